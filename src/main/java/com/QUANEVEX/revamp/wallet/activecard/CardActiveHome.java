/*
 * Runs one screen of a card onboarding flow: a four-page swipeable pager plus a set of buttons
 * whose visibility depends on shared flags in Constants (scanning process, guest mode, real-time
 * user, payment method). The button handlers save the onboarding step through CommonMethods and
 * move on with the Navigation component. When progress was restored from local storage, the screen
 * skips ahead on its own. The apply button either starts a scanning token flow or fetches a
 * campaign URL and opens it in WebViewActivity. The link button sends an encrypted SOAP request on
 * a background thread, decrypts the reply on the main thread, stores the returned codes in
 * Constants and opens the OTP activity, retrying once after 2 seconds if the reply cannot be
 * parsed.
 */
package com.QUANEVEX.revamp.wallet.activecard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.applyNINNewFlow.ActivitytOTPVerifyLinkNINFlow;
import com.QUANEVEX.revamp.dialog.NoSupportCountryBottomSheetDialog;
import com.QUANEVEX.revamp.wallet.CardActiveHomeDialog;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.FeatureFlags;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;

/**
 * All fields marked with BindView are filled by ButterKnife in onCreateView, so they can only be
 * used from onViewCreated onward.
 */
public class CardActiveHome extends Fragment {

