/*
 * Serializable wrapper for a list of ChartModel records.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class CardChartRecordModel implements Serializable {

    /**
     * XStreamImplicit collects repeated Record elements straight into this list, with no wrapping
     * list element in the XML.
     */
    @XStreamImplicit(itemFieldName = "Record")
    public List<ChartModel> chartList;

    @Override
    public String toString() {
        return "CardChartRecordModel{" +
                "chartList=" + chartList +
                '}';
    }
}
