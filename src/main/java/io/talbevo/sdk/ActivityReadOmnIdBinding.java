/*
 * Gives typed access to the views of the uq_read_activity_omn_id layout. inflate builds the layout
 * and passes its root to bind. bind looks up each view by ID in a fixed order and throws on the
 * first one missing, wrapping the two included layouts in their own binding objects. Only the
 * private constructor sets the fields, and only bind calls it after every lookup has succeeded, so
 * an instance never holds a null view.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * Returned by inflate or bind; holders keep it and reach each view through its public final
 * fields.
 */
public final class ActivityReadOmnIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bar1 to bar5 are five ImageViews, each looked up by its own ID in order.
   */
  @NonNull
  public final ImageView bar1;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final ImageView bar3;

  @NonNull
  public final ImageView bar4;

  @NonNull
  public final ImageView bar5;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout readingIndicator;

  @NonNull
  public final LinearLayout readingMessage;

  @NonNull
  public final LinearLayout readingHint;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final GifImageView animationView;

  /**
   * Wraps the included top bar, whose views are reached through this object rather than directly.
   */
  @NonNull
  public final ScannerTopBarBinding toolbar;

  /**
   * Wraps the included help layout in a ScanFragmentBinding, built from the view found under
   * helpLayout.
   */
  @NonNull
  public final ScanFragmentBinding helpLayout;

  /**
   * Private: bind is the only way to get an instance, and it passes all seventeen views only once
   * each has been found.
   */
  private ActivityReadOmnIdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bar1, @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull ImageView bar4, @NonNull ImageView bar5, @NonNull LinearLayout progressView, @NonNull LinearLayout successView, @NonNull LinearLayout errorView, @NonNull LinearLayout readingIndicator, @NonNull LinearLayout readingMessage, @NonNull LinearLayout readingHint, @NonNull LinearLayout progressLayout, @NonNull LinearLayout doneLayout, @NonNull GifImageView animationView, @NonNull ScannerTopBarBinding toolbar, @NonNull ScanFragmentBinding helpLayout) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.progressView = progressView;
    this.successView = successView;
    this.errorView = errorView;
    this.readingIndicator = readingIndicator;
    this.readingMessage = readingMessage;
    this.readingHint = readingHint;
    this.progressLayout = progressLayout;
    this.doneLayout = doneLayout;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.helpLayout = helpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadOmnIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadOmnIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. Inflating with attach true
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.uq_read_activity_omn_id, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadOmnIdBinding bind(@NonNull View rootView) {
    // Set only on the path that breaks out of the labelled block, to the ID of the first view not
    // found.
    int id;
    // A miss breaks out of this block, so only a complete set of views reaches the return inside
    // it.
    missingId: {
      // findChildViewById searches the children of rootView, so the root itself never matches an
      // ID.
      ImageView bar1 = ViewBindings.findChildViewById(rootView, R.id.bar1);
      if (bar1 == null) {
        id = R.id.bar1;
        break missingId;
      }
      ImageView bar2 = ViewBindings.findChildViewById(rootView, R.id.bar2);
      if (bar2 == null) {
        id = R.id.bar2;
        break missingId;
      }
      ImageView bar3 = ViewBindings.findChildViewById(rootView, R.id.bar3);
      if (bar3 == null) {
        id = R.id.bar3;
        break missingId;
      }
      ImageView bar4 = ViewBindings.findChildViewById(rootView, R.id.bar4);
      if (bar4 == null) {
        id = R.id.bar4;
        break missingId;
      }
      ImageView bar5 = ViewBindings.findChildViewById(rootView, R.id.bar5);
      if (bar5 == null) {
        id = R.id.bar5;
        break missingId;
      }
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        id = R.id.progressView;
        break missingId;
      }
      LinearLayout successView = ViewBindings.findChildViewById(rootView, R.id.successView);
      if (successView == null) {
        id = R.id.successView;
        break missingId;
      }
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        id = R.id.errorView;
        break missingId;
      }
      LinearLayout readingIndicator = ViewBindings.findChildViewById(rootView, R.id.readingIndicator);
      if (readingIndicator == null) {
        id = R.id.readingIndicator;
        break missingId;
      }
      LinearLayout readingMessage = ViewBindings.findChildViewById(rootView, R.id.readingMessage);
      if (readingMessage == null) {
        id = R.id.readingMessage;
        break missingId;
      }
      LinearLayout readingHint = ViewBindings.findChildViewById(rootView, R.id.readingHint);
      if (readingHint == null) {
        id = R.id.readingHint;
        break missingId;
      }
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
      if (progressLayout == null) {
        id = R.id.progressLayout;
        break missingId;
      }
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, R.id.doneLayout);
      if (doneLayout == null) {
        id = R.id.doneLayout;
        break missingId;
      }
      GifImageView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        id = R.id.animationView;
        break missingId;
      }
      // toolbar is an included layout, so it is found as a plain View and then handed to
      // ScannerTopBarBinding.bind.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar is wrapped before helpLayout is looked up. A failure inside
      // ScannerTopBarBinding.bind therefore surfaces before a missing helpLayout does.
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      View helpLayoutView = ViewBindings.findChildViewById(rootView, R.id.helpLayout);
      if (helpLayoutView == null) {
        id = R.id.helpLayout;
        break missingId;
      }
      ScanFragmentBinding helpLayout = ScanFragmentBinding.bind(helpLayoutView);
      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReadOmnIdBinding((RelativeLayout) rootView, bar1, bar2, bar3, bar4, bar5, progressView, successView, errorView, readingIndicator, readingMessage, readingHint, progressLayout, doneLayout, animationView, toolbar, helpLayout);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If readingHint is absent, every view before it was found and the message ends in
    // "id/readingHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
