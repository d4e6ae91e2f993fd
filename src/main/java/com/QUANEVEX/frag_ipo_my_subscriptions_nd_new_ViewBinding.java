/*
 * ButterKnife binding for frag_ipo_my_subscriptions_nd_new: the constructor looks up the tab
 * layout and pager in the inflated view and stores them on the fragment, and unbind nulls them
 * again.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class frag_ipo_my_subscriptions_nd_new_ViewBinding implements Unbinder {
  private frag_ipo_my_subscriptions_nd_new target;

  public frag_ipo_my_subscriptions_nd_new_ViewBinding(frag_ipo_my_subscriptions_nd_new target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    frag_ipo_my_subscriptions_nd_new target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
