/*
 * Binds the ScanIdentificationDocument screen to its layout by finding two RelativeLayout
 * containers, a Button and two ImageViews by id and storing them in the target, then clears those
 * fields on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class ScanIdentificationDocument_ViewBinding implements Unbinder {
  private ScanIdentificationDocument target;

  public ScanIdentificationDocument_ViewBinding(ScanIdentificationDocument target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the requested class.
    target.rl_passport = Utils.findRequiredViewAsType(source, R.id.rl_passport, "field 'rl_passport'", RelativeLayout.class);
    target.rl_emiratesId = Utils.findRequiredViewAsType(source, R.id.rl_emiratesId, "field 'rl_emiratesId'", RelativeLayout.class);
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.iv_emId = Utils.findRequiredViewAsType(source, R.id.iv_emId, "field 'iv_emId'", ImageView.class);
    target.iv_passport = Utils.findRequiredViewAsType(source, R.id.iv_passport, "field 'iv_passport'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanIdentificationDocument target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_passport = null;
    target.rl_emiratesId = null;
    target.continues = null;
    target.iv_emId = null;
    target.iv_passport = null;
  }
}
