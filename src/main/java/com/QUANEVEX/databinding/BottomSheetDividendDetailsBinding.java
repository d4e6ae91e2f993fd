/*
 * Turns the bottom_sheet_dividend_details layout into a holder of twenty-two typed child views and
 * its ConstraintLayout root. Both inflate overloads build the tree from the layout resource and
 * funnel it into bind. bind resolves every id in a fixed sequence, stops at the first absent view
 * and throws with that view's resource name, and otherwise passes all twenty-two references
 * positionally to the private constructor. The instance is an immutable holder: getRoot returns
 * the tree, and the public final fields give direct access to each child.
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

public final class BottomSheetDividendDetailsBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBsClose;

  @NonNull
  public final TextView lblBsCorpActionType;

  @NonNull
  public final TextView lblBsCorporateActionDetail;

  @NonNull
  public final TextView lblBsDate;

  @NonNull
  public final TextView lblBsExDividendDate;

  @NonNull
  public final TextView lblBsHeading;

  @NonNull
  public final TextView lblBsLastDateEntitlement;

  @NonNull
  public final TextView lblBsRegisterClosing;

  @NonNull
  public final TextView lblBsYear;

  /**
   * Typed as a ConstraintLayout and found as a descendant by id, so it is separate from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout scrollView6;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view31;

  /**
   * Many parameters share the type TextView or View, so swapping two arguments here or at the call
   * in bind compiles without error but binds the wrong view to a field; the argument order in bind
   * must match this parameter order exactly.
   */
  private BottomSheetDividendDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBsClose, @NonNull TextView lblBsCorpActionType,
      @NonNull TextView lblBsCorporateActionDetail, @NonNull TextView lblBsDate,
      @NonNull TextView lblBsExDividendDate, @NonNull TextView lblBsHeading,
      @NonNull TextView lblBsLastDateEntitlement, @NonNull TextView lblBsRegisterClosing,
      @NonNull TextView lblBsYear, @NonNull ConstraintLayout scrollView6,
      @NonNull TextView textView101, @NonNull TextView textView104, @NonNull TextView textView90,
      @NonNull TextView textView93, @NonNull TextView textView96, @NonNull TextView textView99,
      @NonNull View view25, @NonNull View view26, @NonNull View view27, @NonNull View view28,
      @NonNull View view29, @NonNull View view31) {
    this.rootView = rootView;
    this.imgBsClose = imgBsClose;
    this.lblBsCorpActionType = lblBsCorpActionType;
    this.lblBsCorporateActionDetail = lblBsCorporateActionDetail;
    this.lblBsDate = lblBsDate;
    this.lblBsExDividendDate = lblBsExDividendDate;
    this.lblBsHeading = lblBsHeading;
    this.lblBsLastDateEntitlement = lblBsLastDateEntitlement;
    this.lblBsRegisterClosing = lblBsRegisterClosing;
    this.lblBsYear = lblBsYear;
    this.scrollView6 = scrollView6;
    this.textView101 = textView101;
    this.textView104 = textView104;
    this.textView90 = textView90;
    this.textView93 = textView93;
    this.textView96 = textView96;
    this.textView99 = textView99;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDividendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDividendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not the parent; the parent,
    // if given, only contributes layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_dividend_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDividendDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at any break id names the view that just
      // failed.
      id = R.id.img_bs_Close;
      ImageView imgBsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBsClose == null) {
        break missingId;
      }

      id = R.id.lbl_bs_corp_action_type;
      TextView lblBsCorpActionType = ViewBindings.findChildViewById(rootView, id);
      if (lblBsCorpActionType == null) {
        break missingId;
      }

      id = R.id.lbl_bs_corporate_action_detail;
      TextView lblBsCorporateActionDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblBsCorporateActionDetail == null) {
        break missingId;
      }

      id = R.id.lbl_bs_date;
      TextView lblBsDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBsDate == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ex_dividend_date;
      TextView lblBsExDividendDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBsExDividendDate == null) {
        break missingId;
      }

      id = R.id.lbl_bs_heading;
      TextView lblBsHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblBsHeading == null) {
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

      // The textView ids are checked in string order of their names, so textView101 and
      // textView104 are tried before textView90; with both textView104 and textView90 missing,
      // textView104 is the one reported.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // The view ids also run in name order; view31 follows view29 directly, so adding a view
      // requires a new check here plus a matching constructor parameter and field.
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

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetDividendDetailsBinding((ConstraintLayout) rootView, imgBsClose,
          lblBsCorpActionType, lblBsCorporateActionDetail, lblBsDate, lblBsExDividendDate,
          lblBsHeading, lblBsLastDateEntitlement, lblBsRegisterClosing, lblBsYear, scrollView6,
          textView101, textView104, textView90, textView93, textView96, textView99, view25, view26,
          view27, view28, view29, view31);
    }
    // Example: if every view up to lbl_bs_heading resolves but lbl_bs_last_date_entitlement does
    // not, id holds R.id.lbl_bs_last_date_entitlement and its full package:id/name form becomes
    // the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time with an unchecked exception, so no instance with a
    // null field can ever exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
