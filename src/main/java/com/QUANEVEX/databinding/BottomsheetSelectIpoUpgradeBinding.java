/*
 * Binds bottomsheet_select_ipo_upgrade, a sheet with a title, a close image, two guidelines and a
 * RecyclerView, to typed fields. inflate creates the view tree and delegates to bind. bind looks
 * up the five required children in order and stops with an exception at the first missing ID;
 * otherwise it wraps them together with the ConstraintLayout root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BottomsheetSelectIpoUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * This class sets no adapter or layout manager on the list; anything the list needs comes from
   * the layout or from the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewIpoUpgrade;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private BottomsheetSelectIpoUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewClose, @NonNull RecyclerView recyclerViewIpoUpgrade,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewClose = imageViewClose;
    this.recyclerViewIpoUpgrade = recyclerViewIpoUpgrade;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectIpoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectIpoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; attaching happens in the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_select_ipo_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectIpoUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of the block with id still set to the ID just tried. For
    // example, if recyclerViewIpoUpgrade is absent, the message names it, and textViewTitle is
    // never searched.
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

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewIpoUpgrade;
      // The generic result is cast to RecyclerView on assignment, so a view of another type with
      // this ID throws ClassCastException rather than returning null.
      RecyclerView recyclerViewIpoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIpoUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new BottomsheetSelectIpoUpgradeBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, imageViewClose, recyclerViewIpoUpgrade, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
