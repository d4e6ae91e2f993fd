package com.QUANEVEX.revamp.interfaces;

import android.view.View;

/** Receives the month and year picked in MonthYearPickerDialog, or the choice of all upcoming events. */
public interface MonthYearClickListener
{
    void MonthYearClicked(View v, int year, int month);

    void AllUpcomingOnlyClicked();
}
