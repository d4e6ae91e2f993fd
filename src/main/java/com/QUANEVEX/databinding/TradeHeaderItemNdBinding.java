/*
 * Binds the trade_header_item_nd view tree, a LinearLayout root with five TextViews, into an
 * object with typed public fields. The inflate overloads build the tree and delegate to bind,
 * which finds buyValue, company, currency, sellValue and totalAmount in that order. Any missing
 * child stops the search and throws with that child's resource name, so a returned binding has all
 * five fields set.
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

public final class TradeHeaderItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyValue;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView sellValue;

  @NonNull
  public final TextView totalAmount;

  /**
   * Only bind invokes this, after confirming all five children.
   */
  private TradeHeaderItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView buyValue,
      @NonNull TextView company, @NonNull TextView currency, @NonNull TextView sellValue,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.buyValue = buyValue;
    this.company = company;
    this.currency = currency;
    this.sellValue = sellValue;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater. addView attaches the root afterwards and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.trade_header_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeHeaderItemNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id. A null result jumps past the return to the throw, with id
    // naming that child.
    missingId: {
      id = R.id.buyValue;
      TextView buyValue = ViewBindings.findChildViewById(rootView, id);
      if (buyValue == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.sellValue;
      TextView sellValue = ViewBindings.findChildViewById(rootView, id);
      if (sellValue == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded.
      return new TradeHeaderItemNdBinding((LinearLayout) rootView, buyValue, company, currency,
          sellValue, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
