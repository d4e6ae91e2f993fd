/*
 * Loads the user's daily custom alert from the FensaLio service, shows every stored symbol plus
 * "DFMGI" as a checkable list, and saves the choice back. Every request goes through send, which
 * records its kind in TAG before calling Mobile_CustomAlertsAsync. FensaLioFinished parses the XML
 * reply with XStream and, by TAG, posts -1 (listing loaded) or -3 (saved) to the handler. A
 * listing leads to bindData, which rebuilds the list and switches from getData; a successful save
 * asks for a new listing, so the screen is redrawn from the service's copy. The checked items are
 * shared through Constants.customealertsList.
 */
package com.QUANEVEX.revamp.alerts;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch.model.CustomAlertModel;
import com.QUANEVEX.revamp.adapters.TradingSummary_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The daily trade summary page of the alerts: the user picks the symbols (and the market summary,
 * "DFMGI") whose trading summary is sent each day, and switches the summary on or off. It keeps
 * one custom alert (Mobile_CustomAlerts, frequency "Daily") with operations 4 get, 1 add, 2 edit
 * and 5 deselect, as the market-watch custom alerts screen does.
 */
public class TradingSummaryAlerts extends Fragment implements IFensaLioEvents {
    View itemView;
    RelativeLayout parent;
    EditText choose_symbol, et_search;
    TextView done, cancel, tv_title, tv_title_enable;
    Switch switch_symbols, switch_symbols_enable;
    RecyclerView rv;
    TradingSummary_RA adapter;
    String TAG, language;
    /**
     * The frequency sent with every request except the listing.
     */
    String criteria = "Daily";
    XStream xstream;
    /**
     * getData holds the last listing reply and drives the list, the switches and the choice
     * between add, edit and deselect; saveData holds the last save reply.
     */
    public Login getData, saveData;

