/*
 * Binds the views of the bank_payment_method_nd layout to typed final fields. An instance is made
 * only by bind, which both inflate overloads call after inflating the layout. bind checks each
 * required child in a fixed order and throws a NullPointerException with the resource name of the
 * first one it cannot find. On success, the root, cast to LinearLayout, is stored both as the
 * private root and as the public parent field.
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

public final class BankPaymentMethodNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final ImageView ivLocal;

  /**
   * The field name middlelText copies its XML ID as spelled.
   */
  @NonNull
  public final TextView middlelText;

  @NonNull
  public final LinearLayout parent;

  /**
   * rlInternational and rlLocal are RelativeLayouts bound as whole containers. The ImageViews
   * ivInternational and ivLocal are bound as separate fields.
   */
  @NonNull
  public final RelativeLayout rlInternational;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private BankPaymentMethodNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button continues, @NonNull TextView divider1, @NonNull ImageView ivInternational,
      @NonNull ImageView ivLocal, @NonNull TextView middlelText, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlInternational, @NonNull RelativeLayout rlLocal,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.continues = continues;
    this.divider1 = divider1;
    this.ivInternational = ivInternational;
    this.ivLocal = ivLocal;
    this.middlelText = middlelText;
    this.parent = parent;
    this.rlInternational = rlInternational;
    this.rlLocal = rlLocal;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankPaymentMethodNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankPaymentMethodNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated layout root, not the parent.
    // parent only contributes layout params here, and attaching is handled by the addView call
    // below.
    View root = inflater.inflate(R.layout.bank_payment_method_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankPaymentMethodNdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the constructor call and falls through to the error.
    // Because id is assigned before each lookup, it ends up holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.iv_international;
      ImageView ivInternational = ViewBindings.findChildViewById(rootView, id);
      if (ivInternational == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.middlelText;
      TextView middlelText = ViewBindings.findChildViewById(rootView, id);
      if (middlelText == null) {
        break missingId;
      }

      // parent is the root itself, cast rather than searched, so it is not part of the
      // missing-view check.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_international;
      RelativeLayout rlInternational = ViewBindings.findChildViewById(rootView, id);
      if (rlInternational == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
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

      // The order must match the constructor's parameters. back, divider1, middlelText and title
      // are all TextViews, so swapping them would compile silently.
      return new BankPaymentMethodNdBinding((LinearLayout) rootView, back, continues, divider1,
          ivInternational, ivLocal, middlelText, parent, rlInternational, rlLocal, title, toolbar);
    }
    // The numeric ID becomes a resource name such as package:id/rl_local, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
