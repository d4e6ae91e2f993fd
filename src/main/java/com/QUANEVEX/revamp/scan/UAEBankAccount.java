/*
 * Collects an AED IBAN, a USD IBAN or both for onboarding, looks each one up through a SOAP
 * service, and fills the read-only bank name, city and PO box fields from the reply. Entered
 * values are mirrored in the shared Constants.reviewObj and in the onboarding store reached
 * through CommonMethods. showData restores them from that store when the view is built. A lookup
 * starts when an IBAN field loses focus or receives a newline, and its callback writes the fields,
 * reviewObj and store, then records step 4.4. Continue only navigates to the bank statement step
 * when each filled IBAN equals the IBAN held in reviewObj and has a bank name.
 */
package com.QUANEVEX.revamp.scan;

import ae.belvatro.libraryuaepass.network.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import tgio.rncryptor.RNCryptorNative;

public class UAEBankAccount extends Fragment {

    /**
     * Fields with the _usd suffix belong to the USD account and the others to the AED account.
     * ButterKnife assigns them in init, so they stay null until init has run on the inflated view.
     */
    @BindView(R.id.IBAN_usd)
    EditText IBAN_usd;
    @BindView(R.id.bankName_usd)
    EditText bankName_usd;
    @BindView(R.id.city_usd)
    EditText city_usd;
    @BindView(R.id.pobox_usd)
    EditText pobox_usd;



