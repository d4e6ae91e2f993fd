/*
 * Stand-in for MaterialCalendarView 2.x's com.prolificinteractive.materialcalendarview.CalendarDay:
 * one day (a threetenbp LocalDate), months counted from 1.
 */
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay
{
    private final LocalDate date;

    private CalendarDay(LocalDate date)
    {
        this.date = date;
    }

    public static CalendarDay from(int year, int month, int day)
    {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    /**
     * Package-private here, though MaterialCalendarView 2.x makes this factory public.
     */
    static CalendarDay from(LocalDate date)
    {
        return new CalendarDay(date);
    }

    public LocalDate getDate()
    {
        return date;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode()
    {
        return date.hashCode();
    }

    @Override
    public String toString()
    {
        return "CalendarDay{" + date + "}";
    }
}
