/*
 * Gives typed access to the seven text views of one layout whose root is a LinearLayout. inflate
 * builds the view tree without attaching it during inflation, adds it to the parent only on
 * request, and then hands the root to bind. bind resolves the seven ids in order and either
 * returns a binding or throws, naming the first id not found. Nothing is computed or cached beyond
 * the view references.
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

public final class LayoutHistoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTextAvgChanges;

  @NonNull
  public final TextView idTextTotal;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtAvgChanges;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtTotalDailyAmount;

  /**
   * Arguments must follow the order bind passes them. All seven are TextView, so swapped arguments
   * would compile and wire fields to the wrong views.
   */
  private LayoutHistoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTextAvgChanges, @NonNull TextView idTextTotal,
      @NonNull TextView textView6, @NonNull TextView txtAvgChanges, @NonNull TextView txtDate,
      @NonNull TextView txtIndicator, @NonNull TextView txtTotalDailyAmount) {
    this.rootView = rootView;
    this.idTextAvgChanges = idTextAvgChanges;
    this.idTextTotal = idTextTotal;
    this.textView6 = textView6;
    this.txtAvgChanges = txtAvgChanges;
    this.txtDate = txtDate;
    this.txtIndicator = txtIndicator;
    this.txtTotalDailyAmount = txtTotalDailyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root element, so they must
    // be supplied when the view is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attaching. This keeps the
    // layout's own root as the returned view, so bind's LinearLayout cast holds.
    View root = inflater.inflate(R.layout.layout_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Because id is updated before every lookup, a break leaves it holding the id whose lookup
    // came back null.
    missingId: {
      id = R.id.id_text_avg_changes;
      TextView idTextAvgChanges = ViewBindings.findChildViewById(rootView, id);
      if (idTextAvgChanges == null) {
        break missingId;
      }

      id = R.id.id_text_total;
      TextView idTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (idTextTotal == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_avg_changes;
      TextView txtAvgChanges = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgChanges == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txt_total_daily_amount;
      TextView txtTotalDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDailyAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutHistoriesBinding((LinearLayout) rootView, idTextAvgChanges, idTextTotal,
          textView6, txtAvgChanges, txtDate, txtIndicator, txtTotalDailyAmount);
    }
    // getResourceName converts the integer id into its named form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
