/*
 * Collects an international bank account (holder name, SWIFT code, IBAN), asks a remote SOAP
 * service to look the account up, and stores the returned bank details in shared preferences
 * before moving to the confirm-bank-details screen. onCreateView binds the views and calls init,
 * which prefills the holder name and wires the buttons. When validateInput passes, the proceed
 * button runs getBankDetails_withCentralBank. Each lookup method builds a comma-joined payload,
 * encrypts it with RNCryptor, wraps it in a SOAP 1.2 envelope and registers a listener that
 * decrypts the reply, parses it with createLoginXStream and reads the first record. The
 * countryCode field is written when a request is built and read again in that listener when the
 * preferences are saved.
 */
package com.QUANEVEX;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import tgio.rncryptor.RNCryptorNative;

/**
 * itemView, language and the snack, progress and keyboard helpers used below are inherited through
 * dfm_frag_base, not declared here.
 */
public class frag_ipo_international_bank extends dfm_frag_base {


    /**
     * ButterKnife fills these views in onCreateView and they are null before ButterKnife.bind
     * runs, so init and the lookups must not run earlier. The holder name field is prefilled from
     * the root NIN entry in init.
     */
    @BindView(R.id.txtAccountHolderNameInternationalBank)
    EditText txtAccountHolderNameInternationalBank;
    /**
     * The characters at indexes 4 and 5 of this SWIFT code become countryCode, so validateInput
     * requires at least eight trimmed characters before any lookup.
     */
    @BindView(R.id.txInternationalSwiftcode)
    EditText txInternationalSwiftcode;
    /**
     * The IBAN is sent in the payload exactly as typed and saved as bank_iban_code without
     * trimming.
     */
    @BindView(R.id.txtIBANCodeInternationalBank)
    EditText txtIBANCodeInternationalBank;
    @BindView(R.id.btnProceedLocalbank)
    Button btnProceedLocalbank;
    @BindView(R.id.back)
    TextView back;

    /**
     * Holds the two-letter country cut from the SWIFT code when a request is built. It is reset to
     * empty first, and the reply listener reads it later to save user_bank_country, so building a
     * second request before the first reply arrives overwrites it.
     */
    String countryCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout into the inherited itemView, binds the ButterKnife fields, sets the
     * window colour to white and then runs init. init must come after bind because it sets
     * listeners and text on the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView = inflater.inflate(R.layout.frag_ipo_international_bank, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        hidekeyIfTouchedOnEmptyArea(itemView);
        return itemView;
    }

