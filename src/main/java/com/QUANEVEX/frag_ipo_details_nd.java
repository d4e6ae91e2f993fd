/*
 * Loads one IPO's details and fills the screen with them. onCreate reads the IPO id, and
 * onCreateView binds the views and calls init. init hides the period-dependent controls, wires the
 * links and Subscribe, and fetches GetIPODetails on a worker thread. The answer is stored in
 * ipoDetailsJson and handed through a main-thread Handler to LoadIPODetails, which clears the IPO
 * preferences, reads the body, walks the claims through readClaim and then the fields, and calls
 * showSubscriptionPeriod. The outcome goes to the base class's networkhandler as message 1 on
 * success, or 0 when any step threw.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_KeyDocument;
import com.QUANEVEX.revamp.adapters.ipo_KeyDocuments_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Details of the IPO chosen in a list (its id is in the "IPOID" preference): dates, company
 * figures and key documents from GetIPODetails. The IPO's payment options, margin texts, fees and
 * terms are kept in preferences for the subscription screens; Subscribe starts the flow with the
 * account list and is shown only while the subscription period is open.
 */
public class frag_ipo_details_nd extends dfm_frag_base {

    @BindView(R.id.symbolTitle)
    TextView symbolTitle;
    @BindView(R.id.txtIPOCompanyName)
    TextView txtIPOCompanyName;
    @BindView(R.id.txtIPOStartDate)
    TextView txtIPOStartDate;
    @BindView(R.id.txtIPOStartDate_date)
    TextView txtIPOStartDate_date;
    @BindView(R.id.imgView_IPOLogo)
    ImageView imgView_IPOLogo;
    @BindView(R.id.txtWebsite)
    TextView txtWebsite;
    @BindView(R.id.txtProspectus)
    TextView txtProspectus;
    @BindView(R.id.txtCompanyDetails)
    TextView txtCompanyDetails;
    @BindView(R.id.txt_steps_startDate)
    TextView txt_steps_startDate;
    @BindView(R.id.txt_steps_ending_date)
    TextView txt_steps_ending_date;
    @BindView(R.id.txt_steps_allocation_refund_date)
    TextView txt_steps_allocation_refund_date;
    @BindView(R.id.txt_steps_Listing)
    TextView txt_steps_Listing;
    @BindView(R.id.txt_co_company_name)
    TextView txt_co_company_name;
    @BindView(R.id.txt_co_symbol)
    TextView txt_co_symbol;
    @BindView(R.id.txt_co_sector)
    TextView txt_co_sector;
    @BindView(R.id.txt_co_exchange)
    TextView txt_co_exchange;
    @BindView(R.id.txt_co_shares_offered)
    TextView txt_co_shares_offered;
    @BindView(R.id.txt_co_offer_amount)
    TextView txt_co_offer_amount;
    @BindView(R.id.txt_co_share_price)
    TextView txt_co_share_price;
    @BindView(R.id.txtKeyDocumentsHeading)
    TextView txtKeyDocumentsHeading;
    @BindView(R.id.txtSubscriptionStartsBottom)
    TextView txtSubscriptionStartsBottom;
    @BindView(R.id.txtNumber1)
    TextView txtNumber1;
    @BindView(R.id.txtNumber2)
    TextView txtNumber2;
    @BindView(R.id.txtNumber3)
    TextView txtNumber3;
    @BindView(R.id.txtNumber4)
    TextView txtNumber4;
    @BindView(R.id.txtNumber5)
    TextView txtNumber5;
    @BindView(R.id.txtNumber6)
    TextView txtNumber6;
    @BindView(R.id.txt_co_fiscal_year_end)
    TextView txt_co_fiscal_year_end;
    @BindView(R.id.rc_company_docs)
    RecyclerView rc_company_docs;
    @BindView(R.id.btnNotifiyMe)
    Button btnNotifiyMe;
    @BindView(R.id.openlink)
    ImageView openlink;
    @BindView(R.id.btnSubscribe)
    Button btnSubscribe;
    @BindView(R.id.txtStartOnBottom)
    TextView txtStartOnBottom;
    @BindView(R.id.txt_steps_refund_date)
    TextView txt_steps_refund_date;

