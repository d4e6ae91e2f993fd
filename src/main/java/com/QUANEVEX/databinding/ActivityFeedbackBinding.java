/*
 * Wraps the activity_feedback layout, whose root is a LinearLayout, and exposes four edit fields,
 * a submit button and the included toolbar as typed fields. inflate creates the views and forwards
 * the root to bind. bind searches each ID in order and wraps the header in ToolbarLayoutBinding.
 * It either returns a fully populated binding or throws a NullPointerException naming the first ID
 * not found.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText email;

  /**
   * Binding for the included toolbar, built from the header view found in bind.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText message;

  @NonNull
  public final OpenSansLightEditText mobile;

  @NonNull
  public final OpenSansLightEditText subject;

  @NonNull
  public final OpenSansLightButton submit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText email, @NonNull ToolbarLayoutBinding header,
      @NonNull OpenSansLightEditText message, @NonNull OpenSansLightEditText mobile,
      @NonNull OpenSansLightEditText subject, @NonNull OpenSansLightButton submit) {
    this.rootView = rootView;
    this.email = email;
    this.header = header;
    this.message = message;
    this.mobile = mobile;
    this.subject = subject;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind always receives the feedback
    // layout's own root. With attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order email, header, message, mobile, subject, submit. Each failure
    // breaks out immediately, so if several views are absent, only the first in that order is
    // reported.
    missingId: {
      id = R.id.email;
      OpenSansLightEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.message;
      OpenSansLightEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile;
      OpenSansLightEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.subject;
      OpenSansLightEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      OpenSansLightButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the constructor's NonNull parameters.
      return new ActivityFeedbackBinding((LinearLayout) rootView, email, binding_header, message, mobile,
          subject, submit);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
