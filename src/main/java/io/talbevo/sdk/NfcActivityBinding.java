/*
 * Gives typed access to the views of the uq_read_qat_id_activity_reader layout, whose root is a
 * FrameLayout. That layout holds a row of bar images, a GIF view, frames for the error, progress
 * and success states, and two included sub-layouts. inflate builds the view tree and passes its
 * root to bind. bind resolves each required child by id in a fixed order and either builds the
 * binding or throws on the first id that is absent. The included help and toolbar layouts are
 * wrapped in their own binding classes, so their inner views are reached through helpLayout and
 * toolbar.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class NfcActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final GifImageView doneImageView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ScanFragmentBinding helpLayout;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout successView;

  @NonNull
  public final ScannerTopBarBinding toolbar;

  public NfcActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView bar1, @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull ImageView bar4, @NonNull ImageView bar5, @NonNull GifImageView doneImageView, @NonNull FrameLayout errorView, @NonNull ScanFragmentBinding helpLayout, @NonNull FrameLayout progressView, @NonNull FrameLayout successView, @NonNull ScannerTopBarBinding toolbar) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.doneImageView = doneImageView;
    this.errorView = errorView;
    this.helpLayout = helpLayout;
    this.progressView = progressView;
    this.successView = successView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false even when attaching, then adds the root by hand, so
    // bind gets the inflated FrameLayout and not the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.uq_read_qat_id_activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup stores its id and breaks out of this labelled block. When several views
    // are missing, only the first in this order is reported. For example, with both bar3 and
    // errorView absent, the message names bar3.
    missingId: {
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
      GifImageView doneImageView = ViewBindings.findChildViewById(rootView, R.id.doneImageView);
      if (doneImageView == null) {
        id = R.id.doneImageView;
        break missingId;
      }
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        id = R.id.errorView;
        break missingId;
      }
      // The help layout is found as a plain View and wrapped by ScanFragmentBinding.bind. Any
      // failure inside that call comes before progressView, successView and toolbar are checked.
      View helpLayoutView = ViewBindings.findChildViewById(rootView, R.id.helpLayout);
      if (helpLayoutView == null) {
        id = R.id.helpLayout;
        break missingId;
      }
      ScanFragmentBinding helpLayout = ScanFragmentBinding.bind(helpLayoutView);
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        id = R.id.progressView;
        break missingId;
      }
      FrameLayout successView = ViewBindings.findChildViewById(rootView, R.id.successView);
      if (successView == null) {
        id = R.id.successView;
        break missingId;
      }
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NfcActivityBinding((FrameLayout) rootView, bar1, bar2, bar3, bar4, bar5, doneImageView, errorView, helpLayout, progressView, successView, toolbar);
    }
    // getResourceName turns the id into a name of the form package:id/bar1 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
