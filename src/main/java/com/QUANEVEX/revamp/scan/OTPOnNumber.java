/*
 * Checks the user's phone number with a one-time code during onboarding. init reads the phone
 * argument, configures views and buttons, then calls sendCodes. sendCodes encrypts a request built
 * from the stored profile email, sends it as a SOAP Send_Email_Encrypt_New call, then decrypts and
 * parses the reply into a Login whose email and SMS codes go into register. When the SMS code is
 * non-empty, a second SOAP call sends it by text. Submit accepts only input equal to register's
 * SMS code; skip bypasses the check. Both record onboarding keys, store the phone in the profile
 * and open document scanning. A 60-second countdown gates resending.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import tgio.rncryptor.RNCryptorNative;

public class OTPOnNumber extends Fragment {
    View itemView;
    LinearLayout parent;
    Toolbar toolbar;
    /**
     * phone comes from the "phonenumber" argument; language is the locale code and is sent in the
     * email request.
     */
    String language, phone;

    @BindView(R.id.emailCode)
    EditText emailCode;
    @BindView(R.id.reSendCode)
    Button reSendCode;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.skip)
    TextView skip;

    /**
     * Counts sendCodes calls, including the first from init; skip becomes visible once this
     * exceeds 3, that is, after the fourth send.
     */
    int resendCount;

    /**
     * Holds the latest countdown; each setCountDown call replaces it.
     */
    CountDownTimer cdt;
    XStream xStream;
    RNCryptorNative rncryptor = new RNCryptorNative();

    Data codeData;
    /**
     * Created anew in each sendCodes, so it only holds the codes from the latest reply; submit
     * compares against its SMS code.
     */
    Register register;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.otpnumber_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after the view exists, because it binds views from itemView.
        init();
    }

    public void init() {
        // Expects the arguments to be set; a missing key gives a null phone, which is then stored
        // as it is.
        phone = getArguments().getString("phonenumber");

        CommonMethods.largeLog("phonee", phone + " ");
        xStream = new XStream();
        // Denies every type, then allows only null, primitives, the Login hierarchy and classes
        // under com.QUANEVEX; sendCodes later replaces this instance with its own.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Login.class);
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});


        TextView tv_back = itemView.findViewById(R.id.back);
        tv_back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        ButterKnife.bind(this, itemView);
        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();

        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        submit.setOnClickListener(v -> {
            String otpCode = emailCode.getText().toString();

            // Empty input, or input that differs from the SMS code in the latest reply, shows the
            // mismatch message and stays on this screen.
            if (!TextUtils.isEmpty(otpCode) && otpCode.equals(register.getSmsCode())) {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "CustomerMob", phone);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "Yes");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPSkip", "No");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2");
                // Saves onboarding state only after the four keys above are written, so the saved
                // state includes them.
                CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                // Reads the profile, falling back to an empty Table, sets PHONE2 and writes it
                // back under the same key.
                Table localTable = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                localTable.setPHONE2(phone);
                CommonMethods.storeObject(getActivity(), localTable, "profile");

                try {
                    // cdt is only assigned once a reply has been handled, so the cancel is wrapped
                    // and any failure is printed.
                    cdt.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Navigation.findNavController(itemView).navigate(R.id.action_OTPOnNumber_to_scanIdentificationDocument);
            } else {
                Snackbar.make(parent, "OTP Mismatch!", Snackbar.LENGTH_SHORT).show();
            }
        });

        // Same steps as a correct submit, except that OTPSkip is "Yes" and no code is checked.
        skip.setOnClickListener(view -> {
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "CustomerMob", phone);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "Yes");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPSkip", "Yes");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2");
            CommonMethods.getOnBoardingSaveState(getActivity(), parent);

            Table localTable = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            localTable.setPHONE2(phone);
            CommonMethods.storeObject(getActivity(), localTable, "profile");

            try {
                cdt.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Navigation.findNavController(itemView).navigate(R.id.action_OTPOnNumber_to_scanIdentificationDocument);
        });

        sendCodes();
    }

    private void setCountDown() {
        // Runs 60000 ms with 1000 ms ticks, so the label shows whole seconds left; for example,
        // 42000 ms left shows "(42)". Each tick removes the click listener and onFinish adds it
        // back. The try blocks absorb failures such as getResources throwing after the fragment is
        // detached.
        cdt = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    reSendCode.setTextColor(getResources().getColor(R.color.chart_darkgray));
                    reSendCode.setText(getResources().getString(R.string.Didnot_Receive) + " (" + millisUntilFinished / 1000 + ")");
                    reSendCode.setOnClickListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
                try {
                    reSendCode.setText(getResources().getString(R.string.Didnot_Receive));
                    reSendCode.setTextColor(getResources().getColor(R.color.blue_hyperlink));

                    reSendCode.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Resends only when online. This starts a countdown at once, and
                            // handling the reply calls setCountDown as well.
                            if (CommonMethods.isOnline(getActivity())) {
                                sendCodes();
                                setCountDown();
                            } else {
                                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void sendCodes() {
        // Counted before the request, so a failed send still counts toward showing skip.
        resendCount = resendCount + 1;
        CommonMethods.largeLog("resendCount", resendCount + " ");

        OnApiResponse onApiResponse = response -> {
            String[] parts = response.trim().split("<Send_Email_Encrypt_NewResult>");
            // Without the result tag, the progress dialog is closed, the countdown starts and no
            // code is stored.
            if (parts.length < 2) {
                dismissProgressDialog();
                setCountDown();
                return;
            }
            String secondSent = parts[1].split("</Send_Email_Encrypt_NewResult>")[0];
            // Unescapes &lt; and &gt;, removes every "?" in the payload, and then puts back the
            // two "?" of the XML declaration. For example, "&lt;?xml version=\"1.0\"
            // encoding=\"UTF-8\"?&gt;" comes out unchanged as a normal declaration.
            String Email2 = (secondSent.replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replace("?", "")
                    .replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));

            // This instance reads XML through DomDriver and uses the Login annotations to map
            // element names; the decrypted text must parse to a Login or the cast fails.
            xStream = new XStream(new DomDriver());
            xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
            xStream.processAnnotations(Login.class);
            Login login = (Login) xStream.fromXML(rncryptor.decrypt(Email2, Constants.encryptionPassword));
            Data data = login.getData();

            register.setEmailCode(data.getEmailCode());
            register.setSmsCode(data.getSMSCode());

            register.getMobile();
            // A non-empty SMS code triggers the SMS request. Otherwise the code is set to "",
            // which rejects every submit until a later reply brings a code.
            if (!register.getSmsCode().isEmpty()) {
                dismissProgressDialog();
                // The SMS reply's content is ignored; the callback only sets the code again, shows
                // skip after more than three sends and starts the countdown.
                OnApiResponse requestListener1 = response1 -> {
                    register.setSmsCode(data.getSMSCode());
                    CommonMethods.largeLog("dsds", resendCount + " ");
                    if (resendCount > 3) {
                        skip.setVisibility(View.VISIBLE);
                    }
                    setCountDown();
                };

                // Three comma-joined fields: the phone, the template text followed by the code,
                // and a sender string.
                String params = phone + ","
                        + getString(R.string.sms_template) + " " + data.getSMSCode() + ","
                        + "SMS_SENDER_ID";

                // The encrypted bytes become a String in the platform default charset and are
                // placed inside encryptedData.
                String encryptedPhone = new String(rncryptor.encrypt(params, Constants.encryptionPassword));
                CommonMethods.largeLog("encrypted", encryptedPhone);

                String envolope = "<Envelope " + "xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                        "    <Body>\n" +
                        "        <Send_SMS_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                        "            <encryptedData>" + encryptedPhone + "</encryptedData>\n" +
                        "        </Send_SMS_Encrypted>\n" +
                        "    </Body>\n" +
                        "</Envelope>";
                CommonMethods commonMethods = new CommonMethods(getActivity(), requestListener1, parent);
                commonMethods.startCallApiService(envolope, "enquiry.asmx");
            } else {
                dismissProgressDialog();
                register.setSmsCode("");
                setCountDown();
            }
        };

        // The email comes from the stored profile, or from an empty Table when none is stored.
        Table localTable = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        register = new Register();
        register.setEmail(localTable.getEmail());

        // Six comma-joined fields in a fixed order: recipient email, sender address, "NOEMAIL",
        // subject, language and a key string.
        String params = register.getEmail() + ","
                + "noreply@mail.example,"
                + "NOEMAIL,"
                 +getString(R.string.activation_code_subject)+ ","
                + language + ","
                + "EMAIL_SERVICE_KEY";

        String encryptedEmail = new String(rncryptor.encrypt(params, Constants.encryptionPassword));

        String envolope = "<Envelope " + "xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "    <Body>\n" +
                "        <Send_Email_Encrypt_New xmlns=\"http://tempuri.org/\">\n" +
                "            <encryptedData>" + encryptedEmail + "</encryptedData>\n" +
                "        </Send_Email_Encrypt_New>\n" +
                "    </Body>\n" +
                "</Envelope>";

        // Posts the envelope to enquiry.asmx; onApiResponse receives the raw response text.
        CommonMethods commonMethods = new CommonMethods(getActivity(), onApiResponse, parent);
        commonMethods.startCallApiService(envolope, "enquiry.asmx");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Goes back on every resume while Constants.isUder18 is set, the same check as in
        // Nationality.
        if (Constants.isUder18) {
            Navigation.findNavController(itemView).navigateUp();
        }
    }

    protected void dismissProgressDialog() {
        // Closes the single shared progress dialog; every branch of the email reply handler calls
        // this.
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
