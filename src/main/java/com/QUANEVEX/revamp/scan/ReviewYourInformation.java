/*
 * Shows applicants a read-only summary of their onboarding data before they continue to the
 * application-received screen. Values come from three places: keyed entries read through
 * CommonMethods.getValueOnBoardingArray, the shared Constants.reviewObj, and the saved "profile"
 * Table, while document and selfie images are Base64 strings in the "settingFile" preferences.
 * onCreateView inflates the layout and calls init, which binds the views, then runs setVisibility
 * to decide which sections appear and setData to fill them. Both helpers use fields bound by
 * ButterKnife, so they must run after the bind call. setData also writes the profile email and
 * phone back into Constants.reviewObj.
 */
package com.QUANEVEX.revamp.scan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

/**
 * Every bound field is only displayed. Nothing typed into these EditText views is read back or
 * saved by this fragment.
 */
public class ReviewYourInformation extends Fragment {

    @BindView(R.id.continues)
    Button continues;

    @BindView(R.id.fullname)
    EditText fullname;
    @BindView(R.id.arabicname)
    EditText arabicname;
    @BindView(R.id.mothername)
    EditText mothername;
    @BindView(R.id.birthday)
    EditText birthday;
    @BindView(R.id.gender)
    RadioButton gender;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.zip)
    EditText zip;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.residence)
    EditText residence;

    @BindView(R.id.lblNINTermsAndConditions)
    TextView lblNINTermsAndConditions;
    @BindView(R.id.nationality)
    EditText nationality;
    @BindView(R.id.passport)
    EditText passport;
    @BindView(R.id.emiratesID)
    EditText emiratesID;


    @BindView(R.id.pobox)
    EditText pobox;
    @BindView(R.id.card_name)
    EditText card_name;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.audittrail)
    ImageView audittrail;
    @BindView(R.id.front)
    ImageView front;
    @BindView(R.id.efront)
    ImageView efront;
    @BindView(R.id.eback)
    ImageView eback;
    @BindView(R.id.paymentMethod)
    RadioButton paymentMethod;
    @BindView(R.id.swiftCode)
    EditText swiftCode;
    @BindView(R.id.IBAN)
    EditText IBAN;
    @BindView(R.id.bankName)
    EditText bankName;


    @BindView(R.id.IBAN_usd)
    EditText IBAN_usd;
    @BindView(R.id.bankName_usd)
    EditText bankName_usd;

    @BindView(R.id.attachment1)
    EditText attachment1;
    @BindView(R.id.attachment2)
    EditText attachment2;
    @BindView(R.id.attachment3)
    EditText attachment3;


    @BindView(R.id.rl_audittrail)
    RelativeLayout rl_audittrail;
    @BindView(R.id.rl_signature)
    RelativeLayout rl_signature;
    @BindView(R.id.rl_front)
    RelativeLayout rl_front;
    @BindView(R.id.rl_efront)
    RelativeLayout rl_efront;
    @BindView(R.id.rl_eback)
    RelativeLayout rl_eback;

    @BindView(R.id.passportLayout)
    LinearLayout passportLayout;
    @BindView(R.id.ll_emiratesId)
    LinearLayout ll_emiratesId;

    @BindView(R.id.layout_swiftCode)
    LinearLayout layout_swiftCode;
    @BindView(R.id.layout_card_name)
    LinearLayout layout_card_name;
    @BindView(R.id.bankLayout)
    LinearLayout bankLayout;

    @BindView(R.id.layout_bankname)
    LinearLayout layout_bankname;
    @BindView(R.id.layout_iban)
    LinearLayout layout_iban;


    @BindView(R.id.layout_bankname_usd)
    LinearLayout layout_bankname_usd;
    @BindView(R.id.layout_iban_usd)
    LinearLayout layout_iban_usd;


    @BindView(R.id.layout_pobox)
    LinearLayout layout_pobox;
    @BindView(R.id.layout_zip)
    LinearLayout layout_zip;

    @BindView(R.id.arabicname_layout)
    LinearLayout arabicname_layout;

    /**
     * Opened in init from the private "settingFile" store. setData reads the downloaded signature,
     * selfie and ID images from it as Base64 strings.
     */
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    @BindView(R.id.iban_title)
    TextView iban_title;

    @BindView(R.id.country_layout)
    LinearLayout country_layout;

    @BindView(R.id.country)
    EditText country;
    @BindView(R.id.city_bank)
    EditText city_bank;
    /**
     * Two-letter language code of the current locale. The terms link uses it to choose between the
     * Arabic and English documents.
     */
    String language;
    View itemView;

    Toolbar toolbar ;
    LinearLayout parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        itemView = inflater.inflate(R.layout.review_your_information_nd, container, false);

        // Clears a shared flag each time this screen's view is created.
        Constants.oldHashCheck = false;

        init();

        return itemView;
    }

    public void init() {
        app_preferences = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor = app_preferences.edit();

        TextView backbtn = itemView.findViewById(R.id.backbtn);

        backbtn.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        // Must run before setVisibility and setData, which dereference the bound fields. The back
        // button is looked up directly, so its listener does not depend on binding.
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());

        toolbar = itemView.findViewById(R.id.toolbar);

        setVisibility();
        setData();


        // The button hides itself before navigating, so it cannot be tapped again during the
        // transition.
        continues.setOnClickListener(v -> {
            continues.setVisibility(View.GONE);
            Navigation.findNavController(itemView).navigate(R.id.action_reviewYourInformation_to_applicationReceived);
        });


        lblNINTermsAndConditions.setOnClickListener(v -> {

            if (!lblNINTermsAndConditions.equals("")) {

                try {
                    // Picks the Arabic document when the locale language is exactly "ar" and the
                    // English one otherwise. Any exception from startActivity, for example when no
                    // app can open the link, is caught and printed, so the screen stays open.
                    if (language.equals("ar"))
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://assets.exchange.example/docs/default-source/mobile/legal/onboardingterms_ar.pdf")));
                    else
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://assets.exchange.example/docs/default-source/mobile/legal/onboardingterms_en.pdf")));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    void setVisibility() {

        // Logs the Arabic name with a trailing space, so an empty value still produces a visible
        // log entry.
        CommonMethods.largeLog("Arabic Full Name", CommonMethods.getValueOnBoardingArray("EID_ArabicFullName") + " ");

        try {
            // Any exception while reading the Arabic name hides its row, the same as an empty
            // value.
            if (!CommonMethods.getValueOnBoardingArray("EID_ArabicFullName").equals(""))
                arabicname_layout.setVisibility(View.VISIBLE);
            else
                arabicname_layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            arabicname_layout.setVisibility(View.GONE);
        }

        // The signature row is shown by default, but the isSelfi check below can still hide it.
        rl_signature.setVisibility(View.VISIBLE);

        // For the UAEPASS source channel the selfie (audit trail) row is hidden. Every other
        // channel shows it unless the isSelfi check overrides it.
        if (CommonMethods.getValueOnBoardingArray("SourceChannel").equals("UAEPASS"))
            rl_audittrail.setVisibility(View.GONE);
        else
            rl_audittrail.setVisibility(View.VISIBLE);


        rl_front.setVisibility(View.GONE);

        // The passport front image row appears only when the passport step is marked "1". Any
        // other value keeps it hidden.
        if (CommonMethods.getValueOnBoardingArray("PP_ProcessCompleted").equals("1"))
            rl_front.setVisibility(View.VISIBLE);

        // This runs after the signature and audit-trail decisions on purpose, so a false isSelfi
        // hides both rows whatever those decisions were.
        if (!Constants.isSelfi){
            rl_signature.setVisibility(View.GONE);
            rl_audittrail.setVisibility(View.GONE);
        }


        try {
            // Both sides of the ID card are shown together or hidden together, based only on
            // whether an ID number is present. An exception hides both.
            if (!CommonMethods.getValueOnBoardingArray("EID_No").isEmpty()) {
                rl_efront.setVisibility(View.VISIBLE);
                rl_eback.setVisibility(View.VISIBLE);
            } else {
                rl_efront.setVisibility(View.GONE);
                rl_eback.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            rl_efront.setVisibility(View.GONE);
            rl_eback.setVisibility(View.GONE);
        }


        // If paymentMethod matches neither constant, the bank and card-name sections keep whatever
        // visibility the layout gave them.
        if (Constants.reviewObj.paymentMethod.equals(Constants.ivestor)) {
            CommonMethods.largeLog("1", "1");
            bankLayout.setVisibility(View.GONE);
            layout_card_name.setVisibility(View.VISIBLE);

        } else if (Constants.reviewObj.paymentMethod.equals(Constants.bank)) {
            CommonMethods.largeLog("2", "2");
            bankLayout.setVisibility(View.VISIBLE);
            layout_card_name.setVisibility(View.GONE);

        }

        // The SWIFT code is shown only for an international bank. A UAE bank or a null bank method
        // hides it, and an unmatched value leaves it unchanged.
        if (Constants.reviewObj.bankPaymentMethod != null) {
            if (Constants.reviewObj.bankPaymentMethod.equals(Constants.uaebank)) {
                layout_swiftCode.setVisibility(View.GONE);
            } else if (Constants.reviewObj.bankPaymentMethod.equals(Constants.internationalbank)) {
                layout_swiftCode.setVisibility(View.VISIBLE);
            }
        } else {
            layout_swiftCode.setVisibility(View.GONE);
        }

        // Shows as many attachment fields as there are attachments, from one to three. A null
        // list, an empty list or more than three items leaves all three fields as the layout set
        // them.
        if (Constants.reviewObj.attachments != null) {
            if (Constants.reviewObj.attachments.size() == 1) {
                attachment1.setVisibility(View.VISIBLE);
                attachment2.setVisibility(View.GONE);
                attachment3.setVisibility(View.GONE);
            } else if (Constants.reviewObj.attachments.size() == 2) {
                attachment1.setVisibility(View.VISIBLE);
                attachment2.setVisibility(View.VISIBLE);
                attachment3.setVisibility(View.GONE);
            } else if (Constants.reviewObj.attachments.size() == 3) {
                attachment1.setVisibility(View.VISIBLE);
                attachment2.setVisibility(View.VISIBLE);
                attachment3.setVisibility(View.VISIBLE);
            }
        }

        // Values are trimmed first, so a whitespace-only IBAN counts as missing. For example, "  "
        // hides the bank name and IBAN rows.
        if(CommonMethods.getValueOnBoardingArray("PAY_AED_IBAN").trim().equals("")) {
            layout_bankname.setVisibility(View.GONE);
            layout_iban.setVisibility(View.GONE);
        }
        else {
            layout_bankname.setVisibility(View.VISIBLE);
            layout_iban.setVisibility(View.VISIBLE);
        }
        // The USD bank rows follow the same trimmed-blank rule, independently of the AED rows.
        if(CommonMethods.getValueOnBoardingArray("PAY_USD_IBAN").trim().equals("")) {
            layout_bankname_usd.setVisibility(View.GONE);
            layout_iban_usd.setVisibility(View.GONE);
        }
        else
        {
            layout_bankname_usd.setVisibility(View.VISIBLE);
            layout_iban_usd.setVisibility(View.VISIBLE);
        }

        CommonMethods.largeLog("PAY_FRN_IBAN", CommonMethods.getValueOnBoardingArray("PAY_FRN_IBAN") + " ");

        // This must run after the AED block above. A non-blank foreign IBAN re-shows the AED bank
        // name and IBAN rows even if the AED IBAN was blank, relabels the IBAN title, and shows
        // the bank's country. With no foreign IBAN, the country row is hidden but still receives
        // reviewObj.country.
        if(CommonMethods.getValueOnBoardingArray("PAY_FRN_IBAN").trim().equals("")) {
            country_layout.setVisibility(View.GONE);
            country.setText(Constants.reviewObj.country);
        }
        else
        {
            layout_bankname.setVisibility(View.VISIBLE);
            layout_iban.setVisibility(View.VISIBLE);
            iban_title.setText(getActivity().getResources().getString(R.string.SCAN_ibanno));
            country_layout.setVisibility(View.VISIBLE);
            country.setText(Constants.reviewObj.country_bank);
        }

    }

    void setData() {
        // Loads the stored "profile" Table, passing a new Table as the fallback object. Its email
        // and second phone number then overwrite the values in reviewObj, and those are what the
        // email and mobile fields show.
        Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());

        Constants.reviewObj.email = table.getEmail();
        Constants.reviewObj.mobile = table.getPHONE2();

        // A completed ID-card step ("1") takes name, birth date and nationality from the ID data.
        // Otherwise they come from reviewObj, the birth date from the passport data, and the
        // passport number is filled in as well.
        if (CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted").equals("1")) {
            fullname.setText(CommonMethods.getValueOnBoardingArray("EID_FullName"));
            birthday.setText(CommonMethods.getValueOnBoardingArray("EID_DOB"));
            nationality.setText(CommonMethods.getValueOnBoardingArray("EID_Nationality"));
        } else {
            fullname.setText(Constants.reviewObj.fullName);
            birthday.setText(CommonMethods.getValueOnBoardingArray("PP_DOB"));
            nationality.setText(Constants.reviewObj.nationality);
            passport.setText(Constants.reviewObj.passportNo);
        }


        try {
            // The Arabic name is set only when non-empty. Otherwise the field keeps its layout
            // text, and an exception clears it.
            if (!CommonMethods.getValueOnBoardingArray("EID_ArabicFullName").equals("")) {
                arabicname.setText(CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            arabicname.setText("");
        }

        mothername.setText(Constants.reviewObj.motherName);

        // Only the exact value "M" maps to male. Any other gender value, including an empty one,
        // is shown as female.
        if (Constants.reviewObj.gender.equals("M"))
            gender.setText(getActivity().getResources().getString(R.string.SCAN_male));
        else
            gender.setText(getActivity().getResources().getString(R.string.SCAN_female));

        // Both ID rows start hidden and are then shown by their own completion flags. When both
        // steps are "1", the ID-card and passport rows are both visible, and the passport number
        // is replaced with PP_No.
        passportLayout.setVisibility(View.GONE);
        ll_emiratesId.setVisibility(View.GONE);

        if (CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted").equals("1")) {
            passportLayout.setVisibility(View.GONE);
            ll_emiratesId.setVisibility(View.VISIBLE);

            emiratesID.setText(CommonMethods.getValueOnBoardingArray("EID_No"));
        }

        if (CommonMethods.getValueOnBoardingArray("PP_ProcessCompleted").equals("1")) {
            passportLayout.setVisibility(View.VISIBLE);
            passport.setText(CommonMethods.getValueOnBoardingArray("PP_No"));

        }

        email.setText(Constants.reviewObj.email);
        mobile.setText(Constants.reviewObj.mobile);
        address.setText(Constants.reviewObj.address);
        city.setText(Constants.reviewObj.city);
        residence.setText(Constants.reviewObj.country_yourinfo);
        zip.setText(Constants.reviewObj.zipcode);

        // The P.O. box is always set, even when its row ends up hidden below.
        pobox.setText(Constants.reviewObj.poBOX);

        // UAE residents (English or Arabic country name) show a P.O. box instead of a zip code
        if (Constants.reviewObj.country_yourinfo.equals("United Arab Emirates"))
        {
            layout_zip.setVisibility(View.GONE);

            if (Constants.reviewObj.poBOX.trim().equals(""))
                layout_pobox.setVisibility(View.GONE);
            else
                layout_pobox.setVisibility(View.VISIBLE);
        }
        else  if (Constants.reviewObj.country_yourinfo.equals("\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062A \u0627\u0644\u0639\u0631\u0628\u064A\u0629 \u0627\u0644\u0645\u062A\u062D\u062F\u0629"))
        {
            layout_zip.setVisibility(View.GONE);

            if (Constants.reviewObj.poBOX.trim().equals(""))
                layout_pobox.setVisibility(View.GONE);
            else
                layout_pobox.setVisibility(View.VISIBLE);
        }

        else {
            // Any residence other than the two UAE names shows the zip code and hides the P.O.
            // box, whether or not a P.O. box was entered.
            layout_pobox.setVisibility(View.GONE);
            layout_zip.setVisibility(View.VISIBLE);
        }

        try {
            card_name.setText(Constants.reviewObj.card_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // reviewObj.signature only gates the display. The bitmap itself is decoded from the
        // preference string, and an empty string leaves the image unchanged.
        if (Constants.reviewObj.signature != null) {
            if (!app_preferences.getString("EID_SignatureImageDownloaded", "").equals(""))
                signature.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_SignatureImageDownloaded", "")));
        }

        // Both selfie sources target the same view. The ID-card selfie is applied second, so it
        // replaces the passport selfie when both are stored.
        if (!app_preferences.getString("PP_SelfiImageDownloaded", "").equals(""))
            audittrail.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("PP_SelfiImageDownloaded", "")));

        if (!app_preferences.getString("EID_SelfiImageDownloaded", "").equals(""))
            audittrail.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_SelfiImageDownloaded", "")));

        // Each image is decoded only when its preference string is non-empty, so a missing image
        // leaves the view's layout drawable in place.
        if (!app_preferences.getString("PP_FrontImageDownloaded", "").equals(""))
            front.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("PP_FrontImageDownloaded", "")));

        if (!app_preferences.getString("EID_FrontImageDownloaded", "").equals(""))
            efront.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_FrontImageDownloaded", "")));

        if (!app_preferences.getString("EID_BackImageDownloaded", "").equals(""))
            eback.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_BackImageDownloaded", "")));

        // The raw payment-method value is shown as the radio button's label.
        paymentMethod.setText(Constants.reviewObj.paymentMethod);
        swiftCode.setText(Constants.reviewObj.swiftCode);
        IBAN.setText(Constants.reviewObj.IBAN);
        bankName.setText(Constants.reviewObj.bankName);

        IBAN_usd.setText(Constants.reviewObj.IBAN_usd);
        bankName_usd.setText(Constants.reviewObj.bankName_usd);
        // The bank city falls back to the USD account's city when the AED city is empty. Any
        // exception here leaves the city field unchanged.
        try {
            if (!Constants.reviewObj.city_bank.equals(""))
                city_bank.setText(Constants.reviewObj.city_bank);
            else
                city_bank.setText(Constants.reviewObj.city_bank_usd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        attachment1.setOnClickListener(v -> {
        });
        attachment2.setOnClickListener(v -> {
        });
        attachment3.setOnClickListener(v -> {
        });

    }

}
