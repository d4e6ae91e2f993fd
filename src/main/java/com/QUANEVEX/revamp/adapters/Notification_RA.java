/*
 * Shows push messages with a formatted send time and a side arrow whose drawable follows the
 * language, and narrows them with a Filter driven by search text. The constructor keeps the given
 * list as the visible one and copies it into allNotifications. Every filter run starts from that
 * copy, so narrowing the list never loses messages, and publishResults swaps the visible list and
 * redraws it. A tap reads the message from the visible list. A tracking message is handed to the
 * listener held in Constants and the hosting activity closes; any other message opens a detail
 * screen with its text and formatted time.
 */
package com.QUANEVEX.revamp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.PushNotificationRecordModel;
import com.QUANEVEX.marketwatch.adapter.PushNotificationDetailActivity;
import com.QUANEVEX.utils.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The push message history of the notifications screen, filtered by the search box. A message
 * that carries a tracking number ("TR#:") opens its track request on the dashboard; any other
 * opens in full.
 */
public class Notification_RA extends RecyclerView.Adapter<Notification_RA.ViewHolder> implements Filterable {
    private String language;
    /**
     * This is the list that is shown and indexed by position; each filter result replaces it.
     */
    private List<PushNotificationRecordModel> notifications;
    /**
     * A full copy made at construction. Every filter run starts from it, and later changes to the
     * caller's list do not reach it.
     */
    private List<PushNotificationRecordModel> allNotifications;
    private LayoutInflater mInflater;
    private Context context;
    private CustomFilter mFilter;

    public Notification_RA(Context context, List<PushNotificationRecordModel> notifications, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // A null list becomes an empty one, so getItemCount and the filter both work on it.
        this.notifications = notifications == null ? new ArrayList<>() : notifications;
        this.language = language;
        allNotifications = new ArrayList<>(this.notifications);
        mFilter = new CustomFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pushnotification_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PushNotificationRecordModel record = notifications.get(position);
        holder.msg.setText(record.MSG);
        holder.datetime.setText(sentTime(record));
        // Arabic gets the right-to-left arrow. The language must not be null, since
        // equalsIgnoreCase is called on it.
        if (language.equalsIgnoreCase("ar")) {
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow_rtl));
        } else {
            holder.toggle_switch.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_side_arrow));
        }
    }

    /** senttime ("yyyy-MM-dd'T'HH:mm:ss") as "dd-MM-yyyy HH:mm a"; blank when it does not parse. */
    private String sentTime(PushNotificationRecordModel record) {
        try {
            // Both formats use Locale.US, so the digits and the AM/PM marker do not follow the
            // device language. The NullPointerException catch covers a missing senttime, which
            // then also shows blank.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date date = df.parse(record.senttime);
            return new SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.US).format(date);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public PushNotificationRecordModel getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView msg, datetime;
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
            int position = getAdapterPosition();
            // NO_POSITION is reported while a row is being removed or the data is being reset; a
            // tap at that moment is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PushNotificationRecordModel record = getItem(position);
            // All three conditions must hold: the message has text, "TR#:" appears anywhere in it,
            // and a listener is registered. Otherwise even a message with a tracking number opens
            // in the detail screen.
            if (record.MSG != null && record.MSG.contains("TR#:") && Constants.TrackInterface != null) {
                // the dashboard's listener opens the track request of Constants.trackingReqTrackNo
                Constants.trackingReqTrackNo = record.MSG;
                Constants.TrackInterface.onItemReceived(record.MSG);
                // The whole message, not only the number, is stored and passed on. The screen
                // closes only when the context is an activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                // The time is sent already formatted by sentTime, so the detail screen shows the
                // same text as the row, or a blank one.
                Intent intent = new Intent(context, PushNotificationDetailActivity.class);
                intent.putExtra("msg", record.MSG);
                intent.putExtra("senttime", sentTime(record));
                context.startActivity(intent);
            }
        }
    }

    /** Keeps the messages whose text holds the search text, ignoring case; empty text keeps all. */
    public class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PushNotificationRecordModel> filterList = new ArrayList<>();
            // The search text is lower-cased and trimmed, and each message is lower-cased too, so
            // " Order" matches "new order placed".
            String pattern = constraint.toString().toLowerCase().trim();
            for (PushNotificationRecordModel record : allNotifications) {
                // A message with no text is kept only when the search is empty.
                if (pattern.isEmpty() || (record.MSG != null && record.MSG.toLowerCase().contains(pattern))) {
                    filterList.add(record);
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the main thread after performFiltering has run on a worker thread; only
            // the visible list is replaced, and allNotifications stays whole.
            notifications = (List<PushNotificationRecordModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
