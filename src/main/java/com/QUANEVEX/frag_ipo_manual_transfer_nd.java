/*
 * Shows the bank account that an IPO payment should be sent to, and collects the payer's own bank
 * details. onCreate reads the IPO id from shared preferences, and onCreateView binds the views and
 * calls init. init wires the click handlers, shows a progress dialog and fetches the IPO details
 * on a worker thread. The JSON result is kept in ipoDetailsJson and parsed on the main thread by
 * LoadBankDetails, which fills the bank text views and mirrors them into "dfm_*" preferences, so
 * the copy buttons copy whatever those views hold. The proceed button checks the three input
 * fields in order and stores them as preferences.
 */
package com.QUANEVEX;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_manual_transfer_nd extends dfm_frag_base {

    @BindView(R.id.btnProceedManualTransfer)
    Button btnProceedManualTransfer;
    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.imgCopyAccountNumber)
    ImageView imgCopyAccountNumber;
    @BindView(R.id.imgCopyIBANNumber)
    ImageView imgCopyIBANNumber;
    @BindView(R.id.imgCopySwiftCode)
    ImageView imgCopySwiftCode;
    @BindView(R.id.txt_account_number)
    TextView txt_account_number;
    @BindView(R.id.txt_account_name)
    TextView txt_account_name;
    @BindView(R.id.txt_bank_name)
    TextView txt_bank_name;
    @BindView(R.id.txt_bank_address)
    TextView txt_bank_address;
    @BindView(R.id.txtIBANCodeValue)
    TextView txtIBANCodeValue;
    @BindView(R.id.txtSwiftCodeValue)
    TextView txtSwiftCodeValue;
    @BindView(R.id.txtAccountHolderName)
    EditText txtAccountHolderName;
    @BindView(R.id.txtYourBankName)
    EditText txtYourBankName;
    @BindView(R.id.txtYourIBANNumber)
    EditText txtYourIBANNumber;

    /**
     * Empty until onCreate replaces it with the stored preference; init's request sends it quoted
     * as a JSON string.
     */
    String IPOID = "";
    String ipo_iban;
    String ipo_account_name;
    String ipo_account_number;
    String ipo_bank_address;
    String ipo_bank_name;
    String ipo_swift_code;
    /** The IPO's details, fetched off the main thread in init. */
    private String ipoDetailsJson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because onCreate runs before onCreateView, so init already sees the stored id
        // when it builds the request.
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_ipo_manual_transfer_nd, container, false);
        // Binding must come before init, which dereferences the @BindView fields; ButterKnife
        // fills them through the generated frag_ipo_manual_transfer_nd_ViewBinding class.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        hidekeyIfTouchedOnEmptyArea(itemView);
        return itemView;
    }


    /**
     * Runs on every view creation, so a recreated view fetches the details again and rewires fresh
     * listeners.
     */
    void init() {
        // View-start alignment follows the layout direction, so the server-supplied values sit at
        // the left in left-to-right locales and at the right in right-to-left ones.
        txt_account_name.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_bank_name.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_account_number.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txtIBANCodeValue.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txtSwiftCodeValue.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_bank_address.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        btnProceedManualTransfer.setOnClickListener((View view) -> {
            // Fields are checked in the order holder name, bank name, IBAN, after trimming, so "
            // " counts as blank; the first blank one gets the message and focus, and the later
            // ones are not checked.
            if (txtAccountHolderName.getText().toString().trim().equals("")) {
                showSnackMessage_Short(getString(R.string.SCAN_ERROR_BANK));
                txtAccountHolderName.requestFocus(txtAccountHolderName.length());
            } else if (txtYourBankName.getText().toString().trim().equals("")) {
                showSnackMessage_Short(getString(R.string.SCAN_ERROR_BANK));
                txtYourBankName.requestFocus(txtYourBankName.length());
            } else if (txtYourIBANNumber.getText().toString().trim().equals("")) {
                showSnackMessage_Short(getString(R.string.SCAN_ERROR_BANK));
                txtYourIBANNumber.requestFocus(txtYourIBANNumber.length());
            } else {
                // Reached only when all three fields are non-blank; the trimmed values are stored
                // under fixed keys, so " DE12 " is saved as "DE12".
                CommonMethods.saveSharedPreference(getContext(), "account_holder_name",
                        txtAccountHolderName.getText().toString().trim());
                CommonMethods.saveSharedPreference(getContext(), "your_bank_name",
                        txtYourBankName.getText().toString().trim());
                CommonMethods.saveSharedPreference(getContext(), "your_iban_number",
                        txtYourIBANNumber.getText().toString().trim());
            }
        });

        back.setOnClickListener((View view) -> {
            try {
                // Navigation throws when the view has no NavController above it; that exception is
                // caught and printed, so the tap then does nothing.
                Navigation.findNavController(view).navigateUp();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });


        imgCopyAccountNumber.setOnClickListener((View view) -> {
            try {
                // Copies the text as currently shown, so a tap before LoadBankDetails has filled
                // the view copies the layout's initial text.
                copyTextToClipBoard("DFM APP - Account Number", txt_account_number.getText().toString());

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });
        imgCopyIBANNumber.setOnClickListener((View view) -> {
            try {
                copyTextToClipBoard("DFM APP - IBAN Numnber", txtIBANCodeValue.getText().toString());

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });
        imgCopySwiftCode.setOnClickListener((View view) -> {
            try {
                copyTextToClipBoard("DFM APP - Swift Code", txtSwiftCodeValue.getText().toString());

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });

        // Handler() binds to the looper of the calling thread, here the main thread. The details
        // are fetched on a background thread, then the runnable runs on the UI thread, which is
        // why LoadBankDetails can call setText directly.
        final Handler handler = new Handler();
        // The progress dialog is shown before the load. Closing it is presumably left to
        // networkhandler on message 1 or 0.
        showProgressDialog();
        // The request call returns its response string directly, so it runs on a worker thread to
        // keep the main thread free while the dialog shows; only that string is handed back.
        new Thread(() -> {
        // JSONObject.quote adds the surrounding quotes and escapes quotes and backslashes, so an
        // id of 42 gives the body {"IPOID":"42","IPOCode":""}.
        ipoDetailsJson = CommonMethods.MakeIPO_NetworkCall("GetIPODetails", "{\"IPOID\":" + JSONObject.quote(IPOID) + ",\"IPOCode\":\"\"}");
        // ipoDetailsJson is assigned before post is called, so the runnable reads the result of
        // this fetch.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadBankDetails();
                    final Message message = new Message();
                    message.what = 1; // Send success message
                    networkhandler.sendMessage(message);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    final Message message = new Message();
                    message.what = 0;
                    networkhandler.sendMessage(message);
                }
            }
        });
        }).start();

    }


    /**
     * Needs the fragment to be attached, since the clipboard service comes from getActivity();
     * each call replaces the primary clip, with Title as its label.
     */
    private void copyTextToClipBoard(String Title, String Text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(Title, Text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Reads the IPO details fetched in init and copies each DFMBANKDETAILS claim into its view and
     * into a "dfm_*" preference. Keys and key types are compared after trim and upper-casing, so
     * " iban " matches IBAN. Claims with other key types or unknown keys are skipped. If a key
     * repeats, the last one wins.
     */
    private void LoadBankDetails() {
        try {
            final String mNetworkResponse = ipoDetailsJson;
            // The expected shape is
            // {"Body":{"Claims":[{"ClaimKeyType":…,"ClaimKey":…,"ClaimKeyValue":…}, …]}}. A
            // missing level, or a claim without one of these three keys, throws and ends the rest
            // of the loop.
            final JSONArray claimsJSONArray = new JSONObject(mNetworkResponse).getJSONObject("Body").getJSONArray("Claims");
            for (int i = 0; i < claimsJSONArray.length(); i++) {
                final JSONObject eachClaim = claimsJSONArray.getJSONObject(i);
                if (eachClaim.get("ClaimKeyType").toString().trim().toUpperCase().equals("DFMBANKDETAILS")) {

                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("IBAN")) {
                        // The preference is saved from the view's text rather than from the claim,
                        // so the view and the preference hold the same trimmed string.
                        txtIBANCodeValue.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_iban_number",
                                txtIBANCodeValue.getText().toString().trim());
                    }
                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("ACCOUNT_NAME")) {
                        txt_account_name.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_account_name",
                                txt_account_name.getText().toString().trim());
                    }
                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("ACCOUNT_NUMBER")) {
                        txt_account_number.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_account_number",
                                txt_account_number.getText().toString().trim());
                    }
                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("ADDRESS")) {
                        txt_bank_address.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_bank_address",
                                txt_bank_address.getText().toString().trim());
                    }
                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("SWIFT")) {
                        txtSwiftCodeValue.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_swift_code",
                                txtSwiftCodeValue.getText().toString().trim());
                    }
                    if (eachClaim.get("ClaimKey").toString().trim().toUpperCase().equals("BANKNAME")) {
                        txt_bank_name.setText(eachClaim.get("ClaimKeyValue").toString().trim());
                        CommonMethods.saveSharedPreference(getContext(),
                                "dfm_bank_name",
                                txt_bank_name.getText().toString().trim());
                    }
                }


            }

        } catch (Throwable tx) {
            // A null or malformed response is logged here and not rethrown, so views filled by
            // earlier claims keep their text and the caller's runnable goes on to send its
            // message.
            Log.e("JSON Parsing Error", "Could not parse malformed JSON");
        }

    }

}
