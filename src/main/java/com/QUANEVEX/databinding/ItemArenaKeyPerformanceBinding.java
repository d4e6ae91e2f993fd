/*
 * Binds the nine required children of the item_arena_key_performance layout to final fields: two
 * guidelines, two LinearLayoutCompat containers and five text views. inflate builds the view tree
 * and passes its root to bind. bind looks up each child by id in declaration order and hands them
 * to the private constructor. If a child is missing, it throws with that child's resource name
 * instead of returning.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemArenaKeyPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * One of two separate containers; bind checks each, so both must exist in the layout.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutPerformanceIndicator;

  @NonNull
  public final LinearLayoutCompat linearLayoutPerformanceIndicatorTwo;

  @NonNull
  public final AppCompatTextView textViewKeyPerformanceIndicator;

  /**
   * Only references are kept; this class sets no text on any of the five text views.
   */
  @NonNull
  public final AppCompatTextView textViewMinInvestmentTitle;

  @NonNull
  public final AppCompatTextView textViewShareMinInvestment;

  @NonNull
  public final AppCompatTextView textViewSharePriceAmount;

  @NonNull
  public final AppCompatTextView textViewSharePriceTitle;

  /**
   * Only assigns fields; every null check has already happened in bind.
   */
  private ItemArenaKeyPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayoutCompat linearLayoutPerformanceIndicator,
      @NonNull LinearLayoutCompat linearLayoutPerformanceIndicatorTwo,
      @NonNull AppCompatTextView textViewKeyPerformanceIndicator,
      @NonNull AppCompatTextView textViewMinInvestmentTitle,
      @NonNull AppCompatTextView textViewShareMinInvestment,
      @NonNull AppCompatTextView textViewSharePriceAmount,
      @NonNull AppCompatTextView textViewSharePriceTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linearLayoutPerformanceIndicator = linearLayoutPerformanceIndicator;
    this.linearLayoutPerformanceIndicatorTwo = linearLayoutPerformanceIndicatorTwo;
    this.textViewKeyPerformanceIndicator = textViewKeyPerformanceIndicator;
    this.textViewMinInvestmentTitle = textViewMinInvestmentTitle;
    this.textViewShareMinInvestment = textViewShareMinInvestment;
    this.textViewSharePriceAmount = textViewSharePriceAmount;
    this.textViewSharePriceTitle = textViewSharePriceTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaKeyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is left detached and its root
    // layout_ attributes get no parent to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaKeyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens separately below, so parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_arena_key_performance, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaKeyPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and goes to the throw, with id holding the
    // first view not found.
    missingId: {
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

      id = R.id.linearLayoutPerformanceIndicator;
      // The generic result is cast to LinearLayoutCompat, so a view of another class at this id
      // throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat linearLayoutPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutPerformanceIndicatorTwo;
      LinearLayoutCompat linearLayoutPerformanceIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerformanceIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.textViewKeyPerformanceIndicator;
      AppCompatTextView textViewKeyPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.textViewMinInvestmentTitle;
      AppCompatTextView textViewMinInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.textViewShareMinInvestment;
      AppCompatTextView textViewShareMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareMinInvestment == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceAmount;
      AppCompatTextView textViewSharePriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceAmount == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceTitle;
      AppCompatTextView textViewSharePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast fails if rootView is not a
      // ConstraintLayout.
      return new ItemArenaKeyPerformanceBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, linearLayoutPerformanceIndicator, linearLayoutPerformanceIndicatorTwo,
          textViewKeyPerformanceIndicator, textViewMinInvestmentTitle, textViewShareMinInvestment,
          textViewSharePriceAmount, textViewSharePriceTitle);
    }
    // getResourceName gives a name of the form package:id/textViewSharePriceTitle, which reads
    // better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // With several children missing, only the first in lookup order appears: if both text views
    // for share price are absent, textViewSharePriceAmount is named, because it is looked up
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
