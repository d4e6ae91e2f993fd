/*
 * Shows push notification records as rows with the message text and a reformatted sent time, and
 * opens a detail screen when a row is tapped. The arrow image switches to a right-to-left version
 * for Arabic, and rows alternate two dark backgrounds. Filtering keeps records whose message
 * carries a "TR#:" token starting with the typed text, choosing from allItems and replacing items.
 * Taps read from items, so a tapped position after filtering maps into the filtered list.
 */
package com.QUANEVEX.marketwatch.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.PushNotificationRecordModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PushNotificationNew_RA extends RecyclerView.Adapter<PushNotificationNew_RA.ViewHolder> implements Filterable {
    String language;
    private List<PushNotificationRecordModel> items = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private List<PushNotificationRecordModel> allItems;

    private CustomFilter mFilter;

    public PushNotificationNew_RA(Context context, List<PushNotificationRecordModel> items, String language) {
        this.mInflater = LayoutInflater.from(context);
        // Items starts as the caller's list, while allItems is a separate list of the same
        // elements that every filter pass draws from.
        this.items = items;
        this.context = context;
        allItems = new ArrayList<>();
        allItems.addAll(items);
        mFilter = new CustomFilter();
        this.language = language;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pushnotification_new, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to a list item
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PushNotificationRecordModel item = items.get(position);

        holder.msg.setText(item.MSG);
        // Compared ignoring case, so "AR" also selects the right-to-left arrow.
        if (language.equalsIgnoreCase("ar")) {
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow_rtl));
        } else {
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow));
        }
        try {
            // Senttime is read as year-month-day, a literal T, then hours, minutes and seconds,
            // and is written day first. HH keeps the 24-hour hour, and "a" appends an AM/PM
            // marker.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date data = df.parse(item.senttime);
            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.US);
            holder.datetime.setText(output.format(data));
        } catch (ParseException e) {
            e.printStackTrace();
            // A sent time that does not match the pattern leaves the date view empty instead of
            // showing a recycled row's old text.
            holder.datetime.setText("");
        }
        // Odd positions are black, and even ones get the "#1A1A1A" colour.
        if ((position % 2) == 1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The row's click listener is set once here, and the position is looked up at tap time, so
         * a recycled holder always opens its current record.
         */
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
            // NO_POSITION comes back while the row is being removed or before a layout pass
            // finishes. Such taps are ignored, so items.get is never called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            String strDate = "";
            // Repeats the bind-time formatting; if parsing fails, strDate stays empty and the
            // detail screen receives an empty time.
            try {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date data = df.parse(items.get(position).senttime);
                SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.US);
                strDate = output.format(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The detail activity receives the message under "msg" and the formatted time under
            // "senttime".
            Intent intent = new Intent(context, PushNotificationDetailActivity.class);
            intent.putExtra("msg", items.get(position).MSG);
            intent.putExtra("senttime", strDate);
            context.startActivity(intent);
        }
    }

    public class CustomFilter extends Filter {

        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<PushNotificationRecordModel> filterList = new ArrayList<>();
            FilterResults results = new FilterResults();
            // An empty constraint restores every item. Otherwise items are selected from the full
            // copy in allItems.
            if (constraint.length() == 0) {

                filterList.addAll(allItems);
            } else {

                String filterPattern = constraint.toString().toLowerCase().trim();

                for (PushNotificationRecordModel object : allItems) {

                    // With limit -1, split keeps empty pieces. parts[1] is the text between the
                    // first "TR#:" and any later one, and its first space-separated word is
                    // compared. For "Order TR#:4521 filled" and constraint "45" the token is
                    // "4521", so the record is kept. Messages without the marker never match a
                    // non-empty constraint.
                    String[] parts = object.MSG.split("TR#:", -1);
                    // Only the pattern is lowercased; the token is compared exactly as written in
                    // the message.
                    if (parts.length > 1 && parts[1].split(" ", -1)[0].startsWith(filterPattern)) {
                        filterList.add(object);
                    }
                }
            }

            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {

            items = (List<PushNotificationRecordModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
