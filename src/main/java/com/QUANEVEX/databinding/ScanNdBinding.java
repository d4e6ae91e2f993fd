/*
 * Wraps the scan_nd layout, whose root is a RelativeLayout, giving typed access to its back,
 * divider1, title and toolbar views. inflate builds the tree and calls bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first one absent. Otherwise it
 * builds the holder, whose parent field is the root itself.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ScanNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  /**
   * Set by casting the root in bind, not by lookup, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ScanNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull RelativeLayout parent, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.parent = parent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanNdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching happens
    // separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root cast needs no id; if the root is not a RelativeLayout, ClassCastException is
      // thrown here.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      return new ScanNdBinding((RelativeLayout) rootView, back, divider1, parent, title, toolbar);
    }
    // Example: if title is absent, back and divider1 were found, id holds R.id.title, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
