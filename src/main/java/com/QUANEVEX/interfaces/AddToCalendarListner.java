package com.QUANEVEX.interfaces;

/** Adds the corporate-calendar event at a list position to the device calendar. */
public interface AddToCalendarListner
{
    void onDateSelected(int position);
}
