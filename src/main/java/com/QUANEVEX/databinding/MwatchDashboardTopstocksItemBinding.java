/*
 * Binds a list-row layout rooted at a LinearLayout to fourteen typed fields: four ImageViews, a
 * ProgressBar, a CheckBox and eight TextViews. Both inflate methods build the tree from
 * R.layout.mwatch_dashboard_topstocks_item and call bind on its root. bind looks up each child by
 * id in a fixed order and throws on the first one that is absent, naming its resource. Fields are
 * set once in the private constructor, so each binding belongs to exactly one row view and holds
 * no other state.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class MwatchDashboardTopstocksItemBinding implements ViewBinding {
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
  public final TextView s1;

  /**
   * Held as a CheckBox, so its checked state can be read and changed directly through this field.
   */
  @NonNull
  public final CheckBox star;

  @NonNull
  public final ImageView suspended;

  @NonNull
  public final TextView tvBoard;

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

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all fourteen
   * views exist.
   */
  private MwatchDashboardTopstocksItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryB, @NonNull ImageView classification,
      @NonNull ImageView corporateAction, @NonNull ProgressBar pbProgress, @NonNull TextView s1,
      @NonNull CheckBox star, @NonNull ImageView suspended, @NonNull TextView tvBoard,
      @NonNull TextView tvChange, @NonNull TextView tvLast, @NonNull TextView tvNetchange,
      @NonNull TextView tvNetchangeNew, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.categoryB = categoryB;
    this.classification = classification;
    this.corporateAction = corporateAction;
    this.pbProgress = pbProgress;
    this.s1 = s1;
    this.star = star;
    this.suspended = suspended;
    this.tvBoard = tvBoard;
    this.tvChange = tvChange;
    this.tvLast = tvLast;
    this.tvNetchange = tvNetchange;
    this.tvNetchangeNew = tvNetchangeNew;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchDashboardTopstocksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and is not attached; callers such as
    // list adapters usually prefer the three-argument form with their container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchDashboardTopstocksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because it would then return the parent instead of this row and
    // bind would search the parent's tree.
    View root = inflater.inflate(R.layout.mwatch_dashboard_topstocks_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchDashboardTopstocksItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw with id still set.
    missingId: {
      // The generic lookup is cast to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than counting as missing.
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

      // The root is cast to LinearLayout only after every lookup succeeds, so a different root
      // type throws ClassCastException here.
      return new MwatchDashboardTopstocksItemBinding((LinearLayout) rootView, categoryB,
          classification, corporateAction, pbProgress, s1, star, suspended, tvBoard, tvChange,
          tvLast, tvNetchange, tvNetchangeNew, tvSubtitle, tvTitle);
    }
    // Example: if every view up to tv_netchange is found but tv_netchange_new is not, id holds
    // R.id.tv_netchange_new and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
