/*
 * Sets the pass_eye and cpass_eye fields of a Card_PIN to the TextViews with those ids in the
 * source view, failing if a view is missing or of another type. unbind clears both fields and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class Card_PIN_ViewBinding implements Unbinder {
  private Card_PIN target;

  @UiThread
  public Card_PIN_ViewBinding(Card_PIN target, View source) {
    this.target = target;

    target.pass_eye = Utils.findRequiredViewAsType(source, R.id.pass_eye, "field 'pass_eye'", TextView.class);
    target.cpass_eye = Utils.findRequiredViewAsType(source, R.id.cpass_eye, "field 'cpass_eye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Card_PIN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass_eye = null;
    target.cpass_eye = null;
  }
}
