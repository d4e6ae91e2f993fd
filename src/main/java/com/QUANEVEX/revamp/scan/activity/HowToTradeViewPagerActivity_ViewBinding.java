/*
 * Assigns and clears the six view fields of HowToTradeViewPagerActivity by resource id, so its
 * ButterKnife.bind call can fill them. Each lookup requires the view to exist with the expected
 * class. unbind releases the target and all field references, and it may run only once.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public class HowToTradeViewPagerActivity_ViewBinding implements Unbinder {
  private HowToTradeViewPagerActivity target;

  public HowToTradeViewPagerActivity_ViewBinding(HowToTradeViewPagerActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HowToTradeViewPagerActivity_ViewBinding(HowToTradeViewPagerActivity target, View source) {
    this.target = target;

    // The field is named parent but the layout id is parentLayout; the quoted string appears only
    // in the error thrown when the view is missing or has the wrong type.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parent'", RelativeLayout.class);
    target.viewlistofbrokers = Utils.findRequiredViewAsType(source, R.id.viewlistofbrokers, "field 'viewlistofbrokers'", Button.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HowToTradeViewPagerActivity target = this.target;
    // Guards against a second unbind: the target is already null by then, so it throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.viewlistofbrokers = null;
    target.sliding_tabs = null;
    target.viewpager = null;
    target.back = null;
    target.title = null;
  }
}