    /**
     * Read from the "IPOID" preference in onCreate, before the view exists, and put into the
     * GetIPODetails request that init builds.
     */
    String IPOID = "";
    /**
     * Both stay empty until a WEBSITE or PROSPECTUS claim sets them. openLink ignores an empty
     * value, so a tap before the load finishes, or for an IPO without that claim, does nothing.
     */
    String website = "";
    String prospectus = "";
    /**
     * A new list is made on each LoadIPODetails call. readClaim fills it with the KEYDOCUMENTS
     * claims, in the order the answer lists them.
     */
    private List<ipo_KeyDocument> ipo_keyDocumentList;
    ipo_KeyDocuments_RA adapter_keyDocuments;
    /** The service's answer, fetched off the main thread in init. */
    private String ipoDetailsJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_details_nd, container, false);
        // The views must be bound before init runs, because init touches several of them.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        return itemView;
    }

    void init() {
        // Subscribe and the bottom start date show once the dates are known.
        btnSubscribe.setVisibility(View.GONE);
        btnNotifiyMe.setVisibility(View.GONE);
        txtSubscriptionStartsBottom.setVisibility(View.GONE);
        txtStartOnBottom.setVisibility(View.GONE);

        // Subscribe opens the account list through the navigation graph. It stays hidden unless
        // showSubscriptionPeriod finds the period open.
        btnSubscribe.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.frag_ipo_account_list_nd));
        txtWebsite.setOnClickListener(v -> openLink(website));
        openlink.setOnClickListener(v -> openLink(website));
        txtProspectus.setOnClickListener(v -> openLink(prospectus));

        // The call runs on a background thread, then the screen is filled on the main thread.
        final Handler handler = new Handler();
        showProgressDialog();
        new Thread(() -> {
        // This call blocks the worker thread. Its result is written to the field before the post,
        // so LoadIPODetails reads the finished answer.
        ipoDetailsJson = CommonMethods.MakeIPO_NetworkCall("GetIPODetails", "{\"IPOID\": \"" + IPOID + "\", \"IPOCode\":\"\"}");
        // The Handler was made in init on the main thread, so it is tied to the main looper and
        // the posted block may touch views.
        handler.post(() -> {
            // A missing JSON key, an unparsable date or a non-numeric figure in LoadIPODetails all
            // land in the catch. The screen may then be partly filled when message 0 is sent.
            try {
                LoadIPODetails();
                Message message = new Message();
                message.what = 1;
                networkhandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 0;
                networkhandler.sendMessage(message);
            }
        });
        }).start();
    }

    /**
     * Fills the screen from GetIPODetails. Every preference of the IPO is cleared first, so the
     * values of an IPO seen before never carry over to this one.
     */
    void LoadIPODetails() throws Exception {
        // This list must hold every key that readClaim and the Fields loop write. A saved key left
        // out here would keep the value of an IPO loaded earlier whenever the current answer lacks
        // it.
        for (String key : new String[]{"payment_options", "margin_screen_text", "margin_multiples", "margin_terms", "margin_info",
                "is_leverage_enabled", "minimum_leverage_amount_per_subscription", "minimum_leverage_fee", "per_share_extra_leverage_fee",
                "ipoupgrade_fees_charges", "terms_and_conditions", "terms_and_condition_centralbank", "redirect_to_bank_app_note",
                "ipo_company_logo_url", Constants.IpoDetailsKey.IPO_BANK_PARTNER_LOGO_URL, Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE,
                Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW}) {
            CommonMethods.saveSharedPreference(getContext(), key, "");
        }

        String response = ipoDetailsJson;
        // Each get, getJSONObject or getJSONArray below throws JSONException when its key is
        // absent. That ends this method and reaches the catch in init.
        JSONObject body = new JSONObject(response).getJSONObject("Body");

        // language comes from the base class: "ar" picks the Arabic name and any other value the
        // English one. Both company-name views show the same text.
        String name = language.equals("ar") ? body.get("IPONameAr").toString() : body.get("IPONameEn").toString();
        symbolTitle.setText(body.get("IPOCode").toString());
        txtIPOCompanyName.setText(name);
        txt_co_company_name.setText(name);
        txt_co_symbol.setText(body.get("IPOCode").toString());
        // The share price is shown as the service sends it, prefixed with the currency text. The
        // offer figures in readClaim are number-formatted; this one is not.
        txt_co_share_price.setText(getString(R.string.iVESTOR_AED) + " " + body.get("SharePrice").toString());

        // These strings are shown as sent and also parsed by showSubscriptionPeriod, so they must
        // follow its date pattern.
        String start = body.get("SubscriptionStartingDateFormatted").toString();
        String end = body.get("SubscriptionEndingDateFormatted").toString();
        txt_steps_startDate.setText(start);
        txt_steps_ending_date.setText(end);

        ipo_keyDocumentList = new ArrayList<>();
        // Claims are read before showSubscriptionPeriod runs. Its ended branch copies the listing
        // date text that the LISTINGDATE claim sets, so reversing the order would show an empty or
        // old listing date.
        JSONArray claims = body.getJSONArray("Claims");
        for (int i = 0; i < claims.length(); i++) {
            readClaim(claims.getJSONObject(i));
        }
        showSubscriptionPeriod(start, end);

        JSONArray fields = body.getJSONArray("Fields");
        for (int i = 0; i < fields.length(); i++) {
            JSONObject field = fields.getJSONObject(i);
            // Codes are trimmed and upper-cased, so " paymentMethod" matches "PAYMENTMETHOD", and
            // unknown codes are skipped. The payment entry saves only the FieldOptions array; the
            // two margin entries save the whole field object.
            switch (field.get("Code").toString().trim().toUpperCase()) {
                case "PAYMENTMETHOD":
                    CommonMethods.saveSharedPreference(getContext(), "payment_options", field.getJSONArray("FieldOptions").toString());
                    break;
                case "MARGINYES":
                    CommonMethods.saveSharedPreference(getContext(), "margin_multiples", field.toString());
                    break;
                case "MARGIN":
                    CommonMethods.saveSharedPreference(getContext(), "margin_screen_text", field.toString());
                    break;
            }
        }

        // The heading hides when no KEYDOCUMENTS claim came. The adapter is built after the claim
        // loop, so it gets the full list.
        txtKeyDocumentsHeading.setVisibility(ipo_keyDocumentList.size() > 0 ? View.VISIBLE : View.GONE);
        adapter_keyDocuments = new ipo_KeyDocuments_RA(getActivity(), ipo_keyDocumentList, language);
        rc_company_docs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_company_docs.setAdapter(adapter_keyDocuments);
    }

    /**
     * Shows whether the subscription starts later, is open (only then Subscribe shows) or has
     * ended, from dates in the "dd-MM-yyyy hh:mm a" form.
     */
    private void showSubscriptionPeriod(String start, String end) throws Exception {
        // hh with a reads a 12-hour clock with an AM or PM marker, and Locale.US makes those
        // markers parse in English. A string in any other form throws ParseException to the
        // caller.
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
        Date startDate = parser.parse(start);
        Date endDate = parser.parse(end);
        // The open window includes the start and excludes the end. At exactly the start time,
        // now.before(startDate) is false and now.before(endDate) is true, so Subscribe shows. At
        // exactly the end time, the ended branch runs.
        Date now = new Date();
        if (now.before(startDate)) {
            txtIPOStartDate.setText(getString(R.string.ipo_Starts_on));
            txtIPOStartDate_date.setText(start);
            // Only the before-start case shows the bottom start label and date, which init had
            // hidden.
            txtSubscriptionStartsBottom.setVisibility(View.VISIBLE);
            txtStartOnBottom.setVisibility(View.VISIBLE);
            txtStartOnBottom.setText(start);
        } else if (now.before(endDate)) {
            txtIPOStartDate.setText(getString(R.string.ipo_Ends_in));
            txtIPOStartDate_date.setText(end);
            btnSubscribe.setVisibility(View.VISIBLE);
        } else {
            txtIPOStartDate.setText(getString(R.string.ipo_Listing_Date));
            // Copies the text the LISTINGDATE claim put into the steps view, which is why claims
            // must be read first.
            txtIPOStartDate_date.setText(txt_steps_Listing.getText());
        }
    }

    /**
     * One claim: a key document, a figure shown on the screen, or a value kept for the
     * subscription screens (claims read there as JSON are kept whole).
     */
    private void readClaim(JSONObject claim) throws Exception {
        // ClaimKeyValue is read for every claim, so a claim without it throws even when its key is
        // ignored below.
        String value = claim.get("ClaimKeyValue").toString();
        // Key documents are told apart by ClaimKeyType, not ClaimKey. The early return keeps them
        // out of the switch.
        if (claim.get("ClaimKeyType").toString().trim().equalsIgnoreCase("KEYDOCUMENTS")) {
            ipo_KeyDocument document = new ipo_KeyDocument();
            document.ipo_document_name = language.equals("ar") ? claim.get("ClaimKeyTitleAr").toString() : claim.get("ClaimKeyTitleEn").toString();
            document.ipo_document_url = value;
            ipo_keyDocumentList.add(document);
            return;
        }
        // Keys are trimmed and upper-cased, and claims with any other key are ignored.
        switch (claim.get("ClaimKey").toString().trim().toUpperCase()) {
            case "LOGOURL":
                CommonMethods.saveSharedPreference(getContext(), "ipo_company_logo_url", value);
                // The logo URL is both saved for later screens and loaded into the header image
                // with Glide.
                Glide.with(this).load(value).into(imgView_IPOLogo);
                break;
            case "WEBSITE":
                website = value;
                break;
            case "PROSPECTUS":
                prospectus = value;
                break;
            case "COMPANYDETAILS":
                txtCompanyDetails.setText(value);
                break;
            case "SECTOR":
                txt_co_sector.setText(value);
                break;
            case "EXCHANGE":
                txt_co_exchange.setText(value);
                break;
            case "SHARESOFFERED":
                // Double.parseDouble throws NumberFormatException on a non-numeric value, which
                // aborts the whole load. The formatter comes from the base class.
                txt_co_shares_offered.setText(precision_1000_commas.format(Double.parseDouble(value)));
                break;
            case "OFFERAMOUNT":
                txt_co_offer_amount.setText(getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Double.parseDouble(value)));
                break;
            case "FISCALYEAREND":
                txt_co_fiscal_year_end.setText(value);
                break;
            case "ALLOCATIONDATE":
                txt_steps_allocation_refund_date.setText(value);
                break;
            case "REFUNDDATE":
                txt_steps_refund_date.setText(value);
                break;
            case "LISTINGDATE":
                // "TBA" in any letter case, with or without surrounding spaces, is replaced by the
                // localised text. Any other value is shown as it is.
                txt_steps_Listing.setText(value.trim().equalsIgnoreCase("TBA") ? getString(R.string.ipo_TBA) : value);
                break;
            case "TERMSCONDITIONS":
                CommonMethods.saveSharedPreference(getContext(), "terms_and_conditions", value);
                break;
            case "TERMSCONDITIONSCENTRALBANK":
                CommonMethods.saveSharedPreference(getContext(), "terms_and_condition_centralbank", value);
                break;
            case "REDIRECTTOBANKAPPNOTE":
                CommonMethods.saveSharedPreference(getContext(), "redirect_to_bank_app_note", claim.toString());
                break;
            case "MARGININFO":
                CommonMethods.saveSharedPreference(getContext(), "margin_info", claim.toString());
                break;
            case "MARGINTERMS":
                CommonMethods.saveSharedPreference(getContext(), "margin_terms", claim.toString());
                break;
            case "LEVERAGEENABLED":
                CommonMethods.saveSharedPreference(getContext(), "is_leverage_enabled", value);
                break;
            case "MINIMUMLEVERAGEAMOUNT":
                CommonMethods.saveSharedPreference(getContext(), "minimum_leverage_amount_per_subscription", value);
                break;
            case "MINIMUMLEVERAGEFEE":
                CommonMethods.saveSharedPreference(getContext(), "minimum_leverage_fee", claim.toString());
                break;
            case "PERSHAREEXTRALEVERAGEFEE":
                CommonMethods.saveSharedPreference(getContext(), "per_share_extra_leverage_fee", claim.toString());
                break;
            case "IPOUPGRADEFEESCHARGES":
                CommonMethods.saveSharedPreference(getContext(), "ipoupgrade_fees_charges", claim.toString());
                break;
            case "VATONLEVERAGE":
                CommonMethods.saveSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE, value);
                break;
            case "BANKPARTNERLOGOURL":
                CommonMethods.saveSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_BANK_PARTNER_LOGO_URL, value);
                break;
            case "MBANKLEVERAGETERMS":
                CommonMethods.saveSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW, value);
                break;
        }
    }

    private void openLink(String url) {
        // An empty url means the matching claim never arrived, so nothing is opened.
        if (!url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
