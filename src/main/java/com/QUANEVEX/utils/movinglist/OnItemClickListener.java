package com.QUANEVEX.utils.movinglist;

/**
 * Neither method is called by the adapter shown here.
 */
public interface OnItemClickListener {

    /**
     * <p>Callback to be invoked when an item is clicked.</p>
     */
    void onItemClick(StockListModel stockListModel);

    /**
     * <p>Callback to be invoked when a child item is clicked.</p>
     */
    void onChildItemClick(StockListModel stockListModel);
}
