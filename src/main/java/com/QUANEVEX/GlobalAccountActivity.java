/*
 * Shows a statement of holdings for one NIN on a chosen date, grouped by symbol in an expandable
 * list. onCreate sets up the number formats and then calls loadData, which fills the NIN and date
 * fields from stored objects and runs callService for the unfiltered list. The NIN, broker,
 * company and date fields are both what the user sees and the query state. Each selection resets
 * the other filter to the all label and calls one of callService, brokerService or companyService.
 * Each of those parses the XML reply and passes the broker list to bindData. Tapping a row opens
 * DetailsActivity, and the print icon saves a screenshot once the storage permissions are held.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.expandable.GlobalAdapter;
import com.QUANEVEX.expandable.GlobalHeader;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnGlobalItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class GlobalAccountActivity extends BaseActivity implements OnGlobalItemClickListener {

    /**
     * Three US-locale formats set up in onCreate. In this class only valueFormatter is used: it
     * prints each symbol's price in its group header with exactly three decimals.
     */
    DecimalFormat formatter,sharesFormatter,valueFormatter;
    /**
     * Request code passed with the storage permission request made by the print action.
     */
    int PERMISSION_ID=1;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;
    @BindView(R.id.selectBroker)
    OpenSansLightEditText selectBroker;
    @BindView(R.id.selectCompany)
    OpenSansLightEditText selectCompany;
    @BindView(R.id.globalDate)
    OpenSansLightTextView globalDate;
    @BindView(R.id.globalRecycler)
    RecyclerView globalRecycler;
    @BindView(R.id.print)
    ImageView print;
    @BindView(R.id.noData)
    LinearLayout noData;
    /**
     * Stored user codes, read in loadData; they supply the entries for the NIN picker.
     */
    private UserCode userCode;
    private int rotationAngle=0;
    /**
     * Broker and company lists per NIN, looked up with the leading literal of the NIN field's
     * text. Both maps are replaced from storage in loadData.
     */
    private HashMap<String,ArrayList<Company>> brokerMap=new HashMap<>();
    private HashMap<String,ArrayList<Company>> companyMap=new HashMap<>();
    /**
     * Both storage permissions must be held before a screenshot is written; the result handler
     * checks them in this order.
     */
    private String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_account);
        // The first entry of the statement list names this screen, both for tracking and for the
        // toolbar title.
        String[] statementList = getResources().getStringArray(R.array.statement_list);
        CommonMethods.TrackingScreen(this,statementList[0]);
        // Views must be bound before the toolbar and the print icon are used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(statementList[0]);
        print.setVisibility(View.VISIBLE);
        // With Locale.US, getNumberInstance gives a DecimalFormat, which is what the casts below
        // rely on to apply patterns. The US locale also fixes comma grouping and a dot decimal
        // point whatever the device locale is.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat sharesNumberFormat = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat valueNumberFormat = NumberFormat.getNumberInstance(Locale.US);
        formatter = (DecimalFormat)numberFormat;
        sharesFormatter = (DecimalFormat)sharesNumberFormat;
        valueFormatter = (DecimalFormat)valueNumberFormat;
        formatter.applyPattern("#,###,###.##");
        sharesFormatter.applyPattern("#,###,###.##");
        // valueFormatter is pinned to exactly three decimals, so a price of 12.5 prints as 12.500
        // and 1234.5678 rounds to 1,234.568.
        valueFormatter.applyPattern("#,###,###.###");
        // formatter is pinned to two decimals, so 1234.5 prints as 1,234.50. sharesFormatter keeps
        // its pattern's limit of up to two decimals and forces none, so 1234.5 prints as 1,234.5.
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);
        // Runs after the formatter setup because the reply it triggers is bound through
        // valueFormatter.
        loadData();
    }

    /**
     * Reads the broker map, company map and user codes from storage. It shows the current date and
     * the root NIN as NIN, hyphen, account name, then fetches the unfiltered statement. The texts
     * set here are what the service methods later read back as query values, so the fields must be
     * filled before callService runs.
     */
    private void loadData() {
        brokerMap = CommonMethods.retrieveMapObject(this,"broker_map");
        companyMap = CommonMethods.retrieveMapObject(this,"company_map");
        globalDate.setText(CommonMethods.getCurrentDateDisplay());
        UserCode userCode= CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        this.userCode=userCode;
        NIN rootNin=CommonMethods.getRootNin(userCode);
        selectNin.setText(rootNin.getNIN()+"-"+rootNin.getAccountName());
        callService();
    }

    @OnClick({R.id.globalDate,R.id.selectNin,R.id.selectBroker,R.id.print,R.id.selectCompany})
    @Override
    public void onViewClicks(View view){
        switch (view.getId()){
            case R.id.selectNin:
                // The NIN picker opens on the current selection. Choosing a NIN resets broker and
                // company to the all label, because those filters came from the previous NIN's
                // lists, and then reloads the full statement.
                String[] nins = CommonMethods.getNinArray(userCode.getNinList());
                int ninSelectedPosition = CommonMethods.getStringPosition(nins, selectNin.getText().toString());
                CommonMethods.showListDialog(this, nins, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        selectNin.setText(item);
                        selectBroker.setText(getString(R.string.all));
                        selectCompany.setText(getString(R.string.all));
                        callService();
                    }
                },ninSelectedPosition);
                break;
            case R.id.selectBroker:
                // Brokers are listed for the current NIN only. When the resulting array is empty,
                // no dialog opens and nothing changes.
                String nin=CommonMethods.getInitialLiteral(selectNin.getText().toString());
                String[] brokers = CommonMethods.getBrokerArray(brokerMap.get(nin),language);
                if(brokers.length>0){
                    int position = CommonMethods.getStringPosition(brokers, selectBroker.getText().toString());
                    CommonMethods.showListDialog(this, brokers, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            // Broker and company filters exclude each other. Picking a broker
                            // clears the company back to all and then loads by that broker, or
                            // loads the full statement when all itself was picked.
                            selectCompany.setText(getString(R.string.all));
                            selectBroker.setText(item);
                            if(!item.equalsIgnoreCase(getString(R.string.all))){
                                brokerService();
                            }else{
                                callService();
                            }
                        }
                    },position);
                }
                break;
            case R.id.selectCompany:
                String nin1=CommonMethods.getInitialLiteral(selectNin.getText().toString());
                // Mirror of the broker case. Companies come from the current NIN's list, and
                // picking one clears the broker filter before loading by company.
                String[] companies = CommonMethods.getCompanyArray(companyMap.get(nin1),language);
                if(companies.length>0){
                    int companyPos = CommonMethods.getStringPosition(companies, selectCompany.getText().toString());
                    CommonMethods.showListDialog(this, companies, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectBroker.setText(getString(R.string.all));
                            selectCompany.setText(item);
                            if(!item.equalsIgnoreCase(getString(R.string.all))){
                                companyService();
                            }else{
                                callService();
                            }
                        }
                    },companyPos);
                }
                break;
            case R.id.globalDate:
                // After a new date is picked, the list reloads with whichever filter is active.
                // Selecting one filter resets the other, so at most one differs from all, and the
                // broker is checked first.
                CommonMethods.displayDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        globalDate.setText(date);
                        String broker=selectBroker.getText().toString();
                        String company=selectCompany.getText().toString();
                        String all = getString(R.string.all);
                        if(broker.equalsIgnoreCase(all)&&company.equalsIgnoreCase(all)){
                            callService();
                        }else{
                            if(!broker.equalsIgnoreCase(all)){
                                brokerService();
                            }else if(!company.equalsIgnoreCase(all)){
                                companyService();
                            }
                        }
                    }
                },true);
                break;
            case R.id.print:
                // When both permissions are held, the view captured from rootView is stored as
                // dfm_screenshot.jpeg. Otherwise the permissions are requested, and
                // onRequestPermissionsResult takes the same screenshot once they are granted.
                if(CommonMethods.hasPermissions(this,permissions)){
                    Bitmap bitmap = CommonMethods.getScreenShot(rootView);
                    CommonMethods.store(bitmap,"dfm_screenshot.jpeg",this);
                }else{
                    ActivityCompat.requestPermissions(this,permissions,PERMISSION_ID);
                }
                break;
        }
    }

    /**
     * Takes the screenshot only when both permissions asked for by the print action come back
     * granted, checked at the same indexes as the permissions array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was cancelled
        if(grantResults.length>1 && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED){
            Bitmap bitmap = CommonMethods.getScreenShot(rootView);
            CommonMethods.store(bitmap,"dfm_screenshot.jpeg",this);
        }
    }

    /**
     * Loads the statement filtered to the selected company for the current NIN and date. When
     * offline, it only shows the no-internet dialog. The progress dialog shown before the
     * asynchronous call is dismissed in both the success and the exception callback.
     */
    private void companyService() {
        if(CommonMethods.isOnline(this)){
            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object o) {
                    dismissProgressDialog();
                    // The reply arrives as XML text and is mapped onto Login after that class's
                    // annotations are registered with the parser.
                    xStream.processAnnotations(Login.class);
                    Login login= (Login) xStream.fromXML(o.toString());
                    // If the status is not valid, the current list is left as it was.
                    if(login.getStatus().equalsIgnoreCase("valid")){
                        ArrayList<BrokerStatement> brokers = login.getData().getBalanceByCompany().getBrokers();
                        if(brokers!=null){
                            noData.setVisibility(View.GONE);
                            bindData(brokers);
                        }else{
                            // An empty list still goes through bindData so that rows from the
                            // previous query are removed alongside the no-data view.
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });
            showProgressDialog();
            // The session comes from the stored login. The NIN and company fields are cut to their
            // leading literals, and the displayed date is converted to the service's format.
            Login login = CommonMethods.retrieveObject(this,"login",new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String date = CommonMethods.getServiceDateFormat(globalDate.getText().toString());
            String company = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            try {
                enquiry.BalanceByCompanyAsync(login.getData().getSession(),nin,company,date,"0");
            } catch (Exception e) {
                // Exceptions thrown while the request is being issued are only printed.
                e.printStackTrace();
            }
        }else{
            CommonMethods.displayOKDialogue(this,getString(R.string.no_internet));
        }
    }

    /**
     * Same flow as companyService, but the query is filtered by the selected broker and the
     * brokers are read from the GlobalAccountFilter part of the reply.
     */
    private void brokerService() {
        if(CommonMethods.isOnline(this)){
            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object o) {
                    dismissProgressDialog();
                    xStream.processAnnotations(Login.class);
                    Login login= (Login) xStream.fromXML(o.toString());
                    if(login.getStatus().equalsIgnoreCase("valid")){
                        ArrayList<BrokerStatement> brokers = login.getData().getGlobalAccountFilter().getBrokers();
                        if(brokers!=null){
                            noData.setVisibility(View.GONE);
                            bindData(brokers);
                        }else{
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });
            showProgressDialog();
            Login login = CommonMethods.retrieveObject(this,"login",new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String date = CommonMethods.getServiceDateFormat(globalDate.getText().toString());
            // The broker field is cut to its leading literal, the same way the NIN is.
            String broker = CommonMethods.getInitialLiteral(selectBroker.getText().toString());
            try {
                enquiry.BalanceByBrokerAsync(login.getData().getSession(),nin,broker,date,"0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            CommonMethods.displayOKDialogue(this,getString(R.string.no_internet));
        }
    }

    /**
     * Unfiltered statement for the current NIN and date, read from the GlobalAccount part of the
     * reply. Unlike the two filtered loaders, a reply whose status is not valid shows the
     * session-expired dialog.
     */
    private void callService() {
        if(CommonMethods.isOnline(this)){
            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object o) {
                    dismissProgressDialog();
                    xStream.processAnnotations(Login.class);
                    Login login= (Login) xStream.fromXML(o.toString());
                    if(login.getStatus().equalsIgnoreCase("valid")){
                        ArrayList<BrokerStatement> brokers = login.getData().getGlobalAccount().getBrokers();
                        if(brokers!=null){
                            noData.setVisibility(View.GONE);
                            bindData(brokers);
                        }else{
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        CommonMethods.displayOKDialogue(GlobalAccountActivity.this,getString(R.string.session_expired));
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });
            showProgressDialog();
            Login login = CommonMethods.retrieveObject(this,"login",new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String date = CommonMethods.getServiceDateFormat(globalDate.getText().toString());
            try {
                enquiry.GlobalAccountBalanceAsync(login.getData().getSession(),nin,date,"0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            CommonMethods.displayOKDialogue(this,getString(R.string.no_internet));
        }

    }

    /**
     * Groups the statements into expandable headers by symbol and replaces the recycler's adapter.
     * Labels are built as symbol and formatted price, then deduplicated in first-seen order by the
     * LinkedHashSet. Each header's children are all statements whose trimmed symbol matches the
     * label's symbol, ignoring case. Example: rows ABC at 10, ABC at 10 and XYZ at 2.5 give a
     * header ABC (10.000) with two children and a header XYZ (2.500) with one.
     */
    private void bindData(ArrayList<BrokerStatement> brokers) {
        LinkedHashSet<String> symbols=new LinkedHashSet<>();
        for(BrokerStatement statement:brokers){
            symbols.add(statement.getSymbol().trim()+" ("+valueFormatter.format(statement.getPrice())+")");
        }
        List<GlobalHeader> expandableLists=new ArrayList<>();
        for(String s:symbols){
            // Each label built above contains an opening parenthesis, so the symbol is the trimmed
            // text before it.
            String symbol=s.contains("(")?s.split("\\(")[0].trim():s;
            ArrayList<BrokerStatement> childs=new ArrayList<>();
            for(BrokerStatement statement:brokers){
                if(symbol.equalsIgnoreCase(statement.getSymbol().trim())){
                    childs.add(statement);
                }
            }
            GlobalHeader globalHeader=new GlobalHeader(s,childs);
            expandableLists.add(globalHeader);
        }
        // The layout manager and adapter are created anew on every call, so each reply rebuilds
        // the whole list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        GlobalAdapter adapter = new GlobalAdapter(expandableLists, this);
        globalRecycler.setLayoutManager(layoutManager);
        globalRecycler.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter receives this activity as its listener. The tapped statement is handed to
     * DetailsActivity under the details extra.
     */
    @Override
    public void onTradeItemClick(BrokerStatement statement) {
        Intent intent=new Intent(GlobalAccountActivity.this,DetailsActivity.class);
        intent.putExtra("details",statement);
        startActivity(intent);
    }
}
