/*
 * Gives typed access to the expand_header layout, a LinearLayout root holding an ImageView,
 * expandIcon, and an OpenSansLightTextView, headerView. Both inflate variants end in bind. bind
 * checks expandIcon and then headerView, and throws with the first missing id's resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ExpandHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final OpenSansLightTextView headerView;

  private ExpandHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull OpenSansLightTextView headerView) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment is manual below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.expand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The block returns on success, so the statements after it run only after a break.
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.headerView;
      // A plain TextView under this id fails with ClassCastException here, since the result is
      // cast to OpenSansLightTextView.
      OpenSansLightTextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpandHeaderBinding((LinearLayout) rootView, expandIcon, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
