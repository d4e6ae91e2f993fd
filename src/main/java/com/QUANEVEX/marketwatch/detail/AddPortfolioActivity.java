/*
 * Collects one portfolio holding in a form and sends it to the server from a background task.
 * onCreate fills the form from a row of the list that PortfolioFragment already holds (edit) or
 * from the intent extras (add). The buy and sell buttons set recType, and tapping the symbol field
 * opens a picker of the securities stored in Realm. Save checks that the four fields are filled,
 * then CallApi adds the holding and, for an edit, deletes the old one only after the add is valid.
 * A valid result sets PortfolioFragment.RefreshCheck and closes the screen; otherwise a snackbar
 * shows the server's description or a generic message.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch.sidemenu.PortfolioFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.ShareCalculator.ShareCalculator;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adds a holding (symbol, quantity, price, bought or sold) to one of the user's portfolios, or
 * changes one. Extras: "action" add or edit; for add, "ID" the symbol when opened from a quote and
 * "selectedportfolio" the portfolio shown; for edit, "pos" the holding's row in
 * PortfolioFragment.EData2. The holding is saved with ShareCalculator Portfolio_Shares_Add; an edit
 * then deletes the old holding (Portfolio_Shares_Delete) once the new one is saved, as the portfolio screen does.
 */
