/*
 * Holds at most one MobileRatioModel, mapped from a Record element through @XStreamAlias, rather
 * than a list.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class Mobile_Ratio_Model implements Serializable
{
    @XStreamAlias("Record")
    public MobileRatioModel Record;

}
