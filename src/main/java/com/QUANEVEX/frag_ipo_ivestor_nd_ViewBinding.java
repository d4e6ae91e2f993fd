/*
 * Binds the six views that frag_ipo_ivestor_nd uses into its fields and nulls them again on
 * unbind: the proceed button, back link, waiting text, options label, card list and option list.
 * Until the constructor runs, those fields are null, so the fragment must bind before touching any
 * view.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_ivestor_nd_ViewBinding implements Unbinder {
  private frag_ipo_ivestor_nd target;

  /**
   * Each id is looked up in source and cast to the declared type. A missing id or wrong widget
   * type throws, and the message names the field from the description string.
   */
  public frag_ipo_ivestor_nd_ViewBinding(frag_ipo_ivestor_nd target, View source) {
    this.target = target;

    target.btnProceediVESTOR = Utils.findRequiredViewAsType(source, R.id.btnProceediVESTOR, "field 'btnProceediVESTOR'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txt_please_wait_it_might = Utils.findRequiredViewAsType(source, R.id.txt_please_wait_it_might, "field 'txt_please_wait_it_might'", TextView.class);
    target.textViewIvestorOption = Utils.findRequiredViewAsType(source, R.id.textViewIvestorOption, "field 'textViewIvestorOption'", TextView.class);
    target.rc_iVESTOR_cards = Utils.findRequiredViewAsType(source, R.id.rc_iVESTOR_cards, "field 'rc_iVESTOR_cards'", RecyclerView.class);
    target.rc_iVESTOR_options = Utils.findRequiredViewAsType(source, R.id.rc_iVESTOR_options, "field 'rc_iVESTOR_options'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_ivestor_nd target = this.target;
    // The local copy and the early null let unbind detect a repeated call and reject it with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the six fields set in the constructor, so both lists must change together when a
    // view is added.
    target.btnProceediVESTOR = null;
    target.back = null;
    target.txt_please_wait_it_might = null;
    target.textViewIvestorOption = null;
    target.rc_iVESTOR_cards = null;
    target.rc_iVESTOR_options = null;
  }
}
