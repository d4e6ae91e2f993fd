/*
 * Connects twelve fields of Residence to views in its inflated layout: three buttons, a list with
 * its search box, two text views, two row layouts, a confirm button and two images. Each lookup
 * checks the view's type and throws an exception naming the field when the view is missing. unbind
 * sets every field to null and clears target.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class Residence_ViewBinding implements Unbinder {
  private Residence target;

  public Residence_ViewBinding(Residence target, View source) {
    this.target = target;

    // Field names don't always match the ids. btnContinueWithEID is bound to
    // R.id.btnContinueWithEmiratesID, and btnContinueWithUAEPASS to R.id.btnContinueWithUAEPass.
    target.btnContinueWithEID = Utils.findRequiredViewAsType(source, R.id.btnContinueWithEmiratesID, "field 'btnContinueWithEID'", Button.class);
    target.btnContinueWithUAEPASS = Utils.findRequiredViewAsType(source, R.id.btnContinueWithUAEPass, "field 'btnContinueWithUAEPASS'", Button.class);
    target.btnNotAResident = Utils.findRequiredViewAsType(source, R.id.btnNotAResident, "field 'btnNotAResident'", Button.class);
    // rv and et_search use the same ids as in Nationality, so the layout must provide views with
    // these ids and types.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rl_no = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rl_no'", RelativeLayout.class);
    target.rl_yes = Utils.findRequiredViewAsType(source, R.id.rl_yes, "field 'rl_yes'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.iv_yes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'iv_yes'", ImageView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
  }

  @Override
  public void unbind() {
    Residence target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinueWithEID = null;
    target.btnContinueWithUAEPASS = null;
    target.btnNotAResident = null;
    target.rv = null;
    target.et_search = null;
    target.subtitle = null;
    target.title = null;
    target.rl_no = null;
    target.rl_yes = null;
    target.confirm = null;
    target.iv_yes = null;
    target.iv_no = null;
  }
}
