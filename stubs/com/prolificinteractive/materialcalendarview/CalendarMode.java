/*
 * Stand-in for MaterialCalendarView's com.prolificinteractive.materialcalendarview.CalendarMode:
 * whether the calendar shows a month or a week.
 */
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode
{
    MONTHS,
    WEEKS
}
