/*
 * Stand-in for the FlowLayout library's tag layout, which no registry serves: shows a view for
 * each tag of its adapter. A tap selects that tag, and unselects the one selected before; a tap on
 * the selected tag unselects it. The listener hears the selected positions after each tap.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnSelectListener onSelectListener;
    /**
     * Only one tag is ever selected here, as in the library when max_select is 1. By default the
     * library lets any number be selected.
     */
    private int selected = -1;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.data.length; i++) {
            View tag = adapter.getView(this, i, adapter.data[i]);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(position);
                }
            });
            addView(tag);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void tap(int position) {
        if (selected >= 0) {
            adapter.unSelected(selected, getChildAt(selected));
        }
        selected = selected == position ? -1 : position;
        Set<Integer> positions = new HashSet<>();
        if (selected >= 0) {
            adapter.onSelected(selected, getChildAt(selected));
            positions.add(selected);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(positions);
        }
    }
}
