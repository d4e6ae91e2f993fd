/*
 * Connects CashDividendActivity's annotated fields to views found in a source view and routes
 * clicks on five of them to onViewClicks. The one-argument constructor uses the activity window's
 * decor view as the source, and each required view is looked up and cast to its field type,
 * failing if absent or of another type. The clickable views are also kept in fields so unbind can
 * remove their listeners; unbind then clears every field and may run only once.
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

public class CashDividendActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which marks the bindings as cleared.
   */
  private CashDividendActivity target;

  /**
   * These five fields hold the clickable views in order selectNin, startDate, selectCompany, print
   * and endDate, so unbind can detach their listeners.
   */
  private View view2131364358;

  private View view2131364441;

  private View view2131364355;

  private View view2131364065;

  private View view2131362908;

  public CashDividendActivity_ViewBinding(CashDividendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field and method, so a failed lookup or cast can say which
   * binding broke.
   */
  public CashDividendActivity_ViewBinding(final CashDividendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    view2131364358 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the clicked view passed on lets the
    // switch in onViewClicks pick its branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicks'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", OpenSansLightTextView.class);
    view2131364441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicks'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", OpenSansLightTextView.class);
    view2131362908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCompany, "field 'selectCompany' and method 'onViewClicks'");
    target.selectCompany = Utils.castView(view, R.id.selectCompany, "field 'selectCompany'", OpenSansLightEditText.class);
    view2131364355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.dividendRecycler = Utils.findRequiredViewAsType(source, R.id.dividendRecycler, "field 'dividendRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onViewClicks'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    view2131364065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // rootView is only looked up, not cast, because the activity types it as View.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashDividendActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectNin = null;
    target.startDate = null;
    target.endDate = null;
    target.selectCompany = null;
    target.dividendRecycler = null;
    target.print = null;
    target.rootView = null;
    target.noData = null;

    // Removing the listeners stops the views from referring back to the activity through them.
    view2131364358.setOnClickListener(null);
    view2131364358 = null;
    view2131364441.setOnClickListener(null);
    view2131364441 = null;
    view2131362908.setOnClickListener(null);
    view2131362908 = null;
    view2131364355.setOnClickListener(null);
    view2131364355 = null;
    view2131364065.setOnClickListener(null);
    view2131364065 = null;
  }
}
