/*
 * Collects the name to print on the investor's card, prefills it from stored names and offers the
 * words of the stored full name as tappable suggestions. Typing copies the text into a preview
 * label and shows the continue button only for non-blank input. Continue saves PAY_PRINTNAME and a
 * StepNo that depends on the ShowFATCAOnboarding app setting, calls the onboarding save, and opens
 * either the tax-information page or the signature page according to the same setting. During a
 * restore it repeats that routing without user input when the stored StepNo is far enough along.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.PrintNameModel;
import com.QUANEVEX.interfaces.OnPrintNameClickListener;
import com.QUANEVEX.revamp.adapters.PrintCardNameAdapter;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class IvestorCardName extends Fragment {

    View itemView;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.fullname)
    EditText fullname;
    @BindView(R.id.title_card_name)
    TextView title_card_name;
    @BindView(R.id.counter)
    TextView counter;
    @BindView(R.id.rv)
    RecyclerView rv;
    LinearLayout parent;
    String language;
    Toolbar toolbar;
    /**
     * Suggestion entries built by setRV, one per space-separated word of the stored full name.
     */
    ArrayList<PrintNameModel> printList;
    /**
     * Reset to null at the end of init, so setRV always builds a new adapter.
     */
    PrintCardNameAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return itemView = layoutInflater.inflate(R.layout.scan_cardname_nd, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        ButterKnife.bind(this, itemView);
        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        // Shows the configured limit; parseInt throws if SCAN_printnameLimit is not a whole
        // number, and this line has no catch.
        counter.setText("" + Integer.parseInt(Constants.SCAN_printnameLimit));

        // The text set here comes from the stored EID or passport full name and is replaced by the
        // stored PAY_PRINTNAME further down; an exception only loses this prefill.
        try {
            if (CommonMethods.getValueOnBoardingArray("EID_FullName").trim().equals("")) {
                fullname.setText(CommonMethods.getValueOnBoardingArray("EID_FullName") + "");
            } else {
                fullname.setText(CommonMethods.getValueOnBoardingArray("PP_FullName") + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The watcher fires on every setText as well, so prefills and suggestion taps also update
        // the preview and the continue button.
        fullname.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                title_card_name.setText(fullname.getText().toString());

                // Blank or whitespace-only text hides continue, so an empty name cannot be
                // submitted.
                if (fullname.getText().toString().trim().length() > 0) {
                    continues.setVisibility(View.VISIBLE);
                } else {
                    continues.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void afterTextChanged(Editable editable) {
            }
        });

        continues.setOnClickListener(view -> {
            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, "" + getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            } else {

                // The untrimmed text goes to both the review object and the store.
                Constants.reviewObj.card_name = fullname.getText().toString();
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_PRINTNAME", Constants.reviewObj.card_name);

                // ShowFATCAOnboarding equal to "1" after trimming gives StepNo 4.75; any other
                // value, a missing key or a read error gives 4.8. For example, " 1 " trims to "1"
                // and selects 4.75.
                if (Constants.login_app_settings_JSONObj.has("ShowFATCAOnboarding")) {

                    try {
                        if (Constants.login_app_settings_JSONObj.getString("ShowFATCAOnboarding").trim().equals("1")) {

                            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.75");
                        } else {

                            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.8");
                        }

                    } catch (Exception e) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.8");
                    }

                } else {

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.8");
                }

                // Called after both keys are written, so the saved state can include the new name
                // and step.
                CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                // Uses the same test as the StepNo choice, so a StepNo of 4.75 always goes with
                // the tax page and 4.8 with the signature page.
                if (Constants.login_app_settings_JSONObj.has("ShowFATCAOnboarding")) {

                    try {
                        if (Constants.login_app_settings_JSONObj.getString("ShowFATCAOnboarding").trim().equals("1")) {
                            Navigation.findNavController(view).navigate(R.id.action_ivestorCardName_to_frag_scan_process_tax_info);
                        } else {
                            Navigation.findNavController(view).navigate(R.id.action_ivestorCardName_to_signature);
                        }
                    } catch (Exception e) {
                        Navigation.findNavController(view).navigate(R.id.action_ivestorCardName_to_signature);
                    }
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_ivestorCardName_to_signature);
                }
            }
        });

        try {
            // The stored print name replaces the earlier prefill; exceptions are swallowed.
            fullname.setText(CommonMethods.getValueOnBoardingArray("PAY_PRINTNAME"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Restore path. For example, with the setting "1" and a StepNo of "4.8", 4.8 is at least
        // 4.75, so it jumps to the tax page. With a StepNo of "4.5" it clears oldHashCheck and
        // stays, which ends automatic restore.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {


            fullname.setText(CommonMethods.getValueOnBoardingArray("PAY_PRINTNAME"));
            // card_name is filled even when no navigation follows.
            Constants.reviewObj.card_name = fullname.getText().toString();
            if (Constants.login_app_settings_JSONObj.has("ShowFATCAOnboarding")) {

                try {
                    if (Constants.login_app_settings_JSONObj.getString("ShowFATCAOnboarding").trim().equals("1")) {
                        if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.75) {
                            Navigation.findNavController(itemView).navigate(R.id.action_ivestorCardName_to_frag_scan_process_tax_info);
                        } else {
                            Constants.oldHashCheck = false;
                        }
                    } else {
                        if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.8) {
                            Navigation.findNavController(itemView).navigate(R.id.action_ivestorCardName_to_signature);
                        } else {
                            Constants.oldHashCheck = false;
                        }
                    }
                } catch (Exception e) {
                    // Reached when reading the setting fails; the fallback uses the 4.8 threshold
                    // and the signature page, as when the key is absent.
                    if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.8) {
                        Navigation.findNavController(itemView).navigate(R.id.action_ivestorCardName_to_signature);
                    } else {
                        Constants.oldHashCheck = false;
                    }
                }
            } else {
                if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.8) {
                    Navigation.findNavController(itemView).navigate(R.id.action_ivestorCardName_to_signature);
                } else {
                    Constants.oldHashCheck = false;
                }
            }
        }

        // Makes setRV take the branch that creates the adapter and sets up the RecyclerView.
        adapter = null;
        setRV();
    }

    /**
     * Builds the suggestions from the stored EID full name, or from the passport full name when
     * the EID name is blank or reading it throws. It splits on single spaces: "AAA BBB CCC" gives
     * three unselected entries, and two spaces in a row add an empty entry.
     */
    void setRV() {

        String fName = "";

        try {
            if (!CommonMethods.getValueOnBoardingArray("EID_FullName").trim().equals("")) {
                fName = CommonMethods.getValueOnBoardingArray("EID_FullName");
            } else {
                fName = CommonMethods.getValueOnBoardingArray("PP_FullName");
            }
        } catch (Exception e) {
            e.printStackTrace();
            fName = CommonMethods.getValueOnBoardingArray("PP_FullName");
        }

        printList = new ArrayList<>();

        for (int i = 0; i < fName.split(" ").length; i++) {
            PrintNameModel model = new PrintNameModel(fName.split(" ")[i], false);
            printList.add(model);
        }

        // A tapped suggestion replaces the text and shows how many characters remain. For example,
        // a limit of 26 and 10 characters of text gives "16 ". If the configured limit cannot be
        // parsed, the catch uses 26.
        OnPrintNameClickListener listener = s -> {
            fullname.setText(s);
            try {
                counter.setText(Integer.parseInt(Constants.SCAN_printnameLimit) - fullname.getText().toString().length() + " ");
            } catch (Exception e) {
                counter.setText(26 - fullname.getText().toString().length() + " ");
                e.printStackTrace();
            }
        };

        // If building the adapter or setting up rv throws, the list stays without an adapter while
        // the rest of the page keeps working.
        try {
            if (adapter == null) {
                adapter = new PrintCardNameAdapter(getActivity(), printList, language, listener);
                LinearLayoutManager lln = new LinearLayoutManager(getActivity());
                // Tells the RecyclerView that item changes do not change its own size, so it can
                // skip a full relayout.
                rv.setHasFixedSize(true);
                rv.setLayoutManager(lln);
                rv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
