/*
 * Connects GlobalAccountActivity's fields to the views in its layout by id, and routes clicks on
 * the NIN, broker, company, date and print views to onViewClicks. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view. unbind
 * clears the field references and the click listeners. It can succeed only once, because it leaves
 * target null and a second call throws.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public class GlobalAccountActivity_ViewBinding implements Unbinder {
  private GlobalAccountActivity target;

  /**
   * These views are kept so that unbind can remove the listeners set on them.
   */
  private View selectNinClickView;
  private View selectBrokerClickView;
  private View selectCompanyClickView;
  private View globalDateClickView;
  private View printClickView;

  /**
   * Searches the activity's whole window, so setContentView must already have run.
   */
  public GlobalAccountActivity_ViewBinding(GlobalAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalAccountActivity_ViewBinding(final GlobalAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required-view lookup fail with the quoted description, so every id
    // used here must exist in the bound layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinClickView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a fast double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectBroker, "field 'selectBroker' and method 'onViewClicks'");
    target.selectBroker = Utils.castView(view, R.id.selectBroker, "field 'selectBroker'", OpenSansLightEditText.class);
    selectBrokerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCompany, "field 'selectCompany' and method 'onViewClicks'");
    target.selectCompany = Utils.castView(view, R.id.selectCompany, "field 'selectCompany'", OpenSansLightEditText.class);
    selectCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.globalDate, "field 'globalDate' and method 'onViewClicks'");
    target.globalDate = Utils.castView(view, R.id.globalDate, "field 'globalDate'", OpenSansLightTextView.class);
    globalDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.globalRecycler = Utils.findRequiredViewAsType(source, R.id.globalRecycler, "field 'globalRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onViewClicks'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // rootView and noData get no listener; rootView is the area the print action captures.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GlobalAccountActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectNin = null;
    target.selectBroker = null;
    target.selectCompany = null;
    target.globalDate = null;
    target.globalRecycler = null;
    target.print = null;
    target.rootView = null;
    target.noData = null;

    // Removing the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    selectNinClickView.setOnClickListener(null);
    selectNinClickView = null;
    selectBrokerClickView.setOnClickListener(null);
    selectBrokerClickView = null;
    selectCompanyClickView.setOnClickListener(null);
    selectCompanyClickView = null;
    globalDateClickView.setOnClickListener(null);
    globalDateClickView = null;
    printClickView.setOnClickListener(null);
    printClickView = null;
  }
}
