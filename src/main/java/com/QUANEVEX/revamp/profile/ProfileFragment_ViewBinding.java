/*
 * Connects ProfileFragment's annotated view fields to views in its inflated layout and clears them
 * again later. The constructor looks up each id in source and casts it to the field's type; a
 * missing view or a wrong type makes that lookup throw, and the message names the field. unbind
 * sets the same fields to null. rv_letter and norecord_letter are not handled here, because the
 * fragment's init finds them.
 */
package com.QUANEVEX.revamp.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", TextView.class);
        target.investornumber = Utils.findRequiredViewAsType(source, R.id.investornumber, "field 'investornumber'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
        target.txtChangeMobile = Utils.findRequiredViewAsType(source, R.id.txtChangeMobile, "field 'txtChangeMobile'", TextView.class);
        target.txtChangeEmail = Utils.findRequiredViewAsType(source, R.id.txtChangeEmail, "field 'txtChangeEmail'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.rv_linkedaccount = Utils.findRequiredViewAsType(source, R.id.rv_linkedaccount, "field 'rv_linkedaccount'", RecyclerView.class);
        // The untyped lookup is used because this field is declared as a plain View.
        target.norecord_linkedaccount = Utils.findRequiredView(source, R.id.norecord_linkedaccount, "field 'norecord_linkedaccount'");
        target.profileTab = Utils.findRequiredViewAsType(source, R.id.profileTab, "field 'profileTab'", TextView.class);
        target.accountTab = Utils.findRequiredViewAsType(source, R.id.accountTab, "field 'accountTab'", TextView.class);
        target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profileLayout, "field 'profileLayout'", LinearLayout.class);
        target.accountsLayout = Utils.findRequiredViewAsType(source, R.id.accountsLayout, "field 'accountsLayout'", LinearLayout.class);
        target.rv_account = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rv_account'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // The target is cleared on the first call, so a second unbind throws here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullname = null;
        target.investornumber = null;
        target.parentLayout = null;
        target.txtChangeMobile = null;
        target.txtChangeEmail = null;
        target.email = null;
        target.mobile = null;
        target.rv_linkedaccount = null;
        target.norecord_linkedaccount = null;
        target.profileTab = null;
        target.accountTab = null;
        target.profileLayout = null;
        target.accountsLayout = null;
        target.rv_account = null;
    }
}
