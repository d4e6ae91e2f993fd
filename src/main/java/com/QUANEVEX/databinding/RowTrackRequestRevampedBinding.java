/*
 * Gives typed access to seven children of the row_track_request_revamped layout: four text views,
 * two image views and one plain View. Callers get it from inflate, which creates the row and
 * passes its root to bind, or from bind with an existing root. bind checks the seven ids in a
 * fixed order and either returns a fully populated binding or throws, naming the first absent id.
 * The fields are final, so the references stay tied to that one root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowTrackRequestRevampedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headlineRevamp;

  @NonNull
  public final ImageView sideArrow3;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusRevamp;

  @NonNull
  public final TextView trackingNumber3;

  @NonNull
  public final TextView trackingNumberRevamp;

  @NonNull
  public final View view39;

  private RowTrackRequestRevampedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headlineRevamp, @NonNull ImageView sideArrow3,
      @NonNull ImageView statusIcon, @NonNull TextView statusRevamp,
      @NonNull TextView trackingNumber3, @NonNull TextView trackingNumberRevamp,
      @NonNull View view39) {
    this.rootView = rootView;
    this.headlineRevamp = headlineRevamp;
    this.sideArrow3 = sideArrow3;
    this.statusIcon = statusIcon;
    this.statusRevamp = statusRevamp;
    this.trackingNumber3 = trackingNumber3;
    this.trackingNumberRevamp = trackingNumberRevamp;
    this.view39 = view39;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackRequestRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackRequestRevampedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_track_request_revamped, parent, false);
    // Attachment is done here rather than by the inflater so that the row root, not parent, is
    // what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackRequestRevampedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order sets which id is reported when several are absent: headline_revamp is checked
    // first and view39 last.
    missingId: {
      id = R.id.headline_revamp;
      TextView headlineRevamp = ViewBindings.findChildViewById(rootView, id);
      if (headlineRevamp == null) {
        break missingId;
      }

      id = R.id.sideArrow3;
      ImageView sideArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow3 == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_revamp;
      TextView statusRevamp = ViewBindings.findChildViewById(rootView, id);
      if (statusRevamp == null) {
        break missingId;
      }

      id = R.id.trackingNumber3;
      TextView trackingNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber3 == null) {
        break missingId;
      }

      id = R.id.trackingNumber_revamp;
      TextView trackingNumberRevamp = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberRevamp == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      return new RowTrackRequestRevampedBinding((ConstraintLayout) rootView, headlineRevamp,
          sideArrow3, statusIcon, statusRevamp, trackingNumber3, trackingNumberRevamp, view39);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, an
    // absent status_icon is reported by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
