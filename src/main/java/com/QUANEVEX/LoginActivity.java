/*
 * Signs a user in by one of three routes, each ending in openHome. The user name and password form
 * goes to the authentication service, whose XML answer goes through loginAnswer. UAE Pass fetches
 * an access code and then a profile, sends the profile encrypted, and decrypts an answer that also
 * goes through loginAnswer. A biometric check reuses the login kept under "login" without asking
 * the server. Guest mode skips all three and opens the revamped dashboard. Shared state lives in
 * Constants: loginCheck marks that this screen exists, and the login, guest and UAE Pass values
 * are set here for later screens.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ae.belvatro.libraryuaepass.UAEPassController;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;
import com.FensaLio.WebServices.UaePass.UAEPass;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.newlogintoken.B2CConfiguration;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.uaepass.UAEPassRequestModels;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Locale;

import butterknife.ButterKnife;
import tgio.rncryptor.RNCryptorNative;

/**
 * Login screen: user name and password, remember me, language, forgot password, sign up, UAE Pass,
 * biometric sign-in with the login kept from last time, and guest mode. A valid login is stored
 * under "login" and opens the home screen: the dashboard with the icon grid on a tablet, the
 * revamped dashboard on a phone.
 */
public class LoginActivity extends BaseActivity
{
    /** The home screens, by name (as CommonMethods opens sign-up). */
    static final String DASHBOARD = "com.QUANEVEX.DashboardActivity";
    /**
     * Opened by class name through setClassName; guest mode always opens this one, whatever the
     * screen size.
     */
    static final String DASHBOARD_REVAMP = "com.QUANEVEX.revamp.DashboardActivity_REVAMP";

    /**
     * Shown only when canUseBiometrics holds at creation; a tap starts biometricSignIn.
     */
    TextView faceId;
    EditText userName;
    EditText password;
    Button signIn;
    TextView signUp;
    AppCompatImageView uaepass;
    /**
     * Starts checked when a user name was remembered; openHome reads it again to decide whether to
     * keep the name.
     */
    Switch remember;
    RelativeLayout parent;
    TextView skip;
    ImageView logo;
    LinearLayout linearControlsContainer;
    TextView tv_language;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Set while this screen exists and cleared again in onDestroy.
        Constants.loginCheck = true;
        password = findViewById(R.id.password);

        // The remembered user name is kept until a login with remember switched off or a logout.
        String rememberedUser = CommonMethods.getSharedPreference(this, "remember_user");
        // An empty remembered value leaves the switch off and the field blank; a stored "user1"
        // turns the switch on and fills the field.
        remember.setChecked(!rememberedUser.isEmpty());
        userName.setText(rememberedUser);

        // The label names the language a tap switches to: English while the app is in Arabic,
        // Arabic otherwise.
        tv_language.setText(language.equals("ar") ? getString(R.string.language_english) : getString(R.string.arabic));
        tv_language.setOnClickListener(v -> switchLanguage());
        skip.setOnClickListener(v -> openGuestMode());

