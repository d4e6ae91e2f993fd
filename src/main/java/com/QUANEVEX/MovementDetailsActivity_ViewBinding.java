/*
 * Binds the movement details screen: it finds eight OpenSansLightEditText views and the toolbar in
 * the given view and writes them into the activity's fields; unbind clears those same fields, once
 * only.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightEditText;

/**
 * Binding that fills the annotated fields of MovementDetailsActivity.
 */
public class MovementDetailsActivity_ViewBinding implements Unbinder {
  private MovementDetailsActivity target;

  public MovementDetailsActivity_ViewBinding(MovementDetailsActivity target) {
    // The window's decor view is the source, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public MovementDetailsActivity_ViewBinding(final MovementDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name when the id is missing or the view has another
    // type; the quantity field comes from R.id.qty.
    target.quantity = Utils.findRequiredViewAsType(source, R.id.qty, "field 'quantity'", OpenSansLightEditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", OpenSansLightEditText.class);
    target.transaction = Utils.findRequiredViewAsType(source, R.id.transaction, "field 'transaction'", OpenSansLightEditText.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transactionDate, "field 'transactionDate'", OpenSansLightEditText.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", OpenSansLightEditText.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", OpenSansLightEditText.class);
    target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", OpenSansLightEditText.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", OpenSansLightEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MovementDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views.
    target.quantity = null;
    target.company = null;
    target.transaction = null;
    target.transactionDate = null;
    target.from = null;
    target.to = null;
    target.reference = null;
    target.origin = null;
    target.toolbar = null;
  }
}
