/*
 * Lists security symbols for a popup picker and forwards the tapped row's symbol, full name and
 * board to the hosting Context, which must implement OnDisclouserItemClickListener. Typing goes
 * through getFilter: CustomFilter builds a new list from the construction-time snapshot by
 * case-insensitive prefix match, and publishResults swaps it in as the visible list and refreshes.
 * Binding, counting and click lookups all read the visible list, so positions always refer to the
 * filtered rows.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnDisclouserItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Symbol picker list with prefix search; disclosures is the visible list and allDisclosures is the
 * unfiltered copy taken at construction.
 */
public class DisclouserSymbolPopup_RA extends RecyclerView.Adapter<DisclouserSymbolPopup_RA.ViewHolder> implements Filterable
{

    private LayoutInflater mInflater;
    private OnDisclouserItemClickListener mClickListener;
    private List<TopStocksMainModel> disclosures =new ArrayList<>();
    private String language;
    private Context context;


    // filter
    private CustomFilter mFilter;

    private List<TopStocksMainModel> allDisclosures;


    public DisclouserSymbolPopup_RA(Context context, List<TopStocksMainModel> disclosures, String language)
    {
        this.mInflater = LayoutInflater.from(context);
        this.disclosures=disclosures;
        // The cast fails with ClassCastException at construction if the Context does not implement
        // the listener interface.
        this.mClickListener = (OnDisclouserItemClickListener)context;
        this.context=context;
        this.language=language;

        // The snapshot is copied once, so every filter run starts from the full original set:
        // narrowing to "ab" and then clearing the text restores all rows, but rows added to the
        // caller's list later are never searched.
        allDisclosures = new ArrayList<>();
        allDisclosures.addAll(disclosures);
        mFilter = new CustomFilter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view =mInflater.inflate(R.layout.item_symbol_popup,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position)
    {
        // Reads from the visible list, which after any filtering is the filter's own list rather
        // than the caller's.
        TopStocksMainModel disclosure = disclosures.get(position);


        holder.headline.setText(disclosure.realmGet$securitySymbol());

        holder.radio.setVisibility(View.GONE);
        holder.headline.setTextColor(context.getResources().getColor(R.color.blue));

        // background and cardstatus_background are looked up with the same id, so this white is
        // immediately replaced by the row_one colour set below.
        holder.background.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.cardstatus_background.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));


    }

    @Override
    public int getItemCount()
    {
        return disclosures.size();
    }

    @Override
    public Filter getFilter()
    {
        return mFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OpenSansLightTextView headline;
        Switch toggle_switch;
        RelativeLayout background,cardstatus_background;
        RadioButton radio;

        ViewHolder(View itemView)
        {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            toggle_switch =itemView.findViewById(R.id.toggle_switch);
            background =itemView.findViewById(R.id.background);
            cardstatus_background =itemView.findViewById(R.id.background);
            // The switch, the row and the radio button all share one handler, so tapping any of
            // them selects the symbol.
            toggle_switch.setOnClickListener(this);
            itemView.setOnClickListener(this);
            radio = itemView.findViewById(R.id.radio);
            radio.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            int position = getAdapterPosition();
            // A holder whose item was removed by a filter refresh before the click is handled
            // reports NO_POSITION and is ignored.
            if (position == RecyclerView.NO_POSITION) return;
            if (mClickListener != null) mClickListener.onItemClick(disclosures.get(position).realmGet$securitySymbol(),disclosures.get(position).realmGet$fullName(),disclosures.get(position).realmGet$board());
        }
    }


    // Filter Class
    public class CustomFilter extends Filter
    {
        /**
         * Private, so only the adapter's constructor creates the filter instance.
         */
        private CustomFilter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            List<TopStocksMainModel> filteredList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // An empty constraint selects the full snapshot; a null constraint would
            // throw here.
            if (constraint.length() == 0)
            {
                filteredList.addAll(allDisclosures);
            } else {
                // The pattern is lower-cased and trimmed but each symbol is only lower-cased, so
                // "ab " matches "ABC" and "abd", while "ab" does not match "CAB".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (TopStocksMainModel item : allDisclosures) {
                    if (item.realmGet$securitySymbol().toLowerCase().startsWith(filterPattern))
                    {
                        filteredList.add(item);
                    }
                }
            }
            // A fresh list is returned on each run, so filtering never modifies the snapshot
            // itself.
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults)
        {
            // The visible list is replaced by the filtered list on the UI thread, before the
            // view is refreshed.
            disclosures = (List<TopStocksMainModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }




}
