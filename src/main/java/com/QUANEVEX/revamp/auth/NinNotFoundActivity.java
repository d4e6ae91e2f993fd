/*
 * Asks for a first and last name, stores them in the Register passed in by intent, then requests
 * verification codes from the server and opens OTPActivity. onCreate must load the register before
 * a submit can use it. On submit, sendCodes encrypts the user's contact and device details and
 * posts them through SendCodesCall on a background thread. The reply is handled on the main
 * thread: it is unwrapped, decrypted and parsed as JSON. Returned codes go into shared Constants
 * builders, and flags and the reference number go into the register before it is passed on.
 */
package com.QUANEVEX.revamp.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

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

public class NinNotFoundActivity extends BaseActivity {

    @BindView(R.id.textLName)
    EditText textLName;

    @BindView(R.id.textFName)
    EditText textFName;
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Read from the "register" extra in onCreate, given the typed names on submit and the server's
     * flags on success, then handed to OTPActivity.
     */
    private Register register;
    RNCryptorNative rncryptor = new RNCryptorNative();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nin_not_found_nd);
        CommonMethods.TrackingScreen(this,getString(R.string.track_otp));
        CommonMethods.setWindow(R.color.white , this);
        // Locale language code such as "en"; it is sent as one field of the encrypted payload.
        language = getResources().getConfiguration().locale.getLanguage();


        // Must run after setContentView, because it looks up the views in the inflated layout and
        // wires the submit button to onViewClicks.
        ButterKnife.bind(this);
        try {
            // Any exception from reading the extra or clearing NAN is only printed, and the screen
            // stays open.
            register = (Register) getIntent().getSerializableExtra("register");
            // NAN is cleared to an empty string before any request is built from this register.
            register.setNAN("");
           } catch (Exception e) {
            e.printStackTrace();
        }




    }

    @Override
    @OnClick({R.id.submit})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.submit:

                String fName = textFName.getText().toString();
                String lName = textLName.getText().toString();
                // Names are checked after trimming, so whitespace-only input counts as empty, but
                // the untrimmed text is what gets stored; the first name is checked first and only
                // one dialog shows.
                if (TextUtils.isEmpty(fName.trim())) {
                    CommonMethods.displayOKDialogue(this, getString(R.string.first_name_validation));
                   } else if (TextUtils.isEmpty(lName.trim())) {
                    CommonMethods.displayOKDialogue(this, getString(R.string.last_name_validation));

                } else {
                    register.setFirstName(fName);
                    register.setLastName(lName);
                    sendCodes(register);
                }

                break;



        }
    }

    // Posts the encrypted payload in a SOAP envelope; returns the raw response body, or "false" on a non-200 status.
    private String SendCodesCall(String enc) {


        String response = "";
        try {

            // SOAP endpoint under the configured base URL.
            URL url = new URL(Constants.BASE_URL + "BrokerOnBoarding.asmx");
            HttpURLConnection connection = (HttpURLConnection) url.
                    openConnection();
            // 20 * 60000 ms = 1,200,000 ms, so both the connect and the read wait up to twenty
            // minutes.
            connection.setReadTimeout(20 * 60000);
            connection.setConnectTimeout(20 * 60000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml");
            connection.setRequestProperty("Connection", "keep-alive");
            connection.setRequestProperty("Accept", "*/*");
            connection.setUseCaches(false);
            connection.setDoOutput(true);

            // The encrypted text is placed as-is inside the encryptedData element.
            String xml =
                    "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                            "    <soap:Body>\n" +
                            "        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n" +

                            "            <encryptedData>" + enc + "</encryptedData>\n" +
                            "        </Send_Email_SMS_Unified>\n" +
                            "    </soap:Body>\n" +
                            "</soap:Envelope>";


            // The body must be fully written and closed before getResponseCode, which sends the
            // request and waits for the reply.
            OutputStream os = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(xml);
            writer.flush();
            writer.close();
            os.close();

            int responseCode = connection.getResponseCode();

            // Lines are joined with no separator, so line breaks in the reply are dropped.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response += line;
                }

            } else {
                // Neither "false" nor the empty string left by an exception contains the result
                // tag, so the caller shows its general error for both.
                response = "false";
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();

        }
        dismissProgressDialog();
        return response;
    }

    private void sendCodes(Register register) {


        if (CommonMethods.isOnline(NinNotFoundActivity.this)) {
            String email = register.getEmail() + ",";
            String mailFrom = "sender@mail.example,";
            String mailSubject = getString(R.string.activation_code_subject) + ",";
            String mailEngOrArb = language + ",";
            String mobileNo = register.getMobile() + ",";
            String pageTitle = "DFMSmartAppOTP,";
            String deviceVer = "";
            String deviceModel = "";
            String deviceBrand = "";
            String deviceId = "";
            // Expects at least four '#'-separated parts, taken in order as version, model, brand
            // and device id.
            String deviceInfo = CommonMethods.GetVersionAndDeviceInfo(this.getBaseContext());
            deviceVer = deviceInfo.split("#")[0] + ",";
            deviceModel = deviceInfo.split("#")[1] + ",";
            deviceBrand = deviceInfo.split("#")[2] + ",";
            deviceId = deviceInfo.split("#")[3] + ",";
            // The IP address goes last and gets no trailing comma, so the payload reads like
            // "email,sender,subject,en,mobile,title,ver,model,brand,id,ip".
            String ipAddress = CommonMethods.getIPAddress();
            RNCryptorNative rnCryptorNative = new RNCryptorNative();
            // Comma-separated request fields, encrypted as one string
            byte[] ciphertext = rnCryptorNative.encrypt(email + mailFrom + mailSubject + mailEngOrArb + mobileNo + pageTitle + deviceVer + deviceModel + deviceBrand + deviceId + ipAddress, Constants.encryptionPassword);

            // The request runs on a background thread; its answer is read on the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            // SendCodesCall blocks on network I/O, so it runs off the main thread.
            new Thread(() -> {
            String answer = SendCodesCall(new String(ciphertext));
            // Posting back to the main looper keeps the dialogs and startActivity on the UI
            // thread.
            main.post(() -> {
            String res = answer.trim();
            if (!res.contains("<Send_Email_SMS_UnifiedResult>")) {
                // A failed request gives no result to read
                CommonMethods.displayOKDialogue(this, getString(R.string.general_error));
                return;
            }

            // Keeps the text between the first opening result tag and the next closing one, then
            // unescapes &lt; and &gt;; for example
            // "…<Send_Email_SMS_UnifiedResult>abc</Send_Email_SMS_UnifiedResult>…" yields "abc".
            res = res.split("<Send_Email_SMS_UnifiedResult>")[1].split("</Send_Email_SMS_UnifiedResult>")[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">");

            String decrypted_res = "";

            String emailCode = "";
            String smsCode = "";
            String isSMSLocal = "";
            String isSMSSent = "";
            String refNo = "";

            // Every '?' is removed, and the XML declaration is then restored in its "<?xml … ?>"
            // form before decryption.
            decrypted_res = rnCryptorNative.decrypt(res.replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), Constants.encryptionPassword);
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(decrypted_res);
                // When StatusMsg is absent, neither a dialog nor the next screen is shown.
                if (jObject.has("StatusMsg")) {
                    if (jObject.getString("StatusMsg").trim().equalsIgnoreCase("Success")) {

                        if (jObject.has("EmailCode")) {
                            emailCode = jObject.getString("EmailCode");
                        }
                        if (jObject.has("SMSCode")) {
                            smsCode = jObject.getString("SMSCode");
                        }
                        if (jObject.has("IsSMSLocal")) {
                            isSMSLocal = jObject.getString("IsSMSLocal");
                        }
                        if (jObject.has("IsSMSSent")) {
                            isSMSSent = jObject.getString("IsSMSSent");
                        }
                        if (jObject.has("ReferenceNo")) {
                            refNo = jObject.getString("ReferenceNo");
                        }
                        // Each code is appended with a trailing comma to a shared builder, so
                        // repeated sends accumulate, e.g. "1234," then "1234,5678,".
                        if (!emailCode.trim().isEmpty()) {
                            Constants.VerificationCodes_Email.append(emailCode + ",");
                        }
                        if (!smsCode.trim().isEmpty()) {
                            Constants.VerificationCodes_SMS.append(smsCode + ",");
                        }

                        // Only non-blank values overwrite the register, so a blank or missing
                        // field keeps its earlier value.
                        if (!isSMSLocal.trim().isEmpty()) {
                            register.setIsSMSLocal(isSMSLocal);
                        }
                        if (!isSMSSent.trim().isEmpty()) {
                            register.setIsSMSSent(isSMSSent);
                        }
                        if (!refNo.trim().isEmpty()) {
                            register.setReferenceNo(refNo);
                        }

                        // The updated register, with names, flags and reference number, is passed
                        // to the next screen under the same "register" key.
                        Intent intent = new Intent(NinNotFoundActivity.this, OTPActivity.class);
                        intent.putExtra("register", register);
                        startActivity(intent);


                    } else {

                        CommonMethods.displayOKDialogue(this, getString(R.string.general_error));

                    }

                }

            } catch (JSONException e) {
                // A reply that does not parse as JSON is only printed and shows no dialog.
                e.printStackTrace();
            }
            });
            }).start();


        } else {
            // No request is sent while offline; the user only sees the no-internet dialog.
            dismissProgressDialog();
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));

        }
    }

}
