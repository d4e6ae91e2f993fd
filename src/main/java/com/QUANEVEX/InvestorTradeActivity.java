/*
 * Shows an investor's trades for a chosen NIN, broker, company and date range, grouped by symbol.
 * On creation it restores cached broker and company maps and the user's codes, fills default
 * filters, and requests the trade details. The text of the filter views is the only filter state:
 * each picker writes its choice into a view and calls callService, which reads all five views back
 * into request parameters. The asynchronous XML response is parsed into records, and bindData
 * groups them into headers for an expandable list; tapping a trade opens a details screen, and the
 * print icon saves a screenshot of the screen.
 */
package com.QUANEVEX;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.TradeRecord;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.expandable.TradeAdapter;
import com.QUANEVEX.expandable.TradeHeader;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnTradeItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class InvestorTradeActivity extends BaseActivity implements OnTradeItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;
    @BindView(R.id.selectBroker)
    OpenSansLightEditText selectBroker;
    @BindView(R.id.selectCompany)
    OpenSansLightEditText selectCompany;

    @BindView(R.id.tradeRecycler)
    RecyclerView tradeRecycler;
    @BindView(R.id.startDate)
    OpenSansLightTextView startDate;
    @BindView(R.id.endDate)
    OpenSansLightTextView endDate;
    @BindView(R.id.print)
    ImageView print;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.noData)
    LinearLayout noData;

    private UserCode userCode;
    /**
     * Request code passed to requestPermissions when storage access is missing.
     */
    int PERMISSION_ID = 1;

    /**
     * Keyed by the NIN code read from selectNin; each value holds the entries the broker (or
     * company) picker offers for that NIN. loadData replaces both initial empty maps with cached
     * ones.
     */
    private HashMap<String, ArrayList<Company>> brokerMap = new HashMap<>();
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();

    /**
     * Checked and requested as one group; the result handler reads the grants at indexes 0 and 1
     * in this order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_trade);



        // Index 3 of the statement list supplies both the tracked screen name and the toolbar
        // title.
        String[] items = getResources().getStringArray(R.array.statement_list);

        CommonMethods.TrackingScreen(this, items[3]);

        // Binding must run before any bound field is used, such as toolbar and print just below;
        // until then they are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(items[3]);

        print.setVisibility(View.VISIBLE);

        // Runs last, after the views are bound, because it writes default filter text into them
        // and then requests data.
        loadData();

    }

    /**
     * One handler serves all six clickable views, and every accepted picker choice ends in
     * callService, so the list follows the visible filters after each change.
     */
    @OnClick({R.id.startDate, R.id.endDate, R.id.print, R.id.selectNin, R.id.selectBroker, R.id.selectCompany})
    @Override
    public void onViewClicks(View view) {


        switch (view.getId()) {
            case R.id.startDate:

                CommonMethods.displayDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        startDate.setText(date);
                        // A new start date triggers a reload with the current end date.
                        callService();

                    }
                }, false);
                break;
            case R.id.endDate:

                // Same dialog as the start date except for the last argument, which is true here
                // and false there.
                CommonMethods.displayDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        endDate.setText(date);
                        callService();

                    }
                }, true);


                break;
            case R.id.print:
                // With permissions already held the screenshot is saved at once; otherwise saving
                // waits for onRequestPermissionsResult.
                if (CommonMethods.hasPermissions(this, permissions)) {
                    Bitmap bmp = CommonMethods.getScreenShot(rootView);
                    CommonMethods.store(bmp, "dfm_screenshot.jpeg", this);
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_ID);
                }
                break;
            case R.id.selectNin:
                String[] ninArray = CommonMethods.getNinArray(userCode.getNinList());
                // The current text's position is passed to the dialog as its preselected item.
                int ninPosition = CommonMethods.getStringPosition(ninArray, selectNin.getText().toString());


                CommonMethods.showListDialog(this, ninArray, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        // A new NIN resets broker and company to the "all" string, because the
                        // previous choices came from the old NIN's lists.
                        selectNin.setText(item);
                        selectBroker.setText(getString(R.string.all));
                        selectCompany.setText(getString(R.string.all));
                        callService();
                    }
                }, ninPosition);

                break;
            case R.id.selectBroker:
                // The broker list depends on the NIN, so it is looked up by the code taken from
                // the current NIN text.
                String code = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                ArrayList<Company> brokerList = brokerMap.get(code);
                String[] brokerArray = CommonMethods.getBrokerArray(brokerList, language);
                int selectionProperty = CommonMethods.getStringPosition(brokerArray, selectBroker.getText().toString());

                // With no brokers the click does nothing and no dialog appears.
                if (brokerArray.length > 0) {
                    CommonMethods.showListDialog(this, brokerArray, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectBroker.setText(item);
                            callService();


                        }
                    }, selectionProperty);
                }
                break;
            case R.id.selectCompany:

                code = CommonMethods.getInitialLiteral(selectNin.getText().toString());


                ArrayList<Company> dataList = companyMap.get(code);

                String[] companyArray = CommonMethods.getCompanyArray(dataList, language);

                if (companyArray.length > 0) {
                    // The preselected position is only computed once the array is known to be
                    // non-empty.
                    selectionProperty = CommonMethods.getStringPosition(companyArray, selectCompany.getText().toString());

                    CommonMethods.showListDialog(this, companyArray, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectCompany.setText(item);
                            callService();
                        }
                    }, selectionProperty);

                }
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both storage permissions must be granted before saving the screenshot
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Bitmap bmp = CommonMethods.getScreenShot(rootView);
            CommonMethods.store(bmp, "dfm_screenshot.jpeg", this);
        }
    }

    /**
     * The maps, dates and NIN text must all be set before callService, which builds its request
     * from these views.
     */
    private void loadData() {

        brokerMap = CommonMethods.retrieveMapObject(this, "broker_map");
        companyMap = CommonMethods.retrieveMapObject(this, "company_map");

        // Default range runs from the previous-month date to today's date.
        startDate.setText(CommonMethods.getPreviousMonthDateDisplay());
        endDate.setText(CommonMethods.getCurrentDateDisplay());

        // A new UserCode is passed as the default for retrieveObject.
        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        NIN rootNin = CommonMethods.getRootNin(userCode);
        // Shown as NIN, a dash and the account name; getInitialLiteral later reads the code back
        // from this text.
        selectNin.setText(rootNin.getNIN() + "-" + rootNin.getAccountName());

        callService();

    }

    /**
     * Offline, only a dialog is shown and the current list stays. Online, it builds an Enquiry
     * whose callbacks handle the reply, takes the session from the cached login, converts each
     * filter view into a parameter, shows progress and starts the asynchronous request.
     */
    private void callService() {
        if (CommonMethods.isOnline(this)) {
            Enquiry holding = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {


                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    // Progress is dismissed in both the success and the exception callback.
                    dismissProgressDialog();
                    // Login's annotations are registered before parsing so the XML maps onto the
                    // Login classes.
                    xStream.processAnnotations(Login.class);

                    try {


                        Login login = (Login) xStream.fromXML(Data.toString());
                        // A null anywhere in this chain throws, is caught below, and leaves the
                        // previous list on screen.
                        ArrayList<TradeRecord> tradeList = login.getData().getTradeDetails().getRecords();

                        if (tradeList != null) {
                            noData.setVisibility(View.GONE);
                            bindData(tradeList);

                        } else {
                            // An empty list still rebinds the adapter, clearing earlier results
                            // before the noData view is shown.
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }

                @Override
                public void FensaLioEndedRequest() {


                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {

                    dismissProgressDialog();


                }
            });
            Login login = CommonMethods.retrieveObject(this, "login", new Login());
            String selectedNin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String selectedBroker = CommonMethods.getInitialLiteral(selectBroker.getText().toString());
            String selectedCompany = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            // The displayed dates are converted into the service's date format.
            String sDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String eDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());
            // Progress is shown only after every parameter is read, just before the request
            // starts.
            showProgressDialog();


            try {
                holding.GetInvestorTradeDetailsAsync(login.getData().getSession(), selectedNin,
                        selectedBroker, selectedCompany, sDate, eDate, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } else CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));


    }

    // Groups the records by symbol; the "N/A" broker record of a symbol becomes its header
    private void bindData(ArrayList<TradeRecord> list) {

        // LinkedHashSet drops duplicate symbols but keeps their first-seen order: records with
        // symbols A, B, A give headers A then B.
        LinkedHashSet<String> compList = new LinkedHashSet<>();
        for (TradeRecord item : list) {
            compList.add(item.getSymbol());
        }

        List<TradeHeader> headerList = new ArrayList<>();
        for (String symbol : compList) {
            ArrayList<TradeRecord> tradeList = new ArrayList<>();
            TradeRecord header = null;
            // Each symbol rescans the whole list. Example: records (A, N/A), (A, B1), (A, B2) give
            // header (A, N/A) with children B1 and B2. With several N/A records the last one wins;
            // with none the header stays null.
            for (TradeRecord item : list) {
                // Symbols match ignoring case here, yet the set above is case-sensitive, so "abc"
                // and "ABC" become two headers that each collect both.
                if (symbol.equalsIgnoreCase(item.getSymbol())) {
                    {
                        if (!item.getBrokerCode().equalsIgnoreCase("N/A"))
                            tradeList.add(item);
                        else header = item;

                    }
                }
            }


            headerList.add(new TradeHeader(header, tradeList));

        }


        // A new manager and adapter are set on every response instead of updating the existing
        // adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        TradeAdapter adapter = new TradeAdapter(headerList, this);
        tradeRecycler.setLayoutManager(manager);
        tradeRecycler.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTradeItemClick(TradeRecord record) {
        Intent intent = new Intent(this, TradeDetailsActivity.class);
        // putExtra with an object only accepts Serializable or Parcelable values, so TradeRecord
        // must be one of them.
        intent.putExtra("trade_record", record);
        startActivity(intent);

    }

}
