/*
 * Connects the view fields of frag_ipo_margin to its inflated layout through ButterKnife's
 * Unbinder contract. The constructor finds each view by id, checks its type and assigns it to the
 * matching field. unbind sets the same fourteen fields back to null. The instance holds the
 * fragment until unbind, and unbind can run only once.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_margin_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to tell whether it has already
   * run.
   */
  private frag_ipo_margin target;

  public frag_ipo_margin_ViewBinding(frag_ipo_margin target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with the id or the view is of another
    // class. The quoted field name is used in that error message.
    target.txtYesBtn_Margin = Utils.findRequiredViewAsType(source, R.id.txtYesBtn_Margin, "field 'txtYesBtn_Margin'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txtMarginInfo = Utils.findRequiredViewAsType(source, R.id.txtMarginInfo, "field 'txtMarginInfo'", TextView.class);
    target.txtMarginTitle = Utils.findRequiredViewAsType(source, R.id.txtMarginTitle, "field 'txtMarginTitle'", TextView.class);
    target.txtNoBtn_Margin = Utils.findRequiredViewAsType(source, R.id.txtNoBtn_Margin, "field 'txtNoBtn_Margin'", TextView.class);
    target.txtMarginRequestChoose = Utils.findRequiredViewAsType(source, R.id.txtMarginRequestChoose, "field 'txtMarginRequestChoose'", TextView.class);
    target.txtFeesDisclaimer = Utils.findRequiredViewAsType(source, R.id.txtFeesDisclaimer, "field 'txtFeesDisclaimer'", TextView.class);
    target.rc_margin_multiples = Utils.findRequiredViewAsType(source, R.id.rc_margin_multiples, "field 'rc_margin_multiples'", RecyclerView.class);
    target.txt_total_margin_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_margin_amount, "field 'txt_total_margin_amount'", TextView.class);
    target.txtMargin_MinFees = Utils.findRequiredViewAsType(source, R.id.txtMargin_MinFees, "field 'txtMargin_MinFees'", TextView.class);
    target.btnProceedMargin = Utils.findRequiredViewAsType(source, R.id.btnProceedMargin, "field 'btnProceedMargin'", Button.class);
    target.cl_YesLayout = Utils.findRequiredViewAsType(source, R.id.cl_YesLayout, "field 'cl_YesLayout'", ConstraintLayout.class);
    target.txtMarginMultipleAmount = Utils.findRequiredViewAsType(source, R.id.txtMarginMultipleAmount, "field 'txtMarginMultipleAmount'", TextView.class);
    target.txtTotalSubscriptionAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalSubscriptionAmount, "field 'txtTotalSubscriptionAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_margin target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment no longer holds its old views, and any code that uses these fields
    // before they are bound again will meet null.
    target.txtYesBtn_Margin = null;
    target.back = null;
    target.txtMarginInfo = null;
    target.txtMarginTitle = null;
    target.txtNoBtn_Margin = null;
    target.txtMarginRequestChoose = null;
    target.txtFeesDisclaimer = null;
    target.rc_margin_multiples = null;
    target.txt_total_margin_amount = null;
    target.txtMargin_MinFees = null;
    target.btnProceedMargin = null;
    target.cl_YesLayout = null;
    target.txtMarginMultipleAmount = null;
    target.txtTotalSubscriptionAmount = null;
  }
}
