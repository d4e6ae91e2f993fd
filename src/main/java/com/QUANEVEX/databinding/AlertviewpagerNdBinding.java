/*
 * Provides typed references into the alertviewpager_nd layout, whose root is a LinearLayout
 * holding a toolbar, back and bell text views, a symbol title, a divider, a tab layout and a view
 * pager. Either inflate path ends in bind, which checks the required children one by one in
 * declaration order. It builds the binding only when all are found, so every public field is
 * non-null once construction succeeds. A missing child stops bind with a NullPointerException
 * naming that id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public final class AlertviewpagerNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bell;

  @NonNull
  public final TextView divider1;

  /**
   * Same object as rootView, assigned without a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private AlertviewpagerNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView bell, @NonNull TextView divider1, @NonNull LinearLayout parentLayout,
      @NonNull TextView symbolTitle, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bell = bell;
    this.divider1 = divider1;
    this.parentLayout = parentLayout;
    this.symbolTitle = symbolTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertviewpagerNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone, unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertviewpagerNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a supplied parent only informs layout params. addView below
    // attaches when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.alertviewpager_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertviewpagerNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById looks among the root's descendants only, so an id placed on the root
      // itself would not be found.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bell;
      TextView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException before
      // symbolTitle is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Root passed twice, as rootView and parentLayout, so both fields share one view.
      return new AlertviewpagerNdBinding((LinearLayout) rootView, back, bell, divider1,
          parentLayout, symbolTitle, tabLayout, toolbar, viewPager);
    }
    // Because lookups stop at the first miss, id holds that first missing id. For instance, with
    // both bell and toolbar absent, only bell is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
