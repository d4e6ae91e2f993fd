package com.QUANEVEX.revamp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.QUANEVEX.R;
import com.QUANEVEX.TokenDetailsActivity;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.tokennumber.IssueTokenNumberFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import io.realm.Realm;
import io.realm.RealmResults;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {

    TextView date;
    CompactCalendarView compactCalendarView;
    String selectedDate, From, To;
    View previousV;
    int chartPos = 0;
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();

    boolean monthlyFreshCheck = true;
    String language;
    List<TopStocksMainModel> list = new ArrayList<>();


    /**
     * Orders entries by issuer symbol, case-sensitive. A null symbol on the left throws
     * NullPointerException.
     */
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        @Override
        public int compare(CalListRootModel calModels1, CalListRootModel calModels2) {
            return calModels1.getIssuer_symbol().compareTo(calModels2.getIssuer_symbol());
        }
    }

    /**
     * Marks the calendar with corporate events and collects the entries falling on selectedDate,
     * which must be "yyyy-MM-dd". Dates in models are expected as "MMM dd, yyyy HH:mm:ss a" in
     * English.
     */
    public void setRV(List<CalListRootModel> models) {

        if (models == null) {
            return;
        }

        String asa = null;
        List<CalListRootModel> secondList = new ArrayList<>();
        int size = models.size();
        String a[] = new String[size];
        for (int k = 0; k < a.length; k++) {
            a[k] = "";
        }

        try {

            Locale localeEn = new Locale("en");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", localeEn);
            Date selctedDate = sdf1.parse(selectedDate);

            for (int i = 0; i < models.size(); i++) {

                try {
                    String temp_date = models.get(i).getGeneral_assembly_meeting_date();
                    // Keeps the first three space-separated tokens, e.g. "Mar 05, 2021 10:00:00
                    // AM" gives "Mar 05, 2021". Fewer than three tokens throws, and only this
                    // entry is skipped by the inner catch.
                    String dateee = temp_date.split(" ")[0] + " " + temp_date.split(" ")[1] + " " + temp_date.split(" ")[2];
                    Locale localeEnn = new Locale("en");
                    SimpleDateFormat sdfff = new SimpleDateFormat("MMM dd, yyyy", localeEnn);
                    Date selctedDate1 = sdfff.parse(dateee);

                    // Markers are added only on the first call. The flag is cleared after a full
                    // pass, so later calls only rebuild the selected-day list and do not add the
                    // same events to the calendar again.
                    if (monthlyFreshCheck) {

                        Locale localeEn1 = new Locale("en");
                        // The full timestamp is parsed with this pattern for the marker time. If
                        // it does not fit, the exception skips the whole entry, including the
                        // selected-day check below.
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", localeEn1);

                        String dbDate = temp_date;
                        Event actualEventNew = null;

                        // The default event is replaced below if the headline contains one of the
                        // category strings. The first match in the chain decides, so the order of
                        // the checks matters for headlines that hold more than one string.
                        actualEventNew = new Event(getResources().getColor(R.color.Corp_GM_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());

                        if (models.get(i).getHeadline().contains(getString(R.string.Corp_GM))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_GM_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_BOD))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_BOD_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_LE))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_LE_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_EX))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_EX_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_RG))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_RG_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_PUB))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_PUB_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        }

                        // This literal check runs after the localized checks and wins over them,
                        // so an English "Board meeting" headline always gets the board colour.
                        if (models.get(i).getHeadline().contains("Board meeting")) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_BOD_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        }


                        // Put only one marker on the calendar for each day
                        try {
                            // Only one marker per day: the second token of the meeting date is
                            // kept in a[] after each entry, and a later entry with the same token
                            // is not added to the calendar.
                            boolean ex = false;
                            // This scans the whole array, including slots of entries not yet
                            // reached. Those slots still hold the empty string from the start of
                            // the method, so they never match a date token.
                            for (int k = 0; k < a.length; k++) {
                                asa = a[k];
                                if (asa.equals(temp_date.split(" ")[1])) {
                                    ex = true;
                                }

                            }


                            if (!ex) {
                                // The colour chosen by the headline checks above is replaced here,
                                // so every marker on the calendar is drawn in blue_nd. The
                                // headline colours only last until this point.
                                actualEventNew = new Event(getResources().getColor(R.color.blue_nd), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                                compactCalendarView.addEvent(actualEventNew);

                            }
                            // The slot is written even when no marker was added, so every
                            // processed entry counts toward the duplicate check. An entry that
                            // throws before this line leaves its slot empty.
                            a[i] = temp_date.split(" ")[1];
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    // Both dates are at midnight, from day-only patterns, so equality means the
                    // same calendar day.
                    if (selctedDate.compareTo(selctedDate1) == 0) {
                        secondList.add(models.get(i));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // This is only reached if selectedDate parsed, so a bad selectedDate leaves the flag
            // set and the next call adds markers again.
            monthlyFreshCheck = false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // secondList is sorted by issuer symbol. It is local, so the result is not kept after this
        // method returns.
        Collections.sort(secondList, new SymbolNamesComparator());
    }


    /**
     * Expands one calendar entry into one row per date field inside the From..To range. The first
     * row always uses the meeting date. Other rows are added for the entitlement, register closing
     * and ex-dividend dates. The object passed in is changed: its headline, and for proposed
     * entries with a board date, also its date and category.
     */
    public List<CalListRootModel> addTempListAdditionalItems(CalListRootModel object) {

        if (object.getHeadline().contains(getString(R.string.Corp_GM))) {
            object.setHeadline(getString(R.string.Corp_GM));
        } else if (object.getHeadline().contains(getString(R.string.Corp_BOD))) {
            object.setHeadline(getString(R.string.Corp_BOD));
        }

        // Builds "LE(,x% A,y% B)". Each part starts with a comma, and the replace below removes
        // the comma after "(". With no parts the result is "LE()".
        String le = getString(R.string.Corp_LE) + "(";
        List<CalListRootModel> tempList = new ArrayList<>();

        // A proposed entry that has a board meeting date is shown as confirmed on that date.
        if (object.getCategory().equalsIgnoreCase("calendar_proposed")) {
            if (object.getBoard_of_directors_meeting_date() != null) {
                object.setGeneral_assembly_meeting_date(object.getBoard_of_directors_meeting_date());
                object.setCategory("calendar_confirmed");
            }
        }
        tempList.add(setCatListNewInstance(object, object.getHeadline(), object.getGeneral_assembly_meeting_date()));

        if (object.getLast_entitlement_date() != null) {

            if (checkDateinBetween(object.getLast_entitlement_date(), From, To)) {

                if (object.getCash_dividends() != null && !object.getCash_dividends().equalsIgnoreCase("")) {
                    le = le + "," + object.getCash_dividends() + "% " + getString(R.string.Corp_CSHDIV);
                }
                if (object.getBonus_share() != null && !object.getBonus_share().equalsIgnoreCase("")) {
                    le = le + "," + object.getBonus_share() + "% " + getString(R.string.Corp_BONUS);
                }
                if (object.getNew_issuance() != null && !object.getNew_issuance().equalsIgnoreCase("")) {
                    le = le + "," + object.getNew_issuance() + "% " + getString(R.string.Corp_NEWIS);
                }
                if (object.getShares_split() != null && !object.getShares_split().equalsIgnoreCase("")) {
                    le = le + "," + object.getShares_split() + "% " + getString(R.string.Corp_ShARESPLIT);
                }
                if (object.getCapital_deduction() != null && !object.getCapital_deduction().equalsIgnoreCase("")) {
                    le = le + "," + object.getCapital_deduction() + "% " + getString(R.string.Corp_CAPDE);
                }
                le = le + ")";
                le = le.replace(getString(R.string.Corp_LE) + "(,", getString(R.string.Corp_LE) + "(");
                tempList.add(setCatListNewInstance(object, le, object.getLast_entitlement_date()));
            }
        }


        if (object.getRegister_closing_date() != null) {

            if (checkDateinBetween(object.getRegister_closing_date(), From, To)) {
                tempList.add(setCatListNewInstance(object, getString(R.string.Corp_RG), object.getRegister_closing_date()));
            }
        }


        if (object.getEx_dividend_date() != null) {
            if (checkDateinBetween(object.getEx_dividend_date(), From, To)) {

                // The ex-dividend row is added only when adjusted_price is exactly "true" or
                // "false", ignoring case. Any other value adds no row, and null throws.
                if (object.getAdjusted_price().equalsIgnoreCase("false")) {
                    tempList.add(setCatListNewInstance(object, getString(R.string.Corp_EX), object.getEx_dividend_date()));

                } else if (object.getAdjusted_price().equalsIgnoreCase("true")) {
                    tempList.add(setCatListNewInstance(object, getString(R.string.Corp_EX) + " ( " + getString(R.string.Corp_TRADINGRESUMES) + " ) ", object.getEx_dividend_date()));
                }

            }

        }
        return tempList;
    }


    /**
     * True when the date part of checkTime falls in fromTime..toTime, both ends included. Both
     * bounds are "yyyy-MM-dd". A parse failure returns false.
     */
    public boolean checkDateinBetween(String checkTime, String fromTime, String toTime) {

        // temp is built by concatenation, so it is never null. A checkTime with fewer than three
        // tokens throws here instead of reaching the check.
        String temp = checkTime.split(" ")[0] + " " + checkTime.split(" ")[1] + " " + checkTime.split(" ")[2];
        if (temp != null) {
            try {
                Locale localeee = new Locale("en");
                SimpleDateFormat sdfa1 = new SimpleDateFormat("MMM dd, yyyy", localeee);
                Date selctedDatea = sdfa1.parse(temp);

                Locale localeeA = new Locale("en");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", localeeA);

                Date dateFrom = sdf1.parse(fromTime);
                Date dateTo = sdf1.parse(toTime);

                if (dateFrom.equals(selctedDatea)) {
                    return true;
                }
                if (dateTo.equals(selctedDatea)) {
                    return true;
                }


                return selctedDatea.after(dateFrom) && selctedDatea.before(dateTo);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Copies every field of in, then overrides the headline and puts date into the general
     * assembly date field. The row's date is therefore always read from that field.
     */
    public CalListRootModel setCatListNewInstance(CalListRootModel in, String headline, String date) {
        CalListRootModel calListRootModel = new CalListRootModel(in.getId(), in.getPublication_date(), in.getHeadline(), in.getIssuer_symbol(), in.getCategory(), in.getBoard_of_directors_meeting_date(), in.getGeneral_assembly_meeting_date(),
                in.getLast_entitlement_date(), in.getEx_dividend_date(), in.getRegister_closing_date(), in.getCash_dividends(), in.getBonus_share(), in.getNew_issuance(), in.getShares_split(),
                in.getCapital_deduction(), in.getAdjusted_price(), in.getResources());
        calListRootModel.setHeadline(headline);
        calListRootModel.setGeneral_assembly_meeting_date(date);


        return calListRootModel;
    }


    @Override
    public void onClick(View v) {
        // previousV must already point to a TextView. If it is null, the cast works but
        // setTextColor throws, the new tab is not highlighted, and previousV is not updated.
        try {
            ((TextView) previousV).setTextColor(Color.BLACK);
            ((TextView) previousV).setBackgroundResource(0);
            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_gray);
            // The button-to-index map skips index 1. chartList must hold at least seven lists, or
            // get() throws, and the catch swallows that.
            switch (v.getId()) {
                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(0).size() > 0) {
                        setChart(0);
                    }
                    break;
                case R.id.text_one_week:
                    chartPos = 2;
                    if (chartList.get(2).size() > 0) {
                        setChart(2);
                    }
                    break;
                case R.id.text_one_month:
                    chartPos = 3;
                    if (chartList.get(3).size() > 0) {
                        setChart(3);
                    }
                    break;
                case R.id.text_three_month:
                    chartPos = 4;
                    if (chartList.get(4).size() > 0) {
                        setChart(4);
                    }
                    break;
                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(5).size() > 0) {
                        setChart(5);
                    }
                    break;
                case R.id.text_two_year:
                    chartPos = 6;
                    if (chartList.get(6).size() > 0) {
                        setChart(6);
                    }
                    break;
            }
            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<SectorsMainModel> getSectorsMainTable() {
        // The results are copied out of Realm so they are detached from the instance. The
        // instances opened here are not closed.
        Realm mRealm = Realm.getDefaultInstance();
        RealmResults<SectorsMainModel> movieResults = mRealm.where(SectorsMainModel.class).findAll();
        List<SectorsMainModel> details = Realm.getDefaultInstance().copyFromRealm(movieResults);
        return details;
    }

    private void issueToken() {
        MiscFunctions service = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                XStream x1 = new XStream(new DomDriver()) {
                    protected MapperWrapper wrapMapper(MapperWrapper next) {
                        return new MapperWrapper(next) {
                            public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                                if (definedIn == Object.class) {
                                    try {
                                        return this.realClass(fieldName) != null;
                                    } catch (Exception e) {
                                        return false;
                                    }
                                } else {
                                    return super.shouldSerializeMember(definedIn, fieldName);
                                }
                            }
                        };
                    }
                };
                // Deserialization is limited to types under com.QUANEVEX.dto. Member names with no
                // field are skipped, so unknown XML elements are ignored when the declaring type
                // is Object.
                XStream.setupDefaultSecurity(x1);
                x1.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                x1.processAnnotations(Login.class);

                Login msg1 = (Login) x1.fromXML(Data.toString());
                String status = msg1.getStatus();
                if (status.equalsIgnoreCase("valid")) {
                    Data validData = msg1.getData();
                    // When the office-closed message is present, it takes priority over any ticket
                    // or category data.
                    if (validData.getOfficeClosedEN() != null) {
                        if (language.equalsIgnoreCase("ar")) {
                            CommonMethods.displayOKDialogue(getActivity(), validData.getOfficeClosedAR());
                        } else
                            CommonMethods.displayOKDialogue(getActivity(), validData.getOfficeClosedEN());
                    } else {
                        Ticket ticket = msg1.getData().getTicket();
                        // With an existing ticket, its details are shown. Otherwise the issue flow
                        // is opened with localized category names and their ids.
                        if (ticket != null) {
                            Intent intent = new Intent(getActivity(), TokenDetailsActivity.class);
                            intent.putExtra("ticket", ticket);
                            startActivity(intent);
                        } else {
                            ArrayList<String> categories = msg1.getData().getCategory().getCategories();
                            ArrayList<String> categoriesAR = msg1.getData().getCategory().getCategoriesAR();
                            ArrayList<String> categoryIdList = msg1.getData().getCategory().getCategoryIdList();

                            Bundle bundle = new Bundle();
                            if (language.equalsIgnoreCase("ar")) {
                                bundle.putStringArrayList("categories", categoriesAR);
                            } else
                                bundle.putStringArrayList("categories", categories);
                            bundle.putStringArrayList("symbols", categoryIdList);

                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.addToBackStack(null);
                            IssueTokenNumberFragment fragment = new IssueTokenNumberFragment();
                            fragment.setArguments(bundle);
                            transaction.add(R.id.container, fragment).commit();
                        }
                    }
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception e) {
                // On failure the dialog is dismissed and nothing else happens.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        // The dialog is shown before the call. Both the success and failure callbacks dismiss it,
        // but an exception thrown synchronously by the call is caught below without dismissing it.
        showProgressDialog();
        UserCode userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN rootNIN = CommonMethods.getRootNin(userCode);
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            service.IssueTokenListAsync(rootNIN.getNIN(), login.getData().getLoginType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void realuserFirstTimeCheck() {

        Login login;
        login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        // The guest window opens only once per install for this login type. An empty preference
        // means it has not been shown yet.
        if (login.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
            String check = CommonMethods.getSharedPreference(getActivity(), "realuser_firsttime_check");
            if (check.equals("")) {
                CommonMethods.saveSharedPreference(getActivity(), "realuser_firsttime_check", "yes");
                CommonMethods.openGuestWindow("", "", getView());
            }
        }
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }


}
