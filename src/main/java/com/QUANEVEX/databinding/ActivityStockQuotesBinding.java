/*
 * Binds the activity_stock_quotes layout, a LinearLayout root holding quote text fields, a speak
 * ImageButton, a quote ImageView, two LinearLayout containers, a WheelView and an included toolbar
 * wrapped as ToolbarLayoutBinding. Callers reach it through either inflate overload, or through
 * bind on an existing root. bind checks each required child in turn and fails on the first missing
 * one; otherwise it passes all thirteen references to the private constructor. Because header is
 * itself a binding, toolbar views are reached through header's own fields.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.wx.wheelview.widget.WheelView;

public final class ActivityStockQuotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bid;

  @NonNull
  public final ImageButton btnSpeak;

  /**
   * This is not a View but a nested binding over the included toolbar. It is built from the view
   * found under R.id.header.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ImageView quoteCall;

  @NonNull
  public final OpenSansLightTextView selectText;

  @NonNull
  public final OpenSansRegularTextView stockPrice;

  @NonNull
  public final OpenSansRegularTextView symbol;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView vol;

  @NonNull
  public final WheelView wheelView;

  private ActivityStockQuotesBinding(@NonNull LinearLayout rootView, @NonNull TextView bid,
      @NonNull ImageButton btnSpeak, @NonNull ToolbarLayoutBinding header,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout micLayout, @NonNull TextView offer,
      @NonNull ImageView quoteCall, @NonNull OpenSansLightTextView selectText,
      @NonNull OpenSansRegularTextView stockPrice, @NonNull OpenSansRegularTextView symbol,
      @NonNull TextView value, @NonNull TextView vol, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.bid = bid;
    this.btnSpeak = btnSpeak;
    this.header = header;
    this.infoLayout = infoLayout;
    this.micLayout = micLayout;
    this.offer = offer;
    this.quoteCall = quoteCall;
    this.selectText = selectText;
    this.stockPrice = stockPrice;
    this.symbol = symbol;
    this.value = value;
    this.vol = vol;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView just after, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_stock_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockQuotesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the lookup that
    // returned null. For example, a layout with no vol view produces a message built from
    // R.id.vol.
    missingId: {
      id = R.id.bid;
      TextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before info_layout is checked, so an exception thrown inside the toolbar's bind wins
      // over any later missing id in this layout.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      // The resource id is info_layout while the field is infoLayout; the same
      // underscore-to-camelCase pattern applies to mic_layout below.
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mic_layout;
      LinearLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.quoteCall;
      ImageView quoteCall = ViewBindings.findChildViewById(rootView, id);
      if (quoteCall == null) {
        break missingId;
      }

      id = R.id.selectText;
      OpenSansLightTextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.stockPrice;
      OpenSansRegularTextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.symbol;
      OpenSansRegularTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child has been found.
      return new ActivityStockQuotesBinding((LinearLayout) rootView, bid, btnSpeak, binding_header,
          infoLayout, micLayout, offer, quoteCall, selectText, stockPrice, symbol, value, vol,
          wheelView);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
