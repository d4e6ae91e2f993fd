/*
 * Connects the alternateways_nd layout to typed fields for its toolbar, back and divider text
 * views, title and three RelativeLayout rows. inflate creates the view tree and passes the root to
 * bind. bind confirms each required child in a fixed order and constructs the binding from the
 * results. The object stores only final references, and the root LinearLayout is exposed both
 * through getRoot and as the public parent field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class AlternatewaysNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  /**
   * Despite the name, this is the root layout itself, not a container that holds the root.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlAuthenticated;

  @NonNull
  public final RelativeLayout rlLicensedBroker;

  @NonNull
  public final RelativeLayout rlLoc;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AlternatewaysNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlAuthenticated, @NonNull RelativeLayout rlLicensedBroker,
      @NonNull RelativeLayout rlLoc, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.parent = parent;
    this.rlAuthenticated = rlAuthenticated;
    this.rlLicensedBroker = rlLicensedBroker;
    this.rlLoc = rlLoc;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternatewaysNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternatewaysNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This method's parameter named parent is the optional container, distinct from the parent
    // field set in bind. It only informs layout params here, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.alternateways_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternatewaysNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Assigned by casting the root, with no id lookup; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_authenticated;
      // The three row layouts are checked separately; any one being absent aborts the rest of the
      // lookups.
      RelativeLayout rlAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthenticated == null) {
        break missingId;
      }

      id = R.id.rl_licensedBroker;
      RelativeLayout rlLicensedBroker = ViewBindings.findChildViewById(rootView, id);
      if (rlLicensedBroker == null) {
        break missingId;
      }

      id = R.id.rl_loc;
      RelativeLayout rlLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlLoc == null) {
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

      // The root appears twice in the call, as rootView and as the parent field.
      return new AlternatewaysNdBinding((LinearLayout) rootView, back, divider1, parent,
          rlAuthenticated, rlLicensedBroker, rlLoc, title, toolbar);
    }
    // Reports only the first failed lookup, because the break skips everything after it. With
    // rl_loc and title both absent, the message names rl_loc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
