/*
 * Loads today's global account balance and shows its brokers in a list. onCreate sets up the
 * toolbar and the list, builds the enquiry with its callbacks, shows the progress dialog and sends
 * the request. The request carries the kept login's session and the root NIN from the kept user
 * codes. The XML answer is parsed into a Login and either fills the adapter or shows the server's
 * description.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.QUANEVEX.adapters.PortfolioAdapter;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;

/**
 * The investor's holdings today, broker by broker, for the root NIN (the global account balance);
 * a row can read its market value aloud.
 */
public class PortfolioActivity extends BaseActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.portfolio));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                try {
                    xStream.processAnnotations(Login.class);
                    Login login = (Login) xStream.fromXML(Data.toString());
                    // Only a "valid" status, in any case, fills the list; a null broker list
                    // becomes an empty one, so the adapter always gets a list.
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        ArrayList<BrokerStatement> brokers = login.getData().getGlobalAccount().getBrokers();
                        recyclerView.setAdapter(new PortfolioAdapter(PortfolioActivity.this, brokers == null ? new ArrayList<>() : brokers));
                    } else {
                        CommonMethods.displayOKDialogue(PortfolioActivity.this, login.getData().getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
        // The session comes from the login kept at sign-in, and the NIN from the root entry of the
        // kept user codes.
        Login login = CommonMethods.retrieveObject(this, "login", new Login());
        String nin = CommonMethods.getRootNin(CommonMethods.retrieveObject(this, "user_codes", new UserCode())).getNIN();
        try {
            // Today's display date is converted to the service's date format; any throw inside
            // this call, including one from a kept login with no data, closes the dialog.
            enquiry.GlobalAccountBalanceAsync(login.getData().getSession(), nin,
                    CommonMethods.getServiceDateFormat(CommonMethods.getCurrentDateDisplay()), "0");
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClicks(View view) {
    }

    /**
     * Any menu item acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
