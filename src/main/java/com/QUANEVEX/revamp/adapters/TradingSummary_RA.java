/*
 * Lists custom alert entries, each with a title, an extra line and a radio button, and supports
 * search by title prefix. Each row click flips the checked flag on the row's model and on every
 * entry in Constants.customealertsList with the same title, so that shared list holds the
 * selection. Afterwards the OnItemClickListener is told that something changed. allAlerts keeps a
 * snapshot taken at construction; CustomFilter searches it and writes the matches back into the
 * shown list. selectAllSymbols sets every entry at once, and enablesList dims and locks all rows.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.marketwatch.model.CustomAlertModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class TradingSummary_RA extends RecyclerView.Adapter<TradingSummary_RA.ViewHolder> implements Filterable  {

    private List<CustomAlertModel> alerts = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * When false, onBindViewHolder dims and disables every radio and makes every row unclickable.
     * It starts as true.
     */
    boolean enableCheck;
    OnItemClickListener click;
    private List<CustomAlertModel> allAlerts;
    private CustomFilter mFilter;

    public TradingSummary_RA(Context context, List<CustomAlertModel> alerts, String language, OnItemClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        this.alerts = alerts;
        this.context = context;
        this.language = language;
        // allAlerts holds the full, unfiltered list that the filter restores from and searches.
        allAlerts = new ArrayList<>();
        allAlerts.addAll(this.alerts);
        mFilter = new CustomFilter();
        enableCheck=true;
        this.click = click;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.symbol_check_row_nd, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CustomAlertModel alert = alerts.get(position);
        try {
            holder.headline.setText(alert.title);
            // An entry titled "dfmgi" (ignoring case) is shown as "Market Summary". Only the
            // displayed text changes; the model title, which the click matching and the filter
            // use, stays the same.
            if(alert.title.equalsIgnoreCase("dfmgi")){
                holder.headline.setText("Market Summary");
            }
            holder.subheadline.setText(alert.extra);

            if (alert.checked){
                holder.radio.setChecked(true);
            }else{
                holder.radio.setChecked(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Intercepts ACTION_DOWN on the radio, turns it into a row click, and consumes it by
        // returning true. The radio therefore never toggles itself, and all toggling goes through
        // the row handler, which keeps the models in step.
        holder.radio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.itemView.callOnClick();
                    return true;
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonMethods.largeLog("radio", holder.radio.isChecked() +" ");
                try {
                    for (int i=0;i<Constants.customealertsList.size();i++){
                        // Entries are matched by title with equals, which is case-sensitive. If no
                        // entry in the shared list matches, nothing is toggled, but the listener
                        // is still called.
                        if (Constants.customealertsList.get(i).title.equals(alert.title)) {
                            // The new state is the opposite of the radio's current state. For
                            // example, a checked radio becomes unchecked, and the matching shared
                            // entry and this row's model both become false.
                            if(holder.radio.isChecked()) {
                                holder.radio.setChecked(false);
                                Constants.customealertsList.get(i).checked = false;
                                alert.checked = false;
                            }
                            else {
                                holder.radio.setChecked(true);
                                Constants.customealertsList.get(i).checked = true;
                                alert.checked = true;
                            }
                        }
                    }
                    // Always reports position 0 with an empty string. The listener gets a change
                    // signal, not the row that was clicked.
                    click.onItemClick(0,"");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });



        // This runs after setOnClickListener above. setOnClickListener makes the view clickable
        // again, so setClickable(false) has to come after it for the lock to hold on each bind.
        if (enableCheck){
            holder.headline.setAlpha(1);
            holder.radio.setAlpha(1);
            holder.radio.setEnabled(true);
            holder.itemView.setClickable(true);

        }else{
            holder.radio.setAlpha(0.25f);
            holder.radio.setEnabled(false);
            holder.itemView.setClickable(false);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return alerts.size();
    }
    @Override
    public Filter getFilter() {
        return mFilter;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radio;
        TextView headline, subheadline;
        /**
         * toggle_switch and radio get the holder's empty onClick. The row's own listener is
         * replaced in onBindViewHolder.
         */
        Switch toggle_switch;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            subheadline = itemView.findViewById(R.id.subheadline);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);
            toggle_switch.setOnClickListener(this);
            radio = itemView.findViewById(R.id.radio);
            radio.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {}
    }

    /**
     * Sets every shared entry and every currently shown row to the same checked value. Rows hidden
     * by the filter are updated only through the shared list.
     */
    public void selectAllSymbols(boolean enable) {

        for (int i=0;i<Constants.customealertsList.size();i++) {
            Constants.customealertsList.get(i).checked = enable;
        }
        for (int i=0;i<alerts.size();i++) {
            alerts.get(i).checked = enable;
        }
        notifyDataSetChanged();

    }

    /**
     * Only the flag is stored, and every row is rebound to apply the dim or enabled state.
     */
    public void enablesList(List<CustomAlertModel> alerts, boolean enable) {
        enableCheck = enable;
        notifyDataSetChanged();
    }

    public class CustomFilter extends Filter {
        private CustomFilter(){

        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<CustomAlertModel> filteredAlerts =new ArrayList<CustomAlertModel>();
            FilterResults results =new FilterResults();
            // An empty query restores every entry from allAlerts. An entry added to alerts after
            // construction is not in that snapshot.
            if(constraint.length()==0){
                filteredAlerts.addAll(allAlerts);
            }else{
                // The query is lowercased and trimmed, and then each lowercased title is
                // prefix-matched. For example, "  EM" becomes "em" and matches "EMAAR", but not
                // "DEMO".
                constraint = constraint.toString().toLowerCase().trim();
                for(CustomAlertModel alert : allAlerts){
                    if(alert.title.toLowerCase().startsWith(constraint.toString())){
                        filteredAlerts.add(alert);
                    }
                }
                // The shown list is replaced with the filtered list in publishResults, on the
                // UI thread, before the redraw.

            }
            results.values = filteredAlerts;
            results.count = filteredAlerts.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Empties the shown list and refills it in place, so the adapter keeps the same list
            // instance.
            alerts.clear();
            alerts.addAll((List<CustomAlertModel>) results.values);
            notifyDataSetChanged();
        }
    }
}
