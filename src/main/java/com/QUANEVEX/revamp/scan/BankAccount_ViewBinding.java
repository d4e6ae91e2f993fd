/*
 * Connects BankAccount's annotated fields to views in an inflated layout and later clears them.
 * The constructor finds each of the 14 views by its id in source and assigns it to the matching
 * field on target. unbind sets all those fields back to null and drops the reference to target, so
 * a second unbind call throws IllegalStateException.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class BankAccount_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a repeated call.
   */
  private BankAccount target;

  @UiThread
  public BankAccount_ViewBinding(BankAccount target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the id is missing from source
    // or the view has a different type.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    target.swiftCode = Utils.findRequiredViewAsType(source, R.id.swiftCode, "field 'swiftCode'", EditText.class);
    target.IBAN = Utils.findRequiredViewAsType(source, R.id.IBAN, "field 'IBAN'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.corres_iban = Utils.findRequiredViewAsType(source, R.id.corres_iban, "field 'corres_iban'", EditText.class);
    target.corres_swiftCode = Utils.findRequiredViewAsType(source, R.id.corres_swiftCode, "field 'corres_swiftCode'", EditText.class);
    target.extra_layout = Utils.findRequiredViewAsType(source, R.id.extra_layout, "field 'extra_layout'", LinearLayout.class);
    target.extra_label = Utils.findRequiredViewAsType(source, R.id.extra_label, "field 'extra_label'", TextView.class);
    target.extra_value = Utils.findRequiredViewAsType(source, R.id.extra_value, "field 'extra_value'", EditText.class);
    target.swiftClear = Utils.findRequiredViewAsType(source, R.id.swiftClear, "field 'swiftClear'", ImageView.class);
    target.ibanClear = Utils.findRequiredViewAsType(source, R.id.ibanClear, "field 'ibanClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccount target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder no longer holds the fragment.
    this.target = null;

    // Nulls the same 14 fields the constructor set, so views are not held after unbinding.
    target.continues = null;
    target.country = null;
    target.swiftCode = null;
    target.IBAN = null;
    target.bankName = null;
    target.currency = null;
    target.city = null;
    target.corres_iban = null;
    target.corres_swiftCode = null;
    target.extra_layout = null;
    target.extra_label = null;
    target.extra_value = null;
    target.swiftClear = null;
    target.ibanClear = null;
  }
}
