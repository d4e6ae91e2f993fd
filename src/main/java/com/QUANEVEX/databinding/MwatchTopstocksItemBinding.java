/*
 * Holds direct, typed references to every view of one top-stocks row layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind alone on a view that already exists. bind finds each child
 * by id in a fixed order and stops at the first one that is absent, so a constructed instance
 * never has a null field. getRoot returns the LinearLayout that the layout was built around.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class MwatchTopstocksItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it, so a top view of any other type ends in a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryB;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final ImageView corporateAction;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ImageView suspended;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final OpenSansLightTextView tvChange;

  @NonNull
  public final OpenSansLightTextView tvLast;

  @NonNull
  public final OpenSansLightTextView tvNetchange;

  @NonNull
  public final OpenSansLightTextView tvSubtitle;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private MwatchTopstocksItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryB,
      @NonNull ImageView classification, @NonNull ImageView corporateAction,
      @NonNull ProgressBar pbProgress, @NonNull ImageView suspended, @NonNull TextView tvBoard,
      @NonNull OpenSansLightTextView tvChange, @NonNull OpenSansLightTextView tvLast,
      @NonNull OpenSansLightTextView tvNetchange, @NonNull OpenSansLightTextView tvSubtitle,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.categoryB = categoryB;
    this.classification = classification;
    this.corporateAction = corporateAction;
    this.pbProgress = pbProgress;
    this.suspended = suspended;
    this.tvBoard = tvBoard;
    this.tvChange = tvChange;
    this.tvLast = tvLast;
    this.tvNetchange = tvNetchange;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchTopstocksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built detached and its top-level layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchTopstocksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Passing
    // false keeps the inflater from attaching the root, which leaves that to the explicit addView
    // below. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.mwatch_topstocks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchTopstocksItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw after it, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.categoryB;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic return type gives the typed local without a cast.
      ImageView categoryB = ViewBindings.findChildViewById(rootView, id);
      if (categoryB == null) {
        break missingId;
      }

      id = R.id.classification;
      ImageView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.corporateAction;
      ImageView corporateAction = ViewBindings.findChildViewById(rootView, id);
      if (corporateAction == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.suspended;
      ImageView suspended = ViewBindings.findChildViewById(rootView, id);
      if (suspended == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_change;
      OpenSansLightTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_last;
      OpenSansLightTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_netchange;
      OpenSansLightTextView tvNetchange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetchange == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      OpenSansLightTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new MwatchTopstocksItemBinding((LinearLayout) rootView, categoryB, classification,
          corporateAction, pbProgress, suspended, tvBoard, tvChange, tvLast, tvNetchange,
          tvSubtitle, tvTitle);
    }
    // Turns the failed id into its full resource name. For example, if tv_board is absent, the
    // first five lookups pass, id is left at R.id.tv_board, and the message ends with that view's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
