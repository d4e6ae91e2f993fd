/*
 * Connects InvestorTradeActivity's fields to views found under a root view and sends clicks on its
 * six clickable views to onViewClicks. The constructor looks up every required view, failing if
 * one is missing or of the wrong type, and keeps each clickable view so that unbind can later
 * detach its listener. unbind clears the activity's fields and these listeners once and throws if
 * it is called again.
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

public class InvestorTradeActivity_ViewBinding implements Unbinder {
  private InvestorTradeActivity target;

  private View selectNinView;
  private View selectBrokerView;
  private View selectCompanyView;
  private View startDateView;
  private View endDateView;
  private View printView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView has
   * filled the window.
   */
  public InvestorTradeActivity_ViewBinding(InvestorTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestorTradeActivity_ViewBinding(final InvestorTradeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string is used in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectBroker, "field 'selectBroker' and method 'onViewClicks'");
    target.selectBroker = Utils.castView(view, R.id.selectBroker, "field 'selectBroker'", OpenSansLightEditText.class);
    selectBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCompany, "field 'selectCompany' and method 'onViewClicks'");
    target.selectCompany = Utils.castView(view, R.id.selectCompany, "field 'selectCompany'", OpenSansLightEditText.class);
    selectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    // tradeRecycler, rootView and noData are not clickable, so they are bound without listeners.
    target.tradeRecycler = Utils.findRequiredViewAsType(source, R.id.tradeRecycler, "field 'tradeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicks'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", OpenSansLightTextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicks'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", OpenSansLightTextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onViewClicks'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestorTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of acting on views
    // already released.
    this.target = null;

    target.toolbar = null;
    target.selectNin = null;
    target.selectBroker = null;
    target.selectCompany = null;
    target.tradeRecycler = null;
    target.startDate = null;
    target.endDate = null;
    target.print = null;
    target.rootView = null;
    target.noData = null;

    // Removing each listener ends the view's reference to the activity held through the anonymous
    // listener, and the stored view is then released.
    selectNinView.setOnClickListener(null);
    selectNinView = null;
    selectBrokerView.setOnClickListener(null);
    selectBrokerView = null;
    selectCompanyView.setOnClickListener(null);
    selectCompanyView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
