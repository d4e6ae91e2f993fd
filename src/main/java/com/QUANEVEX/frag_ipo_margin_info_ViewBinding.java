/*
 * Binds back and wv_whatsMargin of frag_ipo_margin_info by id, with type checks, and sets them to
 * null in unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.utils.CustomWebView;

public class frag_ipo_margin_info_ViewBinding implements Unbinder {
  private frag_ipo_margin_info target;

  public frag_ipo_margin_info_ViewBinding(frag_ipo_margin_info target, View source) {
    this.target = target;

    // Both views are required, so binding fails if either id is missing or the view has the wrong
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.wv_whatsMargin = Utils.findRequiredViewAsType(source, R.id.wv_whatsMargin, "field 'wv_whatsMargin'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_margin_info target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.wv_whatsMargin = null;
  }
}
