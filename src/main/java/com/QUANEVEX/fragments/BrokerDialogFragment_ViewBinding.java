/*
 * Binds the searchEditor field of a BrokerDialogFragment to its layout view when constructed, and
 * clears that field again when unbind is called.
 */
package com.QUANEVEX.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public class BrokerDialogFragment_ViewBinding implements Unbinder {
    private BrokerDialogFragment target;

    public BrokerDialogFragment_ViewBinding(BrokerDialogFragment target, View source) {
        this.target = target;

        target.searchEditor = Utils.findRequiredViewAsType(source, R.id.searchEditor, "field 'searchEditor'", OpenSansLightEditText.class);
    }

    @Override
    public void unbind() {
        BrokerDialogFragment target = this.target;
        // A second unbind call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditor = null;
    }
}
