/*
 * Stand-in for MaterialCalendarView's com.prolificinteractive.materialcalendarview.DayViewFacade:
 * collects the spans that decorators put on a day's text.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade
{
    final List<Object> spans = new ArrayList<>();

    /** A span laid over the whole day number. */
    public void addSpan(Object span)
    {
        spans.add(span);
    }
}
