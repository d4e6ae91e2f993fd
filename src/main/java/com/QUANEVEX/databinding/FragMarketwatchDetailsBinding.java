/*
 * Gives typed references to the seven children of the frag_marketwatch_details layout, whose root
 * is a LinearLayout. inflate creates the tree and calls bind. bind looks up each child by id and
 * either returns a binding of final references or throws naming the first id not found. No field
 * aliases the root here; layoutMiddle is a separate nested child.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMarketwatchDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type fails with
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bitPrice;

  @NonNull
  public final TextView lastTime;

  /**
   * A LinearLayout nested under the root, found through the id layout_middle. The field name drops
   * the underscore.
   */
  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView qtyOffer;

  @NonNull
  public final TextView qtyPrice;

  @NonNull
  public final TextView trade;

  private FragMarketwatchDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bitPrice,
      @NonNull TextView lastTime, @NonNull LinearLayout layoutMiddle, @NonNull TextView offerPrice,
      @NonNull TextView qtyOffer, @NonNull TextView qtyPrice, @NonNull TextView trade) {
    this.rootView = rootView;
    this.bitPrice = bitPrice;
    this.lastTime = lastTime;
    this.layoutMiddle = layoutMiddle;
    this.offerPrice = offerPrice;
    this.qtyOffer = qtyOffer;
    this.qtyPrice = qtyPrice;
    this.trade = trade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMarketwatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMarketwatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, and parent only
    // supplies layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_marketwatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMarketwatchDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first missing child, checked
    // in field order.
    missingId: {
      id = R.id.bitPrice;
      TextView bitPrice = ViewBindings.findChildViewById(rootView, id);
      if (bitPrice == null) {
        break missingId;
      }

      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.qtyOffer;
      TextView qtyOffer = ViewBindings.findChildViewById(rootView, id);
      if (qtyOffer == null) {
        break missingId;
      }

      id = R.id.qtyPrice;
      TextView qtyPrice = ViewBindings.findChildViewById(rootView, id);
      if (qtyPrice == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no @NonNull field is null.
      return new FragMarketwatchDetailsBinding((LinearLayout) rootView, bitPrice, lastTime,
          layoutMiddle, offerPrice, qtyOffer, qtyPrice, trade);
    }
    // The message ends with the entry name, for example id/trade when only trade was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
