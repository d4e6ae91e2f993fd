/*
 * Stand-in for MaterialCalendarView's com.prolificinteractive.materialcalendarview
 * .DayViewDecorator: picks days and decorates them through a DayViewFacade.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator
{
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
