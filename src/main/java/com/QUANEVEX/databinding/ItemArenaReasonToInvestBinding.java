/*
 * Wraps the item_arena_reason_to_invest layout so callers get its two guidelines, its RecyclerView
 * and its text view as typed fields instead of looking them up by id. Either inflate overload
 * creates the view tree and hands it to bind, and bind can also be called directly on an existing
 * view. Lookups run in declaration order, and the first missing child stops the process with an
 * exception carrying its resource name. A binding therefore either has every field set or does not
 * exist.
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

public final class ItemArenaReasonToInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewReasonToInvest;

  @NonNull
  public final AppCompatTextView textViewReasonToInvest;

  private ItemArenaReasonToInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewReasonToInvest,
      @NonNull AppCompatTextView textViewReasonToInvest) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewReasonToInvest = recyclerViewReasonToInvest;
    this.textViewReasonToInvest = textViewReasonToInvest;
  }

  /**
   * Returns the ConstraintLayout the binding was built on, typed more narrowly than the interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaReasonToInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaReasonToInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below, and only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_arena_reason_to_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaReasonToInvestBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerViewReasonToInvest;
      RecyclerView recyclerViewReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasonToInvest == null) {
        break missingId;
      }

      id = R.id.textViewReasonToInvest;
      AppCompatTextView textViewReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonToInvest == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemArenaReasonToInvestBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, recyclerViewReasonToInvest, textViewReasonToInvest);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/recyclerViewReasonToInvest when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