        faceId.setVisibility(canUseBiometrics() ? View.VISIBLE : View.GONE);
        faceId.setOnClickListener(v -> biometricSignIn());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Constants.loginCheck = false;
    }

    @Override
    public void onViewClicks(View view)
    {
        switch (view.getId())
        {
            case R.id.signIn:
                signIn();
                break;
            case R.id.signUp:
                CommonMethods.openSignup(this, "");
                break;
            case R.id.uaepass:
                uaePassSignIn();
                break;
            case R.id.forgotPasword:
                // Forgot password takes the authority link of the third B2C policy and hands it to
                // whatever app views links; the development list is used when Constants.IS_DEV_ENV
                // is set.
                String authority = Constants.IS_DEV_ENV
                        ? B2CConfiguration.getAuthorityFromPolicyName_Development(B2CConfiguration.Policies_Development[2])
                        : B2CConfiguration.getAuthorityFromPolicyName(B2CConfiguration.Policies[2]);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authority)));
                break;
        }
    }

    private void signIn()
    {
        CommonMethods.hideKeyBoard(this);
        // Invalid fields stop the sign-in here, before any request is sent.
        if (!CommonMethods.validateEditTextFields(new EditText[]{userName, password}))
        {
            return;
        }
        // Checked after validation, so bad fields are reported before a missing connection.
        if (!CommonMethods.isOnline(this))
        {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            return;
        }
        // Both finishing callbacks close the progress dialog, but only a normal finish hands the
        // answer to loginAnswer; a failed request closes the dialog with no message.
        Authenticate authenticate = new Authenticate(new IFensaLioEvents()
        {
            @Override
            public void FensaLioStartedRequest()
            {
            }

            @Override
            public void FensaLioFinished(String MethodName, Object Data)
            {
                dismissProgressDialog();
                loginAnswer(Data.toString());
            }

            @Override
            public void FensaLioEndedRequest()
            {
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex)
            {
                dismissProgressDialog();
            }
        });
        // Shown before the request starts; the catch below closes it if the call throws before any
        // callback can run.
        showProgressDialog();
        try
        {
            // The user name is trimmed but the password is sent as typed, so any spaces in it are
            // kept.
            authenticate.Login_NewAsync(userName.getText().toString().trim(), password.getText().toString());
        } catch (Exception e)
        {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /** A valid answer opens the home screen; any other shows the reason that came with it. */
    private void loginAnswer(String answer)
    {
        try
        {
            xStream.processAnnotations(Login.class);
            Login login = (Login) xStream.fromXML(answer);
            // The status test ignores case, so "Valid" passes too; a missing status or XML that
            // does not parse throws and ends in the general error below.
            if (login.getStatus().equalsIgnoreCase("valid"))
            {
                openHome(login);
            } else
            {
                CommonMethods.displayOKDialogue(this, login.getData().getDescription());
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            CommonMethods.displayOKDialogue(this, getString(R.string.general_error));
        }
    }

    private void openHome(Login login)
    {
        // Stored here so that canUseBiometrics and later screens can read it under "login".
        CommonMethods.storeObject(this, login, "login");
        // With remember off an empty name is saved, which clears the remembered user. On the
        // biometric path the name comes from the field as it stands, not from the kept login.
        CommonMethods.saveSharedPreference(this, "remember_user", remember.isChecked() ? userName.getText().toString().trim() : "");
        Constants.isGuestModeOn = false;
        try
        {
            // Settings that do not parse are replaced by an empty object, so this value is never
            // left over from an earlier login.
            Constants.login_app_settings_JSONObj = new JSONObject(login.getData().getMobileAppSettings());
        } catch (Exception e)
        {
            Constants.login_app_settings_JSONObj = new JSONObject();
        }
        // finish takes the login screen off the back stack, so back from the home screen does not
        // return here.
        startActivity(new Intent().setClassName(this, isTablet() ? DASHBOARD : DASHBOARD_REVAMP));
        finish();
    }

    private void openGuestMode()
    {
        Constants.isGuestModeOn = true;
        Constants.isRealTimeUser = false;
        Constants.login_app_settings_JSONObj = new JSONObject();
        startActivity(new Intent().setClassName(this, DASHBOARD_REVAMP));
        finish();
    }

    /** Large and extra-large screens are tablets. */
    private boolean isTablet()
    {
        // The mask keeps only the size bits of screenLayout: large (3) and extra-large (4) count
        // as tablets, normal (2) does not.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_LARGE || size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /** Switches between English and Arabic; the splash applies the saved language on each start. */
    private void switchLanguage()
    {
        // Any language other than "ar" switches to Arabic, so "en" gives "ar" and "ar" gives "en".
        String selected = language.equals("ar") ? "en" : "ar";
        CommonMethods.saveSharedPreference(this, "language", selected);
        Constants.languageForWebViews = selected;
        Configuration config = getResources().getConfiguration();
        config.setLocale(new Locale(selected));
        // The locale goes into the resources before recreate, so the rebuilt screen reads its
        // strings in the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        recreate();
    }

    // ---------------------------------------------------------------- UAE Pass

    private void uaePassSignIn()
    {
        UAEPassController.INSTANCE.getAccessCode(this, UAEPassRequestModels.getAuthenticationRequestModel(this, "login"), (code, error) ->
        {
            if (error != null)
            {
                // Only a cancel made in the UAE Pass app gets a message; any other error ends the
                // flow silently.
                if (error.equals("cancelledOnApp"))
                {
                    CommonMethods.displayOKDialogue(this, getString(R.string.UAEPASS_User_cancelled_the_login));
                }
                return;
            }
            // The access code is stored in Constants before the profile is asked for.
            Constants.UAEPassAccessToken = code;
            UAEPassController.INSTANCE.getUserProfile(this, UAEPassRequestModels.getProfileRequestModel(this, "login"), (profile, state, profileError) ->
            {
                if (profileError != null)
                {
                    CommonMethods.displayOKDialogue(this, getString(R.string.we_didnot_receive_response));
                } else if (profile.userType.trim().equalsIgnoreCase("sop3"))
                {
                    Constants.UAEPass_response = new Gson().toJson(profile);
                    uaePassLogin();
                } else
                {
                    CommonMethods.displayOKDialogue(this, getString(R.string.Residence_UAEPASS_SOP3));
                }
            });
        });
    }

    /** Sends the UAE Pass profile, encrypted, and signs in with the login that comes back encrypted. */
    private void uaePassLogin()
    {
        // One cryptor and Constants.encryptionPassword serve both the outgoing encryption and the
        // decryption of the answer.
        RNCryptorNative cryptor = new RNCryptorNative();
        UAEPass service = new UAEPass(new com.FensaLio.WebServices.UaePass.IFensaLioEvents()
        {
            @Override
            public void FensaLioStartedRequest()
            {
            }

            @Override
            public void FensaLioFinished(String MethodName, Object Data)
            {
                dismissProgressDialog();
                try
                {
                    String answer = cryptor.decrypt(Data.toString(), Constants.encryptionPassword);
                    // A plain, case-sensitive substring test on the decrypted XML, separate from
                    // the case-insensitive status check in loginAnswer.
                    Constants.UAEPass_StatusThree = answer.contains("<Status>valid</Status>");
                    loginAnswer(answer);
                } catch (Exception e)
                {
                    CommonMethods.displayOKDialogue(LoginActivity.this, getString(R.string.general_error));
                }
            }

            @Override
            public void FensaLioEndedRequest()
            {
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex)
            {
                dismissProgressDialog();
            }
        });
        String profile = new String(cryptor.encrypt(Constants.UAEPass_response, Constants.encryptionPassword));
        // One comma-joined string, such as "Android,<version number>,29,<device name>" on API 29,
        // encrypted like the profile.
        String appData = new String(cryptor.encrypt("Android," + CommonMethods.GetVersionNumber(this) + "," + Build.VERSION.SDK_INT
                + "," + CommonMethods.getDeviceName(), Constants.encryptionPassword));
        showProgressDialog();
        try
        {
            service.UAEPassProcessAsync(profile, "DFMMobileAndroidApp", language, appData);
        } catch (Exception e)
        {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- biometric sign-in

    /** With a login kept from last time and a biometric the device can check. */
    private boolean canUseBiometrics()
    {
        Login kept = CommonMethods.retrieveObject(this, "login", new Login());
        // Below API 29 the method returns before asking for BiometricManager, which that API level
        // introduced.
        if (kept.getData() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            return false;
        }
        BiometricManager manager = getSystemService(BiometricManager.class);
        // Only BIOMETRIC_SUCCESS counts, so missing hardware or no enrolled biometric hides the
        // button.
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void biometricSignIn()
    {
        // The platform prompt needs a negative button to build; its listener does nothing, so
        // cancel just closes the prompt.
        new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.face_id))
                .setNegativeButton(getString(android.R.string.cancel), getMainExecutor(), (dialog, which) ->
                {
                })
                .build()
                .authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback()
                {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
                    {
                        // Success skips the server: the kept login is read again and opened as if
                        // just signed in, which stores it again and saves the remembered name
                        // again.
                        openHome(CommonMethods.retrieveObject(LoginActivity.this, "login", new Login()));
                    }
                });
    }
}
