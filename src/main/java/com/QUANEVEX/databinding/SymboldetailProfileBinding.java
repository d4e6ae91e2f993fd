/*
 * Binds the symboldetail_profile layout: a LinearLayout root with an icon and TextViews for ISIN,
 * country of origin, details, established, market, sector and symbol. inflate produces the tree
 * and bind resolves the eight child views in a fixed order, taking parentLayout from the root.
 * bind stops with an exception at the first child that is absent. A successful bind returns a
 * binding whose parentLayout and getRoot are the same root object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymboldetailProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ISIN;

  @NonNull
  public final TextView countryOrigin;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView established;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView market;

  /**
   * Refers to the root itself, set by casting in bind rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView sector;

  @NonNull
  public final TextView symbol;

  private SymboldetailProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView ISIN,
      @NonNull TextView countryOrigin, @NonNull TextView details, @NonNull TextView established,
      @NonNull ImageView icon, @NonNull TextView market, @NonNull LinearLayout parentLayout,
      @NonNull TextView sector, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.ISIN = ISIN;
    this.countryOrigin = countryOrigin;
    this.details = details;
    this.established = established;
    this.icon = icon;
    this.market = market;
    this.parentLayout = parentLayout;
    this.sector = sector;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymboldetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymboldetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view only on request keeps the parent's
    // layout parameters; a true attachToParent then relies on a non-null parent.
    View root = inflater.inflate(R.layout.symboldetail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymboldetailProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ISIN, country_origin, details, established, icon, market, sector, symbol.
    // With details and sector both missing, only details is reported, because the first null
    // breaks out of the block with its id.
    missingId: {
      TextView ISIN = ViewBindings.findChildViewById(rootView, R.id.ISIN);
      if (ISIN == null) {
        id = R.id.ISIN;
        break missingId;
      }
      TextView countryOrigin = ViewBindings.findChildViewById(rootView, R.id.country_origin);
      if (countryOrigin == null) {
        id = R.id.country_origin;
        break missingId;
      }
      TextView details = ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        id = R.id.details;
        break missingId;
      }
      TextView established = ViewBindings.findChildViewById(rootView, R.id.established);
      if (established == null) {
        id = R.id.established;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView market = ViewBindings.findChildViewById(rootView, R.id.market);
      if (market == null) {
        id = R.id.market;
        break missingId;
      }
      // findChildViewById does not return the view it is called on, so the root is cast directly
      // into parentLayout. The cast runs after six successful lookups, so a wrong root type
      // surfaces only once those views exist.
      LinearLayout parentLayout = (LinearLayout) rootView;

      TextView sector = ViewBindings.findChildViewById(rootView, R.id.sector);
      if (sector == null) {
        id = R.id.sector;
        break missingId;
      }
      TextView symbol = ViewBindings.findChildViewById(rootView, R.id.symbol);
      if (symbol == null) {
        id = R.id.symbol;
        break missingId;
      }
      // rootView and parentLayout are the same object; getRoot returns it through rootView.
      return new SymboldetailProfileBinding((LinearLayout) rootView, ISIN, countryOrigin, details,
          established, icon, market, parentLayout, sector, symbol);
    }
    // Reached only via a break, with id holding the first unresolved view, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
