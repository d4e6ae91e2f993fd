/*
 * Exposes the back label and the payment-method RecyclerView of the frag_ipo_payment_methods_nd
 * layout. Both inflate overloads pass the new root to bind, which checks the two children in order
 * and builds the binding only when both exist.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the frag_ipo_payment_methods_nd layout, which must contain every required view
 * listed here or bind throws.
 */
public final class FragIpoPaymentMethodsNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView rcPaymentMethods;

  private FragIpoPaymentMethodsNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull RecyclerView rcPaymentMethods) {
    this.rootView = rootView;
    this.back = back;
    this.rcPaymentMethods = rcPaymentMethods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoPaymentMethodsNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoPaymentMethodsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets layout parameters; attaching waits for the check below.
    View root = inflater.inflate(R.layout.frag_ipo_payment_methods_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoPaymentMethodsNdBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups give three outcomes: back missing throws and names back without searching
    // rc_payment_methods; back present but rc_payment_methods missing throws and names
    // rc_payment_methods; both present returns a binding.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rc_payment_methods;
      RecyclerView rcPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rcPaymentMethods == null) {
        break missingId;
      }

      return new FragIpoPaymentMethodsNdBinding((FrameLayout) rootView, back, rcPaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
