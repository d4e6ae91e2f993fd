/*
 * Binds the PIN card layout to typed references, including two OtpView fields, one under otp_view
 * and one under otp_view_confirm, plus two eye views. The inflate overloads build the layout and
 * pass its root to bind, and callers may also call bind on a view they already have. bind looks up
 * each child by ID in a fixed order, and the first failed lookup ends in a NullPointerException
 * naming that ID. The parent field is the root view itself rather than a looked-up child.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.mukesh.OtpView;

public final class CardPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView cpassEye;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView line1;

  @NonNull
  public final LinearLayout linesLayout;

  /**
   * Resolved from otp_view; the second OtpView, otpViewConfirm, comes from a separate ID.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final OtpView otpViewConfirm;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView passEye;

  @NonNull
  public final Toolbar toolbar;

  private CardPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull TextView cpassEye, @NonNull TextView label1, @NonNull TextView line1,
      @NonNull LinearLayout linesLayout, @NonNull OtpView otpView, @NonNull OtpView otpViewConfirm,
      @NonNull RelativeLayout parent, @NonNull TextView passEye, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cpassEye = cpassEye;
    this.label1 = label1;
    this.line1 = line1;
    this.linesLayout = linesLayout;
    this.otpView = otpView;
    this.otpViewConfirm = otpViewConfirm;
    this.parent = parent;
    this.passEye = passEye;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached; when attachToParent is true it is added to
    // parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPinBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and any failed check breaks out to the shared error path.
    // For example, if otp_view is found but otp_view_confirm is not, the exception names
    // otp_view_confirm.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cpass_eye;
      TextView cpassEye = ViewBindings.findChildViewById(rootView, id);
      if (cpassEye == null) {
        break missingId;
      }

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

      id = R.id.otp_view_confirm;
      OtpView otpViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (otpViewConfirm == null) {
        break missingId;
      }

      // Casting the root at this point means a root that is not a RelativeLayout throws
      // ClassCastException before pass_eye and toolbar are looked up.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pass_eye;
      TextView passEye = ViewBindings.findChildViewById(rootView, id);
      if (passEye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root appears as both rootView and parent, so getRoot() and the parent field
      // return one view.
      return new CardPinBinding((RelativeLayout) rootView, btnVerify, cpassEye, label1, line1,
          linesLayout, otpView, otpViewConfirm, parent, passEye, toolbar);
    }
    // The failing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
