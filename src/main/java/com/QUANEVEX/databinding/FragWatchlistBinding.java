/*
 * Binds the frag_watchlist layout, whose root is a RelativeLayout, to typed fields, treating most
 * of its views as optional. bind looks up every id once. Optional views are stored even when their
 * lookup returns null, while a missing rec_scroll_stock or rv aborts binding with a
 * NullPointerException naming that id. Callers must therefore null-check the optional fields, such
 * as toolbar or title, before use, whereas recScrollStock, rv and snackLayout are always set.
 * inflate creates the tree and passes it to bind; getRoot returns the same RelativeLayout that
 * snackLayout holds.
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

public final class FragWatchlistBinding implements ViewBinding {
  /**
   * Same object as snackLayout; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returned, so the layout tree can lack this view
   * without an error.
   */
  @Nullable
  public final ImageView add;

  @Nullable
  public final ImageView dots;

  @Nullable
  public final LinearLayout l1;

  @Nullable
  public final LinearLayout layoutCircle;

  @Nullable
  public final LinearLayout layoutInfoInfo;

  @Nullable
  public final LinearLayout layoutTitle;

  @Nullable
  public final ImageView led;

  @Nullable
  public final RelativeLayout overView;

  /**
   * Guaranteed non-null, because bind throws before construction if this list is absent.
   */
  @NonNull
  public final RecyclerView recScrollStock;

  @NonNull
  public final RecyclerView rv;

  @Nullable
  public final ImageView settings;

  /**
   * Never looked up by id; it is the root itself cast to RelativeLayout, so it cannot be null.
   */
  @NonNull
  public final RelativeLayout snackLayout;

  @Nullable
  public final TextView textEight;

  @Nullable
  public final TextView textFive;

  @Nullable
  public final TextView textOne;

  @Nullable
  public final TextView textSeven;

  @Nullable
  public final TextView textStatus;

  @Nullable
  public final TextView textThree;

  @Nullable
  public final TextView textTime;

  @Nullable
  public final TextView textTitle;

  @Nullable
  public final TextView textTwo;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final LinearLayout watchlistLayout;

  /**
   * Takes nullable and non-null views alike; only recScrollStock, rv and the root are checked
   * before this call.
   */
  private FragWatchlistBinding(@NonNull RelativeLayout rootView, @Nullable ImageView add,
      @Nullable ImageView dots, @Nullable LinearLayout l1, @Nullable LinearLayout layoutCircle,
      @Nullable LinearLayout layoutInfoInfo, @Nullable LinearLayout layoutTitle,
      @Nullable ImageView led, @Nullable RelativeLayout overView,
      @NonNull RecyclerView recScrollStock, @NonNull RecyclerView rv, @Nullable ImageView settings,
      @NonNull RelativeLayout snackLayout, @Nullable TextView textEight,
      @Nullable TextView textFive, @Nullable TextView textOne, @Nullable TextView textSeven,
      @Nullable TextView textStatus, @Nullable TextView textThree, @Nullable TextView textTime,
      @Nullable TextView textTitle, @Nullable TextView textTwo, @Nullable TextView title,
      @Nullable Toolbar toolbar, @Nullable LinearLayout watchlistLayout) {
    this.rootView = rootView;
    this.add = add;
    this.dots = dots;
    this.l1 = l1;
    this.layoutCircle = layoutCircle;
    this.layoutInfoInfo = layoutInfoInfo;
    this.layoutTitle = layoutTitle;
    this.led = led;
    this.overView = overView;
    this.recScrollStock = recScrollStock;
    this.rv = rv;
    this.settings = settings;
    this.snackLayout = snackLayout;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textStatus = textStatus;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.title = title;
    this.toolbar = toolbar;
    this.watchlistLayout = watchlistLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.frag_watchlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWatchlistBinding bind(@NonNull View rootView) {
    // Assigned only before the two required lookups, so on the error path it always holds
    // rec_scroll_stock or rv.
    int id;
    missingId: {
      // Only the two RecyclerViews are required; the other views may be absent.
      ImageView add = ViewBindings.findChildViewById(rootView, R.id.add);

      ImageView dots = ViewBindings.findChildViewById(rootView, R.id.dots);

      LinearLayout l1 = ViewBindings.findChildViewById(rootView, R.id.l1);

      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, R.id.layout_circle);

      LinearLayout layoutInfoInfo = ViewBindings.findChildViewById(rootView, R.id.layout_info_info);

      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);

      ImageView led = ViewBindings.findChildViewById(rootView, R.id.led);

      RelativeLayout overView = ViewBindings.findChildViewById(rootView, R.id.overView);

      // Of all the lookups, only this one and the rv one can break out of the block.
      id = R.id.rec_scroll_stock;
      RecyclerView recScrollStock = ViewBindings.findChildViewById(rootView, id);
      if (recScrollStock == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      ImageView settings = ViewBindings.findChildViewById(rootView, R.id.settings);

      // The root is cast rather than searched for, since findChildViewById looks only at
      // descendants; a root of another type throws a ClassCastException.
      RelativeLayout snackLayout = (RelativeLayout) rootView;

      TextView textEight = ViewBindings.findChildViewById(rootView, R.id.text_eight);

      TextView textFive = ViewBindings.findChildViewById(rootView, R.id.text_five);

      TextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);

      TextView textSeven = ViewBindings.findChildViewById(rootView, R.id.text_seven);

      TextView textStatus = ViewBindings.findChildViewById(rootView, R.id.text_status);

      TextView textThree = ViewBindings.findChildViewById(rootView, R.id.text_three);

      TextView textTime = ViewBindings.findChildViewById(rootView, R.id.text_time);

      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);

      TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      LinearLayout watchlistLayout = ViewBindings.findChildViewById(rootView, R.id.watchlist_layout);

      // Optional arguments pass through unchanged, nulls included.
      return new FragWatchlistBinding((RelativeLayout) rootView, add, dots, l1, layoutCircle,
          layoutInfoInfo, layoutTitle, led, overView, recScrollStock, rv, settings, snackLayout,
          textEight, textFive, textOne, textSeven, textStatus, textThree, textTime, textTitle,
          textTwo, title, toolbar, watchlistLayout);
    }
    // For example, a layout without rv yields a name ending in id/rv; rec_scroll_stock is checked
    // first and wins if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure besides a wrong root type; missing optional views never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
