/*
 * Finds the toolbar and portfolio recycler view in the given view tree, stores them in a
 * PortfolioActivity's fields, and nulls both fields again in unbind. The one-argument constructor
 * searches the window's decor view, so the activity's layout must already be set.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortfolioActivity_ViewBinding implements Unbinder {
    private PortfolioActivity target;

    public PortfolioActivity_ViewBinding(PortfolioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PortfolioActivity_ViewBinding(PortfolioActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.portfolioRecycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PortfolioActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
