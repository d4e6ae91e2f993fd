/*
 * Wraps a titled list of WatchListModel rows as an expandable group; the base ExpandableGroup
 * holds the title and the items.
 */
package com.QUANEVEX.marketwatch.adapter.mwatch;

import com.QUANEVEX.dto.WatchListModel;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MwatchHeader extends ExpandableGroup {
    private List<WatchListModel> items;
    public MwatchHeader(String title, List<WatchListModel> item) {
        super(title, item);
        this.items = item;
    }


}
