package com.QUANEVEX.revamp;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalListResModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.adapters.CopCalendar_RA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketWatchFragment extends Fragment implements View.OnClickListener,
        RecyclerViewClickListener, MonthYearClickListener,
        AddToCalendarListner {


    //---------------------BindView----------------------//
    @BindView(R.id.rc_copCal)
    RecyclerView rc_copCal;

    //---------------------BindView----------------------//


    //---------------------Globals----------------------//
    View itemView;
    private List<CopCalendar> CopCalendarList;
    CopCalendar_RA adapter_CopCalendar_RA;
    TextView date;
    List<TopStocksMainModel> list = new ArrayList<>();


    //---------------------Globals----------------------//

    String language;

    private void LoadCorpCalList() {
        String url = "Command=GetUpcomingAssemblyGeneral&FromDate=" + new SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH)
                .format(Calendar.getInstance().getTime())

                +"&skip=0&take=100&Language="+language;

        String strResp = CommonMethods.MakeCorporateCalendar_NetworkCall(url);
        try {
            JSONArray jsonArray = new JSONArray(strResp);
            JSONObject jsonObject;
            CopCalendar copCalendar;
            CopCalendarList = new ArrayList<CopCalendar>();

            // Only the first five entries are shown. A shorter response shows all of them, and an
            // empty one leaves the list empty, which hides the title and the "view all" link
            // below.
            int tempCount = 5;
            if (jsonArray.length() < 5) {
                tempCount = jsonArray.length();
            }
            for (int i = 0; i < tempCount; i++) {
                jsonObject = jsonArray.getJSONObject(i);

                String tempSplitDate;
                copCalendar = new CopCalendar();
                tempSplitDate = jsonObject.getString("dateObj");
                // The date comes as text wrapped in "/Date(" and ")/" around epoch milliseconds.
                // Stripping the wrapper leaves the number for Long.parseLong. If any other text
                // remains, the parse throws and the catch below drops the whole list load.
                Date dateSplit = new Date(Long.parseLong(tempSplitDate.replace("/Date(", "").replace(")/", "")));
                String reportDate = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH).format(dateSplit);
                // The same pattern is parsed again in addEventToCal, so this text must stay in
                // "MMM dd, yyyy hh:mm a" form. Upper-casing AM/PM only changes letter case, and
                // the ENGLISH parser there reads either case.
                copCalendar.cop_cal_date = reportDate.replace("pm", "PM").replace("am", "AM");
                copCalendar.cop_cal_symbol = jsonObject.getString("symbol");
                copCalendar.cop_cal_status = jsonObject.getString("confirmed");
                copCalendar.cop_cal_event_name = jsonObject.getString("msg");
                copCalendar.cop_cal_type = jsonObject.getString("type");

                copCalendar.setResources(new ArrayList<>());
                CopCalendarList.add(copCalendar);
                // Several attachment paths come in one string separated by ';'. Each path becomes
                // its own resource, so a row with more than one path opens the chooser popup
                // instead of a viewer.
                if (jsonObject.has("attachments") && !jsonObject.getString("attachments").trim().equals("")) {
                    String resources = jsonObject.getString("attachments");
                    String resourcesArr[] = resources.split(";");
                    for (String path : resourcesArr) {
                        CalListResModel calListResModel = new CalListResModel();
                        // This keeps the raw reportDate, before AM/PM is upper-cased, unlike
                        // cop_cal_date.
                        calListResModel.c_date = reportDate;
                        calListResModel.id = jsonObject.getString("linkid");
                        calListResModel.language = language;
                        calListResModel.r_path = path;
                        calListResModel.type = jsonObject.getString("type");
                        calListResModel.descriptiond = jsonObject.getString("msg");
                        copCalendar.getResources().add(calListResModel);
                    }
                }
            }


            if (CopCalendarList.size() > 0) {
                adapter_CopCalendar_RA = new CopCalendar_RA(getActivity(), CopCalendarList, language, this,this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rc_copCal.setLayoutManager(layoutManager);
                rc_copCal.setAdapter(adapter_CopCalendar_RA);

                TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
                TextView title_corp_cal = itemView.findViewById(R.id.title_corp_cal);
                corp_cal_viewall.setVisibility(View.VISIBLE);
                title_corp_cal.setVisibility(View.VISIBLE);
            } else {
                TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
                TextView title_corp_cal = itemView.findViewById(R.id.title_corp_cal);
                corp_cal_viewall.setVisibility(View.GONE);
                title_corp_cal.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores pos so the event can still be added for that row once the calendar permission result
     * comes back.
     */
    @Override
    public void onDateSelected(int pos) {
        this.pos = pos;
        if (!hasPermissions(getActivity(), PERMISSIONS)) {
            requestPermissions(PERMISSIONS, PERMISSION);
        } else {
            addEventToCal(pos);
        }
    }

    /**
     * Rows with exactly one attachment open it directly. Rows with more than one open a chooser,
     * and rows with none do nothing. The size check guards against positions beyond the current
     * list.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        if(CopCalendarList.size()>position) {
            CopCalendar calendar = CopCalendarList.get(position);
            if (calendar.getResources().size() == 1) {

                // The stored path is appended to the base with no separator, so r_path is expected
                // to start with '/'.
                Uri uri = Uri.parse("http://feeds.exchange.example/documents"
                        + ((CalListResModel) calendar.getResources().get(0)).r_path);
                Intent intent_viewer = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_viewer);
            } else if (calendar.getResources().size() > 1) {
                showAttachmentListingPopup(position);
            }
        }
    }

    /**
     * Items are labelled by index only, so "which" in the click handler maps straight to the
     * resource at that index.
     */
    public void showAttachmentListingPopup(int position) {
        if(CopCalendarList.size()>position) {
            CopCalendar calendar = CopCalendarList.get(position);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.Corp_Listing_heading));

            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                    getActivity(), android.R.layout.select_dialog_singlechoice);
            // Labels count from 1, while the resource index counts from 0.
            for (int i = 0; i < calendar.getResources().size(); i++) {
                arrayAdapter.add(getString(R.string.Corp_Attachment) + " " + (i + 1));
            }
            builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setAdapter(arrayAdapter,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Uri uri = Uri.parse("http://feeds.exchange.example/documents"
                                    + ((CalListResModel) calendar.getResources().get(which)).getR_path());
                            Intent intent_viewer = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent_viewer);
                        }
                    });
            builder.show();
        }
    }


    String[] PERMISSIONS = {"android.permission.WRITE_CALENDAR"};
    int PERMISSION = 1;
    int pos;

    /**
     * Returns true when context or permissions is null, so in that case it reports granted without
     * checking.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Rebuilds the event time from the display string made in LoadCorpCalList. That formatting
     * must stay parseable by the same pattern, or ParseException skips the insert without any
     * message.
     */
    public void addEventToCal(int position){

        if (CopCalendarList.size() > position) {
            CopCalendar cal = CopCalendarList.get(position);
            //March 13, 2020 11:00 AM
            String date_ = cal.getCop_cal_date().replace("Sept","Sep");

            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy hh:mm a", new Locale("en"));
            SimpleDateFormat formatterFinal = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            Date convertedDate;
            try {
                convertedDate = formatter.parse(date_);
                ContentValues values = new ContentValues();
                // Inserts into calendar id 1 by fixed number. The time zone is the device default,
                // the same zone the display string was formatted in, so the parsed millis match
                // the original instant.
                values.put(CalendarContract.Events.CALENDAR_ID, 1);
                values.put(CalendarContract.Events.TITLE, cal.getCop_cal_symbol());
                values.put(CalendarContract.Events.DESCRIPTION, cal.getCop_cal_event_name());
                values.put(CalendarContract.Events.EVENT_LOCATION, "");

                //start date...................
                long startDate = convertedDate.getTime();
                values.put(CalendarContract.Events.DTSTART, startDate);

                //end date: two hours after the start
                long endDate = convertedDate.getTime()+120*60*1000;
                values.put(CalendarContract.Events.DTEND, endDate);

                values.put(CalendarContract.Events.ALL_DAY, 0); // 0 for false, 1 for true
                values.put(CalendarContract.Events.HAS_ALARM, 0); // 0 for false, 1 for true
                String timeZone = TimeZone.getDefault().getID();
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

                String eventUriString = "content://com.android.calendar/events";
                Uri eventUri = Uri.parse(eventUriString);
                ContentResolver cr = getActivity().getContentResolver();
                cr.insert(eventUri, values);
                // The confirmation shows after a fixed 1000 ms delay. It runs even if insert
                // returned null.
                showProgressDialog();
                new Handler().postDelayed(() -> {
                    dismissProgressDialog();
                    String finalString = "";
                    try {
                         // Reformats the same date as dd-MM-yyyy for the message. For example,
                         // "Mar 13, 2020 11:00 AM" becomes "13-03-2020". If parsing fails, the raw
                         // string is shown instead.
                         finalString = formatterFinal.format(formatter.parse(date_)).toString();
                        finalString = getString(R.string.Corp_AddToCal1,cal.getCop_cal_event_name(),cal.getCop_cal_symbol(),finalString);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        finalString = getString(R.string.Corp_AddToCal1,cal.getCop_cal_event_name(),cal.getCop_cal_symbol(),date_.toString());
                    }


                    new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.Corp_DFM))
                            .setMessage(finalString)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .show();

                }, 1000);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void LoadMySubscriptions(){
        setIPOs();
    }

    private void callArenaAvailabilityAPI() {

    }


    /**
     * Orders by issuer symbol using String.compareTo, which is case-sensitive. A null symbol
     * throws.
     */
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        @Override
        public int compare(CalListRootModel left, CalListRootModel right) {
            return left.getIssuer_symbol().compareTo(right.getIssuer_symbol());
        }
    }

    @Override
    public void AllUpcomingOnlyClicked() {
    }

    //---------------------globals----------------------//
    int chartPos = 0;
    //---------------------chart images----------------------//
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();

    @Override
    public void MonthYearClicked(View v, int month, int year) {

    }

    /**
     * Parses each top-level element's "data" array into one series of chartList, and keeps one
     * list per element in order. Any JSON error reports "false" and leaves chartList partly
     * filled.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = performPostChartCall();
            // The string "false" is used as the failure signal from performPostChartCall.
            if (result.equalsIgnoreCase("false")) {
                return "false";
            } else {

                try {
                    JSONArray jsonArr = new JSONArray(result);

                    Gson gson = new Gson();
                    // chartList is replaced here on the background thread while marker views read
                    // it on the UI thread.
                    chartList = new ArrayList<>();
                    for (int i = 0; i < jsonArr.length(); i++) {
                        WatchListChartModel model;

                        ArrayList<WatchListChartModel> tempArray = new ArrayList<>();
                        for (int m = 0; m < jsonArr.getJSONObject(i).getJSONArray("data").length(); m++) {
                            model = new WatchListChartModel();
                            model = gson.fromJson(jsonArr.getJSONObject(i).getJSONArray("data").getJSONObject(m).toString(), WatchListChartModel.class);
                            tempArray.add(model);
                        }
                        chartList.add(tempArray);
                    }
                    return "true";
                } catch (JSONException e) {
                    return "false";
                }
            }
        }

        @Override
        protected void onPostExecute(String position) {
            if (position.equalsIgnoreCase("true")) {
                try {
                    // reverse the order of each series
                    for (int i = 0; i < chartList.size(); i++) {
                        int wantedPosition = chartList.get(i).size() - 1;

                        for (int j = 0; j < wantedPosition; j++) {
                            // Moves the last element to index j on each pass, so after
                            // wantedPosition moves the series is reversed. For a series [a,b,c],
                            // wantedPosition is 2: j=0 gives [c,a,b] and j=1 gives [c,b,a]. An
                            // empty or one-element series makes no moves.
                            chartList.get(i).add(j, chartList.get(i).remove(wantedPosition));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // chartPos may be past the end of chartList. The catch then skips drawing the
                    // chart.
                    if (chartList.get(chartPos).size() > 0) {

                        setChart(chartPos);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whether or not the chart loaded.
            try {
                realuserFirstTimeCheck();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


    public class YourMarkerView extends MarkerView {

        private TextView tvContent;
        private TextView tvDate;
        private MPPointF mOffset;
        int pos;

        public YourMarkerView(Context context, int layoutResource, int pos) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
            tvDate = (TextView) findViewById(R.id.tvDate);
            this.pos = pos;
        }

        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            String dateStr = "";
            // Series 0 reads its time from "id" and shows only HH:mm:ss. Other series read
            // "timestamp" and show the date. Both are expected as yyyy-MM-dd'T'HH:mm:ss.
            if (pos == 0) {

                try {
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    // The entry's x value is used as the index into the series. This relies on the
                    // chart x values being 0-based positions in the reversed list.
                    Date modDate = sfd.parse(chartList.get(pos).get((int) e.getX()).id);
                    sfd = new SimpleDateFormat("HH:mm:ss", Locale.US);
                    dateStr = sfd.format(modDate);


                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            } else {
                try {
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date modDate = sfd.parse(chartList.get(pos).get((int) e.getX()).timestamp);
                    sfd = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    dateStr = sfd.format(modDate);


                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }

            // Formats with US grouping and decimal marks whatever the app language.
            String str = NumberFormat.getNumberInstance(Locale.US).format(e.getY());
            tvContent.setText(str);
            tvDate.setText(dateStr);

            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {

            // The offset is computed once and cached. If the marker's size changes later, the
            // stale offset stays.
            if (mOffset == null) {

                // center the marker horizontally and place it above the point
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // keep the marker from running off the right side
            if (posX > 600) {
                posX = 600;
            }
            try {
                // translate to the position, draw, then translate back
                canvas.translate(posX, 0);
                // This calls the one-argument View.draw, not the overridden three-argument draw,
                // so it does not recurse into this method.
                draw(canvas);
                canvas.translate(-posX, -0);

            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            return super.onTouchEvent(event);
        }

    }


}
