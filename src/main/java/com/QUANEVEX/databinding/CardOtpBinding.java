/*
 * Binds the OTP card layout to typed references, including an OtpView and two OpenSansLightButton
 * instances. Instances come from the inflate overloads, which inflate the layout and pass its root
 * to bind, or from calling bind on an existing view. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. Unlike the other
 * fields, parent is not looked up: it is the root view itself.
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
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.mukesh.OtpView;

public final class CardOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView line1;

  @NonNull
  public final LinearLayout linesLayout;

  @NonNull
  public final OtpView otpView;

  /**
   * Same object as rootView, exposed under its own name; bind takes it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final OpenSansLightButton reSendCode;

  @NonNull
  public final OpenSansLightButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private CardOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView label1,
      @NonNull TextView line1, @NonNull LinearLayout linesLayout, @NonNull OtpView otpView,
      @NonNull RelativeLayout parent, @NonNull OpenSansLightButton reSendCode,
      @NonNull OpenSansLightButton submit, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.label1 = label1;
    this.line1 = line1;
    this.linesLayout = linesLayout;
    this.otpView = otpView;
    this.parent = parent;
    this.reSendCode = reSendCode;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params, and is added to
    // parent below only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.card_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOtpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and every failed check breaks to the error path after this
    // block, so the message names the first missing view in this order.
    missingId: {
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linesLayout;
      LinearLayout linesLayout = ViewBindings.findChildViewById(rootView, id);
      if (linesLayout == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before the remaining IDs are checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.reSendCode;
      OpenSansLightButton reSendCode = ViewBindings.findChildViewById(rootView, id);
      if (reSendCode == null) {
        break missingId;
      }

      id = R.id.submit;
      OpenSansLightButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // rootView is passed twice, once as the root and once inside parent, so getRoot() and the
      // parent field return the same view.
      return new CardOtpBinding((RelativeLayout) rootView, label1, line1, linesLayout, otpView,
          parent, reSendCode, submit, title, toolbar);
    }
    // The resource name of the failing ID makes the message identify which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
