/*
 * Binds the views of the nin_unsubmitted_nd layout, whose root is a RelativeLayout, to typed
 * fields. The two inflate methods inflate the layout and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up each required child by id in sequence and
 * casts the root. It calls the private constructor only when every lookup succeeded, otherwise
 * throwing with the name of the first absent id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class NinUnsubmittedNdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is stored in parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView MessageFromService;

  @NonNull
  public final TextView TrackingNo;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button backtoMarket;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView errorImage2;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView labeltrackingno;

  /**
   * Holds the root itself, cast to RelativeLayout in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ScrollView sview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbars;

  /**
   * Reached only from bind; several parameters share a type, so a swapped pair of TextView or
   * Button arguments would compile and mislabel both fields.
   */
  private NinUnsubmittedNdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView MessageFromService, @NonNull TextView TrackingNo, @NonNull TextView back,
      @NonNull Button backtoMarket, @NonNull FrameLayout container,
      @NonNull RelativeLayout containerLayout, @NonNull Button continues,
      @NonNull TextView divider1, @NonNull ImageView errorImage,
      @NonNull ImageView errorImage2, @NonNull TextView heading,
      @NonNull TextView labeltrackingno, @NonNull RelativeLayout parent,
      @NonNull ScrollView sview, @NonNull TextView title, @NonNull Toolbar toolbars) {
    this.rootView = rootView;
    this.MessageFromService = MessageFromService;
    this.TrackingNo = TrackingNo;
    this.back = back;
    this.backtoMarket = backtoMarket;
    this.container = container;
    this.containerLayout = containerLayout;
    this.continues = continues;
    this.divider1 = divider1;
    this.errorImage = errorImage;
    this.errorImage2 = errorImage2;
    this.heading = heading;
    this.labeltrackingno = labeltrackingno;
    this.parent = parent;
    this.sview = sview;
    this.title = title;
    this.toolbars = toolbars;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinUnsubmittedNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinUnsubmittedNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which bind expects; parent
    // is passed only so that root gets suitable LayoutParams.
    View root = inflater.inflate(R.layout.nin_unsubmitted_nd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinUnsubmittedNdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a failed lookup the break skips the return, leaving id at the absent view; with
    // errorImage absent, the message names errorImage and later ids such as heading are not
    // checked.
    missingId: {
      id = R.id.MessageFromService;
      // A view found under this id but of a class other than the declared local type throws
      // ClassCastException instead of the missing-view exception.
      TextView MessageFromService = ViewBindings.findChildViewById(rootView, id);
      if (MessageFromService == null) {
        break missingId;
      }

      id = R.id.TrackingNo;
      TextView TrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (TrackingNo == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtoMarket;
      Button backtoMarket = ViewBindings.findChildViewById(rootView, id);
      if (backtoMarket == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorImage2;
      ImageView errorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (errorImage2 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.labeltrackingno;
      TextView labeltrackingno = ViewBindings.findChildViewById(rootView, id);
      if (labeltrackingno == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout fails here with
      // ClassCastException, after the lookups above it have succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sview;
      ScrollView sview = ViewBindings.findChildViewById(rootView, id);
      if (sview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as parent.
      return new NinUnsubmittedNdBinding((RelativeLayout) rootView, MessageFromService, TrackingNo,
          back, backtoMarket, container, containerLayout, continues, divider1, errorImage,
          errorImage2, heading, labeltrackingno, parent, sview, title, toolbars);
    }
    // The id left over from the failing step is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
