/*
 * Gives typed access to the views of type_of_application_nd. The inflate overloads build the tree
 * and pass its root to bind. bind looks up eleven children by ID, casts the root itself to serve
 * as parent, and only with all of them present calls the constructor. The first missing ID makes
 * bind throw an exception that names it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TypeOfApplicationNdBinding implements ViewBinding {
  /**
   * Same object as the public parent field, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivCorp;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final Button newApp;

  /**
   * This parent is the root of this tree. It is not the container passed to inflate, which shares
   * the name only as a parameter.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlContinueapp;

  @NonNull
  public final RelativeLayout rlNewapp;

  @NonNull
  public final RelativeLayout rlUploadapp;

  @NonNull
  public final TextView title;

  /**
   * Typed as the AppCompat Toolbar, so a framework Toolbar carrying this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after every lookup returned non-null.
   */
  private TypeOfApplicationNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull ImageView ivContinue, @NonNull ImageView ivCorp,
      @NonNull ImageView ivSingle, @NonNull Button newApp, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlContinueapp, @NonNull RelativeLayout rlNewapp,
      @NonNull RelativeLayout rlUploadapp, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.ivContinue = ivContinue;
    this.ivCorp = ivCorp;
    this.ivSingle = ivSingle;
    this.newApp = newApp;
    this.parent = parent;
    this.rlContinueapp = rlContinueapp;
    this.rlNewapp = rlNewapp;
    this.rlUploadapp = rlUploadapp;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOfApplicationNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOfApplicationNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here is the container argument, not the field; it only supplies layout params,
    // because the inflater never attaches. A true attachToParent then calls addView and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.type_of_application_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOfApplicationNdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // Searches the descendants of rootView and casts the result to the declared type, so a wrong
      // class with this ID fails with ClassCastException.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_corp;
      ImageView ivCorp = ViewBindings.findChildViewById(rootView, id);
      if (ivCorp == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.new_app;
      Button newApp = ViewBindings.findChildViewById(rootView, id);
      if (newApp == null) {
        break missingId;
      }

      // The cast sits between lookups. For example, a root that is not a LinearLayout, with back
      // through new_app all present, fails here with ClassCastException; if any of those six is
      // missing, the exception below comes first.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_continueapp;
      RelativeLayout rlContinueapp = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueapp == null) {
        break missingId;
      }

      id = R.id.rl_newapp;
      RelativeLayout rlNewapp = ViewBindings.findChildViewById(rootView, id);
      if (rlNewapp == null) {
        break missingId;
      }

      id = R.id.rl_uploadapp;
      RelativeLayout rlUploadapp = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadapp == null) {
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

      return new TypeOfApplicationNdBinding((LinearLayout) rootView, back, divider1, ivContinue,
          ivCorp, ivSingle, newApp, parent, rlContinueapp, rlNewapp, rlUploadapp, title, toolbar);
    }
    // getResourceName gives the package:type/entry form; only the first absent ID in lookup order
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
