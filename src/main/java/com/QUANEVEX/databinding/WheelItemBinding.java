/*
 * Inflates the wheel_item layout and binds its single OpenSansLightTextView, wheelText, under a
 * LinearLayout root. The inflate overloads delegate to bind, which looks the text view up and
 * constructs the binding only when it is found. A missing wheelText ends in a NullPointerException
 * carrying the id's resource name.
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

public final class WheelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView wheelText;

  private WheelItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView wheelText) {
    this.rootView = rootView;
    this.wheelText = wheelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from parent; attaching is a separate step guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.wheel_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheelText;
      // The generic lookup casts to the variable's type, so a view with this id but another class
      // throws ClassCastException rather than counting as missing.
      OpenSansLightTextView wheelText = ViewBindings.findChildViewById(rootView, id);
      if (wheelText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after wheelText is found, so a missing child is reported
      // before a wrong root type.
      return new WheelItemBinding((LinearLayout) rootView, wheelText);
    }
    // Only reached by the break above, with id still holding R.id.wheelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
