package com.aliyun.iot.ilop.demo.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines: leaves a gap of these pixels right of and below each cell, where the list's own
 * background shows through.
 */
public class GridItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public GridItemDecoration2(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontal, vertical);
    }
}
