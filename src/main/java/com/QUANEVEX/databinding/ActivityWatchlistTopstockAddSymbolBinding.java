/*
 * Binds the activity_watchlist_topstock_add_symbol layout to typed fields: a RelativeLayout root
 * holding a search EditText, a RecyclerView, a save TextView and a toolbar. inflate builds the
 * tree unattached and hands the root to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityWatchlistTopstockAddSymbolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view passed to bind, so the layout root must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWatchlistTopstockAddSymbolBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull TextView save,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rv = rv;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistTopstockAddSymbolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistTopstockAddSymbolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is this layout's root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.activity_watchlist_topstock_add_symbol, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistTopstockAddSymbolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    missingId: {
      // The resource id is et_search; the field uses the camel-case form etSearch.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWatchlistTopstockAddSymbolBinding((RelativeLayout) rootView, etSearch, rv,
          save, toolbar);
    }
    // Example: if the layout lacks save, the et_search and rv checks pass, and the exception names
    // the save resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
