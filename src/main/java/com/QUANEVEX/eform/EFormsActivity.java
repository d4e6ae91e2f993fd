/*
 * Shows the e-forms open to the signed-in user. onCreate reads the saved Login, shows a progress
 * dialog and requests the form names for the user's login type. The answer arrives in
 * FensaLioFinished, which parses the XML into a Login and appends the visible forms of five lists,
 * in order, into the forms field. It then hands that list to the adapter. A non-valid status shows
 * the server's description instead.
 */
package com.QUANEVEX.eform;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.revamp.adapters.EServices_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-forms of the user's login type in one list (transfers, iVESTOR, letters, account
 * management and real-time services), each opened as EServices_RA opens it.
 */
public class EFormsActivity extends BaseActivity implements IFensaLioEvents {

    RecyclerView eformsRecycler;
    List<EFormList> forms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eforms);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.eServices));
        eformsRecycler = findViewById(R.id.eformsRecycler);

        Login login = CommonMethods.retrieveObject(this, "login", new Login());
        showProgressDialog();
        try {
            // This activity is passed to MiscFunctions as the IFensaLioEvents listener, so the
            // result comes back through FensaLioFinished or FensaLioFinishedWithException.
            new MiscFunctions(this).FormsNamesAsync(login.getData().getLoginType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object data) {
        // Dismissed first, so the dialog closes whether the parsing below succeeds or throws.
        dismissProgressDialog();
        try {
            // Registers Login's XStream annotations, so the root element XML and its aliased
            // children map onto Login before fromXML runs.
            xStream.processAnnotations(Login.class);
            Login result = (Login) xStream.fromXML(data.toString());
            // The status check ignores case, so "Valid" also counts; a null status throws and is
            // caught below.
            if (result.getStatus().equalsIgnoreCase("valid")) {
                // A fresh list replaces the old one, so a repeated answer does not append
                // duplicate rows.
                forms = new ArrayList<>();
                // Forms are appended in this order, so their rows appear in it, e.g. transfer
                // forms come before iVESTOR forms.
                addVisible(result.getData().getTransfersList());
                addVisible(result.getData().getFormViewiVESTORList());
                addVisible(result.getData().getFormViewLetterList());
                addVisible(result.getData().getFormViewAccountManagement());
                addVisible(result.getData().getFormVieweServicesRealTimeList());
                eformsRecycler.setLayoutManager(new LinearLayoutManager(this));
                eformsRecycler.setAdapter(new EServices_RA(this, forms, language));
            } else {
                CommonMethods.displayOKDialogue(this, result.getData().getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The forms of one list whose hidden flag is "no". */
    private void addVisible(List<EFormList> list) {
        // A list missing from the answer arrives as null and is skipped.
        if (list == null) return;
        for (EFormList form : list) {
            // The constant is compared first, so a null hidden flag counts as not visible instead
            // of throwing, and "NO" counts as visible.
            if ("no".equalsIgnoreCase(form.hidden)) {
                forms.add(form);
            }
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // Only the dialog is closed; no message is shown for a failed request.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
