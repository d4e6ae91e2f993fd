/*
 * Binds a layout whose root is a LinearLayout and has no ID-based child lookups. Its only field,
 * parentLayout, is the root itself, the same view getRoot() returns. The inflate overloads inflate
 * the layout and hand its root to bind, which checks for null, casts and constructs.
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

public final class CardactiveManagecardNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private CardactiveManagecardNdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardactiveManagecardNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardactiveManagecardNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.cardactive_managecard_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardactiveManagecardNdBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any type other than LinearLayout.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new CardactiveManagecardNdBinding((LinearLayout) rootView, parentLayout);
  }
}
