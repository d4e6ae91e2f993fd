/*
 * Lists the user's iVESTOR cards for an IPO subscription, lets the user pick one, and offers
 * top-up and card-management options. onCreate chooses the root NIN. onCreateView binds the views,
 * keeps proceed disabled and calls init, which fetches that NIN's cards on a worker thread and
 * passes the JSON or the exception to a main-thread Handler. The posted runnable parses the cards,
 * re-marks the card saved under "selected_ivestor_card", and sends 1 or 0 to networkhandler. Card
 * taps enable proceed, and option taps lead to an encrypted top-up URL or the dashboard's iVESTOR
 * tab.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.ipo_iVESTOR_card;
import com.QUANEVEX.dto.ipo_iVESTOR_option;
import com.QUANEVEX.ivestorcard.topup.TopUpWebViewActivity;
import com.QUANEVEX.revamp.DashboardActivity_REVAMP;
import com.QUANEVEX.revamp.adapters.ipo_iVESTOR_Option_RA;
import com.QUANEVEX.revamp.adapters.ipo_iVESTOR_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_ivestor_nd extends dfm_frag_base implements RecyclerViewClickListener {

    /**
     * Enabled and fully opaque (alpha 255) only once a card is selected or restored; otherwise it
     * is disabled at alpha 128.
     */
    @BindView(R.id.btnProceediVESTOR)
    Button btnProceediVESTOR;

    @BindView(R.id.back)
    TextView back;
    /**
     * Visible while the cards load; the posted runnable hides it on both success and failure.
     */
    @BindView(R.id.txt_please_wait_it_might)
    TextView txt_please_wait_it_might;
    /**
     * Made visible, together with rc_iVESTOR_options, only when the response holds at least one
     * card.
     */
    @BindView(R.id.textViewIvestorOption)
    TextView textViewIvestorOption;

    @BindView(R.id.rc_iVESTOR_cards)
    RecyclerView rc_iVESTOR_cards;

    @BindView(R.id.rc_iVESTOR_options)
    RecyclerView rc_iVESTOR_options;

    /**
     * Rebuilt on each LoadIVESTORCards call. Its indexes are the card adapter's positions, which
     * recyclerViewListClicked and restoreStateOnBack use directly.
     */
    private List<ipo_iVESTOR_card> ipo_iVESTOR_cardList;
    /**
     * Holds two entries in fixed order, and recyclerViewListClicked maps each position to an
     * action.
     */
    private List<ipo_iVESTOR_option> ipo_iVESTOR_optionsList;

    ipo_iVESTOR_RA adapter_iVESTORCardsList;
    ipo_iVESTOR_Option_RA adapter_iVESTOROptionsList;


    /**
     * Chosen in onCreate and sent in the GetInvestorCards request; it is also the first value in
     * the top-up string.
     */
    String selected_nin;
    private ArrayList<NIN> ninArray;
    String sp_is_other_nin;
    /**
     * Index of the selected card in ipo_iVESTOR_cardList, or -1 when no card is selected.
     */
    int selectedIndex = -1;

    /**
     * The worker thread stores the response here. A RuntimeException from the call goes to
     * ivestorCardsFailure instead, and LoadIVESTORCards rethrows it on the main thread.
     */
    private String ivestorCardsJson;
    private RuntimeException ivestorCardsFailure;


    /**
     * Marks each card whose trimmed IVCardId equals the stored "selected_ivestor_card" value, so a
     * card chosen earlier is selected again and proceed is enabled. If several cards match,
     * selectedIndex ends at the last one. It must run after LoadIVESTORCards has filled the list.
     */
    private void restoreStateOnBack() {
        for (int index = 0; index < ipo_iVESTOR_cardList.size(); index++) {
            if (ipo_iVESTOR_cardList.get(index).getIVCardId().trim().equals(CommonMethods.getSharedPreference(getContext(), "selected_ivestor_card").trim())) {
                ipo_iVESTOR_cardList.get(index).ipo_is_selected = true;
                selectedIndex = index;
                btnProceediVESTOR.setEnabled(true);
                btnProceediVESTOR.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // Inflated without attaching to parent, since the fragment framework adds the returned
        // view itself.
        itemView = inflater.inflate(R.layout.frag_ipo_ivestor_nd, parent,
                false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // Proceed starts disabled at alpha 128 until a card is chosen or restored.
        btnProceediVESTOR.setEnabled(false);
        btnProceediVESTOR.getBackground().setAlpha(128);
        txt_please_wait_it_might.setVisibility(View.VISIBLE);

        init();
        return itemView;
    }

    /**
     * Reads the cards fetched for selected_nin and fills both lists. Any parse or network exception is
     * only logged, so the cards list may be empty or partly filled, and it is still attached to
     * its RecyclerView.
     */
    void LoadIVESTORCards() {

        // A fresh list on each call, so loading again does not duplicate cards.
        ipo_iVESTOR_cardList = new ArrayList<>();
        ipo_iVESTOR_card ipoObject;
        String serviceName = "GetInvestorCards";
        // Rethrown before the try, so it bypasses the catch below and reaches the runnable in
        // init, which then sends 0 instead of 1.
        if (ivestorCardsFailure != null)
            throw ivestorCardsFailure;
        String jsonString = ivestorCardsJson;
        try {
            JSONObject jsonObjRecv = new JSONObject(jsonString);
            JSONArray ipo_iVESTOR_cardlist = jsonObjRecv.getJSONArray("Body");

            for (int i = 0; i < ipo_iVESTOR_cardlist.length(); i++) {
                JSONObject cardJson = ipo_iVESTOR_cardlist.getJSONObject(i);

                ipoObject = new ipo_iVESTOR_card();
                ipoObject.ipo_is_selected = false;
                ipoObject.CardNo = cardJson.get("CardNo").toString();
                // Comparing the trimmed IVCardId with this fixed value chooses the ipo_inactive
                // status; any other id gets iVESTOR_MSG1005.
                if (cardJson.get("IVCardId").toString().trim().equals("00000000-0000-0000-0000-000000000000")) {
                    ipoObject.txt_card_status = getString(R.string.ipo_inactive);
                } else {
                    ipoObject.txt_card_status = getString(R.string.iVESTOR_MSG1005);
                }

                // AvailableBalance must parse as a double, for example "1500" becomes 1500.0
                // before precision_1000_commas formats it. A value that does not parse throws and
                // stops the loop here.
                ipoObject.txt_card_balance = precision_1000_commas.format(Double.parseDouble(cardJson.get("AvailableBalance").toString()));

                ipoObject.CardNoMasked = cardJson.get("CardNoMasked").toString();
                ipoObject.IVCardId = cardJson.get("IVCardId").toString();

                // language "ar" shows NameAr; any other language shows Name.
                if (language.equals("ar")) {
                    ipoObject.txt_card_holder_name = cardJson.get("NameAr").toString();

                } else {
                    ipoObject.txt_card_holder_name = cardJson.get("Name").toString();

                }

                ipo_iVESTOR_cardList.add(ipoObject);

                // Runs once per parsed card, so the options list and its adapter are rebuilt on
                // every pass. With no cards, the options label and list are never made visible
                // here.
                LoadIVESTOROptions();
                textViewIvestorOption.setVisibility(View.VISIBLE);
                rc_iVESTOR_options.setVisibility(View.VISIBLE);
                adapter_iVESTOROptionsList = new ipo_iVESTOR_Option_RA(getActivity(), ipo_iVESTOR_optionsList, language, frag_ipo_ivestor_nd.this);
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                rc_iVESTOR_options.setLayoutManager(llm);
                rc_iVESTOR_options.setAdapter(adapter_iVESTOROptionsList);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reached whether parsing succeeded or not, so the cards list is attached even when it is
        // empty.
        rc_iVESTOR_cards.setVisibility(View.VISIBLE);
        adapter_iVESTORCardsList = new ipo_iVESTOR_RA(getActivity(), ipo_iVESTOR_cardList, language, frag_ipo_ivestor_nd.this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rc_iVESTOR_cards.setLayoutManager(llm);
        rc_iVESTOR_cards.setAdapter(adapter_iVESTORCardsList);

    }

    /**
     * The order of the two adds fixes the positions: 0 is top-up, which calls redirectURL, and 1
     * is manage, which opens the dashboard's iVESTOR tab.
     */
    void LoadIVESTOROptions() {
        ipo_iVESTOR_optionsList = new ArrayList<>();
        ipo_iVESTOR_option ipoObject;
        ipoObject = new ipo_iVESTOR_option();
        ipoObject.txt_card_option_name = getResources().getString(R.string.label_myi_vestor_top_up_i_vestor_card);
        ipo_iVESTOR_optionsList.add(ipoObject);
        ipoObject = new ipo_iVESTOR_option();
        ipoObject.txt_card_option_name = getResources().getString(R.string.label_manage_i_vestor_card);
        ipo_iVESTOR_optionsList.add(ipoObject);
    }

    /**
     * selected_nin ends as the NIN of the last entry with IsRoot "1". If none matches, or the list
     * is null, it stays null and the card fetch started in init fails on trim; LoadIVESTORCards
     * then throws that exception, and the load reports failure.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp_is_other_nin = CommonMethods.getSharedPreference(getActivity(), "is_other_nin");
        ninArray = APP_USER_CODE.getNinList();
        if (ninArray != null) {
            for (NIN rootNIN : ninArray) {
                if (rootNIN.getIsRoot().equals("1")) {
                    selected_nin = rootNIN.getNIN();
                }
            }
        } else {
            showSnackMessage_Long(getString(R.string.something_wrong));
        }

    }

    void init() {

        btnProceediVESTOR.setOnClickListener((View view) -> {

            // Both stored values are parsed as doubles, and the amount must not exceed the
            // balance. Amount 5000 with balance 4000 shows ipo_iVESTORBalanceMsg1; amount 4000
            // with balance 4000 navigates, since equal values pass. A missing or non-numeric value
            // makes Double.valueOf throw.
            if (Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount")) > Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "selected_ivestor_card_balance"))) {
                CommonMethods.displayOKDialogue(getContext(), getString(R.string.ipo_iVESTORBalanceMsg1));
            } else {
                Navigation.findNavController(view).navigate(R.id.action_frag_ipo_ivestor_nd_to_frag_ipo_confirm_sub_nd);
            }


        });
        // Navigation errors are printed and ignored, so a failed navigateUp leaves the user on
        // this screen.
        back.setOnClickListener((View view) -> {
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Created here on the main thread, so the runnable posted from the worker runs there and
        // may update views.
        Handler handlerCheckActiveIPO = new Handler();
        showProgressDialog();
        // The network call runs on a background thread; the 50 ms delay then posts the list
        // update to the main thread.
        // networkhandler receives 1 on success and 0 on failure.
        new Thread(() -> {
        try {
            // The body is a one-field JSON object such as {"NIN": "123"}, with the trimmed NIN
            // inserted as is.
            ivestorCardsJson = CommonMethods.MakeIPO_NetworkCall("GetInvestorCards", "{\"NIN\": \"" + selected_nin.trim() + "\"}");
        } catch (RuntimeException e) {
            ivestorCardsFailure = e;
        }
        handlerCheckActiveIPO.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadIVESTORCards();
                    // Runs after LoadIVESTORCards, so the list it searches is already filled.
                    restoreStateOnBack();
                    txt_please_wait_it_might.setVisibility(View.GONE);
                    Message mMessage = new Message();
                    mMessage.what = 1;
                    networkhandler.sendMessage(mMessage);


                } catch (Exception e) {
                    // An exception from either call, including a rethrown fetch failure, still
                    // hides the wait text and reports 0.
                    e.printStackTrace();
                    txt_please_wait_it_might.setVisibility(View.GONE);
                    Message mMessage = new Message();
                    mMessage.what = 0;
                    networkhandler.sendMessage(mMessage);
                }
            }
        }, 50);
        }).start();
    }

    /**
     * Builds a comma-joined user string, has Authenticate encrypt it, and opens the result in
     * TopUpWebViewActivity. LanguageUsed is "A" for Arabic and "E" otherwise.
     */
    private void redirectURL() {


        String LanguageUsed;

        if ((language.equals("ar"))) {
            LanguageUsed = "A";
        } else {
            LanguageUsed = "E";
        }


        //parameters for the url
        String key = CommonMethods.getRootNin(CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode())).getNIN();

        Table table_data = CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        Login storedData = CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String userID = storedData.getData().getUserID();
        String emailID = storedData.getEmail();
        String fullname = APP_USER_CODE.getUserAccountInfo().get(0).getFullName().trim();
        // Values are joined with commas in this order: selected NIN, trimmed full name of the
        // first account, user id, email, then A or E.
        String f = selected_nin + "," + fullname + "," + userID + "," + emailID + "," + LanguageUsed;

        // When offline, nothing is sent and only the no_internet dialog appears.
        if (CommonMethods.isOnline(getActivity())) {
            IFensaLioEvents evt = new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {
                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    // Data holds the encrypted string. The progress dialog shown before the call
                    // is dismissed first, then the URL is built from Data.
                    dismissProgressDialog();

                    try {


                        // The encrypted value is Base64, so it is encoded for the query.
                        String URL = Constants.SERVER + "/mobile.aspx?urlValues=" + URLEncoder.encode(Data.toString(), "UTF-8");
                        Intent intentEFrom = new Intent(getActivity(), TopUpWebViewActivity.class);
                        // The extras eformurl and title carry the built URL and a fixed title to
                        // the activity.
                        intentEFrom.putExtra("eformurl", URL);
                        intentEFrom.putExtra("title", "iVESTOR Top-Up");
                        getActivity().startActivity(intentEFrom);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    // On failure the dialog is only dismissed; no message is shown to the user.
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            };
            // Shown before the async call; FensaLioFinished and FensaLioFinishedWithException both
            // dismiss it.
            showProgressDialog();
            Authenticate service = new Authenticate(evt);
            Login storedData1 = CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String sessionID = storedData1.getData().getSession();
            try {
                // The result arrives in evt, using the session from the stored login, the language
                // and the joined string f.
                service.GetEncryptedStringNewAsync(storedData1.getData().getSession(), language, f, 20);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getActivity().getString(R.string.no_internet));

        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The view's tag tells which list the tap came from: a card row or an option row.
        if (v.getTag().equals("ivestor_card")) {

            // Clears every card's flag and disables proceed, then marks only the tapped position,
            // so at most one card stays selected. Tapping position 2 while 0 was selected sets 0
            // false, 2 true and selectedIndex 2.
            for (int index = 0; index < ipo_iVESTOR_cardList.size(); index++) {
                ipo_iVESTOR_cardList.get(index).ipo_is_selected = false;
                selectedIndex = -1;

                btnProceediVESTOR.setEnabled(false);
                btnProceediVESTOR.getBackground().setAlpha(128);
            }
            ipo_iVESTOR_cardList.get(position).ipo_is_selected = true;
            selectedIndex = position;
            btnProceediVESTOR.setEnabled(true);
            btnProceediVESTOR.getBackground().setAlpha(255);
            // Only the cards adapter is refreshed, so the new selection is redrawn.
            adapter_iVESTORCardsList.notifyDataSetChanged();
        } else if (v.getTag().equals("ivestor_option")) {

            if (position == 0) {

                redirectURL();

            } else if (position == 1) {


                // If the host activity is not DashboardActivity_REVAMP, the manage tap does
                // nothing.
                if (getActivity() instanceof DashboardActivity_REVAMP) {

                    ((DashboardActivity_REVAMP) getActivity()).openIvestorTab();

                }
            }

        }
    }
}
