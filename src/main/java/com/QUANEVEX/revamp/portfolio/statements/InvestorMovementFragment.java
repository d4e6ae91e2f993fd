/*
 * Lists an investor's share movements for a chosen NIN, broker, company and date range, fetched
 * through the Enquiry web service, and can also view or download the statement. onCreateView binds
 * the views, sets up an XStream with a type allowlist and then calls loadData. loadData fills the
 * filters from stored data and makes the first request through callService. Each filter choice in
 * onViewClicks updates its field and calls callService again; the asynchronous callback parses the
 * XML answer and rebuilds the list through loadRecycler. Tapping a row sends that record to the
 * details screen.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.MovementDetailsActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MovementRecord;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.Movement_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class InvestorMovementFragment extends Fragment {

    View itemView;

    @BindView(R.id.selectNin)
    EditText selectNin;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.selectBroker)
    EditText selectBroker;
    @BindView(R.id.selectCompany)
    EditText selectCompany;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.movementRecycler)
    RecyclerView movementRecycler;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.noData)
    LinearLayout noData;

    @BindView(R.id.viewing)
    ImageView viewing;
    @BindView(R.id.download)
    ImageView download;

    /**
     * Set in loadData; the NIN dialog reads its NIN list, so loadData has to run before any click.
     */
    private UserCode userCode;
    String language;

    /**
     * Both maps are keyed by the NIN part that getInitialLiteral extracts from selectNin; loadData
     * replaces these empty defaults with the stored maps.
     */
    private HashMap<String, ArrayList<Company>> brokerMap = new HashMap<>();
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();

    private ArrayList<MovementRecord> records = new ArrayList<>();

    XStream xStream;

    int PERMISSION_ID = 1;
    /**
     * Two entries in this order, which onRequestPermissionsResult checks at grant indices 0 and 1.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public InvestorMovementFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.investor_movement_nd, container, false);
        // Entry 2 of statement_list is this screen's name, used both for screen tracking and as
        // the title.
        String[] statement = getActivity().getResources().getStringArray(R.array.statement_list);
        CommonMethods.TrackingScreen(getActivity(), statement[2]);
        ButterKnife.bind(this, itemView);
        title.setText(statement[2]);
        // The language code is passed on to downloadStatement and to the broker and company label
        // builders.
        language = getResources().getConfiguration().locale.getLanguage();

        // Starts with every type denied and then allows only null, primitives, the Login hierarchy
        // and types under com.QUANEVEX.
        xStream = new XStream();
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Login.class);

        // "**" matches com.QUANEVEX and all of its subpackages.
        xStream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        }

        );

        // xStream is configured first because the service callback started by loadData parses the
        // answer with it.
        loadData();
        return itemView;
    }

    @OnClick({R.id.viewing, R.id.download, R.id.selectBroker, R.id.startDate, R.id.endDate, R.id.selectCompany, R.id.selectNin})
    public void onViewClicks(View view) {

        switch (view.getId()) {
            case R.id.viewing:
                // Builds the same filters as the download case: the NIN key, both dates in service
                // format with every '-' changed to '/', and the company key.
                String nin1 = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                String strtDate1 = CommonMethods.getServiceDateFormat(startDate.getText().toString()).replaceAll("-", "/");

                String endD1 = CommonMethods.getServiceDateFormat(endDate.getText().toString()).replaceAll("-", "/");

                String comp1 = CommonMethods.getInitialLiteral(selectCompany.getText().toString());

                // "All", in the app's language, is sent as an empty company filter.
                comp1 = selectCompany.getText().toString().trim().equalsIgnoreCase(getString(R.string.all)) ? "" : comp1;

                String isAllCompany1 = selectCompany.getText().toString().trim().equalsIgnoreCase("all") ? "True" : "False";

                Login login1 = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());


                CommonMethods commonMethods1 = new CommonMethods(getActivity());
                // The only difference from the download case is the last argument, "0" here and
                // "1" there.
                commonMethods1.downloadStatement(login1.getData().getSession(), language, String.valueOf(6), nin1, strtDate1, endD1, comp1, "", "0");
                break;
            case R.id.download:
                String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                String strtDate = CommonMethods.getServiceDateFormat(startDate.getText().toString()).replaceAll("-", "/");

                String endD = CommonMethods.getServiceDateFormat(endDate.getText().toString()).replaceAll("-", "/");

                String comp = CommonMethods.getInitialLiteral(selectCompany.getText().toString());

                comp = selectCompany.getText().toString().trim().equalsIgnoreCase(getString(R.string.all)) ? "" : comp;

                String isAllCompany = selectCompany.getText().toString().trim().equalsIgnoreCase("all") ? "True" : "False";

                Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());


                CommonMethods commonMethods = new CommonMethods(getActivity());
                commonMethods.downloadStatement(login.getData().getSession(), language, String.valueOf(6), nin, strtDate, endD, comp, "", "1");
                break;
            case R.id.selectNin:
                String[] ninArray = CommonMethods.getNinArray(userCode.getNinList());
                // The current NIN text is looked up in the array so that the dialog opens with it
                // preselected.
                int ninPos = CommonMethods.getStringPosition(ninArray, selectNin.getText().toString());
                CommonMethods.showListDialog(getActivity(), ninArray, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        selectNin.setText(item);
                        // Broker and company lists depend on the NIN, so both filters are reset to
                        // All before the reload.
                        selectBroker.setText(getString(R.string.all));
                        selectCompany.setText(getString(R.string.all));
                        callService();
                    }
                }, ninPos);
                break;
            case R.id.selectBroker:
                String nin2 = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                // The broker list comes from the map entry for the current NIN; if it is empty, no
                // dialog opens and nothing reloads.
                String[] brokerArray = CommonMethods.getBrokerArray(brokerMap.get(nin2), language);
                if (brokerArray.length > 0) {
                    int pos = CommonMethods.getStringPosition(brokerArray, selectBroker.getText().toString());
                    CommonMethods.showListDialog(getActivity(), brokerArray, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectBroker.setText(item);
                            callService();
                        }
                    }, pos);
                }
                break;
            case R.id.startDate:
                // Each date choice triggers a new request straight away; the two pickers differ
                // only in the boolean flag.
                CommonMethods.displayDatePickerDialog(getActivity(), new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        startDate.setText(date);
                        callService();
                    }
                }, false);
                break;
            case R.id.endDate:
                CommonMethods.displayDatePickerDialog(getActivity(), new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        endDate.setText(date);
                        callService();
                    }
                }, true);
                break;
            case R.id.selectCompany:
                String nin3 = CommonMethods.getInitialLiteral(selectNin.getText().toString());
                // Works like the broker filter, using companyMap for the current NIN.
                String[] companyArray = CommonMethods.getCompanyArray(companyMap.get(nin3), language);
                if (companyArray.length > 0) {
                    int pos = CommonMethods.getStringPosition(companyArray, selectCompany.getText().toString());
                    CommonMethods.showListDialog(getActivity(), companyArray, new OnDialogItemClickListener() {
                        @Override
                        public void onDialogItem(String item) {
                            selectCompany.setText(item);
                            callService();
                        }
                    }, pos);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // A grant result of 0 is PERMISSION_GRANTED, and both permissions must be granted
            // before the screenshot of rootView is stored; the request code is not checked. Fewer
            // than two results throw an index exception, which the catch only prints.
            if (grantResults[0] == 0 && grantResults[1] == 0) {

                CommonMethods.store(CommonMethods.getScreenShot(rootView), "dfm_screenshot.jpeg", getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {

        // The broker and company maps are loaded before the first request, so the filter dialogs
        // can work once an answer arrives.
        brokerMap = CommonMethods.retrieveMapObject(getActivity(), "broker_map");
        companyMap = CommonMethods.retrieveMapObject(getActivity(), "company_map");

        // The default range runs from getPreviousMonthDateDisplay to getCurrentDateDisplay, both
        // in display format; callService converts them with getServiceDateFormat.
        startDate.setText(CommonMethods.getPreviousMonthDateDisplay());
        endDate.setText(CommonMethods.getCurrentDateDisplay());

        userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());

        NIN rootNIN = CommonMethods.getRootNin(userCode);
        // The field shows the NIN and the account name joined by '-', and getInitialLiteral later
        // takes the NIN key back out of this text.
        selectNin.setText(rootNIN.getNIN() + "-" + rootNIN.getAccountName());
        callService();
    }

    private void callService() {
        // When offline, only a dialog is shown; no request is made and the current list stays.
        if (CommonMethods.isOnline(getActivity())) {
            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object data) {
                    dismissProgressDialog();
                    try {
                        // The Login annotations are registered before fromXML so that the answer's
                        // element names map onto the Login classes.
                        xStream.processAnnotations(Login.class);
                        Login result = (Login) xStream.fromXML(data.toString());
                        // Cleared before the status check, so an invalid status shows an empty
                        // list with the no-data message.
                        records = new ArrayList<>();
                        if (result.getStatus().equalsIgnoreCase("valid")) {
                            records = result.getData().getMovementDetails().getRecords();

                            if (records != null) {
                                noData.setVisibility(View.GONE);
                                loadRecycler(records);
                            } else {
                                loadRecycler(new ArrayList<>());
                                noData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // records is the fresh empty list here, so the invalid status shows an
                            // empty list.
                            loadRecycler(records);
                            noData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Bad XML, a missing data path or the empty answer after a failed request
                        // clears the list and shows the no-data message.
                        e.printStackTrace();
                        loadRecycler(new ArrayList<>());
                        noData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    // A failed request only closes the dialog here (this runs off the main
                    // thread); the empty answer that follows clears the list in the catch above.
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });

            // The session comes from the stored login and is sent with every request.
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

            // The filters are read from their fields when the request starts, so the answer always
            // matches the texts shown at that moment.
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String broker = CommonMethods.getInitialLiteral(selectBroker.getText().toString());
            String company = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            String startDt = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String endDt = CommonMethods.getServiceDateFormat(endDate.getText().toString());

            // The dialog is shown before the asynchronous call, and both finished callbacks
            // dismiss it.
            showProgressDialog();
            try {
                // dateFrom, dateTo
                enquiry.GetInvestorMovementDetailsAsync(login.getData().getSession(), nin, broker, company, startDt, endDt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Builds a new adapter and layout manager on each call. The click listener captures the list
     * passed in, so a position always indexes the list currently shown.
     */
    private void loadRecycler(ArrayList<MovementRecord> records) {
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String value) {
                Bundle bundle = new Bundle();
                // The record is cast to Serializable for the Bundle; both the details fragment and
                // the details activity read it under "movement".
                bundle.putSerializable("movement", (Serializable) records.get(position));
                // Outside the navigation graph (the tablet's statements, full_screen_activity) the
                // details open in their activity, as the tablet's other statements open theirs.
                if (getParentFragment() instanceof NavHostFragment)
                    Navigation.findNavController(getView()).navigate(R.id.action_investorMovementFragment_to_movementDetailsFragment, bundle);
                else
                    startActivity(new Intent(getActivity(), MovementDetailsActivity.class).putExtras(bundle));
            }
        };
        Movement_RA adapter = new Movement_RA(getActivity(), records, onItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        movementRecycler.setHasFixedSize(true);
        movementRecycler.setLayoutManager(layoutManager);
        movementRecycler.setAdapter(adapter);
    }

    protected void showProgressDialog() {
        // ProgressDialog is a single shared instance, so each show here pairs with one dismiss in
        // the service callbacks.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
