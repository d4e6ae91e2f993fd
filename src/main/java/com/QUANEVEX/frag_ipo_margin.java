/*
 * Lets the user answer yes or no to a margin option and, on yes, pick a multiplier from a
 * horizontal list, then moves on to the next screen. onCreate reads five preference values, and
 * init parses the JSON ones into labels and the multiplier list, restores an earlier answer and
 * wires the taps. The answer is kept in shared preferences (is_margin_selected, the chosen
 * multiplier and its label), so a rebuilt view and the next screen can see it. The highlighted row
 * is kept only in the ipo_is_selected flags of the list. CalculatePaymentDetails turns the
 * highlighted multiplier into the amounts shown.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_MarginMultiples;
import com.QUANEVEX.revamp.adapters.ipo_MarginMultiples_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_margin extends dfm_frag_base implements RecyclerViewClickListener {

    @BindView(R.id.txtMarginTitle)
    TextView txtMarginTitle;

    @BindView(R.id.txtNoBtn_Margin)
    TextView txtNoBtn_Margin;

    @BindView(R.id.txtYesBtn_Margin)
    TextView txtYesBtn_Margin;

    @BindView(R.id.txtMarginInfo)
    TextView txtMarginInfo;

    @BindView(R.id.txtMarginRequestChoose)
    TextView txtMarginRequestChoose;
    @BindView(R.id.txtFeesDisclaimer)
    TextView txtFeesDisclaimer;

    @BindView(R.id.rc_margin_multiples)
    RecyclerView rc_margin_multiples;

    @BindView(R.id.txt_total_margin_amount)
    TextView txt_total_margin_amount;

    @BindView(R.id.txtMargin_MinFees)
    TextView txtMargin_MinFees;

    @BindView(R.id.btnProceedMargin)
    Button btnProceedMargin;

    @BindView(R.id.cl_YesLayout)
    ConstraintLayout cl_YesLayout;

    @BindView(R.id.txtMarginMultipleAmount)
    TextView txtMarginMultipleAmount;

    @BindView(R.id.txtTotalSubscriptionAmount)
    TextView txtTotalSubscriptionAmount;

    @BindView(R.id.back)
    TextView back;

    /**
     * Loaded once in onCreate, so later changes to these preferences are not seen until the
     * fragment is recreated. margin_info, margin_screen_text and margin_multiples are JSON object
     * strings parsed in init, and ipo_subscription_amount must parse as a number for
     * CalculatePaymentDetails.
     */
    String IPOID   = "";
    String ipo_subscription_amount   = "";
    String margin_screen_text   = "";
    String margin_multiples   = "";
    String margin_info   = "";

    /**
     * Multiplier options in FieldOptions order, one per row. It stays null when the
     * margin_multiples JSON has no FieldOptions or cannot be parsed at all.
     */
    private List<ipo_MarginMultiples> ipo_MarginMuliplesList;

    /**
     * Created in init only when the list has entries. It is given this fragment, which implements
     * RecyclerViewClickListener.
     */
    ipo_MarginMultiples_RA adapter_MarginMultiplesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID   = CommonMethods.getSharedPreference(getActivity(),"IPOID");
        ipo_subscription_amount   = CommonMethods.getSharedPreference(getActivity(),"ipo_subscription_amount");
        margin_screen_text   = CommonMethods.getSharedPreference(getActivity(),"margin_screen_text");
        margin_multiples   = CommonMethods.getSharedPreference(getActivity(),"margin_multiples");
        margin_info   = CommonMethods.getSharedPreference(getActivity(),"margin_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is kept in the inherited itemView field, and binding has to happen before init
        // because init dereferences every bound view.
        itemView = inflater.inflate(R.layout.frag_ipo_margin, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white,getActivity());

        init();

        return itemView;
    }

    /**
     * Three separate try blocks parse the three JSON strings, and each swallows its own failure. A
     * bad or empty string leaves those views with their layout text, while the later blocks and
     * the wiring below still run. For every text, language "en" picks the English key and any
     * other value picks the Arabic one.
     */
    void init(){
        // margin_info
        try {
            JSONObject objFinalMarginInfo     = new JSONObject(margin_info);

            if(language.equals("en")){
                if(objFinalMarginInfo.has("ClaimKeyTitleEn")){// translation
                    txtMarginInfo.setText(objFinalMarginInfo.getString("ClaimKeyTitleEn"));
                }
                if(objFinalMarginInfo.has("ClaimKeyInfoEn")){//translation
                    txtFeesDisclaimer.setText(objFinalMarginInfo.getString("ClaimKeyInfoEn"));
                }
                // The note is not shown here; its text is saved under margin_info_url instead.
                if(objFinalMarginInfo.has("ClaimKeyNoteEn")){//url
                    CommonMethods.saveSharedPreference(getContext(),"margin_info_url",objFinalMarginInfo.getString("ClaimKeyNoteEn"));
                }
            }else{
                if(objFinalMarginInfo.has("ClaimKeyTitleAr")){// translation
                    txtMarginInfo.setText(objFinalMarginInfo.getString("ClaimKeyTitleAr"));
                }
                if(objFinalMarginInfo.has("ClaimKeyInfoAr")){//translation
                    txtFeesDisclaimer.setText(objFinalMarginInfo.getString("ClaimKeyInfoAr"));
                }
                if(objFinalMarginInfo.has("ClaimKeyNoteAr")){//url
                    CommonMethods.saveSharedPreference(getContext(),"margin_info_url",objFinalMarginInfo.getString("ClaimKeyNoteAr"));
                }
            }

        }catch (Exception e){}
        // margin_screen_text
        try {
            JSONObject objFinalMarginScreenText     = new JSONObject(margin_screen_text);

            if(language.equals("en")){
                if(objFinalMarginScreenText.has("TitleEnglish")){// translation
                    txtMarginTitle.setText(objFinalMarginScreenText.getString("TitleEnglish"));
                }
            }else{
                if(objFinalMarginScreenText.has("TitleArabic")){// translation
                    txtMarginTitle.setText(objFinalMarginScreenText.getString("TitleArabic"));

                }
            }

            // Each option's trimmed FieldOptionValue picks a button: "1" labels the yes button,
            // "0" labels the no button, and any other value is ignored. If two entries share a
            // value, the later one wins.
            if(objFinalMarginScreenText.has("FieldOptions")){
                JSONArray arrayFinalYesNoOptions  = objFinalMarginScreenText.getJSONArray("FieldOptions");
                for (int i = 0; i < arrayFinalYesNoOptions.length(); i++) {
                    JSONObject objFinalYesNoOption = arrayFinalYesNoOptions.getJSONObject(i);

                    if(objFinalYesNoOption.has("FieldOptionValue")){

                        if(objFinalYesNoOption.getString("FieldOptionValue").trim().equals("1")){
                            if(language.equals("en")){
                                if(objFinalYesNoOption.has("TitleEnglish")){
                                    txtYesBtn_Margin.setText(objFinalYesNoOption.getString("TitleEnglish"));
                                }
                            }else{
                                if(objFinalYesNoOption.has("TitleArabic")){
                                    txtYesBtn_Margin.setText(objFinalYesNoOption.getString("TitleArabic"));
                                }
                            }
                        }else if(objFinalYesNoOption.getString("FieldOptionValue").trim().equals("0")){
                            if(language.equals("en")){
                                if(objFinalYesNoOption.has("TitleEnglish")){
                                    txtNoBtn_Margin.setText(objFinalYesNoOption.getString("TitleEnglish"));
                                }
                            }else{
                                if(objFinalYesNoOption.has("TitleArabic")){
                                    txtNoBtn_Margin.setText(objFinalYesNoOption.getString("TitleArabic"));
                                }
                            }

                        }

                    }

                }
            }
        }catch (Exception e){}
        // margin_multiples
        try {
            JSONObject objFinalMarginMultiple     = new JSONObject(margin_multiples);

            if(language.equals("en")){
                if(objFinalMarginMultiple.has("TitleEnglish")){// translation
                    txtMarginRequestChoose.setText(objFinalMarginMultiple.getString("TitleEnglish"));
                }
            }else{
                if(objFinalMarginMultiple.has("TitleArabic")){// translation
                    txtMarginRequestChoose.setText(objFinalMarginMultiple.getString("TitleArabic"));
                }
            }

            if(objFinalMarginMultiple.has("FieldOptions")){
                JSONArray arrayFinalMarginMultiples  = objFinalMarginMultiple.getJSONArray("FieldOptions");

                // The list exists before the loop runs. If parsing fails part way, the options
                // read up to that point stay in it.
                ipo_MarginMuliplesList = new ArrayList<>();

                for (int i = 0; i < arrayFinalMarginMultiples.length(); i++) {
                    JSONObject objFinalMarginMultiples = arrayFinalMarginMultiples.getJSONObject(i);
                    ipo_MarginMultiples ipo_marginMultiples = new ipo_MarginMultiples();

                    if(language.equals("en")){
                        if(objFinalMarginMultiples.has("TitleEnglish")){
                            ipo_marginMultiples.ipo_Margin_Multiple_label = objFinalMarginMultiples.getString("TitleEnglish");
                        }
                        if(objFinalMarginMultiples.has("NoteEnglish")){
                            ipo_marginMultiples.ipo_Margin_Note = objFinalMarginMultiples.getString("NoteEnglish");
                        }
                    }else{
                        if(objFinalMarginMultiples.has("TitleArabic")){
                            ipo_marginMultiples.ipo_Margin_Multiple_label = objFinalMarginMultiples.getString("TitleArabic");
                        }
                        if(objFinalMarginMultiples.has("NoteArabic")){
                            ipo_marginMultiples.ipo_Margin_Note = objFinalMarginMultiples.getString("NoteArabic");
                        }
                    }


                    // FieldOptionValue must be an integer string such as "2". Otherwise parseInt
                    // throws, and this option and all later ones are left out.
                    if(objFinalMarginMultiples.has("FieldOptionValue")){
                        ipo_marginMultiples.ipo_Margin_Multiplier = Integer.parseInt(objFinalMarginMultiples.getString("FieldOptionValue"));
                    }

                    // default selection is the first option
                    if(i == 0){
                        ipo_marginMultiples.ipo_is_selected = true;
                    }else{
                        ipo_marginMultiples.ipo_is_selected = false;
                    }


                    ipo_MarginMuliplesList.add(ipo_marginMultiples);
                }
            }
        }catch (Exception e){}

        // The screen starts with neither button chosen and Proceed disabled at half opacity (128
        // of 255). Only setYesNoInterface enables it, so the user must answer before proceeding.
        btnProceedMargin.setEnabled(false);
        btnProceedMargin.getBackground().setAlpha(128);

        txtYesBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn));
        txtNoBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn));

        txtNoBtn_Margin.setTextColor(getContext().getColor(R.color.blue_text_nd));
        txtYesBtn_Margin.setTextColor(getContext().getColor(R.color.blue_text_nd));

        // The adapter and the first calculation need a non-empty list, because
        // CalculatePaymentDetails iterates the list without a null check. The first amounts come
        // from the first option, which is highlighted by default.
        if (ipo_MarginMuliplesList != null && ipo_MarginMuliplesList.size() > 0) {

            adapter_MarginMultiplesList = new ipo_MarginMultiples_RA(getActivity(), ipo_MarginMuliplesList,language,frag_ipo_margin.this);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rc_margin_multiples.setLayoutManager(layoutManager);
            rc_margin_multiples.setAdapter(adapter_MarginMultiplesList);

            CalculatePaymentDetails();

        }

        // The multiplier panel stays hidden until "yes" is chosen, either by a tap or by restoring
        // a saved "1" below.
        cl_YesLayout.setVisibility(View.GONE);

        // Restores an earlier answer from preferences: "1" reselects yes and the saved multiplier,
        // and "0" reselects no. Any other value leaves the screen unanswered with Proceed
        // disabled.
        if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")){
            // read the saved choice before "yes" resets it to the first option
            int selected_mult = Integer.parseInt(CommonMethods.getSharedPreference(getContext(),"ipo_selected_margin_multiplier"));
            setYesNoInterface("yes");

            // Highlights the entry whose multiplier equals the saved one and clears the rest,
            // saving it again over the first-option values that "yes" just stored. With options 1,
            // 2, 3 and a saved 2, the second row is highlighted. If nothing matches, every row is
            // cleared and the preferences keep the first option's values.
            if(selected_mult>0 && ipo_MarginMuliplesList != null){
                for (ipo_MarginMultiples ipoMarginMultiple : ipo_MarginMuliplesList) {
                    if(selected_mult==ipoMarginMultiple.getIpo_Margin_Multiplier()){
                        ipoMarginMultiple.ipo_is_selected = true;
                        CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier",String.valueOf(ipoMarginMultiple.getIpo_Margin_Multiplier()));
                        CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier_label",String.valueOf(ipoMarginMultiple.getIpo_Margin_Multiple_label()));
                    }else{
                        ipoMarginMultiple.ipo_is_selected = false;
                    }
                }
            }

            // Recalculates from the restored selection and redraws the rows. This is skipped when
            // the list is empty or null, since then there is no adapter.
            if(adapter_MarginMultiplesList != null){
                CalculatePaymentDetails();
                adapter_MarginMultiplesList.notifyDataSetChanged();
            }


        }else if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("0")){
            setYesNoInterface("no");
        }

        // findNavController throws when the view has no NavController; the exception is printed
        // and the tap does nothing.
        back.setOnClickListener((View v) -> {
            try {
                Navigation.findNavController(v).navigateUp();
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        txtMarginInfo.setOnClickListener((View v) -> {
            try {
                Navigation.findNavController(v).navigate(R.id.action_frag_ipo_margin_to_frag_ipo_margin_info);
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Reads the answer back from preferences, not from a field. A trimmed, case-insensitive
        // "1" goes to the terms screen, and anything else goes to the broker screen.
        btnProceedMargin.setOnClickListener((View v) -> {

            if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").trim().equalsIgnoreCase("1")){
                Navigation.findNavController(v).navigate(R.id.action_frag_ipo_margin_to_frag_ipo_margin_tnc);
            }else{
                Navigation.findNavController(v).navigate(R.id.action_frag_ipo_margin_to_frag_ipo_brokers_nd);
            }
        });

        // Both taps go through setYesNoInterface, which keeps the preferences, button styles,
        // panel visibility and Proceed state in step.
        txtYesBtn_Margin.setOnClickListener((View v) -> {
            setYesNoInterface("yes");
        });

        txtNoBtn_Margin.setOnClickListener((View v) -> {
            setYesNoInterface("no");
        });
    }

    /**
     * Applies an answer to the preferences and the UI; any argument other than "yes" or "no"
     * changes nothing. Choosing no does not touch the row flags, so switching back to yes stores
     * the same highlighted row again.
     */
    private void setYesNoInterface(String yes_or_no){
        switch (yes_or_no){
            case "yes":
                cl_YesLayout.setVisibility(View.VISIBLE);
                CommonMethods.saveSharedPreference(getContext(),"is_margin_selected","1");

                // The loop does not stop at a match, so with several flags set the last one would
                // be stored. With a null or empty list nothing is stored, and the earlier
                // multiplier preferences remain.
                if(ipo_MarginMuliplesList != null && ipo_MarginMuliplesList.size()>0){
                    // "yes" stores the entry that is highlighted in the list.
                    for (ipo_MarginMultiples margin_mult : ipo_MarginMuliplesList) {
                        if(margin_mult.ipo_is_selected){
                            CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier",String.valueOf(margin_mult.getIpo_Margin_Multiplier()));
                            CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier_label",String.valueOf(margin_mult.getIpo_Margin_Multiple_label()));
                        }
                    }
                }

                txtYesBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected));
                txtNoBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn));

                txtNoBtn_Margin.setTextColor(getContext().getColor(R.color.blue_text_nd));
                txtYesBtn_Margin.setTextColor(getContext().getColor(R.color.white));

                btnProceedMargin.setEnabled(true);
                btnProceedMargin.getBackground().setAlpha(255);

                break;

            case "no":
                cl_YesLayout.setVisibility(View.GONE);
                CommonMethods.saveSharedPreference(getContext(),"is_margin_selected","0");
                // No resets both multiplier keys to empty strings, so no stale multiplier or label
                // is left under them.
                CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier","");
                CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier_label","");

                txtNoBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected));
                txtYesBtn_Margin.setBackground(getContext().getDrawable(R.drawable.roundedcorner_broker_btn));

                txtYesBtn_Margin.setTextColor(getContext().getColor(R.color.blue_text_nd));
                txtNoBtn_Margin.setTextColor(getContext().getColor(R.color.white));

                btnProceedMargin.setEnabled(true);
                btnProceedMargin.getBackground().setAlpha(255);

                break;
        }
    }

    /**
     * Takes the multiplier of the first highlighted entry, or 0 if none is highlighted. It shows
     * three amounts: the margin (subscription times multiplier), the total (subscription plus
     * margin) and the subscription itself. Margin and total are saved as Double strings. Example:
     * subscription "10000" with multiplier 3 gives margin 30000.0 and total 40000.0, saved as
     * "30000.0" and "40000.0". The list must not be null.
     */
    private void CalculatePaymentDetails(){
        Double subs_amt = Double.valueOf(ipo_subscription_amount);

        int margin_multiple = 0;

        for (Iterator<ipo_MarginMultiples> iterator = ipo_MarginMuliplesList.iterator(); iterator.hasNext(); ) {
            ipo_MarginMultiples margin_mult = iterator.next();
            // If no entry is highlighted, the loop ends without a match, the multiplier stays 0
            // and the min-fees text is left unchanged.
            if(margin_mult.ipo_is_selected){
                margin_multiple = margin_mult.getIpo_Margin_Multiplier();
                txtMargin_MinFees.setText(margin_mult.getIpo_Margin_Note());// displaying the min fees
                break;
            }
        }

        Double margin_amount = Double.valueOf(ipo_subscription_amount) * margin_multiple;

        CommonMethods.saveSharedPreference(getContext(),"ipo_margin_amount",margin_amount.toString());

        // Each displayed amount is the R.string.iVESTOR_AED text, a space, and the value formatted
        // by the inherited precision_1000_commas formatter.
        String margin_amount_formatted = getString(R.string.iVESTOR_AED)+" "+precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(margin_amount))));

        txtMarginMultipleAmount.setText(margin_amount_formatted);

        Double total_subs_amt = Double.valueOf(ipo_subscription_amount)+margin_amount;

        CommonMethods.saveSharedPreference(getContext(),"ipo_margin_grand_total",total_subs_amt.toString());

        String total_subs_amt_formatted = getString(R.string.iVESTOR_AED)+" "+precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(total_subs_amt))));

        txtTotalSubscriptionAmount.setText(total_subs_amt_formatted);

        String subs_amount_formatted = getString(R.string.iVESTOR_AED)+" "+precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(subs_amt))));

        // txt_total_margin_amount gets the plain subscription amount. The margin goes to
        // txtMarginMultipleAmount and the total to txtTotalSubscriptionAmount.
        txt_total_margin_amount.setText(subs_amount_formatted);
    }

    /**
     * Handles a row tap: it clears every flag, highlights the tapped position, saves its
     * multiplier and label, then recalculates and redraws. A position past the end, such as 3 with
     * three options, leaves every row cleared. The amounts then fall back to a multiplier of 0 and
     * the saved values do not change.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {

        for (Iterator<ipo_MarginMultiples> iterator = ipo_MarginMuliplesList.iterator(); iterator.hasNext(); ) {
            ipo_MarginMultiples margin_mult = iterator.next();
            margin_mult.ipo_is_selected = false;
        }

        if (ipo_MarginMuliplesList.size() - 1 >= position) {
            ipo_MarginMuliplesList.get(position).ipo_is_selected = true;

            CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier",String.valueOf(ipo_MarginMuliplesList.get(position).getIpo_Margin_Multiplier()));
            CommonMethods.saveSharedPreference(getContext(),"ipo_selected_margin_multiplier_label",String.valueOf(ipo_MarginMuliplesList.get(position).getIpo_Margin_Multiple_label()));

        }

        CalculatePaymentDetails();
        adapter_MarginMultiplesList.notifyDataSetChanged();
    }
}
