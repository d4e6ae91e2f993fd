/*
 * Butter Knife view binding for the watch list screen: the constructor finds the empty-list layout
 * and the search button under the fragment's root view and stores them in its fields. Unbind
 * clears both fields and the binding's target, and any later call to unbind throws.
 */
package com.QUANEVEX.revamp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class WatchListFragment_ViewBinding implements Unbinder {
    private WatchListFragment target;

    public WatchListFragment_ViewBinding(WatchListFragment target, View source) {
        this.target = target;

        target.favList_emptylayout = Utils.findRequiredViewAsType(source, R.id.favList_emptylayout, "field 'favList_emptylayout'", LinearLayout.class);
        target.searchComp_btn = Utils.findRequiredViewAsType(source, R.id.searchComp_btn, "field 'searchComp_btn'", Button.class);
    }

    @Override
    public void unbind() {
        WatchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favList_emptylayout = null;
        target.searchComp_btn = null;
    }
}