    //region Local Variable's
    String language;
    /**
     * The root view is kept so that later callbacks can navigate from it and so the background
     * request in sendCodes can post its result back to the main thread through it.
     */
    View itemView;
    @BindView(R.id.signup)
    ImageView signup;
    @BindView(R.id.loginbtn)
    ImageView loginbtn;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sliding_tabs)
    TabLayout sliding_tabs;
    @BindView(R.id.applyfor)
    Button applyfor;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.link)
    Button link;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.termsCondt)
    TextView termsCondt;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.banktextnote)
    TextView banktextnote;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    /**
     * Only the length of this array is read, by SectionsPagerAdapter.getCount, which gives four
     * pages; the strings themselves are not shown anywhere.
     */
    String[] array = new String[]{"CARD_INVESTOR", "CASH_DIVIDENDS", "MANAGE_CARD", "EASY_PURCHASE"};
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * sendCodes sets this to 1 on its first failed parse, and nothing in this class resets it, so
     * each fragment instance retries at most once.
     */
    int retryCounter = 0;
    //endregion


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_cardactive_nd, container, false);
        // Binding must happen here, before onViewCreated reads any bound view; otherwise those
        // fields are still null.
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    //region On View Created Method
    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        // The locale's language code is kept for two uses: choosing "ar" or "en" in
        // GetiVESTORCampaignURL, and the language field of the OTP request.
        language = getResources().getConfiguration().locale.getLanguage();

        CommonMethods.setWindow(R.color.white, getActivity());

        TextView back = (TextView) itemView.findViewById(R.id.back);
        // Back pops this destination off the navigation stack instead of finishing the activity.
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        setPager();

        signup.setOnClickListener(view -> CommonMethods.openSignup(getActivity(), ""));
        loginbtn.setOnClickListener(view -> CommonMethods.openLogin(getActivity()));

        applyfor.setOnClickListener(view -> {

            // The branch depends on the button text that setVisibility set. The apply_for_NIN text
            // is only assigned for real-time users, and they get the scanning token flow; any
            // other text falls through to the campaign URL request.
            if (applyfor.getText().equals(getActivity().getResources().getString(R.string.apply_for_NIN))) {
                CommonMethods.getTokenForScanning(getActivity(), itemView,
                        R.id.action_guestScreen_to_scan_process, parentLayout);
            } else {
                GetiVESTORCampaignURL();
            }

        });

        link.setOnClickListener(v -> {
            openVerificationPage();
        });

        // This sets the guest, real-time or regular layout first. The scanning branch below then
        // overrides it, hiding the login, apply and link views that setVisibility may have shown.
        setVisibility();
        // During the scanning process the screen becomes a decision page: continue, terms and
        // title are shown, while the login row, apply and link are hidden.
        if (Constants.startsScanningProcess) {
            continues.setVisibility(Button.VISIBLE);
            termsCondt.setVisibility(Button.VISIBLE);
            title.setVisibility(Button.VISIBLE);
            ll_login.setVisibility(LinearLayout.GONE);
            applyfor.setVisibility(Button.GONE);
            link.setVisibility(Button.GONE);
        } else {
            continues.setVisibility(Button.GONE);
            termsCondt.setVisibility(Button.GONE);
            banktextnote.setVisibility(Button.GONE);
            toolbar.setVisibility(Button.GONE);
            setVisibility();
        }

        // Any exception here, such as a null Constants.reviewObj or a null paymentMethod outside
        // the scanning flow, is printed, and the texts keep their earlier values.
        try {
            // For bank payment the title (the decline action) and the bank note are shown, and the
            // card terms text is used. Otherwise the title is hidden and the scan-continue labels
            // are used instead.
            if (Constants.reviewObj.paymentMethod.equals(Constants.bank)) {
                title.setVisibility(View.VISIBLE);
                banktextnote.setVisibility(View.VISIBLE);
                termsCondt.setText(getActivity().getResources().getString(R.string.terms_freeivtesorcard));
                String continueStr = " " + getActivity().getResources().getString(R.string.check_termscondt);
                SpannableString spannableContinueStr = new SpannableString(termsCondt.getText() + continueStr);
                // The span colors only the appended suffix. For example, if the terms text has 40
                // characters and the suffix " Terms" has 6, the range is 40 to 46, so the original
                // sentence keeps its normal color.
                spannableContinueStr.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.blue_hyperlink)), termsCondt.getText().length(), spannableContinueStr.length(), 0);
                termsCondt.setText(spannableContinueStr);

            } else {
                title.setVisibility(View.GONE);
                continues.setText(getActivity().getResources().getString(R.string.SCAN_continue));
                banktextnote.setVisibility(View.GONE);
                termsCondt.setText(getActivity().getResources().getString(R.string.check_continue));
                String continueStr = " " + getActivity().getResources().getString(R.string.check_termscondt);
                SpannableString spannableContinueStr = new SpannableString(termsCondt.getText() + continueStr);
                spannableContinueStr.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.blue_hyperlink)), termsCondt.getText().length(), spannableContinueStr.length(), 0);
                termsCondt.setText(spannableContinueStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Tapping the title declines the card. It saves step 4.7 with the apply flag set to "No"
        // and an empty print name, clears Constants.iVESTORApply, and persists the state before
        // navigating.
        title.setOnClickListener((View v) -> {

            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.7");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_PRINTNAME", "");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "iVESTORApply", "No");
            Constants.iVESTORApply = false;
            CommonMethods.getOnBoardingSaveState(getActivity(), parentLayout); // this method saves value at each step


            // If the app settings contain ShowFATCAOnboarding with the trimmed value "1", the
            // tax-info screen comes next. Any other value, a missing key or a read error all lead
            // to the signature screen.
            if (Constants.login_app_settings_JSONObj.has("ShowFATCAOnboarding")) {
                try {
                    String ShowFATCAOnboarding = Constants.login_app_settings_JSONObj.getString("ShowFATCAOnboarding").trim();
                    if (ShowFATCAOnboarding.equals("1")) {
                        Navigation.findNavController(v).navigate(R.id.action_cardActiveHome2_to_frag_scan_process_tax_info);
                    } else {
                        Navigation.findNavController(v).navigate(R.id.cardActiveHome2_to_signature);
                    }
                } catch (Exception e) {
                    Navigation.findNavController(v).navigate(R.id.cardActiveHome2_to_signature);
                }

            } else {
                Navigation.findNavController(v).navigate(R.id.cardActiveHome2_to_signature);
            }

        });

        // Countries on the unsupported list only get the bottom sheet and stay here. Any other
        // country saves step 4.6 with the apply flag "Yes" and goes on to the card name screen.
        continues.setOnClickListener((View v) -> {
            if(checkCountryCodeInList(Constants.reviewObj.country_code)){
                showBottomSheetDialog();
            }
            else {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.6");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "iVESTORApply", "Yes");
                Constants.iVESTORApply = true;
                CommonMethods.getOnBoardingSaveState(getActivity(), parentLayout); // this method saves value at each step
                try {
                    Navigation.findNavController(v).navigate(R.id.action_cardActiveHome2_to_ivestorCardName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The flag is set before navigating so the terms screen can tell it was opened from here.
        // If the first action id is not valid from the current destination, Navigation throws and
        // the alternate action id is tried instead.
        termsCondt.setOnClickListener(v -> {
            Constants.cardActive_termsCondt = true;
            try {
                Navigation.findNavController(v).navigate(R.id.action_cardActiveHome2_to_termsFragment_nd);
            } catch (Exception e) {
                Navigation.findNavController(v).navigate(R.id.action_cardActiveHome_to_termsFragment_nd_nd);
            }
        });

        // Resuming from locally saved progress: for example, StepNo "4.7" with the apply flag "no"
        // jumps to the tax-info or signature screen, and "4.6" with "yes" jumps to card name. A
        // step below 4.6, such as "4.5", clears oldHashCheck and keeps the user on this screen.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.6) {
                if (CommonMethods.getValueOnBoardingArray("iVESTORApply").equalsIgnoreCase("yes")) {
                    Navigation.findNavController(itemView).navigate(R.id.action_cardActiveHome2_to_ivestorCardName);
                } else if (CommonMethods.getValueOnBoardingArray("iVESTORApply").equalsIgnoreCase("no")) {

                    if (Constants.login_app_settings_JSONObj.has("ShowFATCAOnboarding")) {
                        try {
                            String ShowFATCAOnboarding = Constants.login_app_settings_JSONObj.getString("ShowFATCAOnboarding").trim();
                            if (ShowFATCAOnboarding.equals("1")) {
                                Navigation.findNavController(itemView).navigate(R.id.action_cardActiveHome2_to_frag_scan_process_tax_info);
                            } else {
                                Navigation.findNavController(itemView).navigate(R.id.cardActiveHome2_to_signature);
                            }
                        } catch (Exception e) {
                            Navigation.findNavController(itemView).navigate(R.id.cardActiveHome2_to_signature);
                        }

                    } else {
                        Navigation.findNavController(itemView).navigate(R.id.cardActiveHome2_to_signature);
                    }

                }
            } else
                Constants.oldHashCheck = false;
        }

        // The shared preference is switched to NO before the dialog is shown, so while the feature
        // flag is on, the dialog appears only once per YES value.
        if(FeatureFlags.getInstance()
                .isAllowIvestorOnBoard()){
            if(Objects.equals(CommonMethods.getSharedPreference(getContext(), Constants.IvestorOnboarding.IS_OPEN_IVESTOR_ONBOARD), Constants.IvestorOnboarding.YES)){
                CommonMethods.saveSharedPreference(getContext(),
                        Constants.IvestorOnboarding.IS_OPEN_IVESTOR_ONBOARD,
                        Constants.IvestorOnboarding.NO);
                new CardActiveHomeDialog().show(getChildFragmentManager(), "CardActiveHomeDialog");
            }
        }
    }
    //endregion

    void setVisibility() {
        // Three layouts. Guest users see only the login and signup row. Real-time users get the
        // apply button with the NIN label plus the link button. Everyone else gets the apply
        // button with the card label and the colored terms line.
        if (Constants.isGuestModeOn) {
            ll_login.setVisibility(LinearLayout.VISIBLE);
            applyfor.setVisibility(Button.GONE);
            link.setVisibility(Button.GONE);
        } else {
            if (Constants.isRealTimeUser) {
                ll_login.setVisibility(LinearLayout.GONE);
                applyfor.setVisibility(Button.VISIBLE);
                link.setVisibility(Button.VISIBLE);
                applyfor.setText(getActivity().getResources().getString(R.string.apply_for_NIN));
            } else {
                ll_login.setVisibility(LinearLayout.GONE);
                applyfor.setVisibility(Button.VISIBLE);
                link.setVisibility(Button.GONE);
                applyfor.setText(getActivity().getResources().getString(R.string.SCAN_applyforivestorcard));
                termsCondt.setVisibility(View.VISIBLE);
                termsCondt.setText(getActivity().getResources().getString(R.string.terms_freeivtesorcard));
                String continueStr = " " + getActivity().getResources().getString(R.string.check_termscondt);
                SpannableString spannableContinueStr = new SpannableString(termsCondt.getText() + continueStr);
                spannableContinueStr.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.blue_hyperlink)), termsCondt.getText().length(), spannableContinueStr.length(), 0);
                termsCondt.setText(spannableContinueStr);
            }

        }
    }

    /**
     * The adapter uses the child fragment manager because the pages are nested inside this
     * fragment. setupWithViewPager then builds one tab per adapter page.
     */
    void setPager() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), array);
        viewpager.setAdapter(mSectionsPagerAdapter);
        sliding_tabs.setupWithViewPager(viewpager);

        // Every callback of this listener is empty, so page changes trigger no extra behavior.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
            }

            @Override
            public void onPageSelected(int pos) {
            }
        });

    }

    /**
     * The page count comes from the enclosing fragment's array (4 entries); getItem maps each
     * position to a fixed fragment class.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm, String[] array) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                // Positions 0 to 3 each create a new fragment instance; the pager calls getItem
                // only when it needs to build a page.
                case 0:

                    return new CardInvestorFragment();
                case 1:

                    return new CashDividendsFragment();
                case 2:

                    return new ManageCardFragment();
                case 3:

                    return new EasyPurchaseFragment();
            }
            // Any position outside 0 to 3 returns null, which getCount of 4 keeps from being
            // requested.
            return null;
        }

        @Override
        public int getCount() {
            return array.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager treat every existing page as changed, so
            // pages are rebuilt whenever the data set is refreshed.
            mSectionsPagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Every title is empty, so the tabs linked by setupWithViewPager show no text labels.
            return "";
        }
    }

    /**
     * Requests a campaign URL for the stored login user name and opens it in WebViewActivity. The
     * reply is split on the marker tag and the part after its first occurrence is used as the URL,
     * so "text<tag>link" yields "link". If the tag is absent, index 1 throws, the exception is
     * printed and nothing opens.
     */
    public void GetiVESTORCampaignURL() {
        try {
            String language_code = "en";

            // The language comes from onViewCreated, so this must run after that method; a null
            // value throws and is only printed by the outer catch.
            if (language.equalsIgnoreCase("ar")) {
                language_code = "ar";
            }

            final MiscFunctions mMiscFunctions = new MiscFunctions(new IFensaLioEvents() {
                public void FensaLioEndedRequest() {

                }

                public void FensaLioStartedRequest() {

                }

                public void FensaLioFinished(String methodName, Object Data) {
                    // The dialog is dismissed before parsing so it closes whether or not the URL
                    // can be extracted.
                    dismissProgressDialog();
                    try {
                        String url = Data.toString();
                        url = url.split("<iVESTOR_CAMPAIGN_URL>")[1];
                        Intent myIntent = new Intent(getActivity(), WebViewActivity.class);
                        myIntent.putExtra("eformurl", url);
                        myIntent.putExtra("title", "iVESTOR Card");
                        startActivity(myIntent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                public void FensaLioFinishedWithException(Exception ex) {

                    // On a service error the dialog just closes; no message is shown to the user.
                    dismissProgressDialog();
                }
            });

            // The progress dialog is shown before the async call starts, and one of the two
            // callbacks above dismisses it.
            showProgressDialog();
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String userName = login.getUserName();
            mMiscFunctions.GetiVESTORCampaignURLAsync(userName, language_code);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void showProgressDialog() {

        try {
            // Failures while showing the dialog are printed and ignored, so the request still goes
            // ahead.
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
    private boolean checkCountryCodeInList(String code) {
        // Returns true when the code is on the unsupported-country list, which sends the continue
        // button to the bottom sheet instead of onward.
        return NoSupportCountryBottomSheetDialog.Companion.isCountryIaTheList(code);
    }

    public void showBottomSheetDialog(){
        NoSupportCountryBottomSheetDialog noSupportCountryBottomSheetDialog = new NoSupportCountryBottomSheetDialog();
        noSupportCountryBottomSheetDialog.show(this.getChildFragmentManager(),"");
    }






    //region Link Your Card To Your NIN
    private void openVerificationPage() {
        // The progress dialog shown here is closed by SendCodesCall, or directly in sendCodes when
        // the device is offline or the request finally fails.
        showProgressDialog();
        Login login = (Login) CommonMethods.retrieveObject(requireContext(), "login", new Login());
        Table profileData = (Table) CommonMethods.retrieveObject(requireContext(), "profile", new Table());

        Register register = new Register();
        register.setNAN("");
        // String concatenation turns a null PHONE2 into the text "null" instead of throwing.
        register.setMobile(""+profileData.getPHONE2());
        register.setEmail(login.getUserName());

        sendCodes(register);

    }

    private void sendCodes(Register register) {

        // When offline, no thread is started: the dialog closes and a no-internet message is
        // shown.
        if (CommonMethods.isOnline(requireContext())) {

            // The plain request is 11 comma-joined fields in a fixed order: email, sender address,
            // subject, language, mobile, a fixed tag, the four device fields, and the IP address,
            // with no trailing comma after the IP.
            StringBuilder sb = new StringBuilder();
            sb.append(register.getEmail() + ",");

            sb.append("eservices@mail.example" + ",");
            sb.append(getString(R.string.activation_code_subject) + ",");
            sb.append(language + ",");
            sb.append(register.getMobile() + ",");
            sb.append("DFMSmartAppOTP" + ",");

            // device info is a '#'-separated list of four fields
            String info = CommonMethods.GetVersionAndDeviceInfo(requireContext());
            // The device info must split into at least four '#' parts; otherwise the index access
            // throws here on the calling thread.
            sb.append(info.split("#")[0] + ",");
            sb.append(info.split("#")[1] + ",");
            sb.append(info.split("#")[2] + ",");
            sb.append(info.split("#")[3] + ",");
            sb.append(CommonMethods.getIPAddress());

            Log.e("Request", sb.toString());

            RNCryptorNative rncn = new RNCryptorNative();
            // The encrypted bytes are turned into a String with the platform default charset
            // before being placed in the SOAP body.
            String encData = new String(rncn.encrypt(sb.toString(), Constants.encryptionPassword));
            // The request runs on a background thread; its answer is handled on the main thread.
            new Thread(() -> {
            // SendCodesCall blocks until the server answers or the timeout expires. It returns
            // "false" for a non-200 status and an empty or partial string on an exception.
            String response = SendCodesCall(encData);
            // Posting to itemView moves parsing, dialogs and navigation back onto the main thread.
            itemView.post(() -> {
            try {
                // The code takes the text between the result tags, turns &lt; and &gt; back into
                // angle brackets, and removes every '?'; it then puts the question marks back only
                // in the XML declaration. For example, "&lt;a&gt;" becomes "<a>". A reply without
                // the tag, such as "false", throws at index 1 and goes to the retry path.
                String decrypted = response.trim().split("<Send_Email_SMS_UnifiedResult>")[1].split("</Send_Email_SMS_UnifiedResult>")[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                decrypted = rncn.decrypt(decrypted, Constants.encryptionPassword);
                try {
                    JSONObject obj = new JSONObject(decrypted);
                    // Only a StatusMsg of "Success" (trimmed, case-insensitive) continues. Any
                    // other status shows the general error, and a reply without StatusMsg does
                    // nothing more.
                    if (obj.has("StatusMsg")) {
                        if (obj.getString("StatusMsg").trim().equalsIgnoreCase("Success")) {

                            // Each optional field defaults to an empty string, so keys missing
                            // from the reply are simply skipped below.
                            String iVerificationCode_temp = obj.has("EmailCode") ? obj.getString("EmailCode") : "";
                            String sMSCode_temp = obj.has("SMSCode") ? obj.getString("SMSCode") : "";
                            String isSMSLocal_temp = obj.has("IsSMSLocal") ? obj.getString("IsSMSLocal") : "";
                            String isSMSSent_temp = obj.has("IsSMSSent") ? obj.getString("IsSMSSent") : "";
                            String ReferenceNo_temp = obj.has("ReferenceNo") ? obj.getString("ReferenceNo") : "";

                            if (!iVerificationCode_temp.trim().isEmpty()) {
                                // Codes are added to shared builders, each followed by a comma, so
                                // repeated requests pile up. For example, "123" and then "456"
                                // give "123,456,".
                                Constants.VerificationCodes_Email.append(iVerificationCode_temp + ",");
                            }
                            if (!sMSCode_temp.trim().isEmpty()) {
                                Constants.VerificationCodes_SMS.append(sMSCode_temp + ",");
                            }
                            if (!isSMSLocal_temp.trim().isEmpty()) {
                                register.setIsSMSLocal(isSMSLocal_temp);
                            }
                            if (!isSMSSent_temp.trim().isEmpty()) {
                                register.setIsSMSSent(isSMSSent_temp);
                            }
                            if (!ReferenceNo_temp.trim().isEmpty()) {
                                register.setReferenceNo(ReferenceNo_temp);
                            }

                            // These shared callbacks are set for the OTP screen. The first replays
                            // a tap on applyfor, which takes its NIN or campaign branch; the
                            // second does nothing.
                            Constants.Dont_Rememebr_NIN = () -> {
                                applyfor.performClick();
                            };
                            Constants.RemoveGuestPageCallBAck = () -> {
                            };

                            Intent intent = new Intent(requireContext(), ActivitytOTPVerifyLinkNINFlow.class);
                            // Register travels as an intent extra, so it has to be Serializable or
                            // Parcelable for putExtra to accept it.
                            intent.putExtra("register",register);
                            startActivity(intent);
                        } else {
                            CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
                        }

                    }

                } catch (JSONException e) {
                    // A reply that decrypts to invalid JSON is only printed; no message is shown.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // The first failure, for example a "false" reply from a non-200 status, schedules
                // one repeat of sendCodes after 2000 ms. A second failure reports the raw response
                // and the exception to Crashlytics and shows the general error.
                try {
                    if(retryCounter == 0) {
                        retryCounter = 1;
                        // The no-argument Handler binds to the current thread's looper, which is
                        // the main thread here because this block runs inside itemView.post.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> sendCodes(register), 2000);
                        return;
                    }else{
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        // The raw response is attached as a custom key so the crash report shows
                        // what failed to parse.
                        firebaseCrashlytics.setCustomKey("Send_Email_SMS_Unified_Response", response);
                        firebaseCrashlytics.recordException(e);
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(requireContext(), getString(R.string.general_error));
                        return;
                    }
                }catch (Exception exception){
                    // If the retry or error handling itself throws, the same report and error
                    // dialog are produced as a fallback.
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.setCustomKey("Send_Email_SMS_Unified_Response", response);
                    firebaseCrashlytics.recordException(e);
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


    /**
     * Posts the encrypted data inside a SOAP envelope to the broker onboarding endpoint and
     * returns the raw response body. It runs on the background thread started in sendCodes.
     */
    private String SendCodesCall(String encdata) {
        String responseFromServer = "";
        try {
            URL url = new URL(Constants.BASE_URL + "BrokerOnBoarding.asmx");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 1200 * 1000 = 1,200,000 ms, which is 20 minutes.
            conn.setReadTimeout(1200 * 1000); // milliseconds
            conn.setConnectTimeout(1200 * 1000); // milliseconds

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Accept", "*/*");
            conn.setUseCaches(false);
            conn.setDoOutput(true);

            // The encrypted text is inserted directly into the encryptedData element of the
            // Send_Email_SMS_Unified call.
            String str = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <soap:Body>\n" +
                    "        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encdata + "</encryptedData>\n" +
                    "        </Send_Email_SMS_Unified>\n" +
                    "    </soap:Body>\n" +
                    "</soap:Envelope>";

            // The body is written as UTF-8 and the streams are closed before getResponseCode, so
            // the full request has been sent before the status is read.
            OutputStream os = conn.getOutputStream();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(str);
            writer.flush();
            writer.close();
            os.close();

            // read the response
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String line = null;
                // Lines are joined with no separator. For example, "<a>" and "</a>" become
                // "<a></a>", which is what the tag split in sendCodes expects.
                while ((line = in.readLine()) != null) {
                    responseFromServer += line;

                }

            } else {
                // The marker "false" contains no result tag, so sendCodes always takes its failure
                // path for it.
                responseFromServer = "false";
                dismissProgressDialog();

            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        // The dialog is dismissed again at the end of every path, including the success path,
        // before the response is returned.
        dismissProgressDialog();
        return responseFromServer;
    }
    //endregion

}
