/*
 * Stand-in for KChart's com.github.tifezh.kchartlib.chart.entity.ICandle: the prices of one candle,
 * which the chart's adapter items provide.
 */
package com.github.tifezh.kchartlib.chart.entity;

public interface ICandle
{
    float getOpenPrice();

    float getHighPrice();

    float getLowPrice();

    float getClosePrice();
}
