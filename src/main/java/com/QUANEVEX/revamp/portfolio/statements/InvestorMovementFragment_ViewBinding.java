/*
 * Binds an InvestorMovementFragment to its views and ties seven of them to the fragment's
 * onViewClicks. The constructor looks up each view under the given source view and casts it into
 * the fragment's field. For each clickable view it also keeps the view in a field of its own.
 * unbind later walks both sets, clearing the fragment's fields and the listeners, and may run only
 * once per binding.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

/**
 * Wires the fragment fields to views and sends clicks on its filter, date, viewing and download
 * views to onViewClicks.
 */
public class InvestorMovementFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private InvestorMovementFragment target;

  /**
   * Kept only so unbind can detach the click listeners; the fragment's own fields are cleared
   * separately.
   */
  private View viewingView;
  private View downloadView;
  private View selectBrokerView;
  private View startDateView;
  private View endDateView;
  private View selectCompanyView;
  private View selectNinView;

  public InvestorMovementFragment_ViewBinding(final InvestorMovementFragment target, View source) {
    this.target = target;

    View view;
    // This view is required: when the layout has no selectNin, ButterKnife throws with this
    // description naming the field and method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", EditText.class);
    selectNinView = view;
    // Debounced, so taps that arrive before the previous click has been handled are dropped. The
    // clicked view is passed on so onViewClicks can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicks'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicks'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectBroker, "field 'selectBroker' and method 'onViewClicks'");
    target.selectBroker = Utils.castView(view, R.id.selectBroker, "field 'selectBroker'", EditText.class);
    selectBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCompany, "field 'selectCompany' and method 'onViewClicks'");
    target.selectCompany = Utils.castView(view, R.id.selectCompany, "field 'selectCompany'", EditText.class);
    selectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener, so they need no
    // field of their own here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.movementRecycler = Utils.findRequiredViewAsType(source, R.id.movementRecycler, "field 'movementRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rootView is taken as a plain View, with no cast.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    // The viewing and download icons are wired like the filter fields above, with the same
    // handler.
    view = Utils.findRequiredView(source, R.id.viewing, "field 'viewing' and method 'onViewClicks'");
    target.viewing = Utils.castView(view, R.id.viewing, "field 'viewing'", ImageView.class);
    viewingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicks'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvestorMovementFragment target = this.target;
    // A second unbind fails here rather than touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets its views be collected once the fragment's view is
    // gone.
    target.selectNin = null;
    target.startDate = null;
    target.endDate = null;
    target.selectBroker = null;
    target.selectCompany = null;
    target.title = null;
    target.movementRecycler = null;
    target.toolbar = null;
    target.rootView = null;
    target.noData = null;
    target.viewing = null;
    target.download = null;

    // Each listener holds the fragment, so it is removed before the view field is cleared.
    viewingView.setOnClickListener(null);
    viewingView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    selectBrokerView.setOnClickListener(null);
    selectBrokerView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    selectCompanyView.setOnClickListener(null);
    selectCompanyView = null;
    selectNinView.setOnClickListener(null);
    selectNinView = null;
  }
}
