/*
 * Lets the user pick between the rl_ivestorCard option and the bank option during onboarding,
 * writes that choice into the shared onboarding array, and navigates to the matching next screen.
 * The rl_ivestorCard tap first checks the stored country code and shows a bottom sheet for listed
 * countries. Otherwise, when online, it blanks the bank-detail keys, records the method with step
 * 4.1, saves state and navigates. The bank tap records step 4.2, or shows a snackbar when offline.
 * After the view is created, a resumed session at step 4.1 or later jumps straight to the screen
 * for the saved method, using static fields on Constants as shared state.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.dialog.NoSupportCountryBottomSheetDialog;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;

public class SelectPaymentMethod extends Fragment {

    View itemView;
    @BindView(R.id.rl_ivestorCard)
    RelativeLayout rl_ivestorCard;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    String language;
    Toolbar toolbar;
    LinearLayout parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView = inflater.inflate(R.layout.select_payment_method_nd, container, false);
        // The static flag is set on every inflation and is not reset anywhere in this class, so it
        // stays true after the user leaves.
        Constants.startsScanningProcess = true;

        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init reads itemView, so it must run after onCreateView has assigned it.
        init();
    }

    public void init() {
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        // The bound layouts are null until this call, so it has to come before the click listeners
        // below are attached.
        ButterKnife.bind(this, itemView);
        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = (Toolbar) itemView.findViewById(R.id.toolbar);
        rl_ivestorCard.setOnClickListener(view -> {

            // For a listed country the handler returns before any onboarding key is written, so
            // the saved state stays unchanged.
            if(checkCountryCodeInList(Constants.reviewObj.country_code)) {
                showBottomSheetDialog();
                return;
            } else {
                if (CommonMethods.isOnline(getActivity())) {
                    // Every bank-detail, attachment and central-bank key is set to empty, so
                    // values entered after an earlier bank choice are not carried into the saved
                    // state.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_BANKNAME", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_POBOX", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_BANKNAME", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_POBOX", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTECODE", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTELABEL", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_BANKNAME", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_SWIFT", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_SWIFT", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COUNTRY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COUNTRYCODE", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "BANK_LOCAL", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "iVESTORApply", "Yes");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "Bank_Attachment1", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "Bank_Attachment2", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "Bank_Attachment3", "");

                    // PAY_METHOD is written from reviewObj after assignment, so the array and the
                    // in-memory object hold the same value; step 4.1 is the lowest value the
                    // resume check below accepts.
                    Constants.reviewObj.paymentMethod = Constants.ivestor;
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_METHOD", Constants.reviewObj.paymentMethod);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.1");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "CentralBankValidated", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "CB_COR", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "CB_USD", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "CB_FRN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_AccountHolderName", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_AccountHolderName", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_AccountHolderName", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_AccountHolderName", "");

                    // These two static flags are set as opposite values in each branch, and so is
                    // the resume logic.
                    Constants.iVESTOR_paymentMethod = true;
                    Constants.bank_paymentMethod = false;

                    // Saving happens after all the writes above, so the stored state includes
                    // them.
                    CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                    Navigation.findNavController(view).navigate(R.id.action_selectPaymentMethod_to_cardActiveHome2);
                }
            }
        });

        // Unlike the other option, this path does not blank any existing keys; its step 4.2 is
        // also at least 4.1, so a resumed session returns to the bank screen.
        rl_bank.setOnClickListener(v -> {
            if (CommonMethods.isOnline(getActivity())) {
                Constants.reviewObj.paymentMethod = Constants.bank;
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_METHOD", Constants.reviewObj.paymentMethod);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.2");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "iVESTORApply", "No");

                Constants.iVESTOR_paymentMethod = false;
                Constants.bank_paymentMethod = true;

                CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                Navigation.findNavController(v).navigate(R.id.action_selectPaymentMethod_to_bankPaymentMethod);
            } else {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }

        });

        // Resume only runs when oldHashCheck is set and RetrieveFromLocal equals "yes" ignoring
        // case. Double.parseDouble throws NumberFormatException if StepNo is empty or not numeric.
        if(Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            double step=  Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"));
            // For example, StepNo "4.2" with PAY_METHOD equal to Constants.bank leads to the bank
            // screen. For step 4.1 or above with any other PAY_METHOD, nothing happens and the
            // chooser stays visible.
            if (step >= 4.1) {
                if (CommonMethods.getValueOnBoardingArray("PAY_METHOD").equals(Constants.bank)){
                    Constants.reviewObj.paymentMethod=Constants.bank;
                    Constants.iVESTOR_paymentMethod = false;
                    Constants.bank_paymentMethod =true;
                    Navigation.findNavController(itemView).navigate(R.id.action_selectPaymentMethod_to_bankPaymentMethod);
                } else if (CommonMethods.getValueOnBoardingArray("PAY_METHOD").equals(Constants.ivestor)) {
                    Constants.reviewObj.paymentMethod = Constants.ivestor;
                    Constants.iVESTOR_paymentMethod = true;
                    Constants.bank_paymentMethod = false;
                    Navigation.findNavController(itemView).navigate(R.id.action_selectPaymentMethod_to_cardActiveHome2);
                }
            } else if (step == 3.2) {
                Constants.oldHashCheck = false;
            }
        }

    }

    private boolean checkCountryCodeInList(String countryCode) {
        // Delegates the lookup to the dialog's companion, which holds the list of countries.
        return NoSupportCountryBottomSheetDialog.Companion.isCountryIaTheList(countryCode);
    }

    public void showBottomSheetDialog() {
        NoSupportCountryBottomSheetDialog neosBottomSheetDialog = new NoSupportCountryBottomSheetDialog();
        // It is shown with an empty tag on the child fragment manager, so it is tied to this
        // fragment's lifecycle.
        neosBottomSheetDialog.show(getChildFragmentManager(), "");
    }

}
