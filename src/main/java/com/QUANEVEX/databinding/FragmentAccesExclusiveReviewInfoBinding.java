/*
 * Binds the review-information screen's layout to typed references. inflate builds the view tree
 * from the layout resource and passes the root to bind. bind checks eleven required ids in a fixed
 * order, stops at the first one it cannot find, and constructs the binding only when all are
 * present. The result exposes the views as final public fields and the root through getRoot. A
 * failed lookup throws an exception carrying the resource name of the missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

/**
 * Instances are immutable once built. Only bind calls the private constructor, so no field is ever
 * null.
 */
public final class FragmentAccesExclusiveReviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Declared with the app's own DebounceButton type. If the view with this id has some other type,
   * the assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final DebounceButton buttonContinue;

  /**
   * Typed as AppCompatTextView, so callers reach it through text-view methods, not checkbox state.
   */
  @NonNull
  public final AppCompatTextView checkBoxAgree;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are left for the
   * code that uses this binding to set.
   */
  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewDividerTop;

  /**
   * Assigns each argument to its field unchanged; the null checks have already been done in bind.
   */
  private FragmentAccesExclusiveReviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull DebounceButton buttonContinue,
      @NonNull AppCompatTextView checkBoxAgree, @NonNull Toolbar companyDetailsToolbar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewSummary, @NonNull AppCompatTextView symbolTitle,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.checkBoxAgree = checkBoxAgree;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewSummary = recyclerViewSummary;
    this.symbolTitle = symbolTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccesExclusiveReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccesExclusiveReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag below decides whether the view is added, so it
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_acces_exclusive_review_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccesExclusiveReviewInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it names the view that was
    // missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path.
    // If back, buttonContinue and checkBoxAgree are found but companyDetailsToolbar is not, id is
    // R.id.companyDetailsToolbar when the block is left.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      DebounceButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      AppCompatTextView checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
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

      id = R.id.recyclerViewSummary;
      RecyclerView recyclerViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummary == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentAccesExclusiveReviewInfoBinding((ConstraintLayout) rootView, back,
          buttonContinue, checkBoxAgree, companyDetailsToolbar, guidelineEnd, guidelineStart,
          recyclerViewSummary, symbolTitle, textViewDescription, textViewTitle, viewDividerTop);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
