/*
 * Collects an IPO subscription amount, keeps the field formatted as currency while the user types,
 * and on proceed checks the amount against the server's fee and limit data before picking the next
 * screen. onCreate reads the IPO id and two flags from shared preferences, and init wires the
 * listeners and then reloads the last accepted amount. The proceed click starts a thread that
 * calls getFeesAndValidateSubscriptionRules. On success that method saves the fees and amount to
 * shared preferences. The thread then messages networkhandler and posts navigation to the margin
 * screen or the brokers screen.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.FormatHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class frag_ipo_subscribe_nd extends dfm_frag_base {

    /**
     * Read once in onCreate and sent as the IPOID value in the CalculateFees request body.
     */
    String IPOID = "";

    @BindView(R.id.btnProceedSubscribe)
    Button btnProceedSubscribe;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.txtSubscriptionAmount)
    EditText txtSubscriptionAmount;

    /**
     * Last text the watcher wrote into the field. onTextChanged compares against it, so the
     * setText it makes itself fires the watcher once more but does not format the text again.
     */
    String stringShouldbe = "";

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so a missing or empty
     * preference leaves both flags false; the catches below cover failures of the preference read
     * itself.
     */
    Boolean isLeverageEnabled = false, isMarginApplied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");

        try {
            isLeverageEnabled = Boolean.parseBoolean(CommonMethods.getSharedPreference(getContext(), "is_leverage_enabled"));
        } catch (Exception e) {
            isLeverageEnabled = false;
        }

        try {
            isMarginApplied = Boolean.parseBoolean(CommonMethods.getSharedPreference(getActivity(), "is_margin_already_applied_for_this"));
        } catch (Exception e) {
            isMarginApplied = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_ipo_subscribe_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // init ends by restoring the saved amount, so it must run after ButterKnife.bind has
        // filled the view fields.
        init();
        hidekeyIfTouchedOnEmptyArea(itemView);
        return itemView;
    }


    /**
     * Returns true only when the amount parses, the fee call succeeds and the amount lies within
     * the min/max and is an exact multiple; any parse or JSON failure returns false. It runs on a
     * background thread, so its messages are posted to the main thread.
     */
    private Boolean getFeesAndValidateSubscriptionRules() {
        double
                fees = 0, subscription_amount = -1,
                minAllowedAmount = 0, maxAllowedAmount = 0, multipleOf = 0;

        // The "AED " prefix and the commas are stripped before any check, so "AED 1,000" is read
        // as "1000"; text that is empty after stripping gets its own message.
        if (txtSubscriptionAmount.getText().toString().trim().replace(",", "").replace("AED ", "").equals(""))
        {

            itemView.post(() -> showSnackMessage_Long(getString(R.string.ipo_invalid_sub_amount)));
            return false;
        }

        try {

            subscription_amount = Double.parseDouble(txtSubscriptionAmount.getText().toString().trim().replace(",", "").replace("AED ", ""));
        } catch (NumberFormatException e) {

            // -1 marks a failed parse, and the check just below turns it into an error message.
            subscription_amount = -1;
        }

        if (subscription_amount == -1) {
            itemView.post(() -> showSnackMessage_Long(getString(R.string.ipo_invalid_number_for_subscription)));
            return false;
        }

        // The amount is joined in with Double.toString, so 1000 is sent as "1000.0"; the call runs
        // on the caller's thread, which is why this method must not run on the main thread.
        String s = CommonMethods.MakeIPO_NetworkCall("CalculateFees", "{\"IPOID\": \"" + IPOID + "\", \"Amount\":\"" + subscription_amount + "\"}");
        try {
            // A missing Body, CurrentIPO or limit key throws a JSON exception, which the catch
            // below turns into false without showing a message.
            JSONObject mainObject = new JSONObject(s).getJSONObject("Body").getJSONObject("CurrentIPO");

            // Each value is read through toString, so the server may send it as a JSON number or
            // as a numeric string.
            fees = new Double(mainObject.get("Fees").toString());
            minAllowedAmount = new Double(mainObject.get("MinAllowedAmount").toString());
            maxAllowedAmount = new Double(mainObject.get("MaxAllowedAmount").toString());
            multipleOf = new Double(mainObject.get("MultipleOf").toString());

            // Both bounds are inclusive: an amount equal to the minimum or the maximum passes.
            if (subscription_amount < minAllowedAmount) {

                String message = getString(R.string.ipo_min_sub_amount) + " " + getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(minAllowedAmount);
                itemView.post(() -> showSnackMessage_Long(message));
                return false;
            }

            if (subscription_amount > maxAllowedAmount) {

                String message = getString(R.string.ipo_max_sub_amount) + " " + precision_1000_commas.format(maxAllowedAmount);
                itemView.post(() -> showSnackMessage_Long(message));
                return false;
            }

            // Floating-point remainder: with multipleOf 1000, 2500 leaves 500 and is rejected,
            // while 3000 leaves 0 and passes; a multipleOf of 0 gives NaN, which rejects every
            // amount.
            if (subscription_amount % multipleOf != 0) {

                String message = getString(R.string.ipo_invalid_multiple_of) + " " + getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(multipleOf);
                itemView.post(() -> showSnackMessage_Long(message));
                return false;
            }

            // Saved only after every check passes. The amount is stored as the stripped text, such
            // as "1000", not the parsed double, and restoreStateOnBack reloads that text.
            CommonMethods.saveSharedPreference(getContext(), "ipo_fees", String.valueOf(fees));
            CommonMethods.saveSharedPreference(getContext(), "ipo_subscription_amount", txtSubscriptionAmount.getText().toString().replace(",", "").replace("AED ", "").trim());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * setText here fires the watcher, so stored plain digits come back formatted with commas and
     * the currency prefix.
     */
    private void restoreStateOnBack() {
        String sub_amount = CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount");
        txtSubscriptionAmount.setText(sub_amount);
    }

    /**
     * If stripping the prefix and commas leaves nothing, an empty string is formatted. The result
     * is stored in stringShouldbe before the caller's setText, which stops the watcher from
     * formatting again. If formatCurrency throws, s is still "" and the field is cleared.
     */
    private String addCommasAndAEDToString(String typed) {

        String s = "";
        try {
            typed = typed.replace("AED ", "").replace(",", "").equals("") ? "" : typed;
            s = stringShouldbe = FormatHelper.formatCurrency(typed);
        } catch (Exception e) {
            return s;
        }
        return s;
    }

    void init() {


        // Set again after every reformat below, so the field keeps an English text locale after
        // setText.
        txtSubscriptionAmount.setTextLocale(Locale.ENGLISH);

        txtSubscriptionAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field is left as it is, so the user can clear it without the formatter
                // refilling it.
                if (s.length() == 0)
                    return;


                if (!stringShouldbe.equals(s.toString())) {


                    txtSubscriptionAmount.setText(addCommasAndAEDToString(s.toString()));
                    txtSubscriptionAmount.setTextLocale(Locale.ENGLISH);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText moves the caret, so after every change it is put back at the end of the
                // text.
                txtSubscriptionAmount.setSelection(txtSubscriptionAmount.getText().length());
            }
        });

        btnProceedSubscribe.setOnClickListener(v -> {

            // The dialog is shown on the main thread before the worker starts; the worker's
            // messages to networkhandler come after validation.
            showProgressDialog();
            // The network call runs on a background thread; the navigation is posted to the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getFeesAndValidateSubscriptionRules()) {

                            // what = 1 is sent both after a passed validation and after a failed
                            // one, while 0 is sent only when an exception escapes; a failed
                            // validation has already posted its own message.
                            Message m = new Message();
                            m.what = 1;
                            networkhandler.sendMessage(m);

                            // A blank margin_multiples preference sends the user straight to
                            // brokers and skips the NIN lookup.
                            if (CommonMethods.getSharedPreference(getContext(), "margin_multiples").trim().equals("")) {
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_subscribe_nd_to_frag_ipo_brokers_nd));
                                return;
                            }

                            ArrayList<NIN> arrNIN = APP_USER_CODE.getNinList();
                            String root_nin = "";
                            String selected_nin = CommonMethods.getSharedPreference(getContext(), "selected_nin").trim();

                            if (arrNIN != null) {
                                // The first NIN whose trimmed isRoot is "1" becomes root_nin; any
                                // later root entries are ignored.
                                for (NIN n : arrNIN) {
                                    if (n.getIsRoot().trim().equals("1")) {
                                        root_nin = n.getNIN().trim();
                                        break;
                                    }
                                }
                            } else {
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_subscribe_nd_to_frag_ipo_brokers_nd));
                            }

                            // Margin is chosen only when all three hold. Example: root "A1",
                            // selected "a1", leverage enabled and margin not applied leads to
                            // margin, and any other case leads to brokers. With no root found,
                            // root_nin stays "" and matches only an empty selected_nin.
                            if (root_nin.equalsIgnoreCase(selected_nin) && isLeverageEnabled && !isMarginApplied) {
                                //Navigate to Margin
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_subscribe_nd_to_frag_ipo_margin));
                            } else {
                                //Navigate to Brokers
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_subscribe_nd_to_frag_ipo_brokers_nd));
                            }
                        } else {
                            Message m = new Message();
                            m.what = 1;
                            networkhandler.sendMessage(m);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message m = new Message();
                        m.what = 0;
                        networkhandler.sendMessage(m);
                    }
                }
            }).start();

        });

        back.setOnClickListener(v -> {

            try {
                // Failures of navigateUp are caught and logged, so a back press never crashes the
                // fragment.
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        restoreStateOnBack();
    }
}
