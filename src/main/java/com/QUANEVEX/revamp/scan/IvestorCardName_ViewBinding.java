/*
 * Fills IvestorCardName's five @BindView fields from the root view and sets them to null on
 * unbind. These are the continue button, the name field, the preview label, the counter and the
 * suggestion list. ButterKnife.bind in the fragment's init creates it, so the fields can be used
 * only after that call.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class IvestorCardName_ViewBinding implements Unbinder {
    private IvestorCardName target;

    public IvestorCardName_ViewBinding(IvestorCardName target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this throw with the quoted field name in
        // the message, so the scan_cardname_nd layout must hold all five views.
        target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
        target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", EditText.class);
        target.title_card_name = Utils.findRequiredViewAsType(source, R.id.title_card_name, "field 'title_card_name'", TextView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IvestorCardName target = this.target;
        // A second unbind throws instead of quietly succeeding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continues = null;
        target.fullname = null;
        target.title_card_name = null;
        target.counter = null;
        target.rv = null;
    }
}
