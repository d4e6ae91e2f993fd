/*
 * Wraps the track_request_item_nd view tree in one object with typed fields: a RelativeLayout root
 * holding three TextViews and an ImageView. The inflate overloads create the tree and delegate to
 * bind. bind looks up date, headline, sideArrow and trackingNumber in that order and throws on the
 * first one missing.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TrackRequestItemNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final TextView trackingNumber;

  /**
   * Only bind calls this, and only with four non-null children.
   */
  private TrackRequestItemNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView headline, @NonNull ImageView sideArrow, @NonNull TextView trackingNumber) {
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
  public static TrackRequestItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackRequestItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. addView below does the attaching, and it needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.track_request_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackRequestItemNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. A null result breaks to the throw with id naming that
    // child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      TextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children were found.
      return new TrackRequestItemNdBinding((RelativeLayout) rootView, date, headline, sideArrow,
          trackingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
