/*
 * Gives typed access to the portfolio_child_item layout. Its ten TextViews show figures such as
 * buy, cost, last, quantity, type, value, and today's and total P/L with their percentages.
 * inflate creates the layout and passes its root to bind. bind looks up all ten children by id in
 * a fixed order, then passes them to the private constructor together with the root cast to
 * LinearLayout. A child that can't be found ends bind with a NullPointerException naming its id.
 * Unlike several other layouts here, no field reuses the root itself.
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

public final class PortfolioChildItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView todayPl;

  @NonNull
  public final TextView todayPlPercentage;

  @NonNull
  public final TextView totalPl;

  @NonNull
  public final TextView totalPlPercentage;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  /**
   * Private, so bind is the only way to create a binding, and only after every lookup has
   * succeeded.
   */
  private PortfolioChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull TextView cost, @NonNull TextView last, @NonNull TextView qty,
      @NonNull TextView todayPl, @NonNull TextView todayPlPercentage, @NonNull TextView totalPl,
      @NonNull TextView totalPlPercentage, @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.buy = buy;
    this.cost = cost;
    this.last = last;
    this.qty = qty;
    this.todayPl = todayPl;
    this.todayPlPercentage = todayPlPercentage;
    this.totalPl = totalPl;
    this.totalPlPercentage = totalPlPercentage;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is left to the
    // explicit addView. If attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.portfolio_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run from buy to value. The first one that returns null breaks out with id still set
    // to it. If both today_pl and total_pl are missing, for example, the message names today_pl.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.today_pl;
      TextView todayPl = ViewBindings.findChildViewById(rootView, id);
      if (todayPl == null) {
        break missingId;
      }

      id = R.id.today_pl_percentage;
      TextView todayPlPercentage = ViewBindings.findChildViewById(rootView, id);
      if (todayPlPercentage == null) {
        break missingId;
      }

      id = R.id.total_pl;
      TextView totalPl = ViewBindings.findChildViewById(rootView, id);
      if (totalPl == null) {
        break missingId;
      }

      id = R.id.total_pl_percentage;
      TextView totalPlPercentage = ViewBindings.findChildViewById(rootView, id);
      if (totalPlPercentage == null) {
        break missingId;
      }

      // This lookup and the next have no counterpart on the root, so all ten bound views come from
      // the children.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A root that isn't a LinearLayout therefore
      // fails with a ClassCastException only once every child has been found.
      return new PortfolioChildItemBinding((LinearLayout) rootView, buy, cost, last, qty, todayPl,
          todayPlPercentage, totalPl, totalPlPercentage, type, value);
    }
    // Resolves the missing id to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
