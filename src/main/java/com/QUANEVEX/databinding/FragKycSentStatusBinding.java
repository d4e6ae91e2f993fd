/*
 * Binds the frag_kyc_sent_status layout to four typed fields: the ConstraintLayout root, a button,
 * an image and a text label. The inflate overloads create the tree and pass it to bind, which
 * either builds the binding or throws a NullPointerException naming the first missing child. The
 * root object is stored as both rootView and constraintLayoutKycStatus.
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

public final class FragKycSentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutKycStatus;

  @NonNull
  public final ImageView imgStatusIcon;

  @NonNull
  public final TextView lblSuccessMsg;

  private FragKycSentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueStatus,
      @NonNull ConstraintLayout constraintLayoutKycStatus, @NonNull ImageView imgStatusIcon,
      @NonNull TextView lblSuccessMsg) {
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
  public static FragKycSentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragKycSentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root, not the parent, reaches bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.frag_kyc_sent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycSentStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id tracks the id being tried; if imgStatusIcon is absent, id equals R.id.imgStatusIcon at
    // the break, and lblSuccessMsg is never searched.
    missingId: {
      id = R.id.btnContinue_status;
      Button btnContinueStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueStatus == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      return new FragKycSentStatusBinding((ConstraintLayout) rootView, btnContinueStatus,
          constraintLayoutKycStatus, imgStatusIcon, lblSuccessMsg);
    }
    // getResourceName turns the id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
