/*
 * Binds the trade_header_item layout, whose root is a TableRow, to five required children: an
 * OpenSansRegularTextView, three OpenSansLightTextView fields and an ImageView. inflate creates
 * the row and calls bind. bind checks the children in the order buyValue, company, expandIcon,
 * sellValue, totalAmount, and returns an instance only when every one is found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class TradeHeaderItemBinding implements ViewBinding {
  /**
   * Typed as TableRow, so getRoot() returns it without a cast.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final OpenSansLightTextView buyValue;

  @NonNull
  public final OpenSansRegularTextView company;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final OpenSansLightTextView sellValue;

  @NonNull
  public final OpenSansLightTextView totalAmount;

  /**
   * Private, and reachable only from bind once all five children have been found.
   */
  private TradeHeaderItemBinding(@NonNull TableRow rootView,
      @NonNull OpenSansLightTextView buyValue, @NonNull OpenSansRegularTextView company,
      @NonNull ImageView expandIcon, @NonNull OpenSansLightTextView sellValue,
      @NonNull OpenSansLightTextView totalAmount) {
    this.rootView = rootView;
    this.buyValue = buyValue;
    this.company = company;
    this.expandIcon = expandIcon;
    this.sellValue = sellValue;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, so true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.trade_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if buyValue and company resolve and expandIcon is null, the break leaves id at
    // R.id.expandIcon, and sellValue and totalAmount are not searched.
    missingId: {
      id = R.id.buyValue;
      OpenSansLightTextView buyValue = ViewBindings.findChildViewById(rootView, id);
      if (buyValue == null) {
        break missingId;
      }

      id = R.id.company;
      OpenSansRegularTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.sellValue;
      OpenSansLightTextView sellValue = ViewBindings.findChildViewById(rootView, id);
      if (sellValue == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      OpenSansLightTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a TableRow.
      return new TradeHeaderItemBinding((TableRow) rootView, buyValue, company, expandIcon,
          sellValue, totalAmount);
    }
    // The message joins the prefix with the resource name of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
