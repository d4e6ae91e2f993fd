/*
 * Gives typed references to the views of the frag_link_your_nin layout, so callers need not look
 * each one up themselves. Both inflate overloads build the view tree and pass its root to bind. A
 * caller that already has an inflated tree can call bind directly. bind finds each required child
 * by id and either builds the binding or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor, so one binding always refers to one tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragLinkYourNinBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as constraintLayoutNin, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueLinkNIN;

  @NonNull
  public final ConstraintLayout constraintLayoutNin;

  @NonNull
  public final Toolbar ipoToolbar8;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final EditText txtUserNINLink;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * construction.
   */
  private FragLinkYourNinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueLinkNIN, @NonNull ConstraintLayout constraintLayoutNin,
      @NonNull Toolbar ipoToolbar8, @NonNull ImageView led, @NonNull TextView symbolTitle,
      @NonNull TextView textView106, @NonNull TextView textView117, @NonNull TextView textView118,
      @NonNull EditText txtUserNINLink) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueLinkNIN = btnContinueLinkNIN;
    this.constraintLayoutNin = constraintLayoutNin;
    this.ipoToolbar8 = ipoToolbar8;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView106 = textView106;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.txtUserNINLink = txtUserNINLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLinkYourNinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLinkYourNinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent. parent still supplies layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.frag_link_your_nin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLinkYourNinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. A break out of this block therefore leaves it naming
    // the first required view that was missing. Checks run in field order and stop at the first
    // miss, so only one missing view is ever reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinueLinkNIN;
      Button btnContinueLinkNIN = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLinkNIN == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constraintLayoutNin = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar8;
      Toolbar ipoToolbar8 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar8 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.txtUserNINLink;
      EditText txtUserNINLink = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNINLink == null) {
        break missingId;
      }

      return new FragLinkYourNinBinding((ConstraintLayout) rootView, back, btnContinueLinkNIN,
          constraintLayoutNin, ipoToolbar8, led, symbolTitle, textView106, textView117, textView118,
          txtUserNINLink);
    }
    // getResourceName expands the int id into its package:type/entry form. For example, if only
    // led is absent, the message ends in id/led.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
