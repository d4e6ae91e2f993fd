/*
 * Wraps the view tree from layout frag_broker_screenshot, whose root is a ConstraintLayout, and
 * exposes its one identified child, imgBrokerScreenshot. The inflate methods end in bind, which
 * builds the object only when that ImageView is found.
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

public final class FragBrokerScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBrokerScreenshot;

  private FragBrokerScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBrokerScreenshot) {
    this.rootView = rootView;
    this.imgBrokerScreenshot = imgBrokerScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true; a null parent
   * combined with true throws NullPointerException.
   */
  @NonNull
  public static FragBrokerScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_broker_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBrokerScreenshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single view to check, the block either returns a binding or breaks out with id set to
    // R.id.imgBrokerScreenshot.
    missingId: {
      id = R.id.imgBrokerScreenshot;
      ImageView imgBrokerScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerScreenshot == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragBrokerScreenshotBinding((ConstraintLayout) rootView, imgBrokerScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
