/*
 * Binds the ivestor_div_item layout, a LinearLayout holding three OpenSansLightTextView children:
 * balance, description and valueDates. inflate(inflater) delegates with no parent, and the
 * three-argument inflate inflates the layout and attaches it only on request. Both hand the root
 * to bind, which resolves the children by ID or throws.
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
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorDivItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView balance;

  @NonNull
  public final OpenSansLightTextView description;

  @NonNull
  public final OpenSansLightTextView valueDates;

  private IvestorDivItemBinding(@NonNull LinearLayout rootView, @NonNull OpenSansLightTextView balance,
      @NonNull OpenSansLightTextView description, @NonNull OpenSansLightTextView valueDates) {
    this.rootView = rootView;
    this.balance = balance;
    this.description = description;
    this.valueDates = valueDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorDivItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorDivItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.ivestor_div_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorDivItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balance, description, valueDates, and the first one that returns
    // null ends the block with id still naming it.
    missingId: {
      id = R.id.balance;
      OpenSansLightTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.description;
      OpenSansLightTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.valueDates;
      OpenSansLightTextView valueDates = ViewBindings.findChildViewById(rootView, id);
      if (valueDates == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new IvestorDivItemBinding((LinearLayout) rootView, balance, description, valueDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
