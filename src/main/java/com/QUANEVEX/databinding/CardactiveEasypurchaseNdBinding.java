/*
 * Binds a layout whose root is a LinearLayout and has no children looked up by ID. parentLayout
 * and getRoot() return the same view. The inflate overloads inflate the layout and pass its root
 * to bind, which checks for null, casts and constructs.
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

public final class CardactiveEasypurchaseNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private CardactiveEasypurchaseNdBinding(@NonNull LinearLayout rootView,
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
  public static CardactiveEasypurchaseNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardactiveEasypurchaseNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to parent below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cardactive_easypurchase_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardactiveEasypurchaseNdBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new CardactiveEasypurchaseNdBinding((LinearLayout) rootView, parentLayout);
  }
}
