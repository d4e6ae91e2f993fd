/*
 * Binds the frag_applynin_sent_status layout: a status icon, a message label and a continue button
 * inside a ConstraintLayout root. inflate creates the views and calls bind. bind resolves the
 * three children by id and reports the first one missing. The constraintLayoutKycStatus field is
 * the root itself, so it and getRoot return the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding implementation for views present in the <code>frag_applynin_sent_status.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FragApplyninSentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueStatus;

  /**
   * Filled with the root view cast to ConstraintLayout, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycStatus;

  @NonNull
  public final ImageView imgStatusIcon;

  @NonNull
  public final TextView lblSuccessMsg;

  private FragApplyninSentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueStatus, @NonNull ConstraintLayout constraintLayoutKycStatus,
      @NonNull ImageView imgStatusIcon, @NonNull TextView lblSuccessMsg) {
    this.rootView = rootView;
    this.btnContinueStatus = btnContinueStatus;
    this.constraintLayoutKycStatus = constraintLayoutKycStatus;
    this.imgStatusIcon = imgStatusIcon;
    this.lblSuccessMsg = lblSuccessMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApplyninSentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root; if attachToParent is true,
   * the root is then added to parent.
   */
  @NonNull
  public static FragApplyninSentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_applynin_sent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in order: the button, then the icon, then the label. The first null ends the
   * labeled block, and its id is used in the exception.
   */
  @NonNull
  public static FragApplyninSentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Java field is btnContinueStatus, but the id searched for is btnContinue_status as
      // written in the layout.
      id = R.id.btnContinue_status;
      Button btnContinueStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueStatus == null) {
        break missingId;
      }

      // A plain cast with no lookup; a root of any other type throws ClassCastException here.
      ConstraintLayout constraintLayoutKycStatus = (ConstraintLayout) rootView;

      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.lblSuccessMsg;
      TextView lblSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblSuccessMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView and constraintLayoutKycStatus get
      // the same ConstraintLayout.
      return new FragApplyninSentStatusBinding((ConstraintLayout) rootView, btnContinueStatus,
          constraintLayoutKycStatus, imgStatusIcon, lblSuccessMsg);
    }
    // If the icon is missing, id is R.id.imgStatusIcon, the label lookup is skipped, and
    // getResourceName supplies the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
