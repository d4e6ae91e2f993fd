/*
 * Wraps the root of the ipo_row_tranche layout together with typed references to its two images,
 * two text views and a border view. Either inflate overload inflates the layout and passes the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up the five
 * children in a fixed order and throws, naming the first missing id, if any is absent, so a
 * returned binding has every field non-null.
 */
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

public final class IpoRowTrancheBinding implements ViewBinding {
  /**
   * Unlike the payment-method row, no public field exposes the root; it is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final ImageView imgTrancheIcon;

  @NonNull
  public final TextView txtTrancheHeading;

  @NonNull
  public final TextView txtTrancheSubHeading;

  @NonNull
  public final View vwCellBorderBox;

  private IpoRowTrancheBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTick2,
      @NonNull ImageView imgTrancheIcon, @NonNull TextView txtTrancheHeading,
      @NonNull TextView txtTrancheSubHeading, @NonNull View vwCellBorderBox) {
    this.rootView = rootView;
    this.imgTick2 = imgTick2;
    this.imgTrancheIcon = imgTrancheIcon;
    this.txtTrancheHeading = txtTrancheHeading;
    this.txtTrancheSubHeading = txtTrancheSubHeading;
    this.vwCellBorderBox = vwCellBorderBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowTrancheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowTrancheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added to parent here; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ipo_row_tranche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowTrancheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgTick2;
      ImageView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTrancheIcon;
      ImageView imgTrancheIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrancheIcon == null) {
        break missingId;
      }

      id = R.id.txtTrancheHeading;
      TextView txtTrancheHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTrancheHeading == null) {
        break missingId;
      }

      id = R.id.txtTrancheSubHeading;
      TextView txtTrancheSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTrancheSubHeading == null) {
        break missingId;
      }

      id = R.id.vwCellBorderBox;
      View vwCellBorderBox = ViewBindings.findChildViewById(rootView, id);
      if (vwCellBorderBox == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-id exception.
      return new IpoRowTrancheBinding((ConstraintLayout) rootView, imgTick2, imgTrancheIcon,
          txtTrancheHeading, txtTrancheSubHeading, vwCellBorderBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
