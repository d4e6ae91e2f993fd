/*
 * Binds the views of the mwatch_dashboard_topstocks_items layout to typed fields so callers can
 * reach each widget without their own lookups. A caller can inflate the layout through either
 * inflate method, or pass an already inflated root to bind. Both paths end in bind, which finds
 * twenty child views by id and hands them, with the root, to the private constructor. If any
 * lookup fails, bind throws rather than returning a partly filled binding, so every field is
 * non-null once an instance exists.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * All view fields are final and set once in the constructor, so a caller can keep the binding and
 * reuse the same view references for as long as the inflated tree lives.
 */
public final class MwatchDashboardTopstocksItemsBinding implements ViewBinding {
  /**
   * The layout's outermost view is exposed only through getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryB;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final ImageView corporateAction;

  @NonNull
  public final TextView openIntrest;

  @NonNull
  public final LinearLayout openIntrestLayout;

  @NonNull
  public final TextView openIntrestText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView s1;

  @NonNull
  public final CheckBox star;

  @NonNull
  public final ImageView suspended;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBoard2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNetchange;

  @NonNull
  public final TextView tvNetchangeNew;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVolume;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument. It only stores the references.
   */
  private MwatchDashboardTopstocksItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryB, @NonNull ImageView classification,
      @NonNull ImageView corporateAction, @NonNull TextView openIntrest,
      @NonNull LinearLayout openIntrestLayout, @NonNull TextView openIntrestText,
      @NonNull ProgressBar pbProgress, @NonNull TextView s1, @NonNull CheckBox star,
      @NonNull ImageView suspended, @NonNull TextView tvBoard, @NonNull TextView tvBoard2,
      @NonNull TextView tvChange, @NonNull TextView tvLast, @NonNull TextView tvNetchange,
      @NonNull TextView tvNetchangeNew, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.categoryB = categoryB;
    this.classification = classification;
    this.corporateAction = corporateAction;
    this.openIntrest = openIntrest;
    this.openIntrestLayout = openIntrestLayout;
    this.openIntrestText = openIntrestText;
    this.pbProgress = pbProgress;
    this.s1 = s1;
    this.star = star;
    this.suspended = suspended;
    this.tvBoard = tvBoard;
    this.tvBoard2 = tvBoard2;
    this.tvChange = tvChange;
    this.tvLast = tvLast;
    this.tvNetchange = tvNetchange;
    this.tvNetchangeNew = tvNetchangeNew;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvVolume = tvVolume;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers need no cast. It is the same object
   * that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MwatchDashboardTopstocksItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchDashboardTopstocksItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is left to the explicit addView below, so root is always the layout's own top view and never
    // the parent.
    View root = inflater.inflate(R.layout.mwatch_dashboard_topstocks_items, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchDashboardTopstocksItemsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and reassigned before each lookup, so after a
    // break it still holds the id that failed for the message below.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if both tv_board2
    // and tv_volume were absent, the tv_board2 check comes first, so the exception names only that
    // id.
    missingId: {
      id = R.id.categoryB;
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

      id = R.id.openIntrest;
      TextView openIntrest = ViewBindings.findChildViewById(rootView, id);
      if (openIntrest == null) {
        break missingId;
      }

      id = R.id.openIntrestLayout;
      LinearLayout openIntrestLayout = ViewBindings.findChildViewById(rootView, id);
      if (openIntrestLayout == null) {
        break missingId;
      }

      id = R.id.openIntrestText;
      TextView openIntrestText = ViewBindings.findChildViewById(rootView, id);
      if (openIntrestText == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.star;
      CheckBox star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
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

      id = R.id.tv_board2;
      TextView tvBoard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard2 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_netchange;
      TextView tvNetchange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetchange == null) {
        break missingId;
      }

      id = R.id.tv_netchange_new;
      TextView tvNetchangeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNetchangeNew == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. A root of another type would pass every lookup and
      // then fail here with a ClassCastException, not with the missing-view message.
      return new MwatchDashboardTopstocksItemsBinding((RelativeLayout) rootView, categoryB,
          classification, corporateAction, openIntrest, openIntrestLayout, openIntrestText,
          pbProgress, s1, star, suspended, tvBoard, tvBoard2, tvChange, tvLast, tvNetchange,
          tvNetchangeNew, tvSubtitle, tvTitle, tvValue, tvVolume);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
