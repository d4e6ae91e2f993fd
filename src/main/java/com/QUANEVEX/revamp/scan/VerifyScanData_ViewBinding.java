/*
 * Binds VerifyScanData's fields to the views in its inflated layout through ButterKnife, and
 * releases them on unbind. The constructor looks up fifteen views by resource id: two Buttons,
 * eight EditTexts for the document fields, an ImageView, a ProgressBar, two LinearLayouts and a
 * TextView. It casts each one and writes it into the fragment's field of the same name.
 * ButterKnife.bind in the fragment's init creates this binding, so those fields are usable only
 * after init runs that call. Calling unbind() nulls all fifteen fields again.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class VerifyScanData_ViewBinding implements Unbinder {
  private VerifyScanData target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes the bind throw
   * before the fragment can use any field.
   */
  public VerifyScanData_ViewBinding(VerifyScanData target, View source) {
    this.target = target;

    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.scanagain = Utils.findRequiredViewAsType(source, R.id.scanagain, "field 'scanagain'", Button.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", EditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", EditText.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    target.issueDate = Utils.findRequiredViewAsType(source, R.id.issueDate, "field 'issueDate'", EditText.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiryDate, "field 'expiryDate'", EditText.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", EditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", EditText.class);
    target.arabicname = Utils.findRequiredViewAsType(source, R.id.arabicname, "field 'arabicname'", EditText.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.arabicname_layout = Utils.findRequiredViewAsType(source, R.id.arabicname_layout, "field 'arabicname_layout'", LinearLayout.class);
    target.documentType = Utils.findRequiredViewAsType(source, R.id.documentType, "field 'documentType'", TextView.class);
    target.rl_audittrail_disclaimer = Utils.findRequiredViewAsType(source, R.id.rl_audittrail_disclaimer, "field 'rl_audittrail_disclaimer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyScanData target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.scanagain = null;
    target.fullname = null;
    target.dob = null;
    target.passport = null;
    target.issueDate = null;
    target.expiryDate = null;
    target.nationality = null;
    target.gender = null;
    target.arabicname = null;
    target.img1 = null;
    target.progress1 = null;
    target.arabicname_layout = null;
    target.documentType = null;
    target.rl_audittrail_disclaimer = null;
  }
}
