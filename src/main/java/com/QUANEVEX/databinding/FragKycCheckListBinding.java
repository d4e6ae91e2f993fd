/*
 * Holds typed references to the views of the frag_kyc_check_list layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance in one of two ways: inflate,
 * which inflates the layout and hands the new view tree to bind, or a direct call to bind on a
 * tree that was already inflated. bind looks up each required child by id in a fixed order. The
 * private constructor receives the results only after every lookup has succeeded, so each public
 * field is non-null for the life of the instance. The first failed lookup ends binding with a
 * NullPointerException naming that id, and the layout root itself must be a ConstraintLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Every field is final and set once, so an instance stays tied to the single tree it was bound to.
 */
public final class FragKycCheckListBinding implements ViewBinding {
  /**
   * Holds the view that bind received, kept private and exposed only through getRoot; it is the
   * same object stored in constraintLayoutKycChecklist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueKyc;

  @NonNull
  public final Button btnContinueKycFinish;

  @NonNull
  public final Button btnContinueKycUpdateLater;

  @NonNull
  public final ImageView chkChecklistKyc;

  @NonNull
  public final ConstraintLayout clIdDocs;

  @NonNull
  public final ConstraintLayout clIdDocsBg;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clPaymentMethodBg;

  @NonNull
  public final ConstraintLayout clPersonalAdd;

  @NonNull
  public final ConstraintLayout clPersonalAddBg;

  @NonNull
  public final ConstraintLayout clTaxInfo;

  @NonNull
  public final ConstraintLayout clTaxInfoBg;

  /**
   * Unlike the other fields, this one is not found by id but is the root view itself, so this
   * field and getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycChecklist;

  @NonNull
  public final ImageView imgTickIDDocs;

  @NonNull
  public final ImageView imgTickPM;

  @NonNull
  public final ImageView imgTickPersonalInfo;

  @NonNull
  public final ImageView imgTickTaxInfo;

  @NonNull
  public final Toolbar ipoToolbar12;

  @NonNull
  public final TextView lblAccountName;

  @NonNull
  public final TextView lblBsRiSubheading8;

  @NonNull
  public final TextView lblChecklistKYC;

  @NonNull
  public final TextView lblIDDocs;

  @NonNull
  public final TextView lblIDDocsDesc;

  @NonNull
  public final TextView lblPOBoxOptionalTag2;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblPersonalDocs;

  @NonNull
  public final TextView lblTaxInfo;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ProgressBar progressBarIDDocs;

  @NonNull
  public final ProgressBar progressBarPaymentMethod;

  @NonNull
  public final ProgressBar progressBarPersonalAndAddress;

  @NonNull
  public final ProgressBar progressBarTaxInfo;

  @NonNull
  public final ScrollView scrollView9;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  private FragKycCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueKyc, @NonNull Button btnContinueKycFinish,
      @NonNull Button btnContinueKycUpdateLater, @NonNull ImageView chkChecklistKyc,
      @NonNull ConstraintLayout clIdDocs, @NonNull ConstraintLayout clIdDocsBg,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull ConstraintLayout clPaymentMethodBg,
      @NonNull ConstraintLayout clPersonalAdd, @NonNull ConstraintLayout clPersonalAddBg,
      @NonNull ConstraintLayout clTaxInfo, @NonNull ConstraintLayout clTaxInfoBg,
      @NonNull ConstraintLayout constraintLayoutKycChecklist, @NonNull ImageView imgTickIDDocs,
      @NonNull ImageView imgTickPM, @NonNull ImageView imgTickPersonalInfo,
      @NonNull ImageView imgTickTaxInfo, @NonNull Toolbar ipoToolbar12,
      @NonNull TextView lblAccountName, @NonNull TextView lblBsRiSubheading8,
      @NonNull TextView lblChecklistKYC, @NonNull TextView lblIDDocs,
      @NonNull TextView lblIDDocsDesc, @NonNull TextView lblPOBoxOptionalTag2,
      @NonNull TextView lblPaymentMethod, @NonNull TextView lblPersonalDocs,
      @NonNull TextView lblTaxInfo, @NonNull ImageView led, @NonNull ProgressBar progressBarIDDocs,
      @NonNull ProgressBar progressBarPaymentMethod,
      @NonNull ProgressBar progressBarPersonalAndAddress,
      @NonNull ProgressBar progressBarTaxInfo, @NonNull ScrollView scrollView9,
      @NonNull TextView symbolTitle, @NonNull TextView textView123, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4) {
    // Each argument is stored as given with no checks of its own; the guarantee that none is null
    // comes from bind having broken out on every missing view before it calls here.
    this.rootView = rootView;
    this.back = back;
    this.btnContinueKyc = btnContinueKyc;
    this.btnContinueKycFinish = btnContinueKycFinish;
    this.btnContinueKycUpdateLater = btnContinueKycUpdateLater;
    this.chkChecklistKyc = chkChecklistKyc;
    this.clIdDocs = clIdDocs;
    this.clIdDocsBg = clIdDocsBg;
    this.clPaymentMethod = clPaymentMethod;
    this.clPaymentMethodBg = clPaymentMethodBg;
    this.clPersonalAdd = clPersonalAdd;
    this.clPersonalAddBg = clPersonalAddBg;
    this.clTaxInfo = clTaxInfo;
    this.clTaxInfoBg = clTaxInfoBg;
    this.constraintLayoutKycChecklist = constraintLayoutKycChecklist;
    this.imgTickIDDocs = imgTickIDDocs;
    this.imgTickPM = imgTickPM;
    this.imgTickPersonalInfo = imgTickPersonalInfo;
    this.imgTickTaxInfo = imgTickTaxInfo;
    this.ipoToolbar12 = ipoToolbar12;
    this.lblAccountName = lblAccountName;
    this.lblBsRiSubheading8 = lblBsRiSubheading8;
    this.lblChecklistKYC = lblChecklistKYC;
    this.lblIDDocs = lblIDDocs;
    this.lblIDDocsDesc = lblIDDocsDesc;
    this.lblPOBoxOptionalTag2 = lblPOBoxOptionalTag2;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblPersonalDocs = lblPersonalDocs;
    this.lblTaxInfo = lblTaxInfo;
    this.led = led;
    this.progressBarIDDocs = progressBarIDDocs;
    this.progressBarPaymentMethod = progressBarPaymentMethod;
    this.progressBarPersonalAndAddress = progressBarPersonalAndAddress;
    this.progressBarTaxInfo = progressBarTaxInfo;
    this.scrollView9 = scrollView9;
    this.symbolTitle = symbolTitle;
    this.textView123 = textView123;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time; after the one-argument inflate, this view has no
    // parent until the caller adds it somewhere.
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes have no container from which to
   * build layout params, and the new view is not attached anywhere.
   */
  @NonNull
  public static FragKycCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. The
    // false argument keeps the inflater from attaching, so the call returns the new root rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.frag_kyc_check_list, parent, false);
    // Attaching happens here, and only on request; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example one a fragment has already created.
   * id is assigned before every lookup, so when a lookup fails, the break out of the labeled block
   * leaves id holding the id that was not found, and the code after the block turns it into the
   * exception message. Reaching the return inside the block means every lookup succeeded.
   */
  @NonNull
  public static FragKycCheckListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after break
    // missingId.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // The result is cast to the declared type at this assignment, so a view of another class
      // under the same id throws ClassCastException instead of breaking out.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written and stop at the first null, so when several views are
      // missing, only the first one in this sequence is reported.
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue_kyc;
      Button btnContinueKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKyc == null) {
        break missingId;
      }

      id = R.id.btnContinue_kyc_finish;
      Button btnContinueKycFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKycFinish == null) {
        break missingId;
      }

      id = R.id.btnContinue_kyc_updateLater;
      Button btnContinueKycUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKycUpdateLater == null) {
        break missingId;
      }

      id = R.id.chkChecklistKyc;
      ImageView chkChecklistKyc = ViewBindings.findChildViewById(rootView, id);
      if (chkChecklistKyc == null) {
        break missingId;
      }

      id = R.id.cl_id_docs;
      ConstraintLayout clIdDocs = ViewBindings.findChildViewById(rootView, id);
      if (clIdDocs == null) {
        break missingId;
      }

      id = R.id.cl_id_docs_bg;
      ConstraintLayout clIdDocsBg = ViewBindings.findChildViewById(rootView, id);
      if (clIdDocsBg == null) {
        break missingId;
      }

      id = R.id.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cl_payment_method_bg;
      ConstraintLayout clPaymentMethodBg = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethodBg == null) {
        break missingId;
      }

      id = R.id.cl_personal_add;
      ConstraintLayout clPersonalAdd = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalAdd == null) {
        break missingId;
      }

      id = R.id.cl_personal_add_bg;
      ConstraintLayout clPersonalAddBg = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalAddBg == null) {
        break missingId;
      }

      id = R.id.cl_taxInfo;
      ConstraintLayout clTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTaxInfo == null) {
        break missingId;
      }

      id = R.id.cl_taxInfo_bg;
      ConstraintLayout clTaxInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (clTaxInfoBg == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than an id lookup, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, but only after the thirteen
      // lookups above have succeeded, since any earlier miss breaks out first.
      ConstraintLayout constraintLayoutKycChecklist = (ConstraintLayout) rootView;

      id = R.id.imgTick_IDDocs;
      ImageView imgTickIDDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgTickIDDocs == null) {
        break missingId;
      }

      id = R.id.imgTick_PM;
      ImageView imgTickPM = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPM == null) {
        break missingId;
      }

      id = R.id.imgTick_PersonalInfo;
      ImageView imgTickPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPersonalInfo == null) {
        break missingId;
      }

      id = R.id.imgTick_TaxInfo;
      ImageView imgTickTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTaxInfo == null) {
        break missingId;
      }

      // The declared type is the appcompat Toolbar, so a view with this id must be that class or a
      // subclass for the assignment to pass its cast.
      id = R.id.ipoToolbar12;
      Toolbar ipoToolbar12 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar12 == null) {
        break missingId;
      }

      id = R.id.lblAccountName;
      TextView lblAccountName = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountName == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading8;
      TextView lblBsRiSubheading8 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading8 == null) {
        break missingId;
      }

      id = R.id.lblChecklistKYC;
      TextView lblChecklistKYC = ViewBindings.findChildViewById(rootView, id);
      if (lblChecklistKYC == null) {
        break missingId;
      }

      id = R.id.lblIDDocs;
      TextView lblIDDocs = ViewBindings.findChildViewById(rootView, id);
      if (lblIDDocs == null) {
        break missingId;
      }

      id = R.id.lblIDDocs_desc;
      TextView lblIDDocsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblIDDocsDesc == null) {
        break missingId;
      }

      id = R.id.lblPOBox_OptionalTag2;
      TextView lblPOBoxOptionalTag2 = ViewBindings.findChildViewById(rootView, id);
      if (lblPOBoxOptionalTag2 == null) {
        break missingId;
      }

      id = R.id.lblPaymentMethod;
      TextView lblPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lblPersonalDocs;
      TextView lblPersonalDocs = ViewBindings.findChildViewById(rootView, id);
      if (lblPersonalDocs == null) {
        break missingId;
      }

      id = R.id.lblTaxInfo;
      TextView lblTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblTaxInfo == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.progressBar_IDDocs;
      ProgressBar progressBarIDDocs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIDDocs == null) {
        break missingId;
      }

      id = R.id.progressBar_PaymentMethod;
      ProgressBar progressBarPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentMethod == null) {
        break missingId;
      }

      id = R.id.progressBar_PersonalAndAddress;
      ProgressBar progressBarPersonalAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersonalAndAddress == null) {
        break missingId;
      }

      id = R.id.progressBar_TaxInfo;
      ProgressBar progressBarTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTaxInfo == null) {
        break missingId;
      }

      id = R.id.scrollView9;
      ScrollView scrollView9 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView9 == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so getRoot and
      // constraintLayoutKycChecklist refer to one object.
      return new FragKycCheckListBinding((ConstraintLayout) rootView, back, btnContinueKyc,
          btnContinueKycFinish, btnContinueKycUpdateLater, chkChecklistKyc, clIdDocs, clIdDocsBg,
          clPaymentMethod, clPaymentMethodBg, clPersonalAdd, clPersonalAddBg, clTaxInfo,
          clTaxInfoBg, constraintLayoutKycChecklist, imgTickIDDocs, imgTickPM, imgTickPersonalInfo,
          imgTickTaxInfo, ipoToolbar12, lblAccountName, lblBsRiSubheading8, lblChecklistKYC,
          lblIDDocs, lblIDDocsDesc, lblPOBoxOptionalTag2, lblPaymentMethod, lblPersonalDocs,
          lblTaxInfo, led, progressBarIDDocs, progressBarPaymentMethod,
          progressBarPersonalAndAddress, progressBarTaxInfo, scrollView9, symbolTitle, textView123,
          txt1, txt2, txt3, txt4);
    }
    // Turns the numeric id into its resource name so the message identifies the layout entry, for
    // example "com.QUANEVEX:id/back". If id has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that leaves the labeled block by break ends at this throw, so bind either returns
    // a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
