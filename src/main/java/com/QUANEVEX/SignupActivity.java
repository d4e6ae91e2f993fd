/*
 * Runs account sign-up. The user picks investor or non-investor mode with the yes and no buttons,
 * and the form may arrive prefilled and locked from a JSON profile in the "uaepass" extra. Tapping
 * register validates the form, then validatePhoneEmail asks Authenticate to check the email and
 * phone. A "Success" reply leads to sendCodes, which requests codes by email through Enquiry and
 * decrypts the reply to get the email and SMS codes. Those codes travel on the Register object to
 * OTPActivity. The yes button's text colour is the state that decides which validation path
 * register takes.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.ValidateEmailPhone;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.revamp.auth.OTPActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.uaepass.UAEPassProfileModel;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import tgio.rncryptor.RNCryptorNative;

/**
 * BaseActivity supplies showProgressDialog and dismissProgressDialog. Each network call below
 * shows the dialog first, and its callbacks dismiss it.
 */
public class SignupActivity extends BaseActivity {

    /**
     * yes and no act as a two-state toggle; the register click reads yes's text colour to choose
     * the investor or normal flow.
     */
    @BindView(R.id.yes)
    OpenSansLightButton yes;
    @BindView(R.id.no)
    OpenSansLightButton no;
    @BindView(R.id.register)
    OpenSansLightButton register;
    /**
     * Read only when the investor flow runs: by investorRegistration and by validatePhoneEmail
     * when investorCheck is true.
     */
    @BindView(R.id.investorNumber)
    OpenSansLightEditText investorNumber;
    @BindView(R.id.firstName)
    OpenSansLightEditText firstName;
    @BindView(R.id.lastName)
    OpenSansLightEditText lastName;
    @BindView(R.id.email)
    OpenSansLightEditText email;
    @BindView(R.id.password)
    OpenSansLightEditText password;
    @BindView(R.id.confirmPassword)
    OpenSansLightEditText confirmPassword;
    @BindView(R.id.phone)
    OpenSansLightEditText phone;
    /**
     * ninLayout holds the investor-number input and namesLayout the name inputs; each yes or no
     * click shows one and hides the other.
     */
    @BindView(R.id.ninLayout)
    LinearLayout ninLayout;
    @BindView(R.id.namesLayout)
    LinearLayout namesLayout;

    /**
     * Set on each register tap just before validation; validatePhoneEmail later reads it to decide
     * whether the investor number is sent.
     */
    boolean investorCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Stores the device locale's language in a shared static. validatePhoneEmail passes this
        // value to the service, not its own language argument.
        Constants.languageCheck = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.TrackingScreen(SignupActivity.this,
                getString(R.string.track_registration));

        // Binding has to follow setContentView so the views can be found; every @BindView field is
        // null until this line runs.
        ButterKnife.bind(this);
        // Any non-null extras bundle enters this branch, which expects a JSON profile string under
        // the "uaepass" key and parses it with Gson.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String uaePassModelString = extras.getString("uaepass");
            UAEPassProfileModel uaePassProfileModel = new UAEPassProfileModel();
            Gson gson = new Gson();
            uaePassProfileModel = gson.fromJson(uaePassModelString, UAEPassProfileModel.class);

            firstName.setText(uaePassProfileModel.firstnameEN);
            lastName.setText(uaePassProfileModel.lastnameEN);
            email.setText(uaePassProfileModel.email);
            // A "00" prefix is added so the number passes phoneValidationFn, which needs the first
            // two characters to be zeros; a stored mobile of 123456 becomes 00123456.
            phone.setText("00" + uaePassProfileModel.mobile);

            // Prefilled fields are disabled and given the grey background, so the profile values
            // are submitted as they came.
            firstName.setEnabled(false);
            lastName.setEnabled(false);
            email.setEnabled(false);
            phone.setEnabled(false);

