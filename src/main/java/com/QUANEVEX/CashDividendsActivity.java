/*
 * Runs a cash dividends request form: it loads the service options from a combo-list web call,
 * then fills the form either from a saved request passed in the launching intent or from the
 * user's root investor number. The user picks a service, enters bank details when the first
 * service is chosen, and attaches up to three images. Submitting sends a new request, or an update
 * when a saved form was loaded. A positive payment amount in the reply leads into an encrypted
 * payment step; otherwise the screen moves on to request tracking. The combo options must be
 * loaded before the form data, because both the service labels and the captions are looked up in
 * them.
 */
package com.QUANEVEX;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.Attachment;
import com.QUANEVEX.dto.Body;
import com.QUANEVEX.dto.CaseData;
import com.QUANEVEX.dto.CaseInfoResponse;
import com.QUANEVEX.dto.ComboBox;
import com.QUANEVEX.dto.EpayResponse;
import com.QUANEVEX.dto.FormInfoResponse;
import com.QUANEVEX.dto.Header;
import com.QUANEVEX.dto.IVestorCardRequest;
import com.QUANEVEX.dto.IVestorCardResponse;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.PayementInfo;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.GeneralResource.GeneralResource;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.FensaLio.WebServices.ePay5.ePay5;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashDividendsActivity extends BaseActivity {
    /**
     * Request codes that are passed both to the image picker and to the permission request, so the
     * picker result and the permission result can each tell which attachment slot was tapped.
     */
    private static final int EMIRATES_ID = 1;
    private static final int PASSPORT = 2;
    private static final int STATEMENT = 3;
    @BindView(R.id.selectNin)
    OpenSansLightEditText selectNin;
    @BindView(R.id.selectService)
    OpenSansLightEditText selectService;
    @BindView(R.id.caption)
    OpenSansRegularTextView caption;
    @BindView(R.id.emiratesID)
    ImageView emiratesID;
    @BindView(R.id.idClose)
    ImageView idClose;
    @BindView(R.id.passport)
    ImageView passport;
    @BindView(R.id.passportClose)
    ImageView passportClose;
    @BindView(R.id.bankName)
    OpenSansLightEditText bankName;
    @BindView(R.id.accountNumber)
    OpenSansLightEditText accountNumber;
    @BindView(R.id.accountNumberOther)
    OpenSansLightEditText accountNumberOther;
    @BindView(R.id.iban)
    OpenSansLightEditText iban;
    @BindView(R.id.swift)
    OpenSansLightEditText swift;
    @BindView(R.id.country)
    OpenSansLightEditText country;
    @BindView(R.id.city)
    OpenSansLightEditText city;
    @BindView(R.id.branchName)
    OpenSansLightEditText branchName;
    @BindView(R.id.bankStatement)
    ImageView bankStatement;
    @BindView(R.id.bankClose)
    ImageView bankClose;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.bankRow)
    TableRow bankRow;
    @BindView(R.id.transferLayout)
    LinearLayout transferLayout;
    @BindView(R.id.attachmentsLayout)
    LinearLayout attachmentsLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lastLine)
    View lastLine;
    /**
     * Session data saved by an earlier screen; userID is parsed from it once in onCreate and
     * reused in every request header, body and case data.
     */
    private Login login;
    private int userID;
    private UserCode userCode;
    /**
     * Picked images, at most one per slot: each entry carries a position of 0, 1 or 2, which the
     * close buttons and the picker use to replace or drop the right one.
     */
    private List<Attachment> attachments;
    /**
     * Both permissions must be granted before the picker opens; onRequestPermissionsResult checks
     * the results in this same order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Service options as option/value pairs from the combo list; services holds just their labels
     * in the same order, so index i in one matches index i in the other.
     */
    private List<ComboBox> options;
    private String[] services;
    /**
     * Country names for the country picker; null until the first service is chosen and the
     * resource call finishes.
     */
    private String[] countries;
    /**
     * Stays null for a new form; set only when a saved request is loaded for editing, and from
     * then on submit sends an update instead of a new request.
     */
    private Body formData;
    private static final int PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_dividends);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.cash_dividend_form));

        // Both objects are read from storage with an empty default; userID must be a numeric
        // string, otherwise parseInt throws and the screen does not open.
        login = CommonMethods.retrieveObject(this, "login", new Login());
        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        userID = Integer.parseInt(login.getData().getUserID());
        attachments = new ArrayList<>();
        options = new ArrayList<>();

        // Only the combo loading is started here; loadData runs from its callback so the service
        // options exist before the form is filled.
        loadComboService();
    }

    /**
     * Fetch combo service
     */
    private void loadComboService() {
        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String s, Object o) {
                dismissProgressDialog();
                String result = o.toString();
                // Bare ampersands in the reply would make the XML parser fail, so each one is
                // escaped before parsing.
                result = result.replaceAll("&", "&amp;");
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder;
                Document document;
                try {
                    builder = factory.newDocumentBuilder();
                    InputSource in = new InputSource(new StringReader(result));
                    document = builder.parse(in);
                    Element data = (Element) document.getElementsByTagName("Data").item(0);
                    NodeList dataList = data.getChildNodes();
                    // Steps by two because each option takes two consecutive child nodes.
                    for (int j = 0; j < dataList.getLength(); j = j + 2) {
                        Node keyNode = dataList.item(j).getFirstChild();
                        Node valueNode = dataList.item(j + 1).getFirstChild();
                        ComboBox comboBox = new ComboBox();
                        if (keyNode != null) {
                            comboBox.setOption(keyNode.getNodeValue());
                        } else {
                            comboBox.setOption("");
                        }
                        if (valueNode != null) {
                            comboBox.setValue(valueNode.getNodeValue());
                        } else {
                            comboBox.setValue("");
                        }
                        options.add(comboBox);
                        // Rebuilds the label array after each added option, so services always
                        // mirrors options.
                        loadServices();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadData();
            }

            @Override
            public void FensaLioFinishedWithException(Exception e) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioEndedRequest() {

            }
        });
        // The dialog is shown before the async call starts and is dismissed in both the success
        // and the exception callback.
        showProgressDialog();
        try {
            miscFunctions.ComboListAsync("cashdividends", language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every option's label into services, keeping the order of options, so a picked label
     * can be traced back to its option by position.
     */
    private void loadServices() {
        services = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            ComboBox comboBox = options.get(i);
            services[i] = comboBox.getOption();
        }
    }

    /**
     * Load data
     */
    private void loadData() {
        Body editBody = (Body) getIntent().getSerializableExtra("isEdit");
        if (editBody != null) {
            IVestorCardRequest cashDividendsRequest = new IVestorCardRequest();
            Header header = new Header();
            header.setUserID(userID);
            header.setRefNo(editBody.getRefNo());
            header.setFormOperation(4);
            Body body = new Body();
            body.setRefNo(editBody.getRefNo());
            body.setUserID(userID);
            body.setCrmTrackingNumber(editBody.getCrmTrackingNumber());
            // The saved date is reformatted through the shared helper before it is sent back to
            // the server.
            body.setApplicationDate(CommonMethods.getIVestorDateFormat(editBody.getApplicationDate()));
            CaseData caseData = new CaseData();
            caseData.setCaseID(editBody.getCrmTrackingNumber());
            caseData.setUserID("" + userID);
            cashDividendsRequest.setBody(body);
            cashDividendsRequest.setCaseData(caseData);
            cashDividendsRequest.setHeader(header);
            if (CommonMethods.isOnline(this)) {
                showProgressDialog();
                apiService.requestCashDividends(cashDividendsRequest).enqueue(new Callback<IVestorCardResponse>() {
                    @Override
                    public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                        dismissProgressDialog();
                        if (response.body() == null) {
                            CommonMethods.displayOKDialogue(CashDividendsActivity.this, getString(R.string.something_wrong));
                            return;
                        }
                        FormInfoResponse formInfoResponse = response.body().getFormInfoResponse();
                        formData = formInfoResponse.getFormData();

                        selectNin.setText(formData.getInvestorNumber() + "-" + formData.getInvestorName());
                        // A DividendsVia of "1" matches the first service, which is the
                        // bank-transfer choice; this is the same 1-based numbering getServiceType
                        // uses when submitting.
                        if (formData.getDividendsVia().equalsIgnoreCase("1")) {
                            // services stays null when the combo call failed before any option was
                            // parsed, so the labels are only used when it exists.
                            if (services != null) {
                                selectService.setText(services[0]);
                                caption.setText(getCaption(services[0]));
                            }
                            transferLayout.setVisibility(View.VISIBLE);
                            bankRow.setVisibility(View.VISIBLE);
                            lastLine.setVisibility(View.VISIBLE);
                            bankName.setText(formData.getBankName());
                            accountNumber.setText(formData.getAccountNumberUAE());
                            accountNumberOther.setText(formData.getAccountNumber());
                            iban.setText(formData.getIbanNumber());
                            swift.setText(formData.getSwiftId());
                            country.setText(formData.getCountry());
                            city.setText(formData.getCity());
                            branchName.setText(formData.getBranchName());

                            // Bank details of a saved request are shown read-only: each field is
                            // disabled and given the disabled background, and the country field
                            // also stops opening its picker.
                            bankName.setEnabled(false);
                            bankName.setBackgroundResource(R.drawable.disabled_edittext);
                            accountNumber.setEnabled(false);
                            accountNumber.setBackgroundResource(R.drawable.disabled_edittext);
                            accountNumberOther.setEnabled(false);
                            accountNumberOther.setBackgroundResource(R.drawable.disabled_edittext);
                            iban.setEnabled(false);
                            iban.setBackgroundResource(R.drawable.disabled_edittext);
                            swift.setEnabled(false);
                            swift.setBackgroundResource(R.drawable.disabled_edittext);
                            country.setEnabled(false);
                            country.setBackgroundResource(R.drawable.disabled_edittext);
                            country.setClickable(false);
                            city.setEnabled(false);
                            city.setBackgroundResource(R.drawable.disabled_edittext);
                            branchName.setEnabled(false);
                            branchName.setBackgroundResource(R.drawable.disabled_edittext);
                        } else if (services != null) {
                            selectService.setText(services[1]);
                            caption.setText(getCaption(services[1]));
                        }
                    }

                    @Override
                    public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                        dismissProgressDialog();
                    }
                });
            } else {
                CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            }
            // The pickers are locked even when offline, so an edit can never switch to another
            // investor number or service.
            selectNin.setClickable(false);
            selectNin.setBackgroundResource(R.drawable.disabled_edittext);
            selectService.setClickable(false);
            selectService.setBackgroundResource(R.drawable.disabled_edittext);
        } else {
            // The user codes are read again here so the root investor number comes from the latest
            // stored copy.
            userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
            NIN nin = CommonMethods.getRootNin(userCode);
            selectNin.setText(nin.getNIN() + "-" + nin.getAccountName());
            // Needs at least two options, because the second one is the default for a new form.
            if (options != null && options.size() > 1) {
                ComboBox comboBox = options.get(1);
                selectService.setText(comboBox.getOption());
                caption.setText(getCaption(comboBox.getOption()));
            }
        }
    }

    @Override
    @OnClick({R.id.submit, R.id.bankStatement, R.id.selectService, R.id.bankClose, R.id.country,
            R.id.idClose, R.id.passportClose, R.id.selectNin, R.id.emiratesID, R.id.passport})
    public void onViewClicks(View view) {
        // One handler serves every tappable view: pickers, submit, the three attachment slots with
        // their close buttons, and the country field.
        switch (view.getId()) {
            case R.id.selectService:
                String value = selectService.getText().toString();
                // The current text is matched against the labels so the list dialog opens with
                // that entry already selected.
                int position = CommonMethods.getStringPosition(services, value);
                CommonMethods.showListDialog(this, services, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        selectService.setText(value);
                        caption.setText(getCaption(value));
                        // Picking the first service shows the bank section and fetches the country
                        // list; any other choice hides the bank section and shows the attachments.
                        if (value.equalsIgnoreCase(options.get(0).getOption())) {
                            transferLayout.setVisibility(View.VISIBLE);
                            bankRow.setVisibility(View.VISIBLE);
                            lastLine.setVisibility(View.VISIBLE);
                            GeneralResource generalResource = new GeneralResource(new com.FensaLio.WebServices.GeneralResource.IFensaLioEvents() {
                                @Override
                                public void FensaLioFinished(String s, Object o) {
                                    dismissProgressDialog();
                                    String result = o.toString();
                                    // The resource string is split on "," for Arabic and on ", "
                                    // for other languages, so English-style text such as "A, B"
                                    // gives "A" and "B" without a leading space.
                                    if (language.equalsIgnoreCase("ar"))
                                        countries = result.split(",");
                                    else
                                        countries = result.split(", ");
                                }

                                @Override
                                public void FensaLioFinishedWithException(Exception e) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void FensaLioStartedRequest() {

                                }

                                @Override
                                public void FensaLioEndedRequest() {

                                }
                            }, language);
                            try {
                                showProgressDialog();
                                generalResource.GetResourceAsync();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            transferLayout.setVisibility(View.GONE);
                            bankRow.setVisibility(View.GONE);
                            lastLine.setVisibility(View.GONE);
                            attachmentsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, position);
                break;
            case R.id.selectNin:
                // Offers every investor number of the user; the chosen entry keeps the number-name
                // form that submit later splits.
                String[] nins = CommonMethods.getNinArray(userCode.getNinList());
                value = selectNin.getText().toString();
                position = CommonMethods.getStringPosition(nins, value);
                CommonMethods.showListDialog(this, nins, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        selectNin.setText(value);
                    }
                }, position);
                break;
            case R.id.submit:
                // Builds a request body from the form. The investor number and name come from the
                // picker text, or from the root investor number when the text has no hyphen. Only
                // when service options exist is the body sent at all.
                Body body = new Body();
                NIN nin = CommonMethods.getRootNin(userCode);
                body.setApplicationDate(CommonMethods.getCurrentDateOnly());
                body.setCrmTrackingNumber("");
                body.setUserID(userID);
                value = selectNin.getText().toString();
                if (value.contains("-")) {
                    // Text such as "123-Name" splits into "123" as the investor number and "Name"
                    // as the name.
                    String[] values = value.split("-");
                    body.setInvestorName(values[1]);
                    body.setInvestorNumber(values[0]);
                } else {
                    body.setInvestorName(nin.getAccountName());
                    body.setInvestorNumber(nin.getNIN());
                }

                value = selectService.getText().toString();
                if (options.size() > 0) {
                    // The first service needs bank details: a local account number requires bank
                    // name, IBAN, country, city and branch; failing that, the other account number
                    // requires SWIFT instead of IBAN; with neither, the user is asked for an
                    // account number.
                    if (value.equalsIgnoreCase(options.get(0).getOption())) {
                        if (accountNumber.getText().toString().length() > 0) {
                            EditText[] editTexts = new EditText[]{bankName, iban, country, city, branchName};
                            // The helper returns an empty string when every listed field has text;
                            // anything else is shown after the "please fill" message.
                            String validate = CommonMethods.validateTextFields(editTexts);
                            if (validate.equals("")) {
                                body.setDividendsVia("1");
                                body.setBankName(bankName.getText().toString());
                                body.setAccountNumberUAE(accountNumber.getText().toString());
                                body.setAccountNumber(accountNumberOther.getText().toString());
                                body.setIbanNumber(iban.getText().toString());
                                body.setSwiftId(swift.getText().toString());
                                body.setCountry(country.getText().toString());
                                body.setCity(city.getText().toString());
                                body.setBranchName(branchName.getText().toString());
                                // The bank statement close button is only visible while a
                                // statement image is attached, so its visibility marks that the
                                // required statement is present.
                                if (bankClose.getVisibility() == View.VISIBLE) {
                                    // When a saved request was loaded, updateForm sends that
                                    // loaded form data, not the body built from the fields above.
                                    if (formData != null)
                                        updateForm(formData);
                                    else
                                        submitForm(body);
                                } else {
                                    CommonMethods.displayOKDialogue(this, getString(R.string.please_attach_stmt));
                                }
                            } else {
                                CommonMethods.displayOKDialogue(this, getString(R.string.please_fill) + " " + validate);
                            }
                        } else if (accountNumberOther.getText().toString().length() > 0) {
                            EditText[] editTexts = new EditText[]{bankName, swift, country, city, branchName};
                            String validate = CommonMethods.validateTextFields(editTexts);
                            if (validate.equals("")) {
                                body.setDividendsVia("1");
                                body.setBankName(bankName.getText().toString());
                                body.setAccountNumberUAE(accountNumber.getText().toString());
                                body.setAccountNumber(accountNumberOther.getText().toString());
                                body.setIbanNumber(iban.getText().toString());
                                body.setSwiftId(swift.getText().toString());
                                body.setCountry(country.getText().toString());
                                body.setCity(city.getText().toString());
                                body.setBranchName(branchName.getText().toString());
                                if (bankClose.getVisibility() == View.VISIBLE) {
                                    if (formData != null)
                                        updateForm(formData);
                                    else
                                        submitForm(body);
                                } else {
                                    CommonMethods.displayOKDialogue(this, getString(R.string.please_attach_stmt));
                                }
                            } else {
                                CommonMethods.displayOKDialogue(this, getString(R.string.please_fill) + " " + validate);
                            }
                        } else {
                            CommonMethods.displayOKDialogue(this, getString(R.string.please_fill) + " " + getString(R.string.account_no_en));
                        }
                    } else {
                        // Other services are sent as their 1-based position among the options; for
                        // example, the third option gives "3". A label matching no option gives
                        // "0".
                        body.setDividendsVia(""+getServiceType(value));
                        if (formData != null)
                            updateForm(formData);
                        else
                            submitForm(body);
                    }
                }
                break;
            case R.id.emiratesID:
                // Asks for storage and camera permission first, using the slot's code as request
                // code so the picker can reopen for the same slot once access is granted.
                if (!CommonMethods.hasPermissions(this, permissions))
                    ActivityCompat.requestPermissions(this, permissions, EMIRATES_ID);
                else
                    EasyImage.openChooserWithGallery(this, "Select option", EMIRATES_ID);
                break;
            case R.id.passport:
                if (!CommonMethods.hasPermissions(this, permissions))
                    ActivityCompat.requestPermissions(this, permissions, PASSPORT);
                else
                    EasyImage.openChooserWithGallery(this, "Select option", PASSPORT);
                break;
            case R.id.bankStatement:
                if (!CommonMethods.hasPermissions(this, permissions))
                    ActivityCompat.requestPermissions(this, permissions, STATEMENT);
                else
                    EasyImage.openChooserWithGallery(this, "Select option", STATEMENT);
                break;
            // Clearing a slot hides its close button, restores the clip icon and drops the stored
            // attachment with the same position.
            case R.id.idClose:
                idClose.setVisibility(View.GONE);
                emiratesID.setImageResource(R.drawable.ic_clip);
                removeAttachment(0);
                break;
            case R.id.passportClose:
                passportClose.setVisibility(View.GONE);
                passport.setImageResource(R.drawable.ic_clip);
                removeAttachment(1);
                break;
            case R.id.bankClose:
                bankClose.setVisibility(View.GONE);
                bankStatement.setImageResource(R.drawable.ic_clip);
                removeAttachment(2);
                break;
            case R.id.country:
                value = country.getText().toString();
                position = CommonMethods.getStringPosition(countries, value);
                CommonMethods.showListDialog(this, countries, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        country.setText(value);
                    }
                }, position);
                break;
        }
    }

    /**
     * Linear search over options, ignoring case; returns the 1-based index of the first match, or
     * 0 when no label matches.
     */
    public int getServiceType(String name) {
        int i = 0;
        for (; i < options.size(); i++) {
            ComboBox comboBox = options.get(i);
            if (name.equalsIgnoreCase(comboBox.getOption())) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Returns the value paired with the first option whose label matches, ignoring case, or an
     * empty string when none does; it is shown as the caption under the service picker.
     */
    private String getCaption(String option) {
        for (ComboBox comboBox : options) {
            if (option.equalsIgnoreCase(comboBox.getOption())) {
                return comboBox.getValue();
            }
        }
        return "";
    }

    /**
     * Removes attachments whose position equals id, where 0, 1 and 2 are the three attachment
     * slots.
     */
    private void removeAttachment(int id) {
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            if (id == attachment.getPosition()) {
                attachments.remove(attachment);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage hands back the type given to openChooserWithGallery, which decides the slot
        // the image goes to.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                CommonMethods.displayOKDialogue(CashDividendsActivity.this, getString(R.string.something_wrong));
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                String filePath = imageFile.getPath();
                // The decoded bitmap is passed through the rotation helper before it is shown and
                // encoded, so the preview and the uploaded bytes match.
                Bitmap bm = CommonMethods.getRotatedBitMap(BitmapFactory.decodeFile(filePath), filePath);
                Attachment attachment = new Attachment();
                if (type == EMIRATES_ID) {
                    // Any earlier image in the same slot is removed first, so each slot keeps a
                    // single attachment.
                    removeAttachment(0);
                    idClose.setVisibility(View.VISIBLE);
                    emiratesID.setImageBitmap(bm);
                    attachment.setDocumentName("Emirates ID");
                    attachment.setPosition(0);
                } else if (type == PASSPORT) {
                    removeAttachment(1);
                    passportClose.setVisibility(View.VISIBLE);
                    passport.setImageBitmap(bm);
                    attachment.setDocumentName("Passport");
                    attachment.setPosition(1);
                } else if (type == STATEMENT) {
                    removeAttachment(2);
                    bankClose.setVisibility(View.VISIBLE);
                    bankStatement.setImageBitmap(bm);
                    attachment.setDocumentName("Bank Statement");
                    attachment.setPosition(2);
                }
                // The attachment carries the image as a Base64 string of the rotated bitmap, with
                // the file type fixed to jpeg.
                attachment.setFileBytes(CommonMethods.bitmapToBase64(bm));
                attachment.setFileName(imageFile.getName());
                attachment.setFileType("jpeg"); // here we hard code image type
                attachments.add(attachment);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker only opens when both results are granted, and the results follow the order of
        // the permissions array; a denial leaves the screen as it is.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == EMIRATES_ID) {
                EasyImage.openChooserWithGallery(CashDividendsActivity.this, "Select option", EMIRATES_ID);
            } else if (requestCode == PASSPORT) {
                EasyImage.openChooserWithGallery(CashDividendsActivity.this, "Select option", PASSPORT);
            } else if (requestCode == STATEMENT) {
                EasyImage.openChooserWithGallery(CashDividendsActivity.this, "Select option", STATEMENT);
            }
        }
    }

    /**
     * Sends the given body with form operation 2, the saved reference number and tracking number,
     * and the current attachments. When the reply has no payment information or a non-positive
     * amount, the screen moves on to tracking with the case tracking number; a positive amount
     * leaves the screen open.
     */
    private void updateForm(Body body) {
        IVestorCardRequest cashDividendsRequest = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) Math.random());
        header.setSessionID("");
        // Every request is flagged as having attachments, even when the list is empty.
        header.setHasAttachments(true);
        header.setRefNo(body.getRefNo());
        header.setFormOperation(2);
        // Case Data
        CaseData caseData = new CaseData();
        caseData.setCaseID(body.getCrmTrackingNumber());
        caseData.setUserID("" + userID);
        caseData.setCaseSubject("");

        cashDividendsRequest.setAttachments(attachments);
        cashDividendsRequest.setBody(body);
        cashDividendsRequest.setCaseData(caseData);
        cashDividendsRequest.setHeader(header);
        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            apiService.requestCashDividends(cashDividendsRequest).enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    dismissProgressDialog();
                    IVestorCardResponse cashDividendsResponse = response.body();
                    if (cashDividendsResponse == null) {
                        CommonMethods.displayOKDialogue(CashDividendsActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    PayementInfo payementInfo = cashDividendsResponse.getFormInfoResponse().getPayementInfo();
                    // Only a non-positive amount or missing payment information ends this screen
                    // and opens tracking.
                    if (payementInfo == null || payementInfo.getPaymentAmount() <= 0) {
                        CaseInfoResponse caseInfoResponse = cashDividendsResponse.getCaseInfoResponse();
                        Intent intent = new Intent(CashDividendsActivity.this, TrackRequestActivity.class);
                        intent.putExtra("reference", caseInfoResponse.getTrackingNumber());
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } else {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }
    }

    /**
     * Sends a new request with form operation 1 and empty reference and case IDs. A positive
     * payment amount in the reply starts the payment step; otherwise the screen moves on to
     * tracking with the new case's tracking number.
     */
    private void submitForm(Body body) {
        IVestorCardRequest cashDividendsRequest = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) Math.random());
        header.setSessionID("");
        header.setHasAttachments(true);
        header.setRefNo("");
        header.setFormOperation(1);
        // Case Data
        CaseData caseData = new CaseData();
        caseData.setCaseID("");
        caseData.setUserID("" + userID);
        caseData.setCaseSubject("");

        cashDividendsRequest.setAttachments(attachments);
        cashDividendsRequest.setBody(body);
        cashDividendsRequest.setCaseData(caseData);
        cashDividendsRequest.setHeader(header);
        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            apiService.requestCashDividends(cashDividendsRequest).enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    dismissProgressDialog();
                    IVestorCardResponse cashDividendsResponse = response.body();
                    if (cashDividendsResponse == null) {
                        CommonMethods.displayOKDialogue(CashDividendsActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    FormInfoResponse formInfoResponse = cashDividendsResponse.getFormInfoResponse();
                    PayementInfo payementInfo = cashDividendsResponse.getFormInfoResponse().getPayementInfo();
                    if (payementInfo != null && payementInfo.getPaymentAmount() > 0) {
                        // Query string handed to the encryption call: it carries the user, the
                        // amount, the reference number and a saved-form URL built from the reply's
                        // URL with the user as CUSTID.
                        String parameters = "CUSTID=" + userID + "&UserName=" + login.getUserName() + "&USERID=" + userID +
                                "&ServiceCode=MOB&PaymentAmount=" + payementInfo.getPaymentAmount() +
                                "&isCaseCreation=true&RefNo=" + formInfoResponse.getReferenceNumber() + "&TRName=Cash Dividends Request Form" +
                                "&SavedFormUrl=" + formInfoResponse.getUrl() + "?CUSTID=" + userID +
                                "&Lang=en&OtpRequired=false";
                        ePay5 ePay5 = new ePay5(new com.FensaLio.WebServices.ePay5.IFensaLioEvents() {
                            @Override
                            public void FensaLioFinished(String s, Object o) {
                                dismissProgressDialog();
                                // XStream parses the encryption reply into EpayResponse. The
                                // mapper override skips members that have no declared field and no
                                // known class instead of failing, so unknown XML elements are
                                // ignored.
                                XStream xStream = new XStream(new DomDriver()) {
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
                                                } else {
                                                    return super.shouldSerializeMember(definedIn, fieldName);
                                                }
                                            }
                                        };
                                    }
                                };
                                // Starts from allowing no types, then allows only null,
                                // primitives, String, EpayResponse and classes in its package, so
                                // the XML cannot create any other type.
                                xStream.addPermission(NoTypePermission.NONE);
                                xStream.addPermission(NullPermission.NULL);
                                xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                                xStream.allowTypes(new Class[]{EpayResponse.class, String.class});
                                xStream.allowTypesByWildcard(new String[]{EpayResponse.class.getPackage().getName() + ".*"});
                                xStream.processAnnotations(EpayResponse.class);
                                EpayResponse epayResponse = (EpayResponse) xStream.fromXML(o.toString());
                                // The payment page opens only for a login whose status is "valid",
                                // ignoring case, and the encrypted reply data is appended to the
                                // payment link as its query.
                                if (login.getStatus().equalsIgnoreCase("valid")) {
                                    String paymentLink = "https://portal.example/WebApplication.UI/RemoteOperations/Payment/PaymentTypeSelectionAnonymous.aspx?" + epayResponse.getData();
                                    Intent intent = new Intent(CashDividendsActivity.this, PaymentActivity.class);
                                    intent.putExtra("payment", paymentLink);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    CommonMethods.displayOKDialogue(CashDividendsActivity.this, getString(R.string.something_wrong));
                                }
                            }

                            @Override
                            public void FensaLioFinishedWithException(Exception e) {
                                dismissProgressDialog();
                            }

                            @Override
                            public void FensaLioStartedRequest() {

                            }

                            @Override
                            public void FensaLioEndedRequest() {

                            }
                        });
                        try {
                            // Encryption uses the session stored with the login; an exception at
                            // the start is only printed, and the progress dialog stays until a
                            // callback dismisses it.
                            ePay5.ePay5EncryptionNewAsync(login.getData().getSession(), parameters);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CaseInfoResponse caseInfoResponse = cashDividendsResponse.getCaseInfoResponse();
                        Intent intent = new Intent(CashDividendsActivity.this, TrackRequestActivity.class);
                        intent.putExtra("reference", caseInfoResponse.getTrackingNumber());
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<IVestorCardResponse> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } else {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button, so leaving the form works the same way
        // from either.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
