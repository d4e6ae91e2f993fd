/*
 * Collects a family share-transfer request and sends it to the service through
 * apiService.requestFamilyTransfer. The user picks a source investor number. The user enters a
 * transferee number, which Enquiry.GetAccountInfoAsync resolves to a name. The user gives share
 * counts on holdings rows, and each row's fee comes from a fetched fee rule. Up to seven document
 * images can be attached, one per slot position. A new form goes out with form operation 1. An
 * "isEdit" Body extra instead loads a saved form with operation 4 and re-sends it with operation
 * 2. When the reply carries a positive payment amount, an ePay5 call builds the payment page
 * address and PaymentActivity opens; otherwise TrackRequestActivity opens. The callbacks share
 * state through brokers, rows, attachments, fee and formData.
 */
package com.QUANEVEX;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.Attachment;
import com.QUANEVEX.dto.Body;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.dto.CaseData;
import com.QUANEVEX.dto.EpayResponse;
import com.QUANEVEX.dto.Fee;
import com.QUANEVEX.dto.FormInfoResponse;
import com.QUANEVEX.dto.GlobalAccount;
import com.QUANEVEX.dto.Header;
import com.QUANEVEX.dto.IVestorCardRequest;
import com.QUANEVEX.dto.IVestorCardResponse;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.PayementInfo;
import com.QUANEVEX.dto.Record;
import com.QUANEVEX.dto.Security;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.FensaLio.WebServices.ePay5.ePay5;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields marked BindView stay null until ButterKnife.bind runs in onCreate, so no handler or
 * helper may touch them before that call.
 */
public class FamilyTransfersActivity extends BaseActivity {
    @BindView(R.id.investorName)
    OpenSansLightEditText investorName;
    @BindView(R.id.otherInvestorName)
    OpenSansLightEditText otherInvestorName;
    @BindView(R.id.otherInvestorNumber)
    OpenSansLightEditText otherInvestorNumber;
    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;
    @BindView(R.id.applicationDate)
    OpenSansRegularTextView applicationDate;
    @BindView(R.id.noShares)
    OpenSansLightTextView noShares;
    @BindView(R.id.securitiesParent)
    LinearLayout securitiesParent;
    @BindView(R.id.submit)
    OpenSansLightButton submit;
    @BindView(R.id.update)
    OpenSansLightButton update;
    @BindView(R.id.transferorIdClose)
    ImageView transferorIdClose;
    @BindView(R.id.transferorPassportClose)
    ImageView transferorPassportClose;
    @BindView(R.id.transferorBookClose)
    ImageView transferorBookClose;
    @BindView(R.id.idClose)
    ImageView idClose;
    @BindView(R.id.passportClose)
    ImageView passportClose;
    @BindView(R.id.bookClose)
    ImageView bookClose;
    @BindView(R.id.transferorID)
    ImageView transferorID;
    @BindView(R.id.transferorPassport)
    ImageView transferorPassport;
    @BindView(R.id.transferorBook)
    ImageView transferorBook;
    @BindView(R.id.passport)
    ImageView passport;
    @BindView(R.id.familyBook)
    ImageView familyBook;
    @BindView(R.id.emiratesID)
    ImageView emiratesID;
    /**
     * Holds one inflated security_item view per holding, added by loadData and emptied when the
     * holdings reload. Submit reads the symbol, count, fee and closing date back from these views,
     * so rows built by loadSecurities, which are never added here, take no part in submit.
     */
    private ArrayList<View> rows = new ArrayList<>();
    /**
     * Storage-write and camera are always requested together, and onRequestPermissionsResult reads
     * their two grant results in this order.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Each code is used both as the permission request code and as the EasyImage chooser type, so
     * the chooser can be reopened for the same slot after a grant. Each code is one more than the
     * attachment position it fills: FROM_EMIRATES_ID 1 fills position 0, and TO_OTHERS 7 fills
     * position 6.
     */
    private final static int FROM_BOOK = 3, TO_EMIRATES_ID = 4, FROM_EMIRATES_ID = 1, FROM_PASSPORT = 2, TO_PASSPORT = 5, TO_BOOK = 6, TO_OTHERS = 7;
    /**
     * Holds the picked images, at most one per position 0 to 6, because each pick first removes
     * the old entry at its position. loadAttachments expands this into the fixed seven-slot list
     * sent with a request.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * brokers holds every holding from the latest balance enquiry. securities holds only the rows
     * chosen at the last submit and is rebuilt on each press. getSecurity returns the object held
     * in brokers, so setting fees or shares on it also changes that holding.
     */
    private ArrayList<BrokerStatement> securities = new ArrayList<>(), brokers = new ArrayList<>();
    /**
     * Rebuilt from scratch by getSecurities on each submit, so it never keeps rows from an earlier
     * attempt.
     */
    private ArrayList<Security> formSecurities = new ArrayList<>();
    /**
     * Set up in onCreate as a US-locale pattern with exactly three decimals, so a price of 1234.5
     * shows as 1,234.500.
     */
    DecimalFormat valueFormatter;
    /**
     * Parsed from the stored login in onCreate. It is sent as the user in headers, case data and
     * bodies, and as CUSTID and USERID in the payment query.
     */
    private int userID;
    /**
     * Filled by the getFormsFees reply in initialSetup. The share-count listener in loadData
     * parses its minimum amount and percentage, so it must be set before a count is confirmed.
     */
    private Fee fee;
    /**
     * Read from stored objects in onCreate. getRootNin on it gives the default investor number and
     * name, and its NIN list fills the investor picker.
     */
    private UserCode userCode;
    /**
     * Read from stored objects in onCreate. It supplies the user id, the session for every Enquiry
     * and ePay5 call, the user name for payment, and the status that gates the payment page.
     */
    private Login login;
    private final static int PERMISSION_CODE = 1;
    @BindView(R.id.otherDocs)
    ImageView otherDocs;
    @BindView(R.id.otherClose)
    ImageView otherClose;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the securities of a loaded form. They are shown read-only by loadSecurities and sent
     * unchanged with an update.
     */
    private List<Security> oldSecurities = new ArrayList<>();

