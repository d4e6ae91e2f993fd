/*
 * Wires a SignupActivity to its layout. The yes, no and register buttons are bound, and each sends
 * clicks to onViewClicks; the seven text inputs and two layouts are bound as plain fields. The
 * button views are also kept here, so unbind can detach their listeners after nulling every
 * activity field. A missing id or a mismatched type throws during construction, and a second
 * unbind throws as well.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    /**
     * Held so unbind can still reach the buttons after the activity's own fields have been nulled.
     */
    private View yesView;
    private View noView;
    private View registerView;

    public SignupActivity_ViewBinding(SignupActivity target) {
        // Searches from the window's decor view, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public SignupActivity_ViewBinding(final SignupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView plus castView lets one lookup give both the typed field and the view
        // that hosts the listener. The description names the field and the method, so a lookup
        // error points at both.
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicks'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", OpenSansLightButton.class);
        yesView = view;
        // All three buttons share onViewClicks, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicks'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", OpenSansLightButton.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicks'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", OpenSansLightButton.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicks(p0);
            }
        });
        target.investorNumber = Utils.findRequiredViewAsType(source, R.id.investorNumber, "field 'investorNumber'", OpenSansLightEditText.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", OpenSansLightEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", OpenSansLightEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", OpenSansLightEditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", OpenSansLightEditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", OpenSansLightEditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", OpenSansLightEditText.class);
        target.ninLayout = Utils.findRequiredViewAsType(source, R.id.ninLayout, "field 'ninLayout'", LinearLayout.class);
        target.namesLayout = Utils.findRequiredViewAsType(source, R.id.namesLayout, "field 'namesLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SignupActivity target = this.target;
        // Reading then nulling target first makes a repeated unbind fail at once rather than clear
        // a detached activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yes = null;
        target.no = null;
        target.register = null;
        target.investorNumber = null;
        target.firstName = null;
        target.lastName = null;
        target.email = null;
        target.password = null;
        target.confirmPassword = null;
        target.phone = null;
        target.ninLayout = null;
        target.namesLayout = null;

        // Removes the listeners, whose anonymous classes capture the activity.
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
