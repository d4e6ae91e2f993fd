/*
 * Connects NinNotFoundActivity's annotated fields and its submit click to views in a layout, and
 * later undoes that. The constructor finds each required view by id and assigns it to the
 * activity, then routes debounced submit clicks to onViewClicks. Calling unbind clears these
 * references and the listener, and it may be called only once.
 */
package com.QUANEVEX.revamp.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class NinNotFoundActivity_ViewBinding implements Unbinder {
  private NinNotFoundActivity target;

  private View view7f0a0a71;

  public NinNotFoundActivity_ViewBinding(NinNotFoundActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NinNotFoundActivity_ViewBinding(final NinNotFoundActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time instead of leaving the field
    // null.
    target.textFName = Utils.findRequiredViewAsType(source, R.id.textFName, "field 'textFName'", EditText.class);
    target.textLName = Utils.findRequiredViewAsType(source, R.id.textLName, "field 'textLName'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicks'");
    // Kept so that unbind can remove the click listener.
    view7f0a0a71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NinNotFoundActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFName = null;
    target.textLName = null;
    target.parent = null;

    view7f0a0a71.setOnClickListener(null);
    view7f0a0a71 = null;
  }
}
