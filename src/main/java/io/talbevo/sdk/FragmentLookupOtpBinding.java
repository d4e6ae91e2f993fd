/*
 * Gives typed access to the views of the OTP lookup layout: a top bar, a pin entry field, error
 * and timer texts, a resend row and two buttons. inflate builds the layout and hands its root to
 * bind. bind resolves every view by id, fails on the first one that is absent, and then calls the
 * private constructor. The top bar is an included layout, so it is held as its own
 * ScannerTopBarBinding rather than as a plain view.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

public final class FragmentLookupOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerTopBarBinding chatToolbar;

  @NonNull
  public final PinView PinView;

  @NonNull
  public final TextView errEnterOtp;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final LinearLayout resendView;

  @NonNull
  public final TextView timeExpired;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnSubmit;

  private FragmentLookupOtpBinding(@NonNull LinearLayout rootView, @NonNull ScannerTopBarBinding chatToolbar, @NonNull PinView PinView, @NonNull TextView errEnterOtp, @NonNull TextView timeRemaining, @NonNull LinearLayout resendView, @NonNull TextView timeExpired, @NonNull Button btnResend, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.PinView = PinView;
    this.errEnterOtp = errEnterOtp;
    this.timeRemaining = timeRemaining;
    this.resendView = resendView;
    this.timeExpired = timeExpired;
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params here; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lookup_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included bar is first found as a plain View, so a missing include reports the
      // chatToolbar id; only then is it wrapped by ScannerTopBarBinding.bind.
      View chatToolbarView = ViewBindings.findChildViewById(rootView, R.id.chatToolbar);
      if (chatToolbarView == null) {
        id = R.id.chatToolbar;
        break missingId;
      }
      ScannerTopBarBinding chatToolbar = ScannerTopBarBinding.bind(chatToolbarView);
      PinView PinView = ViewBindings.findChildViewById(rootView, R.id.PinView);
      if (PinView == null) {
        id = R.id.PinView;
        break missingId;
      }
      TextView errEnterOtp = ViewBindings.findChildViewById(rootView, R.id.errEnterOtp);
      if (errEnterOtp == null) {
        id = R.id.errEnterOtp;
        break missingId;
      }
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, R.id.timeRemaining);
      if (timeRemaining == null) {
        id = R.id.timeRemaining;
        break missingId;
      }
      // resendView is looked up as a LinearLayout, so the layout must give that id to a
      // LinearLayout or one of its subclasses.
      LinearLayout resendView = ViewBindings.findChildViewById(rootView, R.id.resendView);
      if (resendView == null) {
        id = R.id.resendView;
        break missingId;
      }
      TextView timeExpired = ViewBindings.findChildViewById(rootView, R.id.timeExpired);
      if (timeExpired == null) {
        id = R.id.timeExpired;
        break missingId;
      }
      Button btnResend = ViewBindings.findChildViewById(rootView, R.id.btnResend);
      if (btnResend == null) {
        id = R.id.btnResend;
        break missingId;
      }
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      // Reaching this line means all eight lookups succeeded; the root itself must be a
      // LinearLayout for the cast to hold.
      return new FragmentLookupOtpBinding((LinearLayout) rootView, chatToolbar, PinView, errEnterOtp, timeRemaining, resendView, timeExpired, btnResend, btnSubmit);
    }
    // Only the first missing id in lookup order reaches this message. For example, when only the
    // submit button is absent, the name ends in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
