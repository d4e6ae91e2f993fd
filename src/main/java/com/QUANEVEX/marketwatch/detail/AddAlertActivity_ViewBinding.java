/*
 * Binds the views of AddAlertActivity's layout to its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument one
 * looks each view up by id under the given root. unbind releases the references when the screen is
 * done with them.
 */
package com.QUANEVEX.marketwatch.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AddAlertActivity_ViewBinding implements Unbinder {
  private AddAlertActivity target;

  /**
   * Must run after the activity's content view is set, since the views are looked up from the
   * decor view.
   */
  public AddAlertActivity_ViewBinding(AddAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAlertActivity_ViewBinding(AddAlertActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class; the quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parent'", LinearLayout.class);
    target.choose_symbol = Utils.findRequiredViewAsType(source, R.id.choose_symbol, "field 'choose_symbol'", EditText.class);
    target.alertPrice = Utils.findRequiredViewAsType(source, R.id.alertPrice, "field 'alertPrice'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is cleared before the fields, so a second call finds null and throws
    // rather than clearing twice. unbind may be called at most once.
    AddAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parent = null;
    target.choose_symbol = null;
    target.alertPrice = null;
    target.save = null;
    target.last = null;
    target.change = null;
    target.percentage = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
  }
}
