/*
 * Shows one month of corporate calendar entries fetched from a network call. A compact month
 * calendar puts dots on event days, a list shows entries, and a collapsible week calendar sits
 * alongside. A month load starts in firstTimeCalling, which runs LoadCorpCalList on a worker
 * thread; the parsing is posted back to the main thread, where AddItemToList fills CopCalendarList
 * and the compact calendar's events. Day taps, week selections and filtering then narrow
 * CopCalendarList to selectedDate through getConfirmCalLogic into tempList and rebuild the
 * RecyclerView adapter. selectedDate, categoryPos, tempList and adapter are shared by these paths,
 * and row clicks, attachment popups and calendar inserts index tempList or adapter when set, else
 * CopCalendarList.
 */
package com.QUANEVEX.revamp.corporatecalander;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.text.style.LineBackgroundSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalListResModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.adapters.CopCalendar_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.bumptech.glide.Glide;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Serves as the week calendar's date listener and as the row-click and add-to-calendar listener of
 * CopCalendar_RA, which receives this fragment twice whenever an adapter is built.
 */
public class CorpCalendar_ND extends Fragment implements OnDateSelectedListener, RecyclerViewClickListener, AddToCalendarListner {

    APIInterface apiSer;
    CopCalendar copCalendar;
    @BindView(R.id.parentWeek)
    LinearLayout parentWeek;
    @BindView(R.id.calendar_view_single)
    MaterialCalendarView calendarView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    @BindView(R.id.rv_ll)
    ConstraintLayout rv_ll;
    boolean monthlyFreshCheck = true;
    View itemView;
    /**
     * Day whose entries are listed, kept as zero-padded yyyy-MM-dd text. getConfirmCalLogic
     * compares it by string equality, and several methods split it on '-' into year, month and
     * day.
     */
    String selectedDate;
    /**
     * Entries of the loaded month that passed the category check in LoadCorpCalList; it is
     * replaced as a whole on each load, on the main thread.
     */
    private List<CopCalendar> CopCalendarList;
    String From, To;
    /**
     * adapter is set only when a day-filtered list is shown and is cleared on each month load;
     * addEventToCal reads rows through it when it is set. adapter_CopCalendar_RA holds the
     * full-month list adapter.
     */
    CopCalendar_RA adapter, adapter_CopCalendar_RA;
    /**
     * First eight characters of the last dotted entry's formatted date, for example "Mar 05, ".
     * AddItemToList uses it to skip a second calendar dot for the same day; LoadCorpCalList resets
     * it to "NA" before each load.
     */
    String lastEventAddedOn = "NA";
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.collapse)
    ImageView collapse;
    @BindView(R.id.txt_filter_sub_heading)
    TextView txt_filter_sub_heading;

    CompactCalendarView compactCalendarView;
    String language;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.previous)
    ImageView previous;
    /**
     * Calendar write access, needed by the provider insert in addEventToCal.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_CALENDAR};
    int PERMISSION = 1;
    /**
     * Request code that onRequestPermissionsResult matches to retry a pending add.
     */
    public static final int RequestPermissionCode = 1;
    /**
     * Index of the chosen filter in brokerArray. 0 means no filter; LoadCorpCalList and filtering
     * map the other indices to confirmation flags or entry types.
     */
    int categoryPos = 0;
    /**
     * While true, the next firstTimeCalling leaves selectedDate as it is instead of moving it to
     * the month's first day. The first load and filter reloads set it so the chosen day survives.
     */
    boolean firstTimeCallingCheck = true;
    String[] brokerArray;
    /**
     * Entries of selectedDate as last built by getConfirmCalLogic. It is null after a month load
     * or a filter change, which makes row clicks index CopCalendarList instead.
     */
    List<CopCalendar> tempList;
    /**
     * Row index retried by addEventToCal once the calendar permission is granted.
     */
    int pos;
    String[] days;
    /**
     * True while the week layout is shown; it starts false, so the first collapse tap switches to
     * week mode.
     */
    boolean weekViewCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView = inflater.inflate(R.layout.corporatecalendar_calendar_nd, container, false);
        // Labels for the filter dialog; the chosen index goes to categoryPos, and
        // brokerArray[categoryPos] is what filtering receives.
        brokerArray = CommonMethods.getCorpCalArray(getActivity());
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getActivity());
        // Initialises the shared image loader singleton with its default configuration.
        ImageLoader.getInstance().init(config);
        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_CorpCalMain));
        // Must run before calanderView and any use of the annotated views, which stay null until
        // bound.
        ButterKnife.bind(this, itemView);
        txt_filter_sub_heading.setVisibility(View.GONE);
        // Language code that decides the Arabic time zone, RTL layout, arrow images and month
        // label locale.
        language = getResources().getConfiguration().locale.getLanguage();

        calanderView();
        // In Arabic the previous and next arrow images are swapped to match the right-to-left
        // layout.
        if (language.equals("ar")) {
            previous.setBackgroundResource(R.drawable.ic_arrow_forward_black_24dp);
            next.setBackgroundResource(R.drawable.ic_back);
        }
        collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles between the month layout and the week layout.
                setWeekView();
            }
        });
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.Corp_Listing_heading));
                // Pre-checks the current filter. The list's own click handler is null, so the
                // choice is read only when OK is pressed.
                int checked = categoryPos;
                builder.setSingleChoiceItems(brokerArray, checked, null);

                builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        // Clearing tempList makes row clicks use the reloaded CopCalendarList
                        // until a day is filtered again.
                        tempList = null;
                        AlertDialog alert = (AlertDialog) dialog;
                        ListView lw = alert.getListView();
                        // Position of the checked row in the dialog list, which lines up with
                        // brokerArray.
                        int position = lw.getCheckedItemPosition();
                        categoryPos = position;
                        // Index 0 restores the plain filter icon and hides the sub-heading; any
                        // other index shows the chosen label under the heading.
                        if (categoryPos == 0) {
                            Glide.with(getActivity())
                                    .load(R.drawable.filter_cal)
                                    .into(iv_filter);
                            txt_filter_sub_heading.setVisibility(View.GONE);
                        } else {
                            Glide.with(getActivity())
                                    .load(R.drawable.filter_cal_on)
                                    .into(iv_filter);
                            txt_filter_sub_heading.setText(brokerArray[categoryPos]);
                            txt_filter_sub_heading.setVisibility(View.VISIBLE);
                        }

                        // Drops the old dots and reloads the month from its first day. Because
                        // firstTimeCallingCheck is set, selectedDate keeps its day: "2024-03-17"
                        // reloads "2024-03-01" while selectedDate stays on the 17th.
                        monthlyFreshCheck = true;
                        compactCalendarView.removeAllEvents();
                        firstTimeCallingCheck = true;
                        String elements[] = selectedDate.split("-");
                        firstTimeCalling(elements[0] + "-" + elements[1] + "-01");

                    }
                });
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.show();

            }
        });
        return itemView;
    }

    /**
     * Sets up the compact month calendar, its arrows and the month label, then starts the first
     * load for the date passed in the "obj" argument.
     */
    public void calanderView() {
        compactCalendarView = itemView.findViewById(R.id.compactcalendar_view);
        if (language.equals("ar")) {
            // Arabic uses a fixed Asia/Dubai time zone, Arabic month names and right-to-left
            // layout in the compact calendar.
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Dubai");
            Locale locale = new Locale("ar");
            compactCalendarView.setLocale(timeZone, locale);
            compactCalendarView.setIsRtl(true);
        }
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        // 1 is Calendar.SUNDAY, so weeks start on Sunday.
        compactCalendarView.setFirstDayOfWeek(1);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // An English locale keeps the digits ASCII, so later Integer.parseInt calls and
                // string comparisons of selectedDate work in any app language.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                String dateFor = sdf.format(dateClicked);
                selectedDate = dateFor;
                // Narrows the list to the tapped day under the current filter label.
                filtering(CorpCalendar_ND.this.brokerArray[categoryPos]);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Removing all events drops the previous month's dots before the new month's load
                // adds its own.
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();

                SimpleDateFormat sdf;
                if (language.equals("ar")) {
                    sdf = new SimpleDateFormat("MMMM yyyy", new Locale("ar"));
                } else {
                    sdf = new SimpleDateFormat("MMMM yyyy", new Locale("en"));
                }

                String currentDate = sdf.format(firstDayOfNewMonth);
                date.setText(currentDate);

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

                // The new month's first day becomes selectedDate, so day-based lists and the week
                // view start there.
                selectedDate = sdf1.format(firstDayOfNewMonth);
                firstTimeCalling(sdf1.format(firstDayOfNewMonth));
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows page the compact calendar one month forward or back.
                compactCalendarView.scrollRight();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();
            }
        });

        String currentDate = "";

        // Month label such as "March 2024", with Arabic month names in Arabic.
        if (language.equals("ar")) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", new Locale("ar"));
            currentDate = sdf.format(new Date());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", new Locale("en"));
            currentDate = sdf.format(new Date());
        }


        date.setText(currentDate);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The "obj" argument must be present and hold three dash-separated integers, for example
        // "2024-3-7", which parses to 2024, 3 and 7.
        String obj = getArguments().getString("obj");


        int year = Integer.parseInt(obj.split("-")[0]);
        int month = Integer.parseInt(obj.split("-")[1]);
        int day = Integer.parseInt(obj.split("-")[2]);

        Calendar cal = Calendar.getInstance(new Locale("en"));
        cal.set(Calendar.YEAR, year);
        // Calendar months are 0-based, so 3 becomes 2 for March.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        compactCalendarView.setCurrentDate(cal.getTime());
        // Padded so it matches the "yyyy-MM-dd" dates compared in getConfirmCalLogic
        selectedDate = String.format(new Locale("en"), "%d-%02d-%02d", year, month, day);

        // The month here is not zero-padded, for example "2024-3-01". firstTimeCallingCheck is
        // still true on this call, so selectedDate keeps the padded form set above.
        firstTimeCalling(year + "-" + month + "-01");


    }

    /**
     * Opens a date picker seeded from the month label: "March 2024" parses with the US pattern to
     * 2024-03-01, and its parts fill a Calendar with the month made 0-based.
     */
    public void calPopupSelectionDate() {

        SimpleDateFormat curFormater = new SimpleDateFormat("MMMM yyyy", Locale.US);

        Date endDate = null;
        try {
            endDate = curFormater.parse(date.getText().toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        String selectedEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate);

        int year = Integer.parseInt(selectedEndDate.split("-")[0]);
        int month = Integer.parseInt(selectedEndDate.split("-")[1]) - 1; // 0-based
        int day = Integer.parseInt(selectedEndDate.split("-")[2]);
        Calendar cal = Calendar.getInstance(new Locale("en"));
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);


        CommonMethods.displaySpecificDatePickerDialog(getActivity(), new OnDateSelectionListener() {
            @Override
            public void onDateSelected(String selectedDate) {

                int day = Integer.parseInt(selectedDate.split("-")[2]);
                int month = Integer.parseInt(selectedDate.split("-")[1]) - 1; // 0-based
                int year = Integer.parseInt(selectedDate.split("-")[0]);
                Calendar cal = Calendar.getInstance(new Locale("en"));
                cal.set(Calendar.YEAR, day);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DATE, year);

                SimpleDateFormat curFormater = new SimpleDateFormat("MMMM yyyy", Locale.US);

                // After a pick, the label and compact calendar move to the chosen date, old dots
                // are cleared, and that month is loaded.
                date.setText(curFormater.format(cal.getTime()));
                compactCalendarView.setCurrentDate(cal.getTime());
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                firstTimeCalling(sdf1.format(cal.getTime()));


            }
        }, false, cal);

    }

    /**
     * Starts a month load for a year-month-day string. It shows the progress dialog and passes the
     * month and year parts to LoadCorpCalList; "2024-03-01" sends month "3" and year "2024",
     * because Integer.parseInt drops the leading zero.
     */
    private void firstTimeCalling(String date) {

        // Only a call made after the first load, with no filter reload pending, moves selectedDate
        // to the given month start.
        if (!firstTimeCallingCheck) {
            selectedDate = date;
        }
        // Cleared here so later month changes reset selectedDate to the month's first day.
        firstTimeCallingCheck = false;

        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]);
        int day = Integer.parseInt(date.split("-")[2]);
        Calendar cal = Calendar.getInstance(new Locale("en"));
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

        showProgressDialog();
        // The load runs on a background thread, so the progress dialog shows while it waits; the
        // list is filled on the main thread and the outcome is reported to handle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadCorpCalList(String.valueOf(month), String.valueOf(year));
                    // what 1 reports that the load returned and what 0 that it threw; handle
                    // dismisses the progress dialog in both cases.
                    Message msg = new Message();
                    msg.what = 1;
                    handle.sendMessage(msg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    handle.sendMessage(msg);
                }
            }
        }).start();


    }

    /**
     * Called on the worker thread, so the blocking network call runs off the main thread. Views
     * and the compact calendar are then touched only inside the posted block. The first argument
     * carries the month number and the second the year.
     */
    private void LoadCorpCalList(String selectedDate, String selectedYear) {
        // Reset before parsing so the month's first entry gets a calendar dot.
        lastEventAddedOn = "NA";
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(c);

        // The query names the year, the month and the app language, and asks for skip 0 and take
        // 100.
        String params = "Command=GetAssemblyGeneralAssembly&Year=" + selectedYear + "&Month=" + selectedDate + "&IsYear=1&skip=0&take=100&Language=" + language;
        String result = CommonMethods.MakeCorporateCalendar_NetworkCall(params);
        // The answer is read and shown on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONArray jsonArray = new JSONArray(result);
                // A fresh list for this month, filled by AddItemToList below.
                CopCalendarList = new ArrayList<>();
                JSONObject jsonobject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonobject = jsonArray.getJSONObject(i);
                    // Keeps items by categoryPos. 0 adds everything, 1 and 2 test the confirmed
                    // text for true or false, and 3 to 10 each test one type value; any other
                    // index adds nothing.
                    switch (categoryPos) {
                        case 0: //All
                            AddItemToList(jsonobject);
                            break;
                        case 1:
                            if (jsonobject.getString("confirmed").trim().equalsIgnoreCase("true")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 2:
                            if (jsonobject.getString("confirmed").trim().equalsIgnoreCase("false")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 3: //BOD
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("bodmeeting")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 4://GM
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("meetingdate")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 5:
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("rgam")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 6://Earning Call Meeting
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("earningcallmeeting")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 7://LE
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("led")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 8://ED
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("exd")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 9://RE
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("rcd")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                        case 10:
                            if (jsonobject.getString("type").trim().equalsIgnoreCase("holiday")) {
                                AddItemToList(jsonobject);
                            }
                            break;
                    }
                }
                // Clearing adapter and tempList makes addEventToCal and row clicks index the full
                // CopCalendarList shown by the new adapter.
                adapter = null;
                tempList = null;
                adapter_CopCalendar_RA = new CopCalendar_RA(getActivity(), CopCalendarList, language, this, this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter_CopCalendar_RA);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    /**
     * Turns one JSON entry into a CopCalendar row appended to CopCalendarList. It also adds a
     * compact calendar event unless the previous dotted entry fell on the same day.
     */
    private void AddItemToList(JSONObject jsonObj) {
        try {
            CopCalendar getterSetter = new CopCalendar();
            String dateObj = jsonObj.getString("dateObj");
            // dateObj has the form /Date(millis)/; stripping the wrapper leaves epoch
            // milliseconds, for example "/Date(1700000000000)/" becomes 1700000000000.
            Date endDate = new Date(Long.parseLong(dateObj.replace("/Date(", "").replace(")/", "")));
            // Formatted like "Mar 05, 2024 10:30 AM".
            String selectedDate = new SimpleDateFormat("MMM dd, yyyy hh:mm a", new Locale("en")).format(endDate);

            // Only the last dotted day is remembered, so consecutive entries on one day share a
            // dot, while a day that comes back after another day gets another event.
            if (!selectedDate.contains(lastEventAddedOn)) {
                Event event;

                // The type is matched as a case-sensitive substring here; holidays get a grey dot
                // and every other type gets the Corp_GM_Full color.
                if (jsonObj.getString("type").contains("holiday")) {
                    event = new Event(getResources().getColor(R.color.desc_gray, null), Long.parseLong(jsonObj.getString("dateObj").replace("/Date(", "").replace(")/", "")), jsonObj.getString("msg"));
                } else {
                    event = new Event(getResources().getColor(R.color.Corp_GM_Full, null), Long.parseLong(jsonObj.getString("dateObj").replace("/Date(", "").replace(")/", "")), jsonObj.getString("msg"));
                }
                compactCalendarView.addEvent(event);
                // "Mar 05, 2024 10:30 AM" keeps "Mar 05, ", exactly eight characters.
                lastEventAddedOn = selectedDate.substring(0, 8);
            }
            // The stored date keeps this English pattern, which getConfirmCalLogic and
            // addEventToCal parse back.
            getterSetter.setCop_cal_date(selectedDate.replace("pm", "PM").replace("am", "AM"));
            getterSetter.setCop_cal_symbol(jsonObj.getString("symbol"));
            getterSetter.setCop_cal_status(jsonObj.getString("confirmed"));
            getterSetter.setCop_cal_event_name(jsonObj.getString("msg"));
            getterSetter.setCop_cal_type(jsonObj.getString("type"));

            // Starts with an empty attachment list, so getResources().size() is 0 for entries
            // without attachments.
            List<CalListResModel> l = new ArrayList<>();
            getterSetter.setResources(l);
            CopCalendarList.add(getterSetter);

            // attachments holds ';'-separated paths. Each path becomes one resource carrying the
            // entry's date, link id, type and message; an absent or blank value adds none.
            if (jsonObj.has("attachments")) {
                if (!jsonObj.getString("attachments").trim().equals("")) {
                    String Atts[] = jsonObj.getString("attachments").split(";");
                    for (String att : Atts) {
                        CalListResModel res = new CalListResModel();
                        res.setC_date(selectedDate);
                        res.setId(jsonObj.getString("linkid"));
                        res.setLanguage(language);
                        res.setR_path(att);
                        res.setType(jsonObj.getString("type"));
                        res.setDescriptiond(jsonObj.getString("msg"));
                        getterSetter.getResources().add(res);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws up to two colored dots centred under a day cell, and a "+" after them when the day has
     * three or more colors.
     */
    public class CustomMultipleDotSpan implements LineBackgroundSpan {
        private final float radius = 8.0f;
        private List<Integer> color = new ArrayList<>();

        public CustomMultipleDotSpan(List<Integer> color) {
            this.color = color;
        }

        @Override
        public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
            // max is capped at 5, but the loop stops at index 2. With two colors start_X is -10,
            // so the dots sit 10 px left and right of centre. With three, the dots land at -20 and
            // 0 and the "+" at +10.
            int max = color.size() > 5 ? 5 : color.size();
            int start_X = (-10 * (max - 1));
            for (int i = 0; i < max; i++) {

                int oldColor = p.getColor();
                // A color of 0 leaves the paint's current color. The old color is restored after
                // each mark so the day label keeps its own color.
                if (color.get(i) != 0) {
                    p.setColor(color.get(i));
                }
                if (i > 1) {
                    p.setColor(Color.parseColor("#696969"));
                    c.drawText("+", ((left + right) / 2) + start_X - 10, bottom + 30, p);
                    p.setColor(oldColor);
                    break;
                } else {

                    // Each dot has radius 8 and sits 20 px below the line; dots are spaced 20 px
                    // apart.
                    c.drawCircle(((left + right) / 2) + start_X, bottom + 20, radius, p);
                    p.setColor(oldColor);
                    start_X = start_X + 20;

                }
            }
        }
    }


    /**
     * Marks the given days with a CustomMultipleDotSpan of the given colors. The dates are copied
     * into a HashSet, so shouldDecorate is a set lookup.
     */
    public class EventDecorator implements DayViewDecorator {

        private final HashSet<CalendarDay> dates;
        private List<Integer> color = new ArrayList<>();

        public EventDecorator(Collection<CalendarDay> dates, List<Integer> color) {
            this.dates = new HashSet<>(dates);
            this.color = color;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new CustomMultipleDotSpan(color));
        }
    }


    /**
     * Builds a new adapter over tempList, the list getConfirmCalLogic last built, and installs it.
     * Setting adapter also makes addEventToCal read rows through it.
     */
    public void setRV(List<CopCalendar> list) {
        adapter = new CopCalendar_RA(getActivity(), tempList, language, this, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }


    /**
     * Returns the last day of the given date's month as yyyy-MM-dd; any day in February 2024 gives
     * "2024-02-29". The Calendar uses the default zone and locale, and lang only sets the
     * formatter's locale.
     */
    public static String Month30Days(final Date day, String lang) {

        SimpleDateFormat defaultDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(lang));
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return defaultDateFormat.format(calendar.getTime());
    }


    @Override
    public void onDateSelected(int pos) {
        // The add-to-calendar callback passes the row position straight through.
        addEventToCal(pos);

    }

    /**
     * Takes the row from tempList when a day list is shown, else from CopCalendarList, so position
     * must refer to the list the current adapter shows. One attachment opens its document through
     * a view intent, several open a chooser, and none does nothing.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {

        CopCalendar copCalendarObj = (tempList == null) ? CopCalendarList.get(position) : tempList.get(position);
        if (copCalendarObj != null) {


            if (copCalendarObj.getResources().size() == 1) {
                // Attachment paths are relative and are appended to a fixed documents base
                // address.
                String url = "http://feeds.market-data.example/documents" + copCalendarObj.getResources().get(0).getR_path();
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            } else if (copCalendarObj.getResources().size() > 1) {
                showAttachmentListingPopup(position);
            }
        }
    }


    /**
     * Re-filters selectedDate with the label of the current category.
     */
    public void filtering() {
        filtering(brokerArray[categoryPos]);

    }

    /**
     * Rebuilds tempList with the entries of CopCalendarList whose stored date falls on
     * selectedDate, comparing yyyy-MM-dd strings; "Mar 05, 2024 10:30 AM" becomes "2024-03-05".
     */
    public List<CopCalendar> getConfirmCalLogic() {

        tempList = new ArrayList<>();
        for (int i = 0; i < CopCalendarList.size(); i++) {


            String dateAndTime = CopCalendarList.get(i).getCop_cal_date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy hh:mm a", new Locale("en"));
            Date date = new Date();
            try {
                // A date that fails to parse stays as now, so that entry matches only when
                // selectedDate is today.
                date = sdf.parse(dateAndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dateEntry = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(date);
            if (dateEntry.equals(selectedDate)) {
                tempList.add(CopCalendarList.get(i));
            }
        }
        return tempList;
    }


    /**
     * Tells whether an entry date's day lies in from..to, both ends included. The first three
     * space-separated tokens are kept, so "Mar 05, 2024 10:30 AM" becomes "Mar 05, 2024", parsed
     * at midnight. An unparsable date or bound gives false, and fewer than three tokens throws.
     */
    public boolean checkDateinBetween(String date, String from, String to) {
        String getDate = "";
        getDate = date.split(" ")[0] + " " + date.split(" ")[1] + " " + date.split(" ")[2];

        if (getDate != null) {
            Date checkDate = null;
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", new Locale("en"));
                checkDate = dateFormat.parse(getDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }

            Date dateFrom = null;
            Date dateTo = null;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));


            try {
                dateFrom = dateFormat.parse(from);
                dateTo = dateFormat.parse(to);

                // Equality is tested first because after and before exclude the endpoints
                // themselves.
                if (dateFrom.equals(checkDate)) {
                    return true;
                } else if (dateTo.equals(checkDate)) {
                    return true;
                } else if (checkDate.after(dateFrom) && checkDate.before(dateTo)) {
                    return true;
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        return false;
    }

    /**
     * Builds a CalListRootModel from every field of src through its constructor, then replaces the
     * headline and general-assembly date, so one source record can yield several dated rows.
     */
    public CalListRootModel setCatListNewInstance(CalListRootModel src, String title, String date) {
        CalListRootModel obj = new CalListRootModel(src.getId(),
                src.getPublication_date(),
                src.getHeadline(),
                src.getIssuer_symbol(),
                src.getCategory(),
                src.getBoard_of_directors_meeting_date(),
                src.getGeneral_assembly_meeting_date(),
                src.getLast_entitlement_date(),
                src.getEx_dividend_date(),
                src.getRegister_closing_date(),
                src.getCash_dividends(),
                src.getBonus_share(),
                src.getNew_issuance(),
                src.getShares_split(),
                src.getCapital_deduction(),
                src.getAdjusted_price(),
                src.getResources());
        obj.setHeadline(title);
        obj.setGeneral_assembly_meeting_date(date);
        return obj;

    }


    /**
     * Expands one record into rows: the record itself, then last-entitlement, register-closing and
     * ex-dividend rows for each of those dates that exists and lies within From..To. src is
     * changed in place before the copies are made.
     */
    public List<CalListRootModel> addTempListAdditionalItems(CalListRootModel src) {


        // A headline that contains the GM label, checked first, or the BOD label is shortened to
        // just that label.
        if (src.getHeadline().contains(getString(R.string.Corp_GM))) {
            src.setHeadline(getString(R.string.Corp_GM));
        } else if (src.getHeadline().contains(getString(R.string.Corp_BOD))) {
            src.setHeadline(getString(R.string.Corp_BOD));
        }

        List<CalListRootModel> tempList = new ArrayList<>();

        // A proposed record with a board meeting date is shown as confirmed on that board date.
        if (src.getCategory().equalsIgnoreCase("calendar_proposed") && src.getBoard_of_directors_meeting_date() != null) {
            src.setGeneral_assembly_meeting_date(src.getBoard_of_directors_meeting_date());
            src.setCategory("calendar_confirmed");
        }


        tempList.add(setCatListNewInstance(src, src.getHeadline(), src.getGeneral_assembly_meeting_date()));

        if (src.getLast_entitlement_date() != null) {
            if (checkDateinBetween(src.getLast_entitlement_date(), From, To)) {
                String titleLE = "";
                // With cash 10 and bonus 5, the title grows to the Corp_LE text followed by "(,10%
                // …,5% …)". The replace below removes the comma after the bracket; with no amounts
                // it ends as "()".
                titleLE = getString(R.string.Corp_LE) + "(";
                if (src.getCash_dividends() != null && !src.getCash_dividends().equalsIgnoreCase("")) {
                    titleLE += "," + src.getCash_dividends() + "% " + getString(R.string.Corp_CSHDIV);
                }
                if (src.getBonus_share() != null && !src.getBonus_share().equalsIgnoreCase("")) {
                    titleLE += "," + src.getBonus_share() + "% " + getString(R.string.Corp_BONUS);
                }
                if (src.getNew_issuance() != null && !src.getNew_issuance().equalsIgnoreCase("")) {
                    titleLE += "," + src.getNew_issuance() + "% " + getString(R.string.Corp_NEWIS);
                }
                if (src.getShares_split() != null && !src.getShares_split().equalsIgnoreCase("")) {
                    titleLE += "," + src.getShares_split() + "% " + getString(R.string.Corp_ShARESPLIT);
                }
                if (src.getCapital_deduction() != null && !src.getCapital_deduction().equalsIgnoreCase("")) {
                    titleLE += "," + src.getCapital_deduction() + "% " + getString(R.string.Corp_CAPDE);
                }
                titleLE = titleLE + ")";
                String revisedTitle = titleLE.replace(getString(R.string.Corp_LE) + "(,", getString(R.string.Corp_LE) + "(");

                tempList.add(setCatListNewInstance(src, revisedTitle, src.getLast_entitlement_date()));
            }

        }


        if (src.getRegister_closing_date() != null) {

            if (checkDateinBetween(src.getRegister_closing_date(), From, To)) {
                tempList.add(setCatListNewInstance(src, getString(R.string.Corp_RG), src.getRegister_closing_date()));
            }

        }

        if (src.getEx_dividend_date() != null) {
            if (checkDateinBetween(src.getEx_dividend_date(), From, To)) {
                // The adjusted-price text picks the plain or trading-resumes ex-dividend title;
                // any value other than true or false adds no row.
                if (src.getAdjusted_price().equalsIgnoreCase("false")) {
                    tempList.add(setCatListNewInstance(src, getString(R.string.Corp_EX), src.getEx_dividend_date()));
                } else if (src.getAdjusted_price().equalsIgnoreCase("true")) {
                    tempList.add(setCatListNewInstance(src, getString(R.string.Corp_EX) + " ( " + getString(R.string.Corp_TRADINGRESUMES) + " ) ", src.getEx_dividend_date()));
                }
            }
        }
        return tempList;

    }


    /**
     * Lists every day from startDate through endDate in the input pattern. endCal is pushed one
     * day past the end so the strict before test still emits the end day. Start "Mar 30, 2024
     * 09:00:00 AM" and end "Apr 01, 2024 09:00:00 AM" give three entries; both strings must parse.
     */
    private static List<String> getAllDatesinBetween(String startDate, String endDate) {
        ArrayList<String> dates = new ArrayList<String>();
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en"));
        Date startDateNew = null;
        Date endDateNew = null;
        try {
            startDateNew = formatter.parse(startDate);
            endDateNew = formatter.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDateNew);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDateNew);
        endCal.add(Calendar.DATE, 1);
        while (startCal.before(endCal)) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en"));
            String getNewDate = sdf.format(startCal.getTime());
            dates.add(getNewDate);
            // Add one day to increase startCal
            startCal.add(Calendar.DATE, 1);
        }
        return dates;
    }


    public void setWeekView() {
        if (weekViewCheck == false) {
            weekViewCheck = true;
            // Week mode hides the header, month calendar and list, shows the week strip, and
            // places the list block 20 px below it; initializeWeeklyCal makes the list visible
            // again.
            top_ll.setVisibility(View.GONE);
            compactCalendarView.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            parentWeek.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            newParams.setMargins(0, 20, 0, 0);
            newParams.addRule(RelativeLayout.BELOW, R.id.parentWeek);
            rv_ll.setLayoutParams(newParams);

        } else {
            weekViewCheck = false;
            // Month mode restores the header and month calendar and puts the list block back under
            // the compact calendar.
            top_ll.setVisibility(View.VISIBLE);
            compactCalendarView.setVisibility(View.VISIBLE);
            parentWeek.setVisibility(View.GONE);
            RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            newParams.addRule(RelativeLayout.BELOW, R.id.compactcalendar_view);
            rv_ll.setLayoutParams(newParams);
        }

        // Rebuilt in both modes, so the week calendar and list follow selectedDate after each
        // toggle.
        initializeWeeklyCal();
    }

    /**
     * Lists an entry's attachments as numbered choices. The entry is kept in copCalendar so the
     * later click reads the same entry, and choice which picks the resource at the same index.
     */
    public void showAttachmentListingPopup(int position) {
        copCalendar = (tempList == null) ? CopCalendarList.get(position) : tempList.get(position);
        if (copCalendar != null) {

            AlertDialog.Builder alertDialog;
            alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(getString(R.string.Corp_Listing_heading));
            ArrayAdapter<String> Subattname = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice);
            for (int i = 0; i < copCalendar.getResources().size(); i++) {
                Subattname.add(getString(R.string.Corp_Attachment) + " " + (i + 1));

            }
            alertDialog.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            alertDialog.setAdapter(Subattname, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Uri webpage = Uri.parse("http://feeds.market-data.example/documents" + copCalendar.getResources().get(which).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            });
            alertDialog.show();
        }

    }


    /**
     * Limits the week calendar to the month of selectedDate, selects that day, and lists its
     * entries. It then decorates each day that has compact calendar events; selectedDate
     * 2024-02-15 bounds the view to 2024-02-01 through 2024-02-29.
     */
    private void initializeWeeklyCal() {

        int year = Integer.parseInt(selectedDate.split("-")[0]);
        int month = Integer.parseInt(selectedDate.split("-")[1]) - 1; // 0-based
        int day = Integer.parseInt(selectedDate.split("-")[2]);
        Calendar maxCal = Calendar.getInstance(new Locale("en"));
        maxCal.set(Calendar.YEAR, year);
        maxCal.set(Calendar.MONTH, month);
        maxCal.set(Calendar.DATE, maxCal.getActualMaximum(Calendar.DATE));

        Calendar minCal = Calendar.getInstance(new Locale("en"));
        minCal.set(Calendar.YEAR, year);
        minCal.set(Calendar.MONTH, month);
        minCal.set(Calendar.DATE, 1);

        // CalendarDay months are 1-based, hence the + 1 on Calendar's 0-based month.
        CalendarDay minDate = CalendarDay.from(minCal.get(Calendar.YEAR), minCal.get(Calendar.MONTH) + 1, minCal.get(Calendar.DAY_OF_MONTH));
        CalendarDay maxDate = CalendarDay.from(maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH) + 1, maxCal.get(Calendar.DAY_OF_MONTH));


        calendarView.state().edit().setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .setCalendarDisplayMode(CalendarMode.WEEKS).commit();
        calendarView.setCurrentDate(CalendarDay.from(year, month + 1, day));
        calendarView.setSelectedDate(CalendarDay.from(year, month + 1, day));
        // From here, week selections come back through onDateSelected(MaterialCalendarView,
        // CalendarDay, boolean).
        calendarView.setOnDateChangedListener(this);
        setRV(getConfirmCalLogic());
        rv.setVisibility(View.VISIBLE);
        calendarView.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Events come from the compact calendar, so only days that AddItemToList dotted for the
        // loaded month get decorations.
        List<Event> events = compactCalendarView.getEventsForMonth(minCal.getTime());

        // Maps each yyyy-MM-dd day to the colors of its events in event order; the LinkedHashMap
        // keeps the days in first-seen order.
        HashMap<String, List<Integer>> CalDay = new LinkedHashMap<>();


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        for (int i = 0; i < events.size(); i++) {

            Calendar dateCal = Calendar.getInstance();
            dateCal.setTimeInMillis(events.get(i).getTimeInMillis());


            // The first event of a day starts its color list; later ones copy the list and append,
            // so a day with three events ends with three colors.
            if (CalDay.get(sdf.format(dateCal.getTime())) == null) {
                List<Integer> tempColor = new ArrayList<>();
                tempColor.add(events.get(i).getColor());
                CalDay.put(sdf.format(dateCal.getTime()), tempColor);
            } else {
                List<Integer> tempColor = new ArrayList<>();
                tempColor.addAll(CalDay.get(sdf.format(dateCal.getTime())));
                tempColor.add(events.get(i).getColor());
                CalDay.put(sdf.format(dateCal.getTime()), tempColor);

            }

        }


        // Adds one decorator per day, carrying that day's colors for the dot span.
        for (Map.Entry<String, List<Integer>> entry : CalDay.entrySet()) {

            String key = entry.getKey();
            List<Integer> tempColor = entry.getValue();


            try {


                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(sdf.parse(key));
                int year_ = dateCal.get(Calendar.YEAR);
                int month_ = dateCal.get(Calendar.MONTH);
                int day_ = dateCal.get(Calendar.DAY_OF_MONTH);
                List<CalendarDay> dates = new ArrayList<>();
                dates.add(CalendarDay.from(year_, month_ + 1, day_));
                EventDecorator eventDecorator = new EventDecorator(dates, tempColor);
                calendarView.addDecorator(eventDecorator);

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

    }



    /**
     * A newly selected week day becomes selectedDate in yyyy-MM-dd, while a deselection keeps the
     * old day. The list is rebuilt either way.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd"); // format it as you want
        if (selected == true) {
            selectedDate = formatter.format(date.getDate());

        }
        setRV(getConfirmCalLogic());
    }

    /**
     * Handles the calendar permission request with code 1. On grant, the pending add for pos is
     * retried; otherwise the user is told it was refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    addEventToCal(pos);
                } else {
                    Toast.makeText(getActivity(), "Permission Canceled", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns false on the first permission not granted. A null context, a null array or an empty
     * array all give true.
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
     * Adds an entry to the device calendar with id 1, using the symbol as title, the event name as
     * description, and a two-hour slot from the entry's time. It then shows the progress dialog
     * for one second, followed by a confirmation.
     */
    @SuppressLint("MissingPermission")
    public void addEventToCal(int position) {

        // Rows are read through adapter when a day list is shown, else from the full month list.
        CopCalendar copCalendarObj = (adapter == null) ? CopCalendarList.get(position) : adapter.getItem(position);

        if (copCalendarObj != null) {

            // A "Sept" abbreviation is turned into "Sep" so the MMM pattern below reads it.
            String selectedDate = copCalendarObj.getCop_cal_date().replace("Sept", "Sep");
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm a", new Locale("en"));
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            Date startDate = null;
            try {

                startDate = sdf.parse(selectedDate);

                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.CALENDAR_ID, 1);
                values.put(CalendarContract.Events.TITLE, copCalendarObj.getCop_cal_symbol());

                values.put(CalendarContract.Events.DESCRIPTION, copCalendarObj.getCop_cal_event_name());

                values.put(CalendarContract.Events.EVENT_LOCATION, "");
                values.put(CalendarContract.Events.DTSTART, startDate.getTime());
                // End time is two hours after the start, for example 10:30 AM to 12:30 PM.
                values.put(CalendarContract.Events.DTEND, startDate.getTime() + DateUtils.HOUR_IN_MILLIS * 2);
                values.put(CalendarContract.Events.ALL_DAY, 0); // 0 for false, 1 for true
                values.put(CalendarContract.Events.HAS_ALARM, 0); // 0 for false, 1 for true
                // Times are stored against the device's default zone ID.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri urlCalendars = Uri.parse("content://com.android.calendar/events");
                // Writes straight into the calendar provider's events table; a null result means
                // no row was inserted, so the user is told and nothing else happens.
                Uri insertedUri = getActivity().getContentResolver().insert(urlCalendars, values);
                if (insertedUri == null) {
                    Toast.makeText(getActivity(), "Event could not be added", Toast.LENGTH_SHORT).show();
                    return;
                }


                showProgressDialog();
                // Runs on the calling thread's looper after 1000 ms; it closes the progress dialog
                // and shows a message naming the event, symbol and date in dd-MM-yyyy.
                new Handler().postDelayed(() -> {
                    dismissProgressDialog();
                    String msg = "";
                    try {
                        msg = getString(R.string.Corp_AddToCal1, copCalendarObj.getCop_cal_event_name().toString(), copCalendarObj.getCop_cal_symbol().toString(), displayFormat.format(sdf.parse(selectedDate)).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // If the date cannot be read again, the message uses the stored date text
                        // as it is.
                        msg = getString(R.string.Corp_AddToCal1, copCalendarObj.getCop_cal_event_name().toString(), copCalendarObj.getCop_cal_symbol().toString(), selectedDate.toString());

                    }
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.Corp_DFM)).setMessage(msg)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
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


    /**
     * Both helpers go through the shared ProgressDialog instance, so a show from one path can be
     * closed by another.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }


    /**
     * Orders records by issuer symbol with String.compareTo, which is case-sensitive and compares
     * character codes.
     */
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        public int compare(CalListRootModel left, CalListRootModel right) {
            return left.getIssuer_symbol().compareTo(right.getIssuer_symbol());
        }
    }

    /**
     * Rebuilds the list for selectedDate. If symbol equals the localized "all" label, every entry
     * of that day goes into a new adapter. Otherwise categoryPos picks one type — 1 meetingdate, 2
     * bodmeeting, 3 led, 4 exd, 5 rcd, 6 holiday — and other indices collect nothing.
     */
    public void filtering(String symbol) {
        if (symbol.equalsIgnoreCase(getString(R.string.all))) {
            adapter = new CopCalendar_RA(getActivity(), getConfirmCalLogic(), language, this, this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        } else {
            List<CopCalendar> list = new ArrayList<>();
            List<CopCalendar> list2 = getConfirmCalLogic();
            for (int i = 0; i < list2.size(); i++) {
                switch (categoryPos) {
                    case 1: //GM
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("meetingdate")) {
                            list.add(list2.get(i));
                        }
                        break;
                    case 2: //BOD
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("bodmeeting")) {
                            list.add(list2.get(i));
                        }
                        break;
                    case 3://LE
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("led")) {
                            list.add(list2.get(i));
                        }
                        break;
                    case 4://ED
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("exd")) {
                            list.add(list2.get(i));
                        }
                        break;
                    case 5://RE
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("rcd")) {
                            list.add(list2.get(i));
                        }
                        break;
                    case 6:
                        if (list2.get(i).getCop_cal_type().trim().equalsIgnoreCase("holiday")) {
                            list.add(list2.get(i));
                        }
                        break;
                }
            }
            setRV(list);
        }
    }

    /**
     * Tied to the looper of the thread that constructs the fragment. It receives the worker
     * thread's outcome from firstTimeCalling and dismisses the progress dialog for both what 1 and
     * what 0.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                dismissProgressDialog();
            } else if (msg.what == 0) {
                dismissProgressDialog();

            }
        }
    };
}
