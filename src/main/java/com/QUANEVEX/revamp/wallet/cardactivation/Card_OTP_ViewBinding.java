/*
 * Fills Card_OTP's five bound view fields from its inflated layout and clears them again on
 * unbind.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;

public class Card_OTP_ViewBinding implements Unbinder {
  private Card_OTP target;

  @UiThread
  public Card_OTP_ViewBinding(Card_OTP target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", OpenSansLightButton.class);
    target.reSendCode = Utils.findRequiredViewAsType(source, R.id.reSendCode, "field 'reSendCode'", OpenSansLightButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Card_OTP target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.reSendCode = null;
    target.title = null;
    target.parent = null;
    target.label1 = null;
  }
}
