/*
 * Binds the views of frag_ipo_account_list_nd's layout to its @BindView fields and later clears
 * them. The class follows the <Class>_ViewBinding name that ButterKnife.bind looks up from the
 * fragment's onCreateView.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_account_list_nd_ViewBinding implements Unbinder {
  private frag_ipo_account_list_nd target;

  public frag_ipo_account_list_nd_ViewBinding(frag_ipo_account_list_nd target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the stated type; otherwise it fails, naming the
    // field in the given description.
    target.btnProceedAccountList = Utils.findRequiredViewAsType(source, R.id.btnProceedAccountList, "field 'btnProceedAccountList'", Button.class);
    target.btnApplyforDFMiVESTORCard = Utils.findRequiredViewAsType(source, R.id.btnApplyforDFMiVESTORCard, "field 'btnApplyforDFMiVESTORCard'", Button.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ConstraintLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txt_other_nin = Utils.findRequiredViewAsType(source, R.id.txt_other_nin, "field 'txt_other_nin'", TextView.class);
    target.rc_accountlist = Utils.findRequiredViewAsType(source, R.id.rc_accountlist, "field 'rc_accountlist'", RecyclerView.class);
  }

  /**
   * Nulls the fragment's view fields so they no longer hold the views. Because the target is
   * cleared first, a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    frag_ipo_account_list_nd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedAccountList = null;
    target.btnApplyforDFMiVESTORCard = null;
    target.parent_layout = null;
    target.back = null;
    target.txt_other_nin = null;
    target.rc_accountlist = null;
  }
}
