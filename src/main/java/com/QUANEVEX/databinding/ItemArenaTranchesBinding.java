/*
 * Provides typed access to the views of the item_arena_tranches layout: two guidelines, a
 * RecyclerView and a text view inside a ConstraintLayout. Inflation and binding are split so the
 * same bind logic serves both freshly inflated and already existing views. bind resolves each
 * child in turn and fails fast on the first missing id, so a partially filled binding is never
 * produced.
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

public final class ItemArenaTranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewTranchesDetails;

  @NonNull
  public final AppCompatTextView textViewTranchesDetails;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemArenaTranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewTranchesDetails,
      @NonNull AppCompatTextView textViewTranchesDetails) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewTranchesDetails = recyclerViewTranchesDetails;
    this.textViewTranchesDetails = textViewTranchesDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaTranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaTranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arena_tranches, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; inflate itself never attaches
      // because its attachToRoot argument is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaTranchesBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerViewTranchesDetails;
      RecyclerView recyclerViewTranchesDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTranchesDetails == null) {
        break missingId;
      }

      id = R.id.textViewTranchesDetails;
      AppCompatTextView textViewTranchesDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranchesDetails == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast fails with ClassCastException if the
      // inflated layout's root is not a ConstraintLayout.
      return new ItemArenaTranchesBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          recyclerViewTranchesDetails, textViewTranchesDetails);
    }
    // Converting id to its resource name gives a readable message, such as one naming guidelineEnd
    // when that first lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
