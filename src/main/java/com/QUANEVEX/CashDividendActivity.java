/*
 * Shows a user's cash dividends for a chosen account code (NIN), date range and company, fetched
 * from the enquiry web service and listed grouped by symbol. onCreate fills the NIN and date
 * filters with stored defaults, loads the stored user codes and company map, and makes the first
 * request. Each later filter change requests again, through callService when the company field
 * reads "all" and through companyService otherwise. Both requests answer asynchronously into
 * listeners that decrypt the XML reply, parse it into Login and hand the dividend records to
 * bindData, which rebuilds the RecyclerView. The print button saves a screenshot once both storage
 * permissions are held, asking for them first if needed.
 */
package com.QUANEVEX;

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

import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Dividend;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.expandable.DividendHeader;
import com.QUANEVEX.expandable.ExpandableAdapter;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

/**
 * Represents Cash Dividend Activity class.
 */
public class CashDividendActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;

    @BindView(R.id.startDate)
    OpenSansLightTextView startDate;

    @BindView(R.id.endDate)
    OpenSansLightTextView endDate;

    @BindView(R.id.selectCompany)
    OpenSansLightEditText selectCompany;

    @BindView(R.id.dividendRecycler)
    RecyclerView dividendRecycler;

    @BindView(R.id.print)
    ImageView print;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.noData)
    LinearLayout noData;

    /**
     * Stored user codes loaded in onCreate; they supply the root NIN shown at start and the NIN
     * list offered by the NIN picker.
     */
    private UserCode userCode;
    /**
     * Request code passed to requestPermissions in the print branch.
     */
    int PERMISSION_ID = 1;
    /**
     * Companies per NIN, looked up with the getInitialLiteral value of the NIN field text;
     * replaced in onCreate by the stored map and read only by the company picker.
     */
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<String, ArrayList<Company>>();
    DecimalFormat formatter;
    /**
     * Both storage permissions must be held before a screenshot is written, and the same array is
     * passed to the permission request.
     */
    private String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_dividend);
        // Entry 1 of the statement list names this screen and is used both for screen tracking and
        // as the toolbar title.
        String[] items = getResources().getStringArray(R.array.statement_list);
        CommonMethods.TrackingScreen(this, items[1]);
        //initialize views using butter knife
        ButterKnife.bind(this);
        // The toolbar is installed as the action bar first so the next calls configure it; the up
        // arrow then reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(items[1]);
        print.setVisibility(View.VISIBLE);

        // Locale.US fixes comma grouping and a dot decimal separator whatever the device locale;
        // with minimum and maximum fraction digits both 2, 1234.5 formats as 1,234.50.
        formatter =  (DecimalFormat)NumberFormat.getNumberInstance(Locale.US);
        // grouped number format with exactly two decimals
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        // Default range runs from the previous-month date to today, both in display format; the
        // request methods convert them with getServiceDateFormat.
        endDate.setText(CommonMethods.getCurrentDateDisplay());

        startDate.setText(CommonMethods.getPreviousMonthDateDisplay());

        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());

        //initializing root user code
        NIN rootCode = CommonMethods.getRootNin(userCode);

        // The NIN field shows "NIN-AccountName"; every request and the company lookup pass this
        // text through getInitialLiteral to get the value they use.
        selectNin.setText(rootCode.getNIN() + "-" + rootCode.getAccountName());

        companyMap = CommonMethods.retrieveMapObject(this, "company_map");

        // The first load always uses the overview request, not the company request.
        callService();

    }

    /**
     * One handler for all five clickable views, chosen by view id; every branch that changes a
     * filter requests again so the list matches the shown filters.
     */
    @Override
    @OnClick({R.id.selectNin, R.id.startDate, R.id.endDate, R.id.selectCompany,R.id.print})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.selectNin:
                //Show list of  user codes i.e NIN
                String[] nins = CommonMethods.getNinArray(userCode.getNinList());
                // The position of the current text preselects that entry in the dialog.
                int position = CommonMethods.getStringPosition(nins, selectNin.getText().toString());
                CommonMethods.showListDialog(CashDividendActivity.this, nins, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        // show the selected item of user codes i.e NIN in a text view and call service accordingly
                        selectNin.setText(value);
                        // A new NIN resets the company filter to "all", since the earlier company
                        // came from another NIN's list, and then reloads the overview.
                        selectCompany.setText(getString(R.string.all));
                        callService();
                    }
                }, position);
                break;

            case R.id.selectCompany:

                //Show list of companies for the selected NIN
                String code = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                // The dialog opens only when the company list for this NIN yields at least one
                // entry; otherwise the click does nothing.
                ArrayList<Company> companyList = companyMap.get(code);
                String[] companyArray = CommonMethods.getCompanyArray(companyList, language);
                if (companyArray.length > 0) {
                    int pos = CommonMethods.getStringPosition(companyArray, selectCompany.getText().toString());
                    CommonMethods.showListDialog(CashDividendActivity.this, companyArray, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String value) {
                            selectCompany.setText(value);
                            // The pick is compared, ignoring case, with the localized "all"
                            // string: "all" returns to the overview request, any other company
                            // uses the company request.
                            if (!value.equalsIgnoreCase(getString(R.string.all)))
                                companyService();
                            else {
                                callService();
                            }
                        }
                    }, pos);
                }
                break;

            case R.id.startDate:
                //start date picker
                CommonMethods.displayDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String dateValue) {
                        startDate.setText(dateValue);
                        if (!selectCompany.getText().toString().equalsIgnoreCase(getString(R.string.all)))
                            companyService();
                        else {
                            callService();
                        }
                    }
                }, false);
                break;
            case R.id.endDate:
                //end date picker
                CommonMethods.displayDatePickerDialog(this, new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String dateValue) {

                        endDate.setText(dateValue);
                        if (!selectCompany.getText().toString().equalsIgnoreCase(getString(R.string.all)))
                            companyService();
                        else {
                            callService();
                        }
                    }
                }, true);
                break;

            case R.id.print:
                // Without both permissions the prompt is shown instead, and the screenshot is
                // taken in onRequestPermissionsResult once granted.
                if (CommonMethods.hasPermissions(this, permissions)) {

                    // save a screenshot of the screen
                    Bitmap bitmap = CommonMethods.getScreenShot(rootView);
                    CommonMethods.store(bitmap, "dfm_screenshot.jpeg", this);
                } else {

                    //Ask for those permission
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_ID);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both results must equal 0, the PERMISSION_GRANTED value; if either is denied nothing is
        // saved and print must be tapped again.
        if (grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {

            // both permissions granted: save the screenshot
            Bitmap bitmap = CommonMethods.getScreenShot(rootView);
            CommonMethods.store(bitmap, "dfm_screenshot.jpeg", this);
        }
    }

    /**
     * calling the original Cash Dividend service
     */
    private void callService() {
        // When offline no request is made and a no-internet dialog appears, leaving the current
        // list as it is.
        if (CommonMethods.isOnline(this)) {
            Enquiry enquiry = new Enquiry( new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(String s, Object o) {
                    // The progress dialog shown before the request is closed on both the finished
                    // and the exception paths.
                    dismissProgressDialog();
                    // A failed request (FensaLioFinishedWithException) is followed by an empty answer.
                    if (o.toString().isEmpty()) {
                        showFailure();
                        return;
                    }
                    // The reply is decrypted with the constant password from Constants and parsed
                    // by xStream into Login; the Login annotations are registered before fromXML
                    // reads them.
                    xStream.processAnnotations(Login.class);
                    RNCryptorNative rncryptor = new RNCryptorNative();
                    String decryptData = rncryptor.decrypt(o.toString(), Constants.encryptionPassword);
                    String resultData = new String(decryptData);
                    Login login = (Login) xStream.fromXML(resultData);
                    // A missing CashDividend section is reported as an expired session and the
                    // list is left as it was; a present section with null records shows an empty
                    // list and the no-data view.
                    if (login.getData().getCashDividend() != null) {
                        ArrayList<Dividend> dividendList = login.getData().getCashDividend().getRecords();
                        if (dividendList != null) {
                            noData.setVisibility(View.GONE);
                            bindData(dividendList);
                        } else {
                            bindData(new ArrayList<Dividend>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CommonMethods.displayOKDialogue(CashDividendActivity.this, getString(R.string.session_expired));
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            });
            // Request inputs are the stored login's session, the NIN value, and both dates
            // converted from display to service format.
            Login login = CommonMethods.retrieveObject(this, "login", new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String sDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String eDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());
            // The dialog is shown before the asynchronous call and dismissed by the listener.
            showProgressDialog();
            try {
                enquiry.GetCashDividendOverviewAsync(login.getData().getSession(), nin, sDate, eDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            CommonMethods.displayOKDialogue(CashDividendActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * After a failed request: the list emptied, as on an answer with no dividends, and the general error shown.
     */
    private void showFailure() {
        bindData(new ArrayList<Dividend>());
        noData.setVisibility(View.VISIBLE);
        CommonMethods.displayOKDialogue(CashDividendActivity.this, getString(R.string.general_error));
    }

    /**
     * used to bind data in the recycler view, grouped by symbol.
     * @param dividendList the original service response which have the list of  Cash  dividend
     */
    private void bindData(ArrayList<Dividend> dividendList) {
        // used linked hash set to retain insertion order
        LinkedHashSet<String> symbolSet = new LinkedHashSet<String>();
        for (Dividend dividend : dividendList) {
            symbolSet.add(dividend.getSYMBOL().trim());
        }
        ArrayList<DividendHeader> headers = new ArrayList<DividendHeader>();
        for (String symbol : symbolSet) {
            ArrayList<Dividend> tempDividendList = new ArrayList<Dividend>();
            for (Dividend dividend : dividendList) {
                if (symbol.equalsIgnoreCase(dividend.getSYMBOL().trim())) {
                    tempDividendList.add(dividend);
                }
            }
            headers.add(new DividendHeader(symbol, tempDividendList));
        }
        // A new layout manager and adapter are set on every call, so each response fully replaces
        // the shown list; an empty list gives an adapter with no headers.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView.Adapter adapter = new ExpandableAdapter(headers, this);
        dividendRecycler.setLayoutManager(layoutManager);
        dividendRecycler.setAdapter(adapter);
    }

    /**
     * calling the company based Cash Dividend service
     */
    private void companyService() {
        // Same flow as callService, except that the request adds the selected company and the
        // records are read from the DividendByCompany section.
        if (CommonMethods.isOnline(this)) {
            Enquiry enquiry = new Enquiry( new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(String s, Object o) {
                    dismissProgressDialog();
                    // A failed request (FensaLioFinishedWithException) is followed by an empty answer.
                    if (o.toString().isEmpty()) {
                        showFailure();
                        return;
                    }
                    xStream.processAnnotations(Login.class);
                    RNCryptorNative rncryptor = new RNCryptorNative();
                    String decryptData = rncryptor.decrypt(o.toString(), Constants.encryptionPassword);
                    String resultData = new String(decryptData);
                    Login login = (Login) xStream.fromXML(resultData);
                    // Null records show an empty list with the no-data view; otherwise the no-data
                    // view is hidden before binding.
                    ArrayList<Dividend> dividendList = login.getData().getDividendByCompany().getRecords();
                    if (dividendList != null) {
                        noData.setVisibility(View.GONE);
                        bindData(dividendList);
                    } else {
                        bindData(new ArrayList<Dividend>());
                        noData.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            });
            Login login = CommonMethods.retrieveObject(this, "login", new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String sDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String eDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());
            // The company value sent is the getInitialLiteral of the company field's text.
            String company = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            showProgressDialog();
            try {
                enquiry.GetCashDividendByCompanyAsync(login.getData().getSession(), nin, sDate, eDate, company);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            CommonMethods.displayOKDialogue(CashDividendActivity.this, getString(R.string.no_internet));
        }
    }

    // handle click event of action bar back button.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as back; the superclass handler still runs for every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
