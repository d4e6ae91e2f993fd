/*
 * Collects a user's foreign bank account details (SWIFT, IBAN, bank name, city, an optional
 * routing code and an optional correspondent IBAN/SWIFT pair) and checks them against a remote
 * IBAN lookup before moving on to the bank-statement step. onCreateView inflates the layout into
 * itemView, and onViewCreated then calls init, which binds the annotated views and wires every
 * listener. Losing focus on, or pressing Enter in, the IBAN or SWIFT field runs getBankDetails,
 * which sends an encrypted SOAP request and fills bank name, city and the routing field from the
 * decrypted XML reply. The continue button validates the form, copies the values into
 * Constants.reviewObj and the onboarding keys, and then navigates. On entry, init either restores
 * saved values through showData or jumps straight to the next step.
 */
package com.QUANEVEX.revamp.scan;

import ae.belvatro.libraryuaepass.network.Utils;

import android.app.Activity;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.Locale;
import java.util.Timer;

import tgio.rncryptor.RNCryptorNative;

public class BankAccount extends Fragment {
    @BindView(R.id.ibanClear)
    ImageView ibanClear;
    @BindView(R.id.swiftClear)
    ImageView swiftClear;
    private Timer timer;
    /**
     * Root view from onCreateView; init looks up the unbound views in it and, on the restore path,
     * navigates from it.
     */
    View itemView;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.country)
    EditText country;
    @BindView(R.id.swiftCode)
    EditText swiftCode;
    @BindView(R.id.IBAN)
    EditText IBAN;
    @BindView(R.id.bankName)
    EditText bankName;
    @BindView(R.id.currency)
    EditText currency;
    @BindView(R.id.city)
    EditText city;
    /**
     * Country names split from one comma-separated list picked by language; index 0 is the initial
     * country text and the whole array feeds the selection dialog.
     */
    String[] contries;
    @BindView(R.id.corres_iban)
    EditText corres_iban;
    @BindView(R.id.corres_swiftCode)
    EditText corres_swiftCode;
    @BindView(R.id.extra_layout)
    LinearLayout extra_layout;
    @BindView(R.id.extra_label)
    TextView extra_label;
    @BindView(R.id.extra_value)
    EditText extra_value;
    LinearLayout parent;
    Toolbar toolbar;
    /**
     * Locale language code read in init; it picks the Arabic or English country list and is sent
     * as the third field of the lookup request.
     */
    String language;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment returns the view and the container attaches
        // it itself.
        itemView = inflater.inflate(R.layout.bank_account_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Must run after onCreateView has set itemView, because every lookup here reads from it.
     */
    public void init(){
        TextView btLogin = itemView.findViewById(R.id.back);
        btLogin.setOnClickListener(v ->Navigation.findNavController(v).navigateUp());
        // Binding has to precede the first use of any @BindView field below; the back button is
        // looked up by findViewById, so it works before this call.
        ButterKnife.bind(this, itemView);
        // setFilters replaces the whole filter array, so these three fields carry only the
        // upper-casing filter.
        swiftCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        IBAN.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        corres_iban.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);
        // Only the exact code "ar" selects the Arabic list; every other language gets the English
        // one.
        if (language.equals("ar")){
            contries = (CommonMethods.CountryAR).split(",");
        }
        else{
            contries = (CommonMethods.CountryEN).split(",");
       }

        // Checks run in a fixed order (connection, SWIFT, IBAN, bank name, routing value if shown,
        // correspondent pair), and the first failure shows a snackbar and stops without saving
        // anything.
        continues.setOnClickListener(v->{
           if(!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet), BaseTransientBottomBar.LENGTH_SHORT).show();
                return;
            }
            if(Utils.isEmpty(swiftCode.getText().toString())){
                Snackbar.make(parent,  getActivity().getResources().getString(
                        R.string.MW_PortfolioMsg), BaseTransientBottomBar.LENGTH_SHORT).show();

                return;
            }
            else if(Utils.isEmpty(IBAN.getText().toString())){
                Snackbar.make(parent,  getActivity().getResources().getString(
                        R.string.MW_PortfolioMsg), BaseTransientBottomBar.LENGTH_SHORT).show();

                return;
            }
            else if(Utils.isEmpty(bankName.getText().toString())){
                Snackbar.make(parent,  getActivity().getResources().getString(
                        R.string.MW_PortfolioMsg), BaseTransientBottomBar.LENGTH_SHORT).show();

                return;
            }

            else if((extra_layout.getVisibility()==View.VISIBLE) && Utils.isEmpty(extra_value.getText().toString())){
                Snackbar.make(parent,  getActivity().getResources().getString(
                        R.string.MW_PortfolioMsg), BaseTransientBottomBar.LENGTH_SHORT).show();

                return;
            }
            // corresponding IBAN and SWIFT must be either both filled or both empty
            else if(!( (Utils.isEmpty(corres_iban.getText().toString()) && Utils.isEmpty((corres_swiftCode.getText().toString()) )) || (!Utils.isEmpty(corres_iban.getText().toString()) && !Utils.isEmpty((corres_swiftCode.getText().toString()) )))) {
                Snackbar.make(parent,  getActivity().getResources().getString(
                        R.string.scan_enter_corresponding), BaseTransientBottomBar.LENGTH_SHORT).show();

                return;
            }

            // reviewObj and the PAY_ keys receive the same values, and showData reads those keys
            // back on a later visit.
            Constants.reviewObj.swiftCode = swiftCode.getText().toString();
            Constants.reviewObj.IBAN = IBAN.getText().toString();
            Constants.reviewObj.bankName = bankName.getText().toString();
            Constants.reviewObj.city_bank = city.getText().toString();
            Constants.reviewObj.swiftCode_corresponding = corres_swiftCode.getText().toString();
            Constants.reviewObj.IBAN_corresponding = corres_iban.getText().toString();
            // init's restore path compares this step number with 4.4 to decide whether to skip
            // ahead.
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.4");
            // When the routing row is hidden, empty strings are stored instead of whatever text
            // the hidden fields still hold.
            CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_ROUTECODE", extra_layout.getVisibility()==View.VISIBLE ? extra_value.getText().toString() : "");
            CommonMethods.addObjectsOnBoardingArray(getActivity(),"PAY_ROUTELABEL", extra_layout.getVisibility()==View.VISIBLE ? extra_label.getText().toString() : "");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_IBAN", Constants.reviewObj.IBAN);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_BANKNAME", Constants.reviewObj.bankName);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_CITY", Constants.reviewObj.city_bank);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_SWIFT", Constants.reviewObj.swiftCode);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_IBAN", Constants.reviewObj.IBAN_corresponding);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_SWIFT", Constants.reviewObj.swiftCode_corresponding);
            // Called after the PAY_FRN and PAY_COR keys are set but before the USD and AED keys
            // below are blanked.
            CommonMethods.getOnBoardingSaveState(getActivity(),parent);

                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_COUNTRY", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_CITY", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_POBOX", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_IBAN", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_BANKNAME", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_IBAN", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_BANKNAME", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_CITY", "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_POBOX", "");
            Navigation.findNavController(v).navigate(R.id.action_bankAccount_to_attachBankStatement);
        });
        // Without a key listener the field cannot be typed into, so the country changes only
        // through the list dialog.
        country.setKeyListener(null);

        country.setText(contries[0]);
        country.setOnClickListener(v->{
            // Index of the current text in the list, handed to the dialog together with the list.
            int pos = CommonMethods.getStringPosition(contries, country.getText().toString());
            CommonMethods.showListDialog(getActivity(), contries, new OnDialogItemClickListener() {
                @Override
                public void onDialogItem(String selectedVal) {
                    country.setText(selectedVal);
                }
            }, pos);
        });


        ibanClear.setOnClickListener(view -> IBAN.setText(""));
        swiftClear.setOnClickListener(view -> swiftCode.setText(""));

        // Lookup needs characters 5 and 6 of the SWIFT code, so leaving the IBAN field triggers it
        // only when SWIFT is not empty.
        IBAN.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if(!Utils.isEmpty(swiftCode.getText().toString()))
                    getBankDetails(IBAN.getText().toString());
            }
        });
        // Leaving the SWIFT field triggers the lookup only when an IBAN is present, which is
        // passed as the argument.
        swiftCode.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if(!Utils.isEmpty(IBAN.getText().toString()))
                    getBankDetails(IBAN.getText().toString());
            }
        });



       IBAN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scans from the end for a newline (such as one inserted by Enter), removes it,
                // hides the keyboard and runs one lookup; the delete fires this watcher again, so
                // any further newline is removed on the next pass.
                for(int i = s.length()-1; i >= 0; i--){
                    if (s.charAt(i) == '\n') {
                        s.delete(i,i+1);
                        hideSoftKeyboard(getActivity());
                        getBankDetails(IBAN.getText().toString());
                        break;
                    }
                }
            }
        });

       swiftCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same newline handling as the IBAN watcher, but the lookup runs only when the
                // IBAN is not empty.
                for(int i = s.length()-1; i >= 0; i--){
                    if (s.charAt(i) == '\n') {
                        s.delete(i,i+1);
                        hideSoftKeyboard(getActivity());
                        if(!Utils.isEmpty(IBAN.getText().toString())) {
                            getBankDetails(IBAN.getText().toString());
                        }
                        break;
                        }
                }
            }
        });

       // With oldHashCheck set and RetrieveFromLocal equal to "yes", saved data is shown first;
       // for example, StepNo "4.5" parses to 4.5 >= 4.4 and navigates on, while exactly 4.3 clears
       // the flag so later entries take the else branch.
       if(Constants.oldHashCheck){
           if(CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")){
               showData();
               if(Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"))>=4.4){
                   Navigation.findNavController(itemView).navigate(R.id.action_bankAccount_to_attachBankStatement);

               }
               else if(Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"))==4.3){
                   Constants.oldHashCheck=false;
               }
           }
       }
       else{
           showData();
       }
    }

    /**
     * Each field is overwritten only when its key returns non-null; otherwise the field keeps its
     * current text, which is still copied into reviewObj below.
     */
    void showData(){
        if(CommonMethods.getValueOnBoardingArray("PAY_FRN_IBAN")!=null)
            IBAN.setText(CommonMethods.getValueOnBoardingArray("PAY_FRN_IBAN"));
        if(CommonMethods.getValueOnBoardingArray("PAY_FRN_BANKNAME")!=null)
            bankName.setText(CommonMethods.getValueOnBoardingArray("PAY_FRN_BANKNAME"));
        if(CommonMethods.getValueOnBoardingArray("PAY_FRN_CITY")!=null)
            city.setText(CommonMethods.getValueOnBoardingArray("PAY_FRN_CITY"));
        if(CommonMethods.getValueOnBoardingArray("PAY_FRN_SWIFT")!=null)
            swiftCode.setText(CommonMethods.getValueOnBoardingArray("PAY_FRN_SWIFT"));
        if(CommonMethods.getValueOnBoardingArray("PAY_COR_IBAN")!=null)
            corres_iban.setText(CommonMethods.getValueOnBoardingArray("PAY_COR_IBAN"));
        if(CommonMethods.getValueOnBoardingArray("PAY_COR_SWIFT")!=null)
            corres_swiftCode.setText(CommonMethods.getValueOnBoardingArray("PAY_COR_SWIFT"));

        Constants.reviewObj.IBAN=IBAN.getText().toString();
        Constants.reviewObj.bankName=bankName.getText().toString();
        Constants.reviewObj.city_bank=city.getText().toString();
        Constants.reviewObj.swiftCode=swiftCode.getText().toString();
        Constants.reviewObj.swiftCode_corresponding=corres_swiftCode.getText().toString();
        Constants.reviewObj.IBAN_corresponding=corres_iban.getText().toString();

        // The continue button is only ever made visible here; an empty bank name leaves its
        // visibility unchanged.
        if(!TextUtils.isEmpty(bankName.getText().toString()))
        {
            continues.setVisibility(View.VISIBLE);
        }

        CommonMethods.largeLog("PAY_ROUTECODE", CommonMethods.getValueOnBoardingArray("PAY_ROUTECODE") + " ");

        // The label check below runs after this one and sets visibility again, so a non-blank code
        // with a blank label ends with the row hidden.
        if (CommonMethods.getValueOnBoardingArray("PAY_ROUTECODE")!=null){
            if (CommonMethods.getValueOnBoardingArray("PAY_ROUTECODE").trim().equals("")) {
                extra_layout.setVisibility(View.GONE);
            } else {
                extra_layout.setVisibility(View.VISIBLE);
            }
            extra_value.setText(CommonMethods.getValueOnBoardingArray("PAY_ROUTECODE"));

        }

        if (CommonMethods.getValueOnBoardingArray("PAY_ROUTELABEL")!=null){
            if (CommonMethods.getValueOnBoardingArray("PAY_ROUTELABEL").trim().equals("")) {
                extra_layout.setVisibility(View.GONE);
            } else {
                extra_layout.setVisibility(View.VISIBLE);
            }

            extra_label.setText(CommonMethods.getValueOnBoardingArray("PAY_ROUTELABEL"));
        }



    }

    public String getCountryFromCode(){
        return "";
    }

    /**
     * Builds the response handler first and then sends the request; bank name, city, the routing
     * row and reviewObj change only when the reply arrives.
     */
    void getBankDetails(String iban){
        try {
            RNCryptorNative rncn = new RNCryptorNative();
            OnApiResponse listener = response -> {
                // Dismissed before parsing, so the dialog goes away on both success and error
                // replies.
                dismissProgressDialog();
                try {
                    // Keeps only the text between the GetIBANInfoResult tags; a missing tag throws
                    // here and lands in the outer catch, which clears SWIFT and IBAN.
                    response = response.trim().split("<GetIBANInfoResult>")[1].split("</GetIBANInfoResult>")[0];
                    // The payload is decrypted once for this log and again below for parsing.
                    CommonMethods.largeLog("Bank Details", rncn.decrypt(response, Constants.encryptionPassword) + " ");
                    Login userObj;
                    XStream xstream = new XStream(new DomDriver());
                    // Default security with a wildcard limited to com.QUANEVEX types restricts which
                    // classes the decrypted XML may create.
                    XStream.setupDefaultSecurity(xstream);
                    xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
                    xstream.processAnnotations(Login.class);
                    userObj = (Login)(xstream.fromXML(rncn.decrypt(response, Constants.encryptionPassword)));

                    // Only the first record is read; a flag of "1" shows the routing row, and a
                    // limit of "11" becomes LengthFilter(11), which replaces the field's filters,
                    // while a non-numeric limit falls to the outer catch.
                    if(userObj.getData().getGetIBANInfoList().recordList.get(0).IFSCCODEVALIDATE.trim().equals("1")){
                        extra_layout.setVisibility(View.VISIBLE);
                        extra_label.setText(userObj.getData().getGetIBANInfoList().recordList.get(0).IFSCCODELABEL);
                        extra_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(userObj.getData().getGetIBANInfoList().recordList.get(0).IFSCCODECHARLIMIT))});
                    }
                    else{
                        extra_layout.setVisibility(View.GONE);
                    }

                    // A failure reading the record's country is logged and ignored; on success the
                    // value is overwritten below when a bank name came back.
                    try {
                        Constants.reviewObj.country_bank = userObj.getData().getGetIBANInfoList().recordList.get(0).COUNTRY;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bankName.setText(userObj.getData().getGetIBANInfoList().recordList.get(0).NAME);
                    city.setText(userObj.getData().getGetIBANInfoList().recordList.get(0).CITY );
                    Constants.reviewObj.poBOX = userObj.getData().getGetIBANInfoList().recordList.get(0).POBOX;
                    // A blank bank name counts as a failed lookup, so both inputs are cleared and
                    // the error is shown.
                    if (Utils.isEmpty(bankName.getText().toString().trim())) {
                     swiftCode.setText("");
                        IBAN.setText("");
                        Snackbar.make(parent,  getActivity().getResources().getString(
                                           R.string.SCAN_ERROR_BANK), BaseTransientBottomBar.LENGTH_SHORT).show();
                        return;

                    }else {

                        try {
                            // characters 5-6 of a SWIFT code are the bank's country code
                            Locale loc = new Locale("", swiftCode.getText().toString().substring(4, 6));
                            Constants.reviewObj.country_bank = loc.getDisplayCountry();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Snackbar.make(parent,  getActivity().getResources().getString(
                              R.string.SCAN_ERROR_BANK), BaseTransientBottomBar.LENGTH_SHORT).show();
                            swiftCode.setText("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swiftCode.setText("");
                    IBAN.setText("");
                    Snackbar.make(parent,  getActivity().getResources().getString(
                            R.string.SCAN_ERROR_BANK), BaseTransientBottomBar.LENGTH_SHORT).show();
                    return;
                }

            };

            // Source of the session and user ID placed at the start of the plaintext.
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String swift_code ="";
            try {
                 // A SWIFT code shorter than 6 characters throws here, and the method returns
                 // before any request is built or the progress dialog is shown.
                 swift_code = "" + swiftCode.getText().toString().substring(4, 6);
            }
            catch (Exception e){
                swiftCode.setText("");
                e.printStackTrace();
                Snackbar.make(parent,  getActivity().getResources().getString(
                       R.string.SCAN_ERROR_BANK), BaseTransientBottomBar.LENGTH_SHORT).show();
                return;


            }
            // Six fields joined by commas in this order: session, user ID, language, IBAN, the
            // two-letter country part of SWIFT, and the full SWIFT.
            String plainData =  login.getData().getSession() + "," + login.getData().getUserID() + "," + language + "," + IBAN.getText().toString() + "," + swift_code + "," + swiftCode.getText().toString();
            byte[] enr = rncn.encrypt(plainData, Constants.encryptionPassword);
           // The encrypted bytes become a String using the platform default charset before being
           // placed in the envelope.
           String enc =  new String(enr);

            String xmlReq = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>"+enc+"</encryptedData>\n" +
                    "        </GetIBANInfo>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            CommonMethods.largeLog("enr", enc );

            // When offline, an OK dialog is shown instead, and the progress dialog is never
            // opened.
            if (CommonMethods.isOnline(getActivity())) {
                showProgressDialog();
                new CommonMethods(getActivity(), listener, parent).startCallApiService(xmlReq, "miscfunctions.asmx");
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }



        }catch (Exception e){
            // Any failure while building or sending the request is logged, and the progress dialog
            // is dismissed in case it was already shown.
            e.printStackTrace();
            dismissProgressDialog();
        }

    }





    /**
     * Both dialog helpers go through ProgressDialog.getInstance() rather than holding a dialog in
     * a field.
     */
    protected void showProgressDialog() {
        ProgressDialog progressDialog = ProgressDialog.getInstance();
        progressDialog.displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog progressDialog = ProgressDialog.getInstance();
        progressDialog.dismissProgressDialog();
    }




    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

        // hide only while the keyboard is taking input
        if (inputMethodManager.isAcceptingText()){
            // Uses the window token of the activity's focused view to identify which window's
            // keyboard to hide.
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
            );


        }
    }
}
