/*
 * Binds the frag_mwatch_portfolio layout, rooted in a RelativeLayout, to typed fields for its
 * recycler, add and delete icons, portfolio selector and summary text views. bind requires some
 * views and throws naming the first one missing. It accepts others as absent and leaves those
 * fields null. The inflate methods inflate the layout and delegate to bind, so callers must
 * null-check the @Nullable fields and may use the rest directly.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class FragMwatchPortfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView globalRecycler;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @Nullable
  public final TextView line;

  @NonNull
  public final RelativeLayout parent;

  @Nullable
  public final ImageView portAdd;

  @Nullable
  public final ImageView portDelete;

  @Nullable
  public final LinearLayout portfolioLayout;

  /**
   * Typed as OpenSansLightEditText; bind fails with ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final OpenSansLightEditText selectPortfolio;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textPortfolio;

  @NonNull
  public final TextView textTodaysloss;

  @NonNull
  public final TextView textTotalprofit;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after its required checks have passed.
   */
  private FragMwatchPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView globalRecycler, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete,
      @Nullable TextView line, @NonNull RelativeLayout parent, @Nullable ImageView portAdd,
      @Nullable ImageView portDelete, @Nullable LinearLayout portfolioLayout,
      @NonNull OpenSansLightEditText selectPortfolio, @NonNull TextView textCost,
      @NonNull TextView textPortfolio, @NonNull TextView textTodaysloss,
      @NonNull TextView textTotalprofit, @Nullable TextView title, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.globalRecycler = globalRecycler;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.line = line;
    this.parent = parent;
    this.portAdd = portAdd;
    this.portDelete = portDelete;
    this.portfolioLayout = portfolioLayout;
    this.selectPortfolio = selectPortfolio;
    this.textCost = textCost;
    this.textPortfolio = textPortfolio;
    this.textTodaysloss = textTodaysloss;
    this.textTotalprofit = textTotalprofit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.frag_mwatch_portfolio, parent, false);
    // Attaches by hand; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchPortfolioBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; a missing required view throws below.
    int id;
    missingId: {
      id = R.id.globalRecycler;
      RecyclerView globalRecycler = ViewBindings.findChildViewById(rootView, id);
      // For example, with no globalRecycler the break fires at once with id = R.id.globalRecycler,
      // and the exception names it.
      if (globalRecycler == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      // Optional: a null result is passed on as it is, and id moves on to the next lookup without
      // breaking.
      TextView line = ViewBindings.findChildViewById(rootView, id);

      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.port_add;
      ImageView portAdd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.port_delete;
      ImageView portDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.portfolio_layout;
      LinearLayout portfolioLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.select_portfolio;
      OpenSansLightEditText selectPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (selectPortfolio == null) {
        break missingId;
      }

      id = R.id.text_cost;
      TextView textCost = ViewBindings.findChildViewById(rootView, id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.text_portfolio;
      TextView textPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (textPortfolio == null) {
        break missingId;
      }

      id = R.id.text_todaysloss;
      TextView textTodaysloss = ViewBindings.findChildViewById(rootView, id);
      if (textTodaysloss == null) {
        break missingId;
      }

      id = R.id.text_totalprofit;
      TextView textTotalprofit = ViewBindings.findChildViewById(rootView, id);
      if (textTotalprofit == null) {
        break missingId;
      }

      // The last two lookups are optional, so once text_totalprofit has been found, bind can no
      // longer break for a missing view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // Optional views may be null here; every required argument has been checked.
      return new FragMwatchPortfolioBinding((RelativeLayout) rootView, globalRecycler, ivAdd,
          ivDelete, line, parent, portAdd, portDelete, portfolioLayout, selectPortfolio, textCost,
          textPortfolio, textTodaysloss, textTotalprofit, title, toolbar);
    }
    // Reached only after a break; it turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
