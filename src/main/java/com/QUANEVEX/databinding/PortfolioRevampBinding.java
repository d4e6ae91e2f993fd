/*
 * Binds the portfolio_revamp layout, a ScrollView root holding nineteen named views: a Toolbar, a
 * RecyclerView, several layout containers and text views. inflate builds the tree and passes it to
 * bind. bind looks up each id in a fixed order, breaks to a shared error path at the first absent
 * view, and otherwise passes all nineteen views to the private constructor. The fields are public
 * and final, so callers read the views directly but cannot reassign them.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class PortfolioRevampBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot. bind casts the given view to ScrollView, so binding a
   * different root type fails.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind only checks that this view is present. An adapter and a layout manager still have to be
   * set on it before any items are shown.
   */
  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutChart;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView qlContactdfmDetails;

  @NonNull
  public final TextView qlContactdfmTitle;

  @NonNull
  public final TextView qlHowtotradeDetails;

  @NonNull
  public final TextView qlHowtotradeTitle;

  @NonNull
  public final RelativeLayout qlOne;

  @NonNull
  public final RelativeLayout qlTwo;

  @NonNull
  public final TextView title;

  /**
   * Typed as the androidx Toolbar, so the layout must use that class for this id. A framework
   * android.widget.Toolbar there would cause a ClassCastException during lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNin;

  @NonNull
  public final TextView tvNinDisplay;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so bind is the only way in, and bind passes views it has already checked for null.
   */
  private PortfolioRevampBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView accountRecycler, @NonNull LinearLayout layoutAmount,
      @NonNull RelativeLayout layoutChart, @NonNull LinearLayout noData,
      @NonNull LinearLayout parentLayout, @NonNull TextView qlContactdfmDetails,
      @NonNull TextView qlContactdfmTitle, @NonNull TextView qlHowtotradeDetails,
      @NonNull TextView qlHowtotradeTitle, @NonNull RelativeLayout qlOne,
      @NonNull RelativeLayout qlTwo, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvNin,
      @NonNull TextView tvNinDisplay, @NonNull TextView tvStatement, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.accountRecycler = accountRecycler;
    this.layoutAmount = layoutAmount;
    this.layoutChart = layoutChart;
    this.noData = noData;
    this.parentLayout = parentLayout;
    this.qlContactdfmDetails = qlContactdfmDetails;
    this.qlContactdfmTitle = qlContactdfmTitle;
    this.qlHowtotradeDetails = qlHowtotradeDetails;
    this.qlHowtotradeTitle = qlHowtotradeTitle;
    this.qlOne = qlOne;
    this.qlTwo = qlTwo;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvNin = tvNin;
    this.tvNinDisplay = tvNinDisplay;
    this.tvStatement = tvStatement;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is neither attached nor given layout params derived from a
   * parent.
   */
  @NonNull
  public static PortfolioRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the explicit addView,
    // which requires parent non-null.
    View root = inflater.inflate(R.layout.portfolio_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the same root whether or not it was just added to parent, so attaching does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static PortfolioRevampBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. For example, if the first five lookups succeed and
    // ql_contactdfm_details is missing, the thrown message names that resource.
    int id;
    missingId: {
      id = R.id.accountRecycler;
      // findChildViewById returns null when no view below rootView has the id, and that null is
      // the only signal the checks below rely on.
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      RelativeLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.ql_contactdfm_details;
      TextView qlContactdfmDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlContactdfmDetails == null) {
        break missingId;
      }

      id = R.id.ql_contactdfm_title;
      TextView qlContactdfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlContactdfmTitle == null) {
        break missingId;
      }

      id = R.id.ql_howtotrade_details;
      TextView qlHowtotradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlHowtotradeDetails == null) {
        break missingId;
      }

      id = R.id.ql_howtotrade_title;
      TextView qlHowtotradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlHowtotradeTitle == null) {
        break missingId;
      }

      id = R.id.ql_one;
      RelativeLayout qlOne = ViewBindings.findChildViewById(rootView, id);
      if (qlOne == null) {
        break missingId;
      }

      id = R.id.ql_two;
      RelativeLayout qlTwo = ViewBindings.findChildViewById(rootView, id);
      if (qlTwo == null) {
        break missingId;
      }

      // The ids title and toolbar are also used by the statement layout's binding, but lookups are
      // confined to views under rootView, so same-id views elsewhere are not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_nin;
      TextView tvNin = ViewBindings.findChildViewById(rootView, id);
      if (tvNin == null) {
        break missingId;
      }

      id = R.id.tv_nin_display;
      TextView tvNinDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvNinDisplay == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share the
      // TextView type, so a swap would still compile and bind the wrong views.
      return new PortfolioRevampBinding((ScrollView) rootView, accountRecycler, layoutAmount,
          layoutChart, noData, parentLayout, qlContactdfmDetails, qlContactdfmTitle,
          qlHowtotradeDetails, qlHowtotradeTitle, qlOne, qlTwo, title, toolbar, tvAmount, tvCurrency,
          tvNin, tvNinDisplay, tvStatement, tvTransfer);
    }
    // Shared failure path, reached only by a break. It converts the stored id into a resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
