/*
 * Wraps a list of CardInfoModel entries behind a getter and setter, and XStream maps each repeated
 * Record element into that list.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetiVESTORCardInfoModel implements Serializable
{
    @XStreamImplicit(itemFieldName="Record")
    private List<CardInfoModel> cardList = new ArrayList<CardInfoModel>();

    public List<CardInfoModel> getCardList() {
        return cardList;
    }

    /**
     * Replaces the list reference itself, so passing null makes getCardList return null.
     */
    public void setCardList(List<CardInfoModel> cardList) {
        this.cardList = cardList;
    }
}
