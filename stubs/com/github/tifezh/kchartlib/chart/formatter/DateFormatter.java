/*
 * Stand-in for KChart's com.github.tifezh.kchartlib.chart.formatter.DateFormatter: writes a
 * candle's date on the chart's time axis as year/month/day.
 */
package com.github.tifezh.kchartlib.chart.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter
{
    public String format(Date date)
    {
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date);
    }
}
