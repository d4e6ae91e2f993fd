/*
 * Shows a searchable list of countries so the user can pick a nationality during onboarding.
 * onCreateView inflates the layout, init binds the views and reads the device language, and
 * setData builds the rows from comma-separated country strings held in CommonMethods. If those
 * strings give no rows, getCountries starts a resource request whose finish callback calls setData
 * again. Tapping a row writes the country name and a step number into the onboarding array, with a
 * separate branch for code "AE". onResume goes back whenever Constants.isUder18 is set.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnScanCountryClickListener;
import com.QUANEVEX.revamp.adapters.Scan_Nationality_ND_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.GeneralResource.GeneralResource;
import com.FensaLio.WebServices.GeneralResource.IFensaLioEvents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Nationality extends Fragment {
    View itemView;
    Toolbar toolbar;
    LinearLayout parent;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Rows handed to the adapter: title holds the country name, desc the country code, icon is
     * left empty. setData replaces the list on every call.
     */
    List<IvestorCard_Details> eListTemp = new ArrayList<>();

    /**
     * Lowercase language code from the locale, for example "ar"; it picks the name list in
     * countries() and is also passed to the adapter and the resource request.
     */
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.nationality_nd, container, false);
        // init must run before setData, because setData uses rv and et_search, which are only
        // filled by ButterKnife.bind inside init.
        init();
        setData();
        return itemView;
    }

    public void init() {
        TextView tv_back = itemView.findViewById(R.id.back);
        tv_back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        // The back control keeps its click listener but is made INVISIBLE, so it still takes its
        // place in the layout.
        tv_back.setVisibility(View.INVISIBLE);
        // Fills rv and et_search through Nationality_ViewBinding; it throws if the inflated layout
        // lacks either id.
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();

        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);
    }

    public void setData() {
        // The adapter calls this with the tapped row, so data.title is the shown name and
        // data.desc the code set in the loop below.
        OnScanCountryClickListener countryClickListener = new OnScanCountryClickListener() {
            @Override
            public void onItemClick(IvestorCard_Details data) {
                Bundle bundle = new Bundle();
                bundle.putString("nationality", new Gson().toJson(data));
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", data.title);

                // The code "AE" moves the step straight to "2" and stores an empty residence; any
                // other code sets step "1.2".
                if (data.desc.equals("AE")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2");
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Residense", "");

                    IvestorCard_Details cardDetails = new IvestorCard_Details();
                    bundle.putString("residence", new Gson().toJson(cardDetails));
                } else {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "1.2");
                }
            }
        };

        eListTemp = new ArrayList<>();
        List<CountriesModel> nationalitiesModels = countries();

        // countries() always adds the "AE" entry once CountryCode is set, so this size is zero
        // only while CommonMethods.CountryCode is null.
        if (countries().size() > 0) {
            for (int i = 0; i < nationalitiesModels.size(); i++) {
                IvestorCard_Details details = new IvestorCard_Details();
                details.title = nationalitiesModels.get(i).country;
                details.icon = "";
                details.desc = nationalitiesModels.get(i).code;
                eListTemp.add(details);
            }

            Scan_Nationality_ND_RA adapter = new Scan_Nationality_ND_RA(getActivity(), eListTemp, language, countryClickListener);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // Tells the RecyclerView that adapter changes do not change its own size, so filtering
            // does not trigger a full layout pass.
            rv.setHasFixedSize(true);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);

            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Each keystroke filters on the whole current text, not on the change
                        // alone; any exception is printed and the list stays as it was.
                        adapter.getFilter().filter(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // The request's finish callback calls setData, which checks again and makes another
            // request if the list is still empty.
            getCountries();
        }
    }

    /**
     * Pairs names and codes by index, looping over the names, so CountryCode needs at least as
     * many entries as the name list. Example: CountryEN "India, Egypt" and CountryCode "IN, EG"
     * give United Arab Emirates/AE, India/IN, Egypt/EG. It returns an empty list while CountryCode
     * is null.
     */
    public List<CountriesModel> countries(){
        List<CountriesModel> nationalitiesModelList = new ArrayList<>();
        if (CommonMethods.CountryCode != null) {
            String[] CountryNames;
            if (language.equals("ar")){
                CountryNames = CommonMethods.CountryAR.split(",");
            } else {
                CountryNames = CommonMethods.CountryEN.split(",");
            }

            String[] CountryCodes = CommonMethods.CountryCode.split(",");

            // "AE" is always put first, with this English name, whatever the language.
            nationalitiesModelList.add(new CountriesModel("United Arab Emirates", "AE"));
            for (int i=0; i< CountryNames.length; i++) {
                // The trim removes spaces left after commas. Skipping "AE" here stops it appearing
                // a second time.
                if(!CountryCodes[i].trim().equals("AE")) {
                    nationalitiesModelList.add(new CountriesModel(CountryNames[i].trim(), CountryCodes[i].trim()));
                }
            }
        }

        return nationalitiesModelList;
    }

    private void getCountries() {
        // Only the finish callback acts. The start, end and exception callbacks are empty, so a
        // failed request leaves the screen without rows.
        GeneralResource resource = new GeneralResource(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                setData();
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {

            }
        }, language);

        try {
            // An exception thrown while starting the request is printed and swallowed.
            resource.GetResourceAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Constants.isUder18) {
            Navigation.findNavController(itemView).navigateUp();
        }
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to the fragment that made it.
     */
    public class CountriesModel {
        public String code;
        public String country;

        @Override
        public String toString() {
            // Formats as CountriesModel{country='India', code='IN'}.
            return "CountriesModel{" +
                    "country='" + country + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }

        public CountriesModel(String country, String code){
            this.code = code;
            this.country = country;
        }
    }
}
