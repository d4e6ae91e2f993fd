/*
 * Lets the user type a local IBAN, looks the bank up on the server, stores the returned bank
 * details in shared preferences and then opens the bank confirmation screen. onCreateView inflates
 * and binds the views, and init() then wires the buttons, prefills the holder name from the root
 * NIN entry and adds a watcher that cleans the IBAN text. Proceed runs validatedata() and, if it
 * passes, getBankDetails_WithCentralBank(), which builds a comma-separated line, encrypts it,
 * wraps it in a SOAP envelope and sends it with a callback. The callback decrypts the reply and
 * parses it with the restricted XStream. It then navigates directly, or first asks for an account
 * holder name in a dialog when the server returned none.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import tgio.rncryptor.RNCryptorNative;

/**
 * itemView, APP_USER_CODE, language and the progress dialog and snack message helpers are not
 * declared here, so they come from dfm_frag_base or one of its ancestors.
 */
public class frag_ipo_local_bank extends dfm_frag_base {

    /**
     * These fields are assigned by frag_ipo_local_bank_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they stay null until that call.
     */
    @BindView(R.id.btnProceedLocalbank)
    Button btnProceedLocalbank;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.txtIBANCodeLocalBank)
    EditText txtIBANCodeLocalBank;
    @BindView(R.id.txtAccountHolderNameLocalBank)
    EditText txtAccountHolderNameLocalBank;
    @BindView(R.id.txtCompanyOffering2)
    TextView txtCompanyOffering2;
    @BindView(R.id.txtAEAr)
    TextView txtAEAr;
    @BindView(R.id.txtAEEn)
    TextView txtAEEn;


    /**
     * Carries the cleaned IBAN from onTextChanged to afterTextChanged, which compares it with the
     * field and rewrites the field when they differ.
     */
    String stringShouldbe = "";

    /**
     * Builds an XStream with every type denied by default. Only null, primitives, String,
     * collections, maps, Login and the com.QUANEVEX.dto package may be built from the decrypted reply.
     * Widening these permissions lets the server reply create arbitrary classes.
     */
    private static XStream createLoginXStream() {
        // DomDriver reads the decrypted XML into a DOM before XStream maps it onto objects.
        XStream xstream = new XStream(new DomDriver());
        // NONE clears every permission granted so far, so it has to come first; added last, it
        // would drop all the grants below.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypes(new Class[]{String.class});
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        // Applies the XStream annotations on Login, so element names in the reply map onto its
        // fields.
        xstream.processAnnotations(Login.class);
        return xstream;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // itemView must be set here, before init(), because both the navigation calls and the API
        // calls later use it.
        itemView = inflater.inflate(R.layout.frag_ipo_local_bank, container, false);
        // Binding must happen before init(), since every statement in init() uses a bound view.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        hidekeyIfTouchedOnEmptyArea(itemView);
        return itemView;
    }

    /**
     * Returns true only when the trimmed IBAN has at least 21 characters and, if the name field is
     * visible, the name is not blank. Each failure shows one snack message and returns false. The
     * watcher cuts the text at 21 characters and strips spaces, so any IBAN that passes is exactly
     * 21 characters long.
     */
    private boolean validatedata() {
        // This view is hidden in init(), so it is only checked while it is visible. A missing
        // holder name is asked for after the bank lookup instead.
        if (txtAccountHolderNameLocalBank.getVisibility() == View.VISIBLE && txtAccountHolderNameLocalBank.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
        } else if (txtIBANCodeLocalBank.getText().toString().trim().equals("")) {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
        } else if (txtIBANCodeLocalBank.getText().toString().trim().length() < 21) {
            showSnackMessage_Long(getString(R.string.ipo_please_enter_21_digit_IBAN));
        } else {
            return true;
        }

        return false;
    }

    /**
     * The holder name is prefilled even though its field is hidden, because getBankDetails still
     * reads that field's text when it saves the holder name.
     */
    void init() {
        txtCompanyOffering2.setVisibility(View.GONE);
        txtAccountHolderNameLocalBank.setVisibility(View.GONE);

        // The lookup starts only after validation passes, so an invalid IBAN never reaches the
        // server.
        btnProceedLocalbank.setOnClickListener(view -> {
            if (validatedata()) {
                getBankDetails_WithCentralBank();
            }
        });
        back.setOnClickListener(view -> {
            // findNavController throws when the view has no NavController, and that exception is
            // only printed.
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // If several entries have isRoot "1", each one overwrites the previous prefill, so the
        // last root entry wins. A null list leaves the field empty.
        ArrayList<NIN> arrayList = APP_USER_CODE.getNinList();
        if (arrayList != null) {
            for (NIN item : arrayList) {
                if (item.getIsRoot().equals("1")) {
                    String accountName = item.getAccountName();
                    // Only prefill the holder name when it uses plain Latin letters, digits, dots and spaces
                    Integer caught = 0;
                    // Counts the characters outside the allowed set. "Ali B." gives 0 and is set
                    // after trimming, while "Ali-B" gives 1 (the dash) and clears the field.
                    for (int i = 0; i < accountName.length(); i++) {
                        try {
                            String string = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ.1234567890";
                            if (!string.contains(String.valueOf(accountName.charAt(i)))) {
                                caught = caught + 1;
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (caught > 0) {
                        txtAccountHolderNameLocalBank.setText("");
                    } else {
                        txtAccountHolderNameLocalBank.setText(accountName.trim());
                    }
                }
            }
        }
        txtIBANCodeLocalBank.setTextLocale(Locale.US);
        txtAccountHolderNameLocalBank.setTextLocale(Locale.US);
        txtIBANCodeLocalBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Strips spaces, dashes and every "AE", then keeps the first 21 characters, so a pasted
            // full IBAN loses its country prefix. For example "AE07 0331" becomes "070331". Any "AE"
            // later in the text is also removed.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String CurrentString = charSequence.toString().replace(" ", "").replace("AE", "").replace("-", "");
                if (CurrentString.length() > 21) {
                    CurrentString = CurrentString.substring(0, 21);
                }
                stringShouldbe = "";
                stringShouldbe = CurrentString;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText fires this watcher again. On that second pass the text already equals
                // stringShouldbe, so nothing is rewritten and the loop stops.
                if (!txtIBANCodeLocalBank.getText().toString().equals(stringShouldbe)) {
                    txtIBANCodeLocalBank.setText(stringShouldbe);
                    // Puts the cursor back at the end after the text has been replaced.
                    txtIBANCodeLocalBank.setSelection(txtIBANCodeLocalBank.length());
                }
            }
        });
    }

    /**
     * The reply callback res is defined first and handed to the CommonMethods instance that makes
     * the call. The request is then built, encrypted and sent only while online.
     */
    void getBankDetails_WithCentralBank() {
        try {
            final RNCryptorNative rncn = new RNCryptorNative();
            OnApiResponse res = result -> {
                // Runs first so the progress dialog shown before the call closes on every reply
                // path, including parse failures.
                dismissProgressDialog();
                try {
                    // Pulls out the ciphertext between the result tags. A reply such as
                    // "<x><GetIBANInfo_WithCentralBankResult>ABC</GetIBANInfo_WithCentralBankResult></x>"
                    // yields "ABC". Without the start tag, split[1] throws and the outer catch
                    // shows the bank error.
                    String[] split = result.trim().split("<GetIBANInfo_WithCentralBankResult>");
                    String[] split2 = split[1].split("</GetIBANInfo_WithCentralBankResult>");
                    String decryptres = split2[0];

                    XStream xstream = createLoginXStream();
                    // The reply is decrypted with the same password that encrypts the request.
                    Login login = (Login) xstream.fromXML(rncn.decrypt(decryptres, Constants.encryptionPassword));

                    try {
                        // Only record 0 is used. An empty list shows the bank error, and so does a
                        // missing data node, through the NullPointerException caught below.
                        if (login.getData().getGetIBANInfoList().recordList.size() > 0) {
                            try {
                                // The raw full response is saved on its own, and a failure here is
                                // ignored so that it does not stop the rest of the handling.
                                CommonMethods.saveSharedPreference(getContext(), "CBResponse", login.getData().getGetIBANInfoList().recordList.get(0).CBFullResponse);
                            } catch (Exception ignored) {
                            }

                            if (login.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                login.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                            }
                            // A blank bank NAME is treated as no match. A null NAME throws and
                            // reaches the inner catch, which shows the same message.
                            if (!login.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {
                                // When the server gave no holder name, the user must type one in
                                // the dialog before navigating; otherwise navigation happens at
                                // once.
                                if (login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName == null ||
                                        login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.isEmpty()) {
                                    createAlertForBankInformationGather(login);
                                } else {
                                    navigateToNextScreenWithBankDetails(login);
                                }

                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                            }
                        } else {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                        }
                    } catch (Exception e) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                    e.printStackTrace();
                }
            };

            Login loginData = CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String VersionInfo = CommonMethods.GetVersionAndDeviceInfo(getActivity());
            // The info string is split on "#": parts 0 to 3 are version, app name, OS version and
            // platform. With fewer parts this throws, and the outer catch only prints the error
            // and dismisses the dialog.
            String AppVersion = VersionInfo.split("#")[0];
            String AppName = VersionInfo.split("#")[1];
            String OsVersion = VersionInfo.split("#")[2];
            String AppPlatform = VersionInfo.split("#")[3];

            // Builds a positional list with a trailing comma: session, user ID, email, language,
            // app version, OS version, app name, platform, "AE"+IBAN, "AE", two empty fields, "0",
            // one empty field. Note that OS version comes before app name here, unlike in the
            // split above. Adding or dropping a field shifts every field after it.
            String unencryptedRequest = loginData.getData().getSession() + ",";
            unencryptedRequest = unencryptedRequest + loginData.getData().getUserID() + ",";
            // Only the first user account entry's email is sent. An empty list throws and ends up
            // in the outer catch.
            unencryptedRequest = unencryptedRequest + APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail() + ",";
            unencryptedRequest = unencryptedRequest + language + ",";
            unencryptedRequest = unencryptedRequest + AppVersion + ",";
            unencryptedRequest = unencryptedRequest + OsVersion + ",";
            unencryptedRequest = unencryptedRequest + AppName + ",";
            unencryptedRequest = unencryptedRequest + AppPlatform + ",";
            // The watcher removed "AE" from the field, so it is added back here: the field
            // "070331..." is sent as "AE070331...".
            unencryptedRequest = unencryptedRequest + "AE" + txtIBANCodeLocalBank.getText().toString() + ",";
            unencryptedRequest = unencryptedRequest + "AE" + ",";
            unencryptedRequest = unencryptedRequest + "" + ",";
            unencryptedRequest = unencryptedRequest + "" + ",";
            unencryptedRequest = unencryptedRequest + "0" + ",";
            unencryptedRequest = unencryptedRequest + "" + ",";
            final String encryptedData = new String(rncn.encrypt(unencryptedRequest, Constants.encryptionPassword));
            // The operation element GetIBANInfo_WithCentralBank matches the result tag that the
            // callback splits on, so renaming one means renaming the other.
            final String envelope = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedData + "</encryptedData>\n" +
                    "        </GetIBANInfo_WithCentralBank>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            CommonMethods.largeLog("enr", encryptedData);

            // When offline, no progress dialog is shown, so there is nothing to dismiss; only the
            // no-internet dialog appears.
            if (CommonMethods.isOnline(getActivity())) {
                showProgressDialog();
                new CommonMethods(getActivity(), res, itemView).startCallApiService(envelope, "miscfunctions.asmx");
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Writes the bank details to shared preferences and then navigates. The holder name is written
     * only when the server sent one, so a name saved by the dialog just before this call is kept.
     */
    private void navigateToNextScreenWithBankDetails(Login login) {
        CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "1");

        if (login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName != null && !login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.equals("")) {
            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
        }

        // Saved with the same "AE" prefix as in the request.
        CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", "AE" + txtIBANCodeLocalBank.getText().toString());
        CommonMethods.saveSharedPreference(getContext(), "bank_name", login.getData().getGetIBANInfoList().recordList.get(0).NAME);
        CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", login.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
        // Stored as "ADDRESS1, CITY, COUNTRY". String concatenation turns any null part into the
        // text "null".
        CommonMethods.saveSharedPreference(getContext(), "bank_address", login.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + login.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + login.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);
        CommonMethods.saveSharedPreference(getContext(), "user_bank_country", "AE");
        // Every local bank is stored with country "AE" and route code "NA".
        CommonMethods.saveSharedPreference(getContext(), "bank_route_code", "NA");

        // Uses itemView rather than a clicked view, because this runs from the reply callback or
        // from the dialog button.
        Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_local_bank_to_frag_ipo_confirm_your_bank_details);

    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside it, asking for the holder name;
     * only Cancel closes it without saving.
     */
    private void createAlertForBankInformationGather(Login login) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.bank_add_your_account_title));
        builder.setCancelable(false);
        EditText inputAccountName = new EditText(getContext());
        // Rejects a whole insert if any of its characters is not a Latin letter or a space:
        // returning "" drops the insert, and null keeps it. Typing "Ali" passes, while pasting
        // "Ali1" inserts nothing. Digits and dots are refused here, although the prefill check in
        // init allows them.
        inputAccountName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                String s = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                if (!s.contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        }});
        inputAccountName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        FrameLayout container = new FrameLayout(requireContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.regular_padding);
        inputAccountName.setLayoutParams(params);
        container.addView(inputAccountName);
        builder.setView(container);
        // The real listener is set after show(), because getButton returns null before the dialog
        // is shown. This keeps the dialog open when the name is empty.
        builder.setPositiveButton(getString(R.string.ipo_button2), null);
        builder.setNegativeButton(getString(R.string.SCAN_cancel), (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> {
            CommonMethods.hideKeyBoard(requireActivity(), view);
            String accountName = inputAccountName.getText().toString();
            // A name of only whitespace is rejected; the snack appears and the dialog stays open.
            if (accountName.trim().isEmpty()) {
                showSnackMessage_Long(getString(R.string.ipo_account_holder_name_validation));
            } else {
                // The name is saved untrimmed, and navigateToNextScreenWithBankDetails then leaves
                // it in place because the server name is empty.
                CommonMethods.saveSharedPreference(view.getContext(), "bank_account_holder_name", accountName);
                navigateToNextScreenWithBankDetails(login);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * A variant of the lookup that calls the GetIBANInfo operation with a five-field request
     * (session, user ID, language, "AE"+IBAN, "AE"). It saves the details inline and never opens
     * the name dialog.
     */
    void getBankDetails() {
        try {
            final RNCryptorNative rncn = new RNCryptorNative();
            OnApiResponse res = result -> {
                dismissProgressDialog();
                try {
                    // The split tag GetIBANInfoResult must match the GetIBANInfo operation in the
                    // envelope below.
                    String[] split = result.trim().split("<GetIBANInfoResult>");
                    String[] split2 = split[1].split("</GetIBANInfoResult>");
                    String decryptres = split2[0];

                    XStream xstream = createLoginXStream();
                    Login login = (Login) xstream.fromXML(rncn.decrypt(decryptres, Constants.encryptionPassword));

                    try {
                        if (login.getData().getGetIBANInfoList().recordList.size() > 0) {
                            try {
                                CommonMethods.saveSharedPreference(getContext(), "CBResponse", login.getData().getGetIBANInfoList().recordList.get(0).CBFullResponse);
                            } catch (Exception ignored) {
                            }

                            if (login.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank == null) {
                                login.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank = "0";
                            }
                            if (!login.getData().getGetIBANInfoList().recordList.get(0).NAME.trim().equals("")) {
                                // With the flag at "0", which includes a null flag defaulted
                                // above, the holder name comes from the local name field.
                                // Otherwise the server name is used unless it is blank. A null
                                // server name in that branch throws and shows the bank error.
                                if (login.getData().getGetIBANInfoList().recordList.get(0).ValidatedByCentralBank.equals("0")) {
                                    CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameLocalBank.getText().toString());
                                } else {
                                    if (login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName.trim().equals("")) {
                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", txtAccountHolderNameLocalBank.getText().toString());
                                    } else {
                                        CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", login.getData().getGetIBANInfoList().recordList.get(0).AccountHolderName);
                                    }
                                }

                                // Writes the same keys and values as
                                // navigateToNextScreenWithBankDetails, except for the holder name
                                // chosen above.
                                CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "1");
                                CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", "AE" + txtIBANCodeLocalBank.getText().toString());
                                CommonMethods.saveSharedPreference(getContext(), "bank_name", login.getData().getGetIBANInfoList().recordList.get(0).NAME);
                                CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", login.getData().getGetIBANInfoList().recordList.get(0).SWIFTCODE);
                                CommonMethods.saveSharedPreference(getContext(), "bank_address", login.getData().getGetIBANInfoList().recordList.get(0).ADDRESS1 + ", " + login.getData().getGetIBANInfoList().recordList.get(0).CITY + ", " + login.getData().getGetIBANInfoList().recordList.get(0).COUNTRY);
                                CommonMethods.saveSharedPreference(getContext(), "user_bank_country", "AE");
                                CommonMethods.saveSharedPreference(getContext(), "bank_route_code", "NA");

                                Navigation.findNavController(itemView).navigate(R.id.action_frag_ipo_local_bank_to_frag_ipo_confirm_your_bank_details);
                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                            }
                        } else {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                        }
                    } catch (Exception e) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                    e.printStackTrace();
                }

            };

            Login loginData = CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // Same positional, trailing-comma format as the central bank request, but with only
            // five fields.
            String unencryptedRequest = loginData.getData().getSession() + ",";
            unencryptedRequest = unencryptedRequest + loginData.getData().getUserID() + ",";
            unencryptedRequest = unencryptedRequest + language + ",";
            unencryptedRequest = unencryptedRequest + "AE" + txtIBANCodeLocalBank.getText().toString() + ",";
            unencryptedRequest = unencryptedRequest + "AE" + ",";

            final String encryptedData = new String(rncn.encrypt(unencryptedRequest, Constants.encryptionPassword));
            final String envelope = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedData + "</encryptedData>\n" +
                    "        </GetIBANInfo>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            CommonMethods.largeLog("enr", encryptedData);

            if (CommonMethods.isOnline(getActivity())) {
                showProgressDialog();
                new CommonMethods(getActivity(), res, itemView).startCallApiService(envelope, "miscfunctions.asmx");
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

}
