/*
 * Wraps the root of the item_allsecurities_nd layout with typed references to one progress bar and
 * seven text views, and exposes the root again as linearLayout15. Either inflate overload inflates
 * the layout and forwards the root to bind, and bind may also take a view inflated by other code.
 * bind resolves the eight children in declaration order. It stops at the first absent one and
 * throws an exception naming its resource, so a binding exists only when every child was found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemAllsecuritiesNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; linearLayout15 holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout15;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView s1;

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
   * Only bind calls this, after confirming that each child exists.
   */
  private ItemAllsecuritiesNdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout15, @NonNull ProgressBar pbProgress, @NonNull TextView s1,
      @NonNull TextView tvChange, @NonNull TextView tvLast, @NonNull TextView tvNetchange,
      @NonNull TextView tvNetchangeNew, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout15 = linearLayout15;
    this.pbProgress = pbProgress;
    this.s1 = s1;
    this.tvChange = tvChange;
    this.tvLast = tvLast;
    this.tvNetchange = tvNetchange;
    this.tvNetchangeNew = tvNetchangeNew;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllsecuritiesNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllsecuritiesNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's layout params; attaching is done by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_allsecurities_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllsecuritiesNdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout linearLayout15 = (ConstraintLayout) rootView;

      // Lookup order fixes which id is reported when several are missing: with both tv_last and
      // tv_title absent, the block stops at tv_last and only that name appears in the message.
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

      return new ItemAllsecuritiesNdBinding((ConstraintLayout) rootView, linearLayout15, pbProgress,
          s1, tvChange, tvLast, tvNetchange, tvNetchangeNew, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
