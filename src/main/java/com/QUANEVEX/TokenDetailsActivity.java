/*
 * Shows a queue ticket, either one handed in through the "ticket" extra or one issued on the spot.
 * onCreate chooses the path: with a ticket it hides forVIPlayout and fills the views through
 * showTicket, and without one it shows that layout and calls issueTicket. issueTicket sends the
 * "category" extra together with the saved profile's PHONE2, NIN and ENNAME through MiscFunctions,
 * parses the XML reply into Login, and passes the returned ticket to the same showTicket. The
 * progress dialog is closed on the finished callback, on the exception callback, or when the call
 * throws.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.QUANEVEX.databinding.ActivityTokenDetailsBinding;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.utils.CommonMethods;

/**
 * A token number (queue ticket): the one the user already holds (extra "ticket"), or a new one
 * issued for the chosen category (extra "category") in the user's name.
 */
public class TokenDetailsActivity extends BaseActivity {

    private ActivityTokenDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTokenDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.Issue_Token));

        // getSerializableExtra returns null when the extra is absent, and that null selects the
        // issuing path.
        Ticket ticket = (Ticket) getIntent().getSerializableExtra("ticket");
        if (ticket != null) {
            binding.forVIPlayout.setVisibility(View.GONE);
            showTicket(ticket);
        } else {
            binding.forVIPlayout.setVisibility(View.VISIBLE);
            issueTicket(getIntent().getStringExtra("category"));
        }
    }

    private void issueTicket(String category) {
        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                try {
                    xStream.processAnnotations(Login.class);
                    Login login = (Login) xStream.fromXML(Data.toString());
                    // A valid reply reuses showTicket, so an issued ticket and a passed-in ticket
                    // are displayed the same way. Any other status shows the server's description
                    // in an OK dialog.
                    if (login.getStatus().equalsIgnoreCase("valid"))
                        showTicket(login.getData().getTicket());
                    else
                        CommonMethods.displayOKDialogue(TokenDetailsActivity.this, login.getData().getDescription());
                } catch (Exception e) {
                    // A parse failure is only logged, and the ticket views stay empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // A failed request only closes the dialog; no message is shown.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        // Reads the profile stored under "profile", passing a new Table as the fallback argument.
        // Its phone, NIN and English name identify who the ticket is issued to.
        Table profile = CommonMethods.retrieveObject(this, "profile", new Table());
        showProgressDialog();
        try {
            miscFunctions.IssueTicketAsync(category, profile.getPHONE2(), profile.getNIN(), profile.getENNAME());
        } catch (Exception e) {
            // The call threw before any callback could close the dialog, so it is closed here.
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /** The title holds the English and Arabic names as "English_Arabic". */
    private void showTicket(Ticket ticket) {
        // Splits the title on "_". For example, "Alpha_Beta" gives "Alpha" and "Beta"; a title
        // with no underscore gives one element, so the Arabic view is set to "". With "A_B_C",
        // only "B" reaches the Arabic view.
        String[] title = ticket.getTitle().split("_");
        binding.nameEN.setText(title[0]);
        binding.nameAR.setText(title.length > 1 ? title[1] : "");
        binding.ticketNumber.setText(ticket.getTicketNum());
        binding.waitingCount.setText(ticket.getTotalTicketWaiting());
        // The date shown comes from CommonMethods.getCurrentDateIssueToken, not from the ticket
        // itself.
        binding.date.setText(CommonMethods.getCurrentDateIssueToken());
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
