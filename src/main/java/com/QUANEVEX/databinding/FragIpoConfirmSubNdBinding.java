/*
 * Holds typed references to every required view of the R.layout.frag_ipo_confirm_sub_nd layout, so
 * callers reach them without their own id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child id in a fixed sequence and passes
 * all results to the private constructor. If any lookup returns null, bind throws with the
 * resource name of the first missing id, so a returned instance always has every field filled. The
 * instance keeps nothing but these final references, and getRoot returns the FrameLayout the tree
 * was bound from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Meets the ViewBinding contract by returning the bound FrameLayout from getRoot. Instances come
 * only from bind, because the constructor is private, and an instance never changes after
 * construction.
 */
public final class FragIpoConfirmSubNdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to FrameLayout, so a
   * layout whose root is another view type fails there with ClassCastException instead of binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and non-null for the life of the instance, because bind
   * constructs only after each lookup has found a view. Callers can use the fields without null
   * checks, but each one points into the single tree that was bound.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedConfirmSub;

  /**
   * Typed as the androidx CardView, so the view at this id must be that class or a subclass of it;
   * an unrelated view type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout constraintLayoutIpoUpgradeDetails;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references in the
   * layout rather than to a view of its own. This group and the next are required like any other
   * field here.
   */
  @NonNull
  public final Group groupUpgradeIpoCheckBox;

  @NonNull
  public final Group groupUpgradeIpoCheckBoxNormal;

  /**
   * Declared as AppCompatImageView, so the view at this id must be that class or a subclass. bind
   * assigns the generic lookup result to this type, and a plain ImageView here would fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewBankLogo;

  /**
   * A plain ImageView, which has no checked state of its own. Any checked look it shows depends
   * only on the image it is given.
   */
  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgCheckBoxUpgradeIPO;

  @NonNull
  public final AppCompatImageView imgIssuerLogo;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must use the
   * appcompat class at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final TextView lblMarginMultiplesReview;

  @NonNull
  public final TextView lblSubMarginTotal;

  @NonNull
  public final TextView lblSubWithMargin;

  @NonNull
  public final ImageView led;

  /**
   * LinearLayoutCompat extends ViewGroup rather than LinearLayout. A plain LinearLayout at this id
   * or the next three would therefore fail the type check in bind.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBankPartner;

  @NonNull
  public final LinearLayoutCompat linearLayoutIpoDetails;

  @NonNull
  public final LinearLayoutCompat linearLayoutPaymentMethod;

  @NonNull
  public final LinearLayoutCompat linearLayoutSubsDetails;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textViewIpoUpgrade;

  /**
   * The only text field typed as AppCompatTextView, so this id needs that class or a subclass. A
   * plain TextView in the layout at this id would break binding.
   */
  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewTitleUpgradeIPO;

  @NonNull
  public final TextView textViewTotalInvestment;

  @NonNull
  public final TextView textViewUpgradeAmount;

  @NonNull
  public final TextView textViewUpgradePlusSubscriptionAmount;

  @NonNull
  public final TextView txtAccountHolderLabel;

  @NonNull
  public final TextView txtAccountHolderNameReview;

  @NonNull
  public final TextView txtBankNameLabel;

  @NonNull
  public final TextView txtBankNameReview;

  @NonNull
  public final TextView txtCentralBankLbl;

  @NonNull
  public final TextView txtConAmountPayable;

  @NonNull
  public final TextView txtConBroker;

  @NonNull
  public final TextView txtConEmail;

  @NonNull
  public final TextView txtConFullName;

  @NonNull
  public final TextView txtConMobile;

  @NonNull
  public final TextView txtConNIN;

  @NonNull
  public final TextView txtConPaymentMehtod;

  @NonNull
  public final TextView txtConSymbol;

  @NonNull
  public final TextView txtIBANCodeLabel;

  @NonNull
  public final TextView txtIBANCodeReview;

  @NonNull
  public final TextView txtIPOMarginHeading;

  @NonNull
  public final TextView txtMarginMultiplesReview;

  @NonNull
  public final TextView txtRefundDetailHeading;

  @NonNull
  public final TextView txtSelectTermsConditions;

  @NonNull
  public final TextView txtSubAmount;

  @NonNull
  public final TextView txtSubCentralBankFees;

  @NonNull
  public final TextView txtSubMarginTotal;

  @NonNull
  public final TextView txtSubWithMargin;

  @NonNull
  public final TextView txtTermsAndConditions;

  /**
   * The fields from here to the end are typed only as View. bind does no type conversion for them,
   * so any view class at these ids binds, and callers get only the View API, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewAccountHolderLabel;

  @NonNull
  public final View viewCentralBankOfUaeFees;

  @NonNull
  public final View viewFullName;

  @NonNull
  public final View viewIbanCodeLabel;

  @NonNull
  public final View viewInvestorEmail;

  @NonNull
  public final View viewInvestorMobileNumber;

  @NonNull
  public final View viewInvestorMultiplier;

  @NonNull
  public final View viewInvestorNumberNin;

  @NonNull
  public final View viewInvestorPaymentMethod;

  @NonNull
  public final View viewMarginAmount;

  /**
   * Only stores each argument and checks nothing, so the non-null guarantee rests on bind being
   * its sole caller. The parameter order must match the argument order of the call in bind. Many
   * neighbouring parameters share the TextView type, so a swap would still compile but would wire
   * fields to the wrong views.
   */
  private FragIpoConfirmSubNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedConfirmSub, @NonNull CardView cardview,
      @NonNull ConstraintLayout constraintLayoutIpoUpgradeDetails,
      @NonNull Group groupUpgradeIpoCheckBox, @NonNull Group groupUpgradeIpoCheckBoxNormal,
      @NonNull AppCompatImageView imageViewBankLogo, @NonNull ImageView imgCheckBox,
      @NonNull ImageView imgCheckBoxUpgradeIPO, @NonNull AppCompatImageView imgIssuerLogo,
      @NonNull Toolbar ipoToolbar3, @NonNull TextView lblMarginMultiplesReview,
      @NonNull TextView lblSubMarginTotal, @NonNull TextView lblSubWithMargin, @NonNull ImageView led,
      @NonNull LinearLayoutCompat linearLayoutBankPartner,
      @NonNull LinearLayoutCompat linearLayoutIpoDetails,
      @NonNull LinearLayoutCompat linearLayoutPaymentMethod,
      @NonNull LinearLayoutCompat linearLayoutSubsDetails, @NonNull TextView symbolTitle,
      @NonNull TextView textView136, @NonNull TextView textView15, @NonNull TextView textView32,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView58,
      @NonNull TextView textViewIpoUpgrade, @NonNull AppCompatTextView textViewNote,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewTitleUpgradeIPO,
      @NonNull TextView textViewTotalInvestment, @NonNull TextView textViewUpgradeAmount,
      @NonNull TextView textViewUpgradePlusSubscriptionAmount,
      @NonNull TextView txtAccountHolderLabel, @NonNull TextView txtAccountHolderNameReview,
      @NonNull TextView txtBankNameLabel, @NonNull TextView txtBankNameReview,
      @NonNull TextView txtCentralBankLbl, @NonNull TextView txtConAmountPayable,
      @NonNull TextView txtConBroker, @NonNull TextView txtConEmail, @NonNull TextView txtConFullName,
      @NonNull TextView txtConMobile, @NonNull TextView txtConNIN,
      @NonNull TextView txtConPaymentMehtod, @NonNull TextView txtConSymbol,
      @NonNull TextView txtIBANCodeLabel, @NonNull TextView txtIBANCodeReview,
      @NonNull TextView txtIPOMarginHeading, @NonNull TextView txtMarginMultiplesReview,
      @NonNull TextView txtRefundDetailHeading, @NonNull TextView txtSelectTermsConditions,
      @NonNull TextView txtSubAmount, @NonNull TextView txtSubCentralBankFees,
      @NonNull TextView txtSubMarginTotal, @NonNull TextView txtSubWithMargin,
      @NonNull TextView txtTermsAndConditions, @NonNull View view8, @NonNull View view9,
      @NonNull View viewAccountHolderLabel, @NonNull View viewCentralBankOfUaeFees,
      @NonNull View viewFullName, @NonNull View viewIbanCodeLabel, @NonNull View viewInvestorEmail,
      @NonNull View viewInvestorMobileNumber, @NonNull View viewInvestorMultiplier,
      @NonNull View viewInvestorNumberNin, @NonNull View viewInvestorPaymentMethod,
      @NonNull View viewMarginAmount) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedConfirmSub = btnProceedConfirmSub;
    this.cardview = cardview;
    this.constraintLayoutIpoUpgradeDetails = constraintLayoutIpoUpgradeDetails;
    this.groupUpgradeIpoCheckBox = groupUpgradeIpoCheckBox;
    this.groupUpgradeIpoCheckBoxNormal = groupUpgradeIpoCheckBoxNormal;
    this.imageViewBankLogo = imageViewBankLogo;
    this.imgCheckBox = imgCheckBox;
    this.imgCheckBoxUpgradeIPO = imgCheckBoxUpgradeIPO;
    this.imgIssuerLogo = imgIssuerLogo;
    this.ipoToolbar3 = ipoToolbar3;
    this.lblMarginMultiplesReview = lblMarginMultiplesReview;
    this.lblSubMarginTotal = lblSubMarginTotal;
    this.lblSubWithMargin = lblSubWithMargin;
    this.led = led;
    this.linearLayoutBankPartner = linearLayoutBankPartner;
    this.linearLayoutIpoDetails = linearLayoutIpoDetails;
    this.linearLayoutPaymentMethod = linearLayoutPaymentMethod;
    this.linearLayoutSubsDetails = linearLayoutSubsDetails;
    this.symbolTitle = symbolTitle;
    this.textView136 = textView136;
    this.textView15 = textView15;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView58 = textView58;
    this.textViewIpoUpgrade = textViewIpoUpgrade;
    this.textViewNote = textViewNote;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewTitleUpgradeIPO = textViewTitleUpgradeIPO;
    this.textViewTotalInvestment = textViewTotalInvestment;
    this.textViewUpgradeAmount = textViewUpgradeAmount;
    this.textViewUpgradePlusSubscriptionAmount = textViewUpgradePlusSubscriptionAmount;
    this.txtAccountHolderLabel = txtAccountHolderLabel;
    this.txtAccountHolderNameReview = txtAccountHolderNameReview;
    this.txtBankNameLabel = txtBankNameLabel;
    this.txtBankNameReview = txtBankNameReview;
    this.txtCentralBankLbl = txtCentralBankLbl;
    this.txtConAmountPayable = txtConAmountPayable;
    this.txtConBroker = txtConBroker;
    this.txtConEmail = txtConEmail;
    this.txtConFullName = txtConFullName;
    this.txtConMobile = txtConMobile;
    this.txtConNIN = txtConNIN;
    this.txtConPaymentMehtod = txtConPaymentMehtod;
    this.txtConSymbol = txtConSymbol;
    this.txtIBANCodeLabel = txtIBANCodeLabel;
    this.txtIBANCodeReview = txtIBANCodeReview;
    this.txtIPOMarginHeading = txtIPOMarginHeading;
    this.txtMarginMultiplesReview = txtMarginMultiplesReview;
    this.txtRefundDetailHeading = txtRefundDetailHeading;
    this.txtSelectTermsConditions = txtSelectTermsConditions;
    this.txtSubAmount = txtSubAmount;
    this.txtSubCentralBankFees = txtSubCentralBankFees;
    this.txtSubMarginTotal = txtSubMarginTotal;
    this.txtSubWithMargin = txtSubWithMargin;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.view8 = view8;
    this.view9 = view9;
    this.viewAccountHolderLabel = viewAccountHolderLabel;
    this.viewCentralBankOfUaeFees = viewCentralBankOfUaeFees;
    this.viewFullName = viewFullName;
    this.viewIbanCodeLabel = viewIbanCodeLabel;
    this.viewInvestorEmail = viewInvestorEmail;
    this.viewInvestorMobileNumber = viewInvestorMobileNumber;
    this.viewInvestorMultiplier = viewInvestorMultiplier;
    this.viewInvestorNumberNin = viewInvestorNumberNin;
    this.viewInvestorPaymentMethod = viewInvestorPaymentMethod;
    this.viewMarginAmount = viewMarginAmount;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. When the instance comes from inflate,
   * this is the layout's own root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no parent to
   * build layout params from, so the root's layout_ attributes take effect only once a caller adds
   * it to a container.
   */
  @NonNull
  public static FragIpoConfirmSubNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and is used only to build layout params for the
   * root.
   */
  @NonNull
  public static FragIpoConfirmSubNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // parent; parent still supplies layout params. Attaching is then done by hand below, so bind
    // always receives the layout root. If true were passed here, bind would be handed the parent
    // instead.
    View root = inflater.inflate(R.layout.frag_ipo_confirm_sub_nd, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a required view is missing, the exception is raised after
      // root has already been added to parent.
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind propagates out of inflate
    // unchanged. Nothing inflated is cleaned up.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and inflates nothing itself. It succeeds only if every
   * required id is present under rootView with a compatible type, and rootView itself is a
   * FrameLayout.
   */
  @NonNull
  public static FragIpoConfirmSubNdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block serves as a forward jump. Each break skips the remaining lookups and the
    // return and lands on the error path with id still holding the failed id. Control never falls
    // off the end of the block normally, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup, not after, so its value at any break is always the id
      // that just failed. Example: if back is found but btnProceedConfirmSub is not, the break at
      // that check leaves id equal to R.id.btnProceedConfirmSub.
      id = R.id.back;
      // findChildViewById searches the views under rootView for this id. A null result means the
      // tree lacks it, and that is fatal, since no field in this class is optional.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedConfirmSub;
      Button btnProceedConfirmSub = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedConfirmSub == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.constraintLayoutIpoUpgradeDetails;
      ConstraintLayout constraintLayoutIpoUpgradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutIpoUpgradeDetails == null) {
        break missingId;
      }

      id = R.id.groupUpgradeIpoCheckBox;
      Group groupUpgradeIpoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgradeIpoCheckBox == null) {
        break missingId;
      }

      id = R.id.groupUpgradeIpoCheckBoxNormal;
      Group groupUpgradeIpoCheckBoxNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgradeIpoCheckBoxNormal == null) {
        break missingId;
      }

      id = R.id.imageViewBankLogo;
      AppCompatImageView imageViewBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBankLogo == null) {
        break missingId;
      }

      id = R.id.imgCheckBox;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.imgCheckBoxUpgradeIPO;
      ImageView imgCheckBoxUpgradeIPO = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBoxUpgradeIPO == null) {
        break missingId;
      }

      id = R.id.imgIssuerLogo;
      AppCompatImageView imgIssuerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgIssuerLogo == null) {
        break missingId;
      }

      id = R.id.ipoToolbar3;
      Toolbar ipoToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar3 == null) {
        break missingId;
      }

      // The resource id uses snake case, lbl_margin_multiples_review, while the field uses camel
      // case. Renaming the id in the layout means changing this R.id reference as well, because
      // the field name plays no part in the lookup.
      id = R.id.lbl_margin_multiples_review;
      TextView lblMarginMultiplesReview = ViewBindings.findChildViewById(rootView, id);
      if (lblMarginMultiplesReview == null) {
        break missingId;
      }

      id = R.id.lbl_sub_margin_total;
      TextView lblSubMarginTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubMarginTotal == null) {
        break missingId;
      }

      id = R.id.lbl_sub_with_margin;
      TextView lblSubWithMargin = ViewBindings.findChildViewById(rootView, id);
      if (lblSubWithMargin == null) {
        break missingId;
      }

      // Looked up and checked like every other required view. Its position in the sequence matters
      // only for deciding which id is reported when several are missing.
      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.linearLayoutBankPartner;
      LinearLayoutCompat linearLayoutBankPartner = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBankPartner == null) {
        break missingId;
      }

      id = R.id.linearLayoutIpoDetails;
      LinearLayoutCompat linearLayoutIpoDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpoDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaymentMethod;
      LinearLayoutCompat linearLayoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubsDetails;
      LinearLayoutCompat linearLayoutSubsDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubsDetails == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textViewIpoUpgrade;
      TextView textViewIpoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewIpoUpgrade == null) {
        break missingId;
      }

      // This assignment narrows the lookup result to AppCompatTextView. It is the only text lookup
      // that rejects a plain TextView at runtime.
      id = R.id.textViewNote;
      AppCompatTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewTitleUpgradeIPO;
      TextView textViewTitleUpgradeIPO = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleUpgradeIPO == null) {
        break missingId;
      }

      id = R.id.textViewTotalInvestment;
      TextView textViewTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalInvestment == null) {
        break missingId;
      }

      id = R.id.textViewUpgradeAmount;
      TextView textViewUpgradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradeAmount == null) {
        break missingId;
      }

      id = R.id.textViewUpgradePlusSubscriptionAmount;
      TextView textViewUpgradePlusSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradePlusSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderLabel;
      TextView txtAccountHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderLabel == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderNameReview;
      TextView txtAccountHolderNameReview = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderNameReview == null) {
        break missingId;
      }

      id = R.id.txtBankNameLabel;
      TextView txtBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameLabel == null) {
        break missingId;
      }

      id = R.id.txtBankNameReview;
      TextView txtBankNameReview = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameReview == null) {
        break missingId;
      }

      id = R.id.txt_central_bank_lbl;
      TextView txtCentralBankLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtCentralBankLbl == null) {
        break missingId;
      }

      id = R.id.txt_con_amount_payable;
      TextView txtConAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtConAmountPayable == null) {
        break missingId;
      }

      id = R.id.txt_con_broker;
      TextView txtConBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtConBroker == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this sequence is reported. Example: with
      // both txt_con_email and view9 absent, the message names txt_con_email, because its check
      // comes before view9's.
      id = R.id.txt_con_email;
      TextView txtConEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtConEmail == null) {
        break missingId;
      }

      id = R.id.txt_con_fullName;
      TextView txtConFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtConFullName == null) {
        break missingId;
      }

      id = R.id.txt_con_mobile;
      TextView txtConMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtConMobile == null) {
        break missingId;
      }

      id = R.id.txt_con_NIN;
      TextView txtConNIN = ViewBindings.findChildViewById(rootView, id);
      if (txtConNIN == null) {
        break missingId;
      }

      // The field and id spelling, txtConPaymentMehtod and txt_con_payment_mehtod, must match the
      // layout exactly as written. Correcting only one of them would make this lookup fail at
      // runtime.
      id = R.id.txt_con_payment_mehtod;
      TextView txtConPaymentMehtod = ViewBindings.findChildViewById(rootView, id);
      if (txtConPaymentMehtod == null) {
        break missingId;
      }

      id = R.id.txt_con_symbol;
      TextView txtConSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtConSymbol == null) {
        break missingId;
      }

      id = R.id.txtIBANCodeLabel;
      TextView txtIBANCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANCodeLabel == null) {
        break missingId;
      }

      id = R.id.txtIBANCodeReview;
      TextView txtIBANCodeReview = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANCodeReview == null) {
        break missingId;
      }

      id = R.id.txtIPOMarginHeading;
      TextView txtIPOMarginHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOMarginHeading == null) {
        break missingId;
      }

      id = R.id.txt_margin_multiples_review;
      TextView txtMarginMultiplesReview = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginMultiplesReview == null) {
        break missingId;
      }

      id = R.id.txtRefundDetailHeading;
      TextView txtRefundDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundDetailHeading == null) {
        break missingId;
      }

      id = R.id.txt_select_terms_conditions;
      TextView txtSelectTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTermsConditions == null) {
        break missingId;
      }

      id = R.id.txt_sub_amount;
      TextView txtSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubAmount == null) {
        break missingId;
      }

      id = R.id.txt_sub_centralBank_fees;
      TextView txtSubCentralBankFees = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCentralBankFees == null) {
        break missingId;
      }

      id = R.id.txt_sub_margin_total;
      TextView txtSubMarginTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMarginTotal == null) {
        break missingId;
      }

      id = R.id.txt_sub_with_margin;
      TextView txtSubWithMargin = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWithMargin == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_conditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // From here on each local is typed as plain View, so these lookups can fail only because an
      // id is missing, never because of a wrong view type.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewAccountHolderLabel;
      View viewAccountHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountHolderLabel == null) {
        break missingId;
      }

      id = R.id.viewCentralBankOfUaeFees;
      View viewCentralBankOfUaeFees = ViewBindings.findChildViewById(rootView, id);
      if (viewCentralBankOfUaeFees == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      View viewFullName = ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewIbanCodeLabel;
      View viewIbanCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewIbanCodeLabel == null) {
        break missingId;
      }

      id = R.id.viewInvestorEmail;
      View viewInvestorEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestorEmail == null) {
        break missingId;
      }

      id = R.id.viewInvestorMobileNumber;
      View viewInvestorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestorMobileNumber == null) {
        break missingId;
      }

      id = R.id.viewInvestorMultiplier;
      View viewInvestorMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestorMultiplier == null) {
        break missingId;
      }

      id = R.id.viewInvestorNumberNin;
      View viewInvestorNumberNin = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestorNumberNin == null) {
        break missingId;
      }

      id = R.id.viewInvestorPaymentMethod;
      View viewInvestorPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewInvestorPaymentMethod == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every id in the block was found, and
      // control continues to the constructor call.
      id = R.id.viewMarginAmount;
      View viewMarginAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginAmount == null) {
        break missingId;
      }

      // Each local passed here is non-null, because any earlier null would have broken out of the
      // block. The cast is the only type check on rootView itself and throws ClassCastException
      // for any root that is not a FrameLayout, even when every child was found.
      return new FragIpoConfirmSubNdBinding((FrameLayout) rootView, back, btnProceedConfirmSub,
          cardview, constraintLayoutIpoUpgradeDetails, groupUpgradeIpoCheckBox,
          groupUpgradeIpoCheckBoxNormal, imageViewBankLogo, imgCheckBox, imgCheckBoxUpgradeIPO,
          imgIssuerLogo, ipoToolbar3, lblMarginMultiplesReview, lblSubMarginTotal,
          lblSubWithMargin, led, linearLayoutBankPartner, linearLayoutIpoDetails,
          linearLayoutPaymentMethod, linearLayoutSubsDetails, symbolTitle, textView136, textView15,
          textView32, textView35, textView36, textView39, textView40, textView43, textView44,
          textView45, textView46, textView58, textViewIpoUpgrade, textViewNote, textViewPaymentMethod,
          textViewTitleUpgradeIPO, textViewTotalInvestment, textViewUpgradeAmount,
          textViewUpgradePlusSubscriptionAmount, txtAccountHolderLabel, txtAccountHolderNameReview,
          txtBankNameLabel, txtBankNameReview, txtCentralBankLbl, txtConAmountPayable, txtConBroker,
          txtConEmail, txtConFullName, txtConMobile, txtConNIN, txtConPaymentMehtod, txtConSymbol,
          txtIBANCodeLabel, txtIBANCodeReview, txtIPOMarginHeading, txtMarginMultiplesReview,
          txtRefundDetailHeading, txtSelectTermsConditions, txtSubAmount, txtSubCentralBankFees,
          txtSubMarginTotal, txtSubWithMargin, txtTermsAndConditions, view8, view9,
          viewAccountHolderLabel, viewCentralBankOfUaeFees, viewFullName, viewIbanCodeLabel,
          viewInvestorEmail, viewInvestorMobileNumber, viewInvestorMultiplier, viewInvestorNumberNin,
          viewInvestorPaymentMethod, viewMarginAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message. It would throw Resources.NotFoundException instead if rootView's
    // resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, and through it inflate, see a NullPointerException for a missing view. For
    // example, a layout without txt_sub_amount gives a message ending in id/txt_sub_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
