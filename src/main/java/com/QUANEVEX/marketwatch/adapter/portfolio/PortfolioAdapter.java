/*
 * Feeds an expandable list of portfolio groups into a RecyclerView. Each group row is inflated
 * from portfolio_header_item and bound by PortfolioHeaderViewHolder, and each child row is
 * inflated from portfolio_child_item and bound by PortfolioChildViewHolder. Group rows get
 * alternating dark backgrounds chosen from their flat position.
 */
package com.QUANEVEX.marketwatch.adapter.portfolio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;
import com.QUANEVEX.interfaces.OnPortfolioItemClickListener;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class PortfolioAdapter extends ExpandableRecyclerViewAdapter<PortfolioHeaderViewHolder, PortfolioChildViewHolder> {
  private LayoutInflater inflater;
  Context con;
  private OnPortfolioItemClickListener listener;


  /**
   * The groups must be PortfolioHeader instances holding Portfolio_Shares_RecordModel items,
   * because both bind paths cast to those types. The context is kept for colour lookups.
   */
  public PortfolioAdapter(List<? extends ExpandableGroup> groups,  Context activity) {
    super(groups);
    inflater = LayoutInflater.from(activity);
    con = activity;
  }

  @Override
  public PortfolioHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.portfolio_header_item, parent, false);
    return new PortfolioHeaderViewHolder(view);
  }

  @Override
  public PortfolioChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.portfolio_child_item, parent, false);
    return new PortfolioChildViewHolder(view);
  }

   @Override
  public void onBindChildViewHolder(PortfolioChildViewHolder childViewHolder,
                                    final int flatPosition, ExpandableGroup group, int childIndex) {

    final Portfolio_Shares_RecordModel item = (Portfolio_Shares_RecordModel)group.getItems().get(childIndex);

    childViewHolder.onBind(item);

  }

  @Override
  public void onBindGroupViewHolder(PortfolioHeaderViewHolder holder, int flatPosition,
                                    ExpandableGroup group) {
    holder.onBind(group,flatPosition);

    // flatPosition also counts visible child rows, so the stripes follow the flat list rather than
    // the group index. For example, a group at 0 expanded with two children puts the next group at
    // 3, which is odd and gets jet_black.
    if((flatPosition%2)==1){

      holder.itemView.setBackgroundColor(ContextCompat.getColor(con,R.color.jet_black));
    }
    else
    {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(con,R.color.black));
    }

  }
}
