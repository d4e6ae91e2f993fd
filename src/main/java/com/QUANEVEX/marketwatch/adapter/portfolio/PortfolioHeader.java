package com.QUANEVEX.marketwatch.adapter.portfolio;

import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Group for the expandable list. It keeps its own reference to the record list so getDate can read
 * it.
 */
public class PortfolioHeader extends ExpandableGroup {
  private List<Portfolio_Shares_RecordModel> items;
  public PortfolioHeader(String title, List<Portfolio_Shares_RecordModel> map) {
    super(title,map);
    this.items = map;

  }

  // Date of the last record in the group, or "" when there are none.
  public String getDate(){

    String date ="";

    // Walks the whole list, so the result is the Date of the final element.
    for(Portfolio_Shares_RecordModel sm: items){
      date=sm.Date;
    }
    return date;
  }

}
