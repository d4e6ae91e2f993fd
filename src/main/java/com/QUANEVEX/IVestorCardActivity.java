/*
 * Drives a form for requesting an iVESTOR card service. It loads service options from a combo-list
 * web call, prefills the NIN and service fields, collects up to two document images as Base64
 * attachments, and posts the form through the Retrofit apiService. Control runs from onCreate to
 * loadComboService, whose callback parses the options and then calls loadData, which prefills
 * defaults or fetches a saved form into formData. Submit sends an update when formData is set and
 * a new form otherwise. A new form with a positive payment amount goes through ePay5 encryption to
 * PaymentActivity; otherwise the user moves to TrackRequestActivity.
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
import android.widget.ImageView;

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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields shared by the web callbacks and the click handlers. options is
 * filled by the combo response and services mirrors its option texts, so both must stay in the
 * same order.
 */
public class IVestorCardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.submit)
    Button submit;

    /**
     * PERMISSION_CODE equals EMIRATES_ID. A permission request made from the ID tile therefore
     * comes back in onRequestPermissionsResult as the ID request code and reopens the ID chooser.
     */
    private static final int PERMISSION_CODE = 1;
    private static final int EMIRATES_ID = 1;
    private static final int PASSPORT = 2;

    /**
     * Storage and camera are requested together, and onRequestPermissionsResult checks the first
     * two grant results in this order.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private UserCode userCode;
    private Login login;
    private int userID;
    /**
     * Holds at most one image per slot position, 0 for the ID and 1 for the passport, because each
     * pick or close removes the slot's earlier entry first.
     */
    private List<Attachment> attachments;
    /**
     * Parsed option text and value pairs in server order; the entry at index i corresponds to
     * service type i + 1.
     */
    private List<ComboBox> options;
    /**
     * Display texts for the service picker, rebuilt from options. It stays null until the combo
     * response yields at least one pair.
     */
    private String[] services;
    /**
     * Saved form returned by the edit fetch in loadData. While it is non-null, the submit button
     * sends an update instead of a new form.
     */
    private Body formData;

    /**
     * Restores the stored login and user codes, then starts the options request. loadData is not
     * called here because it runs from the combo callback once options exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivestor_card);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.iVESTOR_card_services));
        login = CommonMethods.retrieveObject(this, "login", new Login());
        userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        // The stored user ID string must parse as an integer, or creation stops with a
        // NumberFormatException.
        userID = Integer.parseInt(login.getData().getUserID());
        attachments = new ArrayList<>();
        options = new ArrayList<>();
        loadComboService();
    }

    /**
     * Requests the combo list keyed "ivestorcardservice" in the current language and parses the
     * returned XML into options. A progress dialog shows until a finish callback fires. When
     * offline it only shows a dialog, so loadData never runs.
     */
    private void loadComboService() {
        if (CommonMethods.isOnline(this)) {
            MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String s, Object o) {
                    dismissProgressDialog();
                    String xmlresponse = o.toString();
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    try {
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        Document document = builder.parse(new InputSource(new StringReader(xmlresponse)));
                        // Reads the children of the first Data element. If the response has no
                        // Data element, item(0) is null and the resulting exception is caught
                        // below.
                        NodeList optionValues = document.getElementsByTagName("Data").item(0).getChildNodes();
                        int length = optionValues.getLength();
                        // Child nodes come in pairs: option text followed by its value
                        for (int i = 0; i < length; i++) {
                            // i is advanced inside the body as well as by the loop, so each pass
                            // consumes two children: with six children the passes read indexes 0
                            // and 1, then 2 and 3, then 4 and 5. With five children, the third
                            // pass finds item(5) null; the exception ends the loop and earlier
                            // pairs stay. A missing text child gives an empty string.
                            Node nodeKey = optionValues.item(i).getFirstChild();
                            i++;
                            Node nodeValue = optionValues.item(i).getFirstChild();
                            ComboBox comboBox = new ComboBox();
                            if (nodeKey != null)
                                comboBox.setOption(nodeKey.getNodeValue());
                            else
                                comboBox.setOption("");
                            if (nodeValue != null)
                                comboBox.setValue(nodeValue.getNodeValue());
                            else
                                comboBox.setValue("");
                            options.add(comboBox);
                            // Called after every pair, so services matches options as parsed so
                            // far, even if a later pair throws.
                            loadServices();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether parsing succeeded or not, once the option list is final. On a
                    // failed combo call this is skipped, because only the exception callback runs.
                    loadData();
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
            // The dialog opens before the async call and is closed in either finish callback.
            showProgressDialog();
            try {
                miscFunctions.ComboListAsync("ivestorcardservice", language);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }
    }

    /**
     * Copies each option's display text into a fresh array of the same size, index for index.
     */
    private void loadServices() {
        services = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            ComboBox comboBox = options.get(i);
            services[i] = comboBox.getOption();
        }
    }

    /**
     * One handler dispatches all bound clicks by view ID. The three passport views share a branch,
     * so tapping the image or either upload label opens the same chooser.
     */
    @OnClick({R.id.submit, R.id.idClose, R.id.emiratesID, R.id.selectService, R.id.selectNin, R.id.passport, R.id.passportClose, R.id.textViewUploadPassport, R.id.textViewUploadPassportBrowse})
    @Override
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.selectNin:
                String[] ninList = CommonMethods.getNinArray(userCode.getNinList());
                String selectedNin = selectNin.getText().toString();
                // The current field text picks the preselected row of the list dialog, and the
                // chosen value replaces the field text.
                int ninPosition = CommonMethods.getStringPosition(ninList, selectedNin);
                CommonMethods.showListDialog(this, ninList, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        selectNin.setText(value);
                    }
                }, ninPosition);
                break;
            case R.id.emiratesID:
                if (CommonMethods.hasPermissions(this, permissions)) {
                    EasyImage.openChooserWithGallery(IVestorCardActivity.this, "Select option", EMIRATES_ID);
                } else {
                    // When permissions are missing, the chooser is not opened here;
                    // onRequestPermissionsResult opens it after both are granted.
                    ActivityCompat.requestPermissions(
                            this,
                            permissions,
                            PERMISSION_CODE
                    );
                }
                break;
            case R.id.passport:
            case R.id.textViewUploadPassport:
            case R.id.textViewUploadPassportBrowse:
                if (CommonMethods.hasPermissions(this, permissions)) {
                    EasyImage.openChooserWithGallery(IVestorCardActivity.this, "Select option", PASSPORT);
                } else {
                    // The passport request uses PASSPORT as its request code, which
                    // onRequestPermissionsResult uses to reopen the passport chooser.
                    ActivityCompat.requestPermissions(
                            this,
                            permissions,
                            PASSPORT
                    );
                }
                break;
            case R.id.idClose:
                idClose.setVisibility(View.GONE);
                emiratesID.setImageResource(R.drawable.ic_clip);
                // Clearing a slot resets its tile to the clip icon and drops the attachment with
                // position 0, so the next submit sends no ID image.
                removeAttachment(0);
                break;
            case R.id.passportClose:
                passportClose.setVisibility(View.GONE);
                passport.setImageResource(R.drawable.ic_clip);
                removeAttachment(1);
                break;
            case R.id.submit:
                // formData is only set by the edit fetch in loadData, so edited forms go through
                // the update path with the saved body.
                if (formData != null)
                    updateIvestorCardForm();
                else
                    submitIvestorCardForm();
                break;
            case R.id.selectService:
                String selectedService = selectService.getText().toString();
                int servicePosition = CommonMethods.getStringPosition(services, selectedService);
                CommonMethods.showListDialog(this, services, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String value) {
                        selectService.setText(value);
                        // The caption shows the value paired with the chosen option text in
                        // options.
                        caption.setText(getCaption(value));
                    }
                }, servicePosition);
                break;
        }
    }


    /**
     * Sends the saved formData back with the current attachments under form operation 2. The user
     * is moved to TrackRequestActivity only when the response carries no positive payment amount;
     * otherwise the screen stays open after the dialog closes.
     */
    private void updateIvestorCardForm() {
        IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) (Math.random()));
        header.setSessionID("");
        header.setHasAttachments(true);
        // The header and case data reuse formData's reference and CRM tracking numbers so the
        // request targets the existing case.
        header.setRefNo(formData.getRefNo());
        header.setFormOperation(2);
        CaseData caseData = new CaseData();
        caseData.setCaseID(formData.getCrmTrackingNumber());
        caseData.setUserID(userID + "");
        caseData.setCaseSubject("");
        request.setAttachments(attachments);
        request.setBody(formData);
        request.setCaseData(caseData);
        request.setHeader(header);

        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            Call<IVestorCardResponse> responseCall = apiService.iVestorCardForm(request);
            responseCall.enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    dismissProgressDialog();
                    IVestorCardResponse iVestorCardResponse = response.body();
                    if (iVestorCardResponse == null) {
                        CommonMethods.displayOKDialogue(IVestorCardActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    // A null body has already shown an error and returned. A null payment block,
                    // or an amount of zero or less, counts as no payment due.
                    PayementInfo payementInfo = iVestorCardResponse.getFormInfoResponse().getPayementInfo();
                    if (payementInfo == null || payementInfo.getPaymentAmount() <= 0) {
                        CaseInfoResponse caseInfoResponse = iVestorCardResponse.getCaseInfoResponse();
                        Intent trackRequestActivity = new Intent(IVestorCardActivity.this, TrackRequestActivity.class);
                        trackRequestActivity.putExtra("reference", caseInfoResponse.getTrackingNumber());
                        startActivity(trackRequestActivity);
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
     * Compares option text case-insensitively and returns the first match's value. A text that
     * matches nothing, such as an empty field, gives "".
     */
    private String getCaption(String option) {
        for (ComboBox comboBox : options) {
            if (option.equalsIgnoreCase(comboBox.getOption()))
                return comboBox.getValue();
        }
        return "";
    }

    /**
     * Builds a new form request from the screen fields, with empty reference and case IDs and form
     * operation 1, and posts it. A positive payment amount in the response starts ePay5 encryption
     * and the payment screen; anything else opens request tracking.
     */
    private void submitIvestorCardForm() {
        IVestorCardRequest request = new IVestorCardRequest();
        NIN nin = CommonMethods.getRootNin(userCode);
        Header header = new Header();
        header.setUserID(userID);
        header.setRequestID((int) (Math.random()));
        header.setSessionID("");
        header.setHasAttachments(true);
        header.setRefNo("");
        header.setFormOperation(1);
        Body body = new Body();
        body.setRefNo("");
        body.setUserID(userID);
        body.setCrmTrackingNumber("");
        body.setReqID((int) (Math.random()));
        body.setAppDate(CommonMethods.getCurrentDateOnly());
        String selectedNin = selectNin.getText().toString();
        // Field text in "number-name" form is split on dashes, and only the first two pieces are
        // used: "1234-Ann" gives number 1234 and name Ann. Text without a dash falls back to the
        // root NIN from the user codes.
        if (selectedNin.contains("-")) {
            String[] values = selectedNin.split("-");
            body.setInvestorName(values[1]);
            body.setInvestorNumber(values[0]);
        } else {
            body.setInvestorName(nin.getAccountName());
            body.setInvestorNumber(nin.getNIN());
        }
        // getServiceType turns the chosen text into its 1-based position in options, or 0 if the
        // text matches none.
        body.setServiceType(getServiceType(selectService.getText().toString()));
        body.setComments("");
        CaseData caseData = new CaseData();
        caseData.setCaseID("");
        caseData.setUserID(userID + "");
        caseData.setCaseSubject("");
        request.setAttachments(attachments);
        request.setBody(body);
        request.setCaseData(caseData);
        request.setHeader(header);

        if (CommonMethods.isOnline(this)) {
            showProgressDialog();
            Call<IVestorCardResponse> responseCall = apiService.iVestorCardForm(request);
            responseCall.enqueue(new Callback<IVestorCardResponse>() {
                @Override
                public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                    dismissProgressDialog();
                    IVestorCardResponse iVestorCardResponse = response.body();
                    if (iVestorCardResponse == null) {
                        CommonMethods.displayOKDialogue(IVestorCardActivity.this, getString(R.string.something_wrong));
                        return;
                    }
                    FormInfoResponse formInfoResponse = iVestorCardResponse.getFormInfoResponse();
                    PayementInfo payementInfo = formInfoResponse.getPayementInfo();
                    if (payementInfo != null && payementInfo.getPaymentAmount() > 0) {
                        // The payment parameters form one query string joined with ampersands. It
                        // carries the user ID, user name, amount and reference number, and ends
                        // with the saved-form URL followed by its own customer ID and language
                        // parameters.
                        String paymentParam =
                                "CUSTID=" + userID + "&" +
                                        "UserName=" + login.getUserName() + "&" +
                                        "USERID=" + userID + "&" +
                                        "ServiceCode=MOB&" +
                                        "PaymentAmount=" + payementInfo.getPaymentAmount() + "&" +
                                        "isCaseCreation=true" + "&" +
                                        "RefNo=" + formInfoResponse.getReferenceNumber() + "&" +
                                        "TRName=iVESTOR Card Request Form" + "&" +
                                        "SavedFormUrl=" + formInfoResponse.getUrl() + "?CUSTID=" + userID + "&Lang=en&OtpRequired=false";
                        // The ePay5 callback receives the encrypted result as XML and turns it
                        // into an EpayResponse before the payment screen opens.
                        ePay5 ePay5 = new ePay5(new com.FensaLio.WebServices.ePay5.IFensaLioEvents() {
                            @Override
                            public void FensaLioFinished(String s, Object o) {
                                dismissProgressDialog();
                                // The wrapped mapper changes how unknown elements are handled. A
                                // member looked up on Object means the XML holds an element with
                                // no matching field. It is kept only when that element name
                                // resolves to a class; otherwise it is skipped instead of failing
                                // the parse.
                                XStream xstream = new XStream(new DomDriver()) {
                                    @Override
                                    protected MapperWrapper wrapMapper(MapperWrapper next) {
                                        return new MapperWrapper(next) {
                                            @SuppressWarnings("rawtypes")
                                            @Override
                                            public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                                                if (definedIn == Object.class) {
                                                    try {
                                                        // realClass throws when the name resolves to no
                                                        // class, and the catch turns that into skipping the
                                                        // element.
                                                        return this.realClass(fieldName) != null;
                                                    } catch (Exception e) {
                                                        return false;
                                                    }
                                                }
                                                return super.shouldSerializeMember(definedIn,
                                                        fieldName);
                                            }
                                        };
                                    }
                                };
                                // Type permissions start from none. Then null, primitives, String,
                                // collections, maps and the com.QUANEVEX.dto classes are allowed, and
                                // any other type in the XML is rejected.
                                xstream.addPermission(NoTypePermission.NONE);
                                xstream.addPermission(NullPermission.NULL);
                                xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                                xstream.allowTypes(new Class[]{String.class});
                                xstream.allowTypeHierarchy(java.util.Collection.class);
                                xstream.allowTypeHierarchy(java.util.Map.class);
                                xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                                // Annotations on EpayResponse set the element names XStream maps,
                                // and the cast on the next line expects the root to map to that
                                // class.
                                xstream.processAnnotations(EpayResponse.class);
                                String generatedResponse = o.toString();
                                EpayResponse epayResponse = (EpayResponse) xstream.fromXML(generatedResponse);
                                // The payment screen opens only when the stored login status is
                                // "valid", ignoring case; any other status shows the generic
                                // error.
                                if (login.getStatus().equalsIgnoreCase("valid")) {
                                    // The encrypted data from the response is appended as the
                                    // query string of the payment page URL passed to
                                    // PaymentActivity.
                                    String url = "https://esrv.example/WebApplication.UI/RemoteOperations/Payment/PaymentTypeSelectionAnonymous.aspx?" + epayResponse.getData();
                                    Intent intent = new Intent(IVestorCardActivity.this, PaymentActivity.class);
                                    intent.putExtra("payment", url);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    CommonMethods.displayOKDialogue(IVestorCardActivity.this, getString(R.string.something_wrong));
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
                        try {
                            // Encryption uses the session from the stored login. An exception
                            // while starting the call is only printed, which leaves the user on
                            // this screen.
                            ePay5.ePay5EncryptionNewAsync(login.getData().getSession(), paymentParam);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no payment due, the tracking number from the case info is passed as
                        // "reference" and this screen is closed.
                        CaseInfoResponse caseInfoResponse = iVestorCardResponse.getCaseInfoResponse();
                        Intent trackRequestActivity = new Intent(IVestorCardActivity.this, TrackRequestActivity.class);
                        trackRequestActivity.putExtra("reference", caseInfoResponse.getTrackingNumber());
                        startActivity(trackRequestActivity);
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
     * Reopens the matching image chooser only when both requested permissions are granted. The
     * request code picks the slot: 1 for the ID and 2 for the passport.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == EMIRATES_ID) {
                EasyImage.openChooserWithGallery(IVestorCardActivity.this, "Select option", EMIRATES_ID);
            } else if (requestCode == PASSPORT) {
                EasyImage.openChooserWithGallery(IVestorCardActivity.this, "Select option", PASSPORT);
            }
        }
    }

    /**
     * EasyImage reports the picked file with the type passed to the chooser, which here is the
     * slot code EMIRATES_ID or PASSPORT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, IVestorCardActivity.this, new EasyImage.Callbacks() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                CommonMethods.displayOKDialogue(IVestorCardActivity.this, getString(R.string.something_wrong));
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                String filePath = imageFile.getPath();
                Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                // CommonMethods rotates the decoded bitmap, using the file at filePath, before it
                // is shown and encoded.
                originalBitmap = CommonMethods.getRotatedBitMap(originalBitmap, filePath);
                Attachment attachment = new Attachment();
                if (type == EMIRATES_ID) {
                    // The slot's earlier attachment is removed before the new one is added, which
                    // keeps one attachment per position.
                    removeAttachment(0);
                    idClose.setVisibility(View.VISIBLE);
                    emiratesID.setImageBitmap(originalBitmap);
                    attachment.setDocumentName("Emirates ID");
                    attachment.setPosition(0);
                } else if (type == PASSPORT) {
                    removeAttachment(1);
                    passportClose.setVisibility(View.VISIBLE);
                    attachment.setDocumentName("Passport");
                    passport.setImageBitmap(originalBitmap);
                    attachment.setPosition(1);
                }
                // The image is sent as a Base64 string of the rotated bitmap, labelled with the
                // picked file's name and the type "jpeg".
                String bitmapToString = CommonMethods.bitmapToBase64(originalBitmap);
                attachment.setFileBytes(bitmapToString);
                attachment.setFileName(imageFile.getName());
                attachment.setFileType("jpeg");
                attachments.add(attachment);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {

            }
        });
    }


    /**
     * Runs after the combo list is parsed. With an edit Body in the intent, it fetches the saved
     * form with form operation 4 and locks both pickers. Without one, it prefills the root NIN and
     * the first service option.
     */
    private void loadData() {
        Intent intent = getIntent();
        // The "isEdit" extra is optional; null means a new form.
        Body editData = (Body) intent.getSerializableExtra("isEdit");
        if (editData != null) {
            IVestorCardRequest request = new IVestorCardRequest();
            Header header = new Header();
            header.setUserID(userID);
            header.setRefNo(editData.getRefNo());
            // The request carries only the reference, tracking number, user and a reformatted
            // application date to identify the saved form.
            header.setFormOperation(4);
            Body body = new Body();
            body.setRefNo(editData.getRefNo());
            body.setUserID(userID);
            body.setCrmTrackingNumber(editData.getCrmTrackingNumber());
            String formatedDate = CommonMethods.getIVestorDateFormat(editData.getAppDate());
            body.setAppDate(formatedDate);
            CaseData caseData = new CaseData();
            caseData.setCaseID(editData.getCrmTrackingNumber());
            caseData.setUserID(userID + "");
            request.setBody(body);
            request.setCaseData(caseData);
            request.setHeader(header);

            if (CommonMethods.isOnline(this)) {
                showProgressDialog();
                Call<IVestorCardResponse> responseCall = apiService.iVestorCardForm(request);
                responseCall.enqueue(new Callback<IVestorCardResponse>() {
                    @Override
                    public void onResponse(Call<IVestorCardResponse> call, Response<IVestorCardResponse> response) {
                        dismissProgressDialog();
                        IVestorCardResponse iVestorCardResponse = response.body();
                        if (iVestorCardResponse == null) {
                            CommonMethods.displayOKDialogue(IVestorCardActivity.this, getString(R.string.something_wrong));
                            return;
                        }
                        FormInfoResponse formInfoResponse = iVestorCardResponse.getFormInfoResponse();
                        // Storing formData here switches the submit button to the update path.
                        formData = formInfoResponse.getFormData();
                        // The NIN field is rebuilt as "number-name", the same form that
                        // submitIvestorCardForm splits.
                        selectNin.setText(formData.getInvestorNumber() + "-" + formData.getInvestorName());
                        int serviceType = formData.getServiceType();
                        // A service type of 0 or below means no service was chosen, and the
                        // service field is left unset, as it is when the combo list failed to load.
                        if (serviceType > 0 && services != null) {
                            // serviceType is 1-based, as produced by getServiceType, so type 2
                            // shows services[1].
                            String serviceName = services[serviceType - 1];
                            selectService.setText(serviceName);
                            caption.setText(getCaption(serviceName));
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
            // The pickers are made non-clickable and greyed even before the fetch returns, so an
            // edited form keeps its NIN and service.
            selectNin.setClickable(false);
            selectService.setClickable(false);
            selectNin.setBackgroundResource(R.drawable.disabled_edittext);
            selectService.setBackgroundResource(R.drawable.disabled_edittext);
        } else {
            // Reloads the stored user codes and shows the root NIN as "number-name".
            userCode = CommonMethods.retrieveObject(this, "user_codes", new UserCode());
            NIN mainRootNin = CommonMethods.getRootNin(userCode);
            selectNin.setText(mainRootNin.getNIN() + "-" + mainRootNin.getAccountName());
            // The first parsed option becomes the default service and its value the caption. With
            // no options, both fields stay as laid out.
            if (options != null && options.size() > 0) {
                ComboBox comboBox = options.get(0);
                selectService.setText(comboBox.getOption());
                caption.setText(comboBox.getValue());
            }
        }

    }

    /**
     * The toolbar home arrow acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the 1-based index of the first option whose text matches case-insensitively, or 0
     * when none match; with options A, B and C, "b" gives 2.
     */
    public int getServiceType(String optionName) {
        for (int i = 0; i < options.size(); i++) {
            ComboBox comboBox = options.get(i);
            if (optionName.equalsIgnoreCase(comboBox.getOption()))
                return i + 1;
        }
        return 0;
    }

    /**
     * Removes attachments whose position equals the given slot. Each slot holds at most one entry
     * because every add is preceded by this call.
     */
    private void removeAttachment(int position) {
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            if (position == attachment.getPosition()) {
                attachments.remove(attachment);
            }
        }
    }
}
