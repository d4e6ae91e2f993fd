/*
 * Binds the symboldetail_boardmanagement layout: a LinearLayout root with an icon and TextViews
 * for ISIN, board members, established, market, sector and symbol. bind resolves seven child views
 * in a fixed order and fills parentLayout from the root itself. If any child is null it throws
 * naming that view's id; otherwise it returns a binding whose parentLayout and getRoot share the
 * root.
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

public final class SymboldetailBoardmanagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name matches the layout id ISIN exactly, unlike the other fields, which use camel case
   * for snake_case ids.
   */
  @NonNull
  public final TextView ISIN;

  @NonNull
  public final TextView boardMembers;

  @NonNull
  public final TextView established;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView market;

  /**
   * The root LinearLayout, not a nested layout; bind fills it by casting the root, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView sector;

  @NonNull
  public final TextView symbol;

  private SymboldetailBoardmanagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ISIN, @NonNull TextView boardMembers, @NonNull TextView established,
      @NonNull ImageView icon, @NonNull TextView market, @NonNull LinearLayout parentLayout,
      @NonNull TextView sector, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.ISIN = ISIN;
    this.boardMembers = boardMembers;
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
  public static SymboldetailBoardmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymboldetailBoardmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, so the parent's
    // layout parameters are kept and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.symboldetail_boardmanagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymboldetailBoardmanagementBinding bind(@NonNull View rootView) {
    int id;
    // The checks run ISIN, board_members, established, icon, market, sector, symbol. Each null
    // stores its id and breaks to the throw, so with market and symbol both missing the message
    // names market.
    missingId: {
      TextView ISIN = ViewBindings.findChildViewById(rootView, R.id.ISIN);
      if (ISIN == null) {
        id = R.id.ISIN;
        break missingId;
      }
      TextView boardMembers = ViewBindings.findChildViewById(rootView, R.id.board_members);
      if (boardMembers == null) {
        id = R.id.board_members;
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
      // parentLayout is taken by cast because findChildViewById searches only descendants. Coming
      // after five lookups, this cast can fail with ClassCastException only once those five views
      // have been found.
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
      // The cast root fills both rootView and parentLayout.
      return new SymboldetailBoardmanagementBinding((LinearLayout) rootView, ISIN, boardMembers,
          established, icon, market, parentLayout, sector, symbol);
    }
    // Turns the stored numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
