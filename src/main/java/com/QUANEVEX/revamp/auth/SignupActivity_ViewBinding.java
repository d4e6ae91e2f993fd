/*
 * Binds the sign-up screen's views to fields of a SignupActivity and sends clicks on the yes, no
 * and register buttons to its onViewClicks. The constructor looks up each view by id in a source
 * view and assigns it to the activity, keeping the three clickable views so that their listeners
 * can be removed later. unbind then clears every field and listener, and it may be called only
 * once for each binding.
 */
package com.QUANEVEX.revamp.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

public class SignupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null the binding counts as released,
   * which is why a second unbind fails.
   */
  private SignupActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View viewYes;

  private View viewNo;

  private View viewRegister;

  public SignupActivity_ViewBinding(SignupActivity target) {
    // With no source given, the lookup runs over the window's whole decor view, so the activity's
    // layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up at binding rather than at first use.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CountryCodePicker.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.pass_eye = Utils.findRequiredViewAsType(source, R.id.pass_eye, "field 'pass_eye'", TextView.class);
    target.investorNumber = Utils.findRequiredViewAsType(source, R.id.investorNumber, "field 'investorNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicks'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    viewYes = view;
    // The debouncing listener drops a further click that arrives before the previous one is
    // handled, so one quick double tap reaches onViewClicks once. The three buttons share that one
    // handler, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicks'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    target.namesLayout = Utils.findRequiredViewAsType(source, R.id.namesLayout, "field 'namesLayout'", LinearLayout.class);
    target.ninLayout = Utils.findRequiredViewAsType(source, R.id.ninLayout, "field 'ninLayout'", LinearLayout.class);
    target.termsCondt = Utils.findRequiredViewAsType(source, R.id.termsCondt, "field 'termsCondt'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicks'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phone = null;
    target.password = null;
    target.pass_eye = null;
    target.investorNumber = null;
    target.yes = null;
    target.no = null;
    target.namesLayout = null;
    target.ninLayout = null;
    target.termsCondt = null;
    target.parent = null;
    target.register = null;
    target.phonenumber = null;

    // The listeners are removed because each anonymous listener holds the activity through target.
    viewYes.setOnClickListener(null);
    viewYes = null;
    viewNo.setOnClickListener(null);
    viewNo = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
