/*
 * Shows up to six market-depth panels, each keeping a symbol's by-order and by-price book as a
 * '>'-delimited string in the "settingFile" preferences under orderbook_byorder<n> and
 * orderbook_byprice<n>. Picking a symbol in the add dialog posts a "depths" request, stores both
 * strings for that slot and restarts the socket. checkLocalDB then re-reads every slot into the
 * shared byOrder and byPrice fields, runs the parsers, fills the slot's RecyclerView through setRV
 * and rebuilds the comma list symbols. On connect the socket joins one "<symbol>.depth" room per
 * entry in symbols. Each pushed MBO or MBP update overwrites the matching slot's stored string and
 * posts a message to handle, which re-renders all slots on the main thread and flashes the LED.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.dto.MBOSocketModel;
import com.QUANEVEX.dto.MBPSocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.DepthPriceRecyclerAdapter;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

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

/**
 * Acts as the click listener for every add and delete tile and as the IOCallback of each socket it
 * creates, so all socket events arrive in the callback methods near the end of this class.
 */
public class OrderBookFragment extends Fragment implements View.OnClickListener, IOCallback {
    View itemView;
    /**
     * Slot n, for n from 1 to 6, uses rvn, layoutn, layoutaddn, deln and labeln; layoutn holds the
     * book and layoutaddn is the empty add tile, and init, setRV and the delete cases always
     * toggle the two as an opposite pair.
     */
    RecyclerView rv1, rv2, rv3, rv4, rv5, rv6;
    LinearLayout layout1, layout2, layout3, layout4, layout5, layout6;
    RelativeLayout layoutadd1, layoutadd2, layoutadd3, layoutadd4, layoutadd5, layoutadd6, parent;
    ImageView led;
    TextView del1, del2, del3, del4, del5, del6;
    TextView label1, label2, label3, label4, label5, label6;
    /**
     * Preferences are the store for slot contents: every refresh re-reads them, and both the API
     * result and socket updates are written here before the view is rebuilt.
     */
    SharedPreferences app_preferences;
    /**
     * One shared editor; each put is followed by commit(), which writes synchronously, so the
     * checkLocalDB call that follows reads the new value.
     */
    SharedPreferences.Editor editor;
    /**
     * Both strings start with the symbol as their first '>' token; orderParser and priceParser
     * document the positions of the remaining tokens.
     */
    String byOrder, byPrice;
    /**
     * Set to true just before a delayed connect and cleared by onDisconnect, so the delayed
     * runnables in onCreateView and socketRestart skip connecting while a socket is considered up.
     */
    boolean socketConnect = false;
    SocketIO socket;
    /**
     * Comma-separated first tokens of the filled slots in slot order, e.g. "ABC,XYZ"; rebuilt by
     * checkLocalDB and read by onConnect and the duplicate check in getSymbolList.
     */
    String symbols = "";
    /**
     * When a book string's second token equals any entry here (case-insensitive), the parsers drop
     * that token so the following token is read as the level count.
     */
    String[] ignoreArr = {"200", "202", "205", "210", "300", "301", "302", "303", "304", "380", "530", "505", "530", "510", "520", "FX", "INDX"};

    /**
     * byOrder and byPrice are shared fields. checkLocalDB and the parsers all read and
     * overwrite them, so each parser works on whatever slot string was loaded last.
     */
    List<DepthByPriceModel> order_buyList, order_sellList, price_buyList, price_sellList;

