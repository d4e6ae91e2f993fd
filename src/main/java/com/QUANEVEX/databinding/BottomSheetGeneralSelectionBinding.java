/*
 * Turns the bottom_sheet_general_selection layout into a holder for a close image, a RecyclerView
 * and a title text view. inflate builds the tree and delegates to bind, which confirms that all
 * three ids resolve before constructing the holder, and otherwise throws naming the first missing
 * one.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BottomSheetGeneralSelectionBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it is the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBsKycClose;

  /**
   * Only the view is bound here; supplying its adapter and layout manager is the caller's job.
   */
  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final AppCompatTextView textViewStatus;

  /**
   * Reached only from bind, after all three lookups succeed, so no field is ever null.
   */
  private BottomSheetGeneralSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBsKycClose, @NonNull RecyclerView recyclerViewStatus,
      @NonNull AppCompatTextView textViewStatus) {
    this.rootView = rootView;
    this.imgBsKycClose = imgBsKycClose;
    this.recyclerViewStatus = recyclerViewStatus;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGeneralSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeneralSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, and leaves
    // attachment to the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_general_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGeneralSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First in the sequence, so if the close image and the RecyclerView are both missing,
      // img_bs_kyc_Close is the id reported.
      id = R.id.img_bs_kyc_Close;
      ImageView imgBsKycClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBsKycClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatus;
      RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetGeneralSelectionBinding((ConstraintLayout) rootView, imgBsKycClose,
          recyclerViewStatus, textViewStatus);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
