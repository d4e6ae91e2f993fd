package com.QUANEVEX.marketwatch_tablet.tab.adapter.derivatives;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The derivatives list of the tablet's top-stocks pane, with a header row before the equity and
 * the index futures: the phone's sectioned adapter, under the tablet package that the pane names.
 */
public class SimpleSectionedRecyclerViewAdapter extends com.QUANEVEX.marketwatch.adapter.derivatives.SimpleSectionedRecyclerViewAdapter {

	public SimpleSectionedRecyclerViewAdapter(Context context, int textResourceId, RecyclerView.Adapter baseAdapter) {
		super(context, textResourceId, baseAdapter);
	}
}
