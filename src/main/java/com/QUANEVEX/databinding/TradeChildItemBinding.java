/*
 * Exposes the broker and totalAmount fields of the trade_child_item layout, both
 * OpenSansLightTextView, under a LinearLayout root. inflate produces the tree and calls bind. bind
 * checks both ids and either returns the binding or throws with the name of the missing one.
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

public final class TradeChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView broker;

  @NonNull
  public final OpenSansLightTextView totalAmount;

  private TradeChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView broker, @NonNull OpenSansLightTextView totalAmount) {
    this.rootView = rootView;
    this.broker = broker;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does. A true flag with a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.trade_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If broker resolves but totalAmount is null, id holds R.id.totalAmount at the break, and the
    // message names it.
    missingId: {
      id = R.id.broker;
      OpenSansLightTextView broker = ViewBindings.findChildViewById(rootView, id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      OpenSansLightTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another type.
      return new TradeChildItemBinding((LinearLayout) rootView, broker, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
