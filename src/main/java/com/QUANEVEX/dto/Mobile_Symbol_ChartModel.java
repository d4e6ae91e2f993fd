/*
 * Wraps a list of MobileSymbolChartModel bars, each mapped from a repeated Record element under
 * XStream.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class Mobile_Symbol_ChartModel implements Serializable
{

    @XStreamImplicit(itemFieldName="Record")
    public List<MobileSymbolChartModel> recordList;
}
