/*
 * Binds the broker_row_screenshot layout, whose ConstraintLayout root holds a single ImageView,
 * imgBrokerScreenShot. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind, which looks up the image view and throws NullPointerException naming
 * its id if it is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BrokerRowScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBrokerScreenShot;

  private BrokerRowScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBrokerScreenShot) {
    this.rootView = rootView;
    this.imgBrokerScreenShot = imgBrokerScreenShot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.broker_row_screenshot, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowScreenshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgBrokerScreenShot;
      ImageView imgBrokerScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerScreenShot == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even after the child lookup succeeds.
      return new BrokerRowScreenshotBinding((ConstraintLayout) rootView, imgBrokerScreenShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