public class AddPortfolioActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parentLayout)
    LinearLayout parent;
    @BindView(R.id.choose_portfolio)
    EditText choose_portfolio;
    @BindView(R.id.choose_symbol)
    EditText choose_symbol;
    @BindView(R.id.choose_qty)
    EditText choose_qty;
    @BindView(R.id.choose_price)
    EditText choose_price;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;

    /** "B" bought or "S" sold, as the portfolio rows show it. */
    String recType = "B";
    /**
     * Server id of the holding being edited. Empty means a plain add, and CallApi checks it to
     * decide whether to delete after adding.
     */
    String editId = "";
    /**
     * Row of the last symbol picked, preselected when the picker opens again; it starts at the
     * first row.
     */
    int symbolPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addportfolio);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.MW_Portfolio));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(Color.WHITE);

        buy.setOnClickListener(this::onViewClicks);
        sell.setOnClickListener(this::onViewClicks);
        choose_symbol.setOnClickListener(this::onViewClicks);
        save.setOnClickListener(this::onViewClicks);
        // Sets a purchase as the default before any extras are read, so one button is already
        // highlighted; an edit overrides it below with the row's own type.
        setType("B");

        Intent i = getIntent();
        // The constant comes first, so a missing action extra gives false and the screen opens as
        // an add.
        if ("edit".equals(i.getStringExtra("action"))) {
            try {
                // Reads the static list in PortfolioFragment. If that list is not loaded or pos is
                // out of range, the exception is only printed, the form stays empty and editId
                // stays empty, so a save would add rather than replace.
                Portfolio_Shares_RecordModel share = PortfolioFragment.EData2.getData().getPortfolio_Shares_Select().recordList.get(i.getIntExtra("pos", 0));
                editId = share.id;
                choose_portfolio.setText(share.Portfolio);
                choose_symbol.setText(share.Symbol);
                // Thousands separators are stripped so the fields hold plain numbers, e.g. "1,250"
                // becomes "1250".
                choose_qty.setText(share.Volume.replace(",", ""));
                choose_price.setText(share.OriginalPrice.replace(",", ""));
                setType(share.RecType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no extra the portfolio field gets null and shows empty, so save refuses until
            // the user types a name.
            choose_portfolio.setText(i.getStringExtra("selectedportfolio"));
            if (i.getStringExtra("ID") != null) {
                choose_symbol.setText(i.getStringExtra("ID"));
            }
        }
    }

    void setType(String type) {
        // Anything other than "S", null included, counts as a purchase. The chosen button turns
        // grey and the other black.
        recType = "S".equals(type) ? "S" : "B";
        buy.setBackgroundColor(getResources().getColor(recType.equals("B") ? R.color.gray : R.color.black));
        sell.setBackgroundColor(getResources().getColor(recType.equals("S") ? R.color.gray : R.color.black));
    }

    @Override
    public void onViewClicks(View view) {
        int id = view.getId();
        if (id == R.id.buy) {
            setType("B");
        } else if (id == R.id.sell) {
            setType("S");
        } else if (id == R.id.choose_symbol) {
            // Copies every stored security out of Realm into a plain list; the picker shows their
            // symbols in that order.
            final List<TopStocksMainModel> list = Realm.getDefaultInstance().copyFromRealm(
                    Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll());
            String symbols[] = new String[list.size()];
            for (int a = 0; a < list.size(); a++) {
                symbols[a] = list.get(a).realmGet$securitySymbol();
            }
            // The items have no listener of their own. The choice is read from the list view only
            // when Done is pressed, so Cancel leaves symbolPos and the field unchanged.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.MW_PortfolioChooseSymbol))
                    .setSingleChoiceItems(symbols, symbolPos, null)
                    .setPositiveButton(getString(R.string.MW_Done), (dialog, which) -> {
                        dialog.dismiss();
                        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        // getCheckedItemPosition returns -1 when nothing is checked, e.g. when the
                        // stored list is empty; the bounds check skips that case.
                        if (checked >= 0 && checked < symbols.length) {
                            symbolPos = checked;
                            choose_symbol.setText(symbols[symbolPos]);
                        }
                    })
                    .setNegativeButton(getString(R.string.MW_Cancel), (dialog, which) -> dialog.dismiss()).show();
        } else if (id == R.id.save) {
            // Only the portfolio name is trimmed before this check; the other three fields are
            // checked as typed and trimmed later, when CallApi sends them.
            if (TextUtils.isEmpty(choose_portfolio.getText().toString().trim()) || TextUtils.isEmpty(choose_symbol.getText().toString())
                    || TextUtils.isEmpty(choose_qty.getText().toString()) || TextUtils.isEmpty(choose_price.getText().toString())) {
                Snackbar.make(parent, getString(R.string.MW_PortfolioMsg), Snackbar.LENGTH_SHORT).show();
            } else {
                new CallApi().execute();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Portfolio_Shares_Delete of the holding being changed; the reply text, or "" on failure. */
    public String deleteShare(String id) {
        // Runs on CallApi's background thread and blocks on the network. The session id comes from
        // the stored login object.
        Login userobject = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        String reply = "";
        try {
            // Posts a hand-built SOAP envelope to the ShareCalculator service under BASE_URL, with
            // 15 second connect and read timeouts.
            HttpURLConnection conn = (HttpURLConnection) new URL(Constants.BASE_URL + "ShareCalculator.asmx").openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The id is passed through htmlEncode, so characters such as < or & cannot break the
            // XML.
            String requestBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Shares_Delete xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + userobject.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <ID>" + TextUtils.htmlEncode(id) + "</ID>\n" +
                    "        </Portfolio_Shares_Delete>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.close();
            // Any status other than 200 leaves reply empty, and any exception also ends with the
            // empty string.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    // Lines are joined without separators, so the caller gets the whole envelope
                    // as one string.
                    reply += line;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reply;
    }

    /**
     * Runs the add and, for an edit, the delete off the main thread, between showing and
     * dismissing the progress dialog. Its Login result is the reply that decides success; null
     * stands for any failure.
     */
    private class CallApi extends AsyncTask<Void, Void, Login> {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected Login doInBackground(Void... params) {
            try {
                // Registers Login's XStream annotations, so both replies below parse into Login
                // objects; xStream is inherited.
                xStream.processAnnotations(Login.class);
                Login login = (Login) CommonMethods.retrieveObject(AddPortfolioActivity.this, "login", new Login());
                // The trade date sent is today's device date as yyyy-MM-dd. The US locale keeps
                // the digits Western whatever the user's locale is.
                String reply = new ShareCalculator().Portfolio_Shares_Add(login.getData().getSession(), language, login.getData().getUserID(),
                        choose_portfolio.getText().toString().trim(), choose_symbol.getText().toString().trim(), recType,
                        choose_qty.getText().toString().trim(), choose_price.getText().toString().trim(),
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                // A status of "valid" in the parsed add reply marks success.
                Login added = (Login) xStream.fromXML(reply);
                // The old holding is deleted only after the add is valid, so a failed add never
                // removes the original. If the delete then fails, its answer is returned and
                // shown, even though the new holding has already been added.
                if (!editId.isEmpty() && added.getStatus().equalsIgnoreCase("valid")) {
                    // The delete answer holds the result document unescaped, as the portfolio
                    // screen reads it.
                    String deleted = deleteShare(editId).trim().split("<Portfolio_Shares_DeleteResult>")[1]
                            .split("</Portfolio_Shares_DeleteResult>")[0].replace(" xmlns=\"\"", "");
                    // A reply without the result tags, such as the empty string deleteShare
                    // returns on failure, makes the split above throw at index 1, and the catch
                    // turns that into a null result.
                    Login answer = (Login) xStream.fromXML(deleted);
                    if (!answer.getStatus().equalsIgnoreCase("valid")) {
                        return answer;
                    }
                }
                // For an add, or for an edit whose delete was valid, the add reply is the result.
                return added;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Login result) {
            dismissProgressDialog();
            // Success sets the static PortfolioFragment.RefreshCheck flag before the screen
            // closes.
            if (result != null && result.getStatus().equalsIgnoreCase("valid")) {
                PortfolioFragment.RefreshCheck = true;
                finish();
            } else {
                // A null result gets the fixed retry text; an invalid reply shows the description
                // from its data part.
                Snackbar.make(parent, result == null ? "Please try again later" : result.getData().getDescription(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
