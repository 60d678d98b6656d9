/*
 * Stand-in for the FlowLayout library's tag adapter, which no registry serves: the tags' data,
 * a view for each, and hooks for a tag being selected or unselected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    final T[] data;

    public TagAdapter(T[] data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
