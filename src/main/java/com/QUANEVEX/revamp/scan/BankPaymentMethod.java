/*
 * Lets the user choose a local or an international bank account during onboarding, then records
 * the choice and opens the matching account page. Tapping a row shows its tick image and the
 * continue button. The visible tick is the only record of the choice, and the continue handler and
 * the restore logic both read it. On continue, the keys that belong to the other option are
 * blanked in the onboarding store, BANK_LOCAL and StepNo are saved, and the shared review object
 * is tagged before navigation. When a saved session is being restored, the fragment shows the
 * earlier choice again and moves on by itself.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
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
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;

public class BankPaymentMethod extends Fragment {

    /**
     * Root view set in onCreateView; init looks up the back button, parent and toolbar inside it,
     * so it must be assigned before init runs.
     */
    View itemView;
    @BindView(R.id.rl_local)
    RelativeLayout rl_local;
    @BindView(R.id.rl_international)
    RelativeLayout rl_international;
    @BindView(R.id.iv_local)
    ImageView iv_local;
    @BindView(R.id.iv_international)
    ImageView iv_international;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.middlelText)
    TextView middlelText;
    String language;
    /**
     * Container that the no-internet Snackbar is anchored to.
     */
    LinearLayout parent;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The view is kept in itemView because init, which runs later from onViewCreated, and the
        // restore navigation both work on it.
        return itemView = layoutInflater.inflate(R.layout.bank_payment_method_nd, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view, so it runs here, after onCreateView has returned and set
        // itemView.
        init();
    }

    /**
     * Wires the back, row and continue handlers, then shows any saved choice and, when restoring,
     * navigates onward without user input.
     */
    public void init(){
        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        // Fills rl_local, iv_local, continues and the other annotated fields through
        // BankPaymentMethod_ViewBinding; the listeners below would hit null fields if they were
        // attached before this call.
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();

        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        /** the user picks either a local (UAE) or an international bank account */
        rl_local.setOnClickListener(view -> {
            // Continue appears only once a row has been chosen; both rows make it visible and
            // nothing in this class hides it again.
            continues.setVisibility(View.VISIBLE);
            iv_local.setVisibility(View.VISIBLE);
            iv_international.setVisibility(View.GONE);
        });

        rl_international.setOnClickListener(view -> {
            continues.setVisibility(View.VISIBLE);
            iv_local.setVisibility(View.GONE);
            iv_international.setVisibility(View.VISIBLE);
        });

        /** clears the stored fields of the other option and opens the matching bank account page */
        continues.setOnClickListener(view -> {
            // With no connection only a Snackbar is shown; nothing is saved and no navigation
            // happens.
            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, "" + getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            } else {
                // The visible tick decides the branch, so any state other than a visible local
                // tick takes the international branch.
                if (iv_local.getVisibility() == View.VISIBLE) {

                    // Blanks the ROUTE, FRN and COR keys, which the international branch leaves
                    // untouched, so values stored for that choice are not kept once local is
                    // picked.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTECODE", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_ROUTELABEL", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_BANKNAME", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_FRN_SWIFT", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_SWIFT", "");

                    // showData reads BANK_LOCAL back with case-insensitive checks for yes and no,
                    // and the restore check below compares StepNo against 4.3, so both values must
                    // keep this form.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "BANK_LOCAL", "Yes");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.3");

                    // Records the chosen method on the shared review object before leaving the
                    // page.
                    Constants.reviewObj.bankPaymentMethod = Constants.uaebank;
                    Navigation.findNavController(view).navigate(R.id.action_bankPaymentMethod_to_frag_uae_bank_account);

                } else {

                    // Mirrors the local branch by blanking the USD and AED keys, which the local
                    // branch leaves alone.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_COUNTRY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_POBOX", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_USD_BANKNAME", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_IBAN", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_BANKNAME", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_CITY", "");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_AED_POBOX", "");

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "BANK_LOCAL", "No");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.3");

                    Constants.reviewObj.bankPaymentMethod = Constants.internationalbank;
                    Navigation.findNavController(view).navigate(R.id.action_bankPaymentMethod_to_frag_international_bank_account);

                }
            }
        });

        // Shows the tick and the continue button for a choice saved earlier; when BANK_LOCAL is
        // neither yes nor no, the layout defaults stay.
        showData();


        // Restore path, taken only when the global oldHashCheck flag is on and RetrieveFromLocal
        // is yes. For example, a StepNo of "4.5" parses to 4.5, which is at least 4.3, so the page
        // moves straight on. A StepNo that parseDouble cannot read throws NumberFormatException.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.3) {
                showData();
                // Uses the same tick test as continue, but does not blank any keys or rewrite
                // StepNo.
                if (iv_local.getVisibility() == View.VISIBLE) {
                    Constants.reviewObj.bankPaymentMethod = Constants.uaebank;
                    Navigation.findNavController(itemView).navigate(R.id.action_bankPaymentMethod_to_frag_uae_bank_account);
                } else {
                    Constants.reviewObj.bankPaymentMethod = Constants.internationalbank;
                    Navigation.findNavController(itemView).navigate(R.id.action_bankPaymentMethod_to_frag_international_bank_account);
                }
            } else if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 4.2) {
                Constants.oldHashCheck = false;
            }
        }
    }

    /**
     * Shows the stored BANK_LOCAL value on the ticks; matching ignores case, so "YES" also selects
     * local.
     */
    public void showData(){
        if (CommonMethods.getValueOnBoardingArray("BANK_LOCAL").equalsIgnoreCase("yes")) {
            continues.setVisibility(View.VISIBLE);
            iv_local.setVisibility(View.VISIBLE);
            iv_international.setVisibility(View.GONE);
        } else if (CommonMethods.getValueOnBoardingArray("BANK_LOCAL").equalsIgnoreCase("no")) {
            continues.setVisibility(View.VISIBLE);
            iv_local.setVisibility(View.GONE);
            iv_international.setVisibility(View.VISIBLE);
        }
    }
}
