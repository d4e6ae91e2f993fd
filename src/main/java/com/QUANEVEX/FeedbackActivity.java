/*
 * Shows a feedback form prefilled with the stored profile's email and phone, lets the user pick a
 * subject from a resource list, and sends the form as an asynchronous Enquiry request. onCreate
 * binds the views and sets up the toolbar before loadData fills the fields. A submit click checks
 * connectivity, then sendFeedback validates the input, shows a progress dialog and starts the
 * request. The request's callback either shows a confirmation that closes the screen or, on
 * failure, only dismisses the progress dialog.
 */
package com.QUANEVEX;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.Table;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.subject)
    OpenSansLightEditText subject;
    @BindView(R.id.submit)
    OpenSansLightButton submit;
    @BindView(R.id.email)
    OpenSansLightEditText email;
    @BindView(R.id.mobile)
    OpenSansLightEditText mobile;
    @BindView(R.id.message)
    OpenSansLightEditText message;
    /**
     * Kept as a field so the OK button's listener, created before the dialog exists, can cancel it
     * once it is built.
     */
    AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        CommonMethods.TrackingScreen(this, getString(R.string.track_feedBack));
        // Binding must follow setContentView so the ids exist, and must precede
        // setSupportActionBar, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.feedback));
        loadData();
    }

    private void loadData() {
        // Reads the stored profile under the key "profile", with a new Table as the third
        // argument; its email and second phone number become the editable starting values.
        Table table = CommonMethods.retrieveObject(FeedbackActivity.this, "profile", new Table());
        email.setText(table.getEmail());
        mobile.setText(table.getPHONE2());
    }

    private ArrayList<String> createArrays() {
        ArrayList<String> subjects = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            subjects.add("item" + i);
        }
        return subjects;
    }

    @Override
    @OnClick({R.id.subject, R.id.submit})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.subject:
                String[] languages = getResources().getStringArray(R.array.subjects);
                // The current subject text is located in the resource array and its position
                // passed to showListDialog; the chosen item then replaces the text.
                int position = CommonMethods.getStringPosition(languages, subject.getText().toString());
                CommonMethods.showListDialog(this, languages, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        subject.setText(item);
                    }
                }, position);
                break;
            case R.id.submit:
                // Connectivity is checked only here, before the request; a later network failure
                // goes to FensaLioFinishedWithException.
                if (CommonMethods.isOnline(this))
                    sendFeedback();
                else
                    CommonMethods.displayOKDialogue(FeedbackActivity.this, getString(R.string.no_internet));
                break;
        }
    }

    private void sendFeedback() {
        if (CommonMethods.validateEditTextFields(new EditText[]{subject, email, mobile, message})) {
            final String GmailId = email.getText().toString();
            final String SubjectId = subject.getText().toString();
            final String MobileNo = mobile.getText().toString();
            final String MsgId = message.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(GmailId).matches()) {
                Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                    @Override
                    public void FensaLioEndedRequest() {
                    }

                    @Override
                    public void FensaLioStartedRequest() {
                    }

                    @Override
                    public void FensaLioFinished(String methodName, Object Data) {
                        // Runs on success whatever Data holds; the dialog cannot be cancelled, so
                        // OK is the only way out, and it closes the activity.
                        dismissProgressDialog();
                        AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage(getString(R.string.your_online_enquiry))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        alert.cancel();
                                        finish();
                                    }
                                });
                        alert = builder.create();
                        alert.show();
                    }

                    // On failure the progress dialog goes away but no message is shown, leaving
                    // the form filled in for another try.
                    @Override
                    public void FensaLioFinishedWithException(Exception ex) {
                        dismissProgressDialog();
                    }
                });
                showProgressDialog();
                try {
                    // Arguments go in the order subject, email, message, mobile, which differs
                    // from the order the fields are read above.
                    enquiry.FeedbackAsync(SubjectId, GmailId, MsgId, MobileNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                CommonMethods.displayOKDialogue(this, getString(R.string.email_validation));
        } else
            CommonMethods.displayOKDialogue(FeedbackActivity.this, getString(R.string.all_fields));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate is handled as a back press; super is still called and
        // its result returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
