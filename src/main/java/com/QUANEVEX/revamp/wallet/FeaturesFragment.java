/*
 * Shows and edits one of three card-control screens for the card at
 * IVestorCardFragment.cardPosition: foreign use, merchant categories or auto-disable, chosen by
 * the "class" argument. onCreateView sets the texts and visibilities for that mode, wires the
 * foreign-countries switch and the save button, then calls setData, which builds
 * IvestorCard_Details rows and gives them to the matching adapter along with the shared click
 * listener. Row clicks and switch changes write straight into the static
 * IVestorCardFragment.cardSettingsObj, then call updateSettings with a hyphen-joined list of field
 * names. updateSettings serializes the whole settings object, encrypts it with session and app
 * data, and posts it as a SOAP request. IVestorCardFragment's static cardList, cardPosition and
 * cardSettingsObj must be filled, and the "class" argument set, before this fragment's view is
 * created.
 */
package com.QUANEVEX.revamp.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.fragments.CardInfoFragment;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.AutoDisableCard_ND_RA;
import com.QUANEVEX.revamp.adapters.ForeignDisableCard_ND_RA;
import com.QUANEVEX.revamp.adapters.MerchantDisableCard_ND_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

public class FeaturesFragment extends Fragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.switch_countries)
    Switch switch_countries;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.label_allowcountries)
    TextView label_allowcountries;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_card)
    RelativeLayout rl_card;
    @BindView(R.id.ll_rv)
    RelativeLayout ll_rv;
    @BindView(R.id.tv_top)
    TextView tv_top;
    /**
     * Assigned only on the "disable" path of setData; the click listener's "disable" branch uses
     * it to refresh the rows.
     */
    AutoDisableCard_ND_RA adapter;
    /**
     * Language code of the current locale, such as "ar"; it picks Arabic or English country names
     * and the word order of the warning text.
     */
    String language;
    /**
     * Stays false for the first second after onCreateView, so setChecked calls made by setData
     * while filling the screen do not send an update.
     */
    boolean countriesFirstCheck = false;
    /**
     * Set by the warning dialog's negative button just before it re-checks the switch, so the
     * checked branch does not send an update for that programmatic change; the checked branch then
     * clears it.
     */
    boolean dialogswitchCheck;
    /**
     * Root view kept so setData can look up the card-number, name and image views on the "disable"
     * path.
     */
    View itemView;
    String toolbarTitle;
    /**
     * Row data shared with whichever adapter setData creates; setData replaces it with a new list
     * on each run, and the click listener edits toggleChecked in place.
     */
    List<IvestorCard_Details> eListTemp = new ArrayList<>();
    RNCryptorNative rncryptor = new RNCryptorNative();

    /**
     * Set up in onCreateView and used in updateSettings only to write the settings object as XML;
     * the permissions below govern reading XML, not writing it.
     */
    XStream xstream;
    /**
     * Gets the index of the clicked row as position and a row-specific value as action; each mode
     * changes cardSettingsObj in its own way and then sends the changed fields.
     */
    OnItemClickListener click = (action, position) -> {
        // Any click on the foreign screen switches to "specific countries only" and also sends the
        // country list field.
        if (getArguments().getString("class").equalsIgnoreCase("abroad")) {
            IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = false;
            IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = true;
            updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign-cardPresentAllowSpecificForeignCountries");
        } else if (getArguments().getString("class").equalsIgnoreCase("disable")) {
            if (action == 0) {

            } else if (action == 1) {

            } else if (action == 2) {
                // Actions 2, 3 and 4 match the three auto-disable rows built by setData and set
                // masterOnUntil to now plus 5, 15 or 30 minutes.
                IVestorCardFragment.cardSettingsObj.masterOnUntil = dateOnUntil(5);
            } else if (action == 3) {
                IVestorCardFragment.cardSettingsObj.masterOnUntil = dateOnUntil(15);
            } else if (action == 4) {
                IVestorCardFragment.cardSettingsObj.masterOnUntil = dateOnUntil(30);
            }


            // Starts at 1, so row 0 (the card status row) is never changed here. The clicked row
            // flips, and every other row is cleared, so at most one auto-disable option stays on.
            // Example: clicking action 3 while row 3 is already on sets masterOnUntil to 100 years
            // ahead (replacing the 15-minute value set above) and turns row 3 off.
            for (int i = 1; i < eListTemp.size(); i++) {
                if (i == action) {
                    if (eListTemp.get(i).toggleChecked) {
                        IVestorCardFragment.cardSettingsObj.masterOnUntil = dateOnUntilYear(100);
                        eListTemp.get(i).toggleChecked = false;
                    } else {
                        eListTemp.get(i).toggleChecked = true;
                    }
                } else {
                    eListTemp.get(i).toggleChecked = false;
                }
                // Runs on every pass of the loop, so the list is redrawn once per row rather than
                // once in total.
                adapter.notifyDataSetChanged();
            }
            // Sends masterStatus along with masterOnUntil, so the server gets whatever the status
            // currently holds in cardSettingsObj.
            updateSettings("masterStatus-masterOnUntil");
        } else if (getArguments().getString("class").equalsIgnoreCase("merchant")) {
            // This branch changes no field itself; it sends merchantGroupProfileName as it stands
            // in cardSettingsObj.
            updateSettings("merchantGroupProfileName");
        }
    };


    /**
     * Inflates the layout, binds the views with ButterKnife, sets up the screen for the chosen
     * mode, then fills it through setData. The "class" argument must be present, or getString
     * returns null and the equalsIgnoreCase calls throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.act_ivestorcard_cardcontrol_features, container, false);
        ButterKnife.bind(this, itemView);
        language = getResources().getConfiguration().locale.getLanguage();
        String Class_data = getArguments().getString("class");
        // The mask shows only the last group of digits. Splitting on spaces gives four groups, and
        // indexes 2 and 3 are joined below to replace the literal "6666" in the info text.
        String cardnum = CardInfoFragment.maskCardNumber(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber, "**** **** **** ####");
        String cardLastNumber[] = cardnum.split(" ");
        if (Class_data.equalsIgnoreCase("abroad")) {
            CommonMethods.TrackingScreen(getActivity(),getString(R.string.track_ivestorCardControl));
            toolbarTitle = getString(R.string.CardControl_Abroad);

            tv_top.setText(getString(R.string.Foreign_Allow));
            tv_info.setText(getString(R.string.Foreign_TopText));
            tv_info.setText(tv_info.getText().toString().replace("6666", cardLastNumber[2]+cardLastNumber[3]));
            save.setVisibility(View.VISIBLE);
        } else if (Class_data.equalsIgnoreCase("merchant")) {
            CommonMethods.TrackingScreen(getActivity(),getString(R.string.track_typeOfPurchases));
            toolbarTitle = getString(R.string.CardControl_Merchant);

            rl_top.setVisibility(View.GONE);
            tv_info.setVisibility(View.VISIBLE);

            tv_info.setText(getString(R.string.Merchant_TopText));
            tv_info.setText(tv_info.getText().toString().replace("6666", cardLastNumber[2]+cardLastNumber[3]));
            save.setVisibility(View.GONE);
        } else if (Class_data.equalsIgnoreCase("disable")) {
            CommonMethods.TrackingScreen(getActivity(),getString(R.string.track_autoCardDisable));
            toolbarTitle = getString(R.string.CardControl_Disable);

            // The disable screen has no top text or info line; the card image and status rows take
            // their place.
            tv_top.setText("");
            rl_top.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }

        title.setText(toolbarTitle);

        // Deny-by-default setup: NONE first, then nulls, primitives, the Login hierarchy and any
        // type under com.QUANEVEX. Any type outside these is rejected.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        // Keeps the keyboard hidden when the screen opens, even though the search field may be
        // visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Checked means any foreign country is allowed, so the country list and search are hidden.
        // Unchecking does not send anything at once: it asks for confirmation first and only shows
        // the list and sends the change if the user confirms.
        switch_countries.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    label_allowcountries.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    et_search.setVisibility(View.GONE);
                    // Sends an update only after the first-second guard and only when the change
                    // was not made by the dialog's negative button. Both inner branches write the
                    // same values; the first also clears the adapter's static checkActivity flag.
                    if (countriesFirstCheck && !dialogswitchCheck) {
                        if (ForeignDisableCard_ND_RA.checkActivity) {
                            ForeignDisableCard_ND_RA.checkActivity = false;
                            IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = true;
                            IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = false;
                            updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign");
                        } else {
                            IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = true;
                            IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = false;
                            updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign");
                        }
                    }
                    dialogswitchCheck = false;
                } else {
                    String message = "";
                    // Arabic and English place the warning parts in a different order and end with
                    // different question marks.
                    if (language.equalsIgnoreCase("ar")) {
                        message = getString(R.string.iVESTOR_Warning1) + " " + getString(R.string.iVESTOR_Warning2) + " " + getString(R.string.Foreign_Allow) + "؟";
                    } else {
                        message = getString(R.string.iVESTOR_Warning1) + " " + getString(R.string.Foreign_Allow) + " " + getString(R.string.iVESTOR_Warning2) + "?";
                    }
                    new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.MyiVESTOR_PopupTitle)).
                            setMessage(message).
                            setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    label_allowcountries.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.VISIBLE);
                                    et_search.setVisibility(View.VISIBLE);
                                    dialog.cancel();
                                    IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = false;
                                    IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = true;
                                    updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign");
                                }
                            }).
                            setNegativeButton(R.string.iVESTOR_Msg7, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sets the flag before setChecked(true), because setChecked
                                    // calls this same listener again at once with b true.
                                    dialogswitchCheck = true;
                                    switch_countries.setChecked(true);
                                    dialog.cancel();
                                }
                            }).show();
                }
            }
        });

        save.setVisibility(View.GONE);
        // Sends the foreign-use mode that matches the switch state; the specific-countries case
        // also sends the country list field.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch_countries.isChecked()) {
                    IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = true;
                    IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = false;
                    updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign");
                } else {
                    IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign = false;
                    IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeign = true;
                    updateSettings("cardPresentAllowAnyForeign-cardPresentAllowSpecificForeign-cardPresentAllowSpecificForeignCountries");
                }
            }
        });
        // Called before the one-second guard below is armed, so the switch states that setData
        // sets do not trigger updates.
        setData();

        // The Handler is created on the main thread here, so the flag is set on that thread one
        // second later.
        new Handler().postDelayed(() -> countriesFirstCheck = true, 1000);
        return itemView;
    }

    /**
     * Rebuilds the rows and the RecyclerView adapter for the current mode from cardSettingsObj. It
     * is also called again from getCountries when country data arrives.
     */
    public void setData() {

        eListTemp = new ArrayList<>();
        if (getArguments().getString("class").equalsIgnoreCase("abroad")) {
            rl_card.setVisibility(View.GONE);

            if (IVestorCardFragment.cardSettingsObj.cardPresentAllowAnyForeign) {
                switch_countries.setChecked(true);
                rv.setVisibility(View.GONE);
                et_search.setVisibility(View.GONE);
                label_allowcountries.setVisibility(View.GONE);
            } else {
                switch_countries.setChecked(false);
                rv.setVisibility(View.VISIBLE);
                et_search.setVisibility(View.VISIBLE);
                label_allowcountries.setVisibility(View.VISIBLE);
            }

            // A plain string tested with contains, so matching is by substring and a code counts
            // as selected wherever it appears in the string.
            String countriesString = IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeignCountries;
            List<CountriesModel> list = countries();
            // When no country data has loaded yet, the else branch fetches it and calls this
            // method again once it arrives.
            if (countries().size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Two passes list the selected countries first and the rest after, each
                    // keeping the source order. Example: with the string "GB,FR" and codes GB, US,
                    // FR, the rows are GB (on), FR (on), US (off).
                    if (countriesString.contains(list.get(i).code)) {
                        IvestorCard_Details temp = new IvestorCard_Details();
                        temp.title = list.get(i).country;
                        temp.icon = "";
                        temp.desc = list.get(i).code;
                        temp.toggle = "yes";
                        temp.toggleChecked = countriesString.contains(temp.desc) ? true : false;
                        eListTemp.add(temp);
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    if (!countriesString.contains(list.get(i).code)) {
                        IvestorCard_Details temp = new IvestorCard_Details();
                        temp.title = list.get(i).country;
                        temp.icon = "";
                        temp.desc = list.get(i).code;
                        temp.toggle = "yes";
                        temp.toggleChecked = countriesString.contains(temp.desc) ? true : false;
                        eListTemp.add(temp);
                    }
                }
                // The shared click listener is passed in, so toggling any country sends the
                // "abroad" update.
                ForeignDisableCard_ND_RA ForeignDisableCardAdapter = new ForeignDisableCard_ND_RA(getActivity(), eListTemp, language, click);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rv.setHasFixedSize(true);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(ForeignDisableCardAdapter);


                // Each keystroke passes the text to the adapter's filter; an exception thrown by
                // the filter is printed and ignored.
                et_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            ForeignDisableCardAdapter.getFilter().filter(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            } else {
                getCountries();
            }
        } else if (getArguments().getString("class").equalsIgnoreCase("merchant")) {
            label_allowcountries.setVisibility(View.GONE);
            rl_card.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);

            // A blank profile name is replaced by "cfgotu" both here and in cardSettingsObj, so a
            // later merchant update sends that value.
            String merchantString = IVestorCardFragment.cardSettingsObj.merchantGroupProfileName;
            if (merchantString.trim().length() == 0) {
                merchantString = "cfgotu";
                IVestorCardFragment.cardSettingsObj.merchantGroupProfileName = "cfgotu";
            }

            // Places the list directly under rl_top. The disable path places it under the card
            // view instead.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.rl_top);
            ll_rv.setLayoutParams(params);

            IvestorCard_Details temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat1);
            temp.icon = "dep_store";
            temp.desc = "";
            temp.toggle = "yes";
            // Each of the six rows is on when the profile string contains its letter, F, C, G, T,
            // U or O. String.contains is case-sensitive.
            temp.toggleChecked = merchantString.contains("F") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat2);
            temp.icon = "cloth";
            temp.desc = "";
            temp.toggle = "yes";
            temp.toggleChecked = merchantString.contains("C") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat3);
            temp.icon = "dep_store";
            temp.desc = "";
            temp.toggle = "yes";
            temp.toggleChecked = merchantString.contains("G") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat4);
            temp.icon = "travel";
            temp.desc = "";
            temp.toggle = "yes";
            temp.toggleChecked = merchantString.contains("T") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat5);
            temp.icon = "telephone";
            temp.desc = "";
            temp.toggle = "yes";
            temp.toggleChecked = merchantString.contains("U") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.Merchant_Cat6);
            temp.icon = "other";
            temp.desc = "";
            temp.toggle = "yes";
            temp.toggleChecked = merchantString.contains("O") ? true : false;
            eListTemp.add(temp);

            MerchantDisableCard_ND_RA Merchantadapter = new MerchantDisableCard_ND_RA(getActivity(), eListTemp, language, click);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(Merchantadapter);

        } else if (getArguments().getString("class").equalsIgnoreCase("disable")) {
            label_allowcountries.setVisibility(View.GONE);
            rl_card.setVisibility(View.VISIBLE);

            // These views are not bound fields, so they are looked up in the kept root view.
            TextView title_card_number = itemView.findViewById(R.id.title_card_number);
            TextView title_card_name = itemView.findViewById(R.id.title_card_name);
            title_card_number.setText(CardInfoFragment.maskCardNumber(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber, "#### ##** ****####"));
            title_card_name.setText(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).PrintedName);

            ImageView iv_card = itemView.findViewById(R.id.iv_card);
            // A UseNewImage value of "0" (any case) picks the white card picture; any other value
            // picks the new one.
            if (IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).UseNewImage.equalsIgnoreCase("0")) {
                iv_card.setBackgroundResource(R.drawable.dfmivestorcard_white);
            } else {
                iv_card.setBackgroundResource(R.drawable.dfmnewivestorcard);
            }

            et_search.setVisibility(View.GONE);

            // Places the list under the card view, which is visible only in this mode.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.rl_card);
            ll_rv.setLayoutParams(params);

            IvestorCard_Details temp = new IvestorCard_Details();
            temp.title = getString(R.string.MyiVESTOR_CardStatus);
            temp.icon = "other_alerts";
            temp.desc = "disable";
            temp.toggle = "yes";
            // Row 0 is on for any masterStatus other than "off", case-insensitive.
            temp.toggleChecked = !IVestorCardFragment.cardSettingsObj.masterStatus.equalsIgnoreCase("off") ? true : false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.AutoDisableHeading);
            temp.icon = "";
            temp.desc = "";
            // Row 1 is a heading with no toggle; the click listener's loop still clears its
            // toggleChecked.
            temp.toggle = "no";
            temp.toggleChecked = false;
            eListTemp.add(temp);


            temp = new IvestorCard_Details();
            temp.title = getString(R.string.AutoDisable1);
            temp.icon = "other_alerts";
            // Rows 2 to 4 match click actions 2, 3 and 4 (5, 15 and 30 minutes). They start off,
            // and they get the "disable" desc when the card status is "off".
            temp.desc = IVestorCardFragment.cardSettingsObj.masterStatus.equalsIgnoreCase("off") ? "disable" : "";
            temp.toggle = "yes";
            temp.toggleChecked = false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.AutoDisable2);
            temp.icon = "other_alerts";
            temp.desc = IVestorCardFragment.cardSettingsObj.masterStatus.equalsIgnoreCase("off") ? "disable" : "";
            temp.toggle = "yes";
            temp.toggleChecked = false;
            eListTemp.add(temp);

            temp = new IvestorCard_Details();
            temp.title = getString(R.string.AutoDisable3);
            temp.icon = "other_alerts";
            temp.desc = IVestorCardFragment.cardSettingsObj.masterStatus.equalsIgnoreCase("off") ? "disable" : "";
            temp.toggle = "yes";
            temp.toggleChecked = false;
            eListTemp.add(temp);
            // Kept in the field so the click listener can call notifyDataSetChanged on it.
            adapter = new AutoDisableCard_ND_RA(getActivity(), eListTemp, language, click);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        }
    }

    /**
     * Builds country name and code pairs from the comma-separated lists in CommonMethods. It
     * returns an empty list when CountryCode is null, which is what makes setData fetch the data.
     */
    public List<CountriesModel> countries() {
        List<CountriesModel> list = new ArrayList<>();

        // Only CountryCode is checked for null; the name list for the current language must also
        // be loaded.
        if (CommonMethods.CountryCode != null) {
            String[] arrayCountry;
            if (language.equals("ar")) {
                arrayCountry = CommonMethods.CountryAR.split(",");
            } else {
                arrayCountry = CommonMethods.CountryEN.split(",");
            }
            // Names and codes are paired by position, so the code list needs at least as many
            // entries as the name list, or the indexing below throws.
            String[] arrayCode = CommonMethods.CountryCode.split(",");

            for (int i = 0; i < arrayCountry.length; i++) {
                // The "AE" entry is always left out of the country list.
                if (!arrayCode[i].trim().equals("AE")) {
                    list.add(new CountriesModel(arrayCountry[i].trim(), arrayCode[i].trim()));
                }
            }
        }
        return list;
    }

    /**
     * Starts an asynchronous resource request. Only the finished event acts: it re-runs setData,
     * which rebuilds the country rows if the data is now present. Exceptions and the start and end
     * events are ignored.
     */
    private void getCountries() {
        com.FensaLio.WebServices.GeneralResource.GeneralResource gr = new com.FensaLio.WebServices.GeneralResource.GeneralResource(new com.FensaLio.WebServices.GeneralResource.IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception ex) {
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                setData();
            }
        }, language);
        try {
            gr.GetResourceAsync();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns the current time plus the given number of minutes, formatted in the default time
     * zone with an RFC 822 offset. Example: at 10:00:00.000 in a +04:00 zone, time 5 gives a
     * string ending "T10:05:00.000+0400". Calendar.add carries the value into the next hour or day
     * as needed.
     */
    public String dateOnUntil(int time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US);
        Date date1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        calendar.add(Calendar.MINUTE, time);
        return df.format(calendar.getTime()).toString();
    }

    /**
     * Same format as dateOnUntil, but adds whole years; the click listener passes 100 to set an
     * end far in the future.
     */
    public String dateOnUntilYear(int time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US);
        Date date1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        calendar.add(Calendar.YEAR, time);
        return df.format(calendar.getTime()).toString();
    }

    /**
     * Inner class, so each instance keeps a reference to the fragment; it only holds a display
     * name and a code.
     */
    public class CountriesModel {
        public String country;
        public String code;

        public CountriesModel(String country, String code) {
            this.code = code;
            this.country = country;
        }

        @Override
        public String toString() {
            return "CountriesModel{" +
                    "country='" + country + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * Sends the whole cardSettingsObj to the server. The command names the changed fields, joined
     * by hyphens. Failures while building or starting the request are printed, and any progress
     * dialog is dismissed.
     */
    public void updateSettings(String command) {
        try {
            // Shows the same popup whenever CommonMethods invokes the callback, whatever response
            // it receives.
            OnApiResponse callback = response -> {
                new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.MyiVESTOR_PopupTitle)).
                        setMessage(getString(R.string.iVESTOR_Msg3)).
                        setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
            };

            // The stored login supplies the session value for the message. A missing stored object
            // or session leads to an exception, which is caught below.
            Login getlogin = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // Writes the settings as XML, renames the root tag from the full class name to
            // "cardSettingsUpdate", and Base64-encodes the result. Base64 output contains no
            // commas, so the comma separators in the message below stay unambiguous.
            String encoded = Base64.encodeToString(xstream.toXML(IVestorCardFragment.cardSettingsObj).trim().replace("com.QUANEVEX.dto.CardSettingsModel", "cardSettingsUpdate").getBytes(), Base64.DEFAULT);
            // Seven comma-separated fields in fixed order: card number, session, app name,
            // verification ID, service reference, command, encoded settings.
            String message = IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber + ","
                    + getlogin.getData().getSession() + ","
                    + Constants.appName + ","
                    + Constants.verificationID + ","
                    + Constants.serviceRefNo + ","
                    + command + ","
                    + encoded;

            // Encrypts the whole message with RNCryptor under the app's fixed password.
            byte[] encrypt = rncryptor.encrypt(message, Constants.encryptionPassword);

            // SOAP 1.2 envelope calling UpdateCardSettings_Encrypted, with the encrypted bytes
            // placed as text in encryptedData.
            String Requestbody = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <UpdateCardSettings_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + new String(encrypt) + "</encryptedData>\n" +
                    "        </UpdateCardSettings_Encrypted>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            // Passes the parent layout and callback to CommonMethods, which sends the envelope to
            // the named service.
            CommonMethods commonMethods = new CommonMethods(getActivity(), callback, parent);
            commonMethods.startCallApiService(Requestbody, "ivestorservices.asmx");

        } catch (Exception e) {
            e.printStackTrace();
            // Closes a progress dialog that may have been opened before the failure.
            dismissProgressDialog();
        }
    }

    /**
     * Opens the shared progress dialog for the activity; any exception is printed and ignored.
     */
    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the shared progress dialog; unlike showProgressDialog, it does not catch exceptions.
     */
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

}
