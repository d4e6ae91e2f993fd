/*
 * Binds the views of the uq_read_activity_nld_dl layout. inflate builds the tree, and bind finds
 * each required child by id in field order. It throws NullPointerException carrying the resource
 * name of the first absent view. The help and toolbar children are wrapped in ScanFragmentBinding
 * and ScannerTopBarBinding.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class ReadNldDlBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A GifImageView, which can display an animated GIF drawable.
   */
  @NonNull
  public final GifImageView animationImage;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final ScanFragmentBinding help;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout successView;

  @NonNull
  public final ScannerTopBarBinding toolbar;

  /**
   * This constructor is public and checks nothing, unlike bind, so direct callers must pass every
   * view themselves.
   */
  public ReadNldDlBinding(@NonNull FrameLayout rootView, @NonNull GifImageView animationImage, @NonNull FrameLayout errorView, @NonNull ScanFragmentBinding help, @NonNull ProgressBar progress, @NonNull FrameLayout progressView, @NonNull FrameLayout successView, @NonNull ScannerTopBarBinding toolbar) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.errorView = errorView;
    this.help = help;
    this.progress = progress;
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
  public static ReadNldDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadNldDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the root before any addView.
    View root = inflater.inflate(R.layout.uq_read_activity_nld_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadNldDlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks to the throw after this block.
    missingId: {
      GifImageView animationImage = ViewBindings.findChildViewById(rootView, R.id.animationImage);
      if (animationImage == null) {
        id = R.id.animationImage;
        break missingId;
      }
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        id = R.id.errorView;
        break missingId;
      }
      View helpView = ViewBindings.findChildViewById(rootView, R.id.help);
      if (helpView == null) {
        id = R.id.help;
        break missingId;
      }
      // help is wrapped right after its lookup, before progress is looked up.
      ScanFragmentBinding help = ScanFragmentBinding.bind(helpView);
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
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
      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new ReadNldDlBinding((FrameLayout) rootView, animationImage, errorView, help, progress, progressView, successView, toolbar);
    }
    // The absent id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
