/*
 * Binds corporate calendar entries to rows showing the date string, a status line, attachment
 * indicators and the event name with its symbol in bold. The status text, the status image and the
 * add-to-calendar icon depend on the entry type, its status flag and whether its date has passed.
 * Row clicks and add-to-calendar clicks go to two listeners held in static fields, so each new
 * adapter replaces them for every instance. Both listeners receive the position captured when the
 * row was bound.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CopCalendar_RA extends RecyclerView.Adapter<CopCalendar_RA.ViewHolder> {

    private List<CopCalendar> copCalList = new ArrayList<>();
    private LayoutInflater mInflater;
    private static RecyclerViewClickListener itemListener;
    private static AddToCalendarListner addToCalendarListner;
    private Context context;
    private String language;

    public CopCalendar_RA(Context context, List<CopCalendar> copCalList, String language, RecyclerViewClickListener itemListener, AddToCalendarListner addToCalendarListner) {
        this.mInflater = LayoutInflater.from(context);
        this.copCalList = copCalList;
        this.context = context;
        this.language = language;
        CopCalendar_RA.itemListener = itemListener;
        CopCalendar_RA.addToCalendarListner = addToCalendarListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_corp_calendar, parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SimpleDateFormat", "ResourceAsColor", "UseCompatLoadingForColorStateLists"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CopCalendar copCalendarDetails = copCalList.get(position);

        holder.cop_cal_txtDate.setText(copCalendarDetails.getCop_cal_date());

        // Holidays hide both icons and show the public-holiday label, whatever their status flag
        // says.
        if(copCalendarDetails.getCop_cal_type().trim().equalsIgnoreCase("holiday")){
            holder.cop_cal_status.setText(context.getResources().getString(R.string.cop_cal_public_holiday));
            holder.cop_cal_img_status.setVisibility(View.GONE);
            holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
        }else {
            holder.cop_cal_img_status.setVisibility(View.VISIBLE);

            // A status of "false", ignoring case and spaces, marks a proposed entry with the clock
            // image; any other status counts as confirmed.
            if (copCalendarDetails.getCop_cal_status().trim().equalsIgnoreCase("false")) {

                // Proposed entries hide the add-to-calendar icon first; only the two meeting types
                // below can show it again.
                holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.copcal_time).into(holder.cop_cal_img_status);

                holder.cop_cal_status.setText(context.getString(R.string.cop_cal_proposed));

                // The switch has no default, so proposed entries of other types keep the icon
                // hidden.
                switch (copCalendarDetails.getCop_cal_type().trim().toLowerCase()) {
                    case "bodmeeting":
                    case "meetingdate":
                        String inputDateStr = copCalendarDetails.getCop_cal_date();
                        // Dates must look like "Jan 05, 2024 10:30 AM"; this parse uses the
                        // English locale.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH);
                        try {
                            Date date1 = inputFormat.parse(inputDateStr);

                            // The icon shows only while the parsed time is still ahead of now.
                            // Once that time has passed, or if parsing fails, the icon is hidden.
                            if (new Date().after(date1)) {
                                holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
                            } else {
                                holder.cop_cal_img_add_to_calendar.setVisibility(View.VISIBLE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
                        }
                }
            } else {
                // Confirmed entries of every non-holiday type run the same past-or-future date
                // test and then get the tick image and the confirmed label.
                String inputDateStr = copCalendarDetails.getCop_cal_date();
                SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH);
                try {
                    Date date1 = inputFormat.parse(inputDateStr);

                    if (new Date().after(date1)) {
                        holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
                    } else {
                        holder.cop_cal_img_add_to_calendar.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.cop_cal_img_add_to_calendar.setVisibility(View.GONE);
                }

                Glide.with(context).load(R.drawable.copcal_tick).into(holder.cop_cal_img_status);
                holder.cop_cal_status.setText(context.getString(R.string.cop_cal_confirmed));
            }
        }

        // With no resources, both attachment views are hidden. One resource shows just the icon,
        // and two or more also show the count; for example, 3 resources show the icon and "3".
        if(copCalendarDetails.getResources().size() > 0){
            holder.cop_cal_img_attachment.setVisibility(View.VISIBLE);

            if(copCalendarDetails.getResources().size() > 1) {
                holder.cop_cal_attachment_count.setVisibility( View.VISIBLE);
                holder.cop_cal_attachment_count.setText(String.valueOf(copCalendarDetails.getResources().size()));
            } else {
                holder.cop_cal_attachment_count.setVisibility( View.GONE);
            }
        } else {
            holder.cop_cal_img_attachment.setVisibility(View.GONE);
            holder.cop_cal_attachment_count.setVisibility(View.GONE);
        }


        // The span's end comes from the symbol's length, not from the event name. So symbol "ABC"
        // bolds characters 0 to 2 of the event name, whatever those characters are.
        Spannable word = new SpannableString(copCalendarDetails.getCop_cal_event_name());
        word.setSpan(new StyleSpan(Typeface.BOLD), 0, copCalendarDetails.getCop_cal_symbol().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.cop_cal_event.setText(word);

        // Exceptions thrown by the listener are caught and dropped, so a failing handler does not
        // end the click with a crash.
        holder.itemView.setOnClickListener(v -> {
            try {
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }
            } catch (Exception e) {}
        });

        holder.cop_cal_img_add_to_calendar.setOnClickListener(v -> {
            try {
                if (addToCalendarListner != null) {
                    addToCalendarListner.onDateSelected(position);
                }
            } catch (Exception e) {}
        });
    }

    @Override
    public int getItemCount() {
        // If size() throws, for example on a null list, the adapter reports zero rows.
        try{
            return copCalList.size();
        }catch (Exception e){
            return 0;
        }
    }

    public CopCalendar getItem(int id) {
        return copCalList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView cop_cal_txtDate, cop_cal_status, cop_cal_event, cop_cal_attachment_count;
        ImageView cop_cal_img_status, cop_cal_img_add_to_calendar, cop_cal_img_attachment;
        View vwCellBorderBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            cop_cal_txtDate = itemView.findViewById(R.id.cop_cal_txtDate);
            cop_cal_status = itemView.findViewById(R.id.cop_cal_status);
            cop_cal_event = itemView.findViewById(R.id.cop_cal_event);
            cop_cal_img_status = itemView.findViewById(R.id.cop_cal_img_status);
            cop_cal_img_add_to_calendar = itemView.findViewById(R.id.cop_cal_img_add_to_calendar);
            cop_cal_img_attachment = itemView.findViewById(R.id.cop_cal_img_attachment);
            cop_cal_attachment_count = itemView.findViewById(R.id.cop_cal_attachment_count);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
