/*
 * Binds the activity_about layout. bind finds an expandable layout and an included header view
 * beneath the root, wraps the header in its own ToolbarLayoutBinding, and returns an instance
 * holding both. If an id is not found, it throws naming the first one missing; the inflate
 * overloads build the view tree and delegate to bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

import iammert.com.expandablelib.ExpandableLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ToolbarLayoutBinding header;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      // The header id marks an included layout, so the raw view is looked up first and then passed
      // to ToolbarLayoutBinding.bind. The stored field is that nested binding, not the view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // raised here.
      return new ActivityAboutBinding((LinearLayout) rootView, expandLayout, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
