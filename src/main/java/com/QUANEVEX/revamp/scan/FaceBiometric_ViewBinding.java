/*
 * Fills FaceBiometric's two @BindView row fields from the root view on construction and sets them
 * to null on unbind. A missing id or a view of the wrong type makes the lookup throw, and calling
 * unbind twice throws IllegalStateException.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FaceBiometric_ViewBinding implements Unbinder {
    private FaceBiometric target;

    public FaceBiometric_ViewBinding(FaceBiometric target, View source) {
        this.target = target;

        target.rl_face = Utils.findRequiredViewAsType(source, R.id.rl_face, "field 'rl_face'", RelativeLayout.class);
        target.rl_inperson = Utils.findRequiredViewAsType(source, R.id.rl_inperson, "field 'rl_inperson'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FaceBiometric target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_face = null;
        target.rl_inperson = null;
    }
}
