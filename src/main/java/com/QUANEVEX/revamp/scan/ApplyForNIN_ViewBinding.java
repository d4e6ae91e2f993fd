/*
 * Assigns and clears the three ButterKnife views of ApplyForNIN: the constructor looks each ID up
 * in the inflated view, and unbind nulls the same fields.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class ApplyForNIN_ViewBinding implements Unbinder {
  private ApplyForNIN target;

  public ApplyForNIN_ViewBinding(ApplyForNIN target, View source) {
    this.target = target;

    // Throws if an ID is missing or has another view type, naming the quoted field.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", Button.class);
    target.alternate = Utils.findRequiredViewAsType(source, R.id.alternate, "field 'alternate'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ApplyForNIN target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.alternate = null;
    target.scrollView = null;
  }
}
