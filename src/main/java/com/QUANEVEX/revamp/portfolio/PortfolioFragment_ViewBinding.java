/*
 * Sets the fragment's parentLayout to the LinearLayout found under the given source view, and
 * nulls it on unbind. The caller must supply the root view, and a second unbind throws.
 */
package com.QUANEVEX.revamp.portfolio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class PortfolioFragment_ViewBinding implements Unbinder {
  private PortfolioFragment target;

  public PortfolioFragment_ViewBinding(PortfolioFragment target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PortfolioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
  }
}
