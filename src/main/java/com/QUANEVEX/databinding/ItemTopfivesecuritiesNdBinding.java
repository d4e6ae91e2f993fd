/*
 * Binds the item_topfivesecurities_nd layout to fourteen typed child views plus its LinearLayout
 * root, either by inflating the layout or by wrapping an existing tree. Both inflate overloads
 * funnel into bind. bind resolves the children one at a time and builds the binding only after all
 * fourteen are found. Any absent ID aborts with a NullPointerException that names it, so every
 * public field of a returned instance is non-null.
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

public final class ItemTopfivesecuritiesNdBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTopfivesecuritiesNdBinding(@NonNull LinearLayout rootView,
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
  public static ItemTopfivesecuritiesNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's XML layout
    // attributes are not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopfivesecuritiesNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself instead of parent; the optional addView
    // below then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_topfivesecurities_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopfivesecuritiesNdBinding bind(@NonNull View rootView) {
    // This layout keeps no separate alias for the root, so the root is cast to LinearLayout only
    // in the final constructor call. A root of another type therefore passes every lookup and then
    // fails with a ClassCastException.
    int id;
    // Labeled block: each step assigns id before searching, so break missingId exits with id
    // naming the first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.categoryB;
      // findChildViewById searches only below rootView, not the root itself. The result is cast to
      // the declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException instead of reaching the null check.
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

      // star is a CheckBox here, so the layout must put a CheckBox or a subclass under this ID.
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

      // Reached only when all fourteen lookups returned non-null, so the constructor receives no
      // null arguments.
      return new ItemTopfivesecuritiesNdBinding((LinearLayout) rootView, categoryB, classification,
          corporateAction, pbProgress, s1, star, suspended, tvBoard, tvChange, tvLast, tvNetchange,
          tvNetchangeNew, tvSubtitle, tvTitle);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // form, so a missing tv_title is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
