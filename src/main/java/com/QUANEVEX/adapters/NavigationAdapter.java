package com.QUANEVEX.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Rows of the dashboard's side menu (R.array.navigation_menu), one text row each in the given layout.
 */
public class NavigationAdapter extends ArrayAdapter<String> {

    public NavigationAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
    }
}