            firstName.setBackgroundResource(R.drawable.signup_et_gray_shape);
            lastName.setBackgroundResource(R.drawable.signup_et_gray_shape);
            email.setBackgroundResource(R.drawable.signup_et_gray_shape);
            phone.setBackgroundResource(R.drawable.signup_et_gray_shape);
        }
    }

    // region Views Click
    @Override
    @OnClick({R.id.yes, R.id.no, R.id.register})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.register:
                // yes has white text only after a yes tap, so this colour test is the mode switch.
                // Before any yes or no tap, the outcome depends on the colour the layout gives the
                // button.
                if (yes.getCurrentTextColor() == Color.WHITE) {
                    investorCheck = true;
                    investorRegistration();
                } else {
                    investorCheck = false;
                    normalRegistration();
                }
                break;

            case R.id.yes:
                // Investor mode: show the investor-number row, hide the names, and style yes as
                // active with white text.
                ninLayout.setVisibility(View.VISIBLE);
                namesLayout.setVisibility(View.GONE);

                yes.setBackgroundResource(R.drawable.yes_shape_active);
                no.setBackgroundResource(R.drawable.no_shape_inactive);

                yes.setTextColor(Color.WHITE);
                no.setTextColor(ContextCompat.getColor(this, R.color.light_orange));
                break;

            case R.id.no:
                // Non-investor mode, the mirror of the yes case; no gets the white text, so
                // register takes the normal path.
                ninLayout.setVisibility(View.GONE);
                namesLayout.setVisibility(View.VISIBLE);

                yes.setBackgroundResource(R.drawable.yes_shape_inactive);
                no.setBackgroundResource(R.drawable.no_shape_active);

                yes.setTextColor(ContextCompat.getColor(this, R.color.light_orange));
                no.setTextColor(Color.WHITE);
                break;
        }
    }
    // endregion

    // region Back Press
    @Override
    public void onBackPressed() {
        // Back opens LoginActivity and finishes this screen rather than returning to whatever was
        // below it on the stack.
        Intent loginActivity = new Intent(SignupActivity.this, LoginActivity.class);
        startActivity(loginActivity);
        finish();
    }
    // endregion

    // region Registration
    private void normalRegistration() {
        // Checks run in this order: first name, last name, email pattern, password, confirmation,
        // match, non-empty mobile, then the "00" prefix. The first failure shows its own dialog
        // and stops. Names are not trimmed, so a lone space counts as filled.
        String email_, mobile, firstName_, lastName_, password_, confirmPassword_;
        email_ = email.getText().toString();
        mobile = phone.getText().toString();
        firstName_ = firstName.getText().toString();
        lastName_ = lastName.getText().toString();

        if (!firstName_.isEmpty()) {
            if (!lastName_.isEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(email_).matches()) {
                    password_ = password.getText().toString();
                    confirmPassword_ = confirmPassword.getText().toString();
                    if (!password_.isEmpty()) {
                        if (!confirmPassword_.isEmpty()) {
                            if (password_.equals(confirmPassword_)) {
                                if (!mobile.isEmpty()) {
                                    Register register = new Register();
                                    // An empty NAN marks a non-investor registration.
                                    register.setNAN("");
                                    register.setFirstName(firstName_);
                                    register.setLastName(lastName_);
                                    register.setEmail(email_);
                                    register.setPassword(password_);
                                    // The online check comes after all field checks, so validation
                                    // messages appear even when offline.
                                    if (phoneValidationFn(mobile)) {
                                        register.setMobile(mobile);
                                        if (CommonMethods.isOnline(SignupActivity.this)) {
                                            validatePhoneEmail(register, "en");
                                        } else {
                                            CommonMethods.displayOKDialogue(SignupActivity.this,
                                                    getString(R.string.no_internet));
                                        }
                                    } else {
                                        CommonMethods.displayOKDialogue(SignupActivity.this,
                                                getString(R.string.phone_validation) + " \nEx: 00xxxxxxxxxxxx");
                                    }
                                } else {
                                    CommonMethods.displayOKDialogue(SignupActivity.this,
                                            getString(R.string.phone_validation) + " \nEx: 00xxxxxxxxxxxx");
                                }
                            } else {
                                CommonMethods.displayOKDialogue(SignupActivity.this,
                                        getString(R.string.matching_password));
                            }
                        } else {
                            CommonMethods.displayOKDialogue(SignupActivity.this,
                                    getString(R.string.re_enter_password));
                        }
                    } else {
                        CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.choose_password));
                    }
                } else {
                    CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.email_validation));
                }
            } else {
                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.last_name_validation));
            }
        } else {
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.first_name_validation));
        }
    }

    private void investorRegistration() {
        String email_, mobile, investorNumber_, password_, confirmPassword_;
        // Only the email is trimmed. Names are not collected on this path, and the investor number
        // goes into NAN as typed, even when empty.
        email_ = email.getText().toString().trim();
        mobile = phone.getText().toString();
        investorNumber_ = investorNumber.getText().toString();

        if (Patterns.EMAIL_ADDRESS.matcher(email_).matches()) {
            password_ = password.getText().toString();
            confirmPassword_ = confirmPassword.getText().toString();
            if (!password_.isEmpty()) {
                if (!confirmPassword_.isEmpty()) {
                    if (password_.equals(confirmPassword_)) {
                        if (!mobile.isEmpty()) {
                            Register register = new Register();
                            register.setNAN(investorNumber_);
                            register.setEmail(email_);
                            register.setPassword(password_);
                            if (phoneValidationFn(mobile)) {
                                register.setMobile(mobile);
                                if (CommonMethods.isOnline(SignupActivity.this)) {
                                    validatePhoneEmail(register, "en");
                                } else {
                                    CommonMethods.displayOKDialogue(SignupActivity.this,
                                            getString(R.string.no_internet));
                                }
                            } else {
                                CommonMethods.displayOKDialogue(SignupActivity.this,
                                        getString(R.string.phone_validation) + " \nEx: 00xxxxxxxxxxxx");
                            }
                        } else {
                            CommonMethods.displayOKDialogue(SignupActivity.this,
                                    getString(R.string.phone_validation) + " \nEx: 00xxxxxxxxxxxx");
                        }
                    } else {
                        CommonMethods.displayOKDialogue(SignupActivity.this,
                                getString(R.string.matching_password));
                    }
                } else {
                    CommonMethods.displayOKDialogue(SignupActivity.this,
                            getString(R.string.re_enter_password));
                }
            } else {
                CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.choose_password));
            }
        } else {
            CommonMethods.displayOKDialogue(SignupActivity.this, getString(R.string.email_validation));
        }
    }

    // endregion

    // region Validation
    private boolean phoneValidationFn(String phone) {
        try {
            // Returns true only when the first two characters are both '0'. For example, "00123"
            // gives true and "0123" gives false, and "123" falls through to false. A one-character
            // string makes charAt(1) throw, which the catch turns into false. Callers check
            // isEmpty first, so an empty string does not arrive here.
            if (phone.charAt(0) == '0' && phone.charAt(1) == '0') {
                return true;
            } else if (phone.charAt(0) == '0' && phone.charAt(1) != '0') {
                return false;
            } else if (phone.charAt(0) != '0') {
                phone.charAt(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
    // endregion

    // region Validate Phone / Email
    private void validatePhoneEmail(Register register, String language) {
        // The callback runs when the request completes and hides the progress dialog shown below
        // before it reads the reply.
        Authenticate fensaLio = new Authenticate(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object data) {
                dismissProgressDialog();
                String mResponce = data.toString();
                XStream xstream = new XStream(new DomDriver());
                String description;
                // Two reply shapes are handled. XML containing "Description" is read as Login, and
                // the text comes from its Data. Anything else is read as ValidateEmailPhone, whose
                // Data is the description string itself.
                if (mResponce.contains("Description")) {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(mResponce);
                    description = login.getData().getDescription();
                } else {
                    xstream.processAnnotations(ValidateEmailPhone.class);
                    ValidateEmailPhone isValidateEmailPhone = (ValidateEmailPhone) xstream.fromXML(mResponce);
                    description = isValidateEmailPhone.getData();
                }
                // Only a case-insensitive "Success" continues to sendCodes; any other description
                // is shown to the user as it came.
                if (description.equalsIgnoreCase("Success")) {
                    sendCodes(register);
                } else {
                    CommonMethods.displayOKDialogue(SignupActivity.this, description);
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // On failure only the dialog is hidden; the user stays on the form with no
                // message.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });

        // The dialog is shown before the request so that either callback's dismiss pairs with it.
        showProgressDialog();
        try {
            // Investors send the investor number as the third argument, others an empty string.
            // The language comes from the static set in onCreate.
            if (investorCheck) {
                fensaLio.ValidateEmailPhoneAsync(register.getEmail(), register.getMobile(), investorNumber.getText().toString(), Constants.languageCheck);

            } else if (!investorCheck) {
                fensaLio.ValidateEmailPhoneAsync(register.getEmail(), register.getMobile(), "", Constants.languageCheck);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    // endregion

    // region Send Codes
    private void sendCodes(Register register) {

        Enquiry fensaLio = new Enquiry(new com.FensaLio.WebServices.Enquiry.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object data) {
                dismissProgressDialog();
                RNCryptorNative rncryptor = new RNCryptorNative();
                String mResponce = data.toString();
                // Renaming the Data tags to EncryptedData lets the Login mapping read the
                // ciphertext into its encrypted field. After decryption the tags are restored and
                // the plain text is spliced between <Data> and </Data>, taking the text before the
                // first <Data> and after the first </Data>. The result is parsed again so getData
                // yields the code object. This needs exactly one Data element in the reply.
                mResponce = mResponce.replaceAll("Data>", "EncryptedData>");
                XStream xstream = new XStream(new DomDriver());
                Login login;
                Data codeDto;
                String decryptedSession;
                xstream.processAnnotations(Login.class);
                login = (Login) xstream.fromXML(mResponce);
                // Decrypts with the shared key from Constants; the plain text must be markup that
                // the second parse can map onto Data.
                decryptedSession = rncryptor.decrypt(login.getEncryptedData(), Constants.encryptionPassword);
                mResponce = mResponce.replaceAll("EncryptedData>", "Data>");
                mResponce = mResponce.split("<Data>")[0] + "<Data>" + decryptedSession + "</Data>" + mResponce.split("</Data>")[1];
                xstream = new XStream(new DomDriver());
                xstream.processAnnotations(Login.class);
                login = (Login) xstream.fromXML(mResponce);
                codeDto = login.getData();

                // Both codes are stored on register so OTPActivity receives them in the "register"
                // extra.
                register.setEmailCode(codeDto.getEmailCode());
                register.setSmsCode(codeDto.getSMSCode());

                final Intent intent = new Intent(SignupActivity.this, OTPActivity.class);

                try {
                    String phoneCheck = register.getMobile();
                    // An SMS is sent only when the first five characters of the mobile contain
                    // "971"; "00971..." matches at index 2. A mobile shorter than five characters
                    // makes substring throw, and the catch below then continues as the no-SMS
                    // branch does.
                    if (phoneCheck.substring(0, 5).contains("971")) {

                        // region Send SMS
                        // for automatic sending the sms
                        Enquiry fensaLio = new Enquiry(new com.FensaLio.WebServices.Enquiry.IFensaLioEvents() {
                            @Override
                            public void FensaLioFinished(String methodName, Object data) {
                                dismissProgressDialog();
                                // OTPActivity is started only from this callback. If the SMS
                                // request fails, the exception callback just hides the dialog and
                                // no screen opens.
                                register.setSmsCode(codeDto.getSMSCode());
                                intent.putExtra("register", register);
                                startActivity(intent);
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
                        try {
                            fensaLio.Send_SMSAsync(register.getMobile(),
                                    getString(R.string.sms_template) + " " + codeDto.getSMSCode(),
                                    "ExampleSender");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // endregion
                    } else {
                        dismissProgressDialog();
                        // Without an SMS the SMS code is blanked, so OTPActivity gets only the
                        // email code.
                        register.setSmsCode("");
                        intent.putExtra("register", register);
                        startActivity(intent);
                    }
                } catch (Exception exception) {
                    // Any exception in the branch above falls back to the no-SMS handling: the SMS
                    // code is blanked and OTPActivity is opened.
                    exception.printStackTrace();
                    dismissProgressDialog();
                    register.setSmsCode("");
                    intent.putExtra("register", register);
                    startActivity(intent);
                }
                // Runs after whichever branch was taken. In the SMS branch, OTPActivity is started
                // later, from that request's callback.
                finish();
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                // A failed code request only hides the dialog, leaving the user on this screen.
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
            // The token passed as the last argument is encrypted with the same shared key that
            // later decrypts the reply.
            RNCryptorNative rncryptor = new RNCryptorNative();
            String email = new String(rncryptor.encrypt("EMAIL_SERVICE_TOKEN", Constants.encryptionPassword));
            // Shown just before the request; dismissed in whichever callback fires.
            showProgressDialog();
            // The reply to this email request carries both verification codes, which the callback
            // above extracts.
            fensaLio.Send_EmailAsync(register.getEmail(), "sender@mail.example", "",
                    getString(R.string.activation_code_subject), language, email);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion
}
