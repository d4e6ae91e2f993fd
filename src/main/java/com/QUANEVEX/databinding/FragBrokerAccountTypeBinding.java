/*
 * Keeps direct references to the back label, continue button, logo image and account-type list of
 * the frag_broker_account_type layout, so callers need no lookups of their own. Either inflate
 * overload inflates the layout and hands the root to bind. bind can also wrap a root that is
 * already inflated; it finds each child by id in a fixed order and only then calls the private
 * constructor. After that the fields and the root never change.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the frag_broker_account_type layout, which must contain every required view
 * listed here or bind throws.
 */
public final class FragBrokerAccountTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to FrameLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final RecyclerView rcAccountTypes;

  private FragBrokerAccountTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinue, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull RecyclerView rcAccountTypes) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinue = btnContinue;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.rcAccountTypes = rcAccountTypes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but parent still supplies layout parameters; the separate
    // addView below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.frag_broker_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBrokerAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; if back and btn_continue exist but imgBrokerLogoTop2 does not, rc_account_types is
    // never searched and the message names imgBrokerLogoTop2.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.rc_account_types;
      RecyclerView rcAccountTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcAccountTypes == null) {
        break missingId;
      }

      return new FragBrokerAccountTypeBinding((FrameLayout) rootView, back, btnContinue,
          imgBrokerLogoTop2, rcAccountTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
