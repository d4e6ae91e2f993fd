/*
 * Gives typed access to the views of the guestmode_nd layout. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up nine children by id, reuses the
 * root for a tenth field, and passes them all to the private constructor. The object holds only
 * final view references and no other state. A layout lacking any looked-up view makes bind throw
 * instead of returning a partly filled binding.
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

public final class GuestmodeNdBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as the public
   * parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyfor;

  @NonNull
  public final Button buttonForgotYourNIN;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button link;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView message;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button signup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded, so each argument is non-null; the
   * first and eighth arguments are the same root view.
   */
  private GuestmodeNdBinding(@NonNull RelativeLayout rootView, @NonNull Button applyfor,
      @NonNull Button buttonForgotYourNIN, @NonNull ImageView close, @NonNull Button link,
      @NonNull Button login, @NonNull TextView message, @NonNull RelativeLayout parentLayout,
      @NonNull Button signup, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyfor = applyfor;
    this.buttonForgotYourNIN = buttonForgotYourNIN;
    this.close = close;
    this.link = link;
    this.login = login;
    this.message = message;
    this.parentLayout = parentLayout;
    this.signup = signup;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestmodeNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestmodeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below, so bind receives the
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.guestmode_nd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestmodeNdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.applyfor;
      Button applyfor = ViewBindings.findChildViewById(rootView, id);
      if (applyfor == null) {
        break missingId;
      }

      id = R.id.buttonForgotYourNIN;
      Button buttonForgotYourNIN = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotYourNIN == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.signup;
      Button signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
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

      // Reached only when all nine lookups returned a view.
      return new GuestmodeNdBinding((RelativeLayout) rootView, applyfor, buttonForgotYourNIN, close,
          link, login, message, parentLayout, signup, title, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The broken layout is reported as a NullPointerException, an unchecked exception that callers
    // need not declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
