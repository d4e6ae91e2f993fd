/*
 * Gives typed access to the container, toolbar, title and two image views of the
 * activity_watchlist_topstock layout, so callers need no lookups of their own. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id,
 * checks it, and passes them all to the private constructor. bind can also be called on a tree
 * inflated elsewhere, and the object keeps only final references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityWatchlistTopstockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView selectAllpopup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView whiteflag;

  private ActivityWatchlistTopstockBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView selectAllpopup, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView whiteflag) {
    this.rootView = rootView;
    this.container = container;
    this.parentLayout = parentLayout;
    this.selectAllpopup = selectAllpopup;
    this.title = title;
    this.toolbar = toolbar;
    this.whiteflag = whiteflag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistTopstockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistTopstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and a non-null parent only supplies layout params.
    // The addView below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_watchlist_topstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistTopstockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so its own id is never checked. A root that
      // is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.selectAllpopup;
      ImageView selectAllpopup = ViewBindings.findChildViewById(rootView, id);
      if (selectAllpopup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whiteflag;
      ImageView whiteflag = ViewBindings.findChildViewById(rootView, id);
      if (whiteflag == null) {
        break missingId;
      }

      return new ActivityWatchlistTopstockBinding((RelativeLayout) rootView, container,
          parentLayout, selectAllpopup, title, toolbar, whiteflag);
    }
    // id still holds the first id that was not found, in lookup order, so when several views are
    // missing only the earliest is named (container before selectAllpopup, and so on).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
