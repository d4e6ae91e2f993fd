/*
 * Screen that lists a user's statement of account, filtered by NIN, broker, company and a date
 * range. onCreate binds the views with ButterKnife. loadData then restores the stored broker and
 * company maps, the user codes and the default dates, after which callService requests the
 * statement from the enquiry web service. Each filter change in onViewClicks calls callService
 * again. Its callback parses the XML reply into a Login object, and bindData groups the records by
 * symbol into headers for AccountAdapter. Tapping a record opens AccountDetailsActivity, and the
 * print button saves a screenshot of the screen once storage permissions are held.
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

import com.QUANEVEX.dto.AccountRecord;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.expandable.AccountAdapter;
import com.QUANEVEX.expandable.AccountHeader;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnAccountItemClickListener;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class StatementsAccountActivity extends BaseActivity implements OnAccountItemClickListener
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;
    @BindView(R.id.selectBroker)
    OpenSansLightEditText selectBroker;
    @BindView(R.id.selectCompany)
    OpenSansLightEditText selectCompany;
    @BindView(R.id.startDate)
    OpenSansLightTextView startDate;
    @BindView(R.id.endDate)
    OpenSansLightTextView endDate;
    @BindView(R.id.accountRecycler)
    RecyclerView accountRecycler;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.print)
    ImageView print;
    /**
     * Request code sent with the storage permission request in onViewClicks.
     */
    int PERMISSION_ID = 1;

    private UserCode userCode;
    /**
     * Keyed by the NIN part of the NIN field's text. loadData replaces both maps with stored
     * copies, so these empty maps exist only before that call.
     */
    private HashMap<String, ArrayList<Company>> brokerMap = new HashMap<>();
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statements_account);
        // Entry 4 of the statement_list array names this screen, both for tracking and as the
        // toolbar title.
        String[] list = getResources().getStringArray(R.array.statement_list);

        CommonMethods.TrackingScreen(this,list[4]);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(list[4]);
        print.setVisibility(View.VISIBLE);

        // loadData must run first, because callService reads the NIN field and both dates that it
        // fills in.
        loadData();

        callService();

    }
    /**
     * Order matters: the result handler expects write at index 0 and read at index 1 of
     * grantResults.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The screenshot is taken only when at least two results come back and the first two are
        // granted; a denial does nothing.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
        {
            Bitmap bitmap = CommonMethods.getScreenShot(rootView);
            CommonMethods.store(bitmap, "app_screenshot.jpeg", StatementsAccountActivity.this);
        }

    }
    @OnClick({R.id.selectNin, R.id.selectBroker, R.id.selectCompany, R.id.startDate, R.id.endDate, R.id.print})
    @Override
    public void onViewClicks(View view)
    {
        try
        {
            int id = view.getId();
            // Computed on every click and used by the broker and company cases as the key into
            // brokerMap and companyMap.
            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());

            switch (id)
            {
                case R.id.selectNin:
                    final String[] ninArray = CommonMethods.getNinArray(userCode.getNinList());
                    int ninPos = CommonMethods.getStringPosition(ninArray, selectNin.getText().toString());
                    CommonMethods.showListDialog(StatementsAccountActivity.this, ninArray, new OnDialogItemClickListener()
                    {
                        @Override
                        public void onDialogItem(String position)
                        {
                            // A new NIN resets broker and company to "all", because the earlier
                            // choices came from the previous NIN's map entries; the statement is
                            // then reloaded.
                            selectNin.setText(position);

                            selectBroker.setText(getString(R.string.all));
                            selectCompany.setText(getString(R.string.all));

                            callService();
                        }
                    }, ninPos);
                    break;
                case R.id.selectBroker:
                    final String[] brokerArray = CommonMethods.getBrokerArray(brokerMap.get(nin), language);
                    // An empty array shows no dialog and leaves the broker text as it is.
                    if (brokerArray.length > 0)
                    {
                        int brokerPos = CommonMethods.getStringPosition(brokerArray, selectBroker.getText().toString());
                        CommonMethods.showListDialog(StatementsAccountActivity.this, brokerArray, new OnDialogItemClickListener()
                        {
                            @Override
                            public void onDialogItem(String position)
                            {
                                selectBroker.setText(position);

                                callService();
                            }
                        }, brokerPos);
                    }

                    break;
                case R.id.selectCompany:
                    final String[] companyArray = CommonMethods.getCompanyArray(companyMap.get(nin), language);

                    if (companyArray.length > 0)
                    {
                        int companyPos = CommonMethods.getStringPosition(companyArray, selectCompany.getText().toString());
                        CommonMethods.showListDialog(StatementsAccountActivity.this, companyArray, new OnDialogItemClickListener()
                        {
                            @Override
                            public void onDialogItem(String position)
                            {
                                selectCompany.setText(position);

                                callService();
                            }
                        }, companyPos);
                    }

                    break;
                case R.id.startDate:
                    CommonMethods.displayDatePickerDialog(StatementsAccountActivity.this, new OnDateSelectionListener()
                    {
                        @Override
                        public void onDateSelected(String date)
                        {
                            startDate.setText(date);

                            callService();
                        }
                    }, false);

                    break;

                case R.id.endDate:
                    CommonMethods.displayDatePickerDialog(StatementsAccountActivity.this, new OnDateSelectionListener()
                    {
                        @Override
                        public void onDateSelected(String date)
                        {
                            endDate.setText(date);

                            callService();
                        }
                    }, true);
                    break;
                case R.id.print:

                    // With the permissions held, the screen is captured right away; otherwise the
                    // capture happens in onRequestPermissionsResult once both are granted.
                    if (CommonMethods.hasPermissions(this, permissions))
                    {
                        Bitmap bitmap = CommonMethods.getScreenShot(rootView);
                        CommonMethods.store(bitmap, "app_screenshot.jpeg", StatementsAccountActivity.this);

                    } else
                    {
                        ActivityCompat.requestPermissions(this,
                                permissions,
                                PERMISSION_ID);
                    }

                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends one asynchronous statement request built from the current field texts and the session
     * of the stored login. The progress dialog opened before the call is closed in both the
     * success and the exception callbacks. When offline, no request is made and only a dialog is
     * shown.
     */
    private void callService()
    {
        if (CommonMethods.isOnline(this))
        {
            Enquiry enquiry = new Enquiry(new IFensaLioEvents()
            {
                @Override
                public void FensaLioFinished(String s, Object o)
                {
                    dismissProgressDialog();

                    // The reply arrives as XML text in o and is parsed into Login once xStream has
                    // read that class's annotations.
                    xStream.processAnnotations(Login.class);
                    try
                    {
                        Login login = (Login) xStream.fromXML(o.toString());
                        ArrayList<AccountRecord> records = login.getData().getAccounts().getRecords();

                        // A null record list clears the screen by binding an empty list and shows
                        // the no-data view. A parsing exception skips both and leaves the previous
                        // list on screen.
                        if (records != null)
                        {
                            noData.setVisibility(View.GONE);
                            bindData(records);
                        } else
                        {
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception e)
                {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest()
                {

                }

                @Override
                public void FensaLioStartedRequest()
                {

                }
            });

            Login login = CommonMethods.retrieveObject(this, "login", new Login());

            String nin = CommonMethods.getInitialLiteral(selectNin.getText().toString());
            String broker = CommonMethods.getInitialLiteral(selectBroker.getText().toString());
            String company = CommonMethods.getInitialLiteral(selectCompany.getText().toString());
            // Display dates are converted to the date format the service call takes.
            String fDate = CommonMethods.getServiceDateFormat(startDate.getText().toString());
            String tDate = CommonMethods.getServiceDateFormat(endDate.getText().toString());

            showProgressDialog();
            try
            {
                enquiry.GetStatementOfAccountsAsync(login.getData().getSession(), nin, broker, company, fDate, tDate);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }
    }

    /**
     * Builds one header per distinct symbol, in first-seen order. Records with a non-empty broker
     * code become that header's children. A record with an empty broker code becomes the header's
     * own record: the last such one if there are several, or null if there is none. For example,
     * records (X, ""), (X, "B1"), (Y, "B2") give header X with the first record and child B1, and
     * header Y with a null record and child B2.
     */
    private void bindData(ArrayList<AccountRecord> records)
    {
        // set of symbol names
        LinkedHashSet<String> symbols = new LinkedHashSet<>();

        for (AccountRecord record : records)
        {
            symbols.add(record.getSymbol());
        }

        // List of headers with symbol and corresponding child records
        List<AccountHeader> headerArrayList = new ArrayList<>();

        for (String symbol : symbols)
        {
            AccountRecord accountRecord = null;
            ArrayList<AccountRecord> items = new ArrayList<>();
            for (AccountRecord record : records)
            {
                // Matching ignores case, so a record also joins any header whose symbol differs
                // from its own only in letter case.
                if (symbol.equalsIgnoreCase(record.getSymbol()))
                {
                    if (!record.getBrokerCode().isEmpty())
                    {
                        items.add(record);
                    } else
                    {
                        accountRecord = record;
                    }
                }
            }

            AccountHeader header = new AccountHeader(accountRecord, items);
            headerArrayList.add(header);
        }

        // A new layout manager and adapter are set on every call, replacing whatever list was
        // shown before.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(StatementsAccountActivity.this);
        AccountAdapter adapter = new AccountAdapter(headerArrayList, this);

        accountRecycler.setLayoutManager(layoutManager);
        accountRecycler.setAdapter(adapter);
    }

    private void loadData()
    {
        brokerMap = CommonMethods.retrieveMapObject(this, "broker_map");
        companyMap = CommonMethods.retrieveMapObject(this, "company_map");

        // The default range runs from the previous month's date to today.
        startDate.setText(CommonMethods.getPreviousMonthDateDisplay());
        endDate.setText(CommonMethods.getCurrentDateDisplay());

        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());

        NIN rootNin = CommonMethods.getRootNin(userCode);
        // The NIN field shows "NIN-AccountName"; the rest of the screen reduces this text with
        // getInitialLiteral before using it.
        selectNin.setText(rootNin.getNIN() + "-" + rootNin.getAccountName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAccountItemClick(AccountRecord accountRecord)
    {
        Intent intent = new Intent(this, AccountDetailsActivity.class);
        intent.putExtra("account_record", accountRecord);
        startActivity(intent);
    }
}
