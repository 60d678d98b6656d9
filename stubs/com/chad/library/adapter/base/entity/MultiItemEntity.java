/*
 * Stand-in for the list-adapter library's item-type interface (BaseRecyclerViewAdapterHelper 2.x,
 * which no registry serves).
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
