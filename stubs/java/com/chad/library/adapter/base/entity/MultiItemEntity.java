package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity: an item that names the view
 * type (registered with BaseMultiItemQuickAdapter.addItemType) it is shown with.
 */
public interface MultiItemEntity {
    int getItemType();
}
