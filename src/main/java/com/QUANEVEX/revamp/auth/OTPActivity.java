package com.QUANEVEX.revamp.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.databinding.ActivityOtpBinding;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.RegistrationResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tgio.rncryptor.RNCryptorNative;

/**
 * The last step of sign-up: the user types the code sent to the e-mail address (and the one sent
 * by SMS to a UAE mobile number); with codes that were sent, the registration goes with them to
 * the e-services API, which checks them, and the login screen opens for the new account.
 */
public class OTPActivity extends BaseActivity {

    private ActivityOtpBinding binding;
    private Register register;
    /** The sign-up details by field name, as the registration request sends them. */
    private HashMap<String, Object> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonMethods.setWindow(R.color.white, this);

        register = (Register) getIntent().getSerializableExtra("register");
        Gson gson = new Gson();
        details = gson.fromJson(gson.toJson(register), new TypeToken<HashMap<String, Object>>() {
        }.getType());

        if (!smsSentLocally())
            binding.smsCodeLayout.setVisibility(View.GONE);

        binding.submit.setOnClickListener(this::onViewClicks);
        binding.reSendCode.setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.submit) {
            String emailCode = binding.emailCode.getText().toString().trim();
            String smsCode = binding.smsCode.getText().toString().trim();
            if (!wasSent(Constants.VerificationCodes_Email, register.getEmailCode(), emailCode)) {
                CommonMethods.displayOKDialogue(this, getString(R.string.match_email_code));
            } else if (smsSentLocally() && !wasSent(Constants.VerificationCodes_SMS, register.getSmsCode(), smsCode)) {
                CommonMethods.displayOKDialogue(this, getString(R.string.match_email_sms_code));
            } else {
                // The codes go with the registration, for the e-services API to check them.
                details.put("EmailCode", emailCode);
                details.put("SmsCode", smsCode);
                registration();
            }
        } else if (view.getId() == R.id.reSendCode) {
            resendCodes();
        }
    }

    /** The SMS code went to a UAE mobile number (the old sign-up kept its SMS code on register). */
    private boolean smsSentLocally() {
        return "1".equals(details.get("IsSMSLocal")) || (register.getSmsCode() != null && !register.getSmsCode().isEmpty());
    }

    /** entered is one of the codes sent so far (comma-terminated) or the one kept on register. */
    static boolean wasSent(StringBuilder sentCodes, String kept, String entered) {
        if (entered.isEmpty())
            return false;
        if (entered.equals(kept))
            return true;
        for (String code : sentCodes.toString().split(",")) {
            if (code.trim().equals(entered))
                return true;
        }
        return false;
    }

    private void registration() {
        if (!CommonMethods.isOnline(this)) {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            return;
        }
        showProgressDialog();
        apiService.registration(details).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                dismissProgressDialog();
                RegistrationResponse answer = response.body();
                if (answer != null && "Success".equalsIgnoreCase(answer.getStatus())) {
                    Constants.VerificationCodes_Email = new StringBuilder();
                    Constants.VerificationCodes_SMS = new StringBuilder();
                    Toast.makeText(OTPActivity.this, answer.getMessage(), Toast.LENGTH_LONG).show();
                    CommonMethods.openLogin(OTPActivity.this);
                } else {
                    CommonMethods.displayOKDialogue(OTPActivity.this,
                            answer == null ? getString(R.string.general_error) : answer.getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                dismissProgressDialog();
                CommonMethods.displayOKDialogue(OTPActivity.this, getString(R.string.general_error));
            }
        });
    }

    /** Sends new codes the way the sign-up screen does; the new ones are added to those sent. */
    private void resendCodes() {
        String deviceInfo = CommonMethods.GetVersionAndDeviceInfo(this);
        String[] device = deviceInfo.split("#");
        String request = register.getEmail() + ",sender@mail.example," + getString(R.string.activation_code_subject) + ","
                + language + "," + register.getMobile() + ",DFMSmartAppOTP," + device[0] + "," + device[1] + "," + device[2]
                + "," + device[3] + "," + CommonMethods.getIPAddress();
        String encrypted = new String(new RNCryptorNative().encrypt(request, Constants.encryptionPassword));
        showProgressDialog();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String answer = CommonMethods.MakeBroker_NetworkCall("Send_Email_SMS_Unified", encrypted);
            main.post(() -> {
                dismissProgressDialog();
                try {
                    JSONObject codes = new JSONObject(answer);
                    if (!codes.optString("StatusMsg").equalsIgnoreCase("Success"))
                        throw new Exception(answer);
                    if (!codes.optString("EmailCode").isEmpty())
                        Constants.VerificationCodes_Email.append(codes.getString("EmailCode")).append(",");
                    if (!codes.optString("SMSCode").isEmpty())
                        Constants.VerificationCodes_SMS.append(codes.getString("SMSCode")).append(",");
                } catch (Exception e) {
                    CommonMethods.displayOKDialogue(this, getString(R.string.general_error));
                }
            });
        }).start();
    }
}