    /**
     * Handles every bound button and image in one place. Each image slot opens the EasyImage
     * chooser with its code when both permissions are held, or else asks for them with that same
     * code. Each close icon hides itself, puts the clip icon back and drops that slot's attachment
     * by position, so the next request sends an empty placeholder in that slot.
     */
    @Override
    @OnClick({R.id.selectNin, R.id.submit, R.id.transferorIdClose, R.id.idClose, R.id.transferorID, R.id.emiratesID, R.id.transferorBookClose, R.id.bookClose, R.id.transferorBook, R.id.familyBook, R.id.transferorPassportClose, R.id.passportClose, R.id.transferorPassport, R.id.passport, R.id.update, R.id.otherClose, R.id.otherDocs})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.transferorIdClose:
                transferorIdClose.setVisibility(View.GONE);
                transferorID.setImageResource(R.drawable.ic_clip);
                removeAttachment(0);
                break;
            case R.id.transferorID:
                // Reusing the slot's code as the permission request code is what lets
                // onRequestPermissionsResult reopen the chooser for this same slot once access is
                // granted.
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_EMIRATES_ID);
                else
                    ActivityCompat.requestPermissions(this, permissions, FROM_EMIRATES_ID);
                break;
            // Rebuilds securities from the current rows. A row is skipped while it still shows the
            // placeholder symbol text, when its fee or count is empty, or when either value is not
            // above zero.
            case R.id.submit:
                securities.clear();
                if (rows != null) {
                    for (View row : rows) {
                        TextView selectCompany = row.findViewById(R.id.company);
                        // The placeholder comparison ignores case, and only rows where a symbol
                        // was actually picked go on.
                        if (!selectCompany.getText().toString().equalsIgnoreCase(getString(R.string.symbol))) {
                            // Looks the symbol up in brokers. An unmatched symbol yields a fresh
                            // empty holding that is filled but never stored in brokers.
                            BrokerStatement security = getSecurity(selectCompany.getText().toString());
                            TextView completeBookHolding = row.findViewById(R.id.fees);
                            EditText securitiesCount = row.findViewById(R.id.securitiesCount);
                            TextView closingDate = row.findViewById(R.id.closingDate);
                            String balance = completeBookHolding.getText().toString(), shares = securitiesCount.getText().toString();
                            if (!balance.isEmpty() && !shares.isEmpty()) {
                                // The share count is parsed only when both a fee and a count
                                // are present.
                                long quotaToUse = Long.parseLong(balance), count = Long.parseLong(shares);
                                security.setFees("" + quotaToUse);
                                security.setShares("" + count);
                                // Fee and count are written before this check, so a zero-count row
                                // still changes the matched holding in brokers even though it is
                                // not added.
                                if (count > 0 && quotaToUse > 0) {
                                    security.setDate(closingDate.getText().toString());
                                    securities.add(security);
                                }
                            }
                        }
                    }
                    // The form is built only when at least one row passed. Otherwise the
                    // please_enter_correct dialog shows and nothing is sent.
                    if (securities != null && securities.size() > 0) {
                        Body body = new Body();
                        NIN ninItem = CommonMethods.getRootNin(userCode);
                        body.setApplicationDate(CommonMethods.getCurrentDateOnly());
                        body.setCrmTrackingNumber("");
                        body.setUserID(userID);
                        // The tag has the form number-name, as set in onCreate and by the picker.
                        // For example, "123-Ann" gives investor number 123 and name Ann.
                        String selectedInvestor = selectNin.getTag().toString();
                        if (selectedInvestor.contains("-")) {
                            String[] investor = selectedInvestor.split("-");
                            body.setInvestorName(investor[1]);
                            body.setInvestorNumber(investor[0]);
                        } else {
                            body.setInvestorName(ninItem.getAccountName());
                            body.setInvestorNumber(ninItem.getNIN());
                        }
                        String otherInvestor = otherInvestorName.getText().toString();
                        // The total is the sum of the selected rows' fee strings, taken as whole
                        // numbers by getTotalFees.
                        body.setTotalAmount(getTotalFees());
                        // The transferee name is filled only by a successful number lookup in
                        // loadTransferee. An empty name stops the submit with the
                        // please_enter_valid dialog.
                        if (!otherInvestor.isEmpty()) {
                            body.setToInvestorName(otherInvestor);
                            body.setToInvestorNumber(otherInvestorNumber.getText().toString());
                            submitForm(body);
                        } else
                            CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.please_enter_valid));
                    } else
                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.please_enter_correct));
                }
                break;
            // Shows the investor list with the current number-name pair preselected. The picked
            // string is kept whole in the tag, which submit and initialSetup read. Holdings are
            // then reloaded for the new investor, which rebuilds every row and discards the counts
            // already entered.
            case R.id.selectNin:
                final String[] nins = CommonMethods.getNinArray(userCode.getNinList());
                int selectedFrom = CommonMethods.getStringPosition(nins, selectNin.getText().toString() + "-" + investorName.getText().toString());
                CommonMethods.showListDialog(this, nins, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        // Only the first two parts of a dashed item are shown. An item without a
                        // dash fills both the number and the name with the whole string.
                        if (item.contains("-")) {
                            String[] investor = item.split("-");
                            selectNin.setText(investor[0]);
                            investorName.setText(investor[1]);
                        } else {
                            selectNin.setText(item);
                            investorName.setText(item);
                        }
                        selectNin.setTag(item);
                        initialSetup();
                    }
                }, selectedFrom);
                break;
            case R.id.idClose:
                idClose.setVisibility(View.GONE);
                emiratesID.setImageResource(R.drawable.ic_clip);
                removeAttachment(3);
                break;
            case R.id.emiratesID:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_EMIRATES_ID);
                else
                    ActivityCompat.requestPermissions(this, permissions, TO_EMIRATES_ID);
                break;
            case R.id.transferorPassportClose:
                transferorPassportClose.setVisibility(View.GONE);
                transferorPassport.setImageResource(R.drawable.ic_clip);
                removeAttachment(1);
                break;
            case R.id.transferorPassport:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_PASSPORT);
                else
                    ActivityCompat.requestPermissions(this, permissions, FROM_PASSPORT);
                break;
            case R.id.passport:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_PASSPORT);
                else
                    ActivityCompat.requestPermissions(this, permissions, TO_PASSPORT);
                break;
            case R.id.passportClose:
                passportClose.setVisibility(View.GONE);
                passport.setImageResource(R.drawable.ic_clip);
                removeAttachment(4);
                break;
            case R.id.bookClose:
                bookClose.setVisibility(View.GONE);
                familyBook.setImageResource(R.drawable.ic_clip);
                removeAttachment(5);
                break;
            case R.id.familyBook:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_BOOK);
                else
                    ActivityCompat.requestPermissions(this, permissions, TO_BOOK);
                break;
            case R.id.transferorBookClose:
                transferorBookClose.setVisibility(View.GONE);
                transferorBook.setImageResource(R.drawable.ic_clip);
                removeAttachment(2);
                break;
            case R.id.transferorBook:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_BOOK);
                else
                    ActivityCompat.requestPermissions(this, permissions, FROM_BOOK);
                break;
            // Sends the loaded form back with updateForm. This button is shown only after
            // loadSecurities has run for a loaded form.
            case R.id.update:
                updateForm();
                break;
            case R.id.otherDocs:
                if (CommonMethods.hasPermissions(this, permissions))
                    EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_OTHERS);
                else
                    ActivityCompat.requestPermissions(this, permissions, TO_OTHERS);
                break;
            case R.id.otherClose:
                otherClose.setVisibility(View.GONE);
                otherDocs.setImageResource(R.drawable.ic_clip);
                removeAttachment(6);
                break;
        }
    }

    /**
     * Removes the entry whose position equals i. Because every pick calls this before adding, at
     * most one entry matches at a time.
     */
    private void removeAttachment(int i) {
        for (int j = 0; j < attachments.size(); j++) {
            Attachment attachment = attachments.get(j);
            if (i == attachment.getPosition())
                attachments.remove(attachment);
        }
    }

    /**
     * Re-sends the loaded form with operation 2, using the reference number and tracking number
     * taken from formData. It also sends the seven attachment slots and the original securities.
     * formData must already be set by loadExistent's reply.
     */
    private void updateForm() {
        final IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) Math.random());
        header.setSessionID("");
        header.setHasAttachments(true);
        header.setRefNo(formData.getRefNo());
        header.setFormOperation(2);
        CaseData caseData = new CaseData();
        caseData.setCaseID(formData.getCrmTrackingNumber());
        caseData.setUserID("" + userID);
        caseData.setCaseSubject("");
        request.setAttachments(loadAttachments());
        // The securities are cleared from the body, so they go out once, on the request itself,
        // taken from oldSecurities.
        formData.setSecurities(null);
        request.setBody(formData);
        request.setCaseData(caseData);
        request.setHeader(header);
        if (oldSecurities != null && oldSecurities.size() > 0)
            request.setSecurities(oldSecurities);
        // Offline, only the no_internet dialog shows and no request is made.
        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            apiService.requestFamilyTransfer(request).enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    IVestorCardResponse info = response.body();
                    // A missing reply body dismisses the progress dialog and shows the generic
                    // error. Nothing else changes, so the user can press update again.
                    if (info == null) {
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    FormInfoResponse formInfoResponse = info.getFormInfoResponse();
                    PayementInfo paymentInfo = formInfoResponse.getPayementInfo();
                    // The tracking screen opens when no payment is due. Otherwise the payment
                    // page opens, as for a new form in submitForm.
                    if (paymentInfo == null || paymentInfo.getPaymentAmount() <= 0) {
                        info.getCaseInfoResponse();
                        Intent intent = new Intent(FamilyTransfersActivity.this, TrackRequestActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // The payment query joins the user id as CUSTID and USERID, the user name,
                        // the amount, the reference number, a fixed transfer name, and the saved
                        // form URL with its own query parameters appended. It matches the query
                        // built in submitForm.
                        String requestPayment = "CUSTID=" + userID
                                + "&UserName=" + login.getUserName()
                                + "&USERID=" + userID
                                + "&ServiceCode=MOB&PaymentAmount=" + paymentInfo.getPaymentAmount()
                                + "&isCaseCreation=true"
                                + "&RefNo=" + formInfoResponse.getReferenceNumber()
                                + "&TRName=Transfers: Family Transfer (up to 2nd degree kinship)"
                                + "&SavedFormUrl=" + formInfoResponse.getUrl() + "?CUSTID=" + userID + "&Lang=en&OtpRequired=false";

                        // The ePay5 callbacks arrive asynchronously. Only the finish and exception
                        // callbacks dismiss the progress dialog; the start and end callbacks do
                        // nothing.
                        ePay5 getPaymentURL = new ePay5(new com.FensaLio.WebServices.ePay5.IFensaLioEvents() {
                            @Override
                            public void FensaLioFinished(String methodName, Object Data) {
                                dismissProgressDialog();
                                XStream parser = new XStream(new DomDriver());
                                // As in submitForm: elements that EpayResponse does not declare are
                                // skipped, and only classes under com.QUANEVEX.dto may be created.
                                parser.ignoreUnknownElements();
                                XStream.setupDefaultSecurity(parser);
                                parser.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                                parser.processAnnotations(EpayResponse.class);
                                // Data is the raw XML of the reply. Its data field becomes the
                                // query string of the payment page.
                                EpayResponse epay = (EpayResponse) parser.fromXML(Data.toString());
                                // The stored login status, not anything in the payment reply,
                                // decides whether the payment page opens or the generic error
                                // shows.
                                if (login.getStatus().equalsIgnoreCase("valid")) {
                                    // The payment address is a fixed page, and the encrypted data
                                    // from the reply is appended as its whole query string.
                                    String redirectionUrl = "https://payments.example/WebApplication.UI/RemoteOperations/Payment/PaymentTypeSelectionAnonymous.aspx?" + epay.getData();
                                    Intent intent = new Intent(FamilyTransfersActivity.this, PaymentActivity.class);
                                    intent.putExtra("payment", redirectionUrl);
                                    startActivity(intent);
                                    finish();
                                } else
                                    CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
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
                        try {
                            // The encryption request is sent with the stored login session. A
                            // throw before it starts dismisses the dialog so the screen is not
                            // left blocked.
                            getPaymentURL.ePay5EncryptionNewAsync(login.getData().getSession(), requestPayment);
                        } catch (Exception e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                    // A network failure only dismisses the dialog, with no message.
                    dismissProgressDialog();
                }
            });
        } else
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
    }

    /**
     * Matches on symbol without regard to case and returns the first holding found. With no match
     * it returns a new empty BrokerStatement, which the caller fills but which is never stored.
     */
    private BrokerStatement getSecurity(String symbol) {
        for (BrokerStatement account : brokers) {
            if (account.getSymbol().equalsIgnoreCase(symbol))
                return account;
        }
        return new BrokerStatement();
    }

    /**
     * Sends a new form with operation 1, with an empty reference number and case id. The request
     * carries the body built by submit, the seven attachment slots and the selected securities
     * from getSecurities. The whole reply handler sits in a try block, so a missing body or form
     * info ends in the generic error dialog.
     */
    private void submitForm(Body body) {
        final IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) Math.random());
        header.setSessionID("");
        header.setHasAttachments(true);
        header.setRefNo("");
        header.setFormOperation(1);
        CaseData caseData = new CaseData();
        caseData.setCaseID("");
        caseData.setUserID("" + userID);
        caseData.setCaseSubject("");
        request.setAttachments(loadAttachments());
        request.setBody(body);
        request.setCaseData(caseData);
        request.setHeader(header);
        request.setSecurities(getSecurities());
        if (CommonMethods.isOnline(this)) {
            new Gson().toJson(request);
            showProgressDialog();
            apiService.requestFamilyTransfer(request).enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    try {
                        IVestorCardResponse info = response.body();
                        FormInfoResponse formInfoResponse = info.getFormInfoResponse();
                        PayementInfo paymentInfo = formInfoResponse.getPayementInfo();
                        // A positive payment amount leads to the payment page through ePay5. A
                        // missing or zero amount opens the tracking screen.
                        if (paymentInfo != null && paymentInfo.getPaymentAmount() > 0) {

                            String requestPayment = "CUSTID=" + userID
                                    + "&UserName=" + login.getUserName()
                                    + "&USERID=" + userID
                                    + "&ServiceCode=MOB&PaymentAmount=" + paymentInfo.getPaymentAmount()
                                    + "&isCaseCreation=true"
                                    + "&RefNo=" + formInfoResponse.getReferenceNumber()
                                    + "&TRName=Transfers: Family Transfer (up to 2nd degree kinship)"
                                    + "&SavedFormUrl=" + formInfoResponse.getUrl() + "?CUSTID=" + userID + "&Lang=en&OtpRequired=false";

                            ePay5 getPaymentURL = new ePay5(new com.FensaLio.WebServices.ePay5.IFensaLioEvents() {
                                @Override
                                public void FensaLioFinished(String methodName, Object Data) {
                                    dismissProgressDialog();
                                    // The mapper is wrapped so that members reported against
                                    // Object, the case of XML elements with no matching field, are
                                    // kept only when realClass can resolve the element name. Any
                                    // lookup failure returns false, which skips the element
                                    // instead of failing the parse.
                                    XStream parser = new XStream(new DomDriver()) {
                                        @Override
                                        protected MapperWrapper wrapMapper(MapperWrapper next) {
                                            return new MapperWrapper(next) {
                                                @Override
                                                public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                                                    if (definedIn == Object.class) {
                                                        try {
                                                            return this.realClass(fieldName) != null;
                                                        } catch (Exception e) {
                                                            return false;
                                                        }
                                                    }
                                                    return super.shouldSerializeMember(definedIn, fieldName);
                                                }
                                            };
                                        }
                                    };
                                    // Type permissions are set up before parsing. Only classes
                                    // under com.QUANEVEX.dto may be created from the returned XML.
                                    XStream.setupDefaultSecurity(parser);
                                    parser.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                                    parser.processAnnotations(EpayResponse.class);
                                    EpayResponse epay = (EpayResponse) parser.fromXML(Data.toString());
                                    // As in updateForm, the stored login status decides between
                                    // the payment page and the generic error.
                                    if (login.getStatus().equalsIgnoreCase("valid")) {
                                        String redirectionUrl = "https://payments.example/WebApplication.UI/RemoteOperations/Payment/PaymentTypeSelectionAnonymous.aspx?" + epay.getData();
                                        Intent intent = new Intent(FamilyTransfersActivity.this, PaymentActivity.class);
                                        intent.putExtra("payment", redirectionUrl);
                                        startActivity(intent);
                                        finish();
                                    } else
                                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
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
                            try {
                                getPaymentURL.ePay5EncryptionNewAsync(login.getData().getSession(), requestPayment);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Without a payment due, the screen moves straight to request tracking
                            // and closes itself.
                            info.getCaseInfoResponse();
                            Intent intent = new Intent(FamilyTransfersActivity.this, TrackRequestActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                    // A network failure only dismisses the dialog, with no message.
                    dismissProgressDialog();
                }
            });
        } else
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
    }

    /**
     * Holds the form returned when a saved form is loaded. It stays null for a new form, and
     * loadSecurities uses that to choose between the submit and update buttons.
     */
    private Body formData;

    // Builds one entry per document slot (0-6); slots without a picked image get an empty placeholder.
    private List<Attachment> loadAttachments() {
        int count = attachments.size();
        List<Attachment> attachmentsList = new ArrayList<>();
        // The flag is reset after each filled slot so that it only reports on the slot just
        // scanned. For example, images at positions 0 and 3 give [img0, empty, empty, img3, empty,
        // empty, empty]; the list always has seven entries, in position order.
        boolean added = false;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < count; j++) {
                Attachment attachment = attachments.get(j);
                if (i == attachment.getPosition()) {
                    attachmentsList.add(attachment);
                    added = true;
                    break;
                }
            }
            if (!added) {
                Attachment attachment = new Attachment();
                attachment.setDocumentName("");
                attachment.setFileBytes("");
                attachment.setFileName("");
                attachment.setFileType("");
                attachmentsList.add(attachment);
            } else
                added = false;
        }
        return attachmentsList;
    }

    /**
     * Each selected row becomes a Security, with row numbers counting from 1 in selection order.
     * formSecurities is built afresh from them and returned.
     */
    private List<com.QUANEVEX.dto.Security> getSecurities() {
        formSecurities = new ArrayList<>();
        int j = 1;
        for (BrokerStatement stock : this.securities) {
            com.QUANEVEX.dto.Security security = new com.QUANEVEX.dto.Security();
            security.setFees(stock.getFees());
            security.setClosingDate(stock.getDate());
            // Price and available count are numbers on the holding and are turned into strings
            // here. Fees, shares and closing date were already set as strings on submit.
            security.setPrice("" + stock.getPrice());
            security.setShares(stock.getShares());
            // Company and symbol both carry the ticker symbol from the holding.
            security.setCompany(stock.getSymbol());
            // Row numbers follow the order rows were added on submit, so the first valid row is
            // "1" even if earlier rows were skipped.
            security.setRow("" + j);
            security.setAvailable("" + stock.getAvailable());
            security.setSymbol(stock.getSymbol());
            security.setCurrency(stock.getCurrency());
            formSecurities.add(security);
            j++;
        }
        return formSecurities;
    }

    /**
     * Reopens the chooser only when both storage and camera were granted, read in the order of
     * permissions. The request code picks which slot's chooser opens. A denial does nothing, and
     * the user can tap the slot again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == FROM_EMIRATES_ID)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_EMIRATES_ID);
            else if (requestCode == FROM_PASSPORT)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_PASSPORT);
            else if (requestCode == FROM_BOOK)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", FROM_BOOK);
            else if (requestCode == TO_EMIRATES_ID)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_EMIRATES_ID);
            else if (requestCode == TO_PASSPORT)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_PASSPORT);
            else if (requestCode == TO_BOOK)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_BOOK);
            else if (requestCode == TO_OTHERS)
                EasyImage.openChooserWithGallery(FamilyTransfersActivity.this, "Select option", TO_OTHERS);
        }
    }

    /**
     * EasyImage turns the activity result into a picked file and hands back the type given to the
     * chooser. Each type maps to one image view, close icon, document name and position, the
     * position being the type minus one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // A picker error shows the generic error dialog and leaves the slot unchanged.
                CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
            }

            @Override
            public void onImagePicked(File imagesFile, EasyImage.ImageSource source, int type) {
                String path = imagesFile.getPath();
                // The full-size decode and its path go to getRotatedBitMap. The returned bitmap is
                // the one shown in the slot and the one encoded for upload.
                Bitmap input = CommonMethods.getRotatedBitMap(BitmapFactory.decodeFile(path), path);
                Attachment attachment = new Attachment();
                if (type == FROM_EMIRATES_ID) {
                    // Removing the old entry first means a second pick for the same slot replaces
                    // it instead of adding a duplicate.
                    removeAttachment(0);
                    transferorIdClose.setVisibility(View.VISIBLE);
                    transferorID.setImageBitmap(input);
                    attachment.setDocumentName("Transferor Emirates ID");
                    attachment.setPosition(0);
                } else if (type == FROM_PASSPORT) {
                    removeAttachment(1);
                    transferorPassportClose.setVisibility(View.VISIBLE);
                    transferorPassport.setImageBitmap(input);
                    attachment.setDocumentName("Transferor Passport");
                    attachment.setPosition(1);
                } else if (type == FROM_BOOK) {
                    removeAttachment(2);
                    transferorBookClose.setVisibility(View.VISIBLE);
                    transferorBook.setImageBitmap(input);
                    attachment.setDocumentName("Transferor Bank Statement");
                    attachment.setPosition(2);
                } else if (type == TO_EMIRATES_ID) {
                    removeAttachment(3);
                    idClose.setVisibility(View.VISIBLE);
                    emiratesID.setImageBitmap(input);
                    attachment.setDocumentName("Transferee Emirates ID");
                    attachment.setPosition(3);
                } else if (type == TO_PASSPORT) {
                    removeAttachment(4);
                    passportClose.setVisibility(View.VISIBLE);
                    passport.setImageBitmap(input);
                    attachment.setDocumentName("Transferee Passport");
                    attachment.setPosition(4);
                } else if (type == TO_BOOK) {
                    removeAttachment(5);
                    bookClose.setVisibility(View.VISIBLE);
                    familyBook.setImageBitmap(input);
                    attachment.setDocumentName("Transferee Bank Statement");
                    attachment.setPosition(5);
                } else if (type == TO_OTHERS) {
                    removeAttachment(6);
                    otherClose.setVisibility(View.VISIBLE);
                    otherDocs.setImageBitmap(input);
                    attachment.setDocumentName("Transferee Other");
                    attachment.setPosition(6);
                }
                // The file type is always "jpeg", whatever the source file was, and the bytes are
                // the Base64 of the shown bitmap.
                String encodedImage = CommonMethods.bitmapToBase64(input);
                attachment.setFileBytes(encodedImage);
                attachment.setFileName(imagesFile.getName());
                attachment.setFileType("jpeg");
                // A type that matches no slot still adds an attachment, with no document name and
                // the default position.
                attachments.add(attachment);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }
        });
    }

    /**
     * The order of steps matters. ButterKnife.bind must run before the toolbar and fields are
     * used, and userCode and login must be read before the root NIN and userID. loadTransferee
     * attaches the number lookup in both modes, and then either loadExistent or initialSetup runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_transfers);
        CommonMethods.TrackingScreen(this, getString(R.string.track_familytransfer));
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.family_transfer_form));
        // The formatter is used for row prices. The pattern with three fixed decimals gives
        // 1,234.500 for 1234.5.
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.###");
        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);
        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        login = CommonMethods.retrieveObject(this, "login", new Login());
        NIN ninItem = CommonMethods.getRootNin(userCode);
        selectNin.setText(ninItem.getNIN());
        // The tag keeps the number-name pair that submit, the investor picker and initialSetup
        // rely on, while the field itself shows only the number.
        selectNin.setTag(ninItem.getNIN() + "-" + ninItem.getAccountName());
        investorName.setText(ninItem.getAccountName());
        // A user id that is not a whole number throws here and stops the screen from starting.
        userID = Integer.parseInt(login.getData().getUserID());
        // A Body passed as "isEdit" switches the screen to editing a saved form instead of loading
        // fresh holdings.
        Body existentForm = (Body) getIntent().getSerializableExtra("isEdit");
        loadTransferee();
        if (existentForm != null)
            loadExistent(existentForm);
        else
            initialSetup();
    }

    /**
     * Fetches a saved form with operation 4, using its reference number and tracking number. The
     * reply replaces formData, fills and greys the investor fields, locks the transferee number
     * and picker, and shows the saved securities read-only.
     */
    private void loadExistent(Body body) {
        final IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRefNo(body.getRefNo());
        header.setFormOperation(4);
        CaseData caseData = new CaseData();
        caseData.setCaseID(body.getCrmTrackingNumber());
        caseData.setUserID("" + userID);
        body.setUserID(userID);
        applicationDate.setText(CommonMethods.getAppDateFormat(body.getApplicationDate()));
        // The date is shown first and only then converted to the service format, because the
        // conversion overwrites the body's date.
        body.setApplicationDate(CommonMethods.getIVestorDateFormat(body.getApplicationDate()));
        request.setBody(body);
        request.setCaseData(caseData);
        request.setHeader(header);
        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            apiService.requestFamilyTransfer(request).enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    // The dialog is dismissed before the null check, so a missing body only shows
                    // the generic error.
                    dismissProgressDialog();
                    IVestorCardResponse info = response.body();
                    if (info == null) {
                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    FormInfoResponse formInfoResponse = info.getFormInfoResponse();
                    formData = formInfoResponse.getFormData();
                    NIN ninItem = CommonMethods.getRootNin(userCode);
                    selectNin.setText(ninItem.getNIN());
                    selectNin.setTag(ninItem.getNIN() + "-" + ninItem.getAccountName());
                    // The investor number in formData is replaced with the root NIN, and that
                    // value goes back with any update.
                    formData.setInvestorNumber(ninItem.getNIN());
                    investorName.setText(formData.getInvestorName());
                    otherInvestorName.setText(formData.getToInvestorName());
                    otherInvestorNumber.setText(formData.getToInvestorNumber());
                    otherInvestorNumber.setFocusable(false);
                    selectNin.setClickable(false);
                    selectNin.setBackgroundResource(R.drawable.disabled_edittext);
                    investorName.setBackgroundResource(R.drawable.disabled_edittext);
                    otherInvestorName.setBackgroundResource(R.drawable.disabled_edittext);
                    otherInvestorNumber.setBackgroundResource(R.drawable.disabled_edittext);
                    // Kept for updateForm. Rows are shown only when the saved form has at least
                    // one security.
                    oldSecurities = formData.getSecurities();
                    if (oldSecurities != null && oldSecurities.size() > 0)
                        loadSecurities();
                    // The optional section is shown whenever a saved form loads, without waiting
                    // for a transferee lookup.
                    optional.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } else
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
    }

    @BindView(R.id.optional)
    LinearLayout optional;

    /**
     * Adds one read-only row per saved security, with the symbol not clickable and the count not
     * focusable. These rows are not added to rows, so submit ignores them. After the loop,
     * formData decides whether submit or update is shown.
     */
    private void loadSecurities() {
        for (Security oldSecurity : oldSecurities) {
            View row = getLayoutInflater().inflate(R.layout.security_item, null);
            securitiesParent.addView(row);
            TextView selectCompany = row.findViewById(R.id.company);
            EditText securitiesCount = row.findViewById(R.id.securitiesCount);
            // In these rows the securityPrice view shows the saved price and the fees view shows
            // the saved fee, the same layout that loadData fills.
            TextView completeBookHolding = row.findViewById(R.id.securityPrice);
            TextView closingDate = row.findViewById(R.id.closingDate);
            TextView balance = row.findViewById(R.id.fees);
            selectCompany.setText(oldSecurity.getSymbol());
            selectCompany.setClickable(false);
            securitiesCount.setText(oldSecurity.getShares());
            securitiesCount.setFocusable(false);
            completeBookHolding.setText(oldSecurity.getPrice());
            closingDate.setText(oldSecurity.getClosingDate());
            balance.setText(oldSecurity.getFees());
        }
        if (formData != null) {
            submit.setVisibility(View.GONE);
            update.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.VISIBLE);
            update.setVisibility(View.GONE);
        }
    }

    /**
     * Registers an editor action on the transferee number field. Confirming the field looks the
     * number up with Enquiry.GetAccountInfoAsync and fills the transferee name from the returned
     * Table. A missing record or table shows please_enter_valid, clears the name and hides the
     * optional section.
     */
    private void loadTransferee() {
        otherInvestorNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                CommonMethods.hideKeyBoard(FamilyTransfersActivity.this);
                if (CommonMethods.isOnline(FamilyTransfersActivity.this)) {
                    String text = textView.getText().toString();
                    Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                        @Override
                        public void FensaLioStartedRequest() {

                        }

                        @Override
                        public void FensaLioFinished(String methodName, Object Data) {
                            // The reply is parsed with the Login mapping, and the account record
                            // sits under its data.
                            xStream.processAnnotations(Login.class);
                            Login response = (Login) xStream.fromXML(Data.toString());
                            Record detail = response.getData().getRecord();
                            if (detail != null) {
                                Table info = detail.getTable();
                                if (info != null) {
                                    otherInvestorName.setText(info.getENNAME());
                                    // The optional section reappears only when holdings exist,
                                    // that is, when the no-shares message is hidden.
                                    if (noShares.getVisibility() == View.GONE)
                                        optional.setVisibility(View.VISIBLE);
                                } else {
                                    CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.please_enter_valid));
                                    otherInvestorName.setText("");
                                    optional.setVisibility(View.GONE);
                                }
                            } else {
                                CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.please_enter_valid));
                                otherInvestorName.setText("");
                                optional.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void FensaLioEndedRequest() {

                        }

                        @Override
                        public void FensaLioFinishedWithException(Exception ex) {

                        }
                    });
                    try {
                        // The lookup uses the stored login session. A throw while starting it is
                        // only logged, and the name stays as it was.
                        enquiry.GetAccountInfoAsync(login.getData().getSession(), text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.no_internet));
                // Returning true consumes every editor action on this field, whether or not a
                // lookup ran.
                return true;
            }
        });
    }

    /**
     * Runs two chained calls. getFormsFees answers first; its reply stores fee and then starts the
     * balance enquiry for the selected investor on the current date. The enquiry's reply replaces
     * brokers and rebuilds the rows. The progress dialog stays up across both calls and is
     * dismissed by the enquiry callbacks or by a fee failure.
     */
    private void initialSetup() {
        applicationDate.setText(CommonMethods.getCurrentDateDisplay());
        final Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                xStream.processAnnotations(Login.class);
                Login response = (Login) xStream.fromXML(Data.toString());
                // A reply whose status is not "valid" leaves brokers, rows and the views as they
                // were.
                if (response.getStatus().equalsIgnoreCase("valid")) {
                    GlobalAccount data = response.getData().getGlobalAccountFilter();
                    brokers = data.getBrokers();
                    // On a valid reply rows is emptied. With holdings, the old views are removed
                    // and new rows are built. With none, the no-shares message shows and the
                    // optional section hides.
                    rows.clear();
                    if (brokers != null) {
                        securitiesParent.removeAllViews();
                        noShares.setVisibility(View.GONE);
                        loadData(brokers);
                    } else {
                        noShares.setVisibility(View.VISIBLE);
                        optional.setVisibility(View.GONE);
                    }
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
        // The fee request carries the user id and a fixed reference value.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserID", userID);
        hashMap.put("ReferenceNum", "MobileCall");
        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            apiService.getFormsFees(hashMap).enqueue(new Callback<Fee>() {
                @Override
                public void onResponse(Call<Fee> call, Response<Fee> response) {
                    fee = response.body();
                    // The investor sent to the balance enquiry is taken from the selectNin tag
                    // through getInitialLiteral, and the query date is today.
                    String selectedInvestor = CommonMethods.getInitialLiteral(selectNin.getTag().toString());
                    String currentDate = CommonMethods.getCurrentDateOnly();
                    try {
                        enquiry.BalanceByBrokerForFamilyTransferAsync(login.getData().getSession(), selectedInvestor, "CDS", currentDate, "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Fee> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } else
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
    }

    /**
     * Inflates one row per holding. Every row's symbol picker offers all holdings, so any row can
     * be set to any symbol. Picking fills the price and closing date and enables the count field,
     * whose editor action checks the count against the holding and computes the row's fee.
     */
    private void loadData(final ArrayList<BrokerStatement> brokerStatementEntities) {
        final String[] companies = getCompaniesArray(brokerStatementEntities);
        for (final BrokerStatement account : brokerStatementEntities) {
            View row = getLayoutInflater().inflate(R.layout.security_item, null);
            securitiesParent.addView(row);
            final TextView selectCompany = row.findViewById(R.id.company);
            final EditText securitiesCount = row.findViewById(R.id.securitiesCount);
            final TextView completeBookHolding = row.findViewById(R.id.securityPrice);
            final TextView closingDate = row.findViewById(R.id.closingDate);
            final TextView balance = row.findViewById(R.id.fees);
            selectCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current symbol text is found in the array so the dialog opens on it. A
                    // row still showing the placeholder has no match there.
                    int selectedFrom = CommonMethods.getStringPosition(companies, selectCompany.getText().toString());
                    CommonMethods.showSymbolDialog(FamilyTransfersActivity.this, companies, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, String item) {
                            // The picked position indexes the same list the companies array was
                            // built from, in the same order, so it names the same holding.
                            BrokerStatement stock = brokerStatementEntities.get(position);
                            selectCompany.setText(stock.getSymbol());
                            securitiesCount.setBackgroundResource(R.drawable.enabled_edittext);
                            securitiesCount.setFocusable(true);
                            securitiesCount.setFocusableInTouchMode(true);
                            securitiesCount.setClickable(true);
                            // Only the display text is formatted. The fee below is computed from
                            // the raw price.
                            completeBookHolding.setText(valueFormatter.format(stock.getPrice()));
                            closingDate.setText(CommonMethods.getDateInFormat(stock.getDate()));
                            // A new listener replaces the old one on each pick, so the count is
                            // always checked against the most recently picked holding.
                            securitiesCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                                    CommonMethods.hideKeyBoard(FamilyTransfersActivity.this);
                                    if (view.getText().toString().isEmpty())
                                        return true;
                                    // This parse throws on a non-numeric entry. The
                                    // listener is attached only after a symbol is picked, so it
                                    // can use that symbol's price and available count.
                                    long fees = Long.parseLong(view.getText().toString());
                                    long available = stock.getAvailable();
                                    // The minimum fee is parsed from the fee rule each time the
                                    // count is confirmed.
                                    double minimumValue = Double.parseDouble(FamilyTransfersActivity.this.fee.getMinimumAmount());
                                    // When the entered count is more than the available shares,
                                    // the field is reset to the available count, and the fee is
                                    // worked out from that count.
                                    if (fees > available) {
                                        CommonMethods.displayOKDialogue(FamilyTransfersActivity.this, getString(R.string.entered_value_is) + " " + available);
                                        securitiesCount.setText("" + available);
                                        fees = available;
                                    }
                                    // The value is cut to whole units before the percentage is
                                    // applied. For example, 150 shares at 2.5 give 375, and with a
                                    // percentage of 0.01 that is 3.75; against a minimum of 10,
                                    // "10" is shown. With 10,000 shares the value is 25,000, and
                                    // 250 is shown.
                                    Double percentage = Double.parseDouble(FamilyTransfersActivity.this.fee.getPercentage());
                                    double currentValue = (long) (fees * stock.getPrice()) * percentage;
                                    // The shown fee is always a whole number, because submit
                                    // parses it with Long.parseLong.
                                    if (currentValue < minimumValue)
                                        balance.setText("" + (long) minimumValue);
                                    else
                                        balance.setText("" + (long) currentValue);
                                    return true;
                                }
                            });
                        }
                    }, selectedFrom);
                }
            });
            // Only rows built here are added, which makes them the rows that submit scans.
            rows.add(row);
        }
    }

    /**
     * Returns the symbols in list order, so a picked index maps back to the same holding. A null
     * list gives an empty array.
     */
    private String[] getCompaniesArray(ArrayList<BrokerStatement> stocks) {
        String[] companies;
        if (stocks != null) {
            companies = new String[stocks.size()];
            int i = 0;
            for (BrokerStatement stock : stocks) {
                companies[i] = stock.getSymbol();
                i++;
            }
        } else
            companies = new String[]{};
        return companies;
    }

    /**
     * The home arrow acts as the back button, and the superclass still handles the item
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums the fee strings of the rows chosen on submit, each written there from a parsed whole
     * number. For example, fees "10" and "250" give 260, which becomes the body's total amount.
     */
    public long getTotalFees() {
        long fees = 0;
        for (BrokerStatement stock : securities) {
            fees += Long.parseLong(stock.getFees());
        }
        return fees;
    }
}
