/*
 * Caps this RecyclerView's measured height at 120 dp while leaving width to the parent's spec.
 * onMeasure swaps the incoming height spec for an AT_MOST limit before delegating.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = ScreenUtil.dp2Px(getContext(),120f);//使recyclerView 的高度最多为120dp
        // The parent's height spec, even an exact one, is discarded, so this view never measures
        // taller than 120 dp.
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }


}
