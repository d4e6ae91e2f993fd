/*
 * Builds a dialog with two number pickers side by side, month then year, both preset to today. The
 * listener, passed to the constructor and kept in a field, gets the picked year and month on OK,
 * or the all-upcoming call on the neutral button; cancel only closes the dialog. The no-argument
 * constructor leaves the listener null, which both handlers check for.
 */
package com.QUANEVEX.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a month and a year for the corporate-calendar filter, opening on the current month. OK
 * hands the month (1 to 12) and year to the listener; "all upcoming" clears the filter.
 */
public class MonthYearPickerDialog extends DialogFragment
{
    /**
     * With a current year Y, the year picker runs from Y - 10 to Y + 5.
     */
    private static final int YEARS_BACK = 10;
    private static final int YEARS_AHEAD = 5;

    private MonthYearClickListener listener;

    public MonthYearPickerDialog()
    {
    }

    public MonthYearPickerDialog(MonthYearClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Calendar today = Calendar.getInstance();

        NumberPicker month = new NumberPicker(requireContext());
        month.setMinValue(1);
        month.setMaxValue(12);
        // getMonths can return a thirteenth, empty name for calendars with thirteen months; copyOf
        // keeps the first twelve so the names line up with the values 1 to 12.
        month.setDisplayedValues(java.util.Arrays.copyOf(new DateFormatSymbols(Locale.getDefault()).getMonths(), 12));
        // Calendar counts months from 0, so the picker's 1-based value is the month plus one.
        month.setValue(today.get(Calendar.MONTH) + 1);

        NumberPicker year = new NumberPicker(requireContext());
        year.setMinValue(today.get(Calendar.YEAR) - YEARS_BACK);
        year.setMaxValue(today.get(Calendar.YEAR) + YEARS_AHEAD);
        year.setValue(today.get(Calendar.YEAR));

        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(month);
        pickers.addView(year);

        return new AlertDialog.Builder(requireContext())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                {
                    if (listener != null)
                    {
                        // The year comes before the month in this call, and the layout holding the
                        // pickers is passed as the view.
                        listener.MonthYearClicked(pickers, year.getValue(), month.getValue());
                    }
                })
                .setNeutralButton(R.string.corp_all_upcoming, (dialog, which) ->
                {
                    if (listener != null)
                    {
                        listener.AllUpcomingOnlyClicked();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
