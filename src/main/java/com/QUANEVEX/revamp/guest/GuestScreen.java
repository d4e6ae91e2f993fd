/*
 * Shows a modal prompt whose title and message come from the fragment arguments and whose buttons
 * depend on flags in Constants: guests get sign-up and login, and real-time users get the scan
 * flow and a link option. Tapping close or the backdrop navigates up. The link option reads the
 * saved login and profile and posts an encrypted SOAP request so the server sends email and SMS
 * codes. On success it stores the codes in Constants and opens ActivitytOTPVerifyLinkNINFlow. The
 * call runs on a worker thread, and the reply is handled back on the main thread through
 * itemView.post.
 */
package com.QUANEVEX.revamp.guest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.revamp.applyNINNewFlow.ActivitytOTPVerifyLinkNINFlow;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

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

public class GuestScreen extends Fragment implements View.OnClickListener {

    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.signup)
    Button signup;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.applyfor)
    Button applyfor;
    @BindView(R.id.link)
    Button link;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.buttonForgotYourNIN)
    Button buttonForgotYourNIN;

    /**
     * ISO language code of the current locale, sent as one field of the code request.
     */
    String language;

    /**
     * Loader shown while codes are requested; kept so dismissProgressDialog can close it.
     */
    private Dialog dialog;

    /**
     * Set to 1 after the first failed reply and never reset here, so only the first failure in
     * this fragment's life is retried.
     */
    int retryCounter = 0;

    View itemView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.guestmode_nd, container, false);
        ButterKnife.bind(this, itemView);

        CommonMethods.setWindow(R.color.white, getActivity());
        language = getResources().getConfiguration().locale.getLanguage();

        signup.setOnClickListener(this);
        login.setOnClickListener(this);
        close.setOnClickListener(this);
        applyfor.setOnClickListener(this);
        link.setOnClickListener(this);
        buttonForgotYourNIN.setOnClickListener(this);
        parentLayout.setOnClickListener(this);

        // Concatenating with an empty string means a missing "title" key shows the text null;
        // getArguments() must be non-null or this line throws.
        title.setText("" + getArguments().getString("title"));
        message.setText("" + getArguments().getString("message"));

        // All four options start hidden. Real-time users then see apply and link, and guest-mode
        // users see sign-up and login. With both flags only the real-time pair shows, and with
        // neither flag none of the four does.
        signup.setVisibility(View.GONE);
        login.setVisibility(View.GONE);
        applyfor.setVisibility(View.GONE);
        link.setVisibility(View.GONE);

        if (Constants.isRealTimeUser) {
            applyfor.setVisibility(View.VISIBLE);
            link.setVisibility(View.VISIBLE);
        } else if (Constants.isGuestModeOn) {
            signup.setVisibility(View.VISIBLE);
            login.setVisibility(View.VISIBLE);
        }

        return itemView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signup:
                CommonMethods.openSignup(getActivity(), "");
                break;
            case R.id.login:
                CommonMethods.openLogin(getActivity());
                break;
            // The apply button and the forgot-NIN button start the same scan flow, passing the
            // navigation action to the scan process and parentLayout.
            case R.id.applyfor:
                CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_guestScreen_to_scan_process, parentLayout);
                break;
            case R.id.buttonForgotYourNIN:
                CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_guestScreen_to_scan_process, parentLayout);
                break;
            case R.id.link:
                openVerificationPage();
                break;

            // Close and a tap on the surrounding layout both dismiss the prompt by navigating up.
            case R.id.close:
            case R.id.parentLayout:
                Navigation.findNavController(view).navigateUp();
                break;
        }
    }

    private void openVerificationPage() {
        // The request needs the stored login's user name and the profile's email and PHONE2. The
        // email actually sent is the login user name, while the profile email is only checked for
        // null.
        Login login = (Login) CommonMethods.retrieveObject(requireContext(), "login", new Login());
        Table table = (Table) CommonMethods.retrieveObject(requireContext(), "profile", new Table());

        if (login != null && login.getUserName() != null && table != null && table.getEmail() != null && table.getPHONE2() != null) {
            Register register = new Register();
            register.setNAN("");
            register.setMobile("" + table.getPHONE2());
            register.setEmail(login.getUserName());

            // sendCodes is posted 200 ms later on the main looper, after the loader is shown.
            displayProgressDialog(requireContext());

            new Handler().postDelayed(() -> {
                sendCodes(register);
            }, 200);

        } else {
            CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
        }
    }

    @Override
    public void onResume() {
        // Clearing isUder18 before navigating up means the prompt closes once for each time the
        // flag is set.
        super.onResume();
        if (Constants.isUder18) {
            Constants.isUder18 = false;
            Navigation.findNavController(itemView).navigateUp();
        }
    }

    /**
     * Builds the plain request as eleven comma-separated fields: email, sender, subject, language,
     * mobile, a fixed tag, four device-info parts and the IP address. A comma inside any value
     * would shift every later field. The request is encrypted with Constants.encryptionPassword
     * and sent off the main thread. With no network it only closes the loader and shows the
     * no-internet message.
     */
    private void sendCodes(Register register) {
        if (CommonMethods.isOnline(requireContext())) {
            StringBuilder request = new StringBuilder();
            request.append(register.getEmail() + ",");
            request.append("eservices@sender.example,");
            request.append(getString(R.string.activation_code_subject) + ",");
            request.append(language + ",");
            request.append(register.getMobile() + ",");
            request.append("DFMSmartAppOTP,");
            // GetVersionAndDeviceInfo must return at least four '#'-separated parts; fewer throws
            // ArrayIndexOutOfBoundsException here, outside any catch.
            String deviceInfo = CommonMethods.GetVersionAndDeviceInfo(requireContext());
            request.append(deviceInfo.split("#")[0] + ",");
            request.append(deviceInfo.split("#")[1] + ",");
            request.append(deviceInfo.split("#")[2] + ",");
            request.append(deviceInfo.split("#")[3] + ",");
            request.append(CommonMethods.getIPAddress());

            Log.e("Request", request.toString());

            RNCryptorNative rncn = new RNCryptorNative();
            byte[] cipher = rncn.encrypt(request.toString(), Constants.encryptionPassword);
            // The cipher bytes become a String in the platform default charset and are embedded as
            // the encryptedData element.
            String encryptedVal = new String(cipher);
            // The request runs on a background thread; its answer is read on the main thread.
            new Thread(() -> {
            // SendCodesCall blocks until the reply arrives or fails, and it dismisses the loader
            // on every path, so the dialog is already closed when the reply is parsed.
            String resXml = SendCodesCall(encryptedVal);
            itemView.post(() -> {
            try {
                // The result element's text is cut out of the SOAP body and &lt; and &gt; are
                // unescaped. Every '?' is removed, an XML declaration without its question marks
                // is restored, and the rest is decrypted. A reply of "false" or "" has no result
                // tag, so split(...)[1] throws and control goes to the retry branch.
                String decryptedVal = resXml.trim().split("<Send_Email_SMS_UnifiedResult>")[1].split("</Send_Email_SMS_UnifiedResult>")[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                decryptedVal = rncn.decrypt(decryptedVal.toString(), Constants.encryptionPassword);

                try {
                    JSONObject jsonObject = new JSONObject(decryptedVal);
                    // A reply without StatusMsg is ignored; a status other than Success (trimmed,
                    // case-insensitive) shows the general error.
                    if (jsonObject.has("StatusMsg")) {
                        String statusMsg = jsonObject.getString("StatusMsg");
                        if (statusMsg.trim().equalsIgnoreCase("Success")) {
                            // Each optional field defaults to an empty string, and blank values
                            // are neither stored nor copied into register.
                            String EmailCode = "";
                            if (jsonObject.has("EmailCode"))
                                EmailCode = jsonObject.getString("EmailCode");
                            String SMSCode = "";
                            if (jsonObject.has("SMSCode"))
                                SMSCode = jsonObject.getString("SMSCode");
                            String IsSMSLocal = "";
                            if (jsonObject.has("IsSMSLocal"))
                                IsSMSLocal = jsonObject.getString("IsSMSLocal");
                            String IsSMSSent = "";
                            if (jsonObject.has("IsSMSSent"))
                                IsSMSSent = jsonObject.getString("IsSMSSent");
                            String ReferenceNo = "";
                            if (jsonObject.has("ReferenceNo"))
                                ReferenceNo = jsonObject.getString("ReferenceNo");

                            if (!EmailCode.trim().isEmpty()) {
                                // Codes are appended with a trailing comma, so repeated successes
                                // accumulate, e.g. "A,B,"; the latest code alone is also kept for
                                // the link flow.
                                Constants.VerificationCodes_Email.append(EmailCode + ",");
                                Constants.EMAIL_CODE_LINK_NIN = EmailCode;
                            }
                            if (!SMSCode.trim().isEmpty()) {
                                Constants.VerificationCodes_SMS.append(SMSCode + ",");
                                Constants.SMS_CODE_LINK_NIN = SMSCode;
                            }
                            if (!IsSMSLocal.trim().isEmpty())
                                register.setIsSMSLocal(IsSMSLocal);
                            if (!IsSMSSent.trim().isEmpty())
                                register.setIsSMSSent(IsSMSSent);
                            if (!ReferenceNo.trim().isEmpty())
                                register.setReferenceNo(ReferenceNo);

                            // Both callbacks capture this fragment's views. Dont_Rememebr_NIN
                            // re-runs the apply button's scan flow, and RemoveGuestPageCallBAck
                            // pops this screen 100 ms after it is invoked.
                            Constants.Dont_Rememebr_NIN = () -> {
                                applyfor.performClick();
                            };

                            Constants.RemoveGuestPageCallBAck = () -> {
                                new Handler().postDelayed(() -> {
                                    NavController navController = Navigation.findNavController(close);
                                    navController.popBackStack();
                                }, 100);
                            };

                            Intent intent = new Intent(requireContext(), ActivitytOTPVerifyLinkNINFlow.class);
                            // putExtra with register compiles only because Register is
                            // Serializable or Parcelable.
                            intent.putExtra("register", register);
                            startActivity(intent);

                        } else {
                            CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                try {
                    // The first failure waits 2000 ms and calls sendCodes again with the same
                    // register; SendCodesCall already dismissed the loader, so the retry runs
                    // without it.
                    if (retryCounter == 0) {
                        retryCounter = 1;
                        new Handler().postDelayed(() -> {
                            sendCodes(register);
                        }, 2000);
                        return;
                    } else {
                        // On a repeated failure the raw response is attached to the Crashlytics
                        // report before the general error is shown.
                        FirebaseCrashlytics.getInstance().setCustomKey("Send_Email_SMS_Unified_Response", resXml);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().setCustomKey("Send_Email_SMS_Unified_Response", resXml);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    dismissProgressDialog();
                    CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
                }
            }
            });
            }).start();
        } else {
            dismissProgressDialog();
            CommonMethods.displayOKDialogue(requireContext(), getString(R.string.no_internet));
        }
    }

    //Method contains the execution logic to make the call to the web service for sending Email and SMS codes to the user's mail and mobile number
    private String SendCodesCall(String encryptedVal) {
        // Posts the SOAP envelope for Send_Email_SMS_Unified and returns the body with lines
        // joined without separators. A non-200 status returns "false", and an exception returns
        // the empty string.
        String responseString = "";
        try {
            // Passed as milliseconds to both the connect and read timeouts, so 1200000 is 20
            // minutes.
            long TIMEOUT = 1200000;

            URL url = new URL(Constants.BASE_URL + "BrokerOnBoarding.asmx");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout((int) (TIMEOUT));
            conn.setConnectTimeout((int) (TIMEOUT));
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Accept", "*/*");
            conn.setUseCaches(false);
            conn.setDoOutput(true);

            String soapRequest = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <soap:Body>\n" +
                    "        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedVal + "</encryptedData>\n" +
                    "        </Send_Email_SMS_Unified>\n" +
                    "    </soap:Body>\n" +
                    "</soap:Envelope>";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(soapRequest);
            writer.flush();
            writer.close();
            os.close();

            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null)
                    responseString += line;
            } else {
                responseString = "false";
                dismissProgressDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        dismissProgressDialog();
        return responseString;
    }

    //Method : To display the Progress Dialog
    public void displayProgressDialog(Context context) {
        try {
            // The dialog is built on the host activity and is cancelable, so back closes it; any
            // error while building or showing it is only printed, and the flow continues without a
            // loader.
            dialog = new Dialog(requireActivity(), R.style.TransparentDialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.setContentView(R.layout.loader_layout);
            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Method : To dismiss the Progress Dialog
    public void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
