/*
 * Binds the market-watch quote screen layout to typed view references after it has been inflated.
 * A caller either uses inflate, which inflates R.layout.activity_marketwatch_detail_quote and
 * passes the root on, or calls bind on a root it already has. bind looks up each child by id in a
 * fixed order and builds the object only when every required lookup succeeds; otherwise it throws
 * with the missing id's resource name. The fields are final and set once in the private
 * constructor, so an instance always reflects the one root it was bound to.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityMarketwatchDetailQuoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same scroll view object that it also stores in the
   * parent field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView alerts;

  @NonNull
  public final TextView bitPrice;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView high52;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout llCloseprice;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView low52;

  @NonNull
  public final TextView marketCap;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView open;

  /**
   * Can be null: bind stores whatever the lookup for this id returns without checking it, so code
   * reading this field must handle null.
   */
  @Nullable
  public final TextView opens;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView portfolio;

  @NonNull
  public final TextView portfolios;

  @NonNull
  public final TextView portfolioss;

  @NonNull
  public final TextView portfoliosss;

  @NonNull
  public final TextView preclose;

  @NonNull
  public final TextView preclosed;

  /**
   * Like opens, filled straight from an unchecked lookup and may be null.
   */
  @Nullable
  public final TextView precloses;

  @NonNull
  public final TextView qtyOffer;

  @NonNull
  public final TextView qtyPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAsOf;

  @NonNull
  public final TextView titleDisclouser;

  @NonNull
  public final TextView trade;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvOpenIntrest;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView vol;

  @NonNull
  public final TextView watchlist;

  /**
   * Only bind calls this, after every required lookup has succeeded; it just stores references, so
   * the argument order must line up with the call in bind or views would land in the wrong fields.
   */
  private ActivityMarketwatchDetailQuoteBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView alerts, @NonNull TextView bitPrice, @NonNull TextView high,
      @NonNull TextView high52, @NonNull TextView lastTime, @NonNull LinearLayout layoutMiddle,
      @NonNull LinearLayout llCloseprice, @NonNull LinearLayout llOpen, @NonNull TextView low,
      @NonNull TextView low52, @NonNull TextView marketCap, @NonNull TextView max,
      @NonNull TextView min, @NonNull TextView offerPrice, @NonNull TextView open,
      @Nullable TextView opens, @NonNull NestedScrollView parent,
      @NonNull LinearLayout parentLinearLayout, @NonNull TextView portfolio,
      @NonNull TextView portfolios, @NonNull TextView portfolioss, @NonNull TextView portfoliosss,
      @NonNull TextView preclose, @NonNull TextView preclosed, @Nullable TextView precloses,
      @NonNull TextView qtyOffer, @NonNull TextView qtyPrice, @NonNull RecyclerView rv,
      @NonNull TextView textAsOf, @NonNull TextView titleDisclouser, @NonNull TextView trade,
      @NonNull TextView tvClosePrice, @NonNull TextView tvOpenIntrest, @NonNull TextView value,
      @NonNull TextView vol, @NonNull TextView watchlist) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.bitPrice = bitPrice;
    this.high = high;
    this.high52 = high52;
    this.lastTime = lastTime;
    this.layoutMiddle = layoutMiddle;
    this.llCloseprice = llCloseprice;
    this.llOpen = llOpen;
    this.low = low;
    this.low52 = low52;
    this.marketCap = marketCap;
    this.max = max;
    this.min = min;
    this.offerPrice = offerPrice;
    this.open = open;
    this.opens = opens;
    this.parent = parent;
    this.parentLinearLayout = parentLinearLayout;
    this.portfolio = portfolio;
    this.portfolios = portfolios;
    this.portfolioss = portfolioss;
    this.portfoliosss = portfoliosss;
    this.preclose = preclose;
    this.preclosed = preclosed;
    this.precloses = precloses;
    this.qtyOffer = qtyOffer;
    this.qtyPrice = qtyPrice;
    this.rv = rv;
    this.textAsOf = textAsOf;
    this.titleDisclouser = titleDisclouser;
    this.trade = trade;
    this.tvClosePrice = tvClosePrice;
    this.tvOpenIntrest = tvOpenIntrest;
    this.value = value;
    this.vol = vol;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketwatchDetailQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchDetailQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the returned view is the layout root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_marketwatch_detail_quote, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root in both paths, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchDetailQuoteBinding bind(@NonNull View rootView) {
    // Holds the id of the required lookup in progress, so the code after the block can report it
    // when a lookup fails.
    int id;
    // Required views are checked one at a time in this order, and the first one missing ends the
    // block, so only that one is named even if several are absent. For example, if alerts is found
    // but bitPrice is not, id is R.id.bitPrice when the break happens.
    missingId: {
      id = R.id.alerts;
      TextView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.bitPrice;
      TextView bitPrice = ViewBindings.findChildViewById(rootView, id);
      if (bitPrice == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.high52;
      TextView high52 = ViewBindings.findChildViewById(rootView, id);
      if (high52 == null) {
        break missingId;
      }

      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      // The id uses underscores while the local and field use camelCase; they are paired only by
      // this assignment, so renaming one side means editing this lookup too.
      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.ll_closeprice;
      LinearLayout llCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (llCloseprice == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.low52;
      TextView low52 = ViewBindings.findChildViewById(rootView, id);
      if (low52 == null) {
        break missingId;
      }

      id = R.id.marketCap;
      TextView marketCap = ViewBindings.findChildViewById(rootView, id);
      if (marketCap == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView opens = ViewBindings.findChildViewById(rootView, R.id.opens);

      // Not a lookup. The root is cast directly, so a root that is not a NestedScrollView throws
      // ClassCastException here. The optional lookup just above passes R.id.opens straight in and
      // leaves id alone, so a missing opens can never be the id reported.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.parentLinearLayout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.portfolio;
      TextView portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.portfolios;
      TextView portfolios = ViewBindings.findChildViewById(rootView, id);
      if (portfolios == null) {
        break missingId;
      }

      id = R.id.portfolioss;
      TextView portfolioss = ViewBindings.findChildViewById(rootView, id);
      if (portfolioss == null) {
        break missingId;
      }

      id = R.id.portfoliosss;
      TextView portfoliosss = ViewBindings.findChildViewById(rootView, id);
      if (portfoliosss == null) {
        break missingId;
      }

      id = R.id.preclose;
      TextView preclose = ViewBindings.findChildViewById(rootView, id);
      if (preclose == null) {
        break missingId;
      }

      id = R.id.preclosed;
      TextView preclosed = ViewBindings.findChildViewById(rootView, id);
      if (preclosed == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView precloses = ViewBindings.findChildViewById(rootView, R.id.precloses);

      id = R.id.qtyOffer;
      TextView qtyOffer = ViewBindings.findChildViewById(rootView, id);
      if (qtyOffer == null) {
        break missingId;
      }

      id = R.id.qtyPrice;
      TextView qtyPrice = ViewBindings.findChildViewById(rootView, id);
      if (qtyPrice == null) {
        break missingId;
      }

      // Required like the text views; bind only finds the list and sets no adapter or layout
      // manager on it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_as_of;
      TextView textAsOf = ViewBindings.findChildViewById(rootView, id);
      if (textAsOf == null) {
        break missingId;
      }

      id = R.id.title_disclouser;
      TextView titleDisclouser = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclouser == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_open_intrest;
      TextView tvOpenIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIntrest == null) {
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

      id = R.id.watchlist;
      TextView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. opens and precloses go in as
      // found, possibly null, and rootView is cast a second time for the root field.
      return new ActivityMarketwatchDetailQuoteBinding((NestedScrollView) rootView, alerts, bitPrice,
          high, high52, lastTime, layoutMiddle, llCloseprice, llOpen, low, low52, marketCap, max,
          min, offerPrice, open, opens, parent, parentLinearLayout, portfolio, portfolios,
          portfolioss, portfoliosss, preclose, preclosed, precloses, qtyOffer, qtyPrice, rv,
          textAsOf, titleDisclouser, trade, tvClosePrice, tvOpenIntrest, value, vol, watchlist);
    }
    // Reachable only through a break, so id always names a required view. getResourceName turns
    // the int into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, such as "com.QUANEVEX:id/watchlist", is thrown
    // instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
