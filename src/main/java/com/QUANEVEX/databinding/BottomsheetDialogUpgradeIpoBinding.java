/*
 * Ties the views of the bottomsheet_dialog_upgrade_ipo layout to typed final fields, so callers
 * reach each view without their own ID lookups. Control comes in through inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or straight into bind with a tree
 * built elsewhere. bind looks up fourteen child views by ID in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names it. Only when all fourteen are
 * found does it build the binding. The root must be a ConstraintLayout, because bind casts it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.layout.RoundedConstraintLayout;

public final class BottomsheetDialogUpgradeIpoBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view getRoot hands out, so this is what a caller attaches or
   * sets as content, not any of the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout constraintLayoutExampleCalculation;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewFees;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewFee;

  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewTitleSub;

  @NonNull
  public final AppCompatTextView textViewTitleUpgreadeFee;

  @NonNull
  public final AppCompatTextView textViewUpgradeFeeSubTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the fields are final, so a binding keeps pointing at the one tree it was built from.
   */
  private BottomsheetDialogUpgradeIpoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout constraintLayoutExampleCalculation,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewClose, @NonNull RecyclerView recyclerViewFees,
      @NonNull RecyclerView recyclerViewSteps, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewFee, @NonNull AppCompatTextView textViewNote,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewTitleSub,
      @NonNull AppCompatTextView textViewTitleUpgreadeFee,
      @NonNull AppCompatTextView textViewUpgradeFeeSubTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintLayoutExampleCalculation = constraintLayoutExampleCalculation;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewClose = imageViewClose;
    this.recyclerViewFees = recyclerViewFees;
    this.recyclerViewSteps = recyclerViewSteps;
    this.textViewDescription = textViewDescription;
    this.textViewFee = textViewFee;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
    this.textViewTitleSub = textViewTitleSub;
    this.textViewTitleUpgreadeFee = textViewTitleUpgreadeFee;
    this.textViewUpgradeFeeSubTitle = textViewUpgradeFeeSubTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root are not turned into
   * layout params; the caller gives the view its params when placing it.
   */
  @NonNull
  public static BottomsheetDialogUpgradeIpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogUpgradeIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root rather than the parent; the parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_upgrade_ipo, parent, false);
    // The root is attached by hand after inflating; with attachToParent true and a null parent,
    // this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogUpgradeIpoBinding bind(@NonNull View rootView) {
    // The ID for each view is looked up to ensure it exists in the layout.
    // If any view is not found, a NullPointerException is thrown.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the code after
    // the block reports the first one missing; for example, if guidelineEnd is absent,
    // guidelineStart and every later ID are never looked up.
    missingId: {
      id = R.id.constraintLayoutExampleCalculation;
      RoundedConstraintLayout constraintLayoutExampleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutExampleCalculation == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewFees;
      RecyclerView recyclerViewFees = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFees == null) {
        break missingId;
      }

      id = R.id.recyclerViewSteps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewFee;
      AppCompatTextView textViewFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      AppCompatTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleSub;
      AppCompatTextView textViewTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSub == null) {
        break missingId;
      }

      id = R.id.textViewTitleUpgreadeFee;
      AppCompatTextView textViewTitleUpgreadeFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleUpgreadeFee == null) {
        break missingId;
      }

      id = R.id.textViewUpgradeFeeSubTitle;
      AppCompatTextView textViewUpgradeFeeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradeFeeSubTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so a view of any class with this ID passes the check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view exception.
      return new BottomsheetDialogUpgradeIpoBinding((ConstraintLayout) rootView,
          constraintLayoutExampleCalculation, guidelineEnd, guidelineStart, imageViewClose,
          recyclerViewFees, recyclerViewSteps, textViewDescription, textViewFee, textViewNote,
          textViewTitle, textViewTitleSub, textViewTitleUpgreadeFee, textViewUpgradeFeeSubTitle,
          viewDivider);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name, so the
    // message names the view, such as textViewFee, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
