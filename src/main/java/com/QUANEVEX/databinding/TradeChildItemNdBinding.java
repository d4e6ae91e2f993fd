/*
 * Binds the trade_child_item_nd view tree: a LinearLayout root with six TextViews named OutVolume,
 * broker, currency, sell, shares and totalAmount. inflate creates the tree and delegates to bind,
 * and bind can also take a tree built elsewhere. bind resolves the six children in declaration
 * order and builds the instance only when all are present, so a caller holding a binding can use
 * every field without null checks.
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

public final class TradeChildItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OutVolume;

  @NonNull
  public final TextView broker;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView shares;

  @NonNull
  public final TextView totalAmount;

  /**
   * The argument order matches both the field order and the lookup order in bind.
   */
  private TradeChildItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView OutVolume,
      @NonNull TextView broker, @NonNull TextView currency, @NonNull TextView sell,
      @NonNull TextView shares, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.OutVolume = OutVolume;
    this.broker = broker;
    this.currency = currency;
    this.sell = sell;
    this.shares = shares;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeChildItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeChildItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params from it to the root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trade_child_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeChildItemNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in sequence. For example, if the first four resolve and shares is null, id
    // is R.id.shares at the break, and totalAmount is never searched.
    missingId: {
      id = R.id.OutVolume;
      TextView OutVolume = ViewBindings.findChildViewById(rootView, id);
      if (OutVolume == null) {
        break missingId;
      }

      id = R.id.broker;
      TextView broker = ViewBindings.findChildViewById(rootView, id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.shares;
      TextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new TradeChildItemNdBinding((LinearLayout) rootView, OutVolume, broker, currency, sell,
          shares, totalAmount);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
