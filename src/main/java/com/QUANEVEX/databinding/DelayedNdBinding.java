/*
 * Wraps the delayed_nd layout, whose root is a LinearLayout and the only view it exposes. inflate
 * builds the view tree and hands it to bind, which checks for null and casts. There are no child
 * lookups, so no missing-ID error can arise here.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.QUANEVEX.R;

public final class DelayedNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout delayed;

  private DelayedNdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delayed) {
    this.rootView = rootView;
    this.delayed = delayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayedNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayedNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delayed_nd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayedNdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout delayed = (LinearLayout) rootView;

    return new DelayedNdBinding((LinearLayout) rootView, delayed);
  }
}
