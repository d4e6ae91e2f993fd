/*
 * Gives typed access to the views of the tradingsummary_nd layout, so callers use fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds fourteen children by ID and, only when all of them are found, passes them with the
 * root to the private constructor. A binding therefore never holds a partial set of views: the
 * first ID that is not found stops bind with an exception naming it. Every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TradingsummaryNdBinding implements ViewBinding {
  /**
   * Root of the tree; it has to be a RelativeLayout because bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText chooseSymbol;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView margin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final Switch switchSymbols;

  @NonNull
  public final Switch switchSymbolsEnable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnable;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private TradingsummaryNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText chooseSymbol, @NonNull TextView divider1, @NonNull TextView done,
      @NonNull EditText etSearch, @NonNull RelativeLayout footer, @NonNull TextView margin,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull RelativeLayout searchLayout, @NonNull Switch switchSymbols,
      @NonNull Switch switchSymbolsEnable, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEnable) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseSymbol = chooseSymbol;
    this.divider1 = divider1;
    this.done = done;
    this.etSearch = etSearch;
    this.footer = footer;
    this.margin = margin;
    this.rlTop = rlTop;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.switchSymbols = switchSymbols;
    this.switchSymbolsEnable = switchSymbolsEnable;
    this.tvTitle = tvTitle;
    this.tvTitleEnable = tvTitleEnable;
  }

  /**
   * Returns the view bind was given; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TradingsummaryNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingsummaryNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent still supplies the layout params for the
    // root, and attaching, when asked for, happens next through addView. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tradingsummary_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It needs a RelativeLayout root with all fourteen IDs
   * among its descendants.
   */
  @NonNull
  public static TradingsummaryNdBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type here, so a view with the right ID but another class fails with ClassCastException
      // rather than being reported missing.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_symbol;
      EditText chooseSymbol = ViewBindings.findChildViewById(rootView, id);
      if (chooseSymbol == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.margin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.switch_symbols;
      Switch switchSymbols = ViewBindings.findChildViewById(rootView, id);
      if (switchSymbols == null) {
        break missingId;
      }

      id = R.id.switch_symbols_enable;
      Switch switchSymbolsEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchSymbolsEnable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_enable;
      TextView tvTitleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnable == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of another type raises
      // ClassCastException only once every child was found.
      return new TradingsummaryNdBinding((RelativeLayout) rootView, cancel, chooseSymbol, divider1,
          done, etSearch, footer, margin, rlTop, rv, searchLayout, switchSymbols,
          switchSymbolsEnable, tvTitle, tvTitleEnable);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. Only the first absent
    // ID in lookup order is reported: with both cancel and done absent, the message names only
    // cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
