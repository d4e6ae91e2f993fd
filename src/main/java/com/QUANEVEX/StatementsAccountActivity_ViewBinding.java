/*
 * Binds the statement of account screen. It fills ten view fields of the activity and makes six of
 * them call the activity's onViewClicks with the tapped view: the NIN, broker and company pickers,
 * the two dates and the print icon. unbind reverses this once, clearing the fields and then taking
 * the click listeners off the views kept here.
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

/**
 * Binding that fills the annotated fields of StatementsAccountActivity and routes its filter, date
 * and print views to onViewClicks.
 */
public class StatementsAccountActivity_ViewBinding implements Unbinder {
  private StatementsAccountActivity target;

  /**
   * Kept only so that unbind can remove the click listeners, after the activity's own fields have
   * been cleared.
   */
  private View selectNinView;
  private View selectBrokerView;
  private View selectCompanyView;
  private View startDateView;
  private View endDateView;
  private View printView;

  public StatementsAccountActivity_ViewBinding(StatementsAccountActivity target) {
    // With the decor view as the source, the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public StatementsAccountActivity_ViewBinding(final StatementsAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once and then cast, because it serves both as the typed field and as the
    // click source; the message names both uses, so a missing id shows which one failed.
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a double tap does not call onViewClicks twice; all six views share that one method,
    // which tells them apart by id.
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
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicks'");
    // The two dates are text views, unlike the three pickers above, which are edit texts.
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
    // These three take no clicks; rootView is kept as a plain View with no cast.
    target.accountRecycler = Utils.findRequiredViewAsType(source, R.id.accountRecycler, "field 'accountRecycler'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onViewClicks'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StatementsAccountActivity target = this.target;
    // The second of two unbind calls throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectNin = null;
    target.selectBroker = null;
    target.selectCompany = null;
    target.startDate = null;
    target.endDate = null;
    target.accountRecycler = null;
    target.noData = null;
    target.rootView = null;
    target.print = null;

    // Each listener holds the activity, so taking it off the view and then dropping the view lets
    // the unbound activity be released.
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
