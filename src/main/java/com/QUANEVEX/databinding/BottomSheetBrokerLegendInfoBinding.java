/*
 * Turns the bottom_sheet_broker_legend_info layout into typed view references. Both inflate
 * overloads build the view tree from that layout resource, optionally add it to a parent, and pass
 * it to bind. bind looks up each of eleven required children by id, then returns an immutable
 * holder with those children plus the root, or throws naming the first id it could not find.
 * Callers reach the children through the public final fields and the whole tree through getRoot.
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

public final class BottomSheetBrokerLegendInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBsClose2;

  @NonNull
  public final TextView lblBsLastDateEntitlement;

  @NonNull
  public final TextView lblBsRegisterClosing;

  @NonNull
  public final TextView lblBsYear;

  /**
   * Despite its name this is typed as a ConstraintLayout, and it is a descendant found by id, so
   * it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout scrollView6;

  @NonNull
  public final TextView txtBranchTag2;

  @NonNull
  public final TextView txtDFMAPPTag2;

  @NonNull
  public final TextView txtOnlineTag2;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private BottomSheetBrokerLegendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBsClose2, @NonNull TextView lblBsLastDateEntitlement,
      @NonNull TextView lblBsRegisterClosing, @NonNull TextView lblBsYear,
      @NonNull ConstraintLayout scrollView6, @NonNull TextView txtBranchTag2,
      @NonNull TextView txtDFMAPPTag2, @NonNull TextView txtOnlineTag2, @NonNull View view25,
      @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.imgBsClose2 = imgBsClose2;
    this.lblBsLastDateEntitlement = lblBsLastDateEntitlement;
    this.lblBsRegisterClosing = lblBsRegisterClosing;
    this.lblBsYear = lblBsYear;
    this.scrollView6 = scrollView6;
    this.txtBranchTag2 = txtBranchTag2;
    this.txtDFMAPPTag2 = txtDFMAPPTag2;
    this.txtOnlineTag2 = txtOnlineTag2;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrokerLegendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is attached to nothing and the caller
    // must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrokerLegendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.bottom_sheet_broker_legend_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrokerLegendInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.img_bs_Close2;
      ImageView imgBsClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBsClose2 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_last_date_entitlement;
      TextView lblBsLastDateEntitlement = ViewBindings.findChildViewById(rootView, id);
      if (lblBsLastDateEntitlement == null) {
        break missingId;
      }

      id = R.id.lbl_bs_register_closing;
      TextView lblBsRegisterClosing = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRegisterClosing == null) {
        break missingId;
      }

      id = R.id.lbl_bs_year;
      TextView lblBsYear = ViewBindings.findChildViewById(rootView, id);
      if (lblBsYear == null) {
        break missingId;
      }

      id = R.id.scrollView6;
      ConstraintLayout scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.txtBranchTag2;
      TextView txtBranchTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchTag2 == null) {
        break missingId;
      }

      id = R.id.txtDFMAPPTag2;
      TextView txtDFMAPPTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDFMAPPTag2 == null) {
        break missingId;
      }

      id = R.id.txtOnlineTag2;
      TextView txtOnlineTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineTag2 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here, even though every child was found.
      return new BottomSheetBrokerLegendInfoBinding((ConstraintLayout) rootView, imgBsClose2,
          lblBsLastDateEntitlement, lblBsRegisterClosing, lblBsYear, scrollView6, txtBranchTag2,
          txtDFMAPPTag2, txtOnlineTag2, view25, view26, view27);
    }
    // Example: if img_bs_Close2 and lbl_bs_last_date_entitlement are found but
    // lbl_bs_register_closing is not, id still holds R.id.lbl_bs_register_closing, and
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than later, when a field is used, and as an
    // unchecked exception that callers are not forced to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
