/*
 * Shows cash dividends for a chosen NIN, date range and company as an expandable list grouped by
 * symbol. On creation it sets the dates to a previous-month-to-today default, picks the root NIN
 * from stored user codes, loads the stored company map and requests the all-company overview. Each
 * later change of NIN, date or company reruns callService when the company is "All" and
 * companyService otherwise. Both requests decrypt the reply, parse it with the shared xStream and
 * hand the records to bindData, which rebuilds the adapter. The download and view buttons send the
 * same filters to downloadStatement.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Dividend;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.revamp.adapters.cashdividend.DividendHeader;
import com.QUANEVEX.revamp.adapters.cashdividend.ExpandableAdapter;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

public class CashDividendFragment extends Fragment {
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.selectNin)
    EditText selectNin;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.selectCompany)
    EditText selectCompany;
    @BindView(R.id.dividendRecycler)
    RecyclerView dividendRecycler;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.viewing)
    ImageView viewing;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.noRecordsDividend)
    ConstraintLayout noRecordsDividend;
    @BindView(R.id.title)
    TextView title;
    View itemView;
    String language;
    int PERMISSION_ID = 1;
    XStream xStream;
    DecimalFormat formatter;
    /**
     * Company lists keyed by the NIN value from getInitialLiteral; the company picker reads the
     * list for the NIN currently selected.
     */
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();
    private UserCode userCode;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.cash_dividend_nd, container, false);
        // Entry 1 of the statement list is used both as the screen-tracking name and as the title
        // text.
        String[] statementList = getActivity().getResources().getStringArray(R.array.statement_list);
        CommonMethods.TrackingScreen(getActivity(), statementList[1]);
        ButterKnife.bind(this, itemView);
        title.setText(statementList[1]);
        // With the key listener removed, these fields cannot be typed into and only act as click
        // targets that open picker dialogs.
        selectNin.setKeyListener(null);
        selectCompany.setKeyListener(null);
        // XStream starts with every type denied, then allows null, primitives, the Login hierarchy
        // and everything under com.QUANEVEX, so only those types can be built from the response XML.
        xStream = new XStream();
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Login.class);
        xStream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        // The device language is passed to getCompanyArray and downloadStatement so company names
        // and statements follow it.
        language = getResources().getConfiguration().locale.getLanguage();
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        endDate.setText(CommonMethods.getCurrentDateDisplay());
        startDate.setText(CommonMethods.getPreviousMonthDateDisplay());
        // The NIN field shows "NIN-AccountName"; later code passes this text through
        // getInitialLiteral to get the value sent to the service.
        userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN nin = CommonMethods.getRootNin(userCode);
        selectNin.setText(nin.getNIN() + "-" + nin.getAccountName());
        companyMap = CommonMethods.retrieveMapObject(getActivity(), "company_map");
        // The first load always asks for the overview across all companies.
        callService();
        return itemView;
    }

    @OnClick({R.id.selectNin, R.id.startDate, R.id.endDate, R.id.selectCompany, R.id.download, R.id.viewing})
    public void onViewClicks(View view) {
        int id = view.getId();
        // Worked out on every click, but only the company picker uses it.
        String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
        switch (id) {
            case R.id.selectNin:
                String[] ninList = CommonMethods.getNinArray(userCode.getNinList());
                // The current NIN's position preselects that entry in the dialog.
                int pos = CommonMethods.getStringPosition(ninList, selectNin.getText().toString());
                CommonMethods.showListDialog(getActivity(), ninList, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        selectNin.setText(item);
                        // The company list depends on the NIN, so picking a new NIN resets the
                        // company to "All" before reloading the overview.
                        selectCompany.setText(getString(R.string.all));
                        callService();
                    }
                }, pos);
                break;
            case R.id.startDate:
                CommonMethods.displayDatePickerDialog(getActivity(), new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        startDate.setText(date);
                        // The company text is compared case-insensitively with the localized "All"
                        // string to choose between the overview and the by-company request.
                        if (!selectCompany.getText().toString().equalsIgnoreCase(getString(R.string.all)))
                            companyService();
                        else
                            callService();
                    }
                }, false);
                break;
            case R.id.endDate:
                CommonMethods.displayDatePickerDialog(getActivity(), new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        endDate.setText(date);
                        if (!selectCompany.getText().toString().equalsIgnoreCase(getString(R.string.all)))
                            companyService();
                        else
                            callService();
                    }
                }, true);
                break;
            case R.id.selectCompany:
                String[] companies = CommonMethods.getCompanyArray(companyMap.get(nin), language);
                // When the NIN has no companies, no dialog opens and the selection stays as it is.
                if (companies.length > 0) {
                    int selectedPos = CommonMethods.getStringPosition(companies, selectCompany.getText().toString());
                    CommonMethods.showListDialog(getActivity(), companies, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectCompany.setText(item);
                            if (!item.equalsIgnoreCase(getString(R.string.all)))
                                companyService();
                            else
                                callService();
                        }
                    }, selectedPos);
                }
                break;
            case R.id.download:
                String initialLiteral = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                // Every hyphen is removed from the service-format dates here, while callService
                // and companyService send them with hyphens.
                String fromDate = CommonMethods.getServiceDateFormat(startDate.getText().toString()).replaceAll("-", "");
                String toDate = CommonMethods.getServiceDateFormat(endDate.getText().toString()).replaceAll("-", "");
                String companyCode = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
                // Choosing "All" sends an empty company code, so the request is not narrowed to
                // one company.
                companyCode = selectCompany.getText().toString().trim().equalsIgnoreCase(getString(R.string.all)) ? "" : companyCode;
                String all = selectCompany.getText().toString().trim().equalsIgnoreCase("all") ? "1" : "0";
                Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
                CommonMethods commonMethods = new CommonMethods(getActivity());
                // Apart from variable names, this branch differs from the viewing branch only in
                // its final argument: "1" here and "0" there.
                commonMethods.downloadStatement(login.getData().getSession(), language, "5", initialLiteral, fromDate, toDate, companyCode, "", "1");
                break;
            case R.id.viewing:
                String nin_download = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                String from_date_download = CommonMethods.getServiceDateFormat(startDate.getText().toString()).replaceAll("-", "");
                String to_date_download = CommonMethods.getServiceDateFormat(endDate.getText().toString()).replaceAll("-", "");
                String company_download = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
                company_download = selectCompany.getText().toString().trim().equalsIgnoreCase(getString(R.string.all)) ? "" : company_download;
                String all_download = selectCompany.getText().toString().trim().equalsIgnoreCase("all") ? "1" : "0";
                Login log = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
                CommonMethods commonmethods = new CommonMethods(getActivity());
                commonmethods.downloadStatement(log.getData().getSession(), language, "5", nin_download, from_date_download, to_date_download, company_download, "", "0");
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A screenshot of rootView is saved only when the first two permission results are both
        // granted.
        if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            Bitmap bb = CommonMethods.getScreenShot(rootView);
            CommonMethods.store(bb, "dfm_screenshot.jpeg", getActivity());
        }
    }


    /**
     * Requests the cash-dividend overview for the selected NIN and dates. When the device is
     * offline, it shows the no-internet dialog and sends nothing.
     */
    private void callService() {
        if (CommonMethods.isOnline(getActivity())) {
            Enquiry service = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    // The dialog is dismissed before parsing so it closes even when the try block
                    // fails.
                    dismissProgressDialog();
                    try {
                        // Login's annotation mappings are registered before fromXML so the XML
                        // element names map onto its fields.
                        xStream.processAnnotations(Login.class);
                        RNCryptorNative rncryptor = new RNCryptorNative();
                        String decrypted = new String(rncryptor.decrypt(Data.toString(), Constants.encryptionPassword));
                        Login res = (Login) xStream.fromXML(decrypted);
                        // A reply with no cash-dividend block is shown as an expired session and
                        // leaves the list as it was.
                        if(res.getData().getCashDividend()!= null){
                            ArrayList<Dividend> overViewList = res.getData().getCashDividend().getRecords();
                            if (overViewList != null) {
                                noRecordsDividend.setVisibility(View.GONE);
                                bindData(overViewList);
                            } else {
                                // Binding an empty list replaces the recycler's earlier groups, so
                                // stale results disappear with the no-records view.
                                bindData(new ArrayList<>());
                                noRecordsDividend.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.session_expired));

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any decrypt or parse error, as with the empty answer that follows a
                        // failed request, clears the list, shows the no-records view and says the
                        // request failed.
                        bindData(new ArrayList<>());
                        noRecordsDividend.setVisibility(View.VISIBLE);
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.general_error));
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    // On a request exception only the dialog is closed, so the list keeps the
                    // previous results.
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            });
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String fromDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String toDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());
            // The shared progress dialog goes up before the async call and is closed in either
            // finish callback.
            showProgressDialog();
            try {
                service.GetCashDividendOverviewAsync(login.getData().getSession(), nin, fromDate, toDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Groups records by trimmed symbol in order of first appearance; the LinkedHashSet drops
     * repeated symbols. Each header then collects every record whose trimmed symbol matches,
     * ignoring case. For example, symbols "ABC ", "XYZ", "ABC" give an ABC header with two records
     * and an XYZ header with one. Each record list is scanned once per distinct symbol.
     */
    private void bindData(ArrayList<Dividend> result) {
        //Header layer
        LinkedHashSet<String> symbolList = new LinkedHashSet<>();
        for (Dividend transaction : result)
            symbolList.add(transaction.getSYMBOL().trim());

        //Adapter layer
        List<DividendHeader> headerList = new ArrayList<>();
        for (String symbol : symbolList) {
            ArrayList<Dividend> list = new ArrayList<>();
            for (Dividend res : result) {
                if (symbol.equalsIgnoreCase(res.getSYMBOL().trim()))
                    list.add(res);
            }
            DividendHeader dividendHeader = new DividendHeader(symbol, list);
            headerList.add(dividendHeader);
        }
        // A new layout manager and adapter are set on every call, replacing whatever the recycler
        // showed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ExpandableAdapter adapter = new ExpandableAdapter(headerList, getActivity());
        dividendRecycler.setLayoutManager(linearLayoutManager);
        dividendRecycler.setAdapter(adapter);
    }

    /**
     * Does the same as callService but narrows the query to the selected company, reads the
     * by-company block of the reply, and shows no session-expired dialog.
     */
    private void companyService() {
        if (CommonMethods.isOnline(getActivity())) {
            Enquiry service = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    dismissProgressDialog();
                    // Unlike callService, this has no null check on the by-company block; a
                    // missing block or a decrypt or parse error is handled by the catch below.
                    try {
                        xStream.processAnnotations(Login.class);
                        RNCryptorNative rncryptor = new RNCryptorNative();
                        String decrypted = new String(rncryptor.decrypt(Data.toString(), Constants.encryptionPassword));
                        Login result = (Login) xStream.fromXML(decrypted);
                        ArrayList<Dividend> overViewList = result.getData().getDividendByCompany().getRecords();
                        if (overViewList != null) {
                            noRecordsDividend.setVisibility(View.GONE);
                            bindData(overViewList);
                        } else {
                            bindData(new ArrayList<>());
                            noRecordsDividend.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        bindData(new ArrayList<>());
                        noRecordsDividend.setVisibility(View.VISIBLE);
                        CommonMethods.displayOKDialogue(getActivity(), getString(R.string.general_error));
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            });
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String fromDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String toDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());
            // The company code comes from the picker text through getInitialLiteral, the same way
            // the NIN is derived.
            String company = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            showProgressDialog();
            try {
                service.GetCashDividendByCompanyAsync(login.getData().getSession(), nin, fromDate, toDate, company);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Both helpers use one shared ProgressDialog instance, so a show from one request and a
     * dismiss from another act on the same dialog.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