    /**
     * Builds the XStream used to read decrypted server replies. All types are denied first, then
     * only null, primitives, String, collections, maps and classes under com.QUANEVEX.dto are allowed.
     * A reply naming any other class fails in fromXML and lands in the caller's catch, which shows
     * the bank error.
     */
    private XStream createLoginXStream() {
        XStream xStream = new XStream(new DomDriver());
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Collection.class);
        xStream.allowTypeHierarchy(Map.class);
        xStream.allowTypes(new Class[]{String.class});
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        // Reads the XStream annotations declared on Login, so its aliases apply when fromXML maps
        // the decrypted reply onto it.
        xStream.processAnnotations(Login.class);
        return xStream;
    }

    /**
     * Checks the fields in a fixed order, shows the message for the first failure only and returns
     * false. It returns true only when every check passes. The blank checks use trimmed text, so a
     * field holding only spaces counts as empty. Example: the SWIFT code 'ABCDEF' trims to six
     * characters, fails the length-8 check and shows the correct-SWIFT message, and the IBAN is
     * not looked at until that check passes.
     */
    private boolean validateInput() {
        if (txtAccountHolderNameInternationalBank.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
        } else if (txInternationalSwiftcode.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.ipo_please_enter_swift_code));
        } else if (txInternationalSwiftcode.getText().toString().trim().length() < 8) {
            showSnackMessage_Long(getString(R.string.ipo_please_enter_correct_swift_code));
        } else if (txtIBANCodeInternationalBank.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
        } else if (txtIBANCodeInternationalBank.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Wires the proceed and back controls and prefills the holder name from the user's NIN list.
     * It runs once per view creation, after binding.
     */
    void init() {

        btnProceedLocalbank.setOnClickListener(view -> {
            // A lookup starts only when every field passes, so getBankDetails_withCentralBank can
            // count on a SWIFT code long enough for its substring.
            if (validateInput()) {
                getBankDetails_withCentralBank();
            }
        });

        back.setOnClickListener(view -> {
            try {
                // navigateUp goes back one destination. If the controller cannot be found, the
                // failure is printed and ignored and the user stays on this screen.
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only entries whose isRoot is "1" prefill the name. If several match, the last one
        // processed decides the final text. A null list leaves the field as it was.
        ArrayList<NIN> ninList = APP_USER_CODE.getNinList();
        if (ninList != null) {
            for (NIN nin : ninList) {
                if (nin.getIsRoot().equals("1")) {
                    txtAccountHolderNameInternationalBank.setText(nin.getAccountName().trim());


                    // Counts the characters outside the accepted set (ASCII letters, space, full
                    // stop and digits). Any such character clears the field, so the user must type
                    // the name. Example: 'AB-CD' holds one hyphen, the counter becomes 1 and the
                    // field is set to ''. 'AB CD.' counts 0 and is kept, trimmed.
                    String result = nin.getAccountName();
                    String acceptable = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ.1234567890";

                    Integer counter = 0;
                    for (int i = 0; i < result.length(); i++) {
                        try {

                            if (acceptable.contains(String.valueOf(result.charAt(i)))) {
                                // do nothing
                            } else {
                                counter++;
                            }

                        } catch (Exception exception) {
                        }
                    }

                    if (counter > 0) {
                        txtAccountHolderNameInternationalBank.setText("");
                    } else {
                        // accept accountname
                        txtAccountHolderNameInternationalBank.setText(nin.getAccountName().trim());
                    }

                }
            }
        }
    }

    /**
     * Looks the IBAN up through the GetIBANInfo operation. It sends fewer fields than
     * getBankDetails_withCentralBank and stores no central bank response. The reply listener is
     * built first and the request after it. The listener runs when the service answers and reads
     * countryCode and the form fields as they stand at that moment.
     */
    void getBankDetails() {

        try {
            // This one instance encrypts the request and, captured by the listener, decrypts the
            // reply, both times with Constants.encryptionPassword.
            RNCryptorNative rncn = new RNCryptorNative();
            OnApiResponse listener = result -> {

                // The progress dialog is dismissed before any parsing, so every outcome below, a
                // parse failure included, leaves it closed.
                dismissProgressDialog();

                try {

                    // Takes the text between the first GetIBANInfoResult open and close tags. A
                    // reply without the opening tag gives a one-element array, so [1] throws and
                    // the outer catch shows the bank error message.
                    String encBankResult = result.trim().split("<GetIBANInfoResult>")[1].split("</GetIBANInfoResult>")[0];
                    XStream xStream = createLoginXStream();
                    // A fresh restricted XStream maps the decrypted XML onto Login. A disallowed
                    // class or malformed text throws into the outer catch.
                    Login loginResponse = (Login) xStream.fromXML(rncn.decrypt(encBankResult, Constants.encryptionPassword));


                    // Record 0 is read before any size check, so an empty list throws here and
                    // ends in the outer catch's bank error message. When the flag trims to "1",
                    // the user is asked for a code named by IFSCCODELABEL. Otherwise the details
                    // are saved with route code "NA".
                    if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).IFSCCODEVALIDATE.trim().equals("1")) {


                        final String fedCodeLabal = loginResponse.getData().getGetIBANInfoList().recordList.get(0).IFSCCODELABEL;


                        // get route code from the user

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(getString(R.string.app_name));
                        builder.setMessage(getString(R.string.ipo_please_provide_route_code) + " '" + fedCodeLabal + "'");

                        // Set up the input
                        final EditText input = new EditText(getContext());
                        // Specify the type of input expected;
                        input.setInputType(InputType.TYPE_CLASS_TEXT);

                        // Set up the input
                        FrameLayout container = new FrameLayout(getContext());
                        // The FrameLayout wrapper carries the input's left margin of
                        // regular_padding inside the dialog.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.regular_padding);
                        ;
                        input.setLayoutParams(params);
                        container.addView(input);

                        builder.setView(container);

                        // Set up the buttons
                        builder.setPositiveButton(getString(R.string.ipo_button2), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                // Runs on the positive button, using the loginResponse and
                                // fedCodeLabal captured from the reply. An AlertDialog button
                                // closes the dialog after its handler runs, so a blank code only
                                // shows the snack, and the user must press proceed again, which
                                // sends a new request.
                                String routeCode = input.getText().toString();

                                if (routeCode.trim().equals("")) {
                                    showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " " + fedCodeLabal);
                                } else {


                                    try {

                                        // Saving needs at least one record and a non-blank NAME.
                                        // If either is missing, the bank error is shown and
                                        // nothing is stored.
                                        if (loginResponse.getData().getGetIBANInfoList().recordList.size() > 0) {

                                            // A missing ValidatedByCentralBank is treated as "0",
                                            // so the equals call below never runs on null.
                                            if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                                loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                                            }


                                            if (!loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {

                                                // Picks where the holder name comes from. "0" keeps
                                                // what the user typed. Any other value prefers the
                                                // server's AccountHolderName and falls back to the
                                                // typed name when that is blank. Example: flag "1"
                                                // with AccountHolderName '  ' stores the field text.
                                                if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank.equals("0")) {

                                                    CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                                } else {
                                                    if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.trim().equals("")) {
                                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                                    } else {
                                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
                                                    }
                                                }

                                                // The account is stored as not local
                                                // (bank_is_local_bank "0"). The IBAN is taken from
                                                // the form, while the bank name and SWIFT code come
                                                // from the returned record rather than the form.
                                                CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "0");
                                                CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", txtIBANCodeInternationalBank.getText().toString());
                                                CommonMethods.saveSharedPreference(getContext(), "bank_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME);
                                                CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", loginResponse.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
                                                // The address is ADDRESS1, CITY and COUNTRY joined
                                                // by ', ', for example '1 Main St, Lyon, FR'.
                                                CommonMethods.saveSharedPreference(getContext(), "bank_address", loginResponse.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);


                                                CommonMethods.saveSharedPreference(getContext(), "bank_route_code", routeCode);


                                                // countryCode is the value set when this request was
                                                // built. It is not read again from the SWIFT field.
                                                CommonMethods.saveSharedPreference(getContext(), "user_bank_country", countryCode);


                                                // Navigation comes only after every save call above,
                                                // so the confirm screen opens with the full set of
                                                // keys written.
                                                Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_international_bank_to_frag_ipo_confirm_your_bank_details);
                                            } else {
                                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                            }
                                        } else {
                                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                        }

                                    } catch (Exception e1) {
                                        // A null field in the record, such as NAME or
                                        // AccountHolderName, throws here and shows the bank error.
                                        // Keys saved before the failure stay saved.
                                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                        e1.printStackTrace();
                                    }


                                }
                            }
                        });
                        builder.setNegativeButton(getString(R.string.SCAN_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the dialog without saving anything, and the user
                                // stays on the form.
                                dialog.cancel();
                            }
                        });

                        builder.show();


                    } else {


                        try {

                            // Uses the same save rules as the route-code branch, but runs at once
                            // with no dialog and fixes bank_route_code to "NA".
                            if (loginResponse.getData().getGetIBANInfoList().recordList.size() > 0) {

                                if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                    loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                                }


                                if (!loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {

                                    if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank.equals("0")) {

                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                    } else {
                                        if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.trim().equals("")) {
                                            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                        } else {
                                            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
                                        }
                                    }
                                    CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "0");
                                    CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", txtIBANCodeInternationalBank.getText().toString());
                                    CommonMethods.saveSharedPreference(getContext(), "bank_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME);
                                    CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", loginResponse.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
                                    CommonMethods.saveSharedPreference(getContext(), "bank_address", loginResponse.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);


                                    CommonMethods.saveSharedPreference(getContext(), "bank_route_code", "NA");


                                    CommonMethods.saveSharedPreference(getContext(), "user_bank_country", countryCode);


                                    Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_international_bank_to_frag_ipo_confirm_your_bank_details);
                                } else {
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                }
                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                            }

                        } catch (Exception e1) {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                            e1.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                    e.printStackTrace();
                }


            };


            // The session and user ID for the payload come from the object stored under "login".
            Login usr = CommonMethods.retrieveObject(getActivity(), "login", new Login());

            // countryCode is reset first, so a failed cut leaves it empty. substring(4, 6) takes
            // the fifth and sixth characters: 'ABCDFRPP' gives 'FR'. Text shorter than six
            // characters throws, which clears the field, shows a short bank error and returns
            // before any request is sent.
            countryCode = "";
            try {
                countryCode = txInternationalSwiftcode.getText().toString().substring(4, 6);
            } catch (Exception e) {
                txInternationalSwiftcode.setText("");
                e.printStackTrace();
                Snackbar.make(itemView, getActivity().getResources().getString(R.string.SCAN_ERROR_BANK), Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Joins six positional values with commas in this order: session, user ID, language,
            // IBAN, country, SWIFT. Nothing is escaped, so this order alone fixes each value's
            // position.
            String dataToEnc = usr.getData().getSession() + "," + usr.getData().getUserID() + "," + language + "," + txtIBANCodeInternationalBank.getText().toString() + "," + countryCode + "," + txInternationalSwiftcode.getText().toString();

            // encrypt returns bytes, which become a String in the platform default charset before
            // being placed in the envelope.
            String encryptedData = new String(rncn.encrypt(dataToEnc, Constants.encryptionPassword));
            // This SOAP 1.2 envelope calls GetIBANInfo with the ciphertext as its only argument.
            // The listener needs a GetIBANInfoResult element in the reply.
            String xmlToPost = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" +
                    encryptedData + "</encryptedData>\n" +
                    "        </GetIBANInfo>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            CommonMethods.largeLog("enr", encryptedData);

            // Without a connection, only a dialog is shown and no progress dialog opens, so
            // nothing needs dismissing. When online, the progress dialog opens before the call and
            // the listener closes it.
            if (CommonMethods.isOnline(getActivity()))
            {
                showProgressDialog();
                CommonMethods job = new CommonMethods(getActivity(), listener, itemView);
                // Posts the envelope to the miscfunctions.asmx service and hands the listener
                // above to CommonMethods for the reply.
                job.startCallApiService(xmlToPost, "miscfunctions.asmx");
            }
            else
            {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            // Failures while building the request are printed, and the progress dialog is
            // dismissed in case it was already shown.
            e.printStackTrace();
            dismissProgressDialog();
        }


    }

    /**
     * This is the lookup the proceed button uses. It calls GetIBANInfo_WithCentralBank with a
     * longer payload that adds the user's email and app and device details, and on reply it also
     * stores the record's CBFullResponse. Its route-code and save rules match getBankDetails.
     */
    void getBankDetails_withCentralBank() {


        try {
            RNCryptorNative rncn = new RNCryptorNative();
            OnApiResponse listener = result -> {

                dismissProgressDialog();

                try {

                    // Makes the same cut as getBankDetails, but on the
                    // GetIBANInfo_WithCentralBankResult tags, so a reply missing them ends in the
                    // bank error message.
                    String encBankResult = result.trim().split("<GetIBANInfo_WithCentralBankResult>")[1].split("</GetIBANInfo_WithCentralBankResult>")[0];
                    XStream xStream = createLoginXStream();
                    Login loginResponse = (Login) xStream.fromXML(rncn.decrypt(encBankResult, Constants.encryptionPassword));


                    // All handling sits inside this size check. An empty record list stores
                    // nothing, opens no dialog and shows no message, leaving the user on the form
                    // with the progress dialog closed.
                    if (loginResponse.getData().getGetIBANInfoList().recordList.size() > 0) {

                        try {
                            // CBResponse is saved as soon as a record exists, before the
                            // route-code decision and the NAME check, so it stays stored even if
                            // saving later fails or the dialog is cancelled. Errors here are
                            // swallowed so they never block the steps below.
                            CommonMethods.saveSharedPreference(getContext(), "CBResponse", loginResponse.getData().getGetIBANInfoList().recordList.get(0).CBFullResponse);
                        } catch (Exception exception) {
                        }


                        // Branches as in getBankDetails: a flag that trims to "1" asks for the
                        // route code, and anything else saves with "NA". A null flag throws into
                        // the outer catch.
                        if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).IFSCCODEVALIDATE.trim().equals("1")) {

                            final String fedCodeLabal = loginResponse.getData().getGetIBANInfoList().recordList.get(0).IFSCCODELABEL;


                            // get route code from the user

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(getString(R.string.app_name));
                            builder.setMessage(getString(R.string.ipo_please_provide_route_code) + " '" + fedCodeLabal + "'");

                            // Set up the input
                            final EditText input = new EditText(getContext());
                            // Specify the type of input expected;
                            input.setInputType(InputType.TYPE_CLASS_TEXT);

                            // Set up the input
                            FrameLayout container = new FrameLayout(getContext());
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.regular_padding);
                            ;
                            input.setLayoutParams(params);
                            container.addView(input);

                            builder.setView(container);

                            // Set up the buttons
                            builder.setPositiveButton(getString(R.string.ipo_button2), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    // Blank input shows the please-enter text followed by the
                                    // label. Non-blank input goes through the save steps.
                                    String routeCode = input.getText().toString();

                                    if (routeCode.trim().equals("")) {
                                        showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " " + fedCodeLabal);
                                    } else {


                                        try {

                                            // Saves with the typed route code. The holder-name
                                            // choice, the stored keys and the navigation follow
                                            // the same rules as in getBankDetails.
                                            if (loginResponse.getData().getGetIBANInfoList().recordList.size() > 0) {

                                                if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                                    loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                                                }


                                                if (!loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {

                                                    if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank.equals("0")) {

                                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                                    } else {
                                                        if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.trim().equals("")) {
                                                            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                                        } else {
                                                            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
                                                        }
                                                    }

                                                    CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "0");
                                                    CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", txtIBANCodeInternationalBank.getText().toString());
                                                    CommonMethods.saveSharedPreference(getContext(), "bank_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME);
                                                    CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", loginResponse.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
                                                    CommonMethods.saveSharedPreference(getContext(), "bank_address", loginResponse.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);


                                                    // The code is stored exactly as entered, spaces
                                                    // included, because only the blank test trimmed it.
                                                    CommonMethods.saveSharedPreference(getContext(), "bank_route_code", routeCode);


                                                    CommonMethods.saveSharedPreference(getContext(), "user_bank_country", countryCode);


                                                    Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_international_bank_to_frag_ipo_confirm_your_bank_details);
                                                } else {
                                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                                }
                                            } else {
                                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                            }

                                        } catch (Exception e1) {
                                            // A null record field lands here with the bank error,
                                            // and the keys written before it remain stored.
                                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                            e1.printStackTrace();
                                        }


                                    }
                                }
                            });
                            builder.setNegativeButton(getString(R.string.SCAN_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            builder.show();


                        } else {


                            try {

                                // The route code is not requested here. The same save rules apply,
                                // with bank_route_code fixed to "NA".
                                if (loginResponse.getData().getGetIBANInfoList().recordList.size() > 0) {

                                    if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                        loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                                    }


                                    if (!loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {

                                        // Example: flag "0" stores the typed holder name even when
                                        // the server's AccountHolderName is filled.
                                        if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank.equals("0")) {

                                            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                        } else {
                                            if (loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.trim().equals("")) {
                                                CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameInternationalBank.getText().toString());
                                            } else {
                                                CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
                                            }
                                        }
                                        CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "0");
                                        CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", txtIBANCodeInternationalBank.getText().toString());
                                        CommonMethods.saveSharedPreference(getContext(), "bank_name", loginResponse.getData().getGetIBANInfoList().recordList.get(0).NAME);
                                        CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", loginResponse.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
                                        CommonMethods.saveSharedPreference(getContext(), "bank_address", loginResponse.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + loginResponse.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);


                                        CommonMethods.saveSharedPreference(getContext(), "bank_route_code", "NA");


                                        CommonMethods.saveSharedPreference(getContext(), "user_bank_country", countryCode);


                                        Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_international_bank_to_frag_ipo_confirm_your_bank_details);
                                    } else {
                                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                    }
                                } else {
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                }

                            } catch (Exception e1) {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                e1.printStackTrace();
                            }


                        }
                    }

                } catch (Exception e) {

                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));

                    e.printStackTrace();
                }


            };


            // The payload needs the session and user ID from the stored login and, a few lines on,
            // the email of the first user account entry.
            Login usr = CommonMethods.retrieveObject(getActivity(), "login", new Login());

            countryCode = "";
            try {
                // Extracts the country the same way as getBankDetails. The proceed path has
                // already ensured at least eight trimmed characters.
                countryCode = txInternationalSwiftcode.getText().toString().substring(4, 6);
            } catch (Exception e) {
                txInternationalSwiftcode.setText("");
                e.printStackTrace();
                Snackbar.make(itemView, getActivity().getResources().getString(R.string.SCAN_ERROR_BANK), Snackbar.LENGTH_SHORT).show();
                return;
            }


            // The version info is one '#'-separated string, read as app version, device ID, OS and
            // model. Fewer than four parts makes a split index throw into the outer catch.
            // Example: 'v#d#o#m' gives appVersion 'v', deviceId 'd', ReqOs 'o' and ReqModel 'm'.
            String version = CommonMethods.GetVersionAndDeviceInfo(getActivity());
            String appVersion = version.split("#")[0];
            String deviceId = version.split("#")[1];
            String ReqOs = version.split("#")[2];
            String ReqModel = version.split("#")[3];


            String dataToEnc = "";

            // Builds fourteen comma-terminated values, ending in a trailing comma: session, user
            // ID, email, language, app version, OS, device ID, model, IBAN, country, SWIFT, empty,
            // "0", empty. OS is placed before the device ID here, the reverse of their order in
            // the version string.
            dataToEnc = dataToEnc + usr.getData().getSession() + ",";
            dataToEnc = dataToEnc + usr.getData().getUserID() + ",";


            // Only the first entry of getUserAccountInfo supplies the email.
            dataToEnc = dataToEnc + APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail() + ",";
            dataToEnc = dataToEnc + language + ",";
            dataToEnc = dataToEnc + appVersion + ",";
            dataToEnc = dataToEnc + ReqOs + ",";
            dataToEnc = dataToEnc + deviceId + ",";
            dataToEnc = dataToEnc + ReqModel + ",";

            dataToEnc = dataToEnc + txtIBANCodeInternationalBank.getText().toString() + ","; // iban code
            dataToEnc = dataToEnc + countryCode + ","; // country code
            dataToEnc = dataToEnc + txInternationalSwiftcode.getText().toString() + ","; // swift code
            dataToEnc = dataToEnc + "" + ",";
            dataToEnc = dataToEnc + "" + "0" + ",";
            dataToEnc = dataToEnc + "" + ",";


            // Uses the same encryption and default-charset conversion as getBankDetails.
            String encryptedData = new String(rncn.encrypt(dataToEnc, Constants.encryptionPassword));
            // This envelope calls GetIBANInfo_WithCentralBank, and its reply must contain the
            // matching Result element that the listener cuts out.
            String xmlToPost = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" +
                    encryptedData + "</encryptedData>\n" +
                    "        </GetIBANInfo_WithCentralBank>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            CommonMethods.largeLog("enr", encryptedData);

            // An offline user gets a dialog and no request. When online, the progress dialog opens
            // before the call and the listener dismisses it before anything else.
            if (CommonMethods.isOnline(getActivity()))
            {
                showProgressDialog();
                CommonMethods job = new CommonMethods(getActivity(), listener, itemView);
                job.startCallApiService(xmlToPost, "miscfunctions.asmx");
            }
            else
            {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            // Failures while building the request, such as a short version string, are printed and
            // any open progress dialog is dismissed. The user sees no message.
            e.printStackTrace();
            dismissProgressDialog();
        }


    }


}