    /**
     * Bound to the looper of the thread that constructs the fragment, so socket callbacks hand UI
     * work to it instead of touching views themselves. what -1 re-renders every slot from
     * preferences and flashes the LED; what 2 shows an error toast. Refresh exceptions are printed
     * and swallowed.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    checkLocalDB();
                    flashLed();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public OrderBookFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_orderbook, container, false);
        app_preferences = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor = app_preferences.edit();
        parent = itemView.findViewById(R.id.parent);

        led = itemView.findViewById(R.id.led);

        layout1 = itemView.findViewById(R.id.layout1);
        layoutadd1 = itemView.findViewById(R.id.layoutadd1);
        label1 = itemView.findViewById(R.id.label1);
        del1 = itemView.findViewById(R.id.del1);
        rv1 = itemView.findViewById(R.id.rv1);

        layout2 = itemView.findViewById(R.id.layout2);
        layoutadd2 = itemView.findViewById(R.id.layoutadd2);
        label2 = itemView.findViewById(R.id.label2);
        del2 = itemView.findViewById(R.id.del2);
        rv2 = itemView.findViewById(R.id.rv2);

        layout3 = itemView.findViewById(R.id.layout3);
        layoutadd3 = itemView.findViewById(R.id.layoutadd3);
        label3 = itemView.findViewById(R.id.label3);
        del3 = itemView.findViewById(R.id.del3);
        rv3 = itemView.findViewById(R.id.rv3);

        layout4 = itemView.findViewById(R.id.layout4);
        layoutadd4 = itemView.findViewById(R.id.layoutadd4);
        label4 = itemView.findViewById(R.id.label4);
        del4 = itemView.findViewById(R.id.del4);
        rv4 = itemView.findViewById(R.id.rv4);

        layout5 = itemView.findViewById(R.id.layout5);
        layoutadd5 = itemView.findViewById(R.id.layoutadd5);
        label5 = itemView.findViewById(R.id.label5);
        del5 = itemView.findViewById(R.id.del5);
        rv5 = itemView.findViewById(R.id.rv5);

        layout6 = itemView.findViewById(R.id.layout6);
        layoutadd6 = itemView.findViewById(R.id.layoutadd6);
        label6 = itemView.findViewById(R.id.label6);
        del6 = itemView.findViewById(R.id.del6);
        rv6 = itemView.findViewById(R.id.rv6);

        // Connects one second after the view is built; checkLocalDB below has already run by then,
        // so symbols is filled before onConnect joins rooms. The getView() check skips connecting
        // if the view is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!socketConnect && getView() != null) {
                        socketConnect = true;
                        connectFeed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);

        // init must come first: it resets every slot to its add tile, and checkLocalDB then
        // reveals only the slots that have stored books.
        init();
        checkLocalDB();

        return itemView;
    }

    /**
     * Puts all six slots into the empty state and registers this fragment for their add and delete
     * taps.
     */
    public void init() {
        layout1.setVisibility(View.GONE);
        layoutadd1.setVisibility(View.VISIBLE);
        layoutadd1.setOnClickListener(this);
        del1.setOnClickListener(this);

        layout2.setVisibility(View.GONE);
        layoutadd2.setVisibility(View.VISIBLE);
        layoutadd2.setOnClickListener(this);
        del2.setOnClickListener(this);

        layout3.setVisibility(View.GONE);
        layoutadd3.setVisibility(View.VISIBLE);
        layoutadd3.setOnClickListener(this);
        del3.setOnClickListener(this);

        layout4.setVisibility(View.GONE);
        layoutadd4.setVisibility(View.VISIBLE);
        layoutadd4.setOnClickListener(this);
        del4.setOnClickListener(this);

        layout5.setVisibility(View.GONE);
        layoutadd5.setVisibility(View.VISIBLE);
        layoutadd5.setOnClickListener(this);
        del5.setOnClickListener(this);

        layout6.setVisibility(View.GONE);
        layoutadd6.setVisibility(View.VISIBLE);
        layoutadd6.setOnClickListener(this);
        del6.setOnClickListener(this);
    }

