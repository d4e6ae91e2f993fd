/*
 * Gives typed access to the expand_child_item layout, a LinearLayout root with four
 * OpenSansLightTextView children: broker, dividend, notes and shares. Both inflate variants end in
 * bind. bind looks the four up in that order and builds the object only if all are found. The
 * first absent one stops the search, and its resource name goes into the thrown exception.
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
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ExpandChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView broker;

  @NonNull
  public final OpenSansLightTextView dividend;

  @NonNull
  public final OpenSansLightTextView notes;

  @NonNull
  public final OpenSansLightTextView shares;

  private ExpandChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView broker, @NonNull OpenSansLightTextView dividend,
      @NonNull OpenSansLightTextView notes, @NonNull OpenSansLightTextView shares) {
    this.rootView = rootView;
    this.broker = broker;
    this.dividend = dividend;
    this.notes = notes;
    this.shares = shares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. When attachToParent is true the root is added below, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.expand_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandChildItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.broker;
      // A plain TextView under this id fails with ClassCastException here, since the result is
      // cast to OpenSansLightTextView.
      OpenSansLightTextView broker = ViewBindings.findChildViewById(rootView, id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.dividend;
      OpenSansLightTextView dividend = ViewBindings.findChildViewById(rootView, id);
      if (dividend == null) {
        break missingId;
      }

      id = R.id.notes;
      OpenSansLightTextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.shares;
      OpenSansLightTextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpandChildItemBinding((LinearLayout) rootView, broker, dividend, notes, shares);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
