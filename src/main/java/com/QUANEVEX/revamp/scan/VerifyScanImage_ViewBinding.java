/*
 * Binds VerifyScanImage's annotated view fields to views found by id in a source view, and clears
 * them again on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class VerifyScanImage_ViewBinding implements Unbinder {
  private VerifyScanImage target;

  /**
   * Each lookup finds the view by id and casts it to the field's type, throwing with the quoted
   * field name when the view is missing or of another type.
   */
  @UiThread
  public VerifyScanImage_ViewBinding(VerifyScanImage target, View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.scanagain = Utils.findRequiredViewAsType(source, R.id.scanagain, "field 'scanagain'", Button.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.rl_uploadapp = Utils.findRequiredViewAsType(source, R.id.rl_uploadapp, "field 'rl_uploadapp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyScanImage target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.confirm = null;
    target.scanagain = null;
    target.progress1 = null;
    target.progress2 = null;
    target.rl_uploadapp = null;
  }
}
