/*
 * Caches the views of the ipo_row_main_cell layout: its ConstraintLayout root, an icon, an issuer
 * symbol text, an arrow image, two status texts and a view. Rows come from the inflate overloads
 * or from passing an existing root to bind, which resolves the six children by id in order. The
 * root is cast once to fill ipoCellBg, so getRoot and ipoCellBg return the same object, and a
 * failed child lookup throws with that child's resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowMainCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so changes made through ipoCellBg act
   * on the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ipoCellBg;

  @NonNull
  public final ImageView ipoImgIcon;

  @NonNull
  public final TextView ipoIssuerSymbol;

  /**
   * Typed as AppCompatImageView, so the view under ipo_side_arrow must be of that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ipoSideArrow;

  @NonNull
  public final TextView ipoStatus;

  @NonNull
  public final TextView ipoStatusDate;

  @NonNull
  public final View view2;

  private IpoRowMainCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ipoCellBg, @NonNull ImageView ipoImgIcon,
      @NonNull TextView ipoIssuerSymbol, @NonNull AppCompatImageView ipoSideArrow,
      @NonNull TextView ipoStatus, @NonNull TextView ipoStatusDate, @NonNull View view2) {
    this.rootView = rootView;
    this.ipoCellBg = ipoCellBg;
    this.ipoImgIcon = ipoImgIcon;
    this.ipoIssuerSymbol = ipoIssuerSymbol;
    this.ipoSideArrow = ipoSideArrow;
    this.ipoStatus = ipoStatus;
    this.ipoStatusDate = ipoStatusDate;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowMainCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipo_row_main_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowMainCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of the missing-view check; the first id assignment only comes
      // after this line.
      ConstraintLayout ipoCellBg = (ConstraintLayout) rootView;

      id = R.id.ipo_imgIcon;
      ImageView ipoImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipoImgIcon == null) {
        break missingId;
      }

      id = R.id.ipo_issuer_symbol;
      TextView ipoIssuerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ipoIssuerSymbol == null) {
        break missingId;
      }

      id = R.id.ipo_side_arrow;
      AppCompatImageView ipoSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ipoSideArrow == null) {
        break missingId;
      }

      id = R.id.ipo_status;
      TextView ipoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ipoStatus == null) {
        break missingId;
      }

      id = R.id.ipo_status_date;
      TextView ipoStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (ipoStatusDate == null) {
        break missingId;
      }

      // Last of the six checks; if ipo_status_date and view2 are both absent the message names
      // ipo_status_date, since that lookup runs first.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new IpoRowMainCellBinding((ConstraintLayout) rootView, ipoCellBg, ipoImgIcon,
          ipoIssuerSymbol, ipoSideArrow, ipoStatus, ipoStatusDate, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
