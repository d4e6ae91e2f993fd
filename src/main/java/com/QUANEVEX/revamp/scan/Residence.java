/*
 * Runs the onboarding step where the user says whether they live in the UAE: by tapping yes/no
 * rows, by the Emirates ID or not-a-resident buttons, or by signing in through the UAEPASS
 * library. Most paths end at the confirm button. It writes PINF_Residense, OTPRequired and StepNo
 * into the onboarding array through CommonMethods, saves state, and navigates either to phone
 * verification or to the identification-document scan. The UAEPASS path runs a config request,
 * decrypts the client credentials, handles the access-code and profile callbacks, and makes a
 * server call whose XML status code decides whether confirm is clicked in code. A country list
 * built from comma-separated name and code strings feeds a filterable RecyclerView. Its click
 * handler records residence and nationality and goes straight to the scan step. State moves
 * through static fields on Constants and CommonMethods and through the onboarding array, so the
 * order in which handlers write keys decides what later reads see.
 */
package com.QUANEVEX.revamp.scan;

import ae.belvatro.libraryuaepass.UAEPassAccessCodeCallback;
import ae.belvatro.libraryuaepass.UAEPassController;
import ae.belvatro.libraryuaepass.UAEPassProfileCallback;
import ae.belvatro.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel;
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel;
import ae.belvatro.libraryuaepass.business.profile.model.UAEPassProfileRequestModel;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnScanCountryClickListener;
import com.QUANEVEX.revamp.adapters.Scan_Nationality_ND_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.uaepass.UAEPassRequestModels;
import com.FensaLio.WebServices.GeneralResource.GeneralResource;
import com.FensaLio.WebServices.GeneralResource.IFensaLioEvents;
import com.FensaLio.WebServices.UaePass.UAEPass;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import tgio.rncryptor.RNCryptorNative;

