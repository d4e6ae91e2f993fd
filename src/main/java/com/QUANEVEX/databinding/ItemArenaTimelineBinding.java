/*
 * Binds the item_arena_timeline layout to typed fields: two guidelines, a RecyclerView and two
 * text views under a ConstraintLayout root. inflate builds the view tree and passes it to bind,
 * while code holding an existing view can call bind itself. bind runs five lookups in field order.
 * It returns the finished binding only when all of them succeed and otherwise throws with the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemArenaTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewTimeLine;

  @NonNull
  public final AppCompatTextView textViewAddTimeLineToCalender;

  @NonNull
  public final AppCompatTextView textViewTimeLine;

  /**
   * Private; instances are created only by bind once all five children are found.
   */
  private ItemArenaTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewTimeLine,
      @NonNull AppCompatTextView textViewAddTimeLineToCalender,
      @NonNull AppCompatTextView textViewTimeLine) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewTimeLine = recyclerViewTimeLine;
    this.textViewAddTimeLineToCalender = textViewAddTimeLineToCalender;
    this.textViewTimeLine = textViewTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result carries no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so attaching happens in the next step only when requested;
    // parent, if non-null, still informs the root's layout params.
    View root = inflater.inflate(R.layout.item_arena_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaTimelineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.recyclerViewTimeLine;
      RecyclerView recyclerViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeLine == null) {
        break missingId;
      }

      // Two separate AppCompatTextView children are looked up, each by its own id, so a layout
      // missing only this one fails even if textViewTimeLine is present.
      id = R.id.textViewAddTimeLineToCalender;
      AppCompatTextView textViewAddTimeLineToCalender = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTimeLineToCalender == null) {
        break missingId;
      }

      id = R.id.textViewTimeLine;
      AppCompatTextView textViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLine == null) {
        break missingId;
      }

      return new ItemArenaTimelineBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          recyclerViewTimeLine, textViewAddTimeLineToCalender, textViewTimeLine);
    }
    // Example: if every lookup through textViewAddTimeLineToCalender succeeds but textViewTimeLine
    // fails, id equals R.id.textViewTimeLine here and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
