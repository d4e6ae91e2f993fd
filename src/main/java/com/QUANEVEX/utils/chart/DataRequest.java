/*
 * Turns the chart history last stored in TechnicalAnalysisFragment's static EData into a list of
 * candles, one per record and in the same order. A missing level anywhere in that data gives an
 * empty list; prices and volume arrive as text and are parsed to floats.
 */
package com.QUANEVEX.utils.chart;

import android.content.Context;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Mobile_Symbol_ChartModel;
import com.QUANEVEX.dto.MobileSymbolChartModel;
import com.QUANEVEX.marketwatch_tablet.tab.TechnicalAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The candles of the price history that the technical-analysis screen fetched last
 * (TechnicalAnalysisFragment.EData, Data.Mobile_Symbol_Charts_History).
 */
public class DataRequest
{
    public static List<KLineEntity> getALL(Context context)
    {
        List<KLineEntity> candles = new ArrayList<>();
        // This is shared static state, so it holds data only after the fragment has fetched some.
        Login history = TechnicalAnalysisFragment.EData;
        if (history == null || history.getData() == null)
        {
            return candles;
        }
        Mobile_Symbol_ChartModel chart = history.getData().getMobile_Symbol_Charts_History();
        if (chart == null || chart.recordList == null)
        {
            return candles;
        }
        for (MobileSymbolChartModel record : chart.recordList)
        {
            KLineEntity candle = new KLineEntity();
            // The time stays as text; KChartAdapter parses it when the chart asks for dates.
            candle.Date = record.Time;
            candle.Open = number(record.Open);
            candle.High = number(record.High);
            candle.Low = number(record.Low);
            candle.Close = number(record.Current_Close);
            candle.Volume = number(record.Volume);
            candles.add(candle);
        }
        return candles;
    }

    private static float number(String value)
    {
        // Surrounding spaces are trimmed; text that isn't a number makes parseFloat throw
        // NumberFormatException, which ends getALL without a list.
        return Float.parseFloat(value.trim());
    }
}
