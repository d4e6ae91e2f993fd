/*
 * Binds the corporate calendar screen layout to typed fields. inflate creates the tree from
 * R.layout.activity_corporatecalendar_calendar, and bind resolves twelve child views plus the root
 * itself. The children are two calendar widgets, a RecyclerView, previous/next/collapse images,
 * text views, linear containers and the toolbar. All of them go to the private constructor. The
 * first child not found stops binding with a NullPointerException naming its ID, so a returned
 * instance never holds a null field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityCorporatecalendarCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarViewSingle;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final TextView date;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout masterRl;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout parentWeek;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  private ActivityCorporatecalendarCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarViewSingle, @NonNull ImageView collapse,
      @NonNull CompactCalendarView compactcalendarView, @NonNull TextView date,
      @NonNull RelativeLayout masterRl, @NonNull ImageView next, @NonNull LinearLayout parentWeek,
      @NonNull ImageView previous, @NonNull RecyclerView rv, @NonNull LinearLayout rvLl,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.calendarViewSingle = calendarViewSingle;
    this.collapse = collapse;
    this.compactcalendarView = compactcalendarView;
    this.date = date;
    this.masterRl = masterRl;
    this.next = next;
    this.parentWeek = parentWeek;
    this.previous = previous;
    this.rv = rv;
    this.rvLl = rvLl;
    this.title = title;
    this.toolbar = toolbar;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporatecalendarCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no parent-derived layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporatecalendarCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself. The addView below attaches only
    // when asked, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporatecalendar_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporatecalendarCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this block carries the failing ID to the
    // message built after it.
    missingId: {
      id = R.id.calendar_view_single;
      // The generic lookup casts to the declared type. A view with this ID but another class
      // throws ClassCastException here rather than reaching the missing-ID path.
      MaterialCalendarView calendarViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewSingle == null) {
        break missingId;
      }

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // masterRl is the root layout itself, so it needs no lookup and can never be the view
      // reported as missing.
      RelativeLayout masterRl = (RelativeLayout) rootView;

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.parentWeek;
      LinearLayout parentWeek = ViewBindings.findChildViewById(rootView, id);
      if (parentWeek == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_ll;
      LinearLayout rvLl = ViewBindings.findChildViewById(rootView, id);
      if (rvLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and masterRl hold one
      // RelativeLayout. A root of another class throws ClassCastException at the casts.
      return new ActivityCorporatecalendarCalendarBinding((RelativeLayout) rootView,
          calendarViewSingle, collapse, compactcalendarView, date, masterRl, next, parentWeek,
          previous, rv, rvLl, title, toolbar, topLl);
    }
    // Example: with toolbar absent, id here is R.id.toolbar and top_ll was never checked, because
    // lookups stop at the first failure in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
