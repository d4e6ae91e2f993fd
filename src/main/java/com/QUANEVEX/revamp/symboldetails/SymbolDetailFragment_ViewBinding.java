/*
 * Binds seven views of a SymbolDetailFragment to its fields and later clears them. The constructor
 * looks up each view by id under the given root and stores it in the matching field, failing if
 * one is missing or of another type; unbind then drops every field so the fragment no longer holds
 * the old views.
 */
package com.QUANEVEX.revamp.symboldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SymbolDetailFragment_ViewBinding implements Unbinder {
    private SymbolDetailFragment target;

    public SymbolDetailFragment_ViewBinding(SymbolDetailFragment target, View source) {
        this.target = target;

        target.layoutFive = Utils.findRequiredViewAsType(source, R.id.layoutFive, "field 'layoutFive'", RelativeLayout.class);
        target.layoutSix = Utils.findRequiredViewAsType(source, R.id.layoutSix, "field 'layoutSix'", RelativeLayout.class);
        target.layoutSeven = Utils.findRequiredViewAsType(source, R.id.layoutSeven, "field 'layoutSeven'", LinearLayout.class);
        target.layoutEight = Utils.findRequiredViewAsType(source, R.id.layoutEight, "field 'layoutEight'", LinearLayout.class);
        target.layoutNine = Utils.findRequiredViewAsType(source, R.id.layoutNine, "field 'layoutNine'", LinearLayout.class);
        target.marketSV = Utils.findRequiredViewAsType(source, R.id.marketSV, "field 'marketSV'", ScrollView.class);
        target.openlink = Utils.findRequiredViewAsType(source, R.id.openlink, "field 'openlink'", ImageView.class);
    }

    @Override
    public void unbind() {
        SymbolDetailFragment target = this.target;
        // A second call finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this object stops referring to the fragment even
        // though it lives on.
        this.target = null;

        target.layoutFive = null;
        target.layoutSix = null;
        target.layoutSeven = null;
        target.layoutEight = null;
        target.layoutNine = null;
        target.marketSV = null;
        target.openlink = null;
    }
}
