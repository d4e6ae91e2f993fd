/*
 * Gives typed access to nine children of the row_tranches_details layout: a SeekBar, the
 * ConstraintLayout helper views Barrier and Group, a LinearLayoutCompat and five
 * AppCompatTextViews. Both inflate methods produce the root and pass it to bind. bind resolves
 * each id under the root in a fixed order and constructs the binding only when all nine are found;
 * otherwise it throws, naming the first absent id. Nothing is shared between instances, since each
 * binding holds the references for one inflated row.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowTranchesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the Group are views in the hierarchy, so they are found by id like the others
   * and must exist in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupSeek;

  @NonNull
  public final LinearLayoutCompat linearLayoutSubDesc;

  /**
   * Typed as the platform SeekBar rather than an AppCompat class, so only SeekBar methods are
   * available on it without a cast.
   */
  @NonNull
  public final SeekBar seekBarInvestmentAmount;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewNumber;

  @NonNull
  public final AppCompatTextView textViewSeekDescription;

  @NonNull
  public final AppCompatTextView textViewSeekTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private RowTranchesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupSeek,
      @NonNull LinearLayoutCompat linearLayoutSubDesc,
      @NonNull SeekBar seekBarInvestmentAmount,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewNumber,
      @NonNull AppCompatTextView textViewSeekDescription,
      @NonNull AppCompatTextView textViewSeekTitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupSeek = groupSeek;
    this.linearLayoutSubDesc = linearLayoutSubDesc;
    this.seekBarInvestmentAmount = seekBarInvestmentAmount;
    this.textViewDescription = textViewDescription;
    this.textViewNumber = textViewNumber;
    this.textViewSeekDescription = textViewSeekDescription;
    this.textViewSeekTitle = textViewSeekTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTranchesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTranchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row root rather than parent keeps bind's cast to ConstraintLayout valid even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.row_tranches_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTranchesDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The nine lookups run from barrier to textViewTitle; for example, with both
    // seekBarInvestmentAmount and textViewTitle absent, seekBarInvestmentAmount is reported
    // because it comes first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupSeek;
      Group groupSeek = ViewBindings.findChildViewById(rootView, id);
      if (groupSeek == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubDesc;
      LinearLayoutCompat linearLayoutSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubDesc == null) {
        break missingId;
      }

      id = R.id.seekBarInvestmentAmount;
      SeekBar seekBarInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      AppCompatTextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewSeekDescription;
      AppCompatTextView textViewSeekDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeekDescription == null) {
        break missingId;
      }

      id = R.id.textViewSeekTitle;
      AppCompatTextView textViewSeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeekTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups; a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the absent-view error.
      return new RowTranchesDetailsBinding((ConstraintLayout) rootView, barrier, groupSeek,
          linearLayoutSubDesc, seekBarInvestmentAmount, textViewDescription, textViewNumber,
          textViewSeekDescription, textViewSeekTitle, textViewTitle);
    }
    // id still holds the value assigned just before the break, which is the id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
