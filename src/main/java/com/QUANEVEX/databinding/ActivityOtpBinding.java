/*
 * Binds the OTP layout, a LinearLayout root with two code fields, their containers and two
 * buttons, to typed references. inflate creates the root from R.layout.activity_otp and passes it
 * to bind. bind resolves the required ids in order and throws at the first missing one, while
 * emailCodeLayout is looked up without a check and may end up null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText emailCode;

  /**
   * May be null: bind stores the lookup result as is, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout emailCodeLayout;

  @NonNull
  public final OpenSansLightButton reSendCode;

  @NonNull
  public final OpenSansLightEditText smsCode;

  @NonNull
  public final LinearLayout smsCodeLayout;

  @NonNull
  public final OpenSansLightButton submit;

  private ActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText emailCode, @Nullable LinearLayout emailCodeLayout,
      @NonNull OpenSansLightButton reSendCode, @NonNull OpenSansLightEditText smsCode,
      @NonNull LinearLayout smsCodeLayout, @NonNull OpenSansLightButton submit) {
    this.rootView = rootView;
    this.emailCode = emailCode;
    this.emailCodeLayout = emailCodeLayout;
    this.reSendCode = reSendCode;
    this.smsCode = smsCode;
    this.smsCodeLayout = smsCodeLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // Only required lookups set id before searching, so when the block breaks id holds the
    // required view that was missing.
    missingId: {
      id = R.id.emailCode;
      OpenSansLightEditText emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout emailCodeLayout = ViewBindings.findChildViewById(rootView, R.id.emailCodeLayout);

      // The optional lookup above left id at R.id.emailCode, so a missing emailCodeLayout never
      // reaches the exception.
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

      // Reached only with every required view found; emailCodeLayout goes in unchanged, possibly
      // null.
      return new ActivityOtpBinding((LinearLayout) rootView, emailCode, emailCodeLayout, reSendCode,
          smsCode, smsCodeLayout, submit);
    }
    // id always names a required view here, such as R.id.submit if it alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
