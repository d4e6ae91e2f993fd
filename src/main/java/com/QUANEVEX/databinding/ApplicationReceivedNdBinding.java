/*
 * Binds the application_received_nd layout, a RelativeLayout with a toolbar, back control, image,
 * continue button and several text views, to typed final fields. Both inflate overloads build the
 * tree and delegate to bind. bind looks up each of the twelve child ids in a fixed order, from
 * TrackingNo to toolbar, and stops at the first one missing. Only when all are present does it
 * call the private constructor, so a successfully built binding never has a null field. The root
 * doubles as the public parent field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ApplicationReceivedNdBinding implements ViewBinding {
  /**
   * Same instance as the public parent field; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TrackingNo;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView centerpoint;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ninbelowtext;

  /**
   * Refers to the root layout itself, not to a separate child or to the container the root was
   * inflated into.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ApplicationReceivedNdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TrackingNo, @NonNull TextView back, @NonNull TextView centerpoint,
      @NonNull Button continues, @NonNull TextView divider1, @NonNull TextView dummyText,
      @NonNull TextView heading, @NonNull ImageView image, @NonNull TextView ninbelowtext,
      @NonNull RelativeLayout parent, @NonNull TextView subheading, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.TrackingNo = TrackingNo;
    this.back = back;
    this.centerpoint = centerpoint;
    this.continues = continues;
    this.divider1 = divider1;
    this.dummyText = dummyText;
    this.heading = heading;
    this.image = image;
    this.ninbelowtext = ninbelowtext;
    this.parent = parent;
    this.subheading = subheading;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationReceivedNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationReceivedNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent lets the inflater derive layout params, and
    // attachment happens only through addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.application_received_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationReceivedNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants;
      // if the root is not a ViewGroup, this first lookup fails.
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

      id = R.id.centerpoint;
      TextView centerpoint = ViewBindings.findChildViewById(rootView, id);
      if (centerpoint == null) {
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

      id = R.id.dummyText;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Each lookup only checks for null; the typed assignment relies on the view in the tree
      // matching the declared type.
      id = R.id.ninbelowtext;
      TextView ninbelowtext = ViewBindings.findChildViewById(rootView, id);
      if (ninbelowtext == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed as both rootView and parent, so those two fields always refer to the
      // same view.
      return new ApplicationReceivedNdBinding((RelativeLayout) rootView, TrackingNo, back,
          centerpoint, continues, divider1, dummyText, heading, image, ninbelowtext, parent,
          subheading, title, toolbar);
    }
    // id is whichever lookup failed first. If, say, heading and toolbar are both missing, the
    // exception names heading, because toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
