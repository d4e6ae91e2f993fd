/*
 * Gives typed access to the views of the activity_marketwatch_detail_depth_price layout, whose
 * root is a RelativeLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the required children by id in a fixed order and builds the holder only if none is
 * absent. Unlike the other lookups, parent is not searched for but taken from the root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds the same kinds of fields as the order-depth binding, but has a RelativeLayout root.
 */
public final class ActivityMarketwatchDetailDepthPriceBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and the same object as the parent field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout chart1Footer;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LinearLayout chart2Footer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TableRow header;

  @NonNull
  public final LinearLayout layoutChart;

  /**
   * Refers to the root view itself, so it has no separate lookup and no missing-id check.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textBitqtyFirst;

  @NonNull
  public final TextView textBitqtyLast;

  @NonNull
  public final TextView textOfferqtyFirst;

  @NonNull
  public final TextView textOfferqtyLast;

  @NonNull
  public final TextView totalBidqty;

  @NonNull
  public final TextView totalOfferqty;

  /**
   * Reached only from bind, after each view lookup except the root has passed its null check.
   */
  private ActivityMarketwatchDetailDepthPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chart1, @NonNull LinearLayout chart1Footer, @NonNull BarChart chart2,
      @NonNull LinearLayout chart2Footer, @NonNull LinearLayout footer, @NonNull TableRow header,
      @NonNull LinearLayout layoutChart, @NonNull RelativeLayout parent, @NonNull RecyclerView rv,
      @NonNull TextView textBitqtyFirst, @NonNull TextView textBitqtyLast,
      @NonNull TextView textOfferqtyFirst, @NonNull TextView textOfferqtyLast,
      @NonNull TextView totalBidqty, @NonNull TextView totalOfferqty) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart1Footer = chart1Footer;
    this.chart2 = chart2;
    this.chart2Footer = chart2Footer;
    this.footer = footer;
    this.header = header;
    this.layoutChart = layoutChart;
    this.parent = parent;
    this.rv = rv;
    this.textBitqtyFirst = textBitqtyFirst;
    this.textBitqtyLast = textBitqtyLast;
    this.textOfferqtyFirst = textOfferqtyFirst;
    this.textOfferqtyLast = textOfferqtyLast;
    this.totalBidqty = totalBidqty;
    this.totalOfferqty = totalOfferqty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without layout params from any container until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here; the root is attached by the
    // step below.
    View root = inflater.inflate(R.layout.activity_marketwatch_detail_depth_price, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthPriceBinding bind(@NonNull View rootView) {
    // After a break this still names the id that failed, which the error message needs.
    int id;
    // Any break lands on the throw after this block; the return inside it is the only way out on
    // success.
    missingId: {
      // The first missing view in this order decides which id the error reports.
      id = R.id.chart1;
      // The result is assigned to the declared type, so a view of another type under this id
      // throws a ClassCastException.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart1_footer;
      LinearLayout chart1Footer = ViewBindings.findChildViewById(rootView, id);
      if (chart1Footer == null) {
        break missingId;
      }

      id = R.id.chart2;
      BarChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart2_footer;
      LinearLayout chart2Footer = ViewBindings.findChildViewById(rootView, id);
      if (chart2Footer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TableRow header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      LinearLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      // The root view itself is the "parent" layout.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The root cast just before this runs ahead of the remaining lookups, so a root that is not
      // a RelativeLayout fails there, even if views further down are also absent.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_bitqty_first;
      TextView textBitqtyFirst = ViewBindings.findChildViewById(rootView, id);
      if (textBitqtyFirst == null) {
        break missingId;
      }

      id = R.id.text_bitqty_last;
      TextView textBitqtyLast = ViewBindings.findChildViewById(rootView, id);
      if (textBitqtyLast == null) {
        break missingId;
      }

      id = R.id.text_offerqty_first;
      TextView textOfferqtyFirst = ViewBindings.findChildViewById(rootView, id);
      if (textOfferqtyFirst == null) {
        break missingId;
      }

      id = R.id.text_offerqty_last;
      TextView textOfferqtyLast = ViewBindings.findChildViewById(rootView, id);
      if (textOfferqtyLast == null) {
        break missingId;
      }

      id = R.id.total_bidqty;
      TextView totalBidqty = ViewBindings.findChildViewById(rootView, id);
      if (totalBidqty == null) {
        break missingId;
      }

      id = R.id.total_offerqty;
      TextView totalOfferqty = ViewBindings.findChildViewById(rootView, id);
      if (totalOfferqty == null) {
        break missingId;
      }

      // The root is cast again here; by this point the earlier cast has already checked its type.
      return new ActivityMarketwatchDetailDepthPriceBinding((RelativeLayout) rootView, chart1,
          chart1Footer, chart2, chart2Footer, footer, header, layoutChart, parent, rv,
          textBitqtyFirst, textBitqtyLast, textOfferqtyFirst, textOfferqtyLast, totalBidqty,
          totalOfferqty);
    }
    // Turns the failing id into its full resource name, for example "com.QUANEVEX:id/rv" when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying that name, instead of returning a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
