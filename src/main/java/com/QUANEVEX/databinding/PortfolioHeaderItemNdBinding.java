/*
 * Binds the portfolio_header_item_nd layout, rooted at a LinearLayout, to five TextViews. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves each id in turn, stops
 * at the first one it cannot find, and otherwise builds the binding through the private
 * constructor.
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

public final class PortfolioHeaderItemNdBinding implements ViewBinding {
  /**
   * The LinearLayout root handed back by getRoot, which is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BrokerName;

  @NonNull
  public final TextView TotalBalance;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView shares;

  private PortfolioHeaderItemNdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BrokerName, @NonNull TextView TotalBalance, @NonNull TextView currency,
      @NonNull TextView fullname, @NonNull TextView shares) {
    this.rootView = rootView;
    this.BrokerName = BrokerName;
    this.TotalBalance = TotalBalance;
    this.currency = currency;
    this.fullname = fullname;
    this.shares = shares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static PortfolioHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portfolio_header_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioHeaderItemNdBinding bind(@NonNull View rootView) {
    // Holds the last id attempted, so on failure it identifies the missing view. For example, it
    // is R.id.fullname if the first three lookups succeed and the fourth returns null.
    int id;
    missingId: {
      id = R.id.BrokerName;
      TextView BrokerName = ViewBindings.findChildViewById(rootView, id);
      if (BrokerName == null) {
        break missingId;
      }

      id = R.id.TotalBalance;
      TextView TotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (TotalBalance == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.shares;
      TextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root. Passing one of its children instead would
      // make a lookup return null or make this cast fail.
      return new PortfolioHeaderItemNdBinding((LinearLayout) rootView, BrokerName, TotalBalance,
          currency, fullname, shares);
    }
    // Error path shared by all five checks. The message carries the resource name rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
