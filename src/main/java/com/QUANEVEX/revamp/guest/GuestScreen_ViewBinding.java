/*
 * Connects GuestScreen's nine view fields to their views inside a given root and clears them
 * again, acting as the ButterKnife Unbinder for that fragment. The constructor fills each field by
 * id and expected type, and unbind nulls the same nine.
 */
package com.QUANEVEX.revamp.guest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class GuestScreen_ViewBinding implements Unbinder {
  private GuestScreen target;

  /**
   * Every id must be present in source with the stated type; otherwise the lookup throws and the
   * constructor fails.
   */
  public GuestScreen_ViewBinding(GuestScreen target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", Button.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.applyfor = Utils.findRequiredViewAsType(source, R.id.applyfor, "field 'applyfor'", Button.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.buttonForgotYourNIN = Utils.findRequiredViewAsType(source, R.id.buttonForgotYourNIN, "field 'buttonForgotYourNIN'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws
    // IllegalStateException instead of touching the fragment again.
    GuestScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.title = null;
    target.message = null;
    target.signup = null;
    target.login = null;
    target.applyfor = null;
    target.link = null;
    target.close = null;
    target.buttonForgotYourNIN = null;
  }
}
