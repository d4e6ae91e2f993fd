/*
 * Connects the four EditText fields of GlobalAccountStatementDetailsFragment to the views with
 * matching ids in the inflated layout, and nulls them again on unbind. ButterKnife.bind creates
 * this object, and unbind may run only once.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class GlobalAccountStatementDetailsFragment_ViewBinding implements Unbinder {
  private GlobalAccountStatementDetailsFragment target;

  @UiThread
  public GlobalAccountStatementDetailsFragment_ViewBinding(
      GlobalAccountStatementDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or its view is not an
    // EditText, and the description string names the field in that error.
    target.frozen = Utils.findRequiredViewAsType(source, R.id.frozen, "field 'frozen'", EditText.class);
    target.offered = Utils.findRequiredViewAsType(source, R.id.offered, "field 'offered'", EditText.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.pending, "field 'pending'", EditText.class);
    target.currentBalance = Utils.findRequiredViewAsType(source, R.id.currentBalance, "field 'currentBalance'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalAccountStatementDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frozen = null;
    target.offered = null;
    target.pending = null;
    target.currentBalance = null;
  }
}
