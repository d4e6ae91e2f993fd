/*
 * Gives typed, non-null access to the views of the fragment_ipo_select_option_to_process layout: a
 * toolbar with a back image, title and description text views, an info image, a notes text view, a
 * RecyclerView, a button and one included row layout. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up twelve views by id in a fixed order, wraps the included
 * row in RowAvailableIpoSubscriptionBinding, and calls the private constructor only if every view
 * exists. The fields are final and set once per tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentIpoSelectOptionToProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view rather than a button, and no click listener is set in this class, so any
   * behaviour on tap is up to the code that holds the binding.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button buttonViewAddAmount;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewInfo;

  /**
   * Holds the included row's own binding, so the views inside that row are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final RowAvailableIpoSubscriptionBinding includeStandredsub;

  @NonNull
  public final RecyclerView recyclerViewExclusiveOpportunities;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewMinimumAmtNotes;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewTitleAvailableSubscription;

  /**
   * Private, so an instance exists only after bind has found all twelve views.
   */
  private FragmentIpoSelectOptionToProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Button buttonViewAddAmount,
      @NonNull Toolbar companyDetailsToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewInfo,
      @NonNull RowAvailableIpoSubscriptionBinding includeStandredsub,
      @NonNull RecyclerView recyclerViewExclusiveOpportunities,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewMinimumAmtNotes, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewTitleAvailableSubscription) {
    this.rootView = rootView;
    this.back = back;
    this.buttonViewAddAmount = buttonViewAddAmount;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewInfo = imageViewInfo;
    this.includeStandredsub = includeStandredsub;
    this.recyclerViewExclusiveOpportunities = recyclerViewExclusiveOpportunities;
    this.textViewDescription = textViewDescription;
    this.textViewMinimumAmtNotes = textViewMinimumAmtNotes;
    this.textViewTitle = textViewTitle;
    this.textViewTitleAvailableSubscription = textViewTitleAvailableSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpoSelectOptionToProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not resolved against a container
    // and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpoSelectOptionToProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters;
    // attachToParent true then adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ipo_select_option_to_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpoSelectOptionToProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order below, and the first absent one ends the search. With
    // imageViewInfo and textViewTitle both missing, the error names imageViewInfo, and the views
    // after it are never looked up.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonViewAddAmount;
      Button buttonViewAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAddAmount == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      // The type is the AppCompat Toolbar; a platform Toolbar at this id would fail the assignment
      // with ClassCastException instead of being reported as missing.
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

      id = R.id.imageViewInfo;
      AppCompatImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.includeStandredsub;
      View includeStandredsub = ViewBindings.findChildViewById(rootView, id);
      if (includeStandredsub == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, so it is created even if a
      // later lookup in this block fails and the result is discarded.
      RowAvailableIpoSubscriptionBinding binding_includeStandredsub = RowAvailableIpoSubscriptionBinding.bind(includeStandredsub);

      id = R.id.recyclerViewExclusiveOpportunities;
      RecyclerView recyclerViewExclusiveOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExclusiveOpportunities == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMinimumAmtNotes;
      AppCompatTextView textViewMinimumAmtNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumAmtNotes == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleAvailableSubscription;
      AppCompatTextView textViewTitleAvailableSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAvailableSubscription == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other root type throws ClassCastException at
      // this cast.
      return new FragmentIpoSelectOptionToProcessBinding((ConstraintLayout) rootView, back,
          buttonViewAddAmount, companyDetailsToolbar, guidelineEnd, guidelineStart, imageViewInfo,
          binding_includeStandredsub, recyclerViewExclusiveOpportunities, textViewDescription,
          textViewMinimumAmtNotes, textViewTitle, textViewTitleAvailableSubscription);
    }
    // The id is turned into its package:type/entry resource name, so a failure reads like one
    // ending in id/textViewTitleAvailableSubscription rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
