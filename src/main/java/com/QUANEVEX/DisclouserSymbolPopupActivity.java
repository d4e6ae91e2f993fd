/*
 * Shows a searchable list of securities read from the local Realm store. When that store holds no
 * securities, it first fetches market data over HTTP and rebuilds the store. Picking a row copies
 * its symbol, full name and board into the shared Constants.tObj and closes the screen. Control
 * runs from onCreate to setData. With no stored symbols, setData starts CallApiTopStock: its
 * background step posts the request and parses the reply into topList, detailList and the static
 * watchList, and its UI-thread step saves those lists, merges them into TopStocksMainModel rows
 * through setMainTable, then calls setData again.
 */
package com.QUANEVEX;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.adapters.Symbollisting_TS_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisclouserSymbolPopupActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.save)
    TextView save;
    /**
     * Created in setData; the search watcher filters through this same instance.
     */
    Symbollisting_TS_RA adapter;
    /**
     * Filled on the background thread in doInBackground and read in onPostExecute, which AsyncTask
     * runs on the UI thread after doInBackground has returned.
     */
    List<TopStocksModel> topList;
    List<TopStocksDetailModel> detailList;
    /**
     * Set from the first element of the reply; setMainTable copies its previousclosedate into
     * every row it builds, so it must be filled before that method runs.
     */
    public static WatchListModel watchList;
    /**
     * Rebuilt from scratch by each setMainTable call, which also writes its contents to Realm.
     */
    public static List<TopStocksMainModel> mainlList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclouser_symbol_popup);
        CommonMethods.setWindow(R.color.white, this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // The save button stays hidden; if shown, its only action is to close the screen.
        save.setVisibility(View.GONE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setData();
    }

    public void setData() {
            // Any stored TopStocksMainModel row is enough to skip the network; an empty table
            // starts a fetch instead.
            if (getAllSymbols().size() > 0) {
                // The list starts with a synthetic "All" entry, so adapter position 0 is that
                // entry and stored rows begin at position 1.
                List<TopStocksMainModel> list = getSymbolList();

                // Each pick replaces Constants.tObj with a new object. For example, position 0
                // gives symbol and full name "All", with board left at the new object's default
                // because the "All" entry never sets it.
                OnStarCallBack onAddItemClick = (position) -> {
                    try {
                        Constants.tObj = new TopStocksMainModel();
                        Constants.tObj.realmSet$securitySymbol(list.get(position).realmGet$securitySymbol());
                        Constants.tObj.realmSet$fullName(list.get(position).realmGet$fullName());
                        Constants.tObj.realmSet$board(list.get(position).realmGet$board());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Gson gson = new Gson();
                        String s = Symbollisting_TS_RA.argss.getString("obj");
                        TopStocksMainModel obj = gson.fromJson(s, TopStocksMainModel.class);
                        Constants.tObj.realmSet$securitySymbol(obj.realmGet$securitySymbol());
                        Constants.tObj.realmSet$fullName(obj.realmGet$fullName());
                        Constants.tObj.realmSet$board(obj.realmGet$board());
                    }

                    // The screen closes after either path, so the caller reads the choice from
                    // Constants.tObj.
                    finish();

                };
                adapter = new Symbollisting_TS_RA(DisclouserSymbolPopupActivity.this, list, "watchlist", null, onAddItemClick);
                LinearLayoutManager layoutManager = new LinearLayoutManager(DisclouserSymbolPopupActivity.this);
                // The list is sized by its parent rather than by its items, so the RecyclerView
                // can skip re-measuring when items change.
                rv.setHasFixedSize(true);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter);
                et_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        try {
                            // Each keystroke passes the full current text to the adapter's filter.
                            // Any exception is only printed, so typing never ends the screen.
                            adapter.getFilter().filter(charSequence.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            } else {
                // The empty argument is ignored by doInBackground.
                new CallApiTopStock().execute("");
            }
    }

    /**
     * Reads every stored TopStocksMainModel. copyFromRealm returns unmanaged copies, so the caller
     * gets a plain list it can keep and change outside a Realm transaction. An empty table gives
     * an empty list.
     */
    public List<TopStocksMainModel> getAllSymbols() {
        RealmQuery<TopStocksMainModel> query = Realm.getDefaultInstance().where(TopStocksMainModel.class);
        RealmResults<TopStocksMainModel> wlmodel = query.findAll();
        return Realm.getDefaultInstance().copyFromRealm(wlmodel);
    }

    public List<TopStocksMainModel> getSymbolList() {
        List<TopStocksMainModel> list = new ArrayList<>();
        list.clear();
        try {
            TopStocksMainModel obj = new TopStocksMainModel();
            obj.realmSet$securitySymbol("All");
            obj.realmSet$fullName("All");
            list.add(obj);
            // If the read throws, the result still holds the "All" entry alone.
            list.addAll(getAllSymbols());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onViewClicks(View view) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends a blocking POST, so it must run off the main thread, as it does from doInBackground.
     * It returns the joined body on HTTP 200 and "false" on any other status. If an exception
     * occurs, it returns whatever was read so far, which is "" when the failure comes before the
     * body is read.
     */
    public String postCallTopStock() {
        String response = "";
        URL obj = null;
        HttpURLConnection con = null;
        try {
            obj = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            con = (HttpURLConnection) obj.openConnection();
            con.setReadTimeout(15000);
            con.setConnectTimeout(15000);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            con.setDoInput(true);
            con.setDoOutput(true);
            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            // The body is a batch of two commands. doInBackground reads the reply by position, so
            // this order matters: the first answer feeds watchList and the second feeds the stock
            // rows.
            writer.write("[ { \"id\": \"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\", \"command\": \"sitefinity_securities\", \"data\": [{ \"id\": \"language\", \"value\": \"en\" }] }, { \"id\": \"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\", \"command\": \"stocks\", \"data\": [{ \"id\": \"id\", \"value\": \"\" }] } ]");
            writer.flush();
            writer.close();
            os.close();
            // Reading the response code completes the request and waits for the server's status.
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // from successful connection
                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String inputLine;
                // cycle through server response and append the string
                while ((inputLine = in.readLine()) != null) {
                    // readLine drops line breaks, so the body is joined without them; this does
                    // not change how the JSON parses.
                    response += inputLine;
                }
            } else {
                // Sentinel that doInBackground checks to skip parsing.
                response = "false"; //from un-successful connection
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    private class CallApiTopStock extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // The dialog is dismissed at the start of onPostExecute on both the success and
            // failure paths.
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... msg) {
            String response = postCallTopStock();
            // An empty response from an exception is not "false", so it reaches new JSONArray,
            // which throws JSONException and also yields "false".
            if (response.equalsIgnoreCase("false")) {
                return "false";
            } else {
                try {
                    JSONArray jarray = new JSONArray(response);
                    Gson gson = new Gson();
                    // Fresh lists on each run, so rows from an earlier fetch are never carried
                    // over.
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();

                    for (int i = 0; i < jarray.length(); i++) {
                        // The first element's "data" object holds the fields of WatchListModel.
                        if (i == 0) {
                            JSONObject jsonObject = jarray.getJSONObject(i);
                            JSONObject finalResult = jsonObject.getJSONObject("data");
                            watchList = gson.fromJson(finalResult.toString(), WatchListModel.class);
                        }
                        // The second element's "data" array is parsed twice: once here as
                        // TopStocksModel and once below as TopStocksDetailModel. The two lists
                        // therefore have equal length and order.
                        if (i == 1) {
                            JSONObject jsonObject = jarray.getJSONObject(i);

                            for (int j = 0; j < jsonObject.getJSONArray("data").length(); j++) {
                                topList.add(gson.fromJson(jsonObject.getJSONArray("data").getJSONObject(j).toString(), TopStocksModel.class));
                            }
                        }
                        if (i == 1) {
                            JSONObject jsonObject = jarray.getJSONObject(i);
                            for (int j = 0; j < jsonObject.getJSONArray("data").length(); j++) {
                                // detailList is filled only by this loop, so index j of the list
                                // is the row just added.
                                detailList.add(gson.fromJson(jsonObject.getJSONArray("data").getJSONObject(j).toString(), TopStocksDetailModel.class));
                                // The stored total is totalvalue multiplied by rate. For example,
                                // totalvalue "1000" with rate 3.5 gives 3500.0. A missing or
                                // non-numeric totalvalue leaves the stored total unset.
                                try {
                                    detailList.get(j).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(j).realmGet$totalvalue()) * detailList.get(j).realmGet$rate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Elements after the second are ignored.
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")) {
                final Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Deleting and inserting in one transaction replaces the table's whole contents,
                // so rows missing from the new reply are dropped.
                realm.delete(TopStocksModel.class);
                realm.insertOrUpdate(topList);
                realm.commitTransaction();
                final Realm realm1 = Realm.getDefaultInstance();
                realm1.beginTransaction();
                realm1.delete(TopStocksDetailModel.class);
                realm1.insertOrUpdate(detailList);
                realm1.commitTransaction();
                // setMainTable reads both tables back from Realm, so both commits must happen
                // first.
                setMainTable();
                // Calling setData with no symbols would start another fetch, so this check stops a
                // loop when the reply held no stocks.
                if (getAllSymbols().size() > 0) {
                    setData();
                }

            } else {
                try {
                    // On failure the merged table is still rebuilt from whatever stock and detail
                    // rows earlier runs stored.
                    setMainTable();
                    if (getAllSymbols().size() > 0) {
                        setData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Builds one TopStocksMainModel per stored TopStocksModel. Each row gets the stock's own
     * fields, watchList's previousclosedate, and the market fields of the detail row whose id
     * matches. Null text fields become "" and null numeric fields become 0. The result replaces
     * the stored TopStocksMainModel table, and the method returns true once it reaches the end.
     */
    boolean setMainTable() {
        // Rows are taken in ascending id order, so mainlList and the saved table follow that
        // order.
        RealmResults<TopStocksModel> listTopStocks = Realm.getDefaultInstance().where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);
        mainlList = new ArrayList<>();
        for (int i = 0; i < listTopStocks.size(); i++) {
            TopStocksMainModel obj = new TopStocksMainModel();
            obj.realmSet$id(listTopStocks.get(i).realmGet$id());
            obj.realmSet$securitySymbol(listTopStocks.get(i).realmGet$securitySymbol());
            obj.realmSet$exchange(listTopStocks.get(i).realmGet$exchange());
            obj.realmSet$securityType(listTopStocks.get(i).realmGet$securityType());
            obj.realmSet$sector(listTopStocks.get(i).realmGet$sector());
            obj.realmSet$listingDate(listTopStocks.get(i).realmGet$listingDate());
            obj.realmSet$indexedSymbol(listTopStocks.get(i).realmGet$indexedSymbol());
            obj.realmSet$securityName(listTopStocks.get(i).realmGet$securityName());
            obj.realmSet$tradable(listTopStocks.get(i).realmGet$tradable());
            obj.realmSet$fullName(listTopStocks.get(i).realmGet$fullName());
            obj.realmSet$corporateAction(listTopStocks.get(i).realmGet$corporateAction());
            obj.realmSet$corporateActionFrom(listTopStocks.get(i).realmGet$corporateActionFrom());
            obj.realmSet$corporateActionTo(listTopStocks.get(i).realmGet$corporateActionTo());
            obj.realmSet$corporateActionText(listTopStocks.get(i).realmGet$corporateActionText());
            obj.realmSet$isPrivate(listTopStocks.get(i).realmGet$isPrivate());
            obj.realmSet$isLinked(listTopStocks.get(i).realmGet$isLinked());
            obj.realmSet$currency(listTopStocks.get(i).realmGet$currency());
            obj.realmSet$board(listTopStocks.get(i).realmGet$board());
            obj.realmSet$shariah(listTopStocks.get(i).realmGet$shariah());
            obj.realmSet$classification(listTopStocks.get(i).realmGet$classification());
            obj.realmSet$categoryB(listTopStocks.get(i).realmGet$categoryB());
            obj.realmSet$previousclosedate(watchList.realmGet$previousclosedate());
            // The stock's id is trimmed before the lookup, and findFirst returns the first detail
            // row with that exact id.
            TopStocksDetailModel stockDetails = Realm.getDefaultInstance().where(TopStocksDetailModel.class).equalTo("id", listTopStocks.get(i).realmGet$id().trim()).findFirst();
            obj.realmSet$openingprice(stockDetails.realmGet$openingprice() == null ? "" : stockDetails.realmGet$openingprice());
            obj.realmSet$closingprice(stockDetails.realmGet$closingprice() == null ? "" : stockDetails.realmGet$closingprice());
            obj.realmSet$previousclosingprice(stockDetails.realmGet$previousclosingprice() == null ? "" : stockDetails.realmGet$previousclosingprice());
            obj.realmSet$averageprice(stockDetails.realmGet$averageprice() == null ? "" : stockDetails.realmGet$averageprice());
            // Numeric fields fall back to 0 instead of "".
            obj.realmSet$lastradeprice(stockDetails.realmGet$lastradeprice() == null ? 0 : stockDetails.realmGet$lastradeprice());
            obj.realmSet$lastradevolume(stockDetails.realmGet$lastradevolume() == null ? "" : stockDetails.realmGet$lastradevolume());
            obj.realmSet$lastradetime(stockDetails.realmGet$lastradetime() == null ? "" : stockDetails.realmGet$lastradetime());
            obj.realmSet$highestprice(stockDetails.realmGet$highestprice() == null ? "" : stockDetails.realmGet$highestprice());
            obj.realmSet$lowestprice(stockDetails.realmGet$lowestprice() == null ? "" : stockDetails.realmGet$lowestprice());
            obj.realmSet$highestpricetime(stockDetails.realmGet$highestpricetime() == null ? "" : stockDetails.realmGet$highestpricetime());
            obj.realmSet$lowestpricetime(stockDetails.realmGet$lowestpricetime() == null ? "" : stockDetails.realmGet$lowestpricetime());
            obj.realmSet$highestin52weeks(stockDetails.realmGet$highestin52weeks() == null ? "" : stockDetails.realmGet$highestin52weeks());
            obj.realmSet$lowestin52weeks(stockDetails.realmGet$lowestin52weeks() == null ? "" : stockDetails.realmGet$lowestin52weeks());
            obj.realmSet$bidprice(stockDetails.realmGet$bidprice() == null ? "" : stockDetails.realmGet$bidprice());
            obj.realmSet$bidvolume(stockDetails.realmGet$bidvolume() == null ? "" : stockDetails.realmGet$bidvolume());
            obj.realmSet$offerprice(stockDetails.realmGet$offerprice() == null ? "" : stockDetails.realmGet$offerprice());
            obj.realmSet$offervolume(stockDetails.realmGet$offervolume() == null ? "" : stockDetails.realmGet$offervolume());
            obj.realmSet$totalvolume(stockDetails.realmGet$totalvolume() == 0 ? 0 : stockDetails.realmGet$totalvolume());
            obj.realmSet$totalvalue(stockDetails.realmGet$totalvalue() == null ? "" : stockDetails.realmGet$totalvalue());
            obj.realmSet$netchange(stockDetails.realmGet$netchange() == null ? 0 : stockDetails.realmGet$netchange());
            obj.realmSet$changepercentage(stockDetails.realmGet$changepercentage() == null ? 0 : stockDetails.realmGet$changepercentage());
            obj.realmSet$totaltrades(stockDetails.realmGet$totaltrades() == null ? "" : stockDetails.realmGet$totaltrades());
            obj.realmSet$capital(stockDetails.realmGet$capital() == null ? "" : stockDetails.realmGet$capital());
            obj.realmSet$creationdate(stockDetails.realmGet$creationdate() == null ? "" : stockDetails.realmGet$creationdate());
            obj.realmSet$modificationdate(stockDetails.realmGet$modificationdate() == null ? "" : stockDetails.realmGet$modificationdate());
            obj.realmSet$market(stockDetails.realmGet$market() == null ? "" : stockDetails.realmGet$market());
            obj.realmSet$yield(stockDetails.realmGet$yield() == null ? "" : stockDetails.realmGet$yield());
            obj.realmSet$name(stockDetails.realmGet$name() == null ? "" : stockDetails.realmGet$name());
            obj.realmSet$suspended(stockDetails.realmGet$suspended() == null ? "" : stockDetails.realmGet$suspended());
            obj.realmSet$adjusted(stockDetails.realmGet$adjusted() == null ? "" : stockDetails.realmGet$adjusted());
            obj.realmSet$disclosures(stockDetails.realmGet$disclosures() == null ? "" : stockDetails.realmGet$disclosures());
            obj.realmSet$lastraded(stockDetails.realmGet$lastraded() == null ? "" : stockDetails.realmGet$lastraded());
            obj.realmSet$rate(stockDetails.realmGet$rate() == null ? 0F : stockDetails.realmGet$rate());
            obj.realmSet$indicative_volume(stockDetails.realmGet$indicative_volume() == null ? "" : stockDetails.realmGet$indicative_volume());
            obj.realmSet$indicativeprice(stockDetails.realmGet$indicativeprice() == null ? "" : stockDetails.realmGet$indicativeprice());
            obj.realmSet$indicativevolume(stockDetails.realmGet$indicativevolume() == null ? "" : stockDetails.realmGet$indicativevolume());
            obj.realmSet$lastsessionprice(stockDetails.realmGet$lastsessionprice() == null ? "" : stockDetails.realmGet$lastsessionprice());
            // This product was computed during parsing. When totalvalue could not be parsed it is
            // null here, and the row stores 0.
            obj.realmSet$totalvalueconverted(stockDetails.realmGet$totalvalueconverted() == null ? 0F : stockDetails.realmGet$totalvalueconverted());
            obj.realmSet$open_interest(stockDetails.realmGet$open_interest() == null ? "" : stockDetails.realmGet$open_interest());
            obj.realmSet$maturitydate(stockDetails.realmGet$maturitydate() == null ? "" : stockDetails.realmGet$maturitydate());
            obj.realmSet$contractsize(stockDetails.realmGet$contractsize() == null ? "" : stockDetails.realmGet$contractsize());
            mainlList.add(obj);
        }
        // Delete and insert share one transaction, so the table is replaced as a whole.
        Realm realmSave = Realm.getDefaultInstance();
        realmSave.beginTransaction();
        realmSave.delete(TopStocksMainModel.class);
        realmSave.insertOrUpdate(mainlList);
        realmSave.commitTransaction();
        return true;
    }
}
