/*
 * Keeps typed references to the back label and the two buttons of the frag_broker_apply layout.
 * The inflate overloads create the view tree and pass it to bind. bind finds each required child
 * by id and stops at the first one that is absent; otherwise it passes the FrameLayout root and
 * the children to the private constructor.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the frag_broker_apply layout, which must contain every required view listed
 * here or bind throws.
 */
public final class FragBrokerApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnAlternatewaysOfApplying;

  @NonNull
  public final Button btnContinue;

  private FragBrokerApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnAlternatewaysOfApplying, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.back = back;
    this.btnAlternatewaysOfApplying = btnAlternatewaysOfApplying;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_broker_apply, parent, false);
    // Attaching is a separate step after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBrokerApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, btn_alternateways_of_applying, btn_continue; if only
    // btn_continue is absent, the first two succeed, id ends as R.id.btn_continue, and
    // getResourceName turns it into the full resource name in the exception.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_alternateways_of_applying;
      Button btnAlternatewaysOfApplying = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternatewaysOfApplying == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new FragBrokerApplyBinding((FrameLayout) rootView, back, btnAlternatewaysOfApplying,
          btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
