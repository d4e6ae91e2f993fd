package com.QUANEVEX.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of the market-watch side menu: one text row (the given layout, a TextView) for each
 * menu title, in the order that MarketWatchActivity.onItemClick expects.
 */
public class NavigationAdapter_MW extends ArrayAdapter<String> {

    public NavigationAdapter_MW(Context context, int resource, String[] items) {
        super(context, resource, items);
    }
}
