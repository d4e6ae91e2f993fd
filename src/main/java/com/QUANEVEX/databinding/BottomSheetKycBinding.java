package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * A view binding class for the layout file {@code bottom_sheet_kyc.xml}.
 * <p>
 * This class provides direct, type-safe access to the views in the layout file.
 * </p>
 */
public final class BottomSheetKycBinding implements ViewBinding {
  /**
   * The root view of the layout file. This is the top-level view that contains
   * all other views defined in the XML.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the button with ID {@code btn_bs_kyc_update_now}.
   */
  @NonNull
  public final Button btnBsKycUpdateNow;

  /**
   * Binding for the constraint layout with ID {@code cl_IdDocs_caseRemarks}.
   */
  @NonNull
  public final ConstraintLayout clIdDocsCaseRemarks;

  /**
   * Binding for the constraint layout with ID {@code cl_PaymentMethod_caseRemarks}.
   */
  @NonNull
  public final ConstraintLayout clPaymentMethodCaseRemarks;

  /**
   * Binding for the image view with ID {@code img_bs_kyc_Close}.
   */
  @NonNull
  public final ImageView imgBsKycClose;

  /**
   * Binding for the label with ID {@code lbl_bs_hi_subheading}.
   */
  @NonNull
  public final TextView lblBsHiSubheading;

  /**
   * Binding for the label with ID {@code lbl_bs_hi_user}.
   */
  @NonNull
  public final TextView lblBsHiUser;

  /**
   * Binding for the label with ID {@code lbl_bs_idDocs_CaseRemarks_Heading}.
   */
  @NonNull
  public final TextView lblBsIdDocsCaseRemarksHeading;

  /**
   * Binding for the label with ID {@code lbl_bs_idDocs_CaseRemarks_Reason}.
   */
  @NonNull
  public final TextView lblBsIdDocsCaseRemarksReason;

  /**
   * Binding for the label with ID {@code lbl_bs_idDocs_CaseRemarks_Remarks}.
   */
  @NonNull
  public final TextView lblBsIdDocsCaseRemarksRemarks;

  /**
   * Binding for the label with ID {@code lbl_bs_PaymentMethod_CaseRemarks_Heading}.
   */
  @NonNull
  public final TextView lblBsPaymentMethodCaseRemarksHeading;

  /**
   * Binding for the label with ID {@code lbl_bs_PaymentMethod_CaseRemarks_Reason}.
   */
  @NonNull
  public final TextView lblBsPaymentMethodCaseRemarksReason;

  /**
   * Binding for the label with ID {@code lbl_bs_PaymentMethod_CaseRemarks_Remarks}.
   */
  @NonNull
  public final TextView lblBsPaymentMethodCaseRemarksRemarks;

