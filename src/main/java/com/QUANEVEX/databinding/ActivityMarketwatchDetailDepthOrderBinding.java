/*
 * Gives typed access to the views of the activity_marketwatch_detail_depth_order layout, whose
 * root is a ScrollView. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each required child by id and builds the holder only after every lookup has succeeded.
 * Callers read the public final fields once inflate or bind has returned, and pass getRoot to
 * whatever displays the screen.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Instances come only from bind, so no holder exists with a null field.
 */
public final class ActivityMarketwatchDetailDepthOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once from the view with id chart1; every public field below is set the same way, each from
   * its own id.
   */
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
   * Private so that callers must go through bind, which checks every argument for null before this
   * runs.
   */
  private ActivityMarketwatchDetailDepthOrderBinding(@NonNull ScrollView rootView,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes take effect only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from that container without
    // attaching the root; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.activity_marketwatch_detail_depth_order, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchDetailDepthOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A break from anywhere inside jumps straight to the throw below; the success path leaves
    // through the return inside the block.
    missingId: {
      // When several views are absent, only the first in this order is reported.
      id = R.id.chart1;
      // findChildViewById searches the descendants of rootView; if the view found has another
      // type, the assignment throws a ClassCastException.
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

      // Here parent is an ordinary descendant found by id, not the root itself.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a ScrollView, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityMarketwatchDetailDepthOrderBinding((ScrollView) rootView, chart1,
          chart1Footer, chart2, chart2Footer, footer, header, layoutChart, parent, rv,
          textBitqtyFirst, textBitqtyLast, textOfferqtyFirst, textOfferqtyLast, totalBidqty,
          totalOfferqty);
    }
    // getResourceName gives the full resource name of the failing id, for example
    // "com.QUANEVEX:id/footer" when footer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
