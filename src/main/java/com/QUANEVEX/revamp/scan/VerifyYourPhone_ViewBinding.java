/*
 * Fills the four view fields of VerifyYourPhone from a root view and clears them again on unbind.
 * The constructor looks up each id and fails at once if a view is missing or has the wrong type,
 * naming the field in the message. unbind nulls the fields and may be called once.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

public class VerifyYourPhone_ViewBinding implements Unbinder {
  private VerifyYourPhone target;

  public VerifyYourPhone_ViewBinding(VerifyYourPhone target, View source) {
    this.target = target;

    target.phonenumbertitle = Utils.findRequiredViewAsType(source, R.id.phonenumbertitle, "field 'phonenumbertitle'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CountryCodePicker.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyYourPhone target = this.target;
    // A second unbind finds target already null and throws, so calls must not repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonenumbertitle = null;
    target.register = null;
    target.phone = null;
    target.phonenumber = null;
  }
}
