/*
 * Lists push notifications, each with its message, a sent time reformatted for display, a
 * direction arrow that follows the app language, and alternating row colours. Tapping a row parses
 * the time again, packs the message and time into a Bundle, and opens a detail fragment in the
 * second container. The back stack keeps the list under it. A Filter matches the search text
 * against the token that follows "TR#:" in each message. It reads the fixed allItems snapshot and
 * swaps the shown items list.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.PushNotificationRecordModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch_tablet.tab.details.PushNotificationDetailFragment;
import com.QUANEVEX.utils.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Notification list with filtering. allItems is a fixed snapshot of the original data, and
 * items is the list that is shown, which the filter swaps.
 */
public class PushNotificationNew_RA extends RecyclerView.Adapter<PushNotificationNew_RA.ViewHolder> implements Filterable {

    private LayoutInflater mInflater;
    private List<PushNotificationRecordModel> items = new ArrayList<>();
    private List<PushNotificationRecordModel> allItems;
    private CustomFilter mFilter;
    private Context context;


    /**
     * items is the caller's list object itself, while allItems is a copy taken now. Entries added
     * to the caller's list later do not reach the filter. Clearing items in publishResults also
     * empties the caller's list, as long as items still refers to it.
     */
    public PushNotificationNew_RA(Context context, List<PushNotificationRecordModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        mFilter = new CustomFilter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pushnotification_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PushNotificationRecordModel model = items.get(position);
        holder.msg.setText(model.MSG);

        // The sent time is read as "yyyy-MM-dd'T'HH:mm:ss" and shown as "dd-MM-yyyy HH:mm a". If
        // parsing fails the time view is blanked, so a recycled row does not keep an old time.
        String datetime = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).
                    parse(model.senttime);
            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.US);
            datetime = formatter.format(date);

            holder.datetime.setText(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.datetime.setText("");
        }

        // The Arabic setting picks the right-to-left arrow. Every other language uses the standard
        // arrow.
        if (Constants.languageCheck.equalsIgnoreCase("ar"))
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow_rtl));
        else
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow));



        // Odd positions are black and even positions are #1A1A1A. Both branches set a colour
        // because holders are reused across positions.
        if(position  % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else{
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView msg, datetime;
        ImageView toggle_switch;

        ViewHolder(View itemView) {
            super(itemView);

            msg = itemView.findViewById(R.id.msg);
            datetime = itemView.findViewById(R.id.datetime);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is returned when the row has been removed or the adapter is being
            // updated. Reading items with it would throw, so the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // The same parse and format as in onBindViewHolder. The detail screen receives the
            // formatted time, or an empty string if parsing fails.
            String datetime = "";
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).
                        parse(items.get(position).senttime);
                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.US);
                datetime = formatter.format(date);


            } catch (ParseException e) {
                e.printStackTrace();
                datetime = "";
            }


            // The detail fragment reads the keys "msg" and "senttime".
            Bundle bundle = new Bundle();
            bundle.putString("msg", items.get(position).MSG);
            bundle.putString("senttime", datetime);

            PushNotificationDetailFragment pushNotificationDetailFragment = new PushNotificationDetailFragment();
            // The view's context is cast to FragmentActivity, so the list must be hosted in one.
            // The transaction replaces container2 and is added to the back stack, so Back returns
            // to this list.
            pushNotificationDetailFragment.setArguments(bundle);

            ((FragmentActivity) view.getContext()).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container2, pushNotificationDetailFragment)
                    .addToBackStack(null)
                    .commit();


        }


    }



    /**
     * The same filter instance is returned on every call. It is created once in the constructor.
     */
    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class CustomFilter extends Filter {


        private CustomFilter() {
        }

        /**
         * This runs on the Filter's worker thread and only reads allItems. An empty constraint
         * returns every snapshot entry.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<PushNotificationRecordModel> filteredList = new ArrayList<>();
            if (constraint.length() == 0) {
                filteredList.addAll(allItems);

            } else {
                // The pattern is lowercased, but the message token is not. Matching is prefix and
                // case-sensitive on the message side. For example, a message "Order TR#:ab12 done"
                // with the search "ab" splits into the token "ab12", which starts with "ab" and
                // matches. A token "AB12" would not match. Only the text after the first "TR#:"
                // and before the next space is checked. Messages without "TR#:" give an empty
                // token and match no non-empty pattern.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (PushNotificationRecordModel record : allItems) {
                    // match against the word following "TR#:"
                    String[] parts = record.MSG.split("TR#:", -1);
                    String lastString = parts.length > 1 ? parts[1].split(" ", -1)[0] : "";
                    if (lastString.startsWith(filterPattern)) {
                        filteredList.add(record);
                    }
                }

            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread.
            @SuppressWarnings("unchecked")
            List<PushNotificationRecordModel> filteredList = (List<PushNotificationRecordModel>) results.values;
            if (filteredList != null) {
                // This clears the shown list, then refills it from the snapshot or replaces it
                // with the filtered one, on the UI thread.
                items.clear();
                // With an empty constraint, items keeps its list object and is refilled. Otherwise
                // items is pointed at the new filtered list, so later clears no longer touch the
                // caller's list.
                if (constraint.length() == 0) {
                    items.addAll(filteredList);
                } else {
                    items = filteredList;
                }
            }

            // The whole list is redrawn, because the row count and contents may both have changed.
            notifyDataSetChanged();

        }
    }

}
