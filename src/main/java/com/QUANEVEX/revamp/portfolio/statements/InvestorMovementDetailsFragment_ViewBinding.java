/*
 * Connects nine views of InvestorMovementDetailsFragment, one Toolbar and eight EditTexts, to the
 * views with matching ids in the inflated layout, and nulls every one of them on unbind.
 * ButterKnife.bind creates this object, and unbind may run only once.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class InvestorMovementDetailsFragment_ViewBinding implements Unbinder {
  private InvestorMovementDetailsFragment target;

  @UiThread
  public InvestorMovementDetailsFragment_ViewBinding(InvestorMovementDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view has another type, and the
    // description names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    target.transaction = Utils.findRequiredViewAsType(source, R.id.transaction, "field 'transaction'", EditText.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", EditText.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", EditText.class);
    target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", EditText.class);
    // The field name and the id differ here: the quantity field reads the view with id qty, so
    // renaming either one means changing this line.
    target.quantity = Utils.findRequiredViewAsType(source, R.id.qty, "field 'quantity'", EditText.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", EditText.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transactionDate, "field 'transactionDate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorMovementDetailsFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind fails here and
    // does not touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.company = null;
    target.transaction = null;
    target.from = null;
    target.to = null;
    target.reference = null;
    target.quantity = null;
    target.origin = null;
    target.transactionDate = null;
  }
}
