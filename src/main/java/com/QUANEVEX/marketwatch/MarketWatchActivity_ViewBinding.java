/*
 * Copies the five annotated views of MarketWatchActivity from its window into the activity's
 * fields, and on unbind sets those fields back to null. Toolbar children such as title are not
 * handled here because the activity finds them itself.
 */
package com.QUANEVEX.marketwatch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class MarketWatchActivity_ViewBinding implements Unbinder {
    private MarketWatchActivity target;

    @UiThread
    public MarketWatchActivity_ViewBinding(MarketWatchActivity target) {
        // Uses the decor view as the search root, so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketWatchActivity_ViewBinding(MarketWatchActivity target, View source) {
        this.target = target;

        // A missing id leaves the field null instead of failing here; a view of the wrong type
        // makes the lookup throw.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationDrawer = Utils.findOptionalViewAsType(source, R.id.navigationDrawer, "field 'navigationDrawer'", DrawerLayout.class);
        target.navigationListView = Utils.findOptionalViewAsType(source, R.id.navigationListView, "field 'navigationListView'", ListView.class);
        target.parentLayout = Utils.findOptionalViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MarketWatchActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the view tree.
        target.toolbar = null;
        target.navigationDrawer = null;
        target.navigationListView = null;
        target.parentLayout = null;
        target.container = null;
    }
}
