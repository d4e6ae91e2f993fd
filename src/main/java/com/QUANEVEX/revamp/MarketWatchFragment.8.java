package com.QUANEVEX.revamp;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalHolidayMainModel;
import com.QUANEVEX.corporatecalendar.models.CalHolidayModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.corporatecalendar.models.CalMainModel;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.Resource;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import io.realm.Realm;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the market watch screen's month calendar, which merges corporate events with exchange
 * holidays, plus a short list of disclosures.
 */
public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {
    View itemView;
    boolean monthlyFreshCheck = true;
    private APIInterface apiService;
    String language;
    APIInterface apiSer;
    CompactCalendarView compactCalendarView;
    TextView date;
    String selectedDate;
    List<CalListRootModel> calList = new ArrayList<>();
    List<CalHolidayModel> holidayList = new ArrayList<>();
    String From, To;
    private List<Disclosure> disclosureList;

    List<TopStocksMainModel> list = new ArrayList<>();

    /**
     * Returns the first stored WatchListModel as a copy detached from Realm, so callers can use it
     * without an open Realm instance.
     */
    public WatchListModel getMainTable() {
        WatchListModel res = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
        return Realm.getDefaultInstance().copyFromRealm(res);
    }

    private void getDisclosuresDataNew() {
        // The response is read as a JSON array of disclosure objects. Any parse or field error
        // ends in the catch below, and setDisclosures is then skipped.
        String response = CommonMethods.MakeCorporateCalendar_NetworkCall("Command=GetCompanyDisclosures&Market=All&Skip=0&Take=20&Language=" + language);

        try {
            JSONArray jsonArray = new JSONArray(response);
            disclosureList = new ArrayList<>();
            int itmCount = jsonArray.length();
            // Only the first five items are shown, even though the request asks for twenty.
            if (itmCount > 5) {
                itmCount = 5;
            }

            for (int i = 0; i < itmCount; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Disclosure disclosure = new Disclosure();
                disclosure.date = jsonObject.getString("publication_date");
                disclosure.headline = jsonObject.getString("headline");
                disclosure.issuer = jsonObject.getString("issuer");
                disclosure.announcement_type = jsonObject.getString("announcement_type");

                // For items whose type is "dfm disclosure" the issuer_symbol field is used. For
                // every other type the issuer name stands in as the symbol.
                if (jsonObject.getString("announcement_type").trim().toLowerCase().equals("dfm disclosure")) {
                    disclosure.issuer_symbol = jsonObject.getString("issuer_symbol");
                } else {
                    disclosure.issuer_symbol = jsonObject.getString("issuer");
                }
                disclosure.resources = new ArrayList<Resource>();

                if (jsonObject.has("resources") && jsonObject.getString("resources") != "null") {
                    JSONArray jsonArray1 = jsonObject.getJSONArray("resources");
                    if (jsonArray1.length() > 0) {

                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                            Resource resource = new Resource();
                            resource.c_date = jsonObject1.getString("c_date");
                            resource.category = jsonObject1.getString("category");
                            resource.id = jsonObject1.getString("id");
                            resource.description = jsonObject1.getString("description");
                            resource.language = jsonObject1.getString("language");
                            resource.postfix = jsonObject1.getString("r_path");
                            resource.type = jsonObject1.getString("type");

                            disclosure.resources.add(resource);
                        }
                    }
                }
                disclosureList.add(disclosure);
            }
            setDisclosures();


        } catch (Exception e) {
            e.printStackTrace();
            CommonMethods.apiErrorLog(e);
        }
    }

    private void getDisclosuresData() {
        disclosureList = new ArrayList<>();

        // The whole list is replaced by the response body in onResponse, and the progress dialog
        // is dismissed on both success and failure.
        apiService.DFM_DisclosureAndNews("prototype_efsah", "Disclosure,DFM%20News", language, "100", "0", "true", "MMM dd, yyyy hh:mm tt", "json").enqueue(new Callback<Disclosures>() {
            @Override
            public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                dismissProgressDialog();
                Disclosures disclosures = response.body();
                disclosureList = disclosures.getDisclosures();
                setDisclosures();
            }

            @Override
            public void onFailure(Call<Disclosures> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds the month calendar and loads the current month's holidays and events.
     */
    public void calanderView() {
        // This client is separate from apiService, and the holiday and corporate calendar calls
        // below go through it.
        apiSer = APIClient.getClientInstanceForCorpCal().create(APIInterface.class);
        compactCalendarView = itemView.findViewById(R.id.compactcalendar_view);
        date = itemView.findViewById(R.id.date);

        ImageView nextBtn = (ImageView) itemView.findViewById(R.id.next);
        ImageView perviousBtn = (ImageView) itemView.findViewById(R.id.previous);
        // For Arabic, the calendar uses Dubai time and right-to-left layout. Dates sent to the API
        // are still formatted with an English locale so their digits stay ASCII.
        if (language.equals("ar")) {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Dubai");
            Locale locale = new Locale("ar");
            compactCalendarView.setLocale(timeZone, locale);
            compactCalendarView.setIsRtl(true);
        }
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {

            @Override
            public void onDayClick(Date dateClicked) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = sdf.format(dateClicked);
                Bundle b = new Bundle();
                b.putString("obj", selectedDate);
                // Passes the clicked day as yyyy-MM-dd under the key "obj" to the corporate
                // calendar destination.
                Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_corpCalendar_ND, b);
            }

            @Override
            public void onMonthScroll(Date dateClicked) {
                // Old month events are cleared before the new month is requested, so markers from
                // two months never show together.
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();
                // Same locale as the header text is parsed with in calPopupSelectionDate
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
                // The header text is later parsed back with this same US "MMMM yyyy" pattern, so
                // both formats must change together.
                date.setText(sdf.format(dateClicked));

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = sdf2.format(dateClicked);

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                firstTimeCalling(sdf1.format(dateClicked));
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                compactCalendarView.scrollRight();
            }
        });
        perviousBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();
            }
        });
        // Header and first load start at today's month; firstTimeCalling widens that to the whole
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
        String strDate = sdf.format(new Date());
        date.setText(strDate);

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calPopupSelectionDate();
            }
        });

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        firstTimeCalling(sdf1.format(new Date()));
    }

    /**
     * Opens a date picker at the month shown in the header, then reloads the calendar for the
     * month picked.
     */
    public void calPopupSelectionDate() {
        SimpleDateFormat dateFormatterTemp = new SimpleDateFormat("MMMM yyyy", Locale.US);
        Date lastSelectedDateTemp = null;
        try {
            // The header holds only month and year, so the parsed date always falls on day 1 of
            // that month.
            lastSelectedDateTemp = dateFormatterTemp.parse(date.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String curdate = dateFormatter.format(lastSelectedDateTemp);
        int year = Integer.parseInt(curdate.split("-")[0]);
        int month = Integer.parseInt(curdate.split("-")[1]);
        // Calendar months are zero-based, so for example "2024-03-01" gives month index 2.
        month = month - 1;
        int day = Integer.parseInt(curdate.split("-")[2]);
        Calendar c = Calendar.getInstance(new Locale("en"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);

        CommonMethods.displaySpecificDatePickerDialog(getActivity(), new OnDateSelectionListener() {
            @Override
            public void onDateSelected(String selectedDate) {
                // The picker hands back the date as day-month-year, for example "15-03-2024", so
                // the year comes from the last part.
                final int inYear = Integer.parseInt(selectedDate.split("-")[2]);
                final int inMonth = Integer.parseInt(selectedDate.split("-")[1]) - 1;
                final int inDayOfMonth = Integer.parseInt(selectedDate.split("-")[0]);

                Calendar calendar = Calendar.getInstance(new Locale("en"));
                calendar.set(Calendar.YEAR, inYear);
                calendar.set(Calendar.MONTH, inMonth);
                calendar.set(Calendar.DAY_OF_MONTH, inDayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
                date.setText(sdf.format(calendar.getTime()));
                compactCalendarView.setCurrentDate(calendar.getTime());

                // The picked month is reset the same way as a scroll: events are cleared and the
                // whole month is reloaded.
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                firstTimeCalling(sdf1.format(calendar.getTime()));
            }
        }, false, c);
    }


    /**
     * Turns any yyyy-MM-dd day into a full-month range. For example, "2024-02-15" gives from
     * "2024-02-01" and to "2024-02-29".
     */
    private void firstTimeCalling(String date) {
        selectedDate = date;
        String startDetail = date;
        int year = Integer.parseInt(startDetail.split("-")[0]);
        int month = Integer.parseInt(startDetail.split("-")[1]);
        month = month - 1;
        int day = Integer.parseInt(startDetail.split("-")[2]);
        Calendar c = Calendar.getInstance(new Locale("en"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        String from = sdf.format(c.getTime());
        String thirty = Month30Days(c.getTime(), "en");
        callService(from, thirty);
    }


    /**
     * Holidays are loaded first; their callback then fetches the corporate events for the same
     * range.
     */
    private void callService(String from, String thirty) {
        try {
            // The range is kept in fields so the holiday callback can pass it on to service.
            From = from;
            To = thirty;
            apiSer.getHolidayList(language, from, thirty, "json", "true").enqueue(new Callback<CalHolidayMainModel>() {
                @Override
                public void onResponse(Call<CalHolidayMainModel> call, Response<CalHolidayMainModel> response) {
                    try {
                        // holidayList must be set before service runs, because service merges it
                        // into the event list.
                        holidayList = response.body().getHList();
                        service(From, To);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CalHolidayMainModel> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads corporate events for the range, appends one confirmed entry per holiday day, then
     * filters and shows the result.
     */
    public void service(String from, String thirty) {
        try {
            apiSer.getCorpCalList(language, from, thirty, "json", "true").enqueue(new Callback<CalMainModel>() {
                @Override
                public void onResponse(Call<CalMainModel> call, Response<CalMainModel> response) {
                    try {
                        dismissProgressDialog();
                        CalMainModel baseModel = response.body();
                        calList.clear();
                        // The response list replaces calList, so holidays from an earlier month
                        // are not carried over.
                        calList = baseModel.getCalList();
                        if (holidayList.size() > 0) {
                            for (int i = 0; i < holidayList.size(); i++) {
                                List<String> holidays = getAllDatesinBetween(holidayList.get(i).getFrom_datetime(), holidayList.get(i).getTo_datetime());
                                for (int j = 0; j < holidays.size(); j++) {
                                    String description = "";
                                    if (language.equalsIgnoreCase("ar")) {
                                        description = holidayList.get(i).getHoliday_ar();
                                    } else {
                                        description = holidayList.get(i).getHoliday();
                                    }
                                    // Each holiday day becomes a "calendar_confirmed" entry. The
                                    // day index is its id, and the day string fills the meeting
                                    // date slot that filtering compares on.
                                    CalListRootModel m = new CalListRootModel("" + j, "", getString(R.string.Corp_PUB_Full) + " - " + description, getString(R.string.Corp_DFM), "calendar_confirmed", "", holidays.get(j), null, null, null, null, null, null, null, null, null, null);
                                    calList.add(m);
                                }
                            }

                        }
                        filtering();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CalMainModel> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the last day of the given date's month as yyyy-MM-dd, using the month's real length.
     * For example, any April date gives day 30 and any February 2024 date gives day 29.
     */
    public static String Month30Days(Date currentdate, String calledFromMonth) {
        SimpleDateFormat sdfmonth = new SimpleDateFormat("yyyy-MM-dd", new Locale(calledFromMonth));
        Calendar mycal = Calendar.getInstance();
        mycal.setTime(currentdate);
        mycal.set(Calendar.DAY_OF_MONTH, mycal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String month30Days = sdfmonth.format(mycal.getTime());
        return month30Days;
    }

    /**
     * Lists every day from start to end, both included, in the same text pattern as the input.
     */
    private static List<String> getAllDatesinBetween(String startFrom, String endTo) {
        List<String> dates = new ArrayList<String>();
        String inputPattern = "MMM dd, yyy HH:mm:ss a";
        DateFormat inputFormat = new SimpleDateFormat(inputPattern, new Locale("en"));

        Date from = null,  to = null;
        try {
            from = inputFormat.parse(startFrom);
            to = inputFormat.parse(endTo);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(from);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(to);
        // The end is moved one day on so that the loop, which stops before calendar2, still
        // includes the end day itself.
        calendar2.add(Calendar.DATE, 1);
        while (calendar1.before(calendar2)) {
            SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern, new Locale("en"));
            String getdate = inputFormat1.format(calendar1.getTime());
            dates.add(getdate);
            calendar1.add(Calendar.DATE, 1);
        }
        return dates;
    }


    /**
     * Any error while filtering or binding is swallowed, and the list is then left as it was.
     */
    public void filtering() {
        try {
            List<CalListRootModel> filteredList = getConfirmCalLogic(calList);
            setRV(filteredList);
        } catch (Exception e) {
        }
    }

    /**
     * Keeps all confirmed entries. For an entry with a meeting date, it adds every proposed entry
     * of the same issuer once. Entries with no meeting date are added as they are.
     */
    public List<CalListRootModel> getConfirmCalLogic(List<CalListRootModel> calList) {
        List<CalListRootModel> ints = new ArrayList<>();
        for (int i = 0; i < calList.size(); i++) {

            if (calList.get(i).getCategory().equalsIgnoreCase("calendar_confirmed")) {
                ints.addAll(addTempListAdditionalItems(calList.get(i)));
            } else {
                int tempInt = 0;
                for (int j = 0; j < calList.size(); j++) {
                    // The count only rises when entry i itself has a meeting date, and entry i
                    // always matches its own issuer. So tempInt > 0 means exactly that entry i has
                    // a meeting date.
                    if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol())) {
                        if (calList.get(i).getGeneral_assembly_meeting_date() != null)
                            tempInt++;
                    }
                }
                if (tempInt > 0) {
                    for (int j = 0; j < calList.size(); j++) {
                        if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol())) {
                            if (calList.get(j).getCategory().equalsIgnoreCase("calendar_proposed")) {
                                boolean isHaveValue = false;
                                for (int k = 0; k < ints.size(); k++) {
                                    try {
                                        // A proposed entry is a duplicate when its date, symbol,
                                        // headline and category all match one already added. A
                                        // comparison that throws counts as no match.
                                        if ((calList.get(j).getGeneral_assembly_meeting_date().equals(ints.get(k).getGeneral_assembly_meeting_date())
                                                && calList.get(j).getIssuer_symbol().equals(ints.get(k).getIssuer_symbol())
                                                && calList.get(j).getHeadline().equals(ints.get(k).getHeadline())
                                                && calList.get(j).getCategory().equals(ints.get(k).getCategory()))) {
                                            isHaveValue = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                if (!isHaveValue) {
                                    ints.addAll(addTempListAdditionalItems(calList.get(j)));
                                }
                            }
                        }
                    }
                }
                if (calList.get(i).getGeneral_assembly_meeting_date() == null) {
                    ints.addAll(addTempListAdditionalItems(calList.get(i)));
                }
            }
        }

        List<CalListRootModel> finalList = new ArrayList<CalListRootModel>();

        // Drop proposed entries whose issuer and date already have a confirmed entry
        for (int i = 0; i < ints.size(); i++) {
            boolean isProposedDate = false;
            if (ints.get(i).getCategory().equals("calendar_proposed")) {
                for (int k = 0; k < ints.size(); k++) {
                    try {
                        // Only the first two space-separated parts of the date are compared, so
                        // time of day is ignored. For example, "Mar 12, 2024 10:00:00 AM" yields
                        // "Mar12,". A date with fewer than two parts throws, and the entry is
                        // kept.
                        String a = ints.get(i).getGeneral_assembly_meeting_date().split(" ")[0] + ints.get(i).getGeneral_assembly_meeting_date().split(" ")[1];
                        String b = ints.get(k).getGeneral_assembly_meeting_date().split(" ")[0] + ints.get(k).getGeneral_assembly_meeting_date().split(" ")[1];

                        if (ints.get(k).getIssuer_symbol().equals(ints.get(i).getIssuer_symbol())
                                && a.equals(b)
                                && ints.get(k).getCategory().equals("calendar_confirmed")) {
                            isProposedDate = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!isProposedDate)
                finalList.add(ints.get(i));

        }

        return finalList;
    }


}
