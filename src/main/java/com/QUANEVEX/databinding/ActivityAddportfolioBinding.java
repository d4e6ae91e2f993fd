/*
 * Binds the activity_addportfolio layout to ten public view fields: mostly EditText inputs, plus
 * two TextViews, a Button and a Toolbar. parentLayout is the LinearLayout root itself. inflate
 * builds the tree and calls bind, which looks up nine ids in order and throws on the first missing
 * one, so a returned instance never holds a null field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityAddportfolioBinding implements ViewBinding {
  /**
   * The same object as parentLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final EditText choosePortfolio;

  @NonNull
  public final EditText choosePrice;

  @NonNull
  public final EditText chooseQty;

  @NonNull
  public final EditText chooseSymbol;

  @NonNull
  public final EditText date;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView sell;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind constructs instances, and only after every lookup has succeeded.
   */
  private ActivityAddportfolioBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull EditText choosePortfolio, @NonNull EditText choosePrice, @NonNull EditText chooseQty,
      @NonNull EditText chooseSymbol, @NonNull EditText date, @NonNull LinearLayout parentLayout,
      @NonNull Button save, @NonNull TextView sell, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buy = buy;
    this.choosePortfolio = choosePortfolio;
    this.choosePrice = choosePrice;
    this.chooseQty = chooseQty;
    this.chooseSymbol = chooseSymbol;
    this.date = date;
    this.parentLayout = parentLayout;
    this.save = save;
    this.sell = sell;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, supplies layout params. addView attaches
    // only if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addportfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddportfolioBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failed id is still known after a break.
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.choose_portfolio;
      EditText choosePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (choosePortfolio == null) {
        break missingId;
      }

      id = R.id.choose_price;
      EditText choosePrice = ViewBindings.findChildViewById(rootView, id);
      if (choosePrice == null) {
        break missingId;
      }

      id = R.id.choose_qty;
      EditText chooseQty = ViewBindings.findChildViewById(rootView, id);
      if (chooseQty == null) {
        break missingId;
      }

      id = R.id.choose_symbol;
      EditText chooseSymbol = ViewBindings.findChildViewById(rootView, id);
      if (chooseSymbol == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root itself becomes parentLayout without a lookup, so this cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first and eighth arguments are both the root view, so rootView and parentLayout hold
      // the same reference.
      return new ActivityAddportfolioBinding((LinearLayout) rootView, buy, choosePortfolio,
          choosePrice, chooseQty, chooseSymbol, date, parentLayout, save, sell, toolbar);
    }
    // Example: if choose_qty is absent, the break leaves id at R.id.choose_qty, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
