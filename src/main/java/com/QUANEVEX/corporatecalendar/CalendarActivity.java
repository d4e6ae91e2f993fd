/*
 * Shows a month of corporate events for listed issuers, with public holidays merged in, either on
 * a compact month calendar or on a week strip, and lists the events of the selected day. Loading a
 * month runs two chained Retrofit calls, holidays first and then corporate events, for the range
 * from the first to the last day of that month. Each holiday day becomes a synthetic confirmed
 * entry appended to calList. getConfirmCalLogic expands every entry into dated items and drops
 * proposed items that a confirmed item covers, and setRV keeps the items on selectedDate, sorted
 * by symbol. Calendar dots are added only on the first setRV pass after a month loads, and the
 * week view reads them back from the compact calendar to build its decorators; tapping an item
 * either inserts it into the device calendar once write permission is granted or opens its
 * attachments.
 */
package com.QUANEVEX.corporatecalendar;

import android.Manifest;
import android.content.ContentResolver;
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
import android.provider.CalendarContract;
import android.text.style.LineBackgroundSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalHolidayMainModel;
import com.QUANEVEX.corporatecalendar.models.CalHolidayModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.corporatecalendar.models.CalMainModel;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.CommonMethods;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives item clicks from the list adapter and date selections from the week calendar. The
 * fields below are shared by the load, filter and display steps, which read one another's results:
 * selectedDate, From, To, calList and monthlyFreshCheck.
 */