    public TradingSummaryAlerts() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.tradingsummary_nd, container, false);
        language = getResources().getConfiguration().locale.getLanguage();
        xstream = new XStream();
        // XStream starts with no permitted types and then admits nulls, primitives, the Login
        // hierarchy and the app's own package, so a reply can only be built from those types.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        parent = itemView.findViewById(R.id.rl_top);
        choose_symbol = itemView.findViewById(R.id.choose_symbol);
        et_search = itemView.findViewById(R.id.et_search);
        done = itemView.findViewById(R.id.done);
        cancel = itemView.findViewById(R.id.cancel);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_title_enable = itemView.findViewById(R.id.tv_title_enable);
        switch_symbols = itemView.findViewById(R.id.switch_symbols);
        switch_symbols_enable = itemView.findViewById(R.id.switch_symbols_enable);
        rv = itemView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // adapter is null until the first listing reply arrives; the catch absorbs any
                    // typing before then.
                    adapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        done.setOnClickListener(v -> save());
        // Cancel drops the changes not saved and shows the stored choice again.
        cancel.setOnClickListener(v -> getAlertsService());
        // The first listing is requested here, and the list appears only once its reply reaches
        // bindData.
        getAlertsService();
        return itemView;
    }

    /** Builds the list from the stored alert; the switches show whether it is on. */
    void bindData() {
        // getSymbolList runs twice, giving two separate lists of separate items; showChoice and
        // enable read the one held in Constants.
        Constants.customealertsList = getSymbolList();
        adapter = new TradingSummary_RA(getActivity(), getSymbolList(), language, (position, item) -> showChoice());
        rv.setAdapter(adapter);
        showChoice();

        // The listener is cleared before setChecked, so resetting the switch does not select or
        // deselect every symbol.
        switch_symbols.setOnCheckedChangeListener(null);
        switch_symbols.setChecked(false);
        tv_title.setText(getString(R.string.MW_SelectAll));
        switch_symbols.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tv_title.setText(getString(isChecked ? R.string.MW_DESelectAll : R.string.MW_SelectAll));
            adapter.selectAllSymbols(isChecked);
            showChoice();
        });

        boolean active;
        try {
            // A missing part of the reply, or an empty record list, leaves the summary switched
            // off.
            active = getData.getData().getMobile_CustomAlerts().recordList.get(0).IsActive;
        } catch (Exception e) {
            active = false;
        }
        // Cleared so that setting the stored state does not fire the previous bind's listener;
        // enable is then called directly, whether or not the state changed.
        switch_symbols_enable.setOnCheckedChangeListener(null);
        switch_symbols_enable.setChecked(active);
        enable(active);
        switch_symbols_enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enable(isChecked);
            }
        });
    }

    void enable(boolean enable) {
        adapter.enablesList(Constants.customealertsList, enable);
        tv_title_enable.setText(getString(enable ? R.string.Disable : R.string.Enable));
        switch_symbols.setEnabled(enable);
        // Clearing the search runs the text watcher, which filters again with empty text.
        et_search.setText("");
        et_search.setAlpha(enable ? 1f : .25f);
        et_search.setEnabled(enable);
    }

    /** Shows the checked symbols, comma separated, in the symbol field. */
    void showChoice() {
        String select_symbol = "";
        for (int i = 0; i < Constants.customealertsList.size(); i++) {
            if (Constants.customealertsList.get(i).checked)
                select_symbol = select_symbol + Constants.customealertsList.get(i).title + ",";
        }
        // Example: with A and DFMGI checked, the loop builds "A,DFMGI," and the trailing comma is
        // cut off to give "A,DFMGI"; with nothing checked, the field is empty.
        choose_symbol.setText(select_symbol.endsWith(",") ? select_symbol.substring(0, select_symbol.length() - 1) : select_symbol);
    }

    /**
     * Switched off, the alert keeps no symbols (deselect); otherwise the first save adds the
     * alert and later saves edit it.
     */
    void save() {
        // Before the first listing getData is null, and the catch leaves the tap with no effect.
        try {
            // The decision reads the symbol field rather than the list, so it saves whatever
            // showChoice last wrote.
            if (!switch_symbols_enable.isChecked() || choose_symbol.getText().toString().trim().equals("")) {
                // Deselect is sent only when an alert exists; with none stored, nothing is sent
                // and no dialog appears.
                if (getData.getData().getMobile_CustomAlerts().recordList != null) {
                    send("DESELECT", "", "5");
                }
            } else if (getData.getData().getMobile_CustomAlerts().recordList == null) {
                send("ADD", sortSymbol(choose_symbol.getText().toString()), "1");
            } else {
                send("EDIT", sortSymbol(choose_symbol.getText().toString()), "2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAlertsService() {
        send("LISTING", "", "4");
    }

    void send(String tag, String symbols, String operation) {
        // TAG is read when the reply arrives, so a second send before the first reply would
        // relabel that reply.
        TAG = tag;
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        // The dialog shown here is dismissed by the handler, by the error paths of
        // FensaLioFinished, or by the exception callback.
        showProgressDialog();
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_CustomAlertsAsync(login.getData().getSession(), profile.getEmail(), language,
                    symbols, operation.equals("4") ? "" : criteria, operation);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * View work is posted here rather than done in FensaLioFinished: -1 rebinds from getData, and
     * -3 asks for a fresh listing.
     */
    private Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            dismissProgressDialog();
            // A reply that arrives after the fragment has left its activity only dismisses the
            // dialog.
            if (getActivity() == null) return;
            if (msg.what == -1) {
                bindData();
            } else if (msg.what == -3) {
                getAlertsService();
            }
        }
    };

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        try {
            xstream.processAnnotations(Login.class);
            Login answer = (Login) xstream.fromXML(Data.toString());
            // Only the status "valid", in any case, counts. Otherwise the service's error text is
            // shown in a snackbar and nothing is stored.
            if (answer.getStatus().equalsIgnoreCase("valid")) {
                android.os.Message msg = new android.os.Message();
                // TAG names the last request sent, and every reply other than a listing is treated
                // as a save.
                if (TAG.equals("LISTING")) {
                    getData = answer;
                    msg.what = -1;
                } else {
                    saveData = answer;
                    msg.what = -3;
                }
                handle.sendMessage(msg);
            } else {
                dismissProgressDialog();
                Snackbar.make(parent, answer.getError_Message(), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /** Every stored symbol and the market summary, checked ones first, each group by name. */
    public List<CustomAlertModel> getSymbolList() {
        String chosen;
        try {
            chosen = getData.getData().getMobile_CustomAlerts().recordList.get(0).Symbols;
        } catch (Exception e) {
            chosen = "";
        }
        List<String> titles = new ArrayList<>();
        RealmResults<TopStocksMainModel> stocks = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll();
        // copyFromRealm detaches the rows, so the symbols are read from plain objects.
        for (TopStocksMainModel stock : Realm.getDefaultInstance().copyFromRealm(stocks)) {
            titles.add(stock.realmGet$securitySymbol());
        }
        titles.add("DFMGI");
        Collections.sort(titles);
        List<CustomAlertModel> checked = new ArrayList<>();
        List<CustomAlertModel> unchecked = new ArrayList<>();
        for (String title : titles) {
            CustomAlertModel item = new CustomAlertModel();
            item.title = title;
            item.extra = "";
            item.checked = false;
            // The stored Symbols string is split on commas and each part trimmed, so "A, B" checks
            // both A and B; a null string checks nothing.
            for (String symbol : (chosen == null ? "" : chosen).split(",")) {
                item.checked = item.checked || symbol.trim().equals(title);
            }
            (item.checked ? checked : unchecked).add(item);
        }
        // Checked items come first, and each group keeps the alphabetical order. Example: stored
        // "C" with symbols A, B, C gives C, A, B, DFMGI.
        checked.addAll(unchecked);
        return checked;
    }

    /** The symbols of a comma-separated list in alphabetical order, joined by commas. */
    public String sortSymbol(String symbolName) {
        List<String> strList = new ArrayList<>();
        // Example: " B,A,,C" gives "A,B,C". Empty parts are dropped and the rest are trimmed and
        // sorted in String order, so upper case sorts before lower case.
        for (String symbol : symbolName.split(",")) {
            if (!symbol.trim().isEmpty()) {
                strList.add(symbol.trim());
            }
        }
        Collections.sort(strList);
        return String.join(",", strList);
    }
}
