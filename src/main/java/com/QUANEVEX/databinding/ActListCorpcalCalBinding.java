/*
 * Binds the views of the act_list_corpcal_cal layout to typed final fields, so callers can reach
 * them without doing their own lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind resolves ten child ids in a fixed order. It either returns
 * an instance with every field set or throws, naming the first id it could not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActListCorpcalCalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. Its static type means the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvLl;

  @NonNull
  public final OpenSansLightEditText search;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final OpenSansLightEditText selectDate;

  @NonNull
  public final OpenSansLightEditText selectType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActListCorpcalCalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFrom,
      @NonNull LinearLayout llTo, @NonNull RecyclerView rv, @NonNull LinearLayout rvLl,
      @NonNull OpenSansLightEditText search, @NonNull RelativeLayout searchRl,
      @NonNull OpenSansLightEditText selectDate, @NonNull OpenSansLightEditText selectType,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.rv = rv;
    this.rvLl = rvLl;
    this.search = search;
    this.searchRl = searchRl;
    this.selectDate = selectDate;
    this.selectType = selectType;
    this.toolbar = toolbar;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActListCorpcalCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListCorpcalCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for that container; the
    // literal false means the inflater never attaches, leaving that to addView below.
    View root = inflater.inflate(R.layout.act_list_corpcal_cal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListCorpcalCalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error message reports.
    int id;
    missingId: {
      // Each step sets id before its lookup, and lookups run in this order; if both ll_from and rv
      // are absent, only ll_from is reported.
      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_ll;
      LinearLayout rvLl = ViewBindings.findChildViewById(rootView, id);
      if (rvLl == null) {
        break missingId;
      }

      id = R.id.search;
      OpenSansLightEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.selectDate;
      OpenSansLightEditText selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectType;
      OpenSansLightEditText selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActListCorpcalCalBinding((RelativeLayout) rootView, llFrom, llTo, rv, rvLl,
          search, searchRl, selectDate, selectType, toolbar, topRl);
    }
    // Reached only through a break: getResourceName turns the numeric id into its resource name,
    // so the NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