public class CalendarActivity extends BaseActivity implements OnItemClickListenerWithId, OnDateSelectedListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.calendar_view_single)
    MaterialCalendarView calendarView;
    @BindView(R.id.masterRl)
    RelativeLayout masterRl;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.previous)
    ImageView previous;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapse)
    ImageView collapse;
    @BindView(R.id.parentWeek)
    LinearLayout parentWeek;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    @BindView(R.id.rv_ll)
    LinearLayout rv_ll;
    /**
     * Looked up by id in calanderView rather than bound by ButterKnife, so it stays null until
     * onCreate reaches that call.
     */
    CompactCalendarView compactCalendarView;
    /**
     * True while the week strip is shown. setWeekView flips it, and filtering reads it to decide
     * which view to rebuild after a load.
     */
    boolean weekViewCheck;
    String[] days;
    /**
     * First and last day of the month last requested, as yyyy-MM-dd. They are set in callService
     * and read by addTempListAdditionalItems, which keeps only the entitlement, register closing
     * and ex-dividend dates that fall inside this range.
     */
    String To, From;
    CalanderRecyclerAdapter adapter;
    /**
     * Events of the loaded month plus one appended entry per holiday day. The list is replaced on
     * each load, and its items are changed in place by addTempListAdditionalItems whenever
     * getConfirmCalLogic runs.
     */
    List<CalListRootModel> calList = new ArrayList<>();
    /**
     * Holidays from the last successful holiday call, read by service when the corporate list
     * arrives.
     */
    List<CalHolidayModel> holidayList = new ArrayList<>();
    APIInterface apiSer;
    /**
     * Gates adding dots to the compact calendar. It is set to true whenever a new month is
     * requested and cleared after the first setRV pass, so later day clicks only filter the list
     * and do not add the same dots again.
     */
    boolean monthlyFreshCheck = true;
    // permissions for adding event into calendar
    String[] PERMISSIONS = {Manifest.permission.WRITE_CALENDAR};
    /**
     * Request code passed to requestPermissions. It has the same value, 1, as
     * RequestPermissionCode, which is the case onRequestPermissionsResult handles.
     */
    int PERMISSION = 1;
    /**
     * Day whose items the list shows, as yyyy-MM-dd. It is set by day clicks, month scrolls, the
     * picker, week selection and firstTimeCalling, and it is parsed by setRV and
     * initializeWeeklyCal.
     */
    String selectedDate;
    public static final int RequestPermissionCode = 1;
    /**
     * Position of the last tapped item. It is kept so that the permission callback, which arrives
     * later, can add that same item.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporatecalendar_calendar);
        ActionBar actionBar;
        // initialize
        ButterKnife.bind(this);
        // The image loader singleton gets its default configuration before any later code asks it
        // for images.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        apiSer = APIClient.getClientInstanceForCorpCal().create(APIInterface.class);
        CommonMethods.TrackingScreen(CalendarActivity.this, getString(R.string.track_CorpCalMain));
        // setting up Toolbar + back button setting.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");

        // initialize the calanender
        calanderView();
        // setting back buttons in arabic
        if (language.equals("ar")) {
            previous.setBackgroundResource(R.drawable.ic_arrow_forward_black_24dp);
            next.setBackgroundResource(R.drawable.ic_back);
        }

        // toggles between the compact month view and the week view
        collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWeekView();
            }
        });
    }

    //Handling click event on Menu option
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // initializing compact calendar view
    public void calanderView() {
        compactCalendarView = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        // For Arabic, the compact calendar uses an Arabic locale, the Asia/Dubai time zone and a
        // right-to-left layout. Other languages keep the view's defaults.
        if (language.equals("ar")) {
            Locale locale = new Locale("ar");
            java.util.TimeZone tz = TimeZone.getTimeZone("Asia/Dubai");
            compactCalendarView.setLocale(tz, locale);
            compactCalendarView.setIsRtl(true);
        }
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setFirstDayOfWeek(1); // 1 means sunday
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // An English locale keeps the yyyy-MM-dd string in the fixed form that setRV
                // parses and that other methods split on "-".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = sdf.format(dateClicked);
                // A day click does not reload anything. It reruns the filter over the month
                // already held in calList.
                setRV(getConfirmCalLogic(calList));
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // A new month needs new dots, so the flag is reset and the old events are removed
                // before the reload. setRV then adds only the new month's dots.
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents(); // remove all events from date as we are monthly filtering onces we got.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
                // The header uses English month names, which calPopupSelectionDate later parses
                // back with an English-language format.
                date.setText(simpleDateFormat.format(firstDayOfNewMonth));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                // The selected day becomes the first of the new month, so once the load finishes
                // the list shows day 1.
                selectedDate = sdf.format(firstDayOfNewMonth);
                firstTimeCalling(sdf.format(firstDayOfNewMonth));
            }
        });
        // The arrows scroll the compact calendar, and its onMonthScroll callback then performs the
        // reload.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollRight();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();
            }
        });

        // showing the current month in the date text view.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        String time = simpleDateFormat.format(new Date());
        date.setText(time);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calPopupSelectionDate();
            }
        });
        // Initial load for the current month. firstTimeCalling keeps today as the selected day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        firstTimeCalling(sdf.format(new Date()));
    }

    // onClick of Recyclerview item
    @Override
    public void onItemClick(int viewId, int pos) {
        // The position is stored before the permission request because the result arrives in a
        // separate callback.
        this.pos = pos;
        if (viewId == R.id.addToCal) {
            // for adding event with calendar
            if (!hasPermissions(this, PERMISSIONS)) {
                requestPermissions(PERMISSIONS, PERMISSION);
            } else {
                addEventToCal(pos);
            }
        } else {
            // for opening attachments
            if (adapter.getItem(pos).getResources() != null) {
                if (adapter.getItem(pos).getResources().size() == 1) {
                    Uri uri = Uri.parse("http://feeds.portal.example/documents" + adapter.getItem(pos).getResources().get(0).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (adapter.getItem(pos).getResources().size() == 2) {
                    showAttachmentListingPopup(pos);
                }
            }
        }
    }

    // comparator for sorting by issuer symbol.
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        @Override
        public int compare(CalListRootModel app1, CalListRootModel app2) {
            return app1.getIssuer_symbol().compareTo(app2.getIssuer_symbol());
        }
    }

    /**
     * Opens a date picker preset to the month in the header, then reloads the month that contains
     * the picked day. The header text, such as "August 2019", parses to the first of that month.
     */
    public void calPopupSelectionDate() {
        SimpleDateFormat ft = new SimpleDateFormat("MMMM yyyy", Locale.US);
        Date dateMain = null;
        try {
            dateMain = ft.parse(date.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat ft1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String finalDate = ft1.format(dateMain);
        // Splitting "2019-08-01" gives year 2019, month index 7 and day 1, which preset the
        // picker's calendar.
        int year = (Integer.parseInt(finalDate.split("-")[0]));
        int month = (Integer.parseInt((finalDate.split("-")[1])) - 1);
        int day = (Integer.parseInt(finalDate.split("-")[2]));
        Calendar calendar_Select_calender = Calendar.getInstance(new Locale("en"));
        calendar_Select_calender.set(Calendar.YEAR, year);
        calendar_Select_calender.set(Calendar.MONTH, month);
        calendar_Select_calender.set(Calendar.DAY_OF_MONTH, day);
        // The picker hands back its date as day-month-year, so the split indexes are the reverse
        // of those above. For example, "14-08-2019" gives year 2019, month index 7 and day 14.
        CommonMethods.displaySpecificDatePickerDialog(CalendarActivity.this, new OnDateSelectionListener() {
            @Override
            public void onDateSelected(String selectedDateFromPicker) {
                int year = (Integer.parseInt(selectedDateFromPicker.split("-")[2]));
                int month = (Integer.parseInt((selectedDateFromPicker.split("-")[1])) - 1);// calender has 0 to 11 months
                int day = (Integer.parseInt(selectedDateFromPicker.split("-")[0]));
                Calendar calendar_Select = Calendar.getInstance(new Locale("en"));
                calendar_Select.set(Calendar.YEAR, year);
                calendar_Select.set(Calendar.MONTH, month);
                calendar_Select.set(Calendar.DAY_OF_MONTH, day);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
                date.setText(simpleDateFormat.format(calendar_Select.getTime()));
                // These steps mirror the month-scroll reset. The compact calendar moves to the
                // picked month, the flag is set and the old dots are cleared before the reload.
                compactCalendarView.setCurrentDate(calendar_Select.getTime());
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                // firstTimeCalling stores the picked day as selectedDate, so picking the 14th
                // loads the whole month and then lists the 14th.
                firstTimeCalling(sdf.format(calendar_Select.getTime()));
            }
        }, false, calendar_Select_calender);
    }

    /**
     * Takes a yyyy-MM-dd day, keeps it as the selected day and requests the whole month that
     * contains it. For example, "2019-02-14" leads to From "2019-02-01" and To "2019-02-28".
     */
    private void firstTimeCalling(String date) {
        selectedDate = date;
        int year = (Integer.parseInt(date.split("-")[0]));
        int month = (Integer.parseInt((date.split("-")[1])) - 1);
        int day = (Integer.parseInt(date.split("-")[2]));
        Calendar calendar = Calendar.getInstance(new Locale("en"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // The day is forced to 1 so the range starts at the first of the month. Month30Days then
        // moves to the last day of that same month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String formattedStartDateTemp = Month30Days(calendar.getTime(), "en");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        String formattedStartDate = sdf1.format(calendar.getTime());
        callService(formattedStartDate, formattedStartDateTemp);
    }

    // first API CALL for getting holiday lists
    private void callService(String fDate, String tDate) {
        From = fDate;
        To = tDate;
        showProgressDialog();
        apiSer.getHolidayList(language, From, To, "json", "true").enqueue(new Callback<CalHolidayMainModel>() {
            @Override
            public void onResponse(Call<CalHolidayMainModel> call, Response<CalHolidayMainModel> response) {
                if (response.body() == null) {
                    dismissProgressDialog();
                    return;
                }
                // holidayList is replaced only when the body is non-null, and the chain then
                // continues with the stored range.
                holidayList = response.body().getHList();
                service(From, To);
            }

            @Override
            public void onFailure(Call<CalHolidayMainModel> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    // main service after getting holiday to append it to above response of getHoliday List
    public void service(String fDate, String tDate) {
        apiSer.getCorpCalList(language, fDate, tDate, "json", "true").enqueue(new Callback<CalMainModel>() {
            @Override
            public void onResponse(Call<CalMainModel> call, Response<CalMainModel> response) {
                // The dialog is dismissed before the null check, so an empty body still removes
                // it.
                dismissProgressDialog();
                if (response.body() == null)
                    return;
                calList = response.body().getCalList();
                if (holidayList.size() > 0) {
                    for (int k = 0; k < holidayList.size(); k++) {
                        // A holiday spanning several days becomes one list entry per day.
                        List<String> alldates = getAllDatesinBetween(holidayList.get(k).getFrom_datetime(), holidayList.get(k).getTo_datetime());
                        for (int i = 0; i < alldates.size(); i++) {
                            String holiday = "";
                            if (language.equalsIgnoreCase("ar")) {
                                holiday = holidayList.get(k).getHoliday_ar();
                            } else {
                                holiday = holidayList.get(k).getHoliday();
                            }

                            // Synthetic entry for one holiday day. The id is the day's index
                            // within that holiday (0, 1, ...), and the headline is the public
                            // holiday label plus the holiday name in the current language. The
                            // symbol slot carries the DFM label, and the category is confirmed so
                            // getConfirmCalLogic expands it directly. The day string goes into the
                            // meeting-date slot that the later steps read, and all other fields
                            // are null.
                            calList.add(new CalListRootModel("" + i, "", getString(R.string.Corp_PUB_Full) + " - " + holiday, getString(R.string.Corp_DFM), "calendar_confirmed", "", alldates.get(i), null, null, null, null, null, null, null, null, null, null));
                        }
                    }
                }
                // filtering picks the view to rebuild. Both of its branches end in setRV over the
                // freshly merged list.
                filtering();
            }

            @Override
            public void onFailure(Call<CalMainModel> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    // setting Adapter to recycler view
    public void setRV(List<CalListRootModel> calListModel) {
        if (calListModel == null)
            rv.setAdapter(null);
        else {
            //get Date logic and also the dot of event in calendar
            List<CalListRootModel> tempList = new ArrayList<>();
            try {
                // If selectedDate cannot be parsed, the loop is skipped and the flag stays set. An
                // empty list is still sorted and shown.
                Date enterdedDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).parse(selectedDate);
                for (int i = 0; i < calListModel.size(); i++) {
                    try {
                        String date = calListModel.get(i).getGeneral_assembly_meeting_date();// August 30, 2019 6:36:50 AM
                        // Only the first three space-separated tokens are kept, so the time is
                        // ignored when matching the day. For example, the sample date becomes
                        // "August 30, 2019".
                        String fittedDate = date.split(" ")[0] + " " + date.split(" ")[1] + " " + date.split(" ")[2];
                        Date eventDate = new SimpleDateFormat("MMM dd, yyyy", new Locale("en")).parse(fittedDate);
                        if (monthlyFreshCheck) {
                            SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", new Locale("en"));
                            // The GM colour is the default. The chain below picks the first label
                            // the headline contains, in the order GM, BOD, LE, EX, RG, PUB.
                            Event event = new Event(getResources().getColor(R.color.Corp_GM_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());

                            if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_GM)))
                                event = new Event(getResources().getColor(R.color.Corp_GM_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            else if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_BOD)))
                                event = new Event(getResources().getColor(R.color.Corp_BOD_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            else if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_LE)))
                                event = new Event(getResources().getColor(R.color.Corp_LE_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            else if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_EX)))
                                event = new Event(getResources().getColor(R.color.Corp_EX_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            else if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_RG)))
                                event = new Event(getResources().getColor(R.color.Corp_RG_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            else if (calListModel.get(i).getHeadline().contains(getString(R.string.Corp_PUB)))
                                event = new Event(getResources().getColor(R.color.Corp_PUB_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());
                            // This English text is checked after the chain, so it overrides any
                            // colour chosen above.
                            if (calListModel.get(i).getHeadline().contains("Board meeting"))
                                event = new Event(getResources().getColor(R.color.Corp_BOD_Full), formatter1.parse(date).getTime(), calListModel.get(i).getHeadline());

                            // A failing addEvent is only logged, and the item can still be listed
                            // for the day.
                            try {
                                compactCalendarView.addEvent(event);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Both dates come from day-only formats at midnight, so equality means the
                        // same calendar day.
                        if (enterdedDate.compareTo(eventDate) == 0) {
                            tempList.add(calListModel.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The flag is cleared only after the loop has run, so the dots for a loaded month
                // are added once.
                monthlyFreshCheck = false;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // sorting on bases of symbol
            Collections.sort(tempList, new SymbolNamesComparator());
            // A fresh adapter is built on each call. onItemClick, the attachment popup and
            // addEventToCal read positions from it, so those positions refer to this sorted day
            // list.
            adapter = new CalanderRecyclerAdapter(CalendarActivity.this, tempList, language, "cal");
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CalendarActivity.this); // Pass activity context
            rv.setHasFixedSize(true);
            rv.setLayoutManager(mLayoutManager);
            rv.setAdapter(adapter);
        }
    }

    // returns the last day of the month of the given date
    public static String Month30Days(Date date, String language) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat form = new SimpleDateFormat(pattern, new Locale(language));

        Calendar mydate = Calendar.getInstance();
        mydate.setTime(date);
        mydate.set(Calendar.DAY_OF_MONTH, mydate.getActualMaximum(Calendar.DAY_OF_MONTH));
        return form.format(mydate.getTime());
    }

    //Filtering Logic based on entities is done here.
    public void filtering() {
        // In week view, initializeWeeklyCal resets the strip's range and decorators and then calls
        // setRV itself.
        if (weekViewCheck)
            initializeWeeklyCal();
        else
            setRV(getConfirmCalLogic(calList));
    }

    // final logic of filtering and finding out which entities are confirmed and which are proposed and arranging accordingly is handled here.
    public List<CalListRootModel> getConfirmCalLogic(List<CalListRootModel> calList) {
        List<CalListRootModel> tempList = new ArrayList<>();
        // Categories as they were before any expansion in this pass changed them.
        List<String> categories = new ArrayList<>();
        for (CalListRootModel model : calList)
            categories.add(model.getCategory());
        // Entries that were confirmed before this pass started are expanded directly.
        for (int i = 0; i < calList.size(); i++) {
            if (categories.get(i).equalsIgnoreCase("calendar_confirmed")) {
                tempList.addAll(addTempListAdditionalItems(calList.get(i)));
            } else {
                // a counts the entries that share the symbol, ignoring case, but only when entry i
                // has a meeting date. Because j also reaches i itself, a is above zero exactly
                // when entry i has a date.
                int a = 0;
                for (int j = 0; j < calList.size(); j++) {
                    if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol()) && calList.get(i).getGeneral_assembly_meeting_date() != null) {
                        a++;
                    }
                }

                if (a > 0) {
                    // Every proposed entry of the issuer is expanded here, not just entry i. The
                    // same issuer is therefore visited once per proposed entry, and the x check
                    // below skips entries whose event item is already in tempList.
                    for (int j = 0; j < calList.size(); j++) {
                        if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol())) {
                            // This reads the current category, so an entry that an earlier
                            // expansion in this pass promoted to confirmed is not expanded again
                            // here.
                            if (calList.get(j).getCategory().equalsIgnoreCase("calendar_proposed")) {
                                int x = 0;
                                for (int k = 0; k < tempList.size(); k++) {
                                    try {
                                        // An item counts as already present only if its meeting
                                        // date, symbol, headline and category all match. A null
                                        // field throws, is logged and counts as no match.
                                        if (calList.get(j).getGeneral_assembly_meeting_date().equals(tempList.get(k).getGeneral_assembly_meeting_date()) && calList.get(j).getIssuer_symbol().equals(tempList.get(k).getIssuer_symbol()) && calList.get(j).getHeadline().equals(tempList.get(k).getHeadline()) && calList.get(j).getCategory().equals(tempList.get(k).getCategory())) {
                                            x++;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (x == 0)
                                    tempList.addAll(addTempListAdditionalItems(calList.get(j)));
                            }
                        }
                    }
                }
                // A proposed entry without a meeting date is not matched with others and is
                // expanded on its own.
                if (calList.get(i).getGeneral_assembly_meeting_date() == null)
                    tempList.addAll(addTempListAdditionalItems(calList.get(i)));
            }
        }
        // Second pass: keeps confirmed items and those proposed items that no confirmed item of
        // the same issuer covers, in their existing order.
        ArrayList<CalListRootModel> newList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            int x = 0;
            if (tempList.get(i).getCategory().equals("calendar_proposed")) {
                for (int j = 0; j < tempList.size(); j++) {
                    try {
                        // Only the first two tokens form the key, so "August 30, 2019 6:36:50 AM"
                        // becomes "August30," and the year is not compared.
                        String date1 = tempList.get(i).getGeneral_assembly_meeting_date().split(" ")[0] + tempList.get(i).getGeneral_assembly_meeting_date().split(" ")[1];
                        String date2 = tempList.get(j).getGeneral_assembly_meeting_date().split(" ")[0] + tempList.get(j).getGeneral_assembly_meeting_date().split(" ")[1];
                        // For example, proposed and confirmed "August 30" items for one issuer
                        // leave only the confirmed one in the result.
                        if (tempList.get(j).getIssuer_symbol().equals(tempList.get(i).getIssuer_symbol()) && date1.equals(date2) && tempList.get(j).getCategory().equals("calendar_confirmed")) {
                            x++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (x == 0) {
                newList.add(tempList.get(i));
            }
        }
        return newList;
    }


    // below method is for checking dates in between
    public boolean checkDateinBetween(String checkingDate, String fDate, String tDate) {
        String date = checkingDate;
        boolean returnCheck = false;
        String check = date.split(" ")[0] + " " + checkingDate.split(" ")[1] + " " + checkingDate.split(" ")[2];
        if (date != null) {
            try {
                SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd, yyyy", new Locale("en"));
                Date check1 = formatter1.parse(check);
                SimpleDateFormat original_Format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                Date date1 = original_Format.parse(fDate);
                Date date2 = original_Format.parse(tDate);
                // Both bound dates are at midnight, so a check date equal to either bound counts
                // as inside.
                if (date1.equals(check1) || date2.equals(check1))
                    returnCheck = true;
                else if (check1 != null) {
                    if (check1.after(date1) && check1.before(date2))
                        returnCheck = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else
            returnCheck = false;

        return returnCheck;
    }


    // this is only list distributors, it will create identical class instances with different list if the event contains multiple list in it.
    public CalListRootModel setCatListNewInstance(CalListRootModel calListRootModel, String header, String date) {
        CalListRootModel newModel = new CalListRootModel(
                calListRootModel.getId(),
                calListRootModel.getPublication_date(),
                calListRootModel.getHeadline(),
                calListRootModel.getIssuer_symbol(),
                calListRootModel.getCategory(),
                calListRootModel.getBoard_of_directors_meeting_date(),
                calListRootModel.getGeneral_assembly_meeting_date(),
                calListRootModel.getLast_entitlement_date(),
                calListRootModel.getEx_dividend_date(),
                calListRootModel.getRegister_closing_date(),
                calListRootModel.getCash_dividends(),
                calListRootModel.getBonus_share(),
                calListRootModel.getNew_issuance(),
                calListRootModel.getShares_split(),
                calListRootModel.getCapital_deduction(),
                calListRootModel.getAdjusted_price(),
                calListRootModel.getResources()
        );
        newModel.setHeadline(header);
        newModel.setGeneral_assembly_meeting_date(date);
        return newModel;
    }

    // this will distribute the additional list info of an event datewise: one item for the event itself plus one for each entitlement, register closing and ex-dividend date in range.
    public List<CalListRootModel> addTempListAdditionalItems(CalListRootModel calListRootModel) {
        // GM is checked first, so a headline containing both labels becomes the GM label.
        if (calListRootModel.getHeadline().contains(getString(R.string.Corp_GM))) {
            calListRootModel.setHeadline(getString(R.string.Corp_GM));
        } else if (calListRootModel.getHeadline().contains(getString(R.string.Corp_BOD))) {
            calListRootModel.setHeadline(getString(R.string.Corp_BOD));
        }
        List<CalListRootModel> tempList = new ArrayList<>();
        // A proposed entry with a board meeting date takes that date as its meeting date and
        // becomes confirmed. Later passes over calList see it as confirmed.
        if (calListRootModel.getCategory().equalsIgnoreCase("calendar_proposed") && calListRootModel.getBoard_of_directors_meeting_date() != null) {
            calListRootModel.setGeneral_assembly_meeting_date(calListRootModel.getBoard_of_directors_meeting_date());
            calListRootModel.setCategory("calendar_confirmed");
        }
        // The first item is the event itself, at its possibly replaced date.
        tempList.add(setCatListNewInstance(calListRootModel, calListRootModel.getHeadline(), calListRootModel.getGeneral_assembly_meeting_date()));

        // An entitlement item is added only when its date falls inside the loaded month.
        if (calListRootModel.getLast_entitlement_date() != null && checkDateinBetween(calListRootModel.getLast_entitlement_date(), From, To)) {
            String LEDupdate = getString(R.string.Corp_LE) + "(";
            // Each non-empty share field appends ",<value>% <label>" to the entitlement headline.
            if (calListRootModel.getCash_dividends() != null && !calListRootModel.getCash_dividends().equalsIgnoreCase("")) {
                LEDupdate = LEDupdate + ("," + calListRootModel.getCash_dividends() + "% " + getString(R.string.Corp_CSHDIV));
            }
            if (calListRootModel.getBonus_share() != null && !calListRootModel.getBonus_share().equalsIgnoreCase("")) {
                LEDupdate = LEDupdate + ("," + calListRootModel.getBonus_share() + "% " + getString(R.string.Corp_BONUS));
            }
            if (calListRootModel.getNew_issuance() != null && !calListRootModel.getNew_issuance().equalsIgnoreCase("")) {
                LEDupdate = LEDupdate + ("," + calListRootModel.getNew_issuance() + "% " + getString(R.string.Corp_NEWIS));
            }
            if (calListRootModel.getShares_split() != null && !calListRootModel.getShares_split().equalsIgnoreCase("")) {
                LEDupdate = LEDupdate + ("," + calListRootModel.getShares_split() + "% " + getString(R.string.Corp_ShARESPLIT));
            }
            if (calListRootModel.getCapital_deduction() != null && !calListRootModel.getCapital_deduction().equalsIgnoreCase("")) {
                LEDupdate = LEDupdate + ("," + calListRootModel.getCapital_deduction() + "% " + getString(R.string.Corp_CAPDE));
            }
            LEDupdate = LEDupdate + ")";
            // Removes the comma that the first part leaves after the opening bracket. For example,
            // cash 10 and bonus 5 give "LE(,10% CSH,5% BONUS)" before and "LE(10% CSH,5% BONUS)"
            // after, where LE, CSH and BONUS stand for the string resources. With no parts, the
            // headline stays "LE()".
            LEDupdate = LEDupdate.replace(getString(R.string.Corp_LE) + "(,", getString(R.string.Corp_LE) + "(");
            tempList.add(setCatListNewInstance(calListRootModel, LEDupdate, calListRootModel.getLast_entitlement_date()));
        }
        if (calListRootModel.getRegister_closing_date() != null && checkDateinBetween(calListRootModel.getRegister_closing_date(), From, To)) {
            tempList.add(setCatListNewInstance(calListRootModel, getString(R.string.Corp_RG), calListRootModel.getRegister_closing_date()));
        }
        if (calListRootModel.getEx_dividend_date() != null && checkDateinBetween(calListRootModel.getEx_dividend_date(), From, To)) {
             // The adjusted price text "false" gives a plain ex-dividend item, and "true" adds the
             // trading-resumes note. Any other text adds no ex-dividend item.
             if (calListRootModel.getAdjusted_price().equalsIgnoreCase("false")) {
                tempList.add(setCatListNewInstance(calListRootModel, getString(R.string.Corp_EX), calListRootModel.getEx_dividend_date()));
            } else if (calListRootModel.getAdjusted_price().equalsIgnoreCase("true")) {
                tempList.add(setCatListNewInstance(calListRootModel, getString(R.string.Corp_EX) + " ( " + getString(R.string.Corp_TRADINGRESUMES) + " ) ", calListRootModel.getEx_dividend_date()));
            }
        }
        return tempList;
    }

    // this will list all the dates in between holiday list start date and end date.
    private static List<String> getAllDatesinBetween(String fd, String td) {
        List<String> dates = new ArrayList<>();
        DateFormat formatter;

        formatter = new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en")); // date format
        Date dateN = null;

        Date date = null;
        try {
            dateN = formatter.parse(fd);
            date = formatter.parse(td);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar start = Calendar.getInstance();
        start.setTime(dateN);
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        // The end is moved one day later so the loop includes the end day. Each string keeps the
        // start's time of day.
        end.add(Calendar.DATE, 1);
        for (; start.before(end); start.add(Calendar.DATE, 1)) {
            Date result = start.getTime();
            dates.add(new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en")).format(result));
        }
        return dates;
    }

    // setting weeks view of calender...first transforming the view according to requirements.
    public void setWeekView() {
        if (!weekViewCheck) {
            weekViewCheck = true;
            top_ll.setVisibility(View.GONE);
            compactCalendarView.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            parentWeek.setVisibility(View.VISIBLE);
            // In week mode, the list container sits below the week strip with a top margin of 20
            // pixels.
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 20, 0, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.parentWeek);
            rv_ll.setLayoutParams(layoutParams);
        } else {
            weekViewCheck = false;
            top_ll.setVisibility(View.VISIBLE);
            compactCalendarView.setVisibility(View.VISIBLE);
            parentWeek.setVisibility(View.GONE);
            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In month mode, the list container goes back below the compact calendar with no
            // margin.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.compactcalendar_view);
            rv_ll.setLayoutParams(layoutParams);
        }
        // This runs in both directions. It rebuilds the list and makes rv visible again after the
        // week branch hid it.
        initializeWeeklyCal();
    }

    // shows a popup to choose which of the two attachments of an event to open.
    public void showAttachmentListingPopup(final int position) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(CalendarActivity.this);
        builderSingle.setTitle(getString(R.string.Corp_Listing_heading));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CalendarActivity.this, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.Corp_Attachment1));
        arrayAdapter.add(getString(R.string.Corp_Attachment2));

        builderSingle.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which follows the order in which the labels were added, 0 for the first resource
                // and 1 for the second.
                if (which == 0) {
                    Uri uri = Uri.parse("http://feeds.portal.example/documents" + adapter.getItem(position).getResources().get(0).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (which == 1) {
                    Uri uri = Uri.parse("http://feeds.portal.example/documents" + adapter.getItem(position).getResources().get(1).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        builderSingle.show();
    }

    /*Week calendar methods and functions*/
    // INITIALIZING WEEK CALENDAR WITH ALL DEGCORATORS.
    private void initializeWeeklyCal() {
        int year = (Integer.parseInt(selectedDate.split("-")[0]));

        int month = (Integer.parseInt((selectedDate.split("-")[1])) - 1);
        int day = (Integer.parseInt(selectedDate.split("-")[2]));

        Calendar cal = Calendar.getInstance(new Locale("en"));
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // getActualMaximum gives the month's real last day, for example 28 or 29 for February.
        cal.set(cal.DATE, cal.getActualMaximum(cal.DATE));

        Calendar calStart = Calendar.getInstance(new Locale("en"));
        calStart.set(Calendar.YEAR, year);
        calStart.set(Calendar.MONTH, month);
        calStart.set(calStart.DATE, 1);

        // CalendarDay.from is given months from 1 to 12 here, while Calendar counts from 0. For
        // example, Calendar month 7 is passed as 8 for August.
        CalendarDay dateMin = CalendarDay.from(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH) + 1, calStart.get(Calendar.DAY_OF_MONTH));
        CalendarDay dateMax = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        // The minimum and maximum dates keep the week strip from paging outside the selected
        // month.
        calendarView.state().edit()
                .setMinimumDate(dateMin)
                .setMaximumDate(dateMax)
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        calendarView.setCurrentDate(CalendarDay.from(year, month + 1, day));
        calendarView.setSelectedDate(CalendarDay.from(year, month + 1, day));
        calendarView.setOnDateChangedListener(this);
        // setRV runs before the events are read below. If the flag was still set, it has just put
        // the month's dots on the compact calendar.
        setRV(getConfirmCalLogic(calList));
        rv.setVisibility(View.VISIBLE);
        calendarView.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calPopupSelectionDate();
            }
        });

        // The dots come from the events stored on the compact calendar, not from calList.
        List<Event> eventList = compactCalendarView.getEventsForMonth(calStart.getTime());
        LinkedHashMap<String, List<Integer>> dateList = new LinkedHashMap<>();
        // This format is used only for the grouping keys and is parsed back with the same
        // formatter below.
        final SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < eventList.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(eventList.get(i).getTimeInMillis());
            // Colours are grouped per day in order of appearance. For example, two events on
            // 2019-08-30 give the key "2019-08-30" with both colours.
            if (dateList.get(temp.format(c.getTime())) == null) {
                List<Integer> intList = new ArrayList<>();
                intList.add(eventList.get(i).getColor());
                dateList.put(temp.format(c.getTime()), intList);
            } else {
                List<Integer> intList = new ArrayList<>();
                intList.addAll(dateList.get(temp.format(c.getTime())));
                intList.add(eventList.get(i).getColor());
                dateList.put(temp.format(c.getTime()), intList);
            }
        }
        // Each day gets its own decorator with its own colour list.
        for (Map.Entry<String, List<Integer>> entry : dateList.entrySet()) {
            String key = entry.getKey();
            List<Integer> value = entry.getValue();

            try {
                Calendar c = Calendar.getInstance();
                c.setTime(temp.parse(key));
                List<CalendarDay> dateList1 = new ArrayList<>();
                dateList1.add(CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));

                calendarView.addDecorator(new EventDecorator(dateList1, value));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a coloured dot under a day for each event, at most two dots followed by a "+".
     */
    public class CustomMultipleDotSpan implements LineBackgroundSpan {
        private List<Integer> color = new ArrayList<>();
        private final float radius = 8;

        public CustomMultipleDotSpan(List<Integer> color) {
            this.color = color;
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
            // The count is capped at 5, but the loop stops at the third entry, so at most two dots
            // and one "+" are drawn.
            final int length = (this.color.size() <= 5) ? this.color.size() : 5;
            // The offset centres the row. With three colours it starts at -20, so the dots sit at
            // -20 and 0 and the "+" lands at +10 from the day's centre.
            int startx = ((length - 1) * -10);
            for (int i = 0; i < length; i++) {
                final int colorItem = paint.getColor();
                // A colour value of 0 leaves the paint's current colour in place.
                if (this.color.get(i) != 0)
                    paint.setColor(this.color.get(i));
                // From the third colour onward, a grey "+" replaces further dots and the paint
                // colour is restored before stopping.
                if (i > 1) {
                    paint.setColor(Color.parseColor("#696969"));
                    canvas.drawText("+", ((left + right) / 2) + startx - 10, bottom + 30, paint);
                    paint.setColor(colorItem);
                    break;
                }
                // Each dot is drawn 20 pixels below the cell bottom, and the paint colour is
                // restored so the day text keeps its own colour.
                canvas.drawCircle((left + right) / 2 + startx, bottom + 20, radius, paint);
                paint.setColor(colorItem);
                startx = startx + 20;
            }
        }
    }

    // Decorates the given days with the coloured event dots.
    public class EventDecorator implements DayViewDecorator {
        private List<Integer> color = new ArrayList<>();
        private final HashSet<CalendarDay> dates;

        public EventDecorator(Collection<CalendarDay> dates, List<Integer> color) {
            // The days are copied into a HashSet so that shouldDecorate is a plain lookup per
            // drawn day.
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

    // refreshing the list for the day selected in the week calendar.
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        if (selected) {
            selectedDate = f.format(date.getDate());
        }
        setRV(getConfirmCalLogic(calList));
    }

    /*this is a place where you can do your custom click listeners*/
    @Override
    public void onViewClicks(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(CalendarActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                    addEventToCal(pos);
                } else {
                    Toast.makeText(CalendarActivity.this, "Permission Canceled", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // Permissions functions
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

    // final function for adding event into calendar
    public void addEventToCal(int position) {
        String date = adapter.getItem(position).getGeneral_assembly_meeting_date();// August 30, 2019 6:36:50 AM
        // Keeps the month, day and year tokens, such as "August 30, 2019", and drops the time.
        String fittedDate = date.split(" ")[0] + " " + date.split(" ")[1] + " " + date.split(" ")[2];
        // A full month name is parsed in UTC, so the event starts at midnight UTC of that day,
        // matching the UTC event time zone set below.
        SimpleDateFormat formatter1 = new SimpleDateFormat("MMMM dd, yyyy", new Locale("en"));
        SimpleDateFormat oldFormatter1 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
        oldFormatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date eventDate = formatter1.parse(fittedDate);
            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.TITLE, adapter.getItem(position).getIssuer_symbol());
            values.put(CalendarContract.Events.DESCRIPTION, adapter.getItem(position).getHeadline());

            values.put(CalendarContract.Events.EVENT_LOCATION, "");
            values.put(CalendarContract.Events.DTSTART, eventDate.getTime());
            // Start and end are equal. ALL_DAY marks the event as spanning the whole day, and
            // HAS_ALARM 0 adds no reminder.
            values.put(CalendarContract.Events.DTEND, eventDate.getTime());
            values.put(CalendarContract.Events.ALL_DAY, 1);
            values.put(CalendarContract.Events.HAS_ALARM, 0);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // A null URI means no row was inserted. A toast is shown and the confirmation is
            // skipped.
            if (uri == null) {
                Toast.makeText(CalendarActivity.this, "Event could not be added", Toast.LENGTH_SHORT).show();
                return;
            }
            showProgressDialog();
            // The confirmation appears after a fixed 1000 ms delay behind the progress dialog. It
            // is shown only when insert returned a row. The date in the message is formatted as
            // "dd-MM-yyyy", for example "30-08-2019".
            new Handler().postDelayed(() -> {
                dismissProgressDialog();
                String message;
                try {
                    message = getString(R.string.Corp_AddToCal1, adapter.getItem(position).getHeadline().toString(), adapter.getItem(position).getIssuer_symbol().toString(), oldFormatter1.format(formatter1.parse(fittedDate)).toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    message = getString(R.string.Corp_AddToCal1, adapter.getItem(position).getHeadline().toString(), adapter.getItem(position).getIssuer_symbol().toString(), fittedDate.toString());
                }
                new AlertDialog.Builder(CalendarActivity.this)
                        .setTitle(getString(R.string.Corp_DFM))
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            // The dialog is automatically dismissed when a dialog button is clicked.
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
