/*
 * Fills the fragment's six view fields by looking up each id in the inflated view, and fails if
 * any view is missing or has the wrong type. unbind nulls those fields and drops the target, so
 * calling it a second time throws.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.utils.CustomWebView;

public class frag_ipo_margin_tnc_ViewBinding implements Unbinder {
  private frag_ipo_margin_tnc target;

  public frag_ipo_margin_tnc_ViewBinding(frag_ipo_margin_tnc target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the lookup fails.
    target.btnMarginAgree = Utils.findRequiredViewAsType(source, R.id.btnMarginAgree, "field 'btnMarginAgree'", Button.class);
    target.wv_TermsAndConditions = Utils.findRequiredViewAsType(source, R.id.wv_TermsAndConditions, "field 'wv_TermsAndConditions'", CustomWebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txtMarginTermsHeading = Utils.findRequiredViewAsType(source, R.id.txtMarginTermsHeading, "field 'txtMarginTermsHeading'", TextView.class);
    target.imgMarginTNCCheckBox = Utils.findRequiredViewAsType(source, R.id.imgMarginTNCCheckBox, "field 'imgMarginTNCCheckBox'", ImageView.class);
    target.txt_margin_terms_conditions = Utils.findRequiredViewAsType(source, R.id.txt_margin_terms_conditions, "field 'txt_margin_terms_conditions'", TextView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_margin_tnc target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMarginAgree = null;
    target.wv_TermsAndConditions = null;
    target.back = null;
    target.txtMarginTermsHeading = null;
    target.imgMarginTNCCheckBox = null;
    target.txt_margin_terms_conditions = null;
  }
}
