/*
 * Connects ListCalendarActivity to its layout. The constructor looks up six required views under a
 * source view and stores them in the activity's fields. On the two OpenSansLightEditText fields
 * selectType and selectDate, it also sets debounced click listeners that both forward to the
 * activity's onViewClicks. unbind undoes all of this: it clears the fields, detaches the listeners
 * and drops the target. Call unbind once per binding, because a second call throws.
 */
package com.QUANEVEX.corporatecalendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public class ListCalendarActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run, and unbind checks this to reject a second call.
   */
  private ListCalendarActivity target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor set on the
   * selectType view.
   */
  private View selectTypeView;

  private View selectDateView;

  @UiThread
  public ListCalendarActivity_ViewBinding(ListCalendarActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListCalendarActivity_ViewBinding(final ListCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv_ll = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rv_ll'", LinearLayout.class);
    // findRequiredView fails when the id is absent, and the description names both the field and
    // the listener method that depend on it.
    view = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onViewClicks'");
    target.selectType = Utils.castView(view, R.id.selectType, "field 'selectType'", OpenSansLightEditText.class);
    selectTypeView = view;
    // Both click listeners forward to the same method, so onViewClicks must tell the two views
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicks'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", OpenSansLightEditText.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", OpenSansLightEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCalendarActivity target = this.target;
    // Reading into a local and nulling the field first makes any later call fail here, before
    // anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.rv_ll = null;
    target.selectType = null;
    target.selectDate = null;
    target.search = null;

    // The listeners reference the activity, so they are detached before the saved views are
    // dropped.
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
