/*
 * Assigns SelectedBrokerActivity's continues, title and back fields from its layout and nulls them
 * on unbind; without an explicit root, the decor view of the activity's window is searched.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SelectedBrokerActivity_ViewBinding implements Unbinder {
  private SelectedBrokerActivity target;

  public SelectedBrokerActivity_ViewBinding(SelectedBrokerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectedBrokerActivity_ViewBinding(SelectedBrokerActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view there is of another class.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedBrokerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.title = null;
    target.back = null;
  }
}
