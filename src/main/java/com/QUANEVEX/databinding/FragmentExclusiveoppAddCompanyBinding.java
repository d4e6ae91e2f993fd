/*
 * Gives typed, non-null access to the views of the fragment_exclusiveopp_add_company layout, so
 * callers read fields instead of searching by id. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child in a fixed order, wraps the included
 * progress layout in its own binding, and only then calls the private constructor. A caller that
 * already has an inflated tree can call bind directly. All fields are final and set once, so a
 * binding describes one tree for its whole life.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

public final class FragmentExclusiveoppAddCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DebounceButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Stored as a nested binding rather than a raw View: bind builds it from the included layout's
   * root once that view is found, so the included views are reached through this object.
   */
  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCompanyDetails;

  @NonNull
  public final AppCompatTextView textViewAddAnotherCompany;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so every instance comes from bind after each view has been found and checked
   * non-null; that check is what keeps the NonNull fields honest.
   */
  private FragmentExclusiveoppAddCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebounceButton buttonContinue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCompanyDetails,
      @NonNull AppCompatTextView textViewAddAnotherCompany,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCompanyDetails = recyclerViewCompanyDetails;
    this.textViewAddAnotherCompany = textViewAddAnotherCompany;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveoppAddCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against, and the
    // tree stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveoppAddCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters that suit it. Attaching is left to the explicit addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusiveopp_add_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveoppAddCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order below, and the first absent one ends the search. If both
    // guidelineEnd and textViewTitle were missing, the error would name guidelineEnd and the later
    // views would never be looked up.
    missingId: {
      id = R.id.buttonContinue;
      DebounceButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.layoutIncluded;
      View layoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncluded == null) {
        break missingId;
      }
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompanyDetails;
      RecyclerView recyclerViewCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanyDetails == null) {
        break missingId;
      }

      id = R.id.textViewAddAnotherCompany;
      AppCompatTextView textViewAddAnotherCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAnotherCompany == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's ConstraintLayout root; any
      // other root type fails here with a ClassCastException.
      return new FragmentExclusiveoppAddCompanyBinding((ConstraintLayout) rootView, buttonContinue,
          guidelineEnd, guidelineStart, binding_layoutIncluded, nestedScrollView,
          recyclerViewCompanyDetails, textViewAddAnotherCompany, textViewTitle);
    }
    // The id becomes its full resource name in package:type/entry form, so the message ends in
    // id/recyclerViewCompanyDetails rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
