/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager; any other layout
 * manager fails the cast. Along the scroll axis, only the first row (or column) gets a leading gap
 * and every item gets a trailing one, so gaps between rows equal one spacing. Across the axis,
 * items spanning the whole width get the full spacing on both sides. Other items get a share that
 * depends on their span index, so outer edges and inner gaps come out equal.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //需要上下间隔
            int gridIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, spanCount);
            // A top gap only on row 0, because every row already adds a bottom gap that separates
            // it from the next.
            if (gridIndex == 0) {
                //第一行
                outRect.top = mVerticalSpacing;
            }
            outRect.bottom = mVerticalSpacing;

            //等分间隔
            if (lp.getSpanSize() == spanCount) {
                //满宽的占左右间隔
                outRect.left = mHorizontalSpacing;
                outRect.right = mHorizontalSpacing;
            } else {
                // With spanCount 3 and spacing 30, span index 0 gets left 30, index 1 gets 20 and
                // index 2 gets 10.
                outRect.left = (int) ((spanCount - lp.getSpanIndex()) / (float) spanCount * mHorizontalSpacing);
                //右间距 = （一个单位宽度 * （格子数量+1））- 左间距
                outRect.right = (int) ((spanCount + 1) * mHorizontalSpacing / (float) spanCount - outRect.left);
            }

        } else {
            //需要左右间隔
            int gridIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, spanCount);
            if (gridIndex == 0) {
                //第一列
                outRect.left = mHorizontalSpacing;
            }
            outRect.right = mHorizontalSpacing;

            //等分间隔
            if (lp.getSpanSize() == spanCount) {
                //满高的占上下间隔
                outRect.top = mVerticalSpacing;
                outRect.bottom = mVerticalSpacing;
            } else {
                // Same split as the vertical case, using the vertical spacing and the top and
                // bottom sides.
                outRect.top = (int) ((spanCount - lp.getSpanIndex()) / (float) spanCount * mVerticalSpacing);
                //下间距 = （一个单位高度 * （格子数量+1））- 上间距
                outRect.bottom = (int) ((spanCount + 1) * mVerticalSpacing / (float) spanCount - outRect.top);
            }
        }
    }
}
