/*
 * Shows bank details stored earlier in shared preferences for review before an IPO subscription is
 * confirmed, then moves on to the confirmation screen. onCreate reads all the stored values once.
 * onCreateView inflates the layout, binds the annotated views, and calls init. init fills the
 * texts, toggles the route-code row and the notice box, and wires the proceed and back buttons.
 * Because init uses both the preference values and the bound views, it must run after both have
 * been set up.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;

import org.json.JSONObject;

public class frag_ipo_confirm_your_bank_details extends dfm_frag_base {
    /**
     * The field is named btnProceedLocalbank but binds the layout id btnProceedConfirm, so code
     * and layout refer to the same button under two different names.
     */
    @BindView(R.id.btnProceedConfirm)
    Button btnProceedLocalbank;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.txtAccountHolderNameConfirm)
    TextView txtAccountHolderNameConfirm;
    @BindView(R.id.txtIBANCodeConfirm)
    TextView txtIBANCodeConfirm;
    @BindView(R.id.txtBankNameConfirm)
    TextView txtBankNameConfirm;
    @BindView(R.id.txtSwiftCodeConfirm)
    TextView txtSwiftCodeConfirm;
    @BindView(R.id.txtBankAddressConfirm)
    TextView txtBankAddressConfirm;
    @BindView(R.id.txtAccountHolderNameConfirm9)
    TextView txtAccountHolderNameConfirm9;
    @BindView(R.id.txtRouteCodeConfirm)
    TextView txtRouteCodeConfirm;
    @BindView(R.id.lblRouteCode)
    TextView lblRouteCode;

    @BindView(R.id.constraintLayout_noticeBox)
    ConstraintLayout constraintLayout_noticeBox;
    /**
     * These two strings are assigned only in onCreate, from preferences read through the activity.
     */
    String sp_selected_payment_method, redirect_to_bank_app_note;
    /**
     * The empty-string defaults apply only until onCreate replaces them with whatever the
     * preference lookup returns.
     */
    String bank_is_local_bank = "", bank_account_holder_name = "", bank_iban_code = "", bank_name = "",
            bank_swift_code = "", bank_address = "", bank_route_code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ════════════════ Retrieve Shared Preferences ════════════════
        bank_is_local_bank = CommonMethods.getSharedPreference(getContext(), "bank_is_local_bank");
        bank_account_holder_name = CommonMethods.getSharedPreference(getContext(), "bank_account_holder_name");
        bank_iban_code = CommonMethods.getSharedPreference(getContext(), "bank_iban_code");
        bank_name = CommonMethods.getSharedPreference(getContext(), "bank_name");
        bank_swift_code = CommonMethods.getSharedPreference(getContext(), "bank_swift_code");
        bank_address = CommonMethods.getSharedPreference(getContext(), "bank_address");
        bank_route_code = CommonMethods.getSharedPreference(getContext(), "bank_route_code");
        sp_selected_payment_method = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        redirect_to_bank_app_note = CommonMethods.getSharedPreference(getActivity(), "redirect_to_bank_app_note");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // itemView and language are inherited fields. The layout is inflated with attachToRoot
        // false because the fragment's container adds the view itself.
        itemView = inflater.inflate(R.layout.frag_ipo_confirm_your_bank_details, container, false);
        // Binding must come before init, since init uses the bound TextViews and layouts directly.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white,getActivity());
        init();
        return itemView;
    }


    void init() {
        // ════════════════ Parse Redirect to Bank App Note ════════════════
        try {
        // The note is expected to be a JSON object with ClaimKeyTitleAr and ClaimKeyTitleEn keys.
        // If the stored value is not valid JSON or lacks the key, the exception is swallowed and
        // the label keeps its layout text.
        JSONObject jsonObject = new JSONObject(redirect_to_bank_app_note);
            // Any language value other than "ar" falls back to the English title.
            if (language.equals("ar")) {
                txtAccountHolderNameConfirm9.setText(jsonObject.getString("ClaimKeyTitleAr"));
            } else {
                txtAccountHolderNameConfirm9.setText(jsonObject.getString("ClaimKeyTitleEn"));
            }
        } catch (Exception exception) {

        }

        // ════════════════ Display Bank Details ════════════════
        txtAccountHolderNameConfirm.setText(bank_account_holder_name);
        txtIBANCodeConfirm.setText(bank_iban_code);
        txtBankNameConfirm.setText(bank_name);
        txtSwiftCodeConfirm.setText(bank_swift_code);
        txtBankAddressConfirm.setText(bank_address);
        txtRouteCodeConfirm.setText(bank_route_code);
        // Only the exact value "1" counts as a local bank, and in that case the route code and its
        // label are hidden. For any other value, including an empty one, both are shown even when
        // the route code text is empty.
        if (bank_is_local_bank.equals("1")) {
            txtRouteCodeConfirm.setVisibility(View.GONE);
            lblRouteCode.setVisibility(View.GONE);
        } else {
            txtRouteCodeConfirm.setVisibility(View.VISIBLE);
            lblRouteCode.setVisibility(View.VISIBLE);
        }

        // ════════════════ Payment Method Specific Notice ════════════════
        if(sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")){
            constraintLayout_noticeBox.setVisibility(View.VISIBLE);
        }else{
            constraintLayout_noticeBox.setVisibility(View.GONE);
        }

        // ════════════════ Click Listeners ════════════════
        btnProceedLocalbank.setOnClickListener(v -> {
            // Forward navigation uses a navigation graph action, so that action id must be defined
            // for the current destination.
            Navigation.findNavController(v).navigate(R.id.action_frag_ipo_confirm_your_bank_details_to_frag_ipo_confirm_sub_nd);
        });

        back.setOnClickListener(v -> {
            // navigateUp is guarded because findNavController throws when the view has no
            // navigation controller. In that case the error is only printed and the click does
            // nothing.
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
