package com.QUANEVEX.utils.chart;

import com.github.tifezh.kchartlib.chart.BaseKChartAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The candles that the technical-analysis chart draws, oldest first.
 */
public class KChartAdapter extends BaseKChartAdapter
{
    private final List<KLineEntity> datas = new ArrayList<>();

    @Override
    public int getCount()
    {
        return datas.size();
    }

    @Override
    public Object getItem(int position)
    {
        return datas.get(position);
    }

    /** The candle's time (yyyy-MM-dd, with the time of day when it has one). */
    @Override
    public Date getDate(int position)
    {
        String date = datas.get(position).Date;
        String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try
        {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date.replace('T', ' '));
        } catch (ParseException e)
        {
            return null;
        }
    }

    /** Appends newer candles and redraws. */
    public void addFooterData(List<KLineEntity> data)
    {
        datas.addAll(data);
        notifyDataSetChanged();
    }
}
