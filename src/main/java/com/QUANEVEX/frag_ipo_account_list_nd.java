/*
 * Lets the user pick a NIN for the IPO held in the "IPOID" preference, either from their saved
 * accounts or typed into a free-text row, and checks it with the GetUserInfo service before moving
 * on. init counts the IPO's tranches on a worker thread, then builds the account list and restores
 * an earlier choice on the main thread. Proceed validates on another worker thread and, on
 * success, routes to the tranche screen when tranches exist, otherwise to the subscribe screen.
 * The choice is handed on through shared preferences ("selected_nin", "is_other_nin",
 * "selected_tranche"). selectedIndex, tranches_count and validNINError are written on worker
 * threads and read by main-thread callbacks.
 */
package com.QUANEVEX;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.ipo_Account;
import com.QUANEVEX.revamp.adapters.ipo_AccountList_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_account_list_nd extends dfm_frag_base implements RecyclerViewClickListener {

    @BindView(R.id.rc_accountlist)
    RecyclerView rc_accountlist;
    private List<ipo_Account> ipo_accountList;
    ipo_AccountList_RA adapter_accountList;
    @BindView(R.id.btnProceedAccountList)
    Button btnProceedAccountList;
    @BindView(R.id.btnApplyforDFMiVESTORCard)
    Button btnApplyforDFMiVESTORCard;
    private ArrayList<NIN> ninArray;
    @BindView(R.id.parent_layout)
    ConstraintLayout parent_layout;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.txt_other_nin)
    TextView txt_other_nin;

    /**
     * -1 means no row is chosen, and Proceed stays disabled.
     */
    int selectedIndex = -1;
    String IPOID = "";
    /**
     * "1" when the earlier visit confirmed a typed NIN rather than a listed one.
     */
    String sp_is_other_nin;
    String sp_tracking_number;
    /**
     * Server error text in the UI language, set by getUserInfo; the listed-NIN path shows it after
     * a failed check.
     */
    String validNINError = "";
    /**
     * Filled by LoadTranches; a value above zero sends Proceed to the tranche screen.
     */
    int tranches_count = 0;

    public static Fragment frag_ipo_account_list_nd() {
        return new frag_ipo_account_list_nd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the value exists before init's worker thread builds the GetIPODetails
        // request.
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_account_list_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // Disabled and drawn at half opacity (128 of 255) until a row is selected.
        btnProceedAccountList.setEnabled(false);
        btnProceedAccountList.getBackground().setAlpha(128);
        sp_is_other_nin = CommonMethods.getSharedPreference(getActivity(), "is_other_nin");
        sp_tracking_number = CommonMethods.getSharedPreference(getActivity(), "tracking_number");
        // Hidden by default; LoadUserAccounts shows it only when the user has neither a NIN list
        // nor a tracking number.
        btnApplyforDFMiVESTORCard.setVisibility(View.GONE);
        init();
        return itemView;
    }

    /**
     * Blocking network call, so it is run only from worker threads. It returns the short name in
     * the UI language, or "error" when StatusMSG is missing, when the status is not "Valid", when
     * a valid reply has no Body, or on any exception. validNINError changes only in the not-valid
     * case and otherwise keeps its previous value.
     */
    private String getUserInfo(String nin, Boolean showDialog) {
        String result = "error";
        // The NIN is trimmed, upper-cased and JSON-quoted: " ab12 " becomes {"NIN": "AB12"}.
        String body = "{" + "\"NIN\": " + JSONObject.quote(nin.trim().toUpperCase()) + "}";
        String response = CommonMethods.MakeIPO_NetworkCall("GetUserInfo", body);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("StatusMSG")) {
                if (!jsonObject.getString("StatusMSG").equals("Valid")) {
                    if (language.equals("ar")) {
                        validNINError = jsonObject.getString("StatusMSGAr");
                    } else {
                        validNINError = jsonObject.getString("StatusMSG");
                    }
                    if (showDialog) {
                        // The message in the UI language, shown on the main thread.
                        itemView.post(() -> CommonMethods.displayOKDialogue(getContext(), validNINError));
                    }
                } else {
                    if (jsonObject.has("Body")) {
                        JSONObject bodyObject = jsonObject.getJSONObject("Body");
                        if (language.equals("ar")) {
                            result = bodyObject.get("ShortNameAr").toString();
                        } else {
                            result = bodyObject.get("ShortNameEn").toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            result = "error";
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Must run after LoadUserAccounts. A row whose NIN equals the saved "selected_nin" is marked
     * selected and enables Proceed. When "is_other_nin" is "1", the last (free-text) row is also
     * marked and becomes selectedIndex, and the text field is shown again.
     */
    private void restoreStateOnBack() {
        for (int i = 0; i < ipo_accountList.size(); i++) {
            if (ipo_accountList.get(i).getIpo_NIN().trim().equals(CommonMethods.getSharedPreference(getContext(), "selected_nin").trim())) {
                ipo_accountList.get(i).ipo_is_selected = true;
                selectedIndex = i;
                btnProceedAccountList.setEnabled(true);
                btnProceedAccountList.getBackground().setAlpha(255);
            }
            if (sp_is_other_nin.equals("1")) {
                txt_other_nin.setVisibility(View.VISIBLE);
                ipo_accountList.get(ipo_accountList.size() - 1).ipo_is_selected = true;
                selectedIndex = ipo_accountList.size() - 1;
                btnProceedAccountList.setEnabled(true);
                btnProceedAccountList.getBackground().setAlpha(255);
            }
        }
    }

    /**
     * Builds the rows: one per saved NIN, or, with no NIN list, either one tracking-number row
     * (root flag "-1") or no row plus the apply button. The free-text row is always appended, so
     * the list is never empty and its last index is the free-text entry. Two NINs give three rows,
     * with index 2 as the free-text row.
     */
    void LoadUserAccounts() {
        ninArray = APP_USER_CODE.getNinList();

        ipo_accountList = new ArrayList<>();
        if (ninArray != null) {
            for (NIN nin : ninArray) {
                ipo_Account model = new ipo_Account();
                model.ipo_investor_name = nin.getAccountName();
                model.ipo_is_selected = false;
                model.ipo_is_root = nin.getIsRoot();
                model.ipo_NIN = nin.getNIN();
                ipo_accountList.add(model);
            }
        } else {
            // An empty tracking number means the user has no pending request either, so applying
            // for a card is offered.
            if(sp_tracking_number.equals("")) {
                btnApplyforDFMiVESTORCard.setVisibility(View.VISIBLE);
            }else{
                ipo_Account model = new ipo_Account();
                model.ipo_investor_name = "";
                model.ipo_is_selected = false;
                model.ipo_is_root = "-1";
                model.ipo_NIN = sp_tracking_number;
                ipo_accountList.add(model);
            }
        }
        // Last entry lets the user enter a NIN that is not in the list
        ipo_Account model = new ipo_Account();
        model.ipo_investor_name = getString(R.string.ipo_account_nin_not_in_thelist_placeholder);
        model.ipo_is_selected = false;
        model.ipo_is_root = "0";

        model.ipo_NIN = getString(R.string.ipo_account_nin_not_in_thelist_placeholder2);
        ipo_accountList.add(model);

        rc_accountlist.setVisibility(View.VISIBLE);
        // The adapter reports clicks back through recyclerViewListClicked on this fragment.
        adapter_accountList = new ipo_AccountList_RA(getActivity(), ipo_accountList, language, frag_ipo_account_list_nd.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rc_accountlist.setLayoutManager(linearLayoutManager);
        rc_accountlist.setAdapter(adapter_accountList);
    }

    /**
     * Single choice: every flag is cleared, then only the clicked row is set. The text field is
     * shown only for the last row, the free-text entry.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        for (int i = 0; i < ipo_accountList.size(); i++) {
            ipo_accountList.get(i).ipo_is_selected = false;
            selectedIndex = -1;
            btnProceedAccountList.setEnabled(false);
            btnProceedAccountList.getBackground().setAlpha(128);
        }
        ipo_accountList.get(position).ipo_is_selected = true;
        selectedIndex = position;
        btnProceedAccountList.setEnabled(true);
        btnProceedAccountList.getBackground().setAlpha(255);
        adapter_accountList.notifyDataSetChanged();
        if (position == (ipo_accountList.size() - 1)) {
            txt_other_nin.setVisibility(View.VISIBLE);
        } else {
            txt_other_nin.setVisibility(View.GONE);
        }
    }

    void init() {
        // Typed input is shown in capitals, matching the upper-casing done before the request and
        // before saving.
        txt_other_nin.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        btnApplyforDFMiVESTORCard.setOnClickListener(v -> {
            try {
                // The flag is stored before scanning starts, so the scan flow can tell it was
                // entered from here.
                CommonMethods.saveSharedPreference(getContext(), "ipo_apply_new_nin", "1");
                Integer destinationNinScreenId = R.id.action_frag_ipo_account_list_nd_to_scan_process;
                CommonMethods.getTokenForScanning(getActivity(), itemView, destinationNinScreenId, parent_layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        btnProceedAccountList.setOnClickListener(v -> {
            // The last index is the free-text row built in LoadUserAccounts.
            if (selectedIndex == (ipo_accountList.size() - 1)) {
                if (txt_other_nin.getText().toString().trim().isEmpty()) {
                    showSnackMessage_Long(getString(R.string.ipo_account_nin_not_in_thelist_validatioin));
                } else {
                    // The network call runs on a background thread; the dialog is posted to the
                    // main thread.
                    showProgressDialog();
                    new Thread(() -> {
                        try {
                            String name = getUserInfo(txt_other_nin.getText().toString(), true);
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                            // When the name is "error", getUserInfo was called with showDialog
                            // true and has already posted the server message.
                            if (!name.equals("error")) {
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The same listener serves Yes and No, but only
                                        // BUTTON_POSITIVE acts, so No just closes the dialog.
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                // Saved upper-cased and trimmed, the same form sent
                                                // to the server and compared in restoreStateOnBack.
                                                CommonMethods.saveSharedPreference(getContext(), "selected_nin", txt_other_nin.getText().toString().toUpperCase().trim());
                                                CommonMethods.saveSharedPreference(getContext(), "is_other_nin", "1");
                                                if (tranches_count > 0) {
                                                    //NIN other + Tranches
                                                    Navigation.findNavController(v).navigate(R.id.action_frag_ipo_account_list_nd_to_frag_ipo_tranches_nd);
                                                } else {
                                                    //NIN other + no tranches
                                                    CommonMethods.saveSharedPreference(getContext(), "selected_tranche", "NA");
                                                    Navigation.findNavController(v).navigate(R.id.action_frag_ipo_account_list_nd_to_frag_ipo_subscribe_nd);
                                                }
                                                break;
                                        }
                                    }

                                };
                                v.post(() -> {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(getString(R.string.ipo_Doyouwanttosubscribefor) + " " + name)
                                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }).start();
                }
            } else {
                // The network call runs on a background thread; the navigation and the message are
                // posted to the main thread.
                showProgressDialog();
                new Thread(() -> {
                    try {
                        // Validation stays silent here (showDialog false); on "error" the message
                        // is shown in the else branch below.
                        String name = getUserInfo(ipo_accountList.get(selectedIndex).getIpo_NIN(), false);
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                        if (!name.equals("error")) {
                            // "0" stops restoreStateOnBack from reselecting the free-text row on
                            // return.
                            CommonMethods.saveSharedPreference(getContext(), "is_other_nin", "0");
                            if (tranches_count > 0) {
                                //listed NIN + Tranches
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_account_list_nd_to_frag_ipo_tranches_nd));
                            } else {
                                //listed NIN + no tranches
                                CommonMethods.saveSharedPreference(getContext(), "selected_tranche", "NA");
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_account_list_nd_to_frag_ipo_subscribe_nd));
                            }
                        } else {
                            v.post(() -> CommonMethods.displayOKDialogue(getContext(), validNINError));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        // Code 0 makes networkhandler close the dialog and show the generic error
                        // message.
                        message.what = 0;
                        networkhandler.sendMessage(message);
                    }
                }).start();
            }
        });
        // Any navigation failure is only logged.
        back.setOnClickListener(view -> {
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The tranches are counted on a background thread, before the list is filled on the main
        // thread, so Proceed can route as soon as a row can be picked.
        final Handler handler = new Handler();
        showProgressDialog();
        new Thread(() -> {
        LoadTranches();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list must exist before restoreStateOnBack indexes it.
                    LoadUserAccounts();
                    restoreStateOnBack();
                    Message message = new Message();
                    message.what = 1;
                    // The progress dialog shown before the thread started is closed only after the
                    // list is ready.
                    networkhandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 0;
                    networkhandler.sendMessage(message);
                }
            }
        });
        }).start();
        // Runs at once, before the worker finishes; restoreStateOnBack may show the field again
        // later.
        txt_other_nin.setVisibility(View.GONE);
    }

    /**
     * Sends {"IPOID": "<id>", "IPOCode":""}, with IPOID inserted as is, and counts the
     * FieldOptions of the field whose trimmed, upper-cased Code is "TRANCHES". A field with three
     * options sets the count to 3. If no such field exists or the call fails, the count is
     * unchanged (0 on first load); init ignores the return value and reads the field.
     */
    private int LoadTranches() {
        String body = "{" + "\"IPOID\": " + "\"" + IPOID + "\"" +
                ", \"IPOCode\":" + "\"\"" + "}";
        String response = CommonMethods.MakeIPO_NetworkCall("GetIPODetails", body);
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("Body");
            JSONArray jsonArray = dataObject.getJSONArray("Fields");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject field = jsonArray.getJSONObject(i);
                String field_code = field.get("Code").toString().trim().toUpperCase();
                if (field_code.equals("TRANCHES")) {
                    JSONArray tranchesArray = field.getJSONArray("FieldOptions");
                    tranches_count = tranchesArray.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tranches_count;
    }
}
