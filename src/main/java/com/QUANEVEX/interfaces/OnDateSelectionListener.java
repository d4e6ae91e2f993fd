package com.QUANEVEX.interfaces;

/** Receives the date picked in a date dialog, as text. */
public interface OnDateSelectionListener
{
    void onDateSelected(String date);
}