    @BindView(R.id.IBAN)
    EditText IBAN;
    @BindView(R.id.bankName)
    EditText bankName;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.pobox)
    EditText pobox;
    @BindView(R.id.continues)
    Button continues;

    @BindView(R.id.IBANClear)
    ImageView IBANClear;

    @BindView(R.id.IBAN_usdClear)
    ImageView IBAN_usdClear;

    /**
     * Root view kept from onCreateView. init binds views, finds the nav controller and looks up
     * child views through it.
     */
    View itemView;
    /**
     * Language code of the current locale, such as "en" or "ar". It is sent in every lookup
     * request and also picks which country name is stored.
     */
    String language;
    LinearLayout parent;
    /**
     * Each lookup started from a field resets these to 0 and 1. The response callback counts
     * replies in apiCounter and saves the step once it reaches apiCallTime.
     */
    int apiCounter,apiCallTime;

    /**
     * Counts the lookup requests built by this fragment instance. It is only written to the log.
     */
    int count = 0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Storing the root in itemView lets init, which runs later from onViewCreated, bind and
        // search the same view tree.
        return itemView = inflater.inflate(R.layout.uae_bank_account_nd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    Toolbar toolbar;

    /**
     * Wires every listener, restores saved values and may jump straight to the next step.
     * ButterKnife.bind must run before any bound field is touched, and every listener below
     * depends on those fields.
     */
    public void init() {

        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(view -> {
            NavController host = Navigation.findNavController(view);
            host.navigateUp();
        });
        ButterKnife.bind(this,itemView);
        // AllCaps upper-cases the text entered in both IBAN fields. The strings compared with
        // reviewObj and sent to the service are therefore upper case.
        IBAN.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        IBAN_usd.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        parent = (LinearLayout)itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();

        CommonMethods.setWindow(R.color.white,getActivity());

        toolbar = (Toolbar) itemView.findViewById(R.id.toolbar);


        // Runs the online check first, so tapping Continue while offline leaves all fields and
        // stored keys unchanged.
        continues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonMethods.isOnline(getActivity())) {
                    Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Blanks the route and foreign-bank keys in the onboarding store on every tap that
                // passes the online check. This happens before any validation.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTECODE", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTELABEL", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_IBAN", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_BANKNAME", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_CITY", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_SWIFT", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_IBAN", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_SWIFT", "");
                // City and PO box fields are emptied on screen on every tap, even when validation
                // then fails. reviewObj and the stored city and PO box values are not touched
                // here.
                city.setText("");
                pobox.setText("");
                city_usd.setText("");
                pobox_usd.setText("");
                if(Utils.isEmpty(IBAN.getText().toString()) && Utils.isEmpty(IBAN_usd.getText().toString())) {
                    Snackbar.make(parent, getActivity().getResources().getString(R.string.MW_PortfolioMsg), Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // AED-only case: the USD side is wiped in its fields, in reviewObj and in the
                // store before the AED IBAN is checked. A USD account entered earlier is therefore
                // dropped.
                if(!Utils.isEmpty(IBAN.getText().toString()) && Utils.isEmpty(IBAN_usd.getText().toString())){

                    IBAN_usd.setText("");
                    bankName_usd.setText("");
                    Constants.reviewObj.IBAN_usd = "";
                    Constants.reviewObj.bankName_usd = "";
                    Constants.reviewObj.poBOX_usd = "";
                    Constants.reviewObj.city_bank_usd = "";
                    Constants.reviewObj.country_bank_usd = "";

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_COUNTRY",Constants.reviewObj.country_bank_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_CITY",Constants.reviewObj.city_bank_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_POBOX",Constants.reviewObj.poBOX_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_IBAN",Constants.reviewObj.IBAN_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_BANKNAME",Constants.reviewObj.bankName_usd);

                    // An IBAN without a bank name, or one edited since its lookup, means the
                    // lookup has not succeeded for it yet, so navigation waits.
                    if(Utils.isEmpty(bankName.getText().toString()) || !IBAN.getText().toString().equals(Constants.reviewObj.IBAN)){
                        Snackbar.make(parent,"Please enter correct IBAN(AED)",Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    NavController host = Navigation.findNavController(itemView);
                    host.navigate(R.id.action_UAEBankAccount_to_attachBankStatement);


                }

                else if(Utils.isEmpty(IBAN.getText().toString()) && !Utils.isEmpty(IBAN_usd.getText().toString())){

                    // USD-only case, mirroring the AED-only one: the AED IBAN, bank name, PO box
                    // and city are wiped in the fields, reviewObj and store.
                    IBAN.setText("");
                    bankName.setText("");
                    Constants.reviewObj.IBAN = "";
                    Constants.reviewObj.bankName = "";
                    Constants.reviewObj.poBOX = "";
                    Constants.reviewObj.city_bank = "";

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_IBAN",Constants.reviewObj.IBAN);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_BANKNAME",Constants.reviewObj.bankName);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_CITY",Constants.reviewObj.city_bank);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_POBOX",Constants.reviewObj.poBOX);

                    // Example: after a successful USD lookup the user edits one character of
                    // IBAN_usd. The field text no longer equals reviewObj.IBAN_usd, so the message
                    // shows until a new lookup succeeds.
                    if(Utils.isEmpty(bankName_usd.getText().toString()) || !IBAN_usd.getText().toString().equals(Constants.reviewObj.IBAN_usd)){
                        Snackbar.make(parent, getActivity().getResources().getString(R.string.SCAN_ibannousd_msg), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    NavController host = Navigation.findNavController(itemView);
                    host.navigate(R.id.action_UAEBankAccount_to_attachBankStatement);

                }

                else if(!Utils.isEmpty(IBAN.getText().toString()) && !Utils.isEmpty(IBAN_usd.getText().toString())) {
                    // Both IBANs filled: AED is checked first, then USD. Only the first failing
                    // side's message is shown.
                    if (Utils.isEmpty(bankName.getText().toString()) || !IBAN.getText().toString().equals(Constants.reviewObj.IBAN)) {
                        Snackbar.make(parent, getActivity().getResources().getString(R.string.SCAN_ibannouae_msg), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (Utils.isEmpty(bankName_usd.getText().toString()) || !IBAN_usd.getText().toString().equals(Constants.reviewObj.IBAN_usd)) {
                        Snackbar.make(parent, getActivity().getResources().getString(R.string.SCAN_ibannousd_msg), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    NavController host = Navigation.findNavController(itemView);
                    host.navigate(R.id.action_UAEBankAccount_to_attachBankStatement);
                }
            }
        });

        // Clears only the on-screen IBAN and bank name. City, PO box, reviewObj and the store keep
        // their values until Continue or a later lookup replaces them. The setText calls also fire
        // the IBAN text watcher, which updates Continue's visibility.
        IBANClear.setOnClickListener(view -> {
            IBAN.setText("");
            bankName.setText("");
        });

        IBAN_usdClear.setOnClickListener(view -> {
            IBAN_usd.setText("");
            bankName_usd.setText("");
        });

        // Resume path. Saved values are shown, then StepNo decides what happens. "4.4" or above
        // parses to at least 4.4d, so the fragment moves on at once. Exactly "4.3" parses to the
        // same double as 4.3d, so the flag is cleared and later visits skip this block. StepNo
        // must hold a number, because parseDouble throws on null or non-numeric text.
        if(Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")){
            showData();
            continues.setVisibility(View.VISIBLE);
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.4d){
                NavController host = Navigation.findNavController(itemView);
                host.navigate(R.id.action_UAEBankAccount_to_attachBankStatement);

            }else if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 4.3d){
                Constants.oldHashCheck = false;
            }
        }
        // showData runs again on every init, whether or not the resume path ran. Any exception it
        // throws is printed and ignored, so the listeners below are still installed.
        try{
            showData();
        }catch (Exception e){e.printStackTrace();}
        // Removing the key listener stops keyboard input into the bank name fields. They are
        // filled only by showData and by lookup replies.
        bankName.setKeyListener(null);
        bankName_usd.setKeyListener(null);
        // Every focus loss with non-empty text starts a new lookup, including when the text is
        // unchanged. The counters are reset so that the first reply completes the step.
        IBAN.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && !Utils.isEmpty(IBAN.getText().toString())) {
                apiCounter =0;
                apiCallTime=1;
                getBankDetails(IBAN.getText().toString(),"");


            }
            CommonMethods.largeLog("focus",hasFocus+" ");
        });
        IBAN_usd.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && !Utils.isEmpty(IBAN_usd.getText().toString())) {
                apiCounter =0;
                apiCallTime=1;
                getBankDetails(IBAN_usd.getText().toString(),"usd");

            }
            CommonMethods.largeLog("focus2",hasFocus+" ");
        });
        // Continue is visible only while at least one side has both a non-blank IBAN and a
        // non-blank bank name. Example: an AED IBAN typed before its lookup, with no USD data,
        // gives GONE.
        IBAN.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((bankName_usd.getText().toString().trim().length() > 0 && IBAN_usd.getText().toString().trim().length() > 0) || (bankName.getText().toString().trim().length() > 0 && IBAN.getText().toString().trim().length() > 0))
                    continues.setVisibility(View.VISIBLE);
                else
                    continues.setVisibility(View.GONE);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scans from the end for a newline, such as one from the Enter key. It deletes the
                // newline, hides the keyboard and looks up the remaining text, then returns after
                // the first one found. The delete call re-enters this watcher, which finds no
                // newline when only one was present.
                for (int i = s.length() - 1; i >= 0; i--) {
                    final char charAt = s.charAt(i);
                    if (charAt == '\n') {
                        s.delete(i, i + 1);
                        hideSoftKeyboard(getActivity());
                        apiCounter =0;
                        apiCallTime=1;
                        getBankDetails(IBAN.getText().toString(),"");
                        return;
                    }
                }
            }
        });
        // Same behaviour as the AED watcher, but applied to the USD field, with lookups tagged
        // "usd".
        IBAN_usd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((bankName_usd.getText().toString().trim().length() > 0 && IBAN_usd.getText().toString().trim().length() > 0) || (bankName.getText().toString().trim().length() > 0 && IBAN.getText().toString().trim().length() > 0))
                    continues.setVisibility(View.VISIBLE);
                else
                    continues.setVisibility(View.GONE);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = s.length() - 1; i >= 0; i--) {
                    final char charAt = s.charAt(i);
                    if (charAt == '\n') {
                        s.delete(i, i + 1);
                        hideSoftKeyboard(getActivity());
                        apiCounter =0;
                        apiCallTime=1;
                        getBankDetails(IBAN_usd.getText().toString(),"usd");
                        return;
                    }
                }

            }
        });
    }

    /**
     * Copies each saved value into its field only when the store returns non-null for that key,
     * then copies the field texts into reviewObj so the two match even where keys were absent. The
     * bank names are set before the IBANs, so the IBAN watchers see the restored bank name when
     * they recompute Continue's visibility. The USD country is read only when a USD IBAN key is
     * present.
     */
    void showData() {
        if (CommonMethods.getValueOnBoardingArray("PAY_USD_BANKNAME") != null)
            bankName_usd.setText(CommonMethods.getValueOnBoardingArray("PAY_USD_BANKNAME"));
        if (CommonMethods.getValueOnBoardingArray("PAY_USD_CITY") != null)
            city_usd.setText(CommonMethods.getValueOnBoardingArray("PAY_USD_CITY"));
        if (CommonMethods.getValueOnBoardingArray("PAY_USD_POBOX") != null)
            pobox_usd.setText(CommonMethods.getValueOnBoardingArray("PAY_USD_POBOX"));
        if (CommonMethods.getValueOnBoardingArray("PAY_USD_IBAN") != null)
            Constants.reviewObj.country_bank_usd = CommonMethods.getValueOnBoardingArray("PAY_USD_COUNTRY");
        if (CommonMethods
                .getValueOnBoardingArray("PAY_USD_IBAN") != null)
            IBAN_usd.setText(CommonMethods.getValueOnBoardingArray("PAY_USD_IBAN"));

        Constants.reviewObj.IBAN_usd = IBAN_usd.getText().toString();
        Constants.reviewObj.bankName_usd = bankName_usd.getText().toString();
        Constants.reviewObj.poBOX_usd = pobox_usd.getText().toString();
        Constants.reviewObj.city_bank_usd = city_usd.getText().toString();

        if (CommonMethods.getValueOnBoardingArray("PAY_AED_BANKNAME") != null)
            bankName.setText(CommonMethods.getValueOnBoardingArray("PAY_AED_BANKNAME"));
        if (CommonMethods.getValueOnBoardingArray("PAY_AED_CITY") != null)
            city.setText(CommonMethods.getValueOnBoardingArray("PAY_AED_CITY"));
        if (CommonMethods.getValueOnBoardingArray("PAY_AED_POBOX") != null)
            pobox.setText(CommonMethods.getValueOnBoardingArray("PAY_AED_POBOX"));
        // The AED country comes from PAY_COUNTRY, which the lookup callback sets to the localized
        // UAE name rather than to the record's COUNTRY value.
        if (CommonMethods.getValueOnBoardingArray("PAY_COUNTRY") != null)
            Constants.reviewObj.country_bank = CommonMethods.getValueOnBoardingArray("PAY_COUNTRY");
        if (CommonMethods
                .getValueOnBoardingArray("PAY_AED_IBAN") != null)
            IBAN.setText(CommonMethods.getValueOnBoardingArray("PAY_AED_IBAN"));


        Constants.reviewObj.IBAN = IBAN.getText().toString();
        Constants.reviewObj.bankName = bankName.getText().toString();
        Constants.reviewObj.poBOX = pobox.getText().toString();
        Constants.reviewObj.city_bank = city.getText().toString();

        // Shows Continue when either bank name was restored. This line never hides it.
        if(!TextUtils.isEmpty(bankName.getText().toString()) || !TextUtils.isEmpty(bankName_usd.getText().toString()))
            continues.setVisibility(View.VISIBLE);

    }


    /**
     * Returns true only when both IBAN fields are empty according to Utils.isEmpty.
     */
    boolean checkIBAN() {
        if (Utils.isEmpty(IBAN.getText().toString()) && Utils.isEmpty(IBAN_usd.getText().toString()))
            return true;

        return false;
    }

    /**
     * Builds the plaintext "session,userID,language,iban,AE," and encrypts it with RNCryptor under
     * Constants.encryptionPassword. It wraps the result in a SOAP 1.2 GetIBANInfo envelope and
     * posts it to miscfunctions.asmx. Example: language "en" and an IBAN X give
     * "<session>,<userID>,en,X,AE,". A currency of "usd" selects the USD fields, and any other
     * value, including "", selects the AED fields.
     */
    void getBankDetails(String iban,String currency) {
        RNCryptorNative rncn = new RNCryptorNative();
        // Dismisses the progress dialog before parsing, so it closes on failure too. A reply
        // without the GetIBANInfoResult tags makes the split index fail, and the catch below
        // handles that.
        OnApiResponse onApiResponse = result -> {
            dismissProgressDialog();
            try {
                //Result
                result = result.trim().split("<GetIBANInfoResult>")[1].split("</GetIBANInfoResult>")[0];
                CommonMethods.largeLog("Bank Details", rncn.decrypt(result, Constants.encryptionPassword) + " ");
                XStream xStream = new XStream(new DomDriver());
                // setupDefaultSecurity followed by the wildcard rule limits deserialization to
                // types under Login's package. XML naming any other type makes fromXML throw,
                // which lands in the catch.
                XStream.setupDefaultSecurity(xStream);
                xStream.allowTypesByWildcard(new String[]{Login.class.getPackage().getName() + ".**"});
                xStream.processAnnotations(Login.class);
                Login details = (Login) xStream.fromXML(rncn.decrypt(result, Constants.encryptionPassword));

                if(currency.equals("usd")){
                    // Only the first record is used. An empty record list throws and goes to the
                    // catch, which clears this currency's IBAN and bank name.
                    bankName_usd.setText(details.getData().getGetIBANInfoList().recordList.get(0).NAME);
                    city_usd.setText(details.getData().getGetIBANInfoList().recordList.get(0).CITY);
                    pobox_usd.setText(details.getData().getGetIBANInfoList().recordList.get(0).POBOX);
                    Constants.reviewObj.country_bank_usd = details.getData().getGetIBANInfoList().recordList.get(0).COUNTRY;

                    // A blank bank name ends the callback before reviewObj, the store and the
                    // counter change. The empty bank name field then makes Continue's check fail
                    // for this side.
                    if(Utils.isEmpty(bankName_usd.getText().toString().trim())){
                        Snackbar.make(parent, getActivity().getResources().getString(R.string.SCAN_ibannousd_msg), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // reviewObj takes the IBAN only after a successful lookup, and Continue
                    // compares the field text against this value.
                    Constants.reviewObj.IBAN_usd = IBAN_usd.getText().toString();
                    Constants.reviewObj.bankName_usd = bankName_usd.getText().toString();
                    Constants.reviewObj.poBOX_usd = pobox_usd.getText().toString();
                    Constants.reviewObj.city_bank_usd = city_usd.getText().toString();

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_IBAN",Constants.reviewObj.IBAN_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_BANKNAME",Constants.reviewObj.bankName_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_CITY",Constants.reviewObj.city_bank_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_POBOX",Constants.reviewObj.poBOX_usd);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_USD_COUNTRY",Constants.reviewObj.country_bank_usd);



                }else{
                    bankName.setText(details.getData().getGetIBANInfoList().recordList.get(0).NAME);
                    city.setText(details.getData().getGetIBANInfoList().recordList.get(0).CITY);
                    pobox.setText(details.getData().getGetIBANInfoList().recordList.get(0).POBOX);
                    Constants.reviewObj.country_bank = details.getData().getGetIBANInfoList().recordList.get(0).COUNTRY;

                    if(Utils.isEmpty(bankName.getText().toString().trim())){
                        Snackbar.make(parent,getActivity().getResources().getString(R.string.SCAN_ibannouae_msg),Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    Constants.reviewObj.IBAN = IBAN.getText().toString();
                    Constants.reviewObj.bankName = bankName.getText().toString();
                    Constants.reviewObj.poBOX = pobox.getText().toString();
                    Constants.reviewObj.city_bank = city.getText().toString();

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_IBAN",Constants.reviewObj.IBAN);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_BANKNAME",Constants.reviewObj.bankName);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_CITY",Constants.reviewObj.city_bank);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_AED_POBOX",Constants.reviewObj.poBOX);

                }
                // Every caller sets apiCounter to 0 and apiCallTime to 1 before the request. The
                // first successful response therefore brings the counter to 1 and saves the step,
                // as does a later reply to an overlapping lookup. The else branch runs only while
                // fewer replies than expected have arrived.
                apiCounter++;
                if(apiCounter >= apiCallTime ) {
                    // Stores the UAE country code, step 4.4 and the country name in the user's
                    // language. The init resume path reads StepNo and navigates straight on when
                    // it is at least 4.4.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COUNTRYCODE", "AE");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.4");
                    if (language.equals("ar")) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COUNTRY", "الإمارات العربية المتحدة");
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COUNTRY", "United Arab Emirates");
                    }
                    CommonMethods.getOnBoardingSaveState(getActivity(), parent);
                }else{
                    // Asks the handler to start another lookup. That lookup always uses the
                    // current USD IBAN text and does not reset the counters.
                    Message m = new Message();
                    m.what = -1;
                    handle.sendMessage(m);
                }
                // Setting the bank name fields does not fire the IBAN watchers, so Continue's
                // visibility is recomputed here from the new values.
                if ((bankName_usd.getText().toString().trim().length() > 0 && IBAN_usd.getText().toString().trim().length() > 0) || (bankName.getText().toString().trim().length() > 0 && IBAN.getText().toString().trim().length() > 0))
                    continues.setVisibility(View.VISIBLE);
                else
                    continues.setVisibility(View.GONE);

            } catch (Exception e) {
                // Any parse or decryption failure shows the invalid-IBAN message and clears that
                // currency's IBAN and bank name. City, PO box, reviewObj and the store keep their
                // previous values.
                e.printStackTrace();
                Snackbar.make(parent,"IBAN is not valid. Please provide the valid IBAN",Snackbar.LENGTH_SHORT).show();
                if(currency.equals("usd")){
                    bankName_usd.setText("");
                    IBAN_usd.setText("");

                }else{
                    bankName.setText("");
                    IBAN.setText("");
                }
            }


        };
        // The stored login supplies the session and user ID placed at the front of the request
        // payload.
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        StringBuilder str = new StringBuilder();
        str.append(login.getData().getSession() + ",");
        str.append(login.getData().getUserID() + ",");
        str.append(language + ",");
        str.append(iban + ",");
        str.append("AE" + ",");
        count++;
        CommonMethods.largeLog("count",""+count);
        String enr = new String(rncn.encrypt(str.toString(), Constants.encryptionPassword));
        StringBuilder env = new StringBuilder();
        env.append("<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                "    <Body>\n" +
                "        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n" +
                "            <encryptedData>"+enr+"</encryptedData>\n" +
                "        </GetIBANInfo>\n" +
                "    </Body>\n" +
                "</Envelope>");
        CommonMethods.largeLog("enr", enr);
        // When offline, an OK dialog is shown and neither the request nor the progress dialog is
        // started.
        if (CommonMethods.isOnline(getActivity())) {
            // Shows the shared progress dialog before the call, and the response callback
            // dismisses it as its first step.
            showProgressDialog();
            new CommonMethods(getActivity(), onApiResponse, parent).startCallApiService(env.toString(), "miscfunctions.asmx");
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }

    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs the fragment. What -1 starts a USD lookup with the field's current text, and 2
     * shows a generic error toast.
     */
    private final Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == -1) {
                getBankDetails(IBAN_usd.getText().toString(),"usd");
            }else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * Hides the keyboard only when the input method is accepting text, using the window token of
     * the activity's currently focused view.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
