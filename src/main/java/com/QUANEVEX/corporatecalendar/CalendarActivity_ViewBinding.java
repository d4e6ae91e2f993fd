/*
 * Connects a CalendarActivity's view fields to the views in its layout, in the Butter Knife style.
 * The constructor finds each required view in source by id and assigns it to the matching field;
 * findRequiredViewAsType throws if a view is missing or has another type. The one-argument
 * constructor searches the window's decor view. unbind sets every field and the stored target to
 * null, so the activity must not use these views afterwards.
 */
package com.QUANEVEX.corporatecalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binds the views of a CalendarActivity; unbind releases them.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null after that is the "already cleared" marker.
   */
  private CalendarActivity target;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the view is missing.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view_single, "field 'calendarView'", MaterialCalendarView.class);
    target.masterRl = Utils.findRequiredViewAsType(source, R.id.masterRl, "field 'masterRl'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", ImageView.class);
    target.parentWeek = Utils.findRequiredViewAsType(source, R.id.parentWeek, "field 'parentWeek'", LinearLayout.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
    target.rv_ll = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rv_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A second call to unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.calendarView = null;
    target.masterRl = null;
    target.date = null;
    target.previous = null;
    target.next = null;
    target.toolbar = null;
    target.collapse = null;
    target.parentWeek = null;
    target.top_ll = null;
    target.rv_ll = null;
  }
}
