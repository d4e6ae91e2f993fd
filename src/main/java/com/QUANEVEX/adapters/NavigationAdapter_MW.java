package com.QUANEVEX.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Rows of the market watch side menu (R.array.marketwatch_menu), one text row each in the given layout.
 */
public class NavigationAdapter_MW extends ArrayAdapter<String> {

    public NavigationAdapter_MW(Context context, int resource, String[] items) {
        super(context, resource, items);
    }
}
