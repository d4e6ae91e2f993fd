/*
 * Binds the ivestor_item_head_nd layout, giving typed access to the balance, description and
 * valueDate TextViews and to the debitLayout container inside a LinearLayout root. inflate builds
 * the view tree and bind resolves each ID in turn, so a returned instance never has a null field.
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

public final class IvestorItemHeadNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Unlike the other fields this is a LinearLayout, resolved from R.id.debit_layout between
   * balance and description.
   */
  @NonNull
  public final LinearLayout debitLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView valueDate;

  private IvestorItemHeadNdBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout debitLayout, @NonNull TextView description,
      @NonNull TextView valueDate) {
    this.rootView = rootView;
    this.balance = balance;
    this.debitLayout = debitLayout;
    this.description = description;
    this.valueDate = valueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorItemHeadNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorItemHeadNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs;
    // attaching is then done with addView only if attachToParent is true.
    View root = inflater.inflate(R.layout.ivestor_item_head_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorItemHeadNdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the order only decides which missing ID is
    // reported: balance, debit_layout, description, valueDate.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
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

      return new IvestorItemHeadNdBinding((LinearLayout) rootView, balance, debitLayout,
          description, valueDate);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
