/*
 * Runs the one-time code step of card activation. It reads the saved profile, picks SMS or email
 * as the channel, and sends a five-digit code. It moves on to the PIN screen only when the typed
 * code equals the one held in register. For SMS, randomGen makes the code on the device and it is
 * sent inside an encrypted SOAP request. For email, the server makes the code, and its encrypted
 * XML reply is decrypted and parsed to read it. phoneCheck records the channel so verification and
 * resending use the same one, and setCountDown keeps resend idle for sixty seconds after each
 * send.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.security.SecureRandom;
import java.util.Random;

import tgio.rncryptor.RNCryptorNative;

public class Card_OTP extends Fragment {
    View itemView;
    @BindView(R.id.submit)
    OpenSansLightButton submit;
    @BindView(R.id.reSendCode)
    OpenSansLightButton reSendCode;
    @BindView(R.id.title)
    TextView title;
    /**
     * One cipher instance both encrypts outgoing payloads and decrypts the email reply, always
     * with Constants.encryptionPassword.
     */
    RNCryptorNative rncryptor = new RNCryptorNative();
    OtpView otpView;
    String language;
    @BindView(R.id.parent)
    RelativeLayout parent;
    Toolbar toolbar;
    /**
     * Built in onCreateView and replaced by a DomDriver-backed instance each time an email reply
     * arrives.
     */
    public XStream xStream;
    /**
     * Holds the destination phone and email plus whichever code was last sent. The submit handler
     * compares input against it, so each resend overwrites the code that will be accepted.
     */
    Register register;
    /**
     * The current resend timer, replaced on every setCountDown call.
     */
    CountDownTimer cdt;
    /**
     * True when the code went by SMS; both the submit and the resend handlers read it to stay on
     * one channel.
     */
    boolean phoneCheck;
    @BindView(R.id.label1)
    TextView label1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.card_otp, container, false);
        ButterKnife.bind(this, itemView);
        // The parser first allows no types, then re-allows null, primitives, the Login hierarchy
        // and the app's own package types, so other classes named in XML are rejected.
        xStream = new XStream();
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Login.class);
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        language = getResources().getConfiguration().locale.getLanguage();
        toolbar = itemView.findViewById(R.id.toolbar);
        // With an empty ivestorPINSuccess, line1 is hidden and the weight sum drops to 3 for the
        // remaining lines.
        if (Constants.ivestorPINSuccess.equals("")) {
            LinearLayout linesLayout = itemView.findViewById(R.id.linesLayout);
            linesLayout.setWeightSum(3);
            TextView line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.GONE);
        }
        CommonMethods.TrackingScreen(getActivity(), getActivity().getString(R.string.track_otp));
        // Submit stays inert until the text watcher below sees five digits.
        submit.setOnClickListener(null);
        try {
            // The profile saved earlier supplies the mobile number and email; any exception in
            // this block is only printed and the screen stays up.
            Table profileTable = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            register = new Register();
            register.setEmail(profileTable.getEmail());
            register.setMobile(profileTable.getPHONE2());
            String phoneNumber ="" ;
            String email ="" ;
            // A masking failure leaves the empty string, so the label then shows nothing in place
            // of xyz.
            try {
                phoneNumber = CommonMethods.phoneMaskingFN(profileTable.getPHONE2());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                email = CommonMethods.emailMaskingFN(profileTable.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // SMS is used only when the first five characters contain 971. For example,
            // "+971501234567" gives "+9715" and goes by SMS, while an empty or other number falls
            // back to email.
            if(!profileTable.getPHONE2().isEmpty()){
                if(profileTable.getPHONE2().substring(0,5).contains("971")){
                    label1.setText(getString(R.string.MyiVESTOR_fivedigits_OTP).replace("xyz",phoneNumber));
                    sendSMSCodes();
                    phoneCheck = true;
                } else{
                    label1.setText(getString(R.string.MyiVESTOR_fivedigits_OTP).replace("xyz",email));
                    phoneCheck = false;
                    sendEmailCodes();
                }
            } else{
                label1.setText(getString(R.string.MyiVESTOR_fivedigits_OTP).replace("xyz",email));
                phoneCheck = false;
                sendEmailCodes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        otpView = itemView.findViewById(R.id.otp_view);
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override public void onOtpCompleted(String otp) {
            }
        });


        otpView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Exactly five characters enables submit and hides resend, and the soft keyboard
                // is toggled once the code is complete.
                if (s.length() == 5) {
                    reSendCode.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    submit.setBackgroundResource(R.drawable.signin_shape);
                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The entry is checked on the device against the code stored in
                            // register for the chosen channel. A match navigates to the PIN
                            // screen; anything else shows the mismatch dialog.
                            if (!phoneCheck) {
                                if (otpView.getText().toString().equals(register.getEmailCode())) {
                                    Navigation.findNavController(getView()).navigate(R.id.action_card_OTP_to_card_PIN2);
                                } else {
                                    CommonMethods.displayOKDialogue(getActivity(), getActivity().getString(R.string.match_card_otp_code));
                                }
                            } else {
                                if (register.getSmsCode().equals(otpView.getText().toString())) {
                                    Navigation.findNavController(getView()).navigate(R.id.action_card_OTP_to_card_PIN2);
                                } else {
                                    CommonMethods.displayOKDialogue(getActivity(), getActivity().getString(R.string.match_card_otp_code));
                                }
                            }
                        }
                    });

                } else {
                    // Fewer than five characters, such as after deleting a digit, detaches the
                    // click handler, greys submit and shows resend again.
                    submit.setOnClickListener(null);
                    submit.setBackgroundResource(R.drawable.otp_inactive_shape);
                    reSendCode.setVisibility(View.VISIBLE);
                }
            }
        });

        // The first code was already sent above, so the resend lock starts at once.
        setCountDown();

        return itemView;
    }
    /**
     * Locks resend for 60 seconds and updates its label each second with the seconds left. When
     * time runs out it arms a handler that sends a new code on the same channel and restarts this
     * countdown.
     */
    private void setCountDown() {
        try {
            reSendCode.setBackgroundResource(R.drawable.otp_inactive_shape);
            reSendCode.setOnClickListener(null);
            cdt = new CountDownTimer(60000, 1000) {

                public void onTick(long millisUntilFinished) {
                    try {
                        // Integer division truncates, so 59,400 ms shows as (59). If the fragment
                        // has lost its activity, getActivity() is null, the call throws and the
                        // timer cancels itself.
                        reSendCode.setText(getActivity().getString(R.string.re_send)+" (" + millisUntilFinished / 1000 + ")");
                    } catch (Exception e) {
                        cdt.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        reSendCode.setText(getActivity().getString(R.string.re_send));
                        reSendCode.setBackgroundResource(R.drawable.signin_shape);
                        reSendCode.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // An offline tap only shows a dialog and leaves the button armed;
                                // an online tap resends and relocks through setCountDown.
                                if (CommonMethods.isOnline(getActivity())) {
                                    if (phoneCheck) {
                                        sendSMSCodes();
                                    } else {
                                        sendEmailCodes();
                                    }
                                    setCountDown();
                                } else {
                                    CommonMethods.displayOKDialogue(getActivity(), getActivity().getString(R.string.no_internet));
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        cdt.cancel();
                    }
                }

            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            cdt.cancel();
        }
    }
    /**
     * Asks the server to email a code and keeps the code from its reply in register; both the
     * request and the reply travel encrypted with the shared password.
     */
    private void sendEmailCodes() {
        OnApiResponse result = new OnApiResponse() {
            @Override public void onFinish(String result) {
                // The reply is cut between the result tags. If the opening tag is missing there is
                // only one part and the reply is ignored, leaving any previous email code in
                // place.
                String[] splitSoap1 = result.trim().split("<Send_Email_Encrypt_NewResult>");
                if (splitSoap1.length < 2) return;
                String[] splitSoap2 = splitSoap1[1].split("</Send_Email_Encrypt_NewResult>");
                if (splitSoap2.length == 0) return;
                // The result arrives XML-escaped, so &lt; and &gt; are restored. Every ? is then
                // dropped, and the XML declaration is rebuilt with its question marks.
                String decryptString = splitSoap2[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                // A fresh parser with the same permission set is built for each reply, this time
                // with Login's annotations processed so its element names map onto fields.
                xStream = new XStream(new DomDriver());
                xStream.addPermission(NoTypePermission.NONE);
                xStream.addPermission(NullPermission.NULL);
                xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                xStream.allowTypeHierarchy(Login.class);
                xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
                xStream.processAnnotations(Login.class);
                // Decryption yields the Login XML, whose data section carries the code the server
                // emailed.
                String plainText = rncryptor.decrypt(decryptString.toString(), Constants.encryptionPassword);
                Login login = (Login) xStream.fromXML(plainText);
                Data data = login.getData();


                register.setEmailCode(data.getEmailCode());
            }
        };


        // The plaintext is one comma-separated line: recipient email, sender address, a fixed
        // field, the localised subject, the UI language and a token. A comma inside any of these
        // would shift the fields.
        String contentToOTP = register.getEmail() + ",otp-sender@mail.example,otppin,"+getString(R.string.activation_code_subject)+"," + language + ",SERVICE_TOKEN_PLACEHOLDER";
        String encryptedString = new String(rncryptor.encrypt(contentToOTP, Constants.encryptionPassword));
        // The encrypted text is wrapped in a SOAP 1.2 envelope for the Send_Email_Encrypt_New
        // operation.
        String data = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "    <Body>\n" +
                "        <Send_Email_Encrypt_New xmlns=\"http://tempuri.org/\">\n" +
                "            <encryptedData>" + encryptedString + "</encryptedData>\n" +
                "        </Send_Email_Encrypt_New>\n" +
                "    </Body>\n" +
                "</Envelope>";
        // CommonMethods receives the callback and the parent layout and makes the call to
        // enquiry.asmx with this envelope.
        CommonMethods enquiry = new CommonMethods(getActivity(), result, parent);
        enquiry.startCallApiService(data, "enquiry.asmx");

    }

    /**
     * Makes the code locally, stores it in register, then asks the server to text it. The reply is
     * ignored because verification needs only the stored code.
     */
    private void sendSMSCodes() {
        OnApiResponse result = new OnApiResponse() {
            @Override
            public void onFinish(String result) {
            }
        };
        register.setSmsCode(randomGen());
        // The payload is the mobile number, then the localised SMS template followed by a space
        // and the code, then a sender field, all comma-separated.
        String contentToOTP = register.getMobile() + "," + getString(R.string.sms_template) + " " + register.getSmsCode() + ",DFMSmartApp";
        String encryptedString = new String(rncryptor.encrypt(contentToOTP, Constants.encryptionPassword));
        String data = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "    <Body>\n" +
                "        <Send_SMS_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                "            <encryptedData>" + encryptedString + "</encryptedData>\n" +
                "        </Send_SMS_Encrypted>\n" +
                "    </Body>\n" +
                "</Envelope>";
        CommonMethods enquiry = new CommonMethods(getActivity(), result, parent);
        enquiry.startCallApiService(data, "enquiry.asmx");

    }

    /**
     * Returns a five-digit string from 10000 to 29999: start is 10000 or 20000 and num adds 0 to
     * 9999. For example, nextInt(2)=1 and num=345 give "20345".
     */
    public String randomGen() {
        Random rand = new SecureRandom();
        int start = (rand.nextInt(2) + 1) * 10000;
        int num = rand.nextInt(10000);
        return "" + (start + num);
    }

    /**
     * Both dialog helpers delegate to the shared ProgressDialog singleton.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
