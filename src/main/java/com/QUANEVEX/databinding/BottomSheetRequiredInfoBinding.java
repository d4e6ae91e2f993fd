package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * A view binding class for the layout file {@code bottom_sheet_required_info.xml}.
 * <p>
 * This class provides direct, type-safe access to the views in the layout file.
 * </p>
 */
public final class BottomSheetRequiredInfoBinding implements ViewBinding {
  /**
   * The root view of the layout file. This is the top-level view that contains
   * all other views defined in the XML.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the spinner with ID {@code bottomsheet_spnNINs}.
   */
  @NonNull
  public final Spinner bottomsheetSpnNINs;

  /**
   * Binding for the button with ID {@code btn_bs_update_later}.
   */
  @NonNull
  public final Button btnBsUpdateLater;

  /**
   * Binding for the button with ID {@code btn_bs_update_now}.
   */
  @NonNull
  public final Button btnBsUpdateNow;

  /**
   * Binding for the constraint layout with ID {@code constraintLayout10}.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * Binding for the constraint layout with ID {@code constraintLayout3}.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Binding for the image view with ID {@code img_bs_ri_Close}.
   */
  @NonNull
  public final ImageView imgBsRiClose;

  /**
   * Binding for the image view with ID {@code imgDropDown2}.
   */
  @NonNull
  public final ImageView imgDropDown2;

  /**
   * Binding for the label with ID {@code lbl_bs_ri_heading}.
   */
  @NonNull
  public final TextView lblBsRiHeading;

  /**
   * Binding for the label with ID {@code lbl_bs_ri_info_description}.
   */
  @NonNull
  public final TextView lblBsRiInfoDescription;

  /**
   * Binding for the label with ID {@code lbl_bs_ri_info_heading}.
   */
  @NonNull
  public final TextView lblBsRiInfoHeading;

  /**
   * Binding for the label with ID {@code lbl_bs_ri_info_sub_description}.
   */
  @NonNull
  public final TextView lblBsRiInfoSubDescription;

  /**
   * Binding for the label with ID {@code lbl_bs_ri_subheading}.
   */
  @NonNull
  public final TextView lblBsRiSubheading;

  /**
   * Binding for the label with ID {@code txt_bottomsheet_lastsubmitted_date}.
   */
  @NonNull
  public final TextView txtBottomsheetLastsubmittedDate;

  /**
   * Private constructor used by the static factory methods to create a new instance of the binding class.
   *
   * @param rootView The root view of the layout.
   * @param bottomsheetSpnNINs The binding for the NIN spinner.
   * @param btnBsUpdateLater The binding for the update-later button.
   * @param btnBsUpdateNow The binding for the update-now button.
   * @param constraintLayout10 The binding for the constraint layout 10.
   * @param constraintLayout3 The binding for the constraint layout 3.
   * @param imgBsRiClose The binding for the close image view.
   * @param imgDropDown2 The binding for the drop-down image view.
   * @param lblBsRiHeading The binding for the main heading label.
   * @param lblBsRiInfoDescription The binding for the information description label.
   * @param lblBsRiInfoHeading The binding for the information heading label.
   * @param lblBsRiInfoSubDescription The binding for the information sub-description label.
   * @param lblBsRiSubheading The binding for the subheading label.
   * @param txtBottomsheetLastsubmittedDate The binding for the last submitted date text view.
   */
  private BottomSheetRequiredInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner bottomsheetSpnNINs, @NonNull Button btnBsUpdateLater,
      @NonNull Button btnBsUpdateNow, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgBsRiClose,
      @NonNull ImageView imgDropDown2, @NonNull TextView lblBsRiHeading,
      @NonNull TextView lblBsRiInfoDescription, @NonNull TextView lblBsRiInfoHeading,
      @NonNull TextView lblBsRiInfoSubDescription, @NonNull TextView lblBsRiSubheading,
      @NonNull TextView txtBottomsheetLastsubmittedDate) {
    // Every argument was already checked non-null in bind. This private constructor does no checks
    // of its own and is reachable only through bind.
    this.rootView = rootView;
    this.bottomsheetSpnNINs = bottomsheetSpnNINs;
    this.btnBsUpdateLater = btnBsUpdateLater;
    this.btnBsUpdateNow = btnBsUpdateNow;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout3 = constraintLayout3;
    this.imgBsRiClose = imgBsRiClose;
    this.imgDropDown2 = imgDropDown2;
    this.lblBsRiHeading = lblBsRiHeading;
    this.lblBsRiInfoDescription = lblBsRiInfoDescription;
    this.lblBsRiInfoHeading = lblBsRiInfoHeading;
    this.lblBsRiInfoSubDescription = lblBsRiInfoSubDescription;
    this.lblBsRiSubheading = lblBsRiSubheading;
    this.txtBottomsheetLastsubmittedDate = txtBottomsheetLastsubmittedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@link BottomSheetRequiredInfoBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@link BottomSheetRequiredInfoBinding} from a
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent view group to inflate the layout into.
   * @param attachToParent True if the inflated views should be attached to the
   * parent.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetRequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent only supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.bottom_sheet_required_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a bind failure leaves the inflated root already inside
    // parent.
    return bind(root);
  }

  /**
   * Binds the views from the root view to a new instance of the
   * {@link BottomSheetRequiredInfoBinding} class.
   *
   * @param rootView The root view containing the layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static BottomSheetRequiredInfoBinding bind(@NonNull View rootView) {
    // The ID for each view is looked up to ensure it exists in the layout.
    // If any view is not found, a NullPointerException is thrown.
    int id;
    // Thirteen required lookups run in field order. The first null breaks out of the labelled
    // block with id holding that ID, so with several views missing only the first is reported.
    missingId: {
      id = R.id.bottomsheet_spnNINs;
      // The generic return is cast to Spinner on assignment. A view with this ID but another class
      // throws ClassCastException instead of the missing-view error.
      Spinner bottomsheetSpnNINs = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSpnNINs == null) {
        break missingId;
      }

      id = R.id.btn_bs_update_later;
      Button btnBsUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnBsUpdateLater == null) {
        break missingId;
      }

      id = R.id.btn_bs_update_now;
      Button btnBsUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBsUpdateNow == null) {
        break missingId;
      }

      // constraintLayout10 and constraintLayout3 are required like every other field. Removing
      // either from the layout, or giving it another ID, makes every bind of this layout fail.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_bs_ri_Close;
      ImageView imgBsRiClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBsRiClose == null) {
        break missingId;
      }

      id = R.id.imgDropDown2;
      ImageView imgDropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown2 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading;
      TextView lblBsRiHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_info_description;
      TextView lblBsRiInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiInfoDescription == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_info_heading;
      TextView lblBsRiInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiInfoHeading == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_info_sub_description;
      TextView lblBsRiInfoSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiInfoSubDescription == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading;
      TextView lblBsRiSubheading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading == null) {
        break missingId;
      }

      id = R.id.txt_bottomsheet_lastsubmitted_date;
      TextView txtBottomsheetLastsubmittedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomsheetLastsubmittedDate == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetRequiredInfoBinding((ConstraintLayout) rootView, bottomsheetSpnNINs,
          btnBsUpdateLater, btnBsUpdateNow, constraintLayout10, constraintLayout3, imgBsRiClose,
          imgDropDown2, lblBsRiHeading, lblBsRiInfoDescription, lblBsRiInfoHeading,
          lblBsRiInfoSubDescription, lblBsRiSubheading, txtBottomsheetLastsubmittedDate);
    }
    // Only reached via a break, so id is the failed lookup. getResourceName throws
    // Resources.NotFoundException if the ID is not defined in this app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
