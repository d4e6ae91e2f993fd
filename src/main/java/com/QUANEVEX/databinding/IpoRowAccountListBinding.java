/*
 * Wraps one inflated ipo_row_account_list layout and holds direct references to its root and four
 * child views, so callers read them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an existing root to
 * bind directly. bind looks the children up in a fixed order and fails fast with an exception
 * naming the first absent id, so a built instance always has every field non-null.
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

public final class IpoRowAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * Bound to the id txtInvestorName_Role; the field name drops the underscore.
   */
  @NonNull
  public final TextView txtInvestorNameRole;

  @NonNull
  public final TextView txtNIN;

  @NonNull
  public final View vwCellBorder;

  private IpoRowAccountListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTick,
      @NonNull TextView txtInvestorNameRole, @NonNull TextView txtNIN, @NonNull View vwCellBorder) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtInvestorNameRole = txtInvestorNameRole;
    this.txtNIN = txtNIN;
    this.vwCellBorder = vwCellBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // parameters; attaching is done by hand below so the row's own root, not parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.ipo_row_account_list, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowAccountListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new IpoRowAccountListBinding((ConstraintLayout) rootView, imgTick,
          txtInvestorNameRole, txtNIN, vwCellBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
