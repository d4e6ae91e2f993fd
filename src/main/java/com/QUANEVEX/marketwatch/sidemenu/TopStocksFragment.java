/*
 * Shows a ranked or filtered list of securities, loaded from a web service into a local Realm
 * store and then kept current by a socket feed. On creation the view is built and CallApi runs in
 * the background: performPostCall posts a batch of commands, and the entries at positions 0, 1 and
 * 4 of the reply fill Constants.watchobj, the TopStocksModel table and the TopStocksDetailModel
 * table. setMainTable then merges the two tables into TopStocksMainModel rows. setRV reads those
 * rows through a query method chosen by the selected tab or by Constants.watchListPostion, and
 * refills the shared list the adapters display. After a successful load connectFeed opens the
 * socket; each pushed quote updates one stored row and posts a message to handle, which rebuilds
 * the list and flashes the LED, while watch-list edits made in TopStockSymbolPopupActivity are
 * applied in onResume and saved remotely by updateSettings.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.TopStocksRecyclerAdapter;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.marketwatch.adapter.derivatives.SimpleAdapter;
import com.QUANEVEX.marketwatch.adapter.derivatives.SimpleSectionedRecyclerViewAdapter;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.google.gson.Gson;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopStocksFragment extends Fragment implements IOCallback {
    View itemView;
    Typeface tfLight;
    TextView tv_gainer, tv_looser, tv_value, tv_volume;
    TopStocksRecyclerAdapter adapter;
    RecyclerView rv;
    /**
     * Selected tab key, one of gainer, loser, value or volume. The click handlers, handle and
     * onPostExecute pass it to setRV, so every feed refresh redraws the tab last chosen.
     */
    String type = "gainer";
    /**
     * Filled by CallApi from entries 1 and 4 of the response and written to Realm before
     * setMainTable merges them; mainlList holds the merged rows that replace the
     * TopStocksMainModel table.
     */
    List<TopStocksModel> topList;
    List<TopStocksDetailModel> detailList;
    List<TopStocksMainModel> mainlList;
    /**
     * Language code of the device locale, inserted into the sitefinity_securities command of the
     * request body in performPostCall.
     */
    public String language;
    RelativeLayout parent;
    TextView title;
    ImageView led;
    TextView text_percentage_title;
    /**
     * handler1 is created in onPostExecute to delay connectFeed; onDestroy removes pending
     * callbacks from both.
     */
    Handler handler1, handler2;

    /**
     * Built once, on the first refresh that takes the derivatives branch of setRV; later refreshes
     * only notify it, so the section positions are computed only at that first build.
     */
    SimpleSectionedRecyclerViewAdapter mSectionedAdapter;
    /**
     * Shared with the adapters, which keep a reference to it. setRV clears and refills it in place
     * so notifyDataSetChanged on an existing adapter sees the new rows. The derivatives branch
     * also refills it in place, after reordering.
     */
    List<TopStocksMainModel> list = new ArrayList<>();

    /**
     * Configures the host activity's toolbar and status bar, reads the locale, binds the tab views
     * through init and starts the first load. The list stays empty until CallApi finishes and
     * calls setRV.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_topstocks, container, false);
        text_percentage_title=(TextView)itemView.findViewById(R.id.text_percentage_title);
        try {
            // The toolbar belongs to the host activity, so all lookups sit in one try; if any of
            // them throws, the rest of the block is skipped and title and led keep whatever value
            // they had.
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.jet_black));
            title = (TextView) toolbar.findViewById(R.id.title);
            led = (ImageView) toolbar.findViewById(R.id.led);
            ImageView imgPopup = (ImageView) toolbar.findViewById(R.id.selectAllpopup);
            ImageView whiteFlag = (ImageView) toolbar.findViewById(R.id.whiteflag);
            whiteFlag.setBackgroundTintList(getResources().getColorStateList(R.color.white));
            // The picker icon and the flag icon only appear in watch-list mode.
            if (Constants.TopStockCheck) {
                imgPopup.setVisibility(View.VISIBLE);
                whiteFlag.setVisibility(View.VISIBLE);
            } else {
                imgPopup.setVisibility(View.GONE);
                whiteFlag.setVisibility(View.GONE);
            }
            imgPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMultipleCheckDialog();
                }
            });
            // Overrides the visibility set above for the picker icon alone: it shows only when
            // watchListPostion is at least minusPos, since for integers "> minusPos - 1" equals
            // ">= minusPos". For example, with minusPos of 6, positions 6 and above show it and 0
            // to 5 hide it.
            if (Constants.watchListPostion > Constants.minusPos - 1) {
                imgPopup.setVisibility(View.VISIBLE);
            } else {
                imgPopup.setVisibility(View.GONE);
            }
            whiteFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDisclaimerPopup();
                }
            });
        } catch (Exception e) {
        }
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));
        ButterKnife.bind(itemView);
        Configuration config = getResources().getConfiguration();
        // Read before CallApi starts, because performPostCall embeds this value in the request.
        language = config.locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Must run before the load starts, since onPostExecute calls setRV, which uses the views
        // and fields that init sets.
        init();
        new CallApi().execute("");
        return itemView;
    }

    /**
     * Wires the four tab views. Each click underlines its own tab, resets the other three to
     * borders, sets the titles and calls setRV with the new type. In watch-list mode the tab row
     * is hidden and the list is anchored directly below the toolbar.
     */
    void init() {
        parent = (RelativeLayout) itemView.findViewById(R.id.parent);
        tv_gainer = (TextView) itemView.findViewById(R.id.tv_gainer);
        tv_looser = (TextView) itemView.findViewById(R.id.tv_looser);
        tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        tv_volume = (TextView) itemView.findViewById(R.id.tv_volume);
        tv_gainer.setBackgroundResource(R.drawable.underline_textview);
        tv_gainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_gainer.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                // TopStocksRecyclerAdapter receives the type in its constructor, so the adapter is
                // dropped to make setRV build a new one for the new tab instead of only notifying
                // the old one.
                adapter = null;
                type = "gainer";
                title.setText(getActivity().getString(R.string.MW_Gainers));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_ChangePercent));
            }
        });
        tv_looser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_looser.setBackgroundResource(R.drawable.underline_textview);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "loser";
                title.setText(getActivity().getString(R.string.MW_Losers));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Value));
            }
        });
        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_value.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                tv_volume.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "value";
                title.setText(getActivity().getString(R.string.MW_MostActiveValue));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Value));
            }
        });
        tv_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_volume.setBackgroundResource(R.drawable.underline_textview);
                tv_looser.setBackgroundResource(R.drawable.borders);
                tv_value.setBackgroundResource(R.drawable.borders);
                tv_gainer.setBackgroundResource(R.drawable.borders);
                adapter = null;
                type = "volume";
                title.setText(getActivity().getString(R.string.MW_MostActiveVolume));
                setRV(type);
                text_percentage_title.setText(getActivity().getString(R.string.MW_Volume));
            }
        });
        RelativeLayout layout_list = (RelativeLayout) itemView.findViewById(R.id.layout_list);
        LinearLayout layout_type = (LinearLayout) itemView.findViewById(R.id.layout_type);
        if (Constants.TopStockCheck) {
            layout_type.setVisibility(View.GONE);
            // The list fills the parent below the toolbar, taking the space left by the hidden tab
            // row.
            RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            lParam.addRule(RelativeLayout.BELOW, R.id.toolbar);
            layout_list.setLayoutParams(lParam);
        } else {
            layout_type.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refills the shared list in place and then either creates an adapter or notifies the existing
     * one. In watch-list mode the source is chosen by Constants.watchListPostion: 0 to 5 map to
     * fixed queries, any other value uses the comma-separated ids in Constants.watchListkeyValue.
     * Otherwise the position is set to -1 and the tab type picks one of four ranked queries.
     * Called from the tab clicks, after each load and after every socket update.
     */
    void setRV(String type) {
        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        // Clearing first keeps the list from accumulating rows across refreshes; the adapters hold
        // this same list object.
        list.clear();
        if (Constants.TopStockCheck) {
            if (Constants.watchListPostion == 0) {
                list.addAll(getDFMList());
                title.setText(getActivity().getString(R.string.MW_DFMFull));
            } else if (Constants.watchListPostion == 1) {
                list.addAll(getCategoryBList());
                title.setText(getString(R.string.MW_CategoryB));
            } else if (Constants.watchListPostion == 2) {
                list.addAll(getDFMDerivaties());
                title.setText(getActivity().getString(R.string.MW_DFM_Derivatives));
            } else if (Constants.watchListPostion == 3) {
                list.addAll(getEquitiesList());
                title.setText(getActivity().getString(R.string.MW_NASDAQFull));
            } else if (Constants.watchListPostion == 4) {
                list.addAll(getDerivativesList());
                title.setText("NASDAQ Dubai Derivatives - Full Market");
            } else if (Constants.watchListPostion == 5) {
                list.addAll(getWebsiteList());
                title.setText(getActivity().getString(R.string.MW_WebsiteWatchList));
            } else {
                title.setText(Constants.watchListTitle);
                list.addAll(getWebsiteList());
            }
            // This assigns the parameter, not the field, so the field keeps its tab value while
            // the adapter built below receives "watchlist".
            type = "watchlist";
        } else {
            // Setting -1 outside watch-list mode keeps the derivatives branch below from being
            // taken, since it tests for position 2.
            Constants.watchListPostion = -1;
            if (type.equalsIgnoreCase("gainer")) {
                list.addAll(getGainer());
            } else if (type.equalsIgnoreCase("loser")) {
                list.addAll(getLosers());
            } else if (type.equalsIgnoreCase("volume")) {
                list.addAll(getVolume());
            } else if (type.equalsIgnoreCase("value")) {
                list.addAll(getValue());
            }
        }

        // Publishes the title that was just set so it is readable through Constants.subTitle.
        Constants.subTitle = title.getText().toString();
        try {
            if (Constants.watchListPostion == 2) {
                List<TopStocksMainModel> list_equity = new ArrayList<>();
                List<TopStocksMainModel> list_equity1 = new ArrayList<>();

                // Splits rows into a bucket for board 600 and a bucket for boards 602 and 605;
                // rows of any other board fall into neither and are dropped from the list.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).realmGet$board().trim().equals("600")) {
                        list_equity.add(list.get(i));
                    }
                    if (list.get(i).realmGet$board().trim().equals("602") || list.get(i).realmGet$board().trim().equals("605")) {
                        list_equity1.add(list.get(i));
                    }
                }
                // The list is refilled in place so that boards 602/605 come first, then 600. The
                // field keeps pointing at the list SimpleAdapter holds, so notifyDataSetChanged
                // below refreshes these rows.
                list.clear();
                list.addAll(list_equity1);
                list.addAll(list_equity);
                // First derivatives refresh: builds a SimpleAdapter over the shared list, wraps it
                // in a sectioned adapter and adds sticky headers. Later refreshes take the else
                // branch and only notify.
                if (mSectionedAdapter == null) {
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                    rv.setHasFixedSize(true);
                    rv.setLayoutManager(llm);
                    SimpleAdapter mAdapter = new SimpleAdapter(getActivity(), list);
                    List<SimpleSectionedRecyclerViewAdapter.Section> sections =
                            new ArrayList<SimpleSectionedRecyclerViewAdapter.Section>();
                    // Section positions follow the order set above. With 3 rows of boards 602/605
                    // and 5 rows of board 600, headers go at 0 (MW_EquityFuture) and 3
                    // (MW_IndexFuture). If only one group has rows, one header goes at 0 with that
                    // group's label; with no rows there are no sections.
                    if (list_equity.size() > 0 && list_equity1.size() > 0) {
                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_EquityFuture)));
                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(list_equity1.size(), getActivity().getString(R.string.MW_IndexFuture)));
                    } else if (list_equity.size() == 0 && list_equity1.size() > 0) {
                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_EquityFuture)));
                    } else if (list_equity.size() > 0 && list_equity1.size() == 0) {
                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0, getActivity().getString(R.string.MW_IndexFuture)));
                    } else if (list_equity.size() == 0 && list_equity1.size() == 0) {
                        sections = new ArrayList<>();
                    }
                    // toArray needs a typed array; sizing it to the list lets toArray fill it
                    // directly.
                    SimpleSectionedRecyclerViewAdapter.Section[] dummy = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];
                    mSectionedAdapter = new SimpleSectionedRecyclerViewAdapter(getActivity(), R.id.section_text, mAdapter);
                    mSectionedAdapter.setSections(sections.toArray(dummy));
                    rv.setAdapter(mSectionedAdapter);
                    StickyRecyclerHeadersDecoration decor = new StickyRecyclerHeadersDecoration(mSectionedAdapter);
                    rv.addItemDecoration(decor);
                    final StickyRecyclerHeadersDecoration finalDecoration = decor;
                    // Queued on the view's message queue so the decorations and header cache are
                    // invalidated after the adapter and decoration are attached, rather than
                    // within this call.
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            rv.invalidateItemDecorations();
                            finalDecoration.invalidateHeaders();
                        }
                    });
                } else {
                    mSectionedAdapter.notifyDataSetChanged();
                }
            } else {
                // Reused unless a tab click cleared it; because the adapter holds the same list
                // object, notifyDataSetChanged shows the rows just refilled.
                if (adapter == null) {
                    adapter = new TopStocksRecyclerAdapter(getActivity(), list, type);
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                    rv.setHasFixedSize(true);
                    rv.setLayoutManager(llm);
                    rv.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any failure while building adapters is only printed, leaving the list as refilled
            // but possibly not redrawn.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Both helpers go through the ProgressDialog singleton, so show and dismiss act on one shared
     * dialog.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Sends one POST whose body is a JSON array of five commands and returns the response body
     * joined line by line. A non-200 status yields "false"; any exception yields the initial empty
     * string. CallApi only checks for "false", so an empty string goes on to new JSONArray, which
     * throws JSONException and makes the load report "false".
     */
    public String performPostCall() {
        String result = "";
        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 15000 ms, i.e. 15 seconds.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The response array is read by position in CallApi: entry 0 is the status object,
            // entry 1 the securities list and entry 4 the stocks list. Reordering or inserting
            // commands here shifts those positions and breaks the parsing.
            String reqBody = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"" + language + "\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(reqBody);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();  // To Check for 200
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // readLine drops line breaks; the pieces are concatenated without separators,
                // which does not change the meaning of the JSON.
                while ((line = br.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Merges each TopStocksModel row, in ascending id order, with the TopStocksDetailModel row of
     * the same trimmed id into a new TopStocksMainModel, adds the previous close date from
     * Constants.watchobj, and replaces the whole TopStocksMainModel table. It returns true
     * whenever it reaches the end; exceptions outside the per-row try propagate to the caller.
     */
    boolean setMainTable() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksModel> results = (RealmResults<TopStocksModel>) realm.where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);
        mainlList = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            TopStocksMainModel mainModel = new TopStocksMainModel();
            mainModel.realmSet$id(results.get(i).realmGet$id());
            mainModel.realmSet$securitySymbol(results.get(i).realmGet$securitySymbol());
            mainModel.realmSet$exchange(results.get(i).realmGet$exchange());
            mainModel.realmSet$securityType(results.get(i).realmGet$securityType());
            mainModel.realmSet$sector(results.get(i).realmGet$sector());
            mainModel.realmSet$listingDate(results.get(i).realmGet$listingDate());
            mainModel.realmSet$indexedSymbol(results.get(i).realmGet$indexedSymbol());
            mainModel.realmSet$securityName(results.get(i).realmGet$securityName());
            mainModel.realmSet$tradable(results.get(i).realmGet$tradable());
            mainModel.realmSet$fullName(results.get(i).realmGet$fullName());
            mainModel.realmSet$corporateAction(results.get(i).realmGet$corporateAction());
            mainModel.realmSet$corporateActionFrom(results.get(i).realmGet$corporateActionFrom());
            mainModel.realmSet$corporateActionTo(results.get(i).realmGet$corporateActionTo());
            mainModel.realmSet$corporateActionText(results.get(i).realmGet$corporateActionText());
            mainModel.realmSet$isPrivate(results.get(i).realmGet$isPrivate());
            mainModel.realmSet$isLinked(results.get(i).realmGet$isLinked());
            mainModel.realmSet$currency(results.get(i).realmGet$currency());
            mainModel.realmSet$board(results.get(i).realmGet$board());
            mainModel.realmSet$shariah(results.get(i).realmGet$shariah());
            mainModel.realmSet$classification(results.get(i).realmGet$classification());
            mainModel.realmSet$categoryB(results.get(i).realmGet$categoryB());
            // Every row takes the same date from the object CallApi parsed from entry 0 of the
            // response.
            mainModel.realmSet$previousclosedate(Constants.watchobj.realmGet$previousclosedate());

            // If no detail row has this id, dm is null and the first access below throws; the
            // catch then leaves the row with only the fields copied from the base table.
            TopStocksDetailModel dm = realm.where(TopStocksDetailModel.class).equalTo("id", results.get(i).realmGet$id().trim()).findFirst();
            try {
                Log.e("ooo", mainModel + " ");
                Log.e("rrr", dm + " ");
                // Null detail fields become "" for text and 0 for numbers, so later parsing and
                // display get a value instead of null.
                mainModel.realmSet$openingprice((dm.realmGet$openingprice() == null) ? "" : dm.realmGet$openingprice());
                mainModel.realmSet$closingprice((dm.realmGet$closingprice() == null) ? "" : dm.realmGet$closingprice());
                mainModel.realmSet$previousclosingprice((dm.realmGet$previousclosingprice() == null) ? "" : dm.realmGet$previousclosingprice());
                mainModel.realmSet$averageprice((dm.realmGet$averageprice() == null) ? "" : dm.realmGet$averageprice());
                mainModel.realmSet$lastradeprice((dm.realmGet$lastradeprice() == null) ? 0 : dm.realmGet$lastradeprice());
                mainModel.realmSet$lastradevolume((dm.realmGet$lastradevolume() == null) ? "" : dm.realmGet$lastradevolume());
                mainModel.realmSet$lastradetime((dm.realmGet$lastradetime() == null) ? "" : dm.realmGet$lastradetime());
                mainModel.realmSet$highestprice((dm.realmGet$highestprice() == null) ? "" : dm.realmGet$highestprice());
                mainModel.realmSet$lowestprice((dm.realmGet$lowestprice() == null) ? "" : dm.realmGet$lowestprice());
                mainModel.realmSet$highestpricetime((dm.realmGet$highestpricetime() == null) ? "" : dm.realmGet$highestpricetime());
                mainModel.realmSet$lowestpricetime((dm.realmGet$lowestpricetime() == null) ? "" : dm.realmGet$lowestpricetime());
                mainModel.realmSet$highestin52weeks((dm.realmGet$highestin52weeks() == null) ? "" : dm.realmGet$highestin52weeks());
                mainModel.realmSet$lowestin52weeks((dm.realmGet$lowestin52weeks() == null) ? "" : dm.realmGet$lowestin52weeks());
                mainModel.realmSet$bidprice((dm.realmGet$bidprice() == null) ? "" : dm.realmGet$bidprice());
                mainModel.realmSet$bidvolume((dm.realmGet$bidvolume() == null) ? "" : dm.realmGet$bidvolume());
                mainModel.realmSet$offerprice((dm.realmGet$offerprice() == null) ? "" : dm.realmGet$offerprice());
                mainModel.realmSet$offervolume((dm.realmGet$offervolume() == null) ? "" : dm.realmGet$offervolume());
                mainModel.realmSet$totalvolume((dm.realmGet$totalvolume() == 0) ? 0 : dm.realmGet$totalvolume());
                mainModel.realmSet$totalvalue((dm.realmGet$totalvalue() == null) ? "" : dm.realmGet$totalvalue());
                mainModel.realmSet$netchange((dm.realmGet$netchange() == null) ? 0 : dm.realmGet$netchange());
                mainModel.realmSet$changepercentage((dm.realmGet$changepercentage() == null) ? 0 : dm.realmGet$changepercentage());
                mainModel.realmSet$totaltrades((dm.realmGet$totaltrades() == null) ? "" : dm.realmGet$totaltrades());
                mainModel.realmSet$capital((dm.realmGet$capital() == null) ? "" : dm.realmGet$capital());
                mainModel.realmSet$creationdate((dm.realmGet$creationdate() == null) ? "" : dm.realmGet$creationdate());
                mainModel.realmSet$modificationdate((dm.realmGet$modificationdate() == null) ? "" : dm.realmGet$modificationdate());
                mainModel.realmSet$market((dm.realmGet$market() == null) ? "" : dm.realmGet$market());
                mainModel.realmSet$yield((dm.realmGet$yield() == null) ? "" : dm.realmGet$yield());
                mainModel.realmSet$name((dm.realmGet$name() == null) ? "" : dm.realmGet$name());
                mainModel.realmSet$suspended((dm.realmGet$suspended() == null) ? "" : dm.realmGet$suspended());
                mainModel.realmSet$adjusted((dm.realmGet$adjusted() == null) ? "" : dm.realmGet$adjusted());
                mainModel.realmSet$disclosures((dm.realmGet$disclosures() == null) ? "" : dm.realmGet$disclosures());
                mainModel.realmSet$lastraded((dm.realmGet$lastraded() == null) ? "" : dm.realmGet$lastraded());
                mainModel.realmSet$rate((dm.realmGet$rate() == null) ? 0 : dm.realmGet$rate());
                mainModel.realmSet$indicative_volume((dm.realmGet$indicative_volume() == null) ? "" : dm.realmGet$indicative_volume());
                mainModel.realmSet$indicativeprice((dm.realmGet$indicativeprice() == null) ? "" : dm.realmGet$indicativeprice());
                mainModel.realmSet$indicativevolume((dm.realmGet$indicativevolume() == null) ? "" : dm.realmGet$indicativevolume());
                mainModel.realmSet$lastsessionprice((dm.realmGet$lastsessionprice() == null) ? "" : dm.realmGet$lastsessionprice());
                mainModel.realmSet$totalvalueconverted(dm.realmGet$totalvalueconverted() == null ? 0 : dm.realmGet$totalvalueconverted());
                mainModel.realmSet$open_interest((dm.realmGet$open_interest() == null) ? "" : dm.realmGet$open_interest());
                mainModel.realmSet$maturitydate((dm.realmGet$maturitydate() == null) ? "" : dm.realmGet$maturitydate());
                mainModel.realmSet$contractsize((dm.realmGet$contractsize() == null) ? "" : dm.realmGet$contractsize());
                mainModel.realmSet$underlyingcode((dm.realmGet$underlyingcode() == null) ? "" : dm.realmGet$underlyingcode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Added whether or not the detail copy succeeded, so every base row produces one
            // merged row.
            mainlList.add(mainModel);
        }
        // Delete and insert run in one transaction, so the table is replaced as a whole on commit.
        Realm r1 = Realm.getDefaultInstance();
        r1.beginTransaction();
        r1.delete(TopStocksMainModel.class);
        r1.insertOrUpdate(mainlList);
        r1.commitTransaction();
        r1.close();
        // Reads the new table back through the first instance and logs symbol and board of each
        // row before that instance is closed.
        RealmResults<TopStocksMainModel> results1 = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).findAll();
        for (int i = 0; i < results1.size(); i++) {
            Log.e("Last", results1.get(i).realmGet$securitySymbol() + " " + results1.get(i).realmGet$board());
        }
        realm.close();
        return true;
    }

    /**
     * Takes the 10 rows with the highest change percentage, orders ties by sorting, then keeps
     * only rows with a positive change whose board is not 600, 602 or 605. The filter runs after
     * the cut, so fewer than 10 can be returned: if 4 of the top 10 are on those boards, 6 remain.
     */
    public List<TopStocksMainModel> getGainer() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        // The copy detaches the rows from Realm so they stay usable after close; Math.min keeps
        // subList within range when the table has fewer than 10 rows, and an empty table gives an
        // empty list.
        list = realm.copyFromRealm(results).subList(0, Math.min(10, results.size()));
        realm.close();
        list = sorting(list);
        List<TopStocksMainModel> list_temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                // A row whose board is null throws here and is skipped by the catch.
                if (list.get(i).realmGet$changepercentage() > 0 && !list.get(i).realmGet$board().equals("602")
                        && !list.get(i).realmGet$board().equals("600")
                        && !list.get(i).realmGet$board().equals("605")) {
                    list_temp.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        list = list_temp;
        return list;
    }

    /**
     * Mirror of getGainer: the 10 lowest change percentages, ties ordered by sorting, keeping only
     * negative changes outside boards 600, 602 and 605.
     */
    public List<TopStocksMainModel> getLosers() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.ASCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = realm.copyFromRealm(results).subList(0, Math.min(10, results.size()));
        realm.close();
        list = sorting(list);
        List<TopStocksMainModel> list_temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).realmGet$changepercentage() < 0 && !list.get(i).realmGet$board().equals("602")
                        && !list.get(i).realmGet$board().equals("600")
                        && !list.get(i).realmGet$board().equals("605")) {
                    list_temp.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        list = list_temp;
        return list;
    }

    /**
     * The 10 largest total volumes, keeping only those above zero; unlike the change rankings
     * there is no board filter and no tie ordering.
     */
    public List<TopStocksMainModel> getVolume() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).findAll().sort("totalvolume", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = realm.copyFromRealm(results).subList(0, Math.min(10, results.size()));
        realm.close();
        List<TopStocksMainModel> list_temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).realmGet$totalvolume() > 0) {
                    list_temp.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        list = list_temp;
        return list;
    }

    /**
     * Ranks by totalvalueconverted but filters on the raw totalvalue text parsed as a float. Text
     * that does not parse, such as "1,200", throws, and the catch drops that row.
     */
    public List<TopStocksMainModel> getValue() {
        float value = 0;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).findAll().sort("totalvalueconverted", Sort.DESCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();
        list = realm.copyFromRealm(results).subList(0, Math.min(10, results.size()));
        realm.close();
        List<TopStocksMainModel> list_temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                value = Float.parseFloat(list.get(i).realmGet$totalvalue());
                if (value > 0) {
                    list_temp.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        list = list_temp;
        return list;
    }

    /**
     * The fixed-list queries return all rows matching their board codes or flag, detached from
     * Realm, with no sort applied. This one matches boards 510, 520 and 530.
     */
    public List<TopStocksMainModel> getDFMList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>)
                realm.where(TopStocksMainModel.class).
                        equalTo("board", "510").or().equalTo("board", "520").or()
                        .equalTo("board", "530")
                        .findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    /**
     * categoryB is compared as the text "true".
     */
    public List<TopStocksMainModel> getCategoryBList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).equalTo("categoryB", "true")
                .findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    /**
     * Boards 200 or 210.
     */
    public List<TopStocksMainModel> getEquitiesList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).equalTo("board", "200").or().equalTo("board", "210")
                .findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    /**
     * Boards 600, 602 and 605; setRV's derivatives branch reorders and sections these rows.
     */
    public List<TopStocksMainModel> getDFMDerivaties() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>)
                realm.where(TopStocksMainModel.class).equalTo("board", "602").
                        or().equalTo("board", "600").or().equalTo("board", "605").findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    /**
     * Board 200 only.
     */
    public List<TopStocksMainModel> getDerivativesList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = (RealmResults<TopStocksMainModel>) realm.where(TopStocksMainModel.class).equalTo("board", "200")
                .findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    /**
     * Looks up each comma-separated id in Constants.watchListkeyValue, trimmed, for example "12,
     * 7" gives "12" and "7". Ids with no stored row are skipped, a repeated id yields a repeated
     * row, and a blank key string gives an empty list. The result is ordered by symbol.
     */
    public List<TopStocksMainModel> getWebsiteList() {
        List<TopStocksMainModel> list = new ArrayList<>();
        TopStocksMainModel dm;
        String[] idList = {};
        if (!Constants.watchListkeyValue.trim().equals("")) {
            idList = Constants.watchListkeyValue.split(",");
        }
        Realm realm = Realm.getDefaultInstance();
        for (int i = 0; i < idList.length; i++) {
            dm = realm.where(TopStocksMainModel.class).equalTo("id", idList[i].trim()).findFirst();
            if (dm != null) {
                // Detached copy, because the instance is closed before the list is used.
                dm = realm.copyFromRealm(dm);
                list.add(dm);
            }
        }
        realm.close();
        Collections.sort(list, new SecuritySymbolComparator());
        return list;
    }

    // Entries with equal change percentage are ordered by last trade price, highest first
    List sorting(List list) {
        // Compares every pair j < i and swaps when the change percentages are equal and row j has
        // the lower last trade price. Three rows at 2.5% with prices 10, 30, 20 become 30, 10, 20
        // after j=0,i=1, stay so at j=0,i=2, and become 30, 20, 10 at j=1,i=2. Rows with different
        // percentages are never swapped, so the order from the Realm sort is otherwise kept.
        try {
            for (int j = 0; j < list.size(); j++) {
                for (int i = j + 1; i < list.size(); i++) {
                    if (Float.compare(((TopStocksMainModel) list.get(j)).realmGet$changepercentage(),
                            ((TopStocksMainModel) list.get(i)).realmGet$changepercentage()) == 0) {
                        if (Float.compare(((TopStocksMainModel) list.get(j)).realmGet$lastradeprice(),
                                ((TopStocksMainModel) list.get(i)).realmGet$lastradeprice()) < 0) {
                            TopStocksMainModel temp = (TopStocksMainModel) list.get(j);
                            list.set(j, ((TopStocksMainModel) list.get(i)));
                            list.set(i, temp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Disconnects any earlier socket, ignoring errors, then connects a new one with this fragment
     * as the callback; onConnect then subscribes, and each event reaches socketData through on.
     */
    public void connectFeed() throws Exception {
        if (socket != null) {
            try {
                socket.disconnect();
            } catch (Exception e) {
            }
        }
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL,
                this);
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        ack.ack("argument1", 23.42, "argument3");
    }

    private SocketIO socket;

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    @Override
    public void onDisconnect() {
    }

    /**
     * Runs once the connection is up; "replay" is emitted before "join", each with "all".
     */
    @Override
    public void onConnect() {
        socket.emit("replay", "all");
        socket.emit("join", "all");
    }

    @Override
    public void on(String s, IOAcknowledge ioAcknowledge, Object... objects) {
        socketData(objects[0].toString());
    }

    /**
     * Applies one feed message to the stored row whose id equals field S. When the payload under C
     * has a CR field it is a trade update and is applied only if CR parses to more than 0; without
     * CR only the bid, offer and closing fields change. After commit it posts -1 to handle, which
     * rebuilds the list and flashes the LED on handle's looper rather than on the calling thread.
     */
    void socketData(String data) {
        Realm realm = Realm.getDefaultInstance();
        try {
            JSONObject object = new JSONObject(data);
            if (!object.isNull("C")) {
                if (!object.getJSONObject("C").isNull("CR")) {
                    if (Float.parseFloat(object.getJSONObject("C").getString("CR")) > 0) {
                        SocketModel socket = new Gson().fromJson(object.getJSONObject("C").toString(), SocketModel.class);
                        TopStocksMainModel dm = realm.where(TopStocksMainModel.class).equalTo("id", socket.S).findFirst();
                        // Thousands separators are removed before parsing, so "1,250,000" becomes
                        // 1250000.
                        BigDecimal VO = new BigDecimal(socket.VO.replaceAll(",", ""));
                        BigDecimal V = new BigDecimal(socket.V.replaceAll(",", ""));
                        realm.beginTransaction();
                        dm.realmSet$totalvalue(String.valueOf(VO));
                        dm.realmSet$changepercentage(Float.parseFloat(socket.P));
                        // intValue drops the fraction, so 1250000.7 is stored as 1250000; values
                        // beyond int range keep only the low-order 32 bits.
                        dm.realmSet$totalvolume(V.intValue());
                        dm.realmSet$netchange(Float.parseFloat(socket.NT));
                        dm.realmSet$lastradeprice(Float.parseFloat(socket.CR));
                        // Recomputed from the new total value and the stored rate so getValue
                        // ranks by live figures: a total value of "1000" with rate 3.5 gives 3500.
                        dm.realmSet$totalvalueconverted((Float.parseFloat(dm.realmGet$totalvalue()) * dm.realmGet$rate()));
                        dm.realmSet$highestprice(socket.H);
                        dm.realmSet$lowestprice(socket.L);
                        dm.realmSet$openingprice(socket.O);
                        dm.realmSet$previousclosingprice(socket.CL);
                        dm.realmSet$totaltrades(socket.T);
                        dm.realmSet$lowestin52weeks(socket.L5);
                        dm.realmSet$highestin52weeks(socket.H5);
                        realm.commitTransaction();
                        Realm.getDefaultInstance().close();
                        Message msg = new Message();
                        msg.what = -1;
                        handle.sendMessage(msg);
                    }
                } else {
                    // Quote update: bid and offer prices and volumes, plus symbol and closing
                    // price.
                    SocketModel socket = new Gson().fromJson(object.getJSONObject("C").toString(), SocketModel.class);
                    TopStocksMainModel dm = realm.where(TopStocksMainModel.class).equalTo("id", socket.S).findFirst();
                    realm.beginTransaction();
                    dm.realmSet$bidprice(socket.B);
                    dm.realmSet$bidvolume(socket.BV);
                    dm.realmSet$offerprice(socket.OR);
                    dm.realmSet$offervolume(socket.OV);
                    dm.realmSet$securitySymbol(socket.S);
                    try {
                        dm.realmSet$closingprice(socket.CC);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    realm.commitTransaction();
                    Realm.getDefaultInstance().close();
                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // An exception between beginTransaction and commitTransaction leaves a transaction
            // open; it is cancelled here so the instance can be closed. Exceptions other than
            // JSONException still propagate after this block.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    /**
     * Message codes: -1 refreshes the list and flashes the LED after a feed update, -3 stores the
     * new key string for the current position in Constants.eListTemp after a successful save, and
     * 2 shows an error toast after a failed save.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                // Failures during the refresh, such as when the fragment no longer has its views,
                // are swallowed so a feed update cannot crash the handler.
                try {
                    setRV(type);
                    flashLed();
                } catch (Exception e) {
                }
            } else if (msg.what == -3) {
                Constants.eListTemp.get(Constants.watchListPostion).enabled = Constants.watchListkeyValue;
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            handler1.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        try {
            handler2.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        try {
            if (socket.isConnected()) {
                socket.disconnect();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Orders by security symbol with String.compareTo, which is case-sensitive, so uppercase
     * letters sort before lowercase.
     */
    public class SecuritySymbolComparator implements Comparator<TopStocksMainModel> {
        @Override
        public int compare(TopStocksMainModel left, TopStocksMainModel right) {
            return left.realmGet$securitySymbol().compareTo(right.realmGet$securitySymbol());
        }
    }

    /**
     * The picker reports back through static fields on TopStockSymbolPopupActivity, which onResume
     * reads.
     */
    void showMultipleCheckDialog() {
        startActivity(new Intent(getActivity(), TopStockSymbolPopupActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (TopStockSymbolPopupActivity.popupSymbolValuesCheck) {
                TopStockSymbolPopupActivity.popupSymbolValuesCheck = false;
                if (!Constants.watchListkeyValue.equals(TopStockSymbolPopupActivity.popupSymbolValues)) {
                    try {
                        Constants.watchListkeyValue = TopStockSymbolPopupActivity.popupSymbolValues;
                        list.clear();
                        list.addAll(getWebsiteList());
                        adapter.notifyDataSetChanged();
                        // Cleared after use so a later comparison does not see this edit again.
                        TopStockSymbolPopupActivity.popupSymbolValues = "";
                        updateSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!socket.isConnected()) {
                new CallApi().execute("");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the current key string into WatchListFragment.keyValuesList at watchListPostion minus
     * minusPos, for example position 7 with minusPos 6 updates entry 1, then sends all entries
     * built by makeJson as the "onwatch1" preference of the profile's email. A response containing
     * "Success" posts -3 and any other response posts 2; each completion callback dismisses the
     * progress dialog.
     */
    public void updateSettings() {
        WatchListFragment.keyValuesList.get(Constants.watchListPostion - Constants.minusPos).value = Constants.watchListkeyValue;
        Enquiry service = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String codeMethod, Object Data) {
                dismissProgressDialog();
                if (Data.toString().contains("Success")) {
                    Message msg = new Message();
                    msg.what = -3;
                    handle.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 2;
                    handle.sendMessage(msg);
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        showProgressDialog();
        try {
            // The profile is read from the object stored under "profile"; if reading it or
            // starting the call throws, the dialog opened above is dismissed here.
            Table tableProfile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            service.SaveUserPreferenceAsync(tableProfile.getEmail(), "onwatch1", makeJson());
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Runs the whole load: shows the progress dialog, fetches, parses and stores in the
     * background, and returns "true" only when parsing and merging succeed. onPostExecute then
     * draws the list and schedules the feed connection, or falls back to the stored data.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... uri) {
            try {
                String SA = "false";
                String connectionResult = performPostCall();
                if (!connectionResult.equalsIgnoreCase("false")) {
                    try {
                        JSONArray ja = new JSONArray(connectionResult);
                        Gson gson = new Gson();
                        // Replaced before parsing so the object from an earlier load does not
                        // survive; entry 0 of the response then fills it.
                        Constants.watchobj = new WatchListModel();
                        topList = new ArrayList<>();
                        detailList = new ArrayList<>();
                        for (int i = 0; i < ja.length(); i++) {
                            // Entries are taken by position: 0 is a data object mapped to
                            // WatchListModel, 1 and 4 hold data arrays mapped to the two tables.
                            // Entries 2 and 3 are not read.
                            if (i == 0) {
                                Constants.watchobj = gson.fromJson(ja.getJSONObject(i).getJSONObject("data").toString(), WatchListModel.class);
                            }
                            if (i == 1) {
                                JSONObject jo = ja.getJSONObject(i);
                                for (int j = 0; j < jo.getJSONArray("data").length(); j++) {
                                    TopStocksModel obj = gson.fromJson(jo.getJSONArray("data").getJSONObject(j).toString(), TopStocksModel.class);
                                    topList.add(obj);
                                }
                            }
                            if (i == 4) {
                                JSONObject jo = ja.getJSONObject(i);
                                for (int j = 0; j < jo.getJSONArray("data").length(); j++) {
                                    TopStocksDetailModel obj = gson.fromJson(jo.getJSONArray("data").getJSONObject(j).toString(), TopStocksDetailModel.class);
                                    detailList.add(obj);
                                    // The conversion is done at load time, because getValue sorts
                                    // by this field. A missing or non-numeric totalvalue leaves the
                                    // converted value unset.
                                    try {
                                        // get(j) is the row just added, because detailList starts
                                        // empty and only this loop adds to it. A total value of
                                        // "2000" with rate 0.5 stores 1000.
                                        detailList.get(j).realmSet$totalvalueconverted((Float.parseFloat(detailList.get(j).realmGet$totalvalue()) *
                                                detailList.get(j).realmGet$rate()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Each table is replaced wholesale in its own transaction before
                        // setMainTable reads both of them.
                        Realm r = Realm.getDefaultInstance();
                        r.beginTransaction();
                        r.delete(TopStocksModel.class);
                        r.insertOrUpdate(topList);
                        r.commitTransaction();
                        r.close();

                        Realm r1 = Realm.getDefaultInstance();
                        r1.beginTransaction();
                        r1.delete(TopStocksDetailModel.class);
                        r1.insertOrUpdate(detailList);
                        r1.commitTransaction();
                        r1.close();
                        // SA becomes "true" only after parsing, storing and merging all complete.
                        if (setMainTable()) {
                            SA = "true";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SA = "false";
                    }
                } else {
                    SA = "false";
                }
                return SA;
            } catch (Exception e) {
                e.printStackTrace();
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")) {
                try {
                    setRV(type);

                    handler1 = new Handler();
                    // The delayed connect runs on handler1, so onDestroy can remove it if the
                    // fragment goes away within that delay.
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                connectFeed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (setMainTable()) {
                        type = "gainer";
                        setRV(type);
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
     * Builds one single-key JSON object per entry of WatchListFragment.keyValuesList, joins them
     * with commas, strips every brace and wraps the result once, then nests it under "watchlists".
     * Entries (a, "1,2") and (b, "3") give {"a":"1,2","b":"3"} inside the outer object. An empty
     * list gives an empty inner object, and a brace inside any key or value is removed by the same
     * replaceAll.
     */
    public String makeJson() {
        String Final = "";
        for (int i = 0; i < WatchListFragment.keyValuesList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put(WatchListFragment.keyValuesList.get(i).key, WatchListFragment.keyValuesList.get(i).value);
            JSONObject json = new JSONObject(map);
            // No comma after the last entry, so the joined text stays a valid member list once the
            // braces are replaced.
            if (i != (WatchListFragment.keyValuesList.size() - 1)) {
                Final += json + ",";
            } else {
                Final += json;
            }
        }
        Final = ("{" + Final.replaceAll("\\{", "").replaceAll("\\}", "") + "}");
        Final = "{\n" +
                "\t\"watchlists\":\n" + Final + "}";
        return Final;
    }


    /**
     * Sets the LED green and schedules a revert to dark green after 1000 ms. Each flash schedules
     * its own revert, so with updates at 0 s and 0.5 s the LED turns dark at 1 s.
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
     * Non-cancelable dialog that closes only through its OK button.
     */
    public  void showDisclaimerPopup() {
        final Dialog dialog = new Dialog(getActivity());
        // Transparent window background so only the layout's own drawing shows; the feature
        // request comes before setContentView, as Android requires window features to be requested
        // before content is added.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_watchlist_flag_popup);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
