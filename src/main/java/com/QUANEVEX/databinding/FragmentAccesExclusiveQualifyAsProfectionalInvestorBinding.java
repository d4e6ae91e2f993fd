/*
 * Binds the investor-qualification screen's layout to typed references. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up eleven required child views
 * by id and builds an instance only when every one of them is found. The instance holds those
 * views in final public fields and returns the root through getRoot. A missing id ends binding
 * with an exception that names it, so callers never get a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind passes only
 * references it has already checked for null.
 */
public final class FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonNotNow;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but they are still required here: if either
   * one is absent, binding fails the same way as for a visible view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewSubDetaails;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewDividerTop;

  /**
   * Stores the references exactly as bind found them, with no checks of its own.
   */
  private FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView back,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatButton buttonNotNow,
      @NonNull Toolbar companyDetailsToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView symbolTitle,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewSubDetaails, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.buttonNotNow = buttonNotNow;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.symbolTitle = symbolTitle;
    this.textViewDescription = textViewDescription;
    this.textViewSubDetaails = textViewSubDetaails;
    this.textViewTitle = textViewTitle;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container whose layout params it can apply, so the
    // root's layout attributes are not turned into params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but attach is always
    // false here so that adding the view is decided only by the flag below and happens at most
    // once.
    View root = inflater.inflate(R.layout.fragment_acces_exclusive_qualify_as_profectional_investor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding bind(
      @NonNull View rootView) {
    // id sits outside the labeled block and is set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view decides the error. For example, if
    // back is found but buttonContinue is not, the block breaks with id equal to
    // R.id.buttonContinue and the remaining nine ids are never checked.
    missingId: {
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

      id = R.id.buttonNotNow;
      AppCompatButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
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

      id = R.id.textViewSubDetaails;
      AppCompatTextView textViewSubDetaails = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDetaails == null) {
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

      // Reached only when all eleven lookups returned non-null.
      return new FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding((ConstraintLayout) rootView, back,
          buttonContinue, buttonNotNow, companyDetailsToolbar, guidelineEnd, guidelineStart,
          symbolTitle, textViewDescription, textViewSubDetaails, textViewTitle, viewDividerTop);
    }
    // The resource name is used instead of the raw int so the failure is readable, e.g.
    // "com.QUANEVEX:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
