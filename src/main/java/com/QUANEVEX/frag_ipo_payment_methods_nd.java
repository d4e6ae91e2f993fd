/*
 * Lists the IPO payment options read from the payment_options preference. onCreate reads the
 * stored JSON text once; onCreateView binds views and calls init, which clears four bank-related
 * preferences, wires the back button to navigate up, builds the option list from that text and
 * attaches it to the recycler. Each option gets a localized title and description and an icon
 * chosen by its FieldOptionCode.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_PaymentMethod;
import com.QUANEVEX.revamp.adapters.ipo_PaymentMethods_RA;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_payment_methods_nd extends dfm_frag_base {

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.textView9)
    TextView textView9;

    @BindView(R.id.rc_payment_methods)
    RecyclerView rc_payment_methods;

    private List<ipo_PaymentMethod> ipo_paymentMethodList;
    ipo_PaymentMethods_RA adapter_paymentMethodList;

    /**
     * Read only in onCreate, so a preference change after that is not seen until the fragment is
     * recreated.
     */
    String sp_payment_options;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp_payment_options = CommonMethods.getSharedPreference(getActivity(),"payment_options");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_payment_methods_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        return itemView;
    }

    void LoadPaymentMethodsAccounts() {
        // Created before the empty check so the adapter gets an empty list rather than null when
        // there are no options.
        ipo_paymentMethodList = new ArrayList();
        if (!sp_payment_options.equals("")) {
            try {
                // The heading below is set only once this parse succeeds; with an empty
                // preference, textView9 keeps its layout text.
                JSONArray lJSONArray = sortJSONArray(sp_payment_options);
                textView9.setText(getString(R.string.how_would_you_like_to_pay_for_ipo_subscription));
                for (int w = 0; w < lJSONArray.length(); w++) {
                    JSONObject lJSONObj = lJSONArray.getJSONObject(w);
                    ipo_PaymentMethod paymentMethod = new ipo_PaymentMethod();
                    // Only "ar" selects the Arabic keys; any other language reads the English
                    // ones. A missing key throws, and the catch keeps the rows already added and
                    // shows a general error.
                    if (language.equals("ar")) {
                        paymentMethod.ipo_payment_method_name = lJSONObj.get("TitleArabic").toString();
                        paymentMethod.ipo_payment_method_desc = lJSONObj.get("InfoAr").toString();
                    } else {
                        paymentMethod.ipo_payment_method_name = lJSONObj.get("TitleEnglish").toString();
                        paymentMethod.ipo_payment_method_desc = lJSONObj.get("InfoEn").toString();
                    }

                    paymentMethod.ipo_FieldOptionCode = lJSONObj.get("FieldOptionCode").toString();
                    // Codes are trimmed and compared ignoring case, so " banktransfer" gets the
                    // manual bank icon; an unmatched code leaves ipo_ImgPayment at its default.
                    if(lJSONObj.get("FieldOptionCode").toString().trim().equalsIgnoreCase("iVESTORCard")){
                        paymentMethod.ipo_ImgPayment = R.drawable.ivestor_ipo_new;
                    }else if(lJSONObj.get("FieldOptionCode").toString().trim().equalsIgnoreCase("BankTransfer")){
                        paymentMethod.ipo_ImgPayment = R.drawable.manualbank_ipo_new;
                    }else if(lJSONObj.get("FieldOptionCode").toString().trim().equalsIgnoreCase("CentralBank")){
                        paymentMethod.ipo_ImgPayment = R.drawable.interbanking_ipo_new;
                    }

                    ipo_paymentMethodList.add(paymentMethod);
                }

            } catch (Exception e) {
                e.printStackTrace();
                showSnackMessage_Long(getString(R.string.general_error));
            }
        }
    }

    void init() {
        // These four values are cleared each time the view is created.
        CommonMethods.saveSharedPreference(requireContext(), "BankLogoSelected", "");
        CommonMethods.saveSharedPreference(getContext(), "dfm_bank_address", "");
        CommonMethods.saveSharedPreference(getContext(), "dfm_swift_code", "");
        CommonMethods.saveSharedPreference(getContext(), "dfm_bank_name", "");

        back.setOnClickListener(back -> {
            try {
                // The lambda parameter is the clicked view, shadowing the back field; a failure to
                // find a NavController is only printed.
                Navigation.findNavController(back).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Must run before the adapter is built, since it creates the list handed to it.
        LoadPaymentMethodsAccounts();
        rc_payment_methods.setVisibility(View.VISIBLE);
        adapter_paymentMethodList = new ipo_PaymentMethods_RA(getActivity(), ipo_paymentMethodList, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rc_payment_methods.setLayoutManager(mLayoutManager);
        rc_payment_methods.setAdapter(adapter_paymentMethodList);

    }

}
