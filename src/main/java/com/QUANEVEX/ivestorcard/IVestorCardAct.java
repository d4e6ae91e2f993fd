/*
 * Fetches and shows an investor's card statement. onCreate sets up the toolbar, an XStream limited
 * to the app's types, the investor number and a default date range, then calls getStatement.
 * Changing any of those three values calls getStatement again. getStatement shows progress and
 * starts GetiVESTORStatementAsync. Its callback parses the XML answer into Login and passes the
 * records, or an empty list, to showStatement, which sets a new adapter and the balance footer.
 */
package com.QUANEVEX.ivestorcard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.IVestorRecyclerAdapter;
import com.QUANEVEX.databinding.ActivityIvestorBinding;
import com.QUANEVEX.dto.IVestorRecord;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.utils.CommonMethods;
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
import java.util.List;
import java.util.Locale;

/**
 * The card statement of an investor number over a period (GetiVESTORStatement): its movements,
 * newest first, and the card balance.
 */
public class IVestorCardAct extends AppCompatActivity {

    ActivityIvestorBinding binding;
    XStream xstream;
    UserCode userCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIvestorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.MyiVESTOR_CardStatement));

        // NONE clears every permission first. After that, only null, primitives, the Login
        // hierarchy and classes under com.QUANEVEX may be built from the XML; any other type in
        // the answer makes fromXML throw.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        // The root investor number is preselected. Its "number-name" label is what the list dialog
        // matches against and what getInitialLiteral receives in getStatement.
        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        NIN root = CommonMethods.getRootNin(userCode);
        binding.selectNin.setText(root.getNIN() + "-" + root.getAccountName());
        binding.selectNin.setFocusable(false);
        binding.selectNin.setOnClickListener(v -> {
            String[] ninList = CommonMethods.getNinArray(userCode.getNinList());
            // The current label's position is passed so the list opens at the chosen entry.
            // Picking an entry fetches the statement again at once.
            CommonMethods.showListDialog(this, ninList, value -> {
                binding.selectNin.setText(value);
                getStatement();
            }, CommonMethods.getStringPosition(ninList, binding.selectNin.getText().toString()));
        });
        binding.startDate.setText(CommonMethods.getPreviousMonthDateDisplay());
        binding.endDate.setText(CommonMethods.getCurrentDateDisplay());
        // Each picked date replaces the view text and fetches again. getStatement reads both dates
        // back from the views, so the view text is the single source of the range.
        binding.startDate.setOnClickListener(v -> CommonMethods.displayDatePickerDialog(this, date -> {
            binding.startDate.setText(date);
            getStatement();
        }, false));
        binding.endDate.setOnClickListener(v -> CommonMethods.displayDatePickerDialog(this, date -> {
            binding.endDate.setText(date);
            getStatement();
        }, true));
        binding.iVestorRecycler.setLayoutManager(new LinearLayoutManager(this));
        getStatement();
    }

    private void getStatement() {
        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                // Progress is dismissed before parsing, so it closes even if parsing throws. Parse
                // errors are only printed and leave the previous list in place.
                dismissProgressDialog();
                try {
                    // processAnnotations runs before fromXML on every answer, so Login's XML
                    // annotations apply.
                    xstream.processAnnotations(Login.class);
                    Login EData = (Login) xstream.fromXML(Data.toString());
                    // "valid" in any letter case counts as success. A null record list becomes an
                    // empty one, so showStatement can test isEmpty.
                    if (EData.getStatus().equalsIgnoreCase("valid")) {
                        List<IVestorRecord> records = EData.getData().getiVestor().getRecords();
                        showStatement(records == null ? new ArrayList<>() : records);
                    } else {
                        // Any other status clears the list and shows the service's description.
                        showStatement(new ArrayList<>());
                        CommonMethods.displayOKDialogue(IVestorCardAct.this, EData.getData().getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
                // Called on the request's worker thread, so the screen is updated on the UI thread.
                runOnUiThread(() -> {
                    showStatement(new ArrayList<>());
                    CommonMethods.displayOKDialogue(IVestorCardAct.this, ex.getMessage() != null ? ex.getMessage() : ex.toString());
                });
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();
        try {
            // The session comes from the stored login each time. The dates are converted to the
            // service format from the view texts.
            Login login = CommonMethods.retrieveObject(this, "login", new Login());
            enquiry.GetiVESTORStatementAsync(login.getData().getSession(), CommonMethods.getInitialLiteral(binding.selectNin.getText().toString()),
                    CommonMethods.getServiceDateFormat(binding.startDate.getText().toString()),
                    CommonMethods.getServiceDateFormat(binding.endDate.getText().toString()));
        } catch (Exception e) {
            // When building or sending the request throws, no callback follows, so the progress is
            // dismissed here.
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    private void showStatement(List<IVestorRecord> records) {
        // A new adapter for each answer replaces the old list entirely.
        binding.iVestorRecycler.setAdapter(new IVestorRecyclerAdapter(this, records));
        binding.footerTotal.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        if (!records.isEmpty()) {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            formatter.applyPattern("#,###,##0.00");
            // The balance comes from the first record. "#,###,##0.00" always shows two decimals
            // and at least one integer digit, so 0.5 shows "0.50" and 1234.5 shows "1,234.50".
            binding.totalValue.setText(formatter.format(records.get(0).getiVESTORCardBalance()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