    /**
     * Walks slots 1 to 6 in order; a slot counts as filled if either of its two keys is non-empty.
     * Empty slots are not touched, so their visibility stays as init or a delete case left it.
     */
    public void checkLocalDB() {
        // Cleared first so symbols ends up listing only slots that are still filled, e.g. after a
        // delete.
        symbols = "";
        for (int i = 1; i < 7; i++) {
            boolean avail = false;
            if (!app_preferences.getString("orderbook_byorder" + i, "").equals("")) {
                avail = true;
                byOrder = app_preferences.getString("orderbook_byorder" + i, "");
            }

            if (!app_preferences.getString("orderbook_byprice" + i, "").equals("")) {
                avail = true;
                byPrice = app_preferences.getString("orderbook_byprice" + i, "");
            }

            if (avail) {
                // Run for its effect on byOrder: an ignored second token is stripped here, and
                // setRV then writes the stripped string back to preferences.
                orderParser();
                try {
                    // Exceptions from priceParser or setRV are caught here, so a malformed book
                    // leaves that slot's view as it was while its symbol is still added to symbols
                    // below.
                    setRV(priceParser(), "" + i, byOrder.split(">")[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: slots 1 and 3 holding "ABC>..." and "XYZ>..." give symbols "ABC,XYZ".
                if (symbols.equals("")) {
                    symbols = byOrder.split(">")[0];
                } else
                    symbols += "," + byOrder.split(">")[0];

            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Add tiles open the symbol picker for their slot number; delete tiles empty their slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutadd1:
                getSymbolList(1);
                break;

            case R.id.layoutadd2:
                getSymbolList(2);
                break;

            case R.id.layoutadd3:
                getSymbolList(3);
                break;

            case R.id.layoutadd4:
                getSymbolList(4);
                break;

            case R.id.layoutadd5:
                getSymbolList(5);
                break;

            case R.id.layoutadd6:
                getSymbolList(6);
                break;

            // Every delete case blanks both keys of its slot, flips the tiles back, then reruns
            // checkLocalDB so symbols no longer lists the removed symbol.
            case R.id.del1:
                layout1.setVisibility(View.GONE);
                layoutadd1.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder1", "");
                editor.commit();
                editor.putString("orderbook_byprice1", "");
                editor.commit();
                checkLocalDB();
                break;

            case R.id.del2:
                layout2.setVisibility(View.GONE);
                layoutadd2.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder2", "");
                editor.commit();
                editor.putString("orderbook_byprice2", "");
                editor.commit();
                checkLocalDB();
                break;

            case R.id.del3:
                layout3.setVisibility(View.GONE);
                layoutadd3.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder3", "");
                editor.commit();
                editor.putString("orderbook_byprice3", "");
                editor.commit();
                checkLocalDB();
                break;

            case R.id.del4:
                layout4.setVisibility(View.GONE);
                layoutadd4.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder4", "");
                editor.commit();
                editor.putString("orderbook_byprice4", "");
                editor.commit();
                checkLocalDB();
                break;

            case R.id.del5:
                layout5.setVisibility(View.GONE);
                layoutadd5.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder5", "");
                editor.commit();
                editor.putString("orderbook_byprice5", "");
                editor.commit();
                checkLocalDB();
                break;

            case R.id.del6:
                layout6.setVisibility(View.GONE);
                layoutadd6.setVisibility(View.VISIBLE);
                editor.putString("orderbook_byorder6", "");
                editor.commit();
                editor.putString("orderbook_byprice6", "");
                editor.commit();
                checkLocalDB();
                break;
        }
    }

    /**
     * Shows every symbol cached in Realm as a single-choice list with the first item preselected.
     * The chosen symbol is fetched into slot posi unless symbols already contains it. That check
     * matches whole entries of the comma list.
     */
    public void getSymbolList(final int posi) {
        List<TopStocksMainModel> allSymbols = getAllSymbols();
        final String[] items = new String[allSymbols.size()];

        for (int i = 0; i < allSymbols.size(); i++) {
            items[i] = allSymbols.get(i).realmGet$securitySymbol();
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.Corp_Listing_heading))
                .setSingleChoiceItems(items, 0, null)
                .setPositiveButton(getActivity().getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // Reads the checked row from the dialog's list; the single-choice
                                // listener is null, so this is the only place the choice is read.
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                // Covers a missing selection and an empty symbol list, where the
                                // preselected index 0 is past the end of items.
                                if (selectedPosition < 0 || selectedPosition >= items.length)
                                    return;
                                // Wrapping both sides in commas stops partial matches: with
                                // symbols "ABC", picking "AB" tests ",ABC," for ",AB," and finds
                                // no match, so the request is still sent.
                                if (!("," + symbols + ",").contains("," + items[selectedPosition] + ","))
                                    new CallApi().execute(items[selectedPosition], "" + posi);
                                else
                                    Toast.makeText(getActivity(), "Symbol already added", Toast.LENGTH_SHORT).show();
                            }
                        })

                .setNegativeButton(getActivity().getString(R.string.MW_Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * copyFromRealm returns unmanaged copies, so the returned list can be read without staying
     * tied to the Realm instance.
     */
    public List<TopStocksMainModel> getAllSymbols() {
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll();
        List<TopStocksMainModel> response = Realm.getDefaultInstance().copyFromRealm(results);
        return response;
    }

    /**
     * Takes the symbol and the slot number as a string, fetches both book strings off the main
     * thread, and returns "true" only when a by-order string was found.
     */
    private class CallApi extends AsyncTask<String, Void, String> {
        String symbol, pos;
        String resultOrder, resultPrice;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            symbol = params[0];
            pos = params[1];
            // performPostCall returns "false" on a non-200 reply and an empty or partial body
            // after an exception; an empty body fails JSON parsing below and ends as "false".
            String response = performPostCall(symbol);

            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Every object's "data" array is scanned and each entry overwrites the two
                    // results, so the last entry of the last object wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        for (int j = 0; j < jsonObject.getJSONArray("data").length(); j++) {
                            resultOrder = jsonObject.getJSONArray("data").getJSONObject(j).getString("byorder");
                            resultPrice = jsonObject.getJSONArray("data").getJSONObject(j).getString("byprice");
                        }
                    }
                    return resultOrder == null ? "false" : "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            } else {
                return "false";
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread. socketRestart only schedules a reconnect one second later,
            // so checkLocalDB has already added the new symbol to symbols when onConnect joins
            // rooms.
            if (s.equalsIgnoreCase("true")) {
                editor.putString("orderbook_byorder" + pos, resultOrder);
                editor.commit();
                editor.putString("orderbook_byprice" + pos, resultPrice);
                editor.commit();
                socketRestart();
                checkLocalDB();
            }
        }
    }

    /**
     * Posts a JSON body naming the symbol to the market-watch fetch URL with 15-second connect and
     * read timeouts. The body lines are concatenated without line breaks.
     */
    public String performPostCall(String symbol) {
        String response = "";
        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);

            // The symbol is substituted for the placeholder token; the request id and the "depths"
            // command are sent as given.
            String parameter = "[{\"id\":\"104eb266-6cae-0bf3-893d-9bb1c72810ad\",\"command\":\"depths\",\"data\":[{\"id\":\"id\",\"value\":\"ABCXYZABCXYZ\"}]}]";
            parameter = parameter.replace("ABCXYZABCXYZ", symbol);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(parameter);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            int responseCode = httpURLConnection.getResponseCode();

            // Any status other than 200 yields the literal "false", which CallApi checks for.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));

                String line = "";

                while ((line = bufferedReader.readLine()) != null) {
                    response += line;
                }
            } else {
                response = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Layout read: symbol>buyCount>bid>qty...>sellCount>offer>qty.... Example
     * "ABC>2>10>100>9>200>2>11>50>12>70" gives buys (10,100),(9,200) and sells (11,50),(12,70),
     * merged into two rows. It also refills order_buyList and order_sellList.
     */
    public List<DepthByPriceModel> orderParser() {
        order_buyList = new ArrayList<>();
        try {

            boolean skip = false;
            for (int i = 0; i < ignoreArr.length; i++) {
                if (byOrder.split(">")[1].equalsIgnoreCase(ignoreArr[i]))
                    skip = true;
            }

            if (skip) {
                // Removes the ignored token by rewriting "SYM>X>" as "SYM>", e.g. "ABC>FX>2>..."
                // becomes "ABC>2>...".
                byOrder = byOrder.replace(byOrder.split(">")[0] + ">" + byOrder.split(">")[1] + ">", byOrder.split(">")[0] + ">");
            }

            // Two tokens per buy level, so the buy levels occupy indexes 2 to totalBuyLenght + 1.
            int totalBuyLenght = 2 * Integer.parseInt(byOrder.split(">")[1]);

            for (int i = 2; i <= totalBuyLenght; i++) {
                // Only even i start a level: bid at i and quantity at i + 1.
                if (i % 2 == 0) {
                    DepthByPriceModel buyData = new DepthByPriceModel();
                    buyData.realmSet$nos("");
                    buyData.realmSet$quantity(byOrder.split(">")[i + 1]);
                    buyData.realmSet$bid(byOrder.split(">")[i]);
                    buyData.realmSet$offer("");
                    buyData.realmSet$quantityss("");
                    buyData.realmSet$noss("");
                    order_buyList.add(buyData);
                }

                // The sell side is read only from inside this loop when i reaches totalBuyLenght,
                // so it relies on a buy count of at least one. The sell count sits at index
                // totalBuyLenght + 2.
                if (i == totalBuyLenght) {
                    order_sellList = new ArrayList<>();
                    int lastsellSize = totalBuyLenght + (2 * Integer.parseInt(byOrder.split(">")[totalBuyLenght + 2]));
                    int sellCounter = i + 1;

                    for (int j = sellCounter; j <= lastsellSize; j++) {
                        // For even j the offer is at j + 1 and its quantity at j + 2; with two
                        // buys the first sell level is j = 6, reading indexes 7 and 8.
                        if (j % 2 == 0) {
                            DepthByPriceModel sellData = new DepthByPriceModel();
                            sellData.realmSet$nos("");
                            sellData.realmSet$quantity("");
                            sellData.realmSet$bid("");
                            sellData.realmSet$offer(byOrder.split(">")[j + 1]);
                            sellData.realmSet$quantityss(byOrder.split(">")[j + 2]);
                            sellData.realmSet$noss("");
                            order_sellList.add(sellData);
                        }
                    }
                }
            }
            return mergeTwoList(order_buyList, order_sellList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return order_buyList;
    }

    /**
     * Layout read: symbol>N>bid>qty>nos x N>M>offer>qty>noss x M. There is no try block here, so
     * parse errors reach the caller; checkLocalDB catches them around setRV.
     */
    public List<DepthByPriceModel> priceParser() {
        price_buyList = new ArrayList<>();
        int count = 0;

        boolean skip = false;
        for (int j = 0; j < ignoreArr.length; j++) {
            if (byPrice.split(">")[1].equalsIgnoreCase(ignoreArr[j]))
                skip = true;
        }

        if (skip) {
            byPrice = byPrice.replace(byPrice.split(">")[0] + ">" + byPrice.split(">")[1] + ">", byPrice.split(">")[0] + ">");
        }

        // Three tokens per buy level starting at index 2, so the last buy token is at 1 + 3N.
        int totalBuyLenght = 1 + (3 * Integer.parseInt(byPrice.split(">")[1]));

        int i;
        // count reaches 2 on the middle index of each triple; the extra i++ plus the loop step
        // jump to the next triple. With N = 2 the triples read are indexes 2-4 and 5-7, and i ends
        // at 9.
        for (i = 3; i <= totalBuyLenght; i++) {
            count++;
            if (count == 2) {
                DepthByPriceModel buyData = new DepthByPriceModel();
                buyData.realmSet$nos(byPrice.split(">")[i]);
                buyData.realmSet$quantity(byPrice.split(">")[i - 1]);
                buyData.realmSet$bid(byPrice.split(">")[i - 2]);
                buyData.realmSet$offer("");
                buyData.realmSet$quantityss("");
                buyData.realmSet$noss("");
                price_buyList.add(buyData);
                i++;
                count = 0;
            }
        }


        price_sellList = new ArrayList<>();
        // After the loop i - 1 always points at the sell count M, index 3N + 2; for N = 0, i stays
        // 3 and M is read at index 2.
        int sellVal = Integer.parseInt(byPrice.split(">")[i - 1]) * 3;
        int lastsellSize = sellVal + 1;
        int sellCounter = i + 1;
        count = 0;

        // The bound 3M + 1 + totalBuyLenght equals the index of the last sell token. With N = 2
        // and M = 2 it is 14, so triples 9-11 and 12-14 are read.
        for (int j = sellCounter; j <= lastsellSize + totalBuyLenght; j++) {
            count++;
            if (count == 2) {
                DepthByPriceModel sellData = new DepthByPriceModel();
                sellData.realmSet$nos("");
                sellData.realmSet$quantity("");
                sellData.realmSet$bid("");
                sellData.realmSet$offer(byPrice.split(">")[j - 2]);
                sellData.realmSet$quantityss(byPrice.split(">")[j - 1]);
                sellData.realmSet$noss(byPrice.split(">")[j]);
                price_sellList.add(sellData);
                j++;
                count = 0;
            }
        }

        List<DepthByPriceModel> price_buyList1 = new ArrayList<>();
        List<DepthByPriceModel> price_sellList1 = new ArrayList<>();

        // The displayed copies drop the last parsed level of each side, so N = 2 and M = 2 produce
        // one bid row and one offer row.
        if (price_buyList.size() > 0) {
            price_buyList1.addAll(price_buyList);
            price_buyList1.remove(price_buyList1.size() - 1);
        }


        if (price_sellList.size() > 0) {
            price_sellList1.addAll(price_sellList);
            price_sellList1.remove(price_sellList1.size() - 1);
        }

        return mergeTwoList(price_buyList1, price_sellList1);
    }

    /**
     * Zips the two sides row by row: buy fields come from list1 and sell fields from list2, null
     * fields become "", and the row count is the longer list's size. Rows past the end of the
     * shorter list keep that side's fields unset because the inner catch swallows the index error.
     * Example: 3 buys and 1 sell give 3 rows, with offer data only in the first. A null list ends
     * in the outer catch and returns the rows built so far.
     */
    public List<DepthByPriceModel> mergeTwoList(List<DepthByPriceModel> list1, List<DepthByPriceModel> list2) {
        List<DepthByPriceModel> finalList = new ArrayList<>();
        try {
            if (list1.size() > list2.size() || list1.size() == list2.size()) {
                for (int i = 0; i < list1.size(); i++) {
                    DepthByPriceModel data = new DepthByPriceModel();
                    data.realmSet$nos(list1.get(i).realmGet$nos() == null ? "" : list1.get(i).realmGet$nos());
                    data.realmSet$quantity(list1.get(i).realmGet$quantity() == null ? "" : list1.get(i).realmGet$quantity());
                    data.realmSet$bid(list1.get(i).realmGet$bid() == null ? "" : list1.get(i).realmGet$bid());

                    try {
                        data.realmSet$offer(list2.get(i).realmGet$offer() == null ? "" : list2.get(i).realmGet$offer());
                        data.realmSet$quantityss(list2.get(i).realmGet$quantityss() == null ? "" : list2.get(i).realmGet$quantityss());
                        data.realmSet$noss(list2.get(i).realmGet$noss() == null ? "" : list2.get(i).realmGet$noss());
                    } catch (Exception e) {
                    }

                    finalList.add(data);
                }
            } else {
                for (int i = 0; i < list2.size(); i++) {
                    DepthByPriceModel data = new DepthByPriceModel();
                    try {
                        data.realmSet$nos(list1.get(i).realmGet$nos() == null ? "" : list1.get(i).realmGet$nos());
                        data.realmSet$quantity(list1.get(i).realmGet$quantity() == null ? "" : list1.get(i).realmGet$quantity());
                        data.realmSet$bid(list1.get(i).realmGet$bid() == null ? "" : list1.get(i).realmGet$bid());
                    } catch (Exception e) {
                    }

                    data.realmSet$offer(list2.get(i).realmGet$offer() == null ? "" : list2.get(i).realmGet$offer());
                    data.realmSet$quantityss(list2.get(i).realmGet$quantityss() == null ? "" : list2.get(i).realmGet$quantityss());
                    data.realmSet$noss(list2.get(i).realmGet$noss() == null ? "" : list2.get(i).realmGet$noss());

                    finalList.add(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalList;
    }

    /**
     * Writes the current byOrder and byPrice back into slot pos before rendering, so any token
     * stripped by the parsers is persisted. Each call builds a new adapter and layout manager.
     */
    void setRV(List<DepthByPriceModel> list, String pos, String title) {
        editor.putString("orderbook_byorder" + pos, byOrder);
        editor.commit();
        editor.putString("orderbook_byprice" + pos, byPrice);
        editor.commit();

        // A pos outside "1" to "6" only persists the strings and changes no view.
        if (pos.equals("1")) {
            layout1.setVisibility(View.VISIBLE);
            layoutadd1.setVisibility(View.GONE);
            label1.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv1.setHasFixedSize(true);
            rv1.setLayoutManager(layoutManager);
            rv1.setAdapter(adapter);
        } else if (pos.equals("2")) {
            layout2.setVisibility(View.VISIBLE);
            layoutadd2.setVisibility(View.GONE);
            label2.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv2.setHasFixedSize(true);
            rv2.setLayoutManager(layoutManager);
            rv2.setAdapter(adapter);
        } else if (pos.equals("3")) {
            layout3.setVisibility(View.VISIBLE);
            layoutadd3.setVisibility(View.GONE);
            label3.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv3.setHasFixedSize(true);
            rv3.setLayoutManager(layoutManager);
            rv3.setAdapter(adapter);
        } else if (pos.equals("4")) {
            layout4.setVisibility(View.VISIBLE);
            layoutadd4.setVisibility(View.GONE);
            label4.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv4.setHasFixedSize(true);
            rv4.setLayoutManager(layoutManager);
            rv4.setAdapter(adapter);
        } else if (pos.equals("5")) {
            layout5.setVisibility(View.VISIBLE);
            layoutadd5.setVisibility(View.GONE);
            label5.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv5.setHasFixedSize(true);
            rv5.setLayoutManager(layoutManager);
            rv5.setAdapter(adapter);
        } else if (pos.equals("6")) {
            layout6.setVisibility(View.VISIBLE);
            layoutadd6.setVisibility(View.GONE);
            label6.setText(title);
            DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), list);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv6.setHasFixedSize(true);
            rv6.setLayoutManager(layoutManager);
            rv6.setAdapter(adapter);
        }
    }

    /**
     * Disconnects if possible, then reconnects a second later, but only once onDisconnect has
     * cleared socketConnect by then.
     */
    public void socketRestart() {
        try {
            // The error is swallowed, e.g. when no socket has been created yet and socket is still
            // null.
            socket.disconnect();
        } catch (Exception e) {
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!socketConnect && getView() != null) {
                        socketConnect = true;
                        connectFeed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Replaces socket with a new instance on each call; every event for it comes back to this
     * fragment's callback methods.
     */
    public void connectFeed() throws Exception {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }


    /**
     * Plain string messages are answered with a fixed acknowledgement and otherwise ignored.
     */
    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        ack.ack("argument1", 23.42, "argument3");
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    @Override
    public void onDisconnect() {
        // Clearing the flag lets the next delayed connect runnable create a new socket.
        socketConnect = false;
    }

    /**
     * Example: symbols "ABC,XYZ" emits "join" with "ABC.depth" and then "XYZ.depth"; with no
     * filled slots nothing is joined.
     */
    @Override
    public void onConnect() {
        if (!symbols.equals("")) {
            for (int i = 0; i < symbols.split(",").length; i++) {
                socket.emit("join", symbols.split(",")[i] + ".depth");
            }
        }
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        // The event name is not checked; the first argument's text is handed to socketData.
        socketData(args[0].toString());
    }

    /**
     * Payloads may hold an "MBO" object (by-order book), an "MBP" object (by-price book) or both.
     * The model's S is matched against each slot's stored symbol, and M replaces that slot's
     * stored string.
     */
    void socketData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (!jsonObject.isNull("MBO")) {
                Gson gson = new Gson();
                MBOSocketModel model = gson.fromJson(jsonObject.getJSONObject("MBO").toString(), MBOSocketModel.class);
                for (int k = 1; k < 7; k++) {
                    String b_prefs = app_preferences.getString("orderbook_byorder" + k, "");
                    if (!b_prefs.equals(""))
                        b_prefs = app_preferences.getString("orderbook_byorder" + k, "");

                    // Example: slot 2 stores "ABC>..." and an MBO update has S "ABC", so
                    // orderbook_byorder2 becomes the update's M and one refresh message is sent.
                    // Each matching slot sends its own message.
                    if (!b_prefs.equals("") && model.S.equals(b_prefs.split(">")[0])) {
                        editor.putString("orderbook_byorder" + k, model.M);
                        editor.commit();
                        Message message = new Message();
                        message.what = -1;
                        // The view is refreshed through handle rather than here, so checkLocalDB
                        // and flashLed run on the handler's thread.
                        handle.sendMessage(message);
                    }
                }
            }

            if (!jsonObject.isNull("MBP")) {
                Gson gson = new Gson();
                MBPSocketModel model = gson.fromJson(jsonObject.getJSONObject("MBP").toString(), MBPSocketModel.class);
                for (int k = 1; k < 7; k++) {
                    String b_prefs = app_preferences.getString("orderbook_byprice" + k, "");
                    if (!b_prefs.equals(""))
                        b_prefs = app_preferences.getString("orderbook_byprice" + k, "");

                    if (!b_prefs.equals("") && model.S.equals(b_prefs.split(">")[0])) {
                        editor.putString("orderbook_byprice" + k, model.M);
                        editor.commit();
                        Message message = new Message();
                        message.what = -1;
                        handle.sendMessage(message);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are swallowed, including the case where socket was never created.
            if (socket.isConnected()) {
                socket.disconnect();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Lights the LED green and reverts it to dark green one second later, once per refresh.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }

    /**
     * The socket is disconnected with the view because onConnect and the refresh path depend on
     * views that no longer exist; errors are ignored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            socket.disconnect();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Constants.onRestartActivity is a shared flag. When it is set, the feed is
            // reconnected if the socket is down, and the flag is cleared a second later.
            // Exceptions, including a null socket, are printed and swallowed.
            if (Constants.onRestartActivity) {
                if (!socket.isConnected())
                    connectFeed();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.onRestartActivity = false;
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
