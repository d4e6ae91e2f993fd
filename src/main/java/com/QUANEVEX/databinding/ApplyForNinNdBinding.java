/*
 * Binds the views of the apply_for_nin_nd layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands the new root to bind,
 * or pass an already inflated root to bind themselves. bind finds each required child by ID and
 * builds the instance through the private constructor. A missing child stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ApplyForNinNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alternate;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  /**
   * Holds the root LinearLayout itself rather than a looked-up child, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ApplyForNinNdBinding(@NonNull LinearLayout rootView, @NonNull Button alternate,
      @NonNull TextView back, @NonNull TextView divider1, @NonNull LinearLayout parent,
      @NonNull ScrollView scrollView, @NonNull Button start, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alternate = alternate;
    this.back = back;
    this.divider1 = divider1;
    this.parent = parent;
    this.scrollView = scrollView;
    this.start = start;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForNinNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForNinNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, instead
    // of the parent. parent still supplies layout params, and any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.apply_for_nin_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForNinNdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id holding the first
    // missing view in lookup order. For example, if back and title are both absent, the error
    // names back.
    missingId: {
      id = R.id.alternate;
      Button alternate = ViewBindings.findChildViewById(rootView, id);
      if (alternate == null) {
        break missingId;
      }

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

      // Taken by casting the root, not by lookup, so it cannot cause the missing-view error. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      return new ApplyForNinNdBinding((LinearLayout) rootView, alternate, back, divider1, parent,
          scrollView, start, title, toolbar);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
