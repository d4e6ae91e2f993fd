/*
 * Wraps the activity_guides layout and exposes the included toolbar as a ToolbarLayoutBinding and
 * a DiscreteScrollView as slider. inflate builds the views and forwards the root to bind. bind
 * checks header, then slider, and builds the binding only if both exist; otherwise it throws with
 * the missing ID's name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityGuidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final DiscreteScrollView slider;

  private ActivityGuidesBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding header, @NonNull DiscreteScrollView slider) {
    this.rootView = rootView;
    this.header = header;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. Attaching, if requested, happens
    // through addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is created before slider is checked, so it is built even when
      // slider turns out to be missing.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.slider;
      DiscreteScrollView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityGuidesBinding((RelativeLayout) rootView, binding_header, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
