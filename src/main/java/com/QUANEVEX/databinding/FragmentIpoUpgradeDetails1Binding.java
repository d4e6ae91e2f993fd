/*
 * Gives typed access to the views of the fragment_ipo_upgrade_details_1 layout. The inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required child by
 * id, in a fixed order. It either builds an instance holding every view or throws naming the first
 * id it could not find. The constructor is private, so every instance comes from bind with all
 * fields filled; nothing here sets listeners, adapters or text.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Each public field is final and is set once in the constructor, so a binding keeps pointing at
 * the views of the hierarchy it was bound to.
 */
public final class FragmentIpoUpgradeDetails1Binding implements ViewBinding {
  /**
   * This is the hierarchy's top view; bind casts it to ConstraintLayout, and it is kept private
   * and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Bound as AppCompatTextView, so only TextView behaviour is reachable through this field and its
   * two siblings, whatever their names suggest.
   */
  @NonNull
  public final AppCompatTextView checkBoxAuthorized1;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized2;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized3;

  @NonNull
  public final AppCompatEditText editTextCompanyName;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references, not of children it
   * contains.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the view is bound; any adapter or layout manager must be attached by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewAnnualIncome;

  @NonNull
  public final RecyclerView recyclerViewEmployment;

  @NonNull
  public final AppCompatTextView textViewAnnualIncome;

  @NonNull
  public final AppCompatTextView textViewConsent;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewOther;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewTitleSourceOfFund;

  /**
   * This is the AppCompat Toolbar, not the platform android.widget.Toolbar, so code that expects
   * the platform type cannot take it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private FragmentIpoUpgradeDetails1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierTop, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatTextView checkBoxAuthorized1,
      @NonNull AppCompatTextView checkBoxAuthorized2,
      @NonNull AppCompatTextView checkBoxAuthorized3,
      @NonNull AppCompatEditText editTextCompanyName, @NonNull Group groupOther,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewAnnualIncome,
      @NonNull RecyclerView recyclerViewEmployment,
      @NonNull AppCompatTextView textViewAnnualIncome, @NonNull AppCompatTextView textViewConsent,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewOther,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewTitleSourceOfFund, @NonNull Toolbar toolbar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.back = back;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.buttonContinue = buttonContinue;
    this.checkBoxAuthorized1 = checkBoxAuthorized1;
    this.checkBoxAuthorized2 = checkBoxAuthorized2;
    this.checkBoxAuthorized3 = checkBoxAuthorized3;
    this.editTextCompanyName = editTextCompanyName;
    this.groupOther = groupOther;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewAnnualIncome = recyclerViewAnnualIncome;
    this.recyclerViewEmployment = recyclerViewEmployment;
    this.textViewAnnualIncome = textViewAnnualIncome;
    this.textViewConsent = textViewConsent;
    this.textViewDescription = textViewDescription;
    this.textViewOther = textViewOther;
    this.textViewTitle = textViewTitle;
    this.textViewTitleSourceOfFund = textViewTitleSourceOfFund;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which inflate has already added to the parent when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentIpoUpgradeDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params from a parent, so the root keeps
    // whatever the layout file alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpoUpgradeDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build matching layout
    // params, and the attach is done by hand below. Callers that pass attachToParent as true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ipo_upgrade_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws even when the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIpoUpgradeDetails1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each break leaves this block, skips the return and reaches the throw below. For example, if
    // back is found but barrierBottom is not, id still holds R.id.barrierBottom when the break
    // runs, and that is the name the error reports.
    missingId: {
      id = R.id.back;
      // The search runs among rootView's descendants by id and returns null when no view carries
      // it; the result is assigned without a cast to the declared type.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Barriers, Guidelines and Groups are ConstraintLayout helper views, but they are required
      // here just like visible widgets, so removing one from the layout makes bind throw.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized1;
      AppCompatTextView checkBoxAuthorized1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized1 == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized2;
      AppCompatTextView checkBoxAuthorized2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized2 == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized3;
      AppCompatTextView checkBoxAuthorized3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized3 == null) {
        break missingId;
      }

      id = R.id.editTextCompanyName;
      AppCompatEditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnnualIncome;
      RecyclerView recyclerViewAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnnualIncome == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmployment;
      RecyclerView recyclerViewEmployment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmployment == null) {
        break missingId;
      }

      id = R.id.textViewAnnualIncome;
      AppCompatTextView textViewAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualIncome == null) {
        break missingId;
      }

      id = R.id.textViewConsent;
      AppCompatTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewOther;
      AppCompatTextView textViewOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleSourceOfFund;
      AppCompatTextView textViewTitleSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSourceOfFund == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup uses the plain View type, so any widget class with this id passes.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is reached only after all 22 lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, so changing the root type in the XML breaks
      // this line.
      return new FragmentIpoUpgradeDetails1Binding((ConstraintLayout) rootView, back, barrierBottom,
          barrierTop, buttonContinue, checkBoxAuthorized1, checkBoxAuthorized2, checkBoxAuthorized3,
          editTextCompanyName, groupOther, guidelineEnd, guidelineStart, nestedScrollView,
          recyclerViewAnnualIncome, recyclerViewEmployment, textViewAnnualIncome, textViewConsent,
          textViewDescription, textViewOther, textViewTitle, textViewTitleSourceOfFund, toolbar,
          viewDivider);
    }
    // Turns the numeric id back into its resource name, such as the package, type and entry, so
    // the message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding, and only the first
    // missing view is ever reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
