/*
 * Shows the corporate-actions calendar for a date range that starts on a chosen day (today at
 * launch) and ends on the last day of that day's month. callService stores the range in From and
 * To and requests the holiday list. Only after that answer does service request the
 * corporate-action list, so the two calls run in that order and one progress dialog covers both.
 * Each holiday day becomes its own row, and getConfirmCalLogic with addTempListAdditionalItems
 * splits each action into one row per event date inside From..To. filtering then narrows the rows
 * by the type in selectType. setRV sorts the rows by issuer symbol and hands them to the adapter,
 * whose filter follows the search box, and tapping a row opens its attached documents.
 */
package com.QUANEVEX.corporatecalendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalHolidayMainModel;
import com.QUANEVEX.corporatecalendar.models.CalHolidayModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.corporatecalendar.models.CalMainModel;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.CommonMethods;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCalendarActivity extends BaseActivity implements OnItemClickListenerWithId {
    /**
     * Rows from the corporate-action response plus the generated holiday rows. getConfirmCalLogic
     * reads this list, and through addTempListAdditionalItems it rewrites the headline, category
     * and general-assembly date on these same entries.
     */
    List<CalListRootModel> calList = new ArrayList<>();
    /**
     * Holiday periods from the first request; replaced on each successful holiday response and
     * read once per corporate-action response.
     */
    List<CalHolidayModel> holidayList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.selectType)
    OpenSansLightEditText selectType;

    @BindView(R.id.selectDate)
    OpenSansLightEditText selectDate;

    @BindView(R.id.search)
    OpenSansLightEditText search;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.rv_ll)
    LinearLayout rv_ll;

    CalanderRecyclerAdapter adapter;
    APIInterface apiSer;
    /**
     * End and start of the current range as yyyy-MM-dd, set by callService before any request.
     * addTempListAdditionalItems tests event dates against them, so they must match the range the
     * shown rows were fetched for.
     */
    String To;
    String From;
    /**
     * Last picked date as yyyy-MM-dd; it seeds the date picker so the dialog reopens on the
     * previous choice.
     */
    String PreviousSelectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list_corpcal_cal);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        CommonMethods.TrackingScreen(ListCalendarActivity.this, getString(R.string.track_CorpCalList));

        // Both the holiday request and the corporate-action request go through this one service
        // interface.
        apiSer = APIClient.getClientInstanceForCorpCal().create(APIInterface.class);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Corporate Actions Calendar");

        // The field starts on the "all" label, which filtering treats as no type filter when the
        // first response arrives.
        selectType.setText(getString(R.string.all));

        firstTimeCalling();
    }

    private void firstTimeCalling() {
        // The range starts today and runs to the date Month30Days returns, the last day of this
        // month.
        String currentDate = getCurrentDate("en");
        // Splits today's yyyy-MM-dd string into numbers and rebuilds it. Calendar months are
        // zero-based, hence the minus one, so 2024-04-10 sets month 3 and formats again as
        // 2024-04-10.
        int year = Integer.parseInt(currentDate.split("-")[0]);
        int month = Integer.parseInt(currentDate.split("-")[1]);
        month = month - 1;
        int date = Integer.parseInt(currentDate.split("-")[2]);
        Calendar c = Calendar.getInstance(new Locale("en"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        String fromDate = format.format(c.getTime());
        String toDate = Month30Days(new Date(), "en");
        callService(fromDate, toDate);

        // The picker later parses this value as yyyy-MM-dd, while the field shows dd-MM-yyyy; for
        // example, 2024-04-10 is shown as 10-04-2024.
        PreviousSelectedDate = getCurrentDate("en");
        String currentDate1 = getCurrentDate("en");
        selectDate.setText(currentDate1.split("-")[2] + "-" + currentDate1.split("-")[1] + "-" + currentDate1.split("-")[0]);

    }

    /**
     * Stores the range before the first request so that service and the later date checks in
     * addTempListAdditionalItems use the same bounds. The progress dialog shown here is dismissed
     * on a holiday failure or in service's callbacks.
     */
    private void callService(String fromDate, String toDate) {
        From = fromDate;
        To = toDate;
        showProgressDialog();
        apiSer.getHolidayList(language, From, To, "json", "true").enqueue(new Callback<CalHolidayMainModel>() {
            @Override
            public void onResponse(Call<CalHolidayMainModel> call, Response<CalHolidayMainModel> response) {
                // A response with no body makes body() return null, and is handled like a failure.
                if (response.body() == null) {
                    dismissProgressDialog();
                    return;
                }
                // A successful holiday answer chains straight into the corporate-action request
                // with the stored range; holidays are never shown on their own.
                holidayList = response.body().getHList();
                service(From, To);
            }

            @Override
            public void onFailure(Call<CalHolidayMainModel> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the corporate actions for the range, appends one synthetic row per holiday day, and
     * rebuilds the list through filtering. A null body leaves the earlier list on screen.
     */
    public void service(String fromDate, String toDate) {
        apiSer.getCorpCalList(language, fromDate, toDate, "json", "true").enqueue(new Callback<CalMainModel>() {
            @Override
            public void onResponse(Call<CalMainModel> call, Response<CalMainModel> response) {
                // Dismissed before the null check, so the dialog closes on every outcome of this
                // second request.
                dismissProgressDialog();
                if (response.body() == null) {
                    return;
                }
                calList = response.body().getCalList();
                // Shows the raw rows sorted right away; filtering below replaces this adapter with
                // the processed list.
                setRV(calList);

                if (holidayList.size() > 0) {
                    for (int i = 0; i < holidayList.size(); i++) {
                        // A holiday from Apr 10 to Apr 12 gives three date strings, and each
                        // becomes one row.
                        List<String> dateList = getAllDatesinBetween(holidayList.get(i).getFrom_datetime(), holidayList.get(i).getTo_datetime());
                        for (int j = 0; j < dateList.size(); j++) {
                            String hdayName;
                            if (language.equalsIgnoreCase("ar")) {
                                hdayName = holidayList.get(i).getHoliday_ar();
                            } else {
                                hdayName = holidayList.get(i).getHoliday();
                            }

                            // Arguments follow the order setCatListNewInstance uses. The id is the
                            // day index, the issuer symbol is the Corp_DFM text, the category is
                            // calendar_confirmed and the day fills the general-assembly date slot.
                            // Every later date field is null, so addTempListAdditionalItems turns
                            // it into a single row.
                            CalListRootModel cmm = new CalListRootModel("" + j, "", getString(R.string.Corp_PUB_Full) + " - " + hdayName, getString(R.string.Corp_DFM), "calendar_confirmed", "", dateList.get(j), null, null, null, null, null, null, null, null, null, null);
                            calList.add(cmm);
                        }
                    }
                }
                // Reapplies the type already in the field, so a new date range keeps the type the
                // user chose.
                filtering(selectType.getText().toString());
            }

            @Override
            public void onFailure(Call<CalMainModel> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    @OnClick({R.id.selectDate, R.id.selectType})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.selectDate:

                // PreviousSelectedDate is yyyy-MM-dd, so the year is part 0 and the day part 2;
                // the month is made zero-based for Calendar.
                int year = Integer.parseInt(PreviousSelectedDate.split("-")[0]);
                int month = Integer.parseInt(PreviousSelectedDate.split("-")[1]);
                month = month - 1;
                int date = Integer.parseInt(PreviousSelectedDate.split("-")[2]);
                Calendar c = Calendar.getInstance(new Locale("en"));
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, date);
                // The picker opens on c, the last chosen day. Choosing a date starts a fresh pair
                // of requests, and the list changes only when they answer.
                CommonMethods.displaySpecificDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // the picker returns the date as dd-MM-yyyy
                        int year = Integer.parseInt(date.split("-")[2]);
                        int month1 = Integer.parseInt(date.split("-")[1]);
                        month1 = month1 - 1;
                        int day = Integer.parseInt(date.split("-")[0]);
                        Calendar myCalendar = Calendar.getInstance(new Locale("en"));
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, month1);
                        myCalendar.set(Calendar.DAY_OF_MONTH, day);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                        // Formats once as yyyy-MM-dd and reorders the parts, so the field keeps
                        // the dd-MM-yyyy form used at start.
                        selectDate.setText(format.format(myCalendar.getTime()).split("-")[2] + "-" + format.format(myCalendar.getTime()).split("-")[1] + "-" + format.format(myCalendar.getTime()).split("-")[0]);

                        PreviousSelectedDate = format.format(myCalendar.getTime());
                        Calendar c = Calendar.getInstance(new Locale("en"));
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month1);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                        String fromDate = format1.format(c.getTime());
                        // Picking 10-04-2024 gives From 2024-04-10 and To 2024-04-30, the same
                        // rule firstTimeCalling uses for today.
                        String toDate = Month30Days(c.getTime(), "en");
                        callService(fromDate, toDate);

                    }
                }, false, c);

                break;
            case R.id.selectType:

                // No dialog opens when the type list is empty; otherwise the current type is
                // preselected, found by matching the field's text.
                final String[] strArr = CommonMethods.getCorpCalArray(this);
                if (strArr.length > 0) {
                    int pos = CommonMethods.getStringPosition(strArr, selectType.getText().toString());
                    CommonMethods.showListDialog(this, strArr, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            // Only re-filters rows already loaded; no request is made.
                            filtering(item);
                        }
                    }, pos);
                }

                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setRV(List<CalListRootModel> calList) {
        // Sorts the passed list in place, so when it is calList the stored order changes too. A
        // new adapter is made on each call, and the listener below reads the adapter field when
        // text changes, so typing filters the latest list.
        Collections.sort(calList, new SymbolNamesComparator());
        adapter = new CalanderRecyclerAdapter(this, calList, language, "listing");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Any exception from the adapter's filter is printed and swallowed, so text
                    // entry carries on.
                    adapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Orders rows by issuer symbol with String.compareTo, which is case-sensitive, so "abc" sorts
     * after "XYZ". Holiday rows all share the Corp_DFM text and therefore sit together.
     */
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        @Override
        public int compare(CalListRootModel o1, CalListRootModel o2) {
            return o1.getIssuer_symbol().compareTo(o2.getIssuer_symbol());
        }

    }

    /**
     * Formats the device's current date as yyyy-MM-dd; callers here split the result on "-" and
     * parse the parts as numbers.
     */
    public static String getCurrentDate(String language) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale(language));
        final Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return format.format(cal.getTime());
    }

    public static String Month30Days(Date date, String language) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale(language));
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Moves the day to the last day of the date's own month. Example: 2024-04-10 gives
        // 2024-04-30, and 2024-02-10 gives 2024-02-29.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        return format.format(cal.getTime());
    }

    @Override
    public void onItemClick(int parentPos, int position) {
        // One resource opens straight away and two show a chooser; any other count does nothing.
        if (adapter.getItem(position).getResources().size() == 1) {
            // The resource path is appended to the fixed documents address and opened with
            // ACTION_VIEW. parentPos is not read; the row comes from the adapter by position.
            Uri uri = Uri.parse("http://feeds.market.example/documents" + adapter.getItem(position).getResources().get(0).getR_path());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if (adapter.getItem(position).getResources().size() == 2) {
            showAttachmentListingPopup(position);
        }
    }

    // filtering function
    public void filtering(String titleorg) {

        // The "all" label keeps every processed row. Any other label keeps rows whose headline
        // contains the matching short code; for example, the Corp_BOD_Full label keeps rows headed
        // Corp_BOD. A label matching none of the six pairs leaves the list empty. selectType is
        // set afterwards, so the field shows the type applied.
        if (titleorg.equalsIgnoreCase(getString(R.string.all))) {
            setRV(getConfirmCalLogic(calList));
            selectType.setText(getString(R.string.all));
        } else {
            List<CalListRootModel> filterList = new ArrayList<>();
            // Each call reprocesses calList. Because addTempListAdditionalItems rewrites those
            // rows in place, a later call sees proposed rows already turned confirmed and with
            // shortened headlines.
            List<CalListRootModel> getLogicList = getConfirmCalLogic(calList);
            for (int i = 0; i < getLogicList.size(); i++) {
                if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_GM)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_GM_Full))) {
                    filterList.add(getLogicList.get(i));
                } else if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_BOD)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_BOD_Full))) {
                    filterList.add(getLogicList.get(i));
                } else if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_LE)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_LE_Full))) {
                    filterList.add(getLogicList.get(i));
                } else if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_EX)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_EX_Full))) {
                    filterList.add(getLogicList.get(i));
                } else if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_RG)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_RG_Full))) {
                    filterList.add(getLogicList.get(i));
                } else if (getLogicList.get(i).getHeadline().contains(getString(R.string.Corp_PUB)) && titleorg.equalsIgnoreCase(getString(R.string.Corp_PUB_Full))) {
                    filterList.add(getLogicList.get(i));
                }
            }
            setRV(filterList);
            selectType.setText(titleorg);
        }
    }

    /**
     * Turns calList into display rows. Every confirmed row is expanded through
     * addTempListAdditionalItems. A proposed row whose issuer symbol is unique and which has a
     * general-assembly date is expanded, and so is any non-confirmed row without a
     * general-assembly date. A non-confirmed row that has that date but shares its symbol is
     * skipped by the first loop. The result is a new list, but the objects behind it are changed
     * in place.
     */
    public List<CalListRootModel> getConfirmCalLogic(List<CalListRootModel> calList) {
        List<CalListRootModel> tempList = new ArrayList<>();
        for (int i = 0; i < calList.size(); i++) {
            if (calList.get(i).getCategory().equalsIgnoreCase("calendar_confirmed")) {
                tempList.addAll(addTempListAdditionalItems(calList.get(i)));
            } else {

                int counts = 0;
                for (int j = 0; j < calList.size(); j++) {
                    // The date test reads row i, not row j, so counts is 0 when row i has no
                    // general-assembly date and otherwise the number of rows sharing its symbol,
                    // itself included. For example, a symbol with one confirmed and one proposed
                    // row gives 2, and the proposed row is not added here.
                    if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol()) && calList.get(i).getGeneral_assembly_meeting_date() != null) {
                        counts = counts + 1;
                    }
                }

                // With counts at 1, row i is the only row with this symbol, so the inner loop adds
                // it when it is proposed.
                if (counts == 1) {
                    for (int j1 = 0; j1 < calList.size(); j1++) {
                        if (calList.get(j1).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol()) && calList.get(j1).getCategory().equalsIgnoreCase("calendar_proposed")) {
                            tempList.addAll(addTempListAdditionalItems(calList.get(j1)));
                        }
                    }
                }

                if (calList.get(i).getGeneral_assembly_meeting_date() == null) {
                    tempList.addAll(addTempListAdditionalItems(calList.get(i)));
                }


            }
        }
        for (int i = 0; i < calList.size(); i++) {
            if (calList.get(i).getCategory().equalsIgnoreCase("calendar_proposed")) {
                int counts = 0;
                for (int j = 0; j < calList.size(); j++) {
                    if (calList.get(j).getHeadline().equalsIgnoreCase(calList.get(i).getHeadline())) {
                        counts = counts + 1;
                    }
                }
                if (counts == 0) {
                    tempList.addAll(addTempListAdditionalItems(calList.get(i)));
                }
            }
        }

        return tempList;
    }

    /**
     * Inclusive test: true when the date part of dateToTest equals from or to, or lies strictly
     * between them. dateToTest needs at least three space-separated tokens, as in "Apr 15, 2024
     * 10:00:00 AM". Only "Apr 15, 2024" is parsed, so the time is dropped and both sides compare
     * at midnight. With From 2024-04-10 and To 2024-04-30, "Apr 30, 2024 ..." is true and "May 01,
     * 2024 ..." is false. A parse failure returns false.
     */
    public boolean checkDateinBetween(String dateToTest, String from, String to) {
        boolean isBetween = false;
        Date parsedDate = null;
        String dateStr = dateToTest.split(" ")[0] + " " + dateToTest.split(" ")[1] + " " + dateToTest.split(" ")[2];
        if (dateStr != null) {
            try {
                parsedDate = new SimpleDateFormat("MMM dd, yyyy", new Locale("en")).parse(dateStr);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                Date fromDate = format.parse(from);
                Date toDate = format.parse(to);

                if (fromDate.equals(parsedDate) == true) {
                    isBetween = true;
                } else if (toDate.equals(parsedDate) == true) {
                    isBetween = true;
                } else if (parsedDate.after(fromDate) == true && parsedDate.before(toDate) == true) {
                    isBetween = true;
                } else {
                    isBetween = false;
                }
            } catch (ParseException e) {
                isBetween = false;
                e.printStackTrace();
            }

        }

        return isBetween;
    }

    /**
     * Copies every field of cat into a new row, then sets the headline to types and the
     * general-assembly date to date. Each derived row thus carries its own label and event date in
     * the slot the base row uses.
     */
    public CalListRootModel setCatListNewInstance(CalListRootModel cat, String types, String date) {
        CalListRootModel cmm = new CalListRootModel(cat.getId(), cat.getPublication_date(), cat.getHeadline(), cat.getIssuer_symbol(), cat.getCategory(), cat.getBoard_of_directors_meeting_date(), cat.getGeneral_assembly_meeting_date(), cat.getLast_entitlement_date(), cat.getEx_dividend_date(), cat.getRegister_closing_date(), cat.getCash_dividends(), cat.getBonus_share(), cat.getNew_issuance(), cat.getShares_split(), cat.getCapital_deduction(), cat.getAdjusted_price(), cat.getResources());
        cmm.setHeadline(types);
        cmm.setGeneral_assembly_meeting_date(date);
        return cmm;
    }

    /**
     * Builds the rows one action contributes: a base row, then one row each for the
     * last-entitlement, register-closing and ex-dividend dates within From..To. Before copying, it
     * changes cat itself. A headline containing the Corp_GM or Corp_BOD code is cut down to that
     * code, and a proposed row takes its board-meeting date as its general-assembly date and
     * becomes confirmed.
     */
    public List<CalListRootModel> addTempListAdditionalItems(CalListRootModel cat) {

        if (cat.getHeadline().contains(getString(R.string.Corp_GM))) {
            cat.setHeadline(getString(R.string.Corp_GM));
        } else if (cat.getHeadline().contains(getString(R.string.Corp_BOD))) {
            cat.setHeadline(getString(R.string.Corp_BOD));
        }

        if (cat.getCategory().equalsIgnoreCase("calendar_proposed")) {
            cat.setGeneral_assembly_meeting_date(cat.getBoard_of_directors_meeting_date());
            cat.setCategory("calendar_confirmed");
        }

        List<CalListRootModel> tempList = new ArrayList<>();
        // The base row is added whatever its date, even one outside the range.
        tempList.add(setCatListNewInstance(cat, cat.getHeadline(), cat.getGeneral_assembly_meeting_date()));

        if (cat.getLast_entitlement_date() != null && checkDateinBetween(cat.getLast_entitlement_date(), From, To) == true) {
            // With cash 10 and bonus 5 this builds "LE(,10% CSHDIV,5% BONUS)" from the resource
            // texts. The replace below drops the comma after the bracket, giving "LE(10% CSHDIV,5%
            // BONUS)"; with no values set the label is "LE()".
            String leTypesStr = getString(R.string.Corp_LE) + "(";

            if (cat.getCash_dividends() != null && cat.getCash_dividends().equalsIgnoreCase("") == false) {
                leTypesStr = leTypesStr + "," + cat.getCash_dividends() + "% " + getString(R.string.Corp_CSHDIV);
            }
            if (cat.getBonus_share() != null && cat.getBonus_share().equalsIgnoreCase("") == false) {
                leTypesStr = leTypesStr + "," + cat.getBonus_share() + "% " + getString(R.string.Corp_BONUS);
            }
            if (cat.getNew_issuance() != null && cat.getNew_issuance().equalsIgnoreCase("") == false) {
                leTypesStr = leTypesStr + "," + cat.getNew_issuance() + "% " + getString(R.string.Corp_NEWIS);
            }
            if (cat.getShares_split() != null && cat.getShares_split().equalsIgnoreCase("") == false) {
                leTypesStr = leTypesStr + "," + cat.getShares_split() + "% " + getString(R.string.Corp_ShARESPLIT);
            }
            if (cat.getCapital_deduction() != null && cat.getCapital_deduction().equalsIgnoreCase("") == false) {
                leTypesStr = leTypesStr + "," + cat.getCapital_deduction() + "% " + getString(R.string.Corp_CAPDE);
            }
            leTypesStr = leTypesStr + ")";

            leTypesStr = leTypesStr.replace(getString(R.string.Corp_LE) + "(,", getString(R.string.Corp_LE) + "(");


            tempList.add(setCatListNewInstance(cat, leTypesStr, cat.getLast_entitlement_date()));
        }

        if (cat.getRegister_closing_date() != null && checkDateinBetween(cat.getRegister_closing_date(), From, To) == true) {
            tempList.add(setCatListNewInstance(cat, getString(R.string.Corp_RG), cat.getRegister_closing_date()));
        }

        // The label depends on the adjusted-price text: "false" gives the plain Corp_EX label,
        // "true" appends the trading-resumes note in brackets, and any other value adds no
        // ex-dividend row.
        if (cat.getEx_dividend_date() != null && checkDateinBetween(cat.getEx_dividend_date(), From, To) == true) {

            if (cat.getAdjusted_price().equalsIgnoreCase("false")) {

                tempList.add(setCatListNewInstance(cat, getString(R.string.Corp_EX), cat.getEx_dividend_date()));
            } else if (cat.getAdjusted_price().equalsIgnoreCase("true")) {

                tempList.add(setCatListNewInstance(cat, getString(R.string.Corp_EX) + " ( " + getString(R.string.Corp_TRADINGRESUMES) + " ) ", cat.getEx_dividend_date()));
            }
        }
        return tempList;
    }

    // function to get date between two dates with 1 day interval, both ends included
    private static List<String> getAllDatesinBetween(String manage_date_from, String manage_date_to) {
        // Parses both ends as "MMM dd, yyy HH:mm:ss a" and formats each day back in that pattern,
        // so checkDateinBetween can read the first three tokens. Moving the end a day forward and
        // looping while before it keeps the last day: Apr 10 10:00 to Apr 12 08:00 gives Apr 10,
        // 11 and 12, each at 10:00.
        List<String> dates = new ArrayList<String>();
        DateFormat formatter;
        Date startDate = null;
        Date endDate = null;
        formatter = new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en"));
        try {
            startDate = (Date) formatter.parse(manage_date_from);
            endDate = (Date) formatter.parse(manage_date_to);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar beginCal = Calendar.getInstance();
        beginCal.setTime(startDate);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        endCal.add(Calendar.DATE, 1);
        while (beginCal.before(endCal)) {
            dates.add(new SimpleDateFormat("MMM dd, yyy HH:mm:ss a", new Locale("en")).format(beginCal.getTime()));
            // add one day to date
            beginCal.add(Calendar.DATE, 1);
        }

        return dates;
    }

    // attached document listing popup
    public void showAttachmentListingPopup(int position) {
        // Offered when a row has exactly two documents. Item 0 opens the first resource and item 1
        // the second, using the same address rule as onItemClick. Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Corp_Listing_heading));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                ListCalendarActivity.this,
                android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.Corp_Attachment1));
        arrayAdapter.add(getString(R.string.Corp_Attachment2));

        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (which == 0) {
                    Uri uri = Uri.parse("http://feeds.market.example/documents" + adapter.getItem(position).getResources().get(0).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (which == 1) {
                    Uri uri = Uri.parse("http://feeds.market.example/documents" + adapter.getItem(position).getResources().get(1).getR_path());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });
        builder.show();
    }
}
