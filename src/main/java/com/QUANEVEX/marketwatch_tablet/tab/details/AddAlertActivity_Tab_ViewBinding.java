/*
 * Binds the views of an AddAlertActivity_Tab layout to that activity's fields by id, and clears
 * them again. The constructors look up each view under a root view; ButterKnife's
 * findRequiredViewAsType throws if an id is absent or the view has a different type, so the layout
 * must contain all thirteen ids. unbind nulls the same fields and can succeed only once per
 * binding.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AddAlertActivity_Tab_ViewBinding implements Unbinder {
  private AddAlertActivity_Tab target;

  public AddAlertActivity_Tab_ViewBinding(AddAlertActivity_Tab target) {
    // Searches the window's decor view, which only holds the activity's layout after
    // setContentView, so this binding must be created after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlertActivity_Tab_ViewBinding(AddAlertActivity_Tab target, View source) {
    // The target is kept only so that unbind can reach its fields later.
    this.target = target;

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
    AddAlertActivity_Tab target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the guard above trips on any later call.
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