public class Residence extends Fragment {
    /**
     * Last residence value written: "United Arab Emirates", "No" or a country title. It is set in
     * onViewCreated, in confirm and in the country click handler, and is static so it outlives the
     * fragment instance.
     */
    public static String Residence_2;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.iv_yes)
    ImageView iv_yes;
    @BindView(R.id.iv_no)
    ImageView iv_no;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.btnContinueWithEmiratesID)
    Button btnContinueWithEID;
    @BindView(R.id.btnContinueWithUAEPass)
    Button btnContinueWithUAEPASS;
    @BindView(R.id.rl_yes)
    RelativeLayout rl_yes;
    @BindView(R.id.rl_no)
    RelativeLayout rl_no;
    Toolbar toolbar;
    View itemView;
    LinearLayout parent;
    /**
     * Two-letter language code from the current locale, set in init. countries(), the adapter and
     * the UAEPASS disabled-message branch compare it with "ar" or "en".
     */
    String language;
    public XStream xStream;
    @BindView(R.id.btnNotAResident)
    Button btnNotAResident;
    /**
     * The yes/no choice that confirm turns into PINF_Residense; confirm forces it to true when the
     * stored source channel is UAEPASS.
     */
    boolean residentUAE;
    /**
     * Rebuilt from scratch on each setData call, so a second call after getCountries does not
     * append duplicates.
     */
    List<IvestorCard_Details> eListTemp = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.nationality_nd, container, false);
        // Reset each time the view is inflated, so a completed scan from an earlier visit is not
        // carried back into this step.
        Constants.scanComplete = false;
        return itemView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must run before any view field is touched, because it performs the ButterKnife
        // binding and sets language, which setData relies on.
        init();
        // Confirm stays hidden until a choice exists, either picked by the user or restored just
        // below.
        confirm.setVisibility(View.INVISIBLE);

        // Restores the earlier answer from the onboarding array into both the static field and the
        // review object.
        Residence_2 = CommonMethods.getValueOnBoardingArray("PINF_Residense");
        Constants.reviewObj.residence = CommonMethods.getValueOnBoardingArray("PINF_Residense");

        IvestorCard_Details eList = new IvestorCard_Details();
        eList.title = Constants.reviewObj.residence;
        eList.icon = "";
        eList.desc = "";

        Bundle args = new Bundle();
        String res = new Gson().toJson(eList);

        args.putString("residence", res);

        // Example: a stored "United Arab Emirates" ticks yes and shows confirm; "no" in any case
        // ticks no. Any other value, such as a country name from the list, leaves both ticks as
        // laid out and confirm hidden.
        if (Constants.reviewObj.residence.equals("United Arab Emirates")) {
            iv_yes.setVisibility(View.VISIBLE);
            iv_no.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = true;
        } else if (Constants.reviewObj.residence.equalsIgnoreCase("no")) {
            iv_yes.setVisibility(View.GONE);
            iv_no.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = false;
        }

        // Resume path for a locally retrieved onboarding. StepNo "1.2" or "2" passes the threshold
        // and jumps ahead, to phone verification if OTPRequired is yes. StepNo "1" clears
        // oldHashCheck, so later visits stop trying to resume.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 1.2) {
                if (CommonMethods.getValueOnBoardingArray("OTPRequired").equalsIgnoreCase("yes")) {
                    CommonMethods.largeLog("1", "1");
                    Navigation.findNavController(itemView).navigate(R.id.action_residence_to_VerifyYourPhone);
                } else {
                    CommonMethods.largeLog("1", "1.1");
                    Navigation.findNavController(itemView).navigate(R.id.action_residence_to_scanIdentificationDocument);
                }
            } else {
                Constants.oldHashCheck = false;
            }
        }

        // Still runs after a resume navigation above; it only fills the list and search box.
        setData();
    }

    boolean IsUAEPass_Onboarding;

    /**
     * Wires every listener on the screen and copies persisted preferences into the onboarding
     * array. Called once per view creation, before setData.
     */
    public void init() {
        CommonMethods.saveSharedPreference(getContext(), "broker_account_setup_onboarding", "");
        // The back arrow is looked up directly because it is wired before ButterKnife binding
        // happens.
        itemView.findViewById(R.id.back)
                .setOnClickListener(v -> Navigation.findNavController(v)
                        .navigateUp());

        ButterKnife.bind(this, itemView);

        IsUAEPass_Onboarding = false;

        // Same as picking yes and pressing confirm at once. OTPProcessDone is reset to "No" so
        // confirm treats OTP as still pending whenever it is required.
        btnContinueWithEID.setOnClickListener((view) -> {
            iv_yes.setVisibility(View.VISIBLE);
            iv_no.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = true;
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "No");
            confirm.callOnClick();
        });

        // The config fetch runs in a 50 ms delayed runnable on a Handler created on the click's
        // thread. The returned text is parsed as JSON, and any exception shows the general error
        // dialog.
        btnContinueWithUAEPASS.setOnClickListener((v) -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    String result = CommonMethods.Make_UAEPASS_NetworkCall("Mobile_GetUAEPassConfig", "");
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Expected shape is {"Mobile_GETUAEPASSCONFIG":[{Enabled, ClientID,
                        // ClientSec, MessageEN, MessageAR}]}. Only the first array element is
                        // read, and a missing key or empty array ends in the general error dialog.
                        if (jsonObject.has("Mobile_GETUAEPASSCONFIG")) {
                            if (jsonObject.getJSONArray("Mobile_GETUAEPASSCONFIG").length() > 0) {
                                JSONObject uaePassConfig = (JSONObject) jsonObject.getJSONArray("Mobile_GETUAEPASSCONFIG").get(0);
                                if (uaePassConfig.has("Enabled")) {
                                    // The trimmed value must be exactly "1"; " 1 " enables the
                                    // flow, while "true" or "0" falls through to the server's
                                    // disabled message.
                                    if (uaePassConfig.getString("Enabled").trim().equals("1")) {

                                        RNCryptorNative cryptor = new RNCryptorNative();

                                        if (uaePassConfig.has("ClientID") && uaePassConfig.has("ClientSec")) {

                                            // Both credentials arrive encrypted and are decrypted
                                            // with Constants.encryptionPassword. They are stored
                                            // in the static fields on UAEPassRequestModels before
                                            // loginUAEPASS builds its request models, so this
                                            // order must stay.
                                            String ClientID = cryptor.decrypt(uaePassConfig.getString("ClientID"), Constants.encryptionPassword);
                                            String ClientSec = cryptor.decrypt(uaePassConfig.getString("ClientSec"), Constants.encryptionPassword);
                                            UAEPassRequestModels.UAE_PASS_CLIENT_ID = ClientID;
                                            UAEPassRequestModels.UAE_PASS_CLIENT_SECRET = ClientSec;
                                            loginUAEPASS();
                                        } else {
                                            CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error));
                                        }
                                    } else {
                                        // When disabled, the server message is shown in English
                                        // only for "en", otherwise in Arabic; if that message key
                                        // is absent, nothing is shown.
                                        if (language.equals("en")) {
                                            if (uaePassConfig.has("MessageEN")) {
                                                CommonMethods.displayOKDialogue(getContext(), uaePassConfig.getString("MessageEN"));
                                            }
                                        } else {
                                            if (uaePassConfig.has("MessageAR")) {
                                                CommonMethods.displayOKDialogue(getContext(), uaePassConfig.getString("MessageAR"));
                                            }
                                        }
                                    }
                                } else {
                                    CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error));
                                }
                            } else {
                                CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error));
                            }
                        } else {
                            CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error));
                        }
                    } catch (Exception e) {
                        CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error));
                    }
                }
            }, 50);

        });

        // Mirror of the Emirates ID button for the "no" answer, confirming immediately.
        btnNotAResident.setOnClickListener((view) -> {
            iv_yes.setVisibility(View.GONE);
            iv_no.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = false;
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "No");
            confirm.callOnClick();
        });

        // The stored source channel is copied into the onboarding array on every init. Without a
        // UAEPASS value, the default channel "DFMMobTalbevo" is written.
        if (CommonMethods.getSharedPreference(getContext(), "SourceChannel").trim().equalsIgnoreCase("UAEPASS")) {
            CommonMethods.addObjectsOnBoardingArray(getContext(), "SourceChannel", "UAEPASS");
        } else {
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "SourceChannel", "DFMMobTalbevo");
        }

        // Keeps the completed flag only when the preference is exactly "1" after trimming; any
        // other value clears the array entry to an empty string.
        if (CommonMethods.getSharedPreference(getContext(), "EID_ProcessCompleted").trim().equalsIgnoreCase("1")) {
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "1");
        } else {
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "");
        }

        parent = itemView.findViewById(R.id.parent);
        // Set here, after the listeners above are created but before setData runs; the UAEPASS
        // click reads it later, when it fires.
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        // The rows only record the choice and reveal confirm; unlike the buttons they do not click
        // confirm.
        rl_yes.setOnClickListener((view) -> {
            iv_yes.setVisibility(View.VISIBLE);
            iv_no.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = true;
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "No");
        });

        rl_no.setOnClickListener((view) -> {
            iv_yes.setVisibility(View.GONE);
            iv_no.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            residentUAE = false;
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPProcessDone", "No");
        });

        // reviewObj.residence receives the flag as "true" or "false" before the UAEPASS override,
        // while the array gets the readable form. Example: channel UAEPASS with residentUAE false
        // gives "false" here but "United Arab Emirates" in PINF_Residense.
        confirm.setOnClickListener((edit) -> {
            Constants.reviewObj.residence = residentUAE + "";

            if (CommonMethods.getValueOnBoardingArray("SourceChannel").equals("UAEPASS")) {
                residentUAE = true;
            }

            String residence = residentUAE ? "United Arab Emirates" : "No";
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Residense", residence);
            CommonMethods.getOnBoardingSaveState(getActivity(), parent);
            Residence_2 = residence;
            // Uses the first UserAccountInfo of the stored user_codes object. An OTPRequired of
            // "1" in any case maps to "Yes", anything else to "No".
            UserAccountInfo userAccountInfo =
                    ((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode()))
                            .getUserAccountInfo()
                            .get(0);


            if (userAccountInfo.getOTPRequired().equalsIgnoreCase("1")) {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPRequired", "Yes");
            } else {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "OTPRequired", "No");
            }

            // Example: OTPRequired "Yes" and OTPProcessDone "No" gives StepNo "1.2", the value the
            // resume check in onViewCreated treats as past this screen; any other combination
            // gives "2".
            if (CommonMethods.getValueOnBoardingArray("OTPRequired").equalsIgnoreCase("yes") && !CommonMethods.getValueOnBoardingArray("OTPProcessDone").equalsIgnoreCase("yes")) {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "1.2");
            } else {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2");
            }

            // After 50 ms, state is saved again and message 1 tells handle to navigate. On an
            // exception, StepNo is set back to "1" so a later resume does not skip this screen.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            try {
                                CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                                Message msg = new Message();
                                msg.what = 1;
                                handle.sendMessage(msg);

                            } catch (Exception e) {
                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "1");
                                e.printStackTrace();
                                Message msg = new Message();
                                msg.what = 2;
                                handle.sendMessage(msg);
                            }
                        }
                    }, 50);
        });
    }

    /**
     * Runs on the looper it was created on. For message 1 it repeats confirm's OTP test, so the
     * destination matches the StepNo written: 1.2 goes to VerifyYourPhone, 2 goes to the scan.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                if (CommonMethods.getValueOnBoardingArray("OTPRequired").equalsIgnoreCase("yes") && !CommonMethods.getValueOnBoardingArray("OTPProcessDone").equalsIgnoreCase("yes")) {
                    Navigation.findNavController(itemView).navigate(R.id.action_residence_to_VerifyYourPhone);
                } else {
                    Navigation.findNavController(itemView).navigate(R.id.action_residence_to_scanIdentificationDocument);
                }
            } else if (msg.what == -2) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.
                                no_internet),
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    };

    /**
     * Builds the country list and search box. When countries() returns nothing, it asks
     * getCountries to fetch resources, and that callback calls setData again.
     */
    public void setData() {

        // Country click handler. reviewObj.residence gets the title as shown, but the Arabic UAE
        // name is rewritten to English before it reaches PINF_Residense. StepNo becomes "2" and
        // navigation goes straight to the scan without the OTP check.
        OnScanCountryClickListener onScanCountryClickListener = (details) -> {
            Constants.reviewObj.residence = details.title;
            String title = "";
            if (details.title.equals("الإمارات العربية المتحدة")) {
                title = "United Arab Emirates";
                details.title = title;
            }
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Residense", details.title);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2");
            String desc = details.desc;

            // desc holds a two-letter code that Locale turns into ISO 3166 alpha-3; for example
            // "AE" becomes "ARE". If the lookup throws, the raw two-letter code is stored as the
            // nationality instead.
            try {
                Locale obj = new Locale("en", desc);
                String iso3Code = obj.getISO3Country();
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", iso3Code);
            } catch (Exception e) {
                e.printStackTrace();
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", details.desc);
            }
            Residence_2 = details.title;
            CommonMethods.getOnBoardingSaveState(getActivity(), parent);
            Navigation.findNavController(itemView).navigate(R.id.action_residence_to_scanIdentificationDocument);
        };

        // Each country becomes a card with title set to its name, desc set to its code, and an
        // empty icon.
        eListTemp = new ArrayList<>();
        List<CountriesModel> countries = countries();
        if (countries().size() > 0) {

            for (int i = 0; i < countries.size(); i++) {
                IvestorCard_Details eList = new IvestorCard_Details();
                eList.title = countries.get(i).country;
                eList.icon = "";
                eList.desc = countries.get(i).code;
                eListTemp.add(eList);
            }

            Scan_Nationality_ND_RA eListAdapter = new Scan_Nationality_ND_RA(getActivity(), eListTemp, language, onScanCountryClickListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(eListAdapter);
            // Each keystroke passes the whole current text to the adapter's filter; exceptions
            // from filtering are printed and ignored.
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        eListAdapter.getFilter().filter(s.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            getCountries();
        }
    }

    /**
     * Pairs names and codes by index after splitting on commas, using the Arabic or English name
     * list by language. The UAE entry is always put first with code "AE", and any "AE" in the
     * lists is skipped so it appears once. Example: names "France, United Arab Emirates" with
     * codes "FR,AE" give [UAE/AE, France/FR]. The loop is bounded by the name count, so the code
     * list needs at least as many entries. With CountryCode null the list is empty.
     */
    public List<CountriesModel> countries() {

        List<CountriesModel> countriesModels = new ArrayList<>();

        if (CommonMethods.CountryCode != null) {
            String countryName[] = null;
            if (language.equals("ar")) {
                countryName = CommonMethods.CountryAR.split(",");
            } else {
                countryName = CommonMethods.CountryEN.split(",");
            }
            String countryCode[] = CommonMethods.CountryCode.split(",");
            if (language.equals("ar")) {
                countriesModels.add(new CountriesModel("الإمارات العربية المتحدة", "AE"));
            } else {
                countriesModels.add(new CountriesModel("United Arab Emirates", "AE"));
            }
            for (int i = 0; i < countryName.length; i++) {
                if (!countryCode[i].trim().equals("AE"))
                    countriesModels.add(new CountriesModel(countryName[i].trim(), countryCode[i].trim()));
            }
        }
        return countriesModels;
    }

    /**
     * Non-static inner pair of a display name and its two-letter code, used only to build the list
     * cards.
     */
    public class CountriesModel {
        public String country, code;

        public CountriesModel(String country, String code) {
            this.code = code;
            this.country = country;
        }

        @Override
        public String toString() {
            return "CountriesModel{" +
                    "country='" + country + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * Fires an asynchronous resource request. On finish it calls setData, which rebuilds from the
     * CommonMethods country fields, and if they are still unset, setData requests again. The
     * exception callback does nothing, so a failure ends the attempt.
     */
    private void getCountries() {

        GeneralResource user = new GeneralResource(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                setData();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {

            }
        }, language);
        try {
            user.GetResourceAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While Constants.isUder18 is set, the screen leaves itself by navigating up on every
        // resume.
        if (Constants.isUder18)
            Navigation.findNavController(itemView).navigateUp();
    }

    /**
     * Two-stage sign-in: the access-code callback must succeed before the profile request is made.
     * Exceptions thrown while starting the flow are only printed.
     */
    private void loginUAEPASS() {
        try {
            UAEPassAccessTokenRequestModel authenticationRequestModel =
                    UAEPassRequestModels.getAuthenticationRequestModel(getActivity(), "onboarding");
            UAEPassController.INSTANCE.getAccessCode(getActivity(), authenticationRequestModel, new UAEPassAccessCodeCallback() {
                @Override
                public void getAccessCode(String accessCode, String errorCode) {
                    // Only whether a code arrived is logged, never the code itself
                    CommonMethods.largeLog("uaepasscode", " " + (accessCode != null));
                    CommonMethods.largeLog("uaepasserror", " " + errorCode);
                    if (errorCode != null) {
                        if (errorCode.equals("cancelledOnApp")) {
                            Snackbar snackbar = Snackbar
                                    .make(parent, getResources().getString(R.string.UAEPASS_User_cancelled_the_login), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        } else if (errorCode.equals("access_denied") || errorCode.equals("invalid_request")) {
                            showStatusCodePopup("0", "");
                        } else if (errorCode.equals("No Intent available to handle action")) {
                        }
                    } else {
                        // The access code goes into Constants.UAEPassAccessToken before the
                        // profile request model is built.
                        Constants.UAEPassAccessToken = accessCode;
                        UAEPassProfileRequestModel profileRequestModel =
                                UAEPassRequestModels.getProfileRequestModel(getActivity(), "onboarding");
                        UAEPassController.INSTANCE.getUserProfile(getActivity(), profileRequestModel, new UAEPassProfileCallback() {
                            @Override
                            public void getProfile(ProfileModel profile, String send, String error) {
                                CommonMethods.largeLog("enter 1", send + " ");
                                CommonMethods.largeLog("enter 2", error + " ");
                                CommonMethods.largeLog("enter 3", profile + " ");
                                if (error != null) {
                                    Snackbar snackbar = Snackbar
                                            .make(parent, getResources().getString(R.string.we_didnot_receive_response),
                                                    Snackbar.LENGTH_SHORT);
                                    snackbar.show();
                                } else {
                                    // The profile is serialized with Gson into
                                    // Constants.UAEPass_response, the same string UaePass_DFMApi
                                    // encrypts, so it must be set before that call. A userType of
                                    // "SOP3" in any case and spacing continues; other types get a
                                    // snackbar, and a missing userType throws JSONException, which
                                    // is only printed.
                                    Gson gson = new Gson();
                                    Constants.UAEPass_response = gson.toJson(profile);
                                    try {
                                        JSONObject formResultJsonObj = new JSONObject(Constants.UAEPass_response);
                                        Log.d("My App", formResultJsonObj.getString("userType"));
                                        if (formResultJsonObj.getString("userType").toLowerCase().trim().equals("sop3")) {
                                            UaePass_DFMApi();
                                        } else {
                                            Snackbar.make(parent, R.string.Residence_UAEPASS_SOP3, Snackbar.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Sends the encrypted profile and encrypted device details to the UAEPass service. The
     * progress dialog opens on request start and closes on finish or exception, and the XML reply
     * decides what follows.
     */
    public void UaePass_DFMApi() {

        UAEPass UAEPas = new UAEPass(new com.FensaLio.WebServices.UaePass.IFensaLioEvents() {
            public void FensaLioStartedRequest() {
                showProgressDialog();
            }

            public void FensaLioFinished(String methodName, Object Data) {
                CommonMethods.largeLog("DFM UAEPASS Res", Data + " ");

                dismissProgressDialog();
                try {
                    // Entity expansion is turned off before parsing. The status is found by
                    // searching the lowercased raw text for the tag, checking 1, then 2, then 3;
                    // the parsed document is used only for Description.
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    dbf.setExpandEntityReferences(false);
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    InputSource is = new InputSource();
                    is.setCharacterStream(new StringReader(Data.toString()));
                    Document doc = db.parse(is);
                    // Status 1 and 2 both show the first Description text, or a general error
                    // snackbar if there is none.
                    if (Data.toString().toLowerCase().contains("<statuscode>1</statuscode>")) {// Error Handling
                        if (doc.getElementsByTagName("Description").item(0) != null) {
                            CommonMethods.displayOKDialogue(getContext(),
                                    doc.getElementsByTagName("Description").item(0).getTextContent());
                        } else {
                            Snackbar.make(parent, R.string.general_error, Snackbar.LENGTH_LONG).show();
                        }
                    } else if (Data.toString().toLowerCase().contains("<statuscode>2</statuscode>")) {
                        if (doc.getElementsByTagName("Description").item(0) != null) {
                            CommonMethods.displayOKDialogue(getContext(),
                                    doc.getElementsByTagName("Description").item(0).getTextContent());
                        } else {
                            Snackbar.make(parent, R.string.general_error, Snackbar.LENGTH_LONG).show();
                        }
                    } else if (Data.toString().toLowerCase().contains("<statuscode>3</statuscode>")) { //Navigate to Next Page
                        // Status 3 records UAEPASS in the onboarding array and in preferences,
                        // then clicks confirm, which then forces residentUAE to true. Any other
                        // status does nothing, and a parse failure opens popup type 0.
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "SourceChannel", "UAEPASS");
                        CommonMethods.saveSharedPreference(getContext(), "SourceChannel", "UAEPASS");
                        confirm.callOnClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonMethods.getLog("Exception...");
                    showStatusCodePopup("0", "");
                }
            }

            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            public void FensaLioEndedRequest() {
            }
        });
        // Reuses the profile JSON stored in the profile callback; calling this before that
        // callback has run would encrypt whatever Constants holds at the time.
        RNCryptorNative cryptor = new RNCryptorNative();
        String base_ecnrypted = new String(cryptor.encrypt(Constants.UAEPass_response, Constants.encryptionPassword));
        try {
            String app_version = CommonMethods.GetVersionNumber(getContext())+ ",";
            String sdk_version = Build.VERSION.SDK_INT + ",";
            String device_model_name = CommonMethods.getDeviceName();
            // The plain text is comma-joined before encryption. Example: app version "2.0", SDK 33
            // and model "ModelX" give "Android,2.0,33,ModelX".
            String DeviceInfo = new String(cryptor.encrypt("Android," + app_version + sdk_version + device_model_name, Constants.encryptionPassword));
            UAEPas.UAEPassProcess_OnboardingAsync(base_ecnrypted, "DFMMobileAndroidApp", language, DeviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable dialog, so only its buttons close it. Type "0" shows the fixed login status
     * message, hides login and registration, and leaves cancel with the third separator. "1" shows
     * the given message with every button and separator. "2" shows the message without
     * registration. Other types show an empty message with all separators hidden.
     */
    public void showStatusCodePopup(String type, String message) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.login_statuscode_popup);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView subtitle = (TextView) dialog.findViewById(R.id.subtitle);
        TextView messageTV = (TextView) dialog.findViewById(R.id.message);
        TextView login = (TextView) dialog.findViewById(R.id.btn_login);
        TextView registration = (TextView) dialog.findViewById(R.id.btn_registration);
        TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView line = (TextView) dialog.findViewById(R.id.line);
        TextView linetwo = (TextView) dialog.findViewById(R.id.linetwo);
        TextView linethree = (TextView) dialog.findViewById(R.id.linethree);
        line.setVisibility(View.GONE);
        linetwo.setVisibility(View.GONE);
        linethree.setVisibility(View.GONE);
        messageTV.setMovementMethod(new ScrollingMovementMethod());
        if (type.equals("0")) {
            messageTV.setText(getString(R.string.login_statuscode_message));
            registration.setVisibility(View.GONE);
            login.setVisibility(View.GONE);
            linethree.setVisibility(View.VISIBLE);
        } else if (type.equals("1")) {
            messageTV.setText(message);
            line.setVisibility(View.VISIBLE);
            linetwo.setVisibility(View.VISIBLE);
            linethree.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            messageTV.setText(message);
            line.setVisibility(View.VISIBLE);
            linethree.setVisibility(View.VISIBLE);
            registration.setVisibility(View.GONE);
        }

        // Login and registration each set their static flag on Constants before dismissing; cancel
        // only dismisses.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.loginFlag = true;
                dialog.dismiss();
            }
        });
        registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.registrationFlag = true;
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
