/*
 * Wraps the scan_popup_twentyone_nd layout: a RelativeLayout root holding content and heading
 * text, a continues button, and info and share images. inflate creates the tree and passes its
 * root to bind. bind requires all five children by id, throwing a NullPointerException naming the
 * first absent one. Unlike the other bindings here, the root has no separate public field and is
 * reached only through getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ScanPopupTwentyoneNdBinding implements ViewBinding {
  /**
   * The only reference to the root; no public alias such as parent exists in this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView share;

  private ScanPopupTwentyoneNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull Button continues, @NonNull TextView heading, @NonNull ImageView info,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.content = content;
    this.continues = continues;
    this.heading = heading;
    this.info = info;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanPopupTwentyoneNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPopupTwentyoneNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the popup's own root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.scan_popup_twentyone_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanPopupTwentyoneNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup leaves the block with id naming the missing view; falling through to the
    // return means all five were found.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast is only reached after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ScanPopupTwentyoneNdBinding((RelativeLayout) rootView, content, continues, heading,
          info, share);
    }
    // Example: if content and continues exist but heading does not, id holds R.id.heading and the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
