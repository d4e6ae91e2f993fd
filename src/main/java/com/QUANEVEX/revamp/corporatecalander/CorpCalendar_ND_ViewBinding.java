/*
 * Wires twelve view fields of CorpCalendar_ND to views found by id inside a source view, and
 * clears them again on unbind. The constructor runs first and fills every field; unbind reverses
 * it once and then refuses further calls.
 */
package com.QUANEVEX.revamp.corporatecalander;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CorpCalendar_ND_ViewBinding implements Unbinder {
  private CorpCalendar_ND target;

  public CorpCalendar_ND_ViewBinding(CorpCalendar_ND target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all twelve ids.
    target.parentWeek = Utils.findRequiredViewAsType(source, R.id.parentWeek, "field 'parentWeek'", LinearLayout.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
    // Here the toolbar field is a ConstraintLayout, not a Toolbar widget.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv_ll = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rv_ll'", ConstraintLayout.class);
    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.txt_filter_sub_heading = Utils.findRequiredViewAsType(source, R.id.txt_filter_sub_heading, "field 'txt_filter_sub_heading'", TextView.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", ImageView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    // The field name differs from its id, calendar_view_single.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view_single, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    CorpCalendar_ND target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind hits the guard
    // above and throws instead of clearing twice.
    this.target = null;

    target.parentWeek = null;
    target.top_ll = null;
    target.toolbar = null;
    target.rv = null;
    target.rv_ll = null;
    target.previous = null;
    target.next = null;
    target.date = null;
    target.txt_filter_sub_heading = null;
    target.collapse = null;
    target.iv_filter = null;
    target.calendarView = null;
  }
}
