/*
 * Gives direct access to a row_company_team row: a rounded staff image plus name and designation
 * texts inside a ConstraintLayout. Rows come from inflate, which delegates to bind, or from bind
 * on an existing view. bind requires all three children and stops at the first missing one.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowCompanyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageViewCompanyStaff;

  @NonNull
  public final AppCompatTextView textViewStaffDesignation;

  @NonNull
  public final AppCompatTextView textViewStaffName;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private RowCompanyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewCompanyStaff,
      @NonNull AppCompatTextView textViewStaffDesignation,
      @NonNull AppCompatTextView textViewStaffName) {
    this.rootView = rootView;
    this.imageViewCompanyStaff = imageViewCompanyStaff;
    this.textViewStaffDesignation = textViewStaffDesignation;
    this.textViewStaffName = textViewStaffName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_company_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the ID that failed. With the image
    // view absent, the message names imageViewCompanyStaff even if the texts exist.
    missingId: {
      id = R.id.imageViewCompanyStaff;
      RoundedImageView imageViewCompanyStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyStaff == null) {
        break missingId;
      }

      id = R.id.textViewStaffDesignation;
      AppCompatTextView textViewStaffDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaffDesignation == null) {
        break missingId;
      }

      id = R.id.textViewStaffName;
      AppCompatTextView textViewStaffName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaffName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new RowCompanyTeamBinding((ConstraintLayout) rootView, imageViewCompanyStaff,
          textViewStaffDesignation, textViewStaffName);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
