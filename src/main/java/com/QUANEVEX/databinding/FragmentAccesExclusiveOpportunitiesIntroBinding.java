/*
 * Binds the fragment_acces_exclusive_opportunities_intro layout: a ConstraintLayout root with a
 * toolbar, text views, a continue button, a RecyclerView, two Guidelines and a divider view. The
 * inflate overloads inflate the layout without attaching it, attach it only on request, and pass
 * the root to bind. bind looks up all ten views by ID in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its resource ID. Only when all ten are
 * found does it cast the root to ConstraintLayout and call the private constructor, so every field
 * of an instance is non-null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Immutable holder: all fields are final and set once in the private constructor, which only bind
 * calls.
 */
public final class FragmentAccesExclusiveOpportunitiesIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * Guidelines are looked up like any other view, so a layout without either guideline makes bind
   * fail even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewExclusiveOpportunities;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed as plain View, so any view class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDividerTop;

  /**
   * Stores each reference without checks; bind has already ensured none is null, and the parameter
   * order must match the call in bind.
   */
  private FragmentAccesExclusiveOpportunitiesIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatButton buttonContinue,
      @NonNull Toolbar companyDetailsToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView recyclerViewExclusiveOpportunities,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewExclusiveOpportunities = recyclerViewExclusiveOpportunities;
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
  public static FragmentAccesExclusiveOpportunitiesIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToParent false, so the caller must add the root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccesExclusiveOpportunitiesIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout root rather than
    // the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_acces_exclusive_opportunities_intro, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout; the root must be a ConstraintLayout, checked only
   * by the cast after all ten lookups succeed.
   */
  @NonNull
  public static FragmentAccesExclusiveOpportunitiesIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id holding the ID that failed; success
    // returns from inside, so the statements after the block run only on failure.
    missingId: {
      // findChildViewById searches below rootView and yields null when no view has this ID, which
      // leads to the failure path.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.recyclerViewExclusiveOpportunities;
      RecyclerView recyclerViewExclusiveOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExclusiveOpportunities == null) {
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
      // The last lookup; if it succeeds, every required view has been found and the binding can be
      // built.
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the root is some other type,
      // after all lookups have passed.
      return new FragmentAccesExclusiveOpportunitiesIntroBinding((ConstraintLayout) rootView, back,
          buttonContinue, companyDetailsToolbar, guidelineEnd, guidelineStart,
          recyclerViewExclusiveOpportunities, symbolTitle, textViewDescription, textViewTitle,
          viewDividerTop);
    }
    // Converts the numeric ID into its resource name for the message; for example, if
    // guidelineStart is absent, id is still R.id.guidelineStart and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later IDs are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
