/*
 * Gives typed access to the track_request_item layout: a RelativeLayout root with two
 * OpenSansRegularTextView fields, an OpenSansLightTextView and an ImageView. inflate creates the
 * tree and immediately calls bind, and bind can also be called on a tree that already exists. bind
 * resolves the children in a fixed order and returns an instance only when all are found, so a
 * returned binding never holds a null field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class TrackRequestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView date;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final OpenSansRegularTextView trackingNumber;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private TrackRequestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView date, @NonNull OpenSansLightTextView headline,
      @NonNull ImageView sideArrow, @NonNull OpenSansRegularTextView trackingNumber) {
    this.rootView = rootView;
    this.date = date;
    this.headline = headline;
    this.sideArrow = sideArrow;
    this.trackingNumber = trackingNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackRequestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if date and headline resolve but sideArrow is null, the break leaves id at
    // R.id.sideArrow, and trackingNumber is never searched.
    missingId: {
      id = R.id.date;
      OpenSansRegularTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headline;
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      OpenSansRegularTextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new TrackRequestItemBinding((RelativeLayout) rootView, date, headline, sideArrow,
          trackingNumber);
    }
    // The message is the fixed prefix joined with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