  /**
   * Private constructor used by the static factory methods to create a new instance of the binding class.
   *
   * @param rootView The root view of the layout.
   * @param btnBsKycUpdateNow The binding for the update-now button.
   * @param clIdDocsCaseRemarks The binding for the ID documents case remarks layout.
   * @param clPaymentMethodCaseRemarks The binding for the payment method case remarks layout.
   * @param imgBsKycClose The binding for the close image view.
   * @param lblBsHiSubheading The binding for the subheading label.
   * @param lblBsHiUser The binding for the user label.
   * @param lblBsIdDocsCaseRemarksHeading The binding for the ID documents case remarks heading label.
   * @param lblBsIdDocsCaseRemarksReason The binding for the ID documents case remarks reason label.
   * @param lblBsIdDocsCaseRemarksRemarks The binding for the ID documents case remarks remarks label.
   * @param lblBsPaymentMethodCaseRemarksHeading The binding for the payment method case remarks heading label.
   * @param lblBsPaymentMethodCaseRemarksReason The binding for the payment method case remarks reason label.
   * @param lblBsPaymentMethodCaseRemarksRemarks The binding for the payment method case remarks remarks label.
   */
  private BottomSheetKycBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBsKycUpdateNow,
      @NonNull ConstraintLayout clIdDocsCaseRemarks,
      @NonNull ConstraintLayout clPaymentMethodCaseRemarks, @NonNull ImageView imgBsKycClose,
      @NonNull TextView lblBsHiSubheading, @NonNull TextView lblBsHiUser,
      @NonNull TextView lblBsIdDocsCaseRemarksHeading,
      @NonNull TextView lblBsIdDocsCaseRemarksReason,
      @NonNull TextView lblBsIdDocsCaseRemarksRemarks,
      @NonNull TextView lblBsPaymentMethodCaseRemarksHeading,
      @NonNull TextView lblBsPaymentMethodCaseRemarksReason,
      @NonNull TextView lblBsPaymentMethodCaseRemarksRemarks) {
    // Each field is final and set once here, so a binding always points at the views of the one
    // inflation it was built from. Inflating again needs a new binding.
    this.rootView = rootView;
    this.btnBsKycUpdateNow = btnBsKycUpdateNow;
    this.clIdDocsCaseRemarks = clIdDocsCaseRemarks;
    this.clPaymentMethodCaseRemarks = clPaymentMethodCaseRemarks;
    this.imgBsKycClose = imgBsKycClose;
    this.lblBsHiSubheading = lblBsHiSubheading;
    this.lblBsHiUser = lblBsHiUser;
    this.lblBsIdDocsCaseRemarksHeading = lblBsIdDocsCaseRemarksHeading;
    this.lblBsIdDocsCaseRemarksReason = lblBsIdDocsCaseRemarksReason;
    this.lblBsIdDocsCaseRemarksRemarks = lblBsIdDocsCaseRemarksRemarks;
    this.lblBsPaymentMethodCaseRemarksHeading = lblBsPaymentMethodCaseRemarksHeading;
    this.lblBsPaymentMethodCaseRemarksReason = lblBsPaymentMethodCaseRemarksReason;
    this.lblBsPaymentMethodCaseRemarksRemarks = lblBsPaymentMethodCaseRemarksRemarks;
  }

  /**
   * Returns the exact ConstraintLayout that bind cast and stored. No lookup happens here, so it
   * stays valid for as long as this binding is kept.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@link BottomSheetKycBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from. The root's
    // layout_width and layout_height are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@link BottomSheetKycBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent view group to inflate the layout into.
   * @param attachToParent True if the inflated views should be attached to the
   * parent.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the return value is the layout root rather
    // than parent. Passing parent still lets the inflater build LayoutParams from the root's
    // layout_* attributes.
    View root = inflater.inflate(R.layout.bottom_sheet_kyc, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after addView, so a missing view throws while the inflated root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Binds the views from the root view to a new instance of the
   * {@link BottomSheetKycBinding} class.
   *
   * @param rootView The root view containing the layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycBinding bind(@NonNull View rootView) {
    // The ID for each view is looked up to ensure it exists in the layout.
    // If any view is not found, a NullPointerException is thrown.
    int id;
    // The labelled block is the single failure exit. The first lookup that returns null breaks out
    // with id still holding that lookup's ID, and the code after the block reports it. Lookups run
    // in the order below, so when several views are missing only the first one is named.
    missingId: {
      id = R.id.btn_bs_kyc_update_now;
      // findChildViewById is generic, so this assignment is an unchecked cast. A view with this ID
      // but of another class throws ClassCastException here rather than taking the missing-view
      // path.
      Button btnBsKycUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBsKycUpdateNow == null) {
        break missingId;
      }

      id = R.id.cl_IdDocs_caseRemarks;
      ConstraintLayout clIdDocsCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clIdDocsCaseRemarks == null) {
        break missingId;
      }

      id = R.id.cl_PaymentMethod_caseRemarks;
      ConstraintLayout clPaymentMethodCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethodCaseRemarks == null) {
        break missingId;
      }

      id = R.id.img_bs_kyc_Close;
      ImageView imgBsKycClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBsKycClose == null) {
        break missingId;
      }

      id = R.id.lbl_bs_hi_subheading;
      TextView lblBsHiSubheading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsHiSubheading == null) {
        break missingId;
      }

      id = R.id.lbl_bs_hi_user;
      TextView lblBsHiUser = ViewBindings.findChildViewById(rootView, id);
      if (lblBsHiUser == null) {
        break missingId;
      }

      id = R.id.lbl_bs_idDocs_CaseRemarks_Heading;
      TextView lblBsIdDocsCaseRemarksHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsIdDocsCaseRemarksHeading == null) {
        break missingId;
      }

      id = R.id.lbl_bs_idDocs_CaseRemarks_Reason;
      TextView lblBsIdDocsCaseRemarksReason = ViewBindings.findChildViewById(rootView, id);
      if (lblBsIdDocsCaseRemarksReason == null) {
        break missingId;
      }

      id = R.id.lbl_bs_idDocs_CaseRemarks_Remarks;
      TextView lblBsIdDocsCaseRemarksRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lblBsIdDocsCaseRemarksRemarks == null) {
        break missingId;
      }

      id = R.id.lbl_bs_PaymentMethod_CaseRemarks_Heading;
      TextView lblBsPaymentMethodCaseRemarksHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsPaymentMethodCaseRemarksHeading == null) {
        break missingId;
      }

      id = R.id.lbl_bs_PaymentMethod_CaseRemarks_Reason;
      TextView lblBsPaymentMethodCaseRemarksReason = ViewBindings.findChildViewById(rootView, id);
      if (lblBsPaymentMethodCaseRemarksReason == null) {
        break missingId;
      }

      id = R.id.lbl_bs_PaymentMethod_CaseRemarks_Remarks;
      TextView lblBsPaymentMethodCaseRemarksRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lblBsPaymentMethodCaseRemarksRemarks == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException, even when every child was found.
      return new BottomSheetKycBinding((ConstraintLayout) rootView, btnBsKycUpdateNow,
          clIdDocsCaseRemarks, clPaymentMethodCaseRemarks, imgBsKycClose, lblBsHiSubheading,
          lblBsHiUser, lblBsIdDocsCaseRemarksHeading, lblBsIdDocsCaseRemarksReason,
          lblBsIdDocsCaseRemarksRemarks, lblBsPaymentMethodCaseRemarksHeading,
          lblBsPaymentMethodCaseRemarksReason, lblBsPaymentMethodCaseRemarksRemarks);
    }
    // Only reached through a break, so id is always the failed lookup. getResourceName turns it
    // into the package:type/entry name for the message. It throws Resources.NotFoundException if
    // the ID is not in this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
