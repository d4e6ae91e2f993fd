/*
 * Binds the pricealerts_item layout, giving typed access to the five text views under its
 * LinearLayout root: change percentage, last trade price, symbol name, trade price and details.
 * The inflate overloads create the tree and hand it to bind, which finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. bind can also
 * be used directly on a view that was already inflated from this layout.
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

public final class PricealertsItemBinding implements ViewBinding {
  /**
   * Root of the item tree as passed to bind; it is also what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePercentage;

  @NonNull
  public final TextView lastradeprice;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView tradeprice;

  @NonNull
  public final TextView tvDetails;

  private PricealertsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePercentage, @NonNull TextView lastradeprice,
      @NonNull TextView symbolName, @NonNull TextView tradeprice, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.changePercentage = changePercentage;
    this.lastradeprice = lastradeprice;
    this.symbolName = symbolName;
    this.tradeprice = tradeprice;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricealertsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricealertsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned root
    // is the item itself, not the parent.
    View root = inflater.inflate(R.layout.pricealerts_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricealertsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.changePercentage;
      // Children are searched among rootView's descendants only; a view whose ID matches but whose
      // class differs fails the assignment with ClassCastException instead of coming back null.
      TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      id = R.id.lastradeprice;
      TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprice == null) {
        break missingId;
      }

      id = R.id.symbol_name;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.tradeprice;
      TextView tradeprice = ViewBindings.findChildViewById(rootView, id);
      if (tradeprice == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than a missing-view error.
      return new PricealertsItemBinding((LinearLayout) rootView, changePercentage, lastradeprice,
          symbolName, tradeprice, tvDetails);
    }
    // Converts the failed ID into its resource name, in the form package:id/entry, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
