/*
 * Drives account sign-up: onCreate binds the form, optionally pre-fills and locks identity fields
 * from values saved in shared preferences, and sets up the password toggle, terms link and
 * phone-number input. A tap on register runs either the normal or the investor-number path, chosen
 * by which layout the yes/no toggle left visible. Both paths validate the form, build a Register
 * object and call validatePhoneEmail, whose server callback calls sendCodes on success. sendCodes
 * sends an encrypted request through SendCodesCall on a worker thread, decrypts the reply on the
 * main thread, stores the returned codes in shared static builders and opens OTPActivity.
 */
package com.QUANEVEX.revamp.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.ValidateEmailPhone;
import com.QUANEVEX.revamp.terms.TermsActivity_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;

public class SignupActivity extends BaseActivity {

    @BindView(R.id.firstName)
    EditText firstName;
    @BindView(R.id.lastName)
    EditText lastName;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.phone)
    CountryCodePicker phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.pass_eye)
    TextView pass_eye;
    @BindView(R.id.investorNumber)
    EditText investorNumber;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.namesLayout)
    LinearLayout namesLayout;
    @BindView(R.id.ninLayout)
    LinearLayout ninLayout;
    @BindView(R.id.termsCondt)
    TextView termsCondt;
    /**
     * Tracks whether the password is currently shown as plain text; the eye click listener flips
     * it and picks the input type and transformation to match.
     */
    boolean showOtpView = false;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    /**
     * Filled from shared preferences only when the launching intent carries extras; the English
     * names, email and mobile are copied into the form and those fields are then locked.
     */
    String sp_uae_pass_email, sp_uae_pass_first_name_en, sp_uae_pass_last_name_en, sp_uae_pass_first_name_ar, sp_uae_pass_last_name_ar, sp_uae_pass_mobile, sp_uae_pass_register, sp_uae_pass_response;
    /**
     * Set in onViewClicks just before a registration path runs, and read later by
     * validatePhoneEmail to decide whether the investor number is sent.
     */
    boolean investorCheck;
    /**
     * Limits sendCodes to one delayed retry: it is set to 1 on the first failure and is not reset
     * anywhere in this class, so a later failure in the same activity instance goes straight to
     * the error dialog.
     */
    int retryCounter = 0;
    Activity activity = this;
    RNCryptorNative rncryptor = new RNCryptorNative();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_nd);
        ButterKnife.bind(this);
        // A non-blank deep-link value switches the form to the non-investor layout and disables
        // both toggle buttons so the user cannot switch. It also records the flag in preferences
        // and clears the static value, so reopening the screen does not repeat this.
        if (!Constants.REGDeepLink.trim().equals("")) {
            no.callOnClick();
            no.setEnabled(false);
            yes.setEnabled(false);
            CommonMethods.saveSharedPreference(this,"IsREGDeepLink","1");
            Constants.REGDeepLink = "";
        } else {
            no.setEnabled(true);
            yes.setEnabled(true);
        }
        CommonMethods.setWindow(R.color.white, SignupActivity.this);
        Configuration config = getResources().getConfiguration();
        // The locale language goes into the shared Constants.languageCheck, which
        // validatePhoneEmail later sends with the request, and into the inherited language field,
        // which sendCodes puts into the code request.
        Constants.languageCheck = config.locale.getLanguage();
        language = config.locale.getLanguage();
        //TrackingScreen
        CommonMethods.TrackingScreen(SignupActivity.this, getString(R.string.track_registration));
        TextView back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            CommonMethods.openLogin(SignupActivity.this);
        });

        //uae_pass
        Bundle getBundle = getIntent().getExtras();
        if (getBundle != null) {
            // The returned string is not kept; any extras at all trigger the pre-fill below.
            getBundle.getString("uaepass");
            sp_uae_pass_email = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_email");
            sp_uae_pass_first_name_en = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_first_name_en");
            sp_uae_pass_last_name_en = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_last_name_en");
            sp_uae_pass_first_name_ar = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_first_name_ar");
            sp_uae_pass_last_name_ar = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_last_name_ar");
            sp_uae_pass_mobile = CommonMethods.getSharedPreference(SignupActivity.this, "uae_pass_mobile");
            firstName.setText(sp_uae_pass_first_name_en);
            lastName.setText(sp_uae_pass_last_name_en);
            email.setText(sp_uae_pass_email);
            try {
                // When the stored mobile contains 971, its first three characters are dropped
                // before display, so 971501234567 shows as 501234567. A null stored mobile throws
                // inside the try and is only printed, leaving the number empty.
                if (sp_uae_pass_mobile.contains("971")) {
                    phonenumber.setText(sp_uae_pass_mobile.substring(3, sp_uae_pass_mobile.length()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            firstName.setEnabled(false);
            lastName.setEnabled(false);
            email.setEnabled(false);
            phone.setEnabled(false);
            phonenumber.setEnabled(false);
            firstName.setBackgroundResource(R.drawable.signup_et_gray_shape);
            lastName.setBackgroundResource(R.drawable.signup_et_gray_shape);
            email.setBackgroundResource(R.drawable.signup_et_gray_shape);
            phone.setBackgroundResource(R.drawable.signup_et_gray_shape);
        }

        //preparing the Passwords
        pass_eye.setOnClickListener(v -> {
            // The true branch hides the text again with a password transformation, while the false
            // branch reveals it, so each tap alternates the two states and the selected state of
            // the eye view.
            if (showOtpView) {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pass_eye.setSelected(false);
                showOtpView = false;
            } else {
                password.setInputType(InputType.TYPE_CLASS_TEXT);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pass_eye.setSelected(true);
                showOtpView = true;
            }
        });
        termsCondt.setText(getResources().getString(R.string.check_createaccount));

        // A leading space separates the link text from the existing sentence.
        String linkString = " " + getResources().getString(R.string.check_termscondt);

        SpannableString ss = new SpannableString(termsCondt.getText() + linkString);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(getResources().getColor(R.color.blue_hyperlink));
        // The span starts at the old text's length and runs to the end, so only the appended link
        // part is colored. For example, a 20-character sentence plus an 11-character link colors
        // characters 20 to 30.
        ss.setSpan(fcsBlue, termsCondt.getText().length(), ss.length(), 0);
        termsCondt.setText(ss);
        termsCondt.setOnClickListener(view -> {
            Constants.cardActive_termsCondt = true;
            startActivity(new Intent(SignupActivity.this, TermsActivity_ND.class));
        });

        ///country code in edittext.
        phone.registerCarrierNumberEditText(phonenumber);

        phone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CommonMethods.largeLog("phone", phone.getFullNumber() + " ");
            }
        });


        ///validation for phone 0 not allowed

        phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String number = phonenumber.getText().toString();
                // A leading zero is removed; setText fires this watcher again, so several zeros
                // are stripped one per pass until none remain, for example 00551234567 becomes
                // 551234567.
                if ((number.length() != 0) && number.substring(0, 1).equals("0")) {
                    try {
                        String text = number.substring(1, number.length());
                        phonenumber.setText(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                        phonenumber.setText("");
                    }
                }
            }
        });

        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                CommonMethods.hideKeyBoard(activity);
                // Returning false leaves the touch unconsumed, so child views still get their
                // events after the keyboard is hidden.
                return false;
            }
        });
        // Runs the no branch of onViewClicks on every start, so the name fields are shown and the
        // investor-number field is hidden by default.
        no.performClick();
    }

    @OnClick({R.id.no, R.id.register, R.id.yes})
    @Override
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.no:
                ninLayout.setVisibility(View.GONE);
                namesLayout.setVisibility(View.VISIBLE);
                yes.setBackgroundResource(android.R.color.transparent);
                no.setBackgroundResource(R.drawable.nd_toggle_on);
                break;
            case R.id.yes:
                ninLayout.setVisibility(View.VISIBLE);
                namesLayout.setVisibility(View.GONE);
                yes.setBackgroundResource(R.drawable.nd_toggle_on);
                no.setBackgroundResource(android.R.color.transparent);
                break;
            case R.id.register:
                // Which registration runs depends only on the current visibility of the
                // investor-number layout that the yes and no branches set.
                if (ninLayout.getVisibility() == View.VISIBLE) {
                    investorCheck = true;
                    investorRegistration();
                } else {
                    investorCheck = false;
                    normalRegistration();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the login screen through CommonMethods instead of the default back
        // behavior.
        CommonMethods.openLogin(SignupActivity.this);
    }

    private void normalRegistration() {
        boolean check = true;
        // Numbers starting with 971 must be exactly 12 digits including the code. For example,
        // 971551234567 passes, while 97155123456 (11 digits) stops here with the sample-format
        // dialog.
        if (phone.getFullNumber().startsWith("971")) {
            if (phone.getFullNumber().length() != 12) {
                check = false;
            }
        }
        if (check == false) {
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.Registration_PleaseEnter) + " " + getString(R.string.Residence_mobile_phone) + "\n" + "E.g.: 551234567");
            return;
        }

        String email1 = email.getText().toString().trim();
        // The 00 prefix is added to the digits from the picker, so 971551234567 is sent as
        // 00971551234567.
        String Phone = "00" + phone.getFullNumber().toString().trim();

        String firstname = firstName.getText().toString().trim();
        String lastname = lastName.getText().toString().trim();

        // Checks run in a fixed order: first name, last name, email pattern, password, phone, then
        // connectivity. The first failing check shows its own dialog and nothing is sent.
        if (!firstname.isEmpty()) {
            if (!lastname.isEmpty()) {

                if (Patterns.EMAIL_ADDRESS.matcher(email1).matches()) {
                    String pass = password.getText().toString();
                    String conf_pass = password.getText().toString();
                    if (!pass.isEmpty()) {
                        if (!conf_pass.isEmpty()) {
                            if (pass.equals(conf_pass)) {
                                if (!Phone.isEmpty()) {
                                    Register register = new Register();
                                    // The investor number is set to an empty string because this
                                    // path does not collect one.
                                    register.setNAN("");
                                    register.setFirstName(firstname);
                                    register.setLastName(lastname);
                                    register.setEmail(email1);
                                    register.setPassword(pass);
                                    if (phoneValidationFn(Phone)) {
                                        register.setMobile(Phone);
                                        CommonMethods.largeLog("Phone1", Phone + " ");
                                        CommonMethods.largeLog("Phone2", register.getMobile() + " ");
                                        if (CommonMethods.isOnline(SignupActivity.this))
                                            validatePhoneEmail(register, "en");
                                        else
                                            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.no_internet));
                                    } else
                                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.phone_validation) + " \nEx: xxxxxxxxxxxx");
                                } else
                                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.phone_validation) + " \nEx: xxxxxxxxxxxx");
                            } else
                                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.matching_password));
                        } else
                            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.re_enter_password));
                    } else
                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.choose_password));
                } else
                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.email_validation));
            } else
                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.last_name_validation));
        } else
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.first_name_validation));
    }

    private void investorRegistration() {
        String email1 = email.getText().toString().trim();
        // Unlike normalRegistration, no length rule is applied to 971 numbers here, and names are
        // not required because their layout is hidden on this path.
        String Phone = "00" + phone.getFullNumber().toString().trim();
        String nin = investorNumber.getText().toString().trim();

        if (Patterns.EMAIL_ADDRESS.matcher(email1.trim()).matches()) {
            String pass = password.getText().toString();
            String conf_pass = password.getText().toString();
            if (!nin.isEmpty()) {
                if (!pass.isEmpty()) {
                    if (!conf_pass.isEmpty()) {
                        if (pass.equals(conf_pass)) {
                            if (!Phone.isEmpty()) {
                                Register register = new Register();
                                // The trimmed investor number goes into the Register object, and
                                // validatePhoneEmail also reads the field again directly for the
                                // request.
                                register.setNAN(nin);
                                register.setEmail(email1.trim());
                                register.setPassword(pass);
                                if (phoneValidationFn(Phone)) {
                                    register.setMobile(Phone);
                                    if (CommonMethods.isOnline(SignupActivity.this))
                                        validatePhoneEmail(register, language);
                                    else
                                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.no_internet));
                                } else
                                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.phone_validation) + " \nEx: xxxxxxxxxxxx");
                            } else
                                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.phone_validation) + " \nEx: xxxxxxxxxxxx");
                        } else
                            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.matching_password));
                    } else
                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.re_enter_password));
                } else
                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.choose_password));
            } else
                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.Registration_PleaseEnter) + " " + getString(R.string.dfm_investor_no));
        } else
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.email_validation));
    }

    private boolean phoneValidationFn(String phone) {
        // The result comes only from whether the visible number field has any text; the passed
        // string does not affect it.
        boolean valid = !TextUtils.isEmpty(phonenumber.getText().toString());
        return valid;
    }

    private void validatePhoneEmail(Register register, String lang) {
        // The callback is created before the request is sent and handles the server reply. A
        // successful check chains into sendCodes, and both the result and exception callbacks
        // dismiss the progress dialog opened below.
        Authenticate web = new Authenticate(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                String Value = Data.toString();
                String checkData;
                XStream xstream = new XStream(new DomDriver());
                // Default security plus the wildcard limits deserialization to classes in the dto
                // package and its subpackages, the package that holds Login and
                // ValidateEmailPhone.
                XStream.setupDefaultSecurity(xstream);
                xstream.allowTypesByWildcard(new String[]{Login.class.getPackage().getName() + ".**"});
                CommonMethods.largeLog("validatePhoneEmail", Data.toString() + " ");
                CommonMethods.largeLog("Phone3", register.getMobile() + " ");

                // The reply shape is chosen by text: a reply containing Description is read as
                // Login and its description is used, and any other reply is read as
                // ValidateEmailPhone and its data string is used.
                if (Value.contains("Description")) {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(Value);
                    checkData = login.getData().getDescription();
                } else {
                    xstream.processAnnotations(ValidateEmailPhone.class);
                    ValidateEmailPhone validate = (ValidateEmailPhone) xstream.fromXML(Value);
                    checkData = validate.getData();
                }
                //Getting Response Messages

                if (checkData.equalsIgnoreCase("Success")) {
                    sendCodes(register);
                } else {
                    if (checkData.contains(getResources().getString(R.string.signup_emailphone_validation)))
                        CommonMethods.displayOKDialogue(SignupActivity.this, checkData);
                    else {
                        Intent ninNotFound = new Intent(SignupActivity.this, NinNotFoundActivity.class);
                        // The Register object travels as an intent extra, so it has to be
                        // Serializable or Parcelable for putExtra to accept it.
                        ninNotFound.putExtra("register", register);
                        startActivity(ninNotFound);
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

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        // The dialog shown here stays up through a successful check into sendCodes, and is closed
        // later by the callbacks or by SendCodesCall.
        showProgressDialog();


        try {
            // The investor number is sent only on the investor path; the normal path sends an
            // empty string. Both send Constants.languageCheck as the language, not the lang
            // argument.
            if (investorCheck) {
                web.ValidateEmailPhoneAsync(register.getEmail(), register.getMobile(), investorNumber.getText().toString(), Constants.languageCheck);
            } else if (!investorCheck) {
                web.ValidateEmailPhoneAsync(register.getEmail(), register.getMobile(), "", Constants.languageCheck);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a blocking SOAP POST whose envelope wraps the already encrypted payload. It returns the
     * response body joined without line separators, "false" for any status other than 200, or an
     * empty string if an exception occurs before any line is read.
     */
    private String SendCodesCall(String encryptedData) {
        HttpURLConnection urlConnection;
        String result = "";
        try {
            urlConnection = (HttpURLConnection) ((new URL(Constants.BASE_URL + "BrokerOnBoarding.asmx").openConnection()));
            // Both timeouts are 1,200,000 milliseconds, which is 20 minutes.
            urlConnection.setReadTimeout(1200000);
            urlConnection.setConnectTimeout(1200000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "text/xml");
            urlConnection.setRequestProperty("Connection", "keep-alive");
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setUseCaches(false);
            urlConnection.setDoOutput(true);
            String str = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <soap:Body>\n" +
                    "        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>"+encryptedData+"</encryptedData>\n" +
                    "        </Send_Email_SMS_Unified>\n" +
                    "    </soap:Body>\n" +
                    "</soap:Envelope>";
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(str);
            writer.flush();
            // The writer is closed before getResponseCode, so the whole body is sent before the
            // connection waits for the reply.
            writer.close();
            os.close();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;

                while ((line = br.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        dismissProgressDialog();
        return result;
    }
    private void sendCodes(Register register) {
        if (CommonMethods.isOnline(SignupActivity.this)) {
            // Fields are joined by commas in a fixed order with no escaping: email, sender
            // address, subject, language, mobile, a fixed tag, four #-separated parts of the
            // version and device info, and the IP address. The order of the values is the request
            // format.
            StringBuilder codesString = new StringBuilder();
            codesString.append(register.getEmail()+",");
            codesString.append("sender@mailer.example,");
            codesString.append(getString(R.string.activation_code_subject)+",");
            codesString.append(language+",");
            codesString.append(register.getMobile()+",");
            codesString.append("DFMSmartAppOTP,");
            String versionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(SignupActivity.this.getBaseContext());
            // Indexes 0 to 3 assume the info string has at least four #-separated parts.
            codesString.append(versionAndDeviceInfo.split("#")[0]+",");
            codesString.append(versionAndDeviceInfo.split("#")[1]+",");
            codesString.append(versionAndDeviceInfo.split("#")[2]+",");
            codesString.append(versionAndDeviceInfo.split("#")[3]+",");
            codesString.append(CommonMethods.getIPAddress());
            RNCryptorNative cryptor = new RNCryptorNative();
            // The comma-joined string is encrypted with the shared password, and the bytes are
            // turned into a String for the envelope.
            String requestString = new String(cryptor.encrypt(codesString.toString(), Constants.encryptionPassword));
            // The request runs on a background thread; its answer is read on the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            // The network call is blocking, so it runs on a new thread, and its answer is posted
            // back to the main looper. The dialogs, intents and retry handler below therefore all
            // run on the main thread.
            new Thread(() -> {
            String codesResponse = SendCodesCall(requestString);
            main.post(() -> {
            try {
                // The encrypted result is cut out from between the result tags. Entity-escaped
                // angle brackets are restored, every question mark is removed, and the XML
                // declaration is rebuilt before decryption. A reply of "false" or an empty string
                // has no result tag, so index 1 throws and the outer catch handles it.
                String decryptedString = cryptor.decrypt(codesResponse.trim().split("<Send_Email_SMS_UnifiedResult>")[1].split("</Send_Email_SMS_UnifiedResult>")[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), Constants.encryptionPassword);
                try{
                    JSONObject jsonObject1 = new JSONObject(decryptedString);
                    // A reply without StatusMsg produces no dialog and no navigation; only
                    // Success, in any letter case, continues to the OTP screen.
                    if (jsonObject1.has("StatusMsg")) {
                        if (jsonObject1.getString("StatusMsg").trim().equalsIgnoreCase("Success")) {
                            // Each optional key defaults to an empty string, and empty or blank
                            // values are then skipped, so missing keys leave the Register object
                            // and the code lists unchanged.
                            String emailCode = "", smsCode = "", IsSMSLocal = "", IsSMSSent = "", ReferenceNo = "";
                            if (jsonObject1.has("EmailCode")) {
                                emailCode = jsonObject1.getString("EmailCode");
                            }
                            if (jsonObject1.has("SMSCode")) {
                                smsCode = jsonObject1.getString("SMSCode");
                            }
                            if (jsonObject1.has("IsSMSLocal")) {
                                IsSMSLocal = jsonObject1.getString("IsSMSLocal");
                            }
                            if (jsonObject1.has("IsSMSSent")) {
                                IsSMSSent = jsonObject1.getString("IsSMSSent");
                            }
                            if (jsonObject1.has("ReferenceNo")) {
                                ReferenceNo = jsonObject1.getString("ReferenceNo");
                            }
                            if (!emailCode.trim().isEmpty())
                                Constants.VerificationCodes_Email.append(emailCode + ",");
                            if (!smsCode.trim().isEmpty())
                                Constants.VerificationCodes_SMS.append(smsCode + ",");
                            if (!IsSMSLocal.trim().isEmpty()) register.setIsSMSLocal(IsSMSLocal);
                            if (!IsSMSSent.trim().isEmpty()) register.setIsSMSSent(IsSMSSent);
                            if (!ReferenceNo.trim().isEmpty()) {
                                register.setReferenceNo(ReferenceNo);
                            }
                            // The Register object now carries the SMS flags and reference number,
                            // and goes to OTPActivity as an intent extra.
                            Intent i = new Intent(SignupActivity.this, OTPActivity.class);
                            i.putExtra("register", register);
                            startActivity(i);
                        } else {
                            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.general_error));
                        }
                    }
                }catch (JSONException e){
                    // A decrypted value that is not valid JSON is only printed; no dialog is shown
                    // and no retry is scheduled.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                try{
                    // The first failure in decryption or tag extraction schedules one full resend
                    // after 2000 milliseconds. The new Handler is created inside the main-thread
                    // post, so the retry also runs on the main looper and encrypts and sends again
                    // from the start.
                    if(retryCounter == 0){
                        retryCounter = 1;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendCodes(register);
                            }
                        },2000);
                    }else {
                        // On a second failure the raw server response is attached as a custom key
                        // before the exception is recorded, then the dialog is closed and a
                        // general error is shown.
                        FirebaseCrashlytics.getInstance().setCustomKey("Send_Email_SMS_Unified_Response",codesResponse);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.general_error));
                    }
                }catch (Exception ex){
                    // The same reporting runs if scheduling the retry itself throws; it records
                    // the original exception e, not ex.
                    FirebaseCrashlytics.getInstance().setCustomKey("Send_Email_SMS_Unified_Response",codesResponse);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    dismissProgressDialog();
                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.general_error));
                }
            }
            });
            }).start();
        } else {
            // No connection means no request at all; the dialog still open from validatePhoneEmail
            // is closed here.
            dismissProgressDialog();
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.no_internet));
        }
    }

}
