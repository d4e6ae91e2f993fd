/*
 * Holds the root and three child views of the ipo_row_bankbase layout once they have been
 * resolved, so row code can reach the tick image, heading text and border without searching again.
 * Both inflate overloads inflate the layout and pass its root to bind, which is also the entry
 * point for a root inflated elsewhere. Child lookups run in a fixed order; the first one that
 * returns null stops the search and turns into an exception carrying that id's resource name.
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

public final class IpoRowBankbaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTickBankBase;

  @NonNull
  public final TextView txtBankBaseHeading;

  @NonNull
  public final View vwCellBorderBoxBankBase;

  private IpoRowBankbaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTickBankBase, @NonNull TextView txtBankBaseHeading,
      @NonNull View vwCellBorderBoxBankBase) {
    this.rootView = rootView;
    this.imgTickBankBase = imgTickBankBase;
    this.txtBankBaseHeading = txtBankBaseHeading;
    this.vwCellBorderBoxBankBase = vwCellBorderBoxBankBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowBankbaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container until some caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowBankbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipo_row_bankbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowBankbaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgTickBankBase;
      ImageView imgTickBankBase = ViewBindings.findChildViewById(rootView, id);
      if (imgTickBankBase == null) {
        break missingId;
      }

      id = R.id.txtBankBaseHeading;
      TextView txtBankBaseHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtBankBaseHeading == null) {
        break missingId;
      }

      id = R.id.vwCellBorderBoxBankBase;
      View vwCellBorderBoxBankBase = ViewBindings.findChildViewById(rootView, id);
      if (vwCellBorderBoxBankBase == null) {
        break missingId;
      }

      return new IpoRowBankbaseBinding((ConstraintLayout) rootView, imgTickBankBase,
          txtBankBaseHeading, vwCellBorderBoxBankBase);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null; for
    // example a missing txtBankBaseHeading gives a message ending in a name of the form
    // package:id/txtBankBaseHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
