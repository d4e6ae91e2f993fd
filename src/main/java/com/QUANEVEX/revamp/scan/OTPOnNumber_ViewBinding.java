/*
 * Connects OTPOnNumber's four fields, the code input, resend button, submit button and skip text,
 * to views in the inflated layout by id. Each lookup checks the view's type and throws an
 * exception naming the field if the view is missing. unbind sets all four fields to null.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class OTPOnNumber_ViewBinding implements Unbinder {
  private OTPOnNumber target;

  public OTPOnNumber_ViewBinding(OTPOnNumber target, View source) {
    this.target = target;

    target.emailCode = Utils.findRequiredViewAsType(source, R.id.emailCode, "field 'emailCode'", EditText.class);
    target.reSendCode = Utils.findRequiredViewAsType(source, R.id.reSendCode, "field 'reSendCode'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPOnNumber target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailCode = null;
    target.reSendCode = null;
    target.submit = null;
    target.skip = null;
  }
}
