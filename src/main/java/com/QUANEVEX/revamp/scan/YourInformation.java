/*
 * Fragment for an onboarding step that collects a postal address (street, city, zip code or PO
 * box, and country), with the country chosen through a CountryCodePicker. On view creation, init
 * binds the views and loads parallel country-name and country-code lists. It then prefills the
 * country from the stored residence, wires the picker to the country fields and restores saved
 * values through showData. Continue checks the fields and copies them into the shared reviewObj.
 * It saves them in the onboarding array with step 3.2 and navigates to payment-method selection. A
 * UAE country turns city into a fixed pick list and shows PO box instead of zip code.
 */
package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.utils.Constants.bank;
import static com.QUANEVEX.utils.Constants.bank_paymentMethod;
import static com.QUANEVEX.utils.Constants.iVESTORApply;
import static com.QUANEVEX.utils.Constants.iVESTOR_paymentMethod;
import static com.QUANEVEX.utils.Constants.ivestor;
import static com.QUANEVEX.utils.Constants.oldHashCheck;
import static com.QUANEVEX.utils.Constants.reviewObj;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;

public class YourInformation extends Fragment {
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.zipcode)
    EditText zipcode;
    @BindView(R.id.pobox)
    EditText pobox;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.et_countryCode)
    EditText et_countryCode;
    @BindView(R.id.zipcodeLayout)
    ConstraintLayout zipcodeLayout;
    @BindView(R.id.poxboxLayout)
    ConstraintLayout poxboxLayout;
    @BindView(R.id.phone)
    CountryCodePicker phone;
    /**
     * True while the picker's country dialog is showing; the country click listener reads it so a
     * second tap does not launch another dialog.
     */
    boolean ccpDialogOpen;
    View itemView;
    /**
     * Localized country names, matched by index to contriesCode, so every lookup assumes both
     * lists from CommonMethods share order and length.
     */
    String[] contries;
    /**
     * Fixed city list offered by the pick list when the country is the UAE; getStringPosition uses
     * it to preselect the current city.
     */
    String[] cities = {"Dubai", "Abu Dhabi", "Sharjah", "Al Ain", "Ajman", "Ras Al Khaimah", "Fujairah", "Umm Al Quwain"};
    String[] contriesCode;
    LinearLayout parent;
    Toolbar toolbar;

    String language;
    String stringShouldbe = "";
    CountryCodePicker.OnCountryChangeListener countryCallBack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView = inflater.inflate(R.layout.your_information_nd, container, false);
        // Sets the shared scanComplete flag as soon as this screen is inflated, before any input
        // is given.
        Constants.scanComplete = true;
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because init relies on itemView being attached and
        // bound.
        init();
    }


    public void init() {
        itemView.findViewById(R.id.back).setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        // Must come before any use of the annotated fields below, which stay null until the binder
        // fills them.
        ButterKnife.bind(this, itemView);
        // The locale's language code picks the Arabic or English country list and the side of the
        // city drop-down arrow.
        language = getResources().getConfiguration().locale.getLanguage();

        if (language.equals("ar")) {
            contries = CommonMethods.CountryAR.split(",");
        } else {
            contries = CommonMethods.CountryEN.split(",");
        }

        contriesCode = CommonMethods.CountryCode.split(",");
        parent = itemView.findViewById(R.id.parent);
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        continues.setOnClickListener(view -> {
            // When offline, nothing is stored and only the no_internet snackbar appears.
            if (CommonMethods.isOnline(getActivity())) {
                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(city.getText().toString().trim())) {
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Proceeds when the country text is non-empty, or when the PO box row is visible
                // with an empty PO box; otherwise the validation snackbar below is shown.
                if ((poxboxLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(pobox.getText().toString())) || !TextUtils.isEmpty(country.getText().toString())) {
                    // Defaults the global payment choice to ivestor before the payment screen
                    // opens.
                    reviewObj.paymentMethod = ivestor;
                    iVESTOR_paymentMethod = true;
                    reviewObj.address = address.getText().toString();
                    reviewObj.city = city.getText().toString();
                    reviewObj.zipcode = zipcode.getText().toString();
                    reviewObj.poBOX = pobox.getText().toString();
                    reviewObj.country_code = et_countryCode.getText().toString();
                    reviewObj.country_yourinfo = country.getText().toString();
                    // The Arabic UAE name is stored in English so later comparisons against
                    // "United Arab Emirates", as in setVisibility, still match.
                    if (reviewObj.country_yourinfo.equals("الإمارات العربية المتحدة")) {
                        reviewObj.country_yourinfo = "United Arab Emirates";
                    }

                    // Values are kept under PINF_ keys that showData reads back on a later visit.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_POBox", reviewObj.poBOX);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_ZipCode", reviewObj.zipcode);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_City", reviewObj.city);
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Address", reviewObj.address);

                    try {
                        // A code longer than three characters is treated as a country name: the
                        // matching entry in contries gives index i, and the code at i replaces it.
                        // For example, "France" would become the code stored at France's index.
                        // Exceptions are swallowed, leaving the value unchanged.
                        if (reviewObj.country_code.trim().length() > 3) {
                            for (int i = 0; i < contriesCode.length; i++) {
                                if (contries[i].trim().equalsIgnoreCase(reviewObj.country_code.trim())) {
                                    et_countryCode.setText(contriesCode[i]);
                                    country.setText(contries[i]);

                                    reviewObj.country_code = et_countryCode.getText().toString();
                                    reviewObj.country_yourinfo = contries[i];
                                }
                            }
                        }

                    } catch (Exception e) {

                    }

                    // Stores the code, not the name, because showData looks PINF_Country up in
                    // contriesCode.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Country", reviewObj.country_code);
                    // On resume, init compares the stored StepNo with 3.2 to decide whether to
                    // skip ahead.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "3.2");
                    CommonMethods.getOnBoardingSaveState(getActivity(), parent);

                    Navigation.findNavController(view).navigate(R.id.action_yourInformation_to_selectPaymentMethod);

                } else {
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });

        // Removing the key listener stops typing in the country field, so it changes only through
        // the picker or code.
        country.setKeyListener(null);

        // Prefills from the stored residence by exact trimmed name match in the localized list.
        // The UAE override below covers the Arabic locale, where an English residence name finds
        // no match.
        String valueResidense = CommonMethods.getValueOnBoardingArray("PINF_Residense");
        for (int i = 0; i < contries.length; i++) {
            if (contries[i].trim().equals(valueResidense.trim())) {
                country.setText(contries[i]);
                et_countryCode.setText(contriesCode[i]);
            }
        }

        if (valueResidense.equals("United Arab Emirates") && language.equals("ar")) {
            country.setText("الإمارات العربية المتحدة");
            et_countryCode.setText("AE");
        }

        phone.setAutoDetectedCountry(true);
        // The code resolved above becomes the picker's default, and resetToDefaultCountry selects
        // it so the picker and the fields start out agreeing.
        phone.setDefaultCountryUsingNameCode(et_countryCode.getText().toString());
        phone.resetToDefaultCountry();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000L);

        phone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CommonMethods.largeLog("phone", phone.getSelectedCountryName() + " " + phone.getSelectedCountryNameCode());

                // The picker's name and ISO code are copied into the fields, and the " (UAE)"
                // suffix is stripped so the name compares equal to "United Arab Emirates".
                // showCities then clears city and swaps the zip and PO box rows.
                country.setText(phone.getSelectedCountryName());
                et_countryCode.setText(phone.getSelectedCountryNameCode());
                country.setText(country.getText().toString().replace(" (UAE)", ""));
                showCities(country.getText().toString().equals("United Arab Emirates") || country.getText().toString().equals("الإمارات العربية المتحدة"));
            }
        });

        phone.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                ccpDialogOpen = true;
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {
                ccpDialogOpen = false;
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {
                ccpDialogOpen = false;
            }
        });

        // Tapping the read-only country field opens the picker's own dialog.
        country.setOnClickListener(view -> {
            if (!ccpDialogOpen) {
                phone.launchCountrySelectionDialog();
            }
        });

        // Sets the initial city mode from the prefilled country. It runs before showData because
        // showCities clears the city text that showData restores.
        showCities(country.getText().toString().equals("United Arab Emirates") || country.getText().toString().equals("الإمارات العربية المتحدة"));

        // The resume path runs only while oldHashCheck is set and the stored data is marked for
        // local retrieval.
        if (oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            showData();
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 3.2) {
                iVESTORApply = CommonMethods.getValueOnBoardingArray("iVESTORApply").equalsIgnoreCase("yes");

                // Restores the payment flags from PAY_METHOD; any other value leaves the flags
                // unchanged.
                if (CommonMethods.getValueOnBoardingArray("PAY_METHOD").equals(bank)) {
                    reviewObj.paymentMethod = bank;
                    iVESTOR_paymentMethod = false;
                    bank_paymentMethod = true;

                } else if (CommonMethods.getValueOnBoardingArray("PAY_METHOD").equals(ivestor)) {
                    reviewObj.paymentMethod = ivestor;
                    iVESTOR_paymentMethod = true;
                    bank_paymentMethod = false;
                }

                // With a saved country, the user jumps straight to payment selection; without one,
                // oldHashCheck is cleared so later visits skip this path.
                if (!CommonMethods.getValueOnBoardingArray("PINF_Country").equals("")) {
                    Navigation.findNavController(itemView).navigate(R.id.action_yourInformation_to_selectPaymentMethod);

                } else {
                    oldHashCheck = false;
                }
            } else if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 3.1) {
                oldHashCheck = false;
            }
        }

        // Fields are refilled from storage on every visit, after showCities so the restored city
        // is not wiped.
        showData();
        hidekeyIfTouchedOnEmptyArea(itemView);
    }

    void showData() {
        // Each field sits in its own try block, so a failure on one field still lets the others
        // load; each restored value is also copied into reviewObj.
        try {
            if (CommonMethods.getValueOnBoardingArray("PINF_Address") != null) {
                address.setText(CommonMethods.getValueOnBoardingArray("PINF_Address"));
                reviewObj.address = address.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("PINF_City") != null) {
                city.setText(CommonMethods.getValueOnBoardingArray("PINF_City"));
                reviewObj.city = city.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("PINF_ZipCode") != null) {
                zipcode.setText(CommonMethods.getValueOnBoardingArray("PINF_ZipCode"));
                reviewObj.zipcode = zipcode.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("PINF_POBox") != null) {
                pobox.setText(CommonMethods.getValueOnBoardingArray("PINF_POBox"));
                reviewObj.poBOX = pobox.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("PINF_Country") != null) {
                for (int i = 0; i < contriesCode.length; i++) {
                    // Finds the stored code in contriesCode and shows the localized name at the
                    // same index, with the Arabic UAE name normalized to English in reviewObj.
                    if (contriesCode[i].equals(CommonMethods.getValueOnBoardingArray("PINF_Country"))) {
                        et_countryCode.setText(contriesCode[i]);
                        country.setText(contries[i]);

                        reviewObj.country_code = et_countryCode.getText().toString();
                        reviewObj.country_yourinfo = contries[i];
                        if (reviewObj.country_yourinfo.equals("الإمارات العربية المتحدة")) {
                            reviewObj.country_yourinfo = "United Arab Emirates";
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        pobox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removes one leading zero per pass. Because setText triggers this watcher again,
                // "007" becomes "07" and then "7".
                String str = pobox.getText().toString();
                if (str.length() != 0) {
                    if (str.substring(0, 1).equals("0")) {
                        try {
                            pobox.setText(str.substring(1, str.length()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            pobox.setText("");
                        }
                    }
                }
            }
        });

        // Zip and PO box visibility is set again from reviewObj once the restored country is
        // known.
        setVisibility();
    }

    /**
     * For the UAE, city cannot be typed into and shows a drop-down arrow, on the left for Arabic
     * and on the right otherwise. In both branches the city text is cleared.
     */
    public void showCities(boolean isUAE) {
        if (isUAE) {
            city.setText("");
            if (language.equals("ar")) {
                city.setCompoundDrawablesWithIntrinsicBounds(R.drawable.down_arrow, 0, 0, 0);
            } else {
                city.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
            }
            city.setFocusable(false);
            city.setFocusableInTouchMode(false);
            city.setClickable(false);
        } else {
            city.setText("");
            city.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            city.setFocusable(true);
            city.setFocusableInTouchMode(true);
            city.setClickable(true);
        }

        city.setOnClickListener(view -> {

            // The list opens only when the country text is a UAE name and no wheel dialog from
            // CommonMethods is already showing; the current city's position is passed so it is
            // preselected.
            if ((country.getText().toString().equals("United Arab Emirates") || country.getText().toString().equals("الإمارات العربية المتحدة")) && (CommonMethods.showWheelDialog == null || !CommonMethods.showWheelDialog.isShowing())) {
                int posetion = CommonMethods.getStringPosition(cities, city.getText().toString());
                CommonMethods.showListDialog(getActivity(), cities, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        city.setText(item);
                    }
                }, posetion);
            }
        });

        if (isUAE) {
            zipcodeLayout.setVisibility(View.GONE);
            poxboxLayout.setVisibility(View.VISIBLE);
        } else {
            zipcodeLayout.setVisibility(View.VISIBLE);
            poxboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Decides from reviewObj.country_yourinfo and falls back to reviewObj.residence when that is
     * empty. Any exception, such as a null residence, is ignored and leaves visibility as it was.
     */
    void setVisibility() {
        try {
            if (reviewObj.country_yourinfo != null && !TextUtils.isEmpty(reviewObj.country_yourinfo)) {
                if (reviewObj.country_yourinfo.equals("United Arab Emirates")) {
                    zipcodeLayout.setVisibility(View.GONE);
                    poxboxLayout.setVisibility(View.VISIBLE);
                } else {
                    zipcodeLayout.setVisibility(View.VISIBLE);
                    poxboxLayout.setVisibility(View.GONE);
                }
            } else {
                if (reviewObj.residence.equals("United Arab Emirates")) {
                    zipcodeLayout.setVisibility(View.GONE);
                    poxboxLayout.setVisibility(View.VISIBLE);
                } else {
                    zipcodeLayout.setVisibility(View.VISIBLE);
                    poxboxLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Hides the keyboard only while an input method is accepting text. A null current focus throws
     * inside the try and is ignored.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Walks the view tree recursively and gives every non-EditText view a touch listener that
     * hides the keyboard. It returns false so the touch still reaches normal handling, and it
     * replaces any touch listener those views already had.
     */
    public void hidekeyIfTouchedOnEmptyArea(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hidekeyIfTouchedOnEmptyArea(innerView);
            }
        }
    }
}
