/*
 * Holds two series of GlobalAccountBalanceChartModel points, read from the repeated elements
 * Record and Record2 into separate lists.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

public class GlobalAccountBalanceChart_Model implements Serializable{

    @XStreamImplicit(itemFieldName="Record")
    public ArrayList<GlobalAccountBalanceChartModel> recordList;

    /**
     * The distinct element name keeps these points apart from recordList even though both lists
     * share an item type.
     */
    @XStreamImplicit(itemFieldName="Record2")
    public ArrayList<GlobalAccountBalanceChartModel> record2List;
}
