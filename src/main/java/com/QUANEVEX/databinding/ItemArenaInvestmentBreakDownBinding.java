/*
 * Holds typed references to the views of the item_arena_investment_break_down layout, so callers
 * can use them without looking each one up. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind finds each required child by id in a fixed
 * order, and the constructor stores the results in final fields. Three of the children are wrapped
 * in their own RowOfferingDetailsBinding rather than kept as plain views. If any required child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate; every public field is final and fixed once bind succeeds.
 */
public final class ItemArenaInvestmentBreakDownBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and every lookup in bind searches beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestmentBreakDown;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a nested binding over the row found at this id rather than the row view itself, so the
   * row's own children are reached through it; the TotalRent and TotalYild rows below work the
   * same way.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth;

  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent;

  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild;

  /**
   * Chart view from the MPAndroidChart library; this class stores it without configuring it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat linearLayoutReturn;

  @NonNull
  public final LinearLayoutCompat linearLayoutTotalInvestment;

  @NonNull
  public final RecyclerView recyclerViewInvestmentSubDetails;

  @NonNull
  public final SeekBar seekBarInventAndReturn;

  @NonNull
  public final AppCompatTextView textViewDivYild;

  @NonNull
  public final AppCompatTextView textViewFutureReturn;

  @NonNull
  public final AppCompatTextView textViewInvestmentBreakDown;

  @NonNull
  public final AppCompatTextView textViewInvestmentBreakDownNote;

  /**
   * Only stores its arguments and does no checks of its own, relying on bind to have already
   * rejected any missing view.
   */
  private ItemArenaInvestmentBreakDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutInvestmentBreakDown,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild,
      @NonNull LineChart lineChart, @NonNull LinearLayoutCompat linearLayoutReturn,
      @NonNull LinearLayoutCompat linearLayoutTotalInvestment,
      @NonNull RecyclerView recyclerViewInvestmentSubDetails,
      @NonNull SeekBar seekBarInventAndReturn, @NonNull AppCompatTextView textViewDivYild,
      @NonNull AppCompatTextView textViewFutureReturn,
      @NonNull AppCompatTextView textViewInvestmentBreakDown,
      @NonNull AppCompatTextView textViewInvestmentBreakDownNote) {
    this.rootView = rootView;
    this.constraintLayoutInvestmentBreakDown = constraintLayoutInvestmentBreakDown;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutRowOfferingDetailsTotalGrowth = layoutRowOfferingDetailsTotalGrowth;
    this.layoutRowOfferingDetailsTotalRent = layoutRowOfferingDetailsTotalRent;
    this.layoutRowOfferingDetailsTotalYild = layoutRowOfferingDetailsTotalYild;
    this.lineChart = lineChart;
    this.linearLayoutReturn = linearLayoutReturn;
    this.linearLayoutTotalInvestment = linearLayoutTotalInvestment;
    this.recyclerViewInvestmentSubDetails = recyclerViewInvestmentSubDetails;
    this.seekBarInventAndReturn = seekBarInventAndReturn;
    this.textViewDivYild = textViewDivYild;
    this.textViewFutureReturn = textViewFutureReturn;
    this.textViewInvestmentBreakDown = textViewInvestmentBreakDown;
    this.textViewInvestmentBreakDownNote = textViewInvestmentBreakDownNote;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params; a
   * caller that adds the view later must supply its own.
   */
  @NonNull
  public static ItemArenaInvestmentBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaInvestmentBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view, and makes inflate return the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_arena_investment_break_down, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaInvestmentBreakDownBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a break leaves the block it still names the first missing
    // view, which the error message uses.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, so reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.constraintLayoutInvestmentBreakDown;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of another class at this id fails with
      // ClassCastException.
      ConstraintLayout constraintLayoutInvestmentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestmentBreakDown == null) {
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

      id = R.id.layoutRowOfferingDetailsTotalGrowth;
      // Found as a plain View first, and handed to the nested bind only after the null check, so a
      // missing row is reported under this id.
      View layoutRowOfferingDetailsTotalGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalGrowth == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before the remaining lookups
      // run.
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalGrowth = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalGrowth);

      id = R.id.layoutRowOfferingDetailsTotalRent;
      View layoutRowOfferingDetailsTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalRent == null) {
        break missingId;
      }
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalRent = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalRent);

      id = R.id.layoutRowOfferingDetailsTotalYild;
      View layoutRowOfferingDetailsTotalYild = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalYild == null) {
        break missingId;
      }
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalYild = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalYild);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.linearLayoutReturn;
      LinearLayoutCompat linearLayoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReturn == null) {
        break missingId;
      }

      id = R.id.linearLayoutTotalInvestment;
      LinearLayoutCompat linearLayoutTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalInvestment == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvestmentSubDetails;
      RecyclerView recyclerViewInvestmentSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestmentSubDetails == null) {
        break missingId;
      }

      id = R.id.seekBarInventAndReturn;
      SeekBar seekBarInventAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInventAndReturn == null) {
        break missingId;
      }

      id = R.id.textViewDivYild;
      AppCompatTextView textViewDivYild = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivYild == null) {
        break missingId;
      }

      id = R.id.textViewFutureReturn;
      AppCompatTextView textViewFutureReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewFutureReturn == null) {
        break missingId;
      }

      id = R.id.textViewInvestmentBreakDown;
      AppCompatTextView textViewInvestmentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentBreakDown == null) {
        break missingId;
      }

      id = R.id.textViewInvestmentBreakDownNote;
      AppCompatTextView textViewInvestmentBreakDownNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentBreakDownNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all children were found.
      return new ItemArenaInvestmentBreakDownBinding((ConstraintLayout) rootView,
          constraintLayoutInvestmentBreakDown, guidelineEnd, guidelineStart,
          binding_layoutRowOfferingDetailsTotalGrowth, binding_layoutRowOfferingDetailsTotalRent,
          binding_layoutRowOfferingDetailsTotalYild, lineChart, linearLayoutReturn,
          linearLayoutTotalInvestment, recyclerViewInvestmentSubDetails, seekBarInventAndReturn,
          textViewDivYild, textViewFutureReturn, textViewInvestmentBreakDown,
          textViewInvestmentBreakDownNote);
    }
    // Turns the numeric id into its resource name, of the form package:id/lineChart, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both lineChart and
    // seekBarInventAndReturn are absent, the message names lineChart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
