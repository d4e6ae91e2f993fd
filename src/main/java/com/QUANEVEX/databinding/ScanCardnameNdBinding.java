/*
 * Wraps the scan_cardname_nd layout so callers get typed references to its views instead of
 * looking each one up by id. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child in turn and throws a NullPointerException naming the first absent
 * id. When every child is found, it calls the private constructor with all of them. The result
 * keeps them as final fields, and getRoot returns the top LinearLayout, the same object exposed as
 * parent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ScanCardnameNdBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; bind passes the same view for both this
   * field and parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final ImageView ivCard;

  /**
   * Not found by id: bind sets it to the root view cast to LinearLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCardExpiry;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardNin;

  @NonNull
  public final TextView titleCardNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ScanCardnameNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button continues, @NonNull TextView counter, @NonNull TextView divider1,
      @NonNull EditText fullname, @NonNull ImageView ivCard, @NonNull LinearLayout parent,
      @NonNull RecyclerView rv, @NonNull TextView title, @NonNull TextView titleCardExpiry,
      @NonNull TextView titleCardName, @NonNull TextView titleCardNin,
      @NonNull TextView titleCardNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.continues = continues;
    this.counter = counter;
    this.divider1 = divider1;
    this.fullname = fullname;
    this.ivCard = ivCard;
    this.parent = parent;
    this.rv = rv;
    this.title = title;
    this.titleCardExpiry = titleCardExpiry;
    this.titleCardName = titleCardName;
    this.titleCardNin = titleCardNin;
    this.titleCardNumber = titleCardNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ScanCardnameNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCardnameNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind receives the right view; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.scan_cardname_nd, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCardnameNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path after it; reaching the return
    // means all required views were found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which triggers the break.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // parent needs no lookup because it is the root itself, so id is not updated here; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_card_expiry;
      TextView titleCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (titleCardExpiry == null) {
        break missingId;
      }

      id = R.id.title_card_name;
      TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardName == null) {
        break missingId;
      }

      id = R.id.title_card_nin;
      TextView titleCardNin = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNin == null) {
        break missingId;
      }

      id = R.id.title_card_number;
      TextView titleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and parent end up as the
      // same instance.
      return new ScanCardnameNdBinding((LinearLayout) rootView, back, continues, counter, divider1,
          fullname, ivCard, parent, rv, title, titleCardExpiry, titleCardName, titleCardNin,
          titleCardNumber, toolbar);
    }
    // Example: if back through rv are found but title is absent, id still holds R.id.title here,
    // and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
