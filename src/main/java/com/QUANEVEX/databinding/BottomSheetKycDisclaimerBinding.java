package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * A view binding class for the layout file {@code bottom_sheet_kyc_disclaimer.xml}.
 * <p>
 * This class provides direct, type-safe access to the views in the layout file.
 * </p>
 */
public final class BottomSheetKycDisclaimerBinding implements ViewBinding {
  /**
   * The root view of the layout file. This is the top-level view that contains
   * all other views defined in the XML.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the image view with ID {@code img_bs_kyc_Close}.
   */
  @NonNull
  public final ImageView imgBsKycClose;

  /**
   * Binding for the label with ID {@code lbl_bs_disclaimer_text}.
   */
  @NonNull
  public final TextView lblBsDisclaimerText;

  /**
   * Binding for the label with ID {@code lbl_bs_hi_user2}.
   */
  @NonNull
  public final TextView lblBsHiUser2;

  /**
   * Private constructor used by the static factory methods to create a new instance of the binding class.
   *
   * @param rootView The root view of the layout.
   * @param imgBsKycClose The binding for the close image view.
   * @param lblBsDisclaimerText The binding for the disclaimer text label.
   * @param lblBsHiUser2 The binding for the user label.
   */
  private BottomSheetKycDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBsKycClose, @NonNull TextView lblBsDisclaimerText,
      @NonNull TextView lblBsHiUser2) {
    this.rootView = rootView;
    this.imgBsKycClose = imgBsKycClose;
    this.lblBsDisclaimerText = lblBsDisclaimerText;
    this.lblBsHiUser2 = lblBsHiUser2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@link BottomSheetKycDisclaimerBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@link BottomSheetKycDisclaimerBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent view group to inflate the layout into.
   * @param attachToParent True if the inflated views should be attached to the
   * parent.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies LayoutParams, then attaches by hand. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_kyc_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views from the root view to a new instance of the
   * {@link BottomSheetKycDisclaimerBinding} class.
   *
   * @param rootView The root view containing the layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetKycDisclaimerBinding bind(@NonNull View rootView) {
    // The ID for each view is looked up to ensure it exists in the layout.
    // If any view is not found, a NullPointerException is thrown.
    int id;
    // Three lookups in fixed order. The first one that returns null breaks out with id set to its
    // ID, so the message after the block names that view.
    missingId: {
      id = R.id.img_bs_kyc_Close;
      // img_bs_kyc_Close shares its R.id with the Kyc sheet. The search covers only views under
      // this rootView, so the same ID in another layout does not interfere.
      ImageView imgBsKycClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBsKycClose == null) {
        break missingId;
      }

      id = R.id.lbl_bs_disclaimer_text;
      TextView lblBsDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (lblBsDisclaimerText == null) {
        break missingId;
      }

      id = R.id.lbl_bs_hi_user2;
      TextView lblBsHiUser2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsHiUser2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetKycDisclaimerBinding((ConstraintLayout) rootView, imgBsKycClose,
          lblBsDisclaimerText, lblBsHiUser2);
    }
    // id here is the failed lookup. getResourceName throws Resources.NotFoundException for an ID
    // this app does not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
