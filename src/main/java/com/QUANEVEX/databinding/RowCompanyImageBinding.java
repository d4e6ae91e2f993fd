/*
 * Wraps the row_company_image layout, a ConstraintLayout holding one RoundedImageView. inflate
 * builds the row and delegates to bind, which requires that single image child and throws with its
 * resource name when it is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowCompanyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageViewCompanyStaff;

  private RowCompanyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewCompanyStaff) {
    this.rootView = rootView;
    this.imageViewCompanyStaff = imageViewCompanyStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching is done explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_company_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever report imageViewCompanyStaff.
    missingId: {
      id = R.id.imageViewCompanyStaff;
      RoundedImageView imageViewCompanyStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyStaff == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowCompanyImageBinding((ConstraintLayout) rootView, imageViewCompanyStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
