/*
 * Wraps the frag_kyc_select_nin layout so callers reach its widgets through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every required child, throws a NullPointerException naming the first one
 * that is absent, and otherwise hands all of them to the private constructor. The root must be a
 * ConstraintLayout, and that one object is stored both as rootView and as
 * constraintLayoutSelectNin.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * The constructor is private, so instances come only from bind, and each public field has passed a
 * null check or is the root itself before an object exists.
 */
public final class FragKycSelectNinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueSelectAccount;

  @NonNull
  public final ConstraintLayout constraintLayoutMyNIN;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same layout object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSelectNin;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final Toolbar ipoToolbar11;

  @NonNull
  public final TextView lblBsRiHeading4;

  @NonNull
  public final TextView lblBsRiSubheading7;

  @NonNull
  public final TextView lblLinkedNINs;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ProgressBar progressBarRootNIN;

  @NonNull
  public final RecyclerView rcNinAccountlist;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView txtInvestorNameRole;

  @NonNull
  public final TextView txtNIN;

  @NonNull
  public final View vwCellBorder;

  @NonNull
  public final View vwCellBorderBg;

  /**
   * Only stores references that bind has already checked; it does no lookups or validation of its
   * own.
   */
  private FragKycSelectNinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueSelectAccount, @NonNull ConstraintLayout constraintLayoutMyNIN,
      @NonNull ConstraintLayout constraintLayoutSelectNin, @NonNull ImageView imgTick,
      @NonNull Toolbar ipoToolbar11, @NonNull TextView lblBsRiHeading4,
      @NonNull TextView lblBsRiSubheading7, @NonNull TextView lblLinkedNINs, @NonNull ImageView led,
      @NonNull ProgressBar progressBarRootNIN, @NonNull RecyclerView rcNinAccountlist,
      @NonNull TextView symbolTitle, @NonNull TextView textView121,
      @NonNull TextView txtInvestorNameRole, @NonNull TextView txtNIN, @NonNull View vwCellBorder,
      @NonNull View vwCellBorderBg) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueSelectAccount = btnContinueSelectAccount;
    this.constraintLayoutMyNIN = constraintLayoutMyNIN;
    this.constraintLayoutSelectNin = constraintLayoutSelectNin;
    this.imgTick = imgTick;
    this.ipoToolbar11 = ipoToolbar11;
    this.lblBsRiHeading4 = lblBsRiHeading4;
    this.lblBsRiSubheading7 = lblBsRiSubheading7;
    this.lblLinkedNINs = lblLinkedNINs;
    this.led = led;
    this.progressBarRootNIN = progressBarRootNIN;
    this.rcNinAccountlist = rcNinAccountlist;
    this.symbolTitle = symbolTitle;
    this.textView121 = textView121;
    this.txtInvestorNameRole = txtInvestorNameRole;
    this.txtNIN = txtNIN;
    this.vwCellBorder = vwCellBorder;
    this.vwCellBorderBg = vwCellBorderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragKycSelectNinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the view is then added with
   * parent.addView, and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragKycSelectNinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, because inflate would then return the
    // parent; this way a non-null parent still supplies layout params, and bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.frag_kyc_select_nin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. Failures come in lookup order: a
   * missing id throws NullPointerException, and a root that is not a ConstraintLayout throws
   * ClassCastException once the first three lookups have passed.
   */
  @NonNull
  public static FragKycSelectNinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was null; if back
    // is found but btnContinue_selectAccount is not, id equals R.id.btnContinue_selectAccount and
    // the later lookups never run.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue_selectAccount;
      Button btnContinueSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSelectAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_myNIN;
      ConstraintLayout constraintLayoutMyNIN = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMyNIN == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so there is no null check and id is not
      // updated here.
      ConstraintLayout constraintLayoutSelectNin = (ConstraintLayout) rootView;

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ipoToolbar11;
      Toolbar ipoToolbar11 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar11 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading4;
      TextView lblBsRiHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading4 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading7;
      TextView lblBsRiSubheading7 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading7 == null) {
        break missingId;
      }

      id = R.id.lblLinkedNINs;
      TextView lblLinkedNINs = ViewBindings.findChildViewById(rootView, id);
      if (lblLinkedNINs == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.progressBar_rootNIN;
      ProgressBar progressBarRootNIN = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRootNIN == null) {
        break missingId;
      }

      id = R.id.rc_nin_accountlist;
      RecyclerView rcNinAccountlist = ViewBindings.findChildViewById(rootView, id);
      if (rcNinAccountlist == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.txtInvestorName_Role;
      TextView txtInvestorNameRole = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestorNameRole == null) {
        break missingId;
      }

      id = R.id.txtNIN;
      TextView txtNIN = ViewBindings.findChildViewById(rootView, id);
      if (txtNIN == null) {
        break missingId;
      }

      id = R.id.vwCellBorder;
      View vwCellBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwCellBorder == null) {
        break missingId;
      }

      id = R.id.vwCellBorder_bg;
      View vwCellBorderBg = ViewBindings.findChildViewById(rootView, id);
      if (vwCellBorderBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so both root fields share one object.
      return new FragKycSelectNinBinding((ConstraintLayout) rootView, back, btnContinueSelectAccount,
          constraintLayoutMyNIN, constraintLayoutSelectNin, imgTick, ipoToolbar11,
          lblBsRiHeading4, lblBsRiSubheading7, lblLinkedNINs, led, progressBarRootNIN,
          rcNinAccountlist, symbolTitle, textView121, txtInvestorNameRole, txtNIN, vwCellBorder,
          vwCellBorderBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported, even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
