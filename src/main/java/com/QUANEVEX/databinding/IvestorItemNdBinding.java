/*
 * Binds the ivestor_item_nd layout under a LinearLayout root. Its eight fields are exactly the
 * union of those in IvestorItemHeadNdBinding and IvestorItemChildNdBinding: six TextViews plus the
 * creditLayout and debitLayout containers. Both inflate overloads funnel into bind, which performs
 * eight lookups in a fixed order. bind either returns a complete binding or throws on the first
 * failure.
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

public final class IvestorItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView credit;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView debit;

  @NonNull
  public final LinearLayout debitLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueDates;

  private IvestorItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView credit, @NonNull LinearLayout creditLayout, @NonNull TextView debit,
      @NonNull LinearLayout debitLayout, @NonNull TextView description,
      @NonNull TextView valueDate, @NonNull TextView valueDates) {
    this.rootView = rootView;
    this.balance = balance;
    this.credit = credit;
    this.creditLayout = creditLayout;
    this.debit = debit;
    this.debitLayout = debitLayout;
    this.description = description;
    this.valueDate = valueDate;
    this.valueDates = valueDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for callers with no container; the root is inflated without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.ivestor_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorItemNdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in sequence: balance, credit, credit_layout, debit, debit_layout, description,
    // valueDate, valueDates. The earliest of any missing views is the one reported.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_layout;
      LinearLayout debitLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.valueDate;
      TextView valueDate = ViewBindings.findChildViewById(rootView, id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.valueDates;
      TextView valueDates = ViewBindings.findChildViewById(rootView, id);
      if (valueDates == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded; the cast fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      return new IvestorItemNdBinding((LinearLayout) rootView, balance, credit, creditLayout, debit,
          debitLayout, description, valueDate, valueDates);
    }
    // E.g. with debit_layout absent and the four earlier views present, id holds R.id.debit_layout
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
