/*
 * Fills and clears the view fields that BankPaymentMethod marks with @BindView, looking each one
 * up by id in the root view it is given. ButterKnife.bind in the fragment's init creates one of
 * these, and unbind detaches the fragment and sets its fields to null.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class BankPaymentMethod_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null so that a second call can be
     * detected.
     */
    private BankPaymentMethod target;

    public BankPaymentMethod_ViewBinding(BankPaymentMethod target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent or the
        // view has another type, so the layout must contain all six views.
        target.rl_local = Utils.findRequiredViewAsType(source, R.id.rl_local, "field 'rl_local'", RelativeLayout.class);
        target.rl_international = Utils.findRequiredViewAsType(source, R.id.rl_international, "field 'rl_international'", RelativeLayout.class);
        target.iv_local = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'iv_local'", ImageView.class);
        target.iv_international = Utils.findRequiredViewAsType(source, R.id.iv_international, "field 'iv_international'", ImageView.class);
        target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
        target.middlelText = Utils.findRequiredViewAsType(source, R.id.middlelText, "field 'middlelText'", TextView.class);
    }

    @Override
    public void unbind() {
        BankPaymentMethod target = this.target;
        // A second unbind throws instead of clearing an already detached target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_local = null;
        target.rl_international = null;
        target.iv_local = null;
        target.iv_international = null;
        target.continues = null;
        target.middlelText = null;
    }
}
