package com.QUANEVEX.utils.chart;

import com.github.tifezh.kchartlib.chart.entity.ICandle;

/**
 * One candle of the technical-analysis chart: its time and its open, high, low and close prices
 * and traded volume.
 */
public class KLineEntity implements ICandle
{
    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;

    public String getDatetime()
    {
        return Date;
    }

    @Override
    public float getOpenPrice()
    {
        return Open;
    }

    @Override
    public float getHighPrice()
    {
        return High;
    }

    @Override
    public float getLowPrice()
    {
        return Low;
    }

    @Override
    public float getClosePrice()
    {
        return Close;
    }

    public float getVolume()
    {
        return Volume;
    }
}
