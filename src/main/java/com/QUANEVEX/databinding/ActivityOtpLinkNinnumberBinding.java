/*
 * Holds typed references to the views of the activity_otp_link_ninnumber layout. inflate inflates
 * the layout without attaching it, adds it to the parent on request, then hands the root to bind.
 * bind looks up every field's view by id: linearLayoutContainer may be absent and is then stored
 * as null, while a missing one of the other eight stops binding with a NullPointerException that
 * names the resource. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

/**
 * View binding for the activity_otp_link_ninnumber layout, which must contain every required view
 * listed here or bind throws.
 */
public final class ActivityOtpLinkNinnumberBinding implements ViewBinding {
  /**
   * Set from bind's cast of the inflated root, which throws ClassCastException if the layout's top
   * view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final OpenSansLightEditText emailCode;

  /**
   * Nullable because bind looks this view up without a check; it is null whenever the layout has
   * no linearLayoutContainer.
   */
  @Nullable
  public final ConstraintLayout linearLayoutContainer;

  @NonNull
  public final OpenSansLightButton reSendCode;

  @NonNull
  public final OpenSansLightEditText smsCode;

  @NonNull
  public final LinearLayout smsCodeLayout;

  @NonNull
  public final OpenSansLightButton submit;

  @NonNull
  public final TextView textViewEmailCode;

  @NonNull
  public final TextView textViewSMSCode;

  private ActivityOtpLinkNinnumberBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull OpenSansLightEditText emailCode, @Nullable ConstraintLayout linearLayoutContainer,
      @NonNull OpenSansLightButton reSendCode, @NonNull OpenSansLightEditText smsCode,
      @NonNull LinearLayout smsCodeLayout, @NonNull OpenSansLightButton submit,
      @NonNull TextView textViewEmailCode, @NonNull TextView textViewSMSCode) {
    this.rootView = rootView;
    this.back = back;
    this.emailCode = emailCode;
    this.linearLayoutContainer = linearLayoutContainer;
    this.reSendCode = reSendCode;
    this.smsCode = smsCode;
    this.smsCodeLayout = smsCodeLayout;
    this.submit = submit;
    this.textViewEmailCode = textViewEmailCode;
    this.textViewSMSCode = textViewSMSCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpLinkNinnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller is expected to place the root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpLinkNinnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching directly. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_otp_link_ninnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpLinkNinnumberBinding bind(@NonNull View rootView) {
    // This optional view is looked up before the checked block, so its absence never triggers the
    // missing-view exception.
    ConstraintLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView,
        R.id.linearLayoutContainer);

    // Always holds the id most recently tried, so the exception can name the view that was not
    // found.
    int id;
    // Each missing view breaks out of this labelled block and skips the return. When several views
    // are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailCode;
      OpenSansLightEditText emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.reSendCode;
      OpenSansLightButton reSendCode = ViewBindings.findChildViewById(rootView, id);
      if (reSendCode == null) {
        break missingId;
      }

      id = R.id.smsCode;
      OpenSansLightEditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsCodeLayout;
      LinearLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      OpenSansLightButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textViewEmailCode;
      TextView textViewEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailCode == null) {
        break missingId;
      }

      id = R.id.textViewSMSCode;
      TextView textViewSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSMSCode == null) {
        break missingId;
      }

      // Reached only when all eight required views were found.
      return new ActivityOtpLinkNinnumberBinding((LinearLayout) rootView, back, emailCode,
          linearLayoutContainer, reSendCode, smsCode, smsCodeLayout, submit, textViewEmailCode,
          textViewSMSCode);
    }
    // getResourceName returns the full package:type/name form, for example
    // "com.QUANEVEX:id/submit", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
