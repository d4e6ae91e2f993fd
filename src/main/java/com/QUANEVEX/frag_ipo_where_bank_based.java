/*
 * Offers two fixed bank options, local then international, in a list and routes proceed to the
 * matching bank screen. The list is built on the main thread in init with no network call, and
 * restoreStateOnBack then marks the option whose index equals the stored selected_bankbase_option
 * preference. Clicks set only the in-memory flags and selectedIndex. The proceed click reads the
 * preference instead, sending "0" to the local bank screen and "1" to the international one.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_BankBase;
import com.QUANEVEX.revamp.adapters.ipo_BankBase_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class frag_ipo_where_bank_based extends dfm_frag_base implements RecyclerViewClickListener {

    String IPOID = "";

    @BindView(R.id.rc_bankbase)
    RecyclerView rc_bankbase;

    private List<ipo_BankBase> ipo_bankBaseList;
    ipo_BankBase_RA adapter_bankBaseList;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.btnProceedBankBase)
    Button btnProceedBankBase;

    /**
     * -1 means no option is selected.
     */
    int selectedIndex = -1;

    private void restoreStateOnBack() {

        for (int i = 0; i < ipo_bankBaseList.size(); i++) {

            // The list index is compared as text, so a stored "1" marks the international option
            // at index 1.
            if (String.valueOf(i).equals(CommonMethods.getSharedPreference(getContext(), "selected_bankbase_option").trim())) {

                ipo_bankBaseList.get(i).ipo_bankoption_is_selected = true;
                selectedIndex = i;

                btnProceedBankBase.setEnabled(true);
                btnProceedBankBase.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_ipo_where_bank_based, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // Proceed starts disabled and half transparent (alpha 128 of 255) until an option is
        // chosen.
        btnProceedBankBase.setEnabled(false);
        btnProceedBankBase.getBackground().setAlpha(128);
        init();

        return itemView;
    }

    void LoadBankBase() {

        // The order is fixed: index 0 is local and index 1 is international, which matches the "0"
        // and "1" values used in the restore and proceed steps.
        ipo_bankBaseList = new ArrayList<>();

        ipo_BankBase local_bank = new ipo_BankBase();
        local_bank.ipo_bank_option = getString(R.string.ipo_local_bank);
        local_bank.ipo_bankoption_is_selected = false;
        ipo_bankBaseList.add(local_bank);

        ipo_BankBase international_bank = new ipo_BankBase();
        international_bank.ipo_bank_option = getString(R.string.ipo_international_bank);
        international_bank.ipo_bankoption_is_selected = false;
        ipo_bankBaseList.add(international_bank);

        rc_bankbase.setVisibility(View.VISIBLE);
        adapter_bankBaseList = new ipo_BankBase_RA(getActivity(), ipo_bankBaseList, language, this);
        RecyclerView.LayoutManager LM = new LinearLayoutManager(getActivity());
        rc_bankbase.setLayoutManager(LM);
        rc_bankbase.setAdapter(adapter_bankBaseList);
    }

    void init() {

        btnProceedBankBase.setOnClickListener(v -> {

            // Any stored value other than "0" or "1", an empty one included, makes the click do
            // nothing.
            if (CommonMethods.getSharedPreference(getContext(), "selected_bankbase_option").trim().equals("0")) {
                //Local Bank Base
                Navigation.findNavController(v).navigate(R.id.action_frag_ipo_where_bank_based_to_frag_ipo_local_bank);
            } else if (CommonMethods.getSharedPreference(getContext(), "selected_bankbase_option").trim().equals("1")) {

                Navigation.findNavController(v).navigate(R.id.action_frag_ipo_where_bank_based_to_frag_ipo_international_bank);
            }
        });

        back.setOnClickListener(v -> {

            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The list must exist before restoreStateOnBack walks it, so loading comes first.
        LoadBankBase();
        restoreStateOnBack();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {

        // Every flag is cleared before the clicked one is set, so at most one option is selected;
        // the button is disabled in the loop and enabled again after it.
        for (int i = 0; i < ipo_bankBaseList.size(); i++) {
            ipo_bankBaseList.get(i).ipo_bankoption_is_selected = false;
            selectedIndex = -1;
            btnProceedBankBase.setEnabled(false);
            btnProceedBankBase.getBackground().setAlpha(128);
        }
        ipo_bankBaseList.get(position).ipo_bankoption_is_selected = true;
        selectedIndex = position;
        btnProceedBankBase.setEnabled(true);
        btnProceedBankBase.getBackground().setAlpha(255);
        adapter_bankBaseList.notifyDataSetChanged();
    }
}
