/*
 * Wraps the views of the uq_read_activity_sen_id layout in typed fields, so callers reach them
 * without looking them up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order and wraps the toolbar and help views in
 * their own bindings. Only then does it call the private constructor. A missing child stops bind
 * with a NullPointerException naming that id, so every view lookup has been null-checked before an
 * instance exists.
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

public final class ReadSenIdActivityBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is RelativeLayout rather
   * than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five bar images are the first lookups in bind, so when several ids are missing the error
   * names bar1 before any later view.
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
  public final LinearLayout readingProgressView;

  @NonNull
  public final LinearLayout readingStatusView;

  @NonNull
  public final LinearLayout readingHintView;

  @NonNull
  public final LinearLayout readingLayout;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final GifImageView resultAnimation;

  /**
   * Not a view but a binding over the toolbar's own children, built by passing the found toolbar
   * view to ScannerTopBarBinding.bind.
   */
  @NonNull
  public final ScannerTopBarBinding toolbar;

  @NonNull
  public final ScanFragmentBinding helpLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check by then.
   */
  private ReadSenIdActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bar1, @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull ImageView bar4, @NonNull ImageView bar5, @NonNull LinearLayout progressView, @NonNull LinearLayout successView, @NonNull LinearLayout errorView, @NonNull LinearLayout readingProgressView, @NonNull LinearLayout readingStatusView, @NonNull LinearLayout readingHintView, @NonNull LinearLayout readingLayout, @NonNull LinearLayout successLayout, @NonNull GifImageView resultAnimation, @NonNull ScannerTopBarBinding toolbar, @NonNull ScanFragmentBinding helpLayout) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.progressView = progressView;
    this.successView = successView;
    this.errorView = errorView;
    this.readingProgressView = readingProgressView;
    this.readingStatusView = readingStatusView;
    this.readingHintView = readingHintView;
    this.readingLayout = readingLayout;
    this.successLayout = successLayout;
    this.resultAnimation = resultAnimation;
    this.toolbar = toolbar;
    this.helpLayout = helpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes have no
   * container to apply to.
   */
  @NonNull
  public static ReadSenIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadSenIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root by hand afterwards, so root is the
    // inflated layout itself and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.uq_read_activity_sen_id, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadSenIdActivityBinding bind(@NonNull View rootView) {
    // Assigned only on a failure path, just before leaving the labeled block, so it holds the id
    // that was not found whenever control reaches the throw.
    int id;
    missingId: {
      // Each lookup searches below rootView, not rootView itself, and the first null result ends
      // the checks before any later view is looked up.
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
      LinearLayout readingProgressView = ViewBindings.findChildViewById(rootView, R.id.readingProgressView);
      if (readingProgressView == null) {
        id = R.id.readingProgressView;
        break missingId;
      }
      LinearLayout readingStatusView = ViewBindings.findChildViewById(rootView, R.id.readingStatusView);
      if (readingStatusView == null) {
        id = R.id.readingStatusView;
        break missingId;
      }
      LinearLayout readingHintView = ViewBindings.findChildViewById(rootView, R.id.readingHintView);
      if (readingHintView == null) {
        id = R.id.readingHintView;
        break missingId;
      }
      LinearLayout readingLayout = ViewBindings.findChildViewById(rootView, R.id.readingLayout);
      if (readingLayout == null) {
        id = R.id.readingLayout;
        break missingId;
      }
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, R.id.successLayout);
      if (successLayout == null) {
        id = R.id.successLayout;
        break missingId;
      }
      GifImageView resultAnimation = ViewBindings.findChildViewById(rootView, R.id.resultAnimation);
      if (resultAnimation == null) {
        id = R.id.resultAnimation;
        break missingId;
      }
      // Looked up as a plain View because the included layout is kept as its own binding rather
      // than stored directly.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Runs before the helpLayout lookup, so anything thrown while binding the toolbar's children
      // surfaces before a missing helpLayout is reported.
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      View helpLayoutView = ViewBindings.findChildViewById(rootView, R.id.helpLayout);
      if (helpLayoutView == null) {
        id = R.id.helpLayout;
        break missingId;
      }
      ScanFragmentBinding helpLayout = ScanFragmentBinding.bind(helpLayoutView);
      // The cast needs the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, after all children were found.
      return new ReadSenIdActivityBinding((RelativeLayout) rootView, bar1, bar2, bar3, bar4, bar5, progressView, successView, errorView, readingProgressView, readingStatusView, readingHintView, readingLayout, successLayout, resultAnimation, toolbar, helpLayout);
    }
    // For example, with the five bars present but progressView absent, id is R.id.progressView and
    // the message is the fixed prefix followed by the full name in package:id/progressView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
