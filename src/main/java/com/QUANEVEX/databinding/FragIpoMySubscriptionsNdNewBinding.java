/*
 * Wraps the frag_ipo_my_subscriptions_nd_new layout and exposes its back and title labels, a
 * TabLayout and a ViewPager2 as fields. Inflation goes through bind, which finds the four children
 * by id in declaration order. It throws on the first one that is absent, so a returned instance
 * always holds all four.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the frag_ipo_my_subscriptions_nd_new layout, which must contain every required
 * view listed here or bind throws.
 */
public final class FragIpoMySubscriptionsNdNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView symbolTitle;

  /**
   * tabLayout and viewPager are only stored here; nothing in this class connects the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragIpoMySubscriptionsNdNewBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull TextView symbolTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.symbolTitle = symbolTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoMySubscriptionsNdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoMySubscriptionsNdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true, addView adds it
    // afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.frag_ipo_my_subscriptions_nd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoMySubscriptionsNdNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragIpoMySubscriptionsNdNewBinding((FrameLayout) rootView, back, symbolTitle,
          tabLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name, and a NullPointerException carrying that name is thrown instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
