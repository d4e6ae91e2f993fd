/*
 * Holds typed references to the views of the ivestor_card_transactions_row layout: a
 * RelativeLayout root with a headline, an icon, a date text and a money text. Callers get an
 * instance from either inflate overload, which both end in bind, or by calling bind on a view they
 * already inflated. bind looks up each child by ID and throws as soon as one is absent, so a
 * returned binding always has every field set.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorCardTransactionsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OpenSansLightTextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private IvestorCardTransactionsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull OpenSansLightTextView headline,
      @NonNull ImageView icon, @NonNull OpenSansLightTextView tvDate,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.background = background;
    this.headline = headline;
    this.icon = icon;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorCardTransactionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorCardTransactionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ivestor_card_transactions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardTransactionsRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves the
    // missing view's ID for the error message.
    missingId: {
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.headline;
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      OpenSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new IvestorCardTransactionsRowBinding((RelativeLayout) rootView, background, headline,
          icon, tvDate, tvMoney);
    }
    // This runs only after a break; e.g. if headline and icon are found but tv_date is not, id is
    // R.id.tv_date and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
