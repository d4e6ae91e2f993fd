/*
 * Shows market-watch tabs and the stocks of the selected tab, reading stocks from the default
 * Realm and the user's watchlists from the preference web service. setRVList builds the fixed tab
 * row and the click handlers for both rows; callService then fetches preferences, and
 * FensaLioFinished appends the saved-watchlist tab, fills the second row and reselects a tab. Each
 * click fills the shared static list and setTopStockList hands that same list to two adapters.
 * Edits to user watchlists go through updateSettings and makeJson, and a successful save sends
 * message -6 to the handler, which rebuilds and refetches everything. Market status callbacks also
 * arrive through that handler.
 */
package com.QUANEVEX.revamp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.KeyValues;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.adapters.MWDashboard_TS_RA;
import com.QUANEVEX.revamp.adapters.WatchListTabs_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment listing market watch tabs (fixed market boards in the first row, user watchlists in the
 * second) and the stocks of the selected tab. It also receives the user-preference web service
 * callbacks directly, so FensaLioFinished rebuilds both tab rows.
 */
public class WatchListFragment extends Fragment implements IFensaLioEvents {
    /**
     * Parser for the preference reply; its type permissions are set once in init, so
     * FensaLioFinished must not run before init.
     */
    XStream xstream;
    /**
     * Last parsed preference reply; replaced on each call to FensaLioFinished.
     */
    Login EData;
    View itemView;
    /**
     * Handler for the fixed tab row; rebuilt on each setRVList, and the handler message paths call
     * it with the stored position.
     */
    OnItemClickListenerWithId tabClick;
    /**
     * Handler for the user watchlist row; positions index Constants.eListTemp2.
     */
    OnItemClickListenerWithId tab2Click;
    WatchListTabs_RA tab_adap;
    WatchListTabs_RA tab2_adap;
    RecyclerView tab_rv;
    RecyclerView tab2_rv;
    /**
     * Set by an add in updateSettings so the next preference reply selects the last user watchlist
     * instead of restoring the previous tab.
     */
    boolean addCheck;
    /**
     * Stock rows of the selected tab. Each tab click clears and refills this one instance, and
     * both adapters made in setTopStockList hold it.
     */
    public static List<TopStocksMainModel> list = new ArrayList<>();
    /**
     * Subtitle text of the tab last shown, copied after each click.
     */
    public static String selectedTitle;
    /**
     * True only while the third fixed tab is selected; every other tab click sets it back to
     * false.
     */
    public static boolean openintrest_equityCheck = false;
    /**
     * Row of the selected tab: 1 for the fixed row, 2 for the user row. The handler and
     * FensaLioFinished use it to reselect.
     */
    int tabPos = 1;
    /**
     * Set by the handler before it reselects a tab, so tabClick skips showing a progress dialog;
     * tabClick clears it right after posting its work.
     */
    boolean IsComingBackFromCallBack = false;
    TextView subtitle;
    LinearLayout action_layout;
    LinearLayout action_layouts;
    /**
     * Adapter of the first stock list; the unstar callback and the navigation clicks set both
     * adapters to null.
     */
    MWDashboard_TS_RA adapter;
    MWDashboard_TS_RA adapter2;
    NavController navController;
    TextView add;
    String language;
    RelativeLayout snack_layout;
    @BindView(R.id.favList_emptylayout)
    LinearLayout favList_emptylayout;
    @BindView(R.id.searchComp_btn)
    Button searchComp_btn;
    WatchListModel watchList;
    OnStarCallBack onStarCallBack;
    Activity activity;
    ImageView led;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity is cached here as well as in onAttach, since init and the tab handlers use
        // the field.
        itemView = inflater.inflate(R.layout.frag_watchlist_nd, container, false);
        activity = getActivity();
        CommonMethods.setWindow(R.color.white, getActivity());
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before init, which sets a click listener on searchComp_btn.
        ButterKnife.bind(this, itemView);
        navController = Navigation.findNavController(view);
        Constants.wListOneTimeCheck = true;
        // Order matters: init sets up led and the other views that setMarketWatch uses, and
        // setRVList must create tab_adap and tab2_adap before callService's reply calls
        // notifyDataSetChanged on them.
        init();
        watchList = getMainTable();
        setMarketWatch();
        setRVList();
        try {
            callService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Status codes are forwarded to the handler as message codes. Any other value leaves
        // msg.what at its default of 0, which the handler treats as a plain dismiss of the
        // progress dialog.
        Constants.marketListener = (value, date, dayStatus, statusText) -> {
            Message msg = new Message();
            if (value == -1) {
                msg.what = -1;

            } else if (value == -3) {
                msg.what = -3;

            } else if (value == -4) {
                msg.what = -4;

            } else if (value == -5) {
                msg.what = -5;
            }
            handle.sendMessage(msg);
        };
    }

    void init() {
        // Restarts at the first fixed tab each time the view is built.
        Constants.watchListPostion = 0;
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.WHITE);
        }
        snack_layout = itemView.findViewById(R.id.snack_layout);
        led = itemView.findViewById(R.id.led);
        add = itemView.findViewById(R.id.add);
        subtitle = itemView.findViewById(R.id.subtitle);
        action_layout = itemView.findViewById(R.id.action_layout);
        action_layout.setVisibility(View.GONE);
        action_layouts = itemView.findViewById(R.id.action_layouts);
        action_layouts.setVisibility(View.GONE);
        ImageView edit = itemView.findViewById(R.id.iv_edit);
        ImageView iv_add = itemView.findViewById(R.id.iv_add);
        ImageView iv_delete = itemView.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.GONE);
        // The menu passes one combined index: the fixed tab count plus the user tab position.
        // showPopup and updateSettings subtract Constants.minusPos to get back the index in
        // keyValuesList; for example 6 fixed tabs, minusPos 6 and user tab 1 give 7, then 1.
        edit.setOnClickListener(view -> {
            AlertDialog.Builder popupmenu = new AlertDialog.Builder(getActivity());
            popupmenu.setTitle(getActivity().getResources().getString(R.string.Corp_Listing_heading));
            String[] items = {getActivity().getResources().getString(R.string.MW_EDIT), getActivity().getResources().getString(R.string.MW_DELETE)};
            popupmenu.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case 0: {
                            // Edit opens the title dialog prefilled with the current watchlist
                            // name.
                            showPopup(true, Constants.eListTemp.size() + Constants.watchListPostion2);
                            break;
                        }
                        case 1: {
                            // The combined index is at least 5, since eListTemp holds five or more
                            // entries, so it passes the guard in updateSettings that refuses ids
                            // of 4 or less.
                            updateSettings(Constants.eListTemp.size() + Constants.watchListPostion2 + "", "", "delete");

                            break;
                        }
                    }

                }
            });
            popupmenu.setPositiveButton(getActivity().getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });

            AlertDialog ad = popupmenu.create();
            ad.show();
        });
        iv_delete.setOnClickListener(view -> {
            updateSettings(Constants.eListTemp.size() + Constants.watchListPostion2 + "", "", "delete");
        });
        iv_add.setOnClickListener(view -> {
            // Both adapters are dropped before leaving for the symbol listing.
            adapter = null;
            adapter2 = null;
            Navigation.findNavController(view).navigate(R.id.action_wlFragment_to_starSymbolListing);
        });
        searchComp_btn.setOnClickListener(view -> {
            adapter = null;
            adapter2 = null;
            Navigation.findNavController(view).navigate(R.id.action_wlFragment_to_starSymbolListing);
        });
        ImageView whiteflag = itemView.findViewById(R.id.whiteflag);
        whiteflag.setBackgroundTintList(getResources().getColorStateList(R.color.light_gray));
        whiteflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimerPopup();
            }
        });
        TextView questionMark = itemView.findViewById(R.id.questionMark);
        questionMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimerPopup();
            }
        });
        Locale current = getResources().getConfiguration().locale;
        language = current.getLanguage();

        // Guests cannot create watchlists; they get the registration prompt instead of the title
        // dialog.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Constants.isGuestModeOn) {
                    showPopup(false, 0);
                } else {
                    adapter = null;
                    adapter2 = null;
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MW_Watchlist), getActivity().getResources().getString(R.string.WL_registereduser_popup), view);
                }
            }
        });
        TextView bell = itemView.findViewById(R.id.bell);
        bell.setOnClickListener(view -> {
            adapter = null;
            adapter2 = null;
            if (!Constants.isGuestModeOn) {
                navController.navigate(R.id.action_wlFrag_to_alertsViewPager);
            } else {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MW_Watchlist), getActivity().getResources().getString(R.string.WL_registereduser_popup), view);
            }

        });
        // Deserializes the user-preference reply in FensaLioFinished. Every type is denied first,
        // then null, primitives, Login and all types under com.QUANEVEX are allowed.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        //then allow some basic classes
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        // This view is shown only in guest mode.
        View delayed = itemView.findViewById(R.id.delayed);
        if (Constants.isGuestModeOn)
            delayed.setVisibility(View.VISIBLE);
        else
            delayed.setVisibility(View.GONE);
    }

    public void setMarketWatch() {
        // Kept as "Closed" when the mode cannot be parsed, because the exception skips the switch;
        // the LED is then left unchanged.
        String temp = "Closed";
        if (watchList != null) {
            try {
                // Mode 0 sets a dark red LED, modes 1 to 3 flash the green LED, and modes 4 and 5
                // set only a label. Any other number sets the label to null.
                switch (Integer.parseInt(watchList.realmGet$mode())) {
                    case 0:
                        led.setBackgroundResource(R.drawable.darkredled);
                        break;
                    case 1:
                        temp = "Open";
                        flashLed();
                        break;
                    case 2:
                        temp = "Pre-Open";
                        flashLed();
                        break;
                    case 3:
                        temp = "Pre-Close";
                        flashLed();
                        break;
                    case 4:
                        temp = "Pre-Close-Match";
                        break;
                    case 5:
                        temp = "Trade-At-Last";
                        break;
                    default:
                        temp = null;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView time = itemView.findViewById(R.id.text_time);
            TextView status = itemView.findViewById(R.id.text_status);
            // Cleared first, so the time label stays empty when neither timestamp pattern matches.
            time.setText("");

            try {
                // The timestamp is first read with a T between date and time, then with a space.
                // Either way it is shown as day-month-year with time.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date dateOld = formatter.parse(watchList.realmGet$timestamp());
                time.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(dateOld));
                time.setText(time.getText().toString());
            } catch (ParseException e) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date dateOld = formatter.parse(watchList.realmGet$timestamp());
                    time.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(dateOld));
                    time.setText(time.getText().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            // temp is null for an unknown mode, which leaves the label empty.
            status.setText(temp);
        }
    }

    /**
     * Rebuilds the fixed tab row from five entries: DFM, Category B, DFM derivatives, NASDAQ and a
     * third watchlist. The website watchlist tab, when present, is appended sixth by
     * FensaLioFinished. It also builds the click handlers for both tab rows.
     */
    private void setRVList() {
        // A new list of exactly five fixed tabs. The saved-watchlist tab is appended only later by
        // FensaLioFinished, so tab 5 does not exist until that reply arrives.
        Constants.eListTemp = new ArrayList();
        EFormList eForm1 = new EFormList("titleID", activity.getString(R.string.MW_DFMFull), activity.getString(R.string.MW_DFMFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eForm1);
        EFormList eForm3 = new EFormList("titleID", activity.getString(R.string.MW_CategoryB), activity.getString(R.string.MW_CategoryB), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eForm3);
        EFormList eForm5 = new EFormList("titleID", activity.getString(R.string.MW_DFM_Derivatives), activity.getString(R.string.MW_DFM_Derivatives), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eForm5);
        EFormList eForm2 = new EFormList("titleID", activity.getString(R.string.MW_NASDAQFull), activity.getString(R.string.MW_NASDAQFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eForm2);
        EFormList eForm6 = new EFormList("titleID", activity.getString(R.string.mwatch_wlist_three), activity.getString(R.string.mwatch_wlist_three), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eForm6);
        TextView openintrest_title = itemView.findViewById(R.id.openintrest_title);
        openintrest_title.setVisibility(View.INVISIBLE);
        openintrest_equityCheck = false;
        // Fills list for a fixed tab position. The work is posted 50 ms later on the main thread,
        // and it always ends by sending message 1 (success) or 0 (exception), both of which
        // dismiss the progress dialog shown here.
        tabClick = (view, position) -> {
            if (!IsComingBackFromCallBack) {
                showProgressDialog();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        openintrest_title.setVisibility(View.INVISIBLE);
                        openintrest_equityCheck = false;
                        // Every fixed tab hides the user watchlist actions and the empty layout
                        // and clears the open-interest flag; only position 2 turns it back on.
                        tabPos = 1;
                        favList_emptylayout.setVisibility(View.GONE);
                        action_layout.setVisibility(View.GONE);
                        action_layouts.setVisibility(View.GONE);
                        Constants.watchListPostion = position;
                        // The shared list is cleared in place, so the adapters that still hold it
                        // see the new rows after setTopStockList makes new ones.
                        list.clear();
                        switch (position) {
                            case 0:
                                list.addAll(getDFMList());
                                subtitle.setText(activity.getString(R.string.MW_DFMFull));
                                break;
                            case 1:
                                list.addAll(getCategoryBList());
                                subtitle.setText(activity.getString(R.string.MW_CategoryB));
                                break;
                            case 2:
                                list.addAll(getDFMDerivaties());
                                subtitle.setText(activity.getString(R.string.MW_DFM_Derivatives));
                                openintrest_title.setVisibility(View.VISIBLE);
                                openintrest_equityCheck = true;
                                break;
                            case 3:
                                list.addAll(getEquitiesList());
                                subtitle.setText(activity.getString(R.string.MW_NASDAQFull));
                                break;
                            case 4:
                                list.addAll(getDerivativesList());
                                subtitle.setText("NASDAQ Dubai Derivatives - Full Market");
                                break;
                            // The saved-watchlist tab stores its comma-separated stock ids in the
                            // enabled field, and getWebsiteList reads them from
                            // Constants.watchListkeyValue. When that tab is absent, get(5) throws
                            // and the catch sends message 0.
                            case 5:
                                Constants.watchListkeyValue = Constants.eListTemp.get(5).enabled;
                                list.addAll(getWebsiteList());
                                subtitle.setText(activity.getString(R.string.MW_WebsiteWatchList));
                                break;
                        }
                        setTopStockList();
                        selectedTitle = subtitle.getText().toString();
                        Message msgObj = new Message();
                        msgObj.what = 1;
                        handle.sendMessage(msgObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msgObj = new Message();
                        msgObj.what = 0;
                        handle.sendMessage(msgObj);
                    }
                }
            }, 50);

            // Runs right after posting, before the delayed work, so only this click skips the
            // progress dialog.
            IsComingBackFromCallBack = false;
        };
        // Fills list for a user watchlist. It runs at once with no dialog and ignores position -1
        // or any position not yet present in eListTemp2.
        tab2Click = (view, position) -> {
            if (position != -1) {
                if (Constants.eListTemp2.size() > position) {
                    openintrest_title.setVisibility(View.INVISIBLE);
                    openintrest_equityCheck = false;
                    tabPos = 2;
                    Constants.watchListPostion2 = position;
                    action_layout.setVisibility(View.VISIBLE);
                    action_layouts.setVisibility(View.VISIBLE);
                    list.clear();
                    // Each user tab's enabled field holds its comma-separated stock ids, taken
                    // from the saved JSON in FensaLioFinished.
                    Constants.watchListkeyValue = Constants.eListTemp2.get(position).enabled;
                    subtitle.setText(Constants.eListTemp2.get(position).title);
                    list.addAll(getWebsiteList());
                    // The empty layout appears only for a user watchlist with no stocks found in
                    // Realm; fixed tabs always hide it.
                    if (list.size() == 0) {
                        favList_emptylayout.setVisibility(View.VISIBLE);
                    } else {
                        favList_emptylayout.setVisibility(View.GONE);
                    }
                    setTopStockList();
                    selectedTitle = subtitle.getText().toString();
                }
            }
        };
        tab_rv = itemView.findViewById(R.id.tab_rv);
        tab_adap = new WatchListTabs_RA(activity, Constants.eListTemp, tabClick);
        LinearLayoutManager layoutManager2
                = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        tab_rv.setLayoutManager(layoutManager2);
        tab_rv.setAdapter(tab_adap);
        tab2_rv = itemView.findViewById(R.id.tab2_rv);
        tab2_adap = new WatchListTabs_RA(activity, Constants.eListTemp2, tab2Click);
        LinearLayoutManager layoutManager3
                = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        tab2_rv.setLayoutManager(layoutManager3);
        tab2_rv.setAdapter(tab2_adap);
        // Guests see no user row, and the first fixed tab is selected at once because no
        // preference reply will select one for them.
        if (!Constants.isGuestModeOn) {
            tab2_rv.setVisibility(View.VISIBLE);
        } else {
            tab2_rv.setVisibility(View.GONE);
            tabClick.onItemClick(0, 0);
        }
    }

    /**
     * Builds two new adapters over the same list with different row layouts, so both recyclers
     * show the same stocks. A star sends message -6, which rebuilds the tabs and reloads
     * preferences; an unstar only drops the adapters.
     */
    public void setTopStockList() {
        try {
            RecyclerView rv = itemView.findViewById(R.id.rv);
            RecyclerView rv2 = itemView.findViewById(R.id.rv2);
            onStarCallBack = timeStamp -> {
                Message msgObj = new Message();
                msgObj.what = -6;
                handle.sendMessage(msgObj);
            };
            OnStarCallBack onUnStarCallBack = timeStamp -> {
                adapter = null;
                adapter2 = null;
            };
            adapter = new MWDashboard_TS_RA(activity, list, "watchlist", onStarCallBack, onUnStarCallBack, R.layout.mwatch_dashboard_topstocks_items);
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(llm);
            rv.setAdapter(adapter);
            adapter2 = new MWDashboard_TS_RA(activity, list, "watchlist", onStarCallBack, onUnStarCallBack, R.layout.mwatch_dashboard_topstocks_items_two);
            LinearLayoutManager llm2 = new LinearLayoutManager(activity);
            rv2.setHasFixedSize(true);
            rv2.setLayoutManager(llm2);
            rv2.setAdapter(adapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }     ////boards: DFM= 510,520,530= Category B= categoryB = true  =Equity= 200,210 = Derivatives= 602,600,605 = NASDAQ= 200

    public List<TopStocksMainModel> getDFMList() {
        // Matches any of the three board strings. copyFromRealm returns unmanaged copies, so the
        // rows can sit in the shared list after the query.
        RealmResults<TopStocksMainModel> clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "510").or()
                .equalTo("board", "520").or()
                .equalTo("board", "530")
                .findAll();
        return Realm.getDefaultInstance().copyFromRealm(clientQuery);


    }

    public List<TopStocksMainModel> getCategoryBList() {
        // Category B is stored as the string "true", not as a boolean.
        RealmResults<TopStocksMainModel> clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("categoryB", "true")
                .findAll();
        return Realm.getDefaultInstance().copyFromRealm(clientQuery);
    }

    public List<TopStocksMainModel> getEquitiesList() {
        RealmResults<TopStocksMainModel> clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "200").or()
                .equalTo("board", "210")
                .findAll();
        return Realm.getDefaultInstance().copyFromRealm(clientQuery);
    }

    public List<TopStocksMainModel> getDFMDerivaties() {
        RealmResults<TopStocksMainModel> clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "602").or()
                .equalTo("board", "600").or()
                .equalTo("board", "605")
                .findAll();
        return Realm.getDefaultInstance().copyFromRealm(clientQuery);
    }

    public List<TopStocksMainModel> getDerivativesList() {
        // Matches board "200" only, so its rows also appear in the equities query, which accepts
        // "200" or "210".
        RealmResults<TopStocksMainModel> clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("board", "200")
                .findAll();
        return Realm.getDefaultInstance().copyFromRealm(clientQuery);
    }

    /**
     * Turns Constants.watchListkeyValue into stocks: ids are split on commas and trimmed, and each
     * is looked up by id. For "12, 7" it queries "12" and "7". Ids with no row are skipped, a
     * repeated id adds the row twice, and a blank value gives an empty list. The result is sorted
     * by security symbol.
     */
    public List<TopStocksMainModel> getWebsiteList() {
        int j = 0;
        List<TopStocksMainModel> temp = new ArrayList<>();
        String[] keys = new String[0];
        if (!Constants.watchListkeyValue.trim().equals("")) {
            keys = Constants.watchListkeyValue.split(",");
        }
        for (int i = j; i < keys.length; i++) {
            TopStocksMainModel clientQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                    .equalTo("id", keys[i].trim())
                    .findFirst();
            if (clientQuery != null)
                temp.add(Realm.getDefaultInstance().copyFromRealm(clientQuery));
        }
        Collections.sort(temp, new SecuritySymbolComparator());
        return temp;
    }

    /**
     * Orders by String.compareTo on the security symbol, which is case-sensitive, so uppercase
     * letters sort before lowercase ones.
     */
    public class SecuritySymbolComparator implements Comparator<TopStocksMainModel> {
        @Override
        public int compare(TopStocksMainModel ci1, TopStocksMainModel ci2) {


            return ci1.realmGet$securitySymbol().compareTo(ci2.realmGet$securitySymbol());
        }
    }

    /**
     * Title dialog for a new or renamed user watchlist. position is the combined index from the
     * edit menu; subtracting Constants.minusPos gives the keyValuesList index. A bad index throws
     * while prefilling, and the catch shows "Cannot be edited" instead of the dialog.
     */
    void showPopup(boolean isEdit, int position) {
        try {
            View dialogLayout = activity.getLayoutInflater().inflate(R.layout.edittext_popup, null);
            android.app.AlertDialog alertDialog1 = new android.app.AlertDialog.Builder(getContext()).create();
            alertDialog1.setMessage(activity.getString(R.string.MW_AddPlease));
            EditText etComments = dialogLayout.findViewById(R.id.etTitle);
            int pos = position - Constants.minusPos;
            if (isEdit) {
                etComments.setText(Constants.keyValuesList.get(pos).key);
            }
            alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.MW_Done),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // An empty title saves nothing and only shows the snackbar; the dialog
                            // still closes when the button is pressed.
                            if (!TextUtils.isEmpty(etComments.getText())) {
                                if (!isEdit) {

                                    try {
                                        updateSettings(etComments.getText().toString(), "", "add");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // Rename happens in keyValuesList before the save, since
                                        // the edit branch of updateSettings just serializes that
                                        // list.
                                        Constants.keyValuesList.get(pos).key = etComments.getText().toString();
                                        updateSettings("", "", "edit");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                Snackbar.make(snack_layout,
                                        "Please add the title", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    });
            alertDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.MW_Cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog1.dismiss();
                        }
                    });
            alertDialog1.setView(dialogLayout);
            alertDialog1.show();
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar.make(snack_layout,
                    "Cannot be edited", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();
        try {
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());

            if (EData.getStatus().equalsIgnoreCase("valid")) {

                boolean check_onwatch = false;
                boolean check_onwatch1 = false;
                int onWatch = 0;
                int onWatch1 = 0;
                try {
                    // If a key appears more than once, the last matching record's index wins.
                    for (int i = 0; i < EData.getData().getGetUserPreferenceModel().recordList.size(); i++) {
                        if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch")) {
                            check_onwatch = true;
                            onWatch = i;
                        }
                        if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                            check_onwatch1 = true;
                            onWatch1 = i;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (check_onwatch) {
                    // The record's value goes into the enabled field, where tabClick position 5
                    // reads it as the stock id list.
                    EFormList eForm4 = new EFormList("titleID", activity.getString(R.string.MW_WebsiteWatchList), activity.getString(R.string.MW_WebsiteWatchList), "", "", "ic_calender", "", "", EData.getData().getGetUserPreferenceModel().recordList.get(onWatch).KeyValue);
                    Constants.eListTemp.add(eForm4);
                    if (eForm4.enabled.trim().equals("")) ;
                }
                // Reset on every valid reply, so it mirrors only what this reply holds; eListTemp2
                // is cleared only when onwatch1 is present.
                Constants.keyValuesList = new ArrayList<>();
                if (check_onwatch1) {
                    try {
                        // The value is expected as an object with a "watchlists" member whose
                        // names are titles and whose values are comma-separated stock ids. Each
                        // pair becomes one KeyValues entry and one user tab, in the order names()
                        // returns.
                        JSONObject jsonObjectNew = new JSONObject(EData.getData().getGetUserPreferenceModel().recordList.get(onWatch1).KeyValue);
                        JSONObject jsonObjectWatch = new JSONObject(jsonObjectNew.getString("watchlists"));
                        List<KeyValues> list = new ArrayList<>();
                        Constants.eListTemp2.clear();
                        for (int k = 0; k < jsonObjectWatch.length(); k++) {
                            Constants.keyValuesList.add(new KeyValues(jsonObjectWatch.names().getString(k).toString(), jsonObjectWatch.get(jsonObjectWatch.names().getString(k)).toString()));
                            EFormList eForm7 = new EFormList("", jsonObjectWatch.names().getString(k), jsonObjectWatch.names().getString(k), "", "", "ic_calender", "", "", jsonObjectWatch.get(jsonObjectWatch.names().getString(k)).toString());
                            Constants.eListTemp2.add(eForm7);
                        }

                        // minusPos equals the fixed tab count, 5 without the saved-watchlist tab
                        // and 6 with it, so the combined index minus minusPos gives back the user
                        // tab position.
                        if (!check_onwatch) {
                            Constants.minusPos = 5;
                        } else {
                            Constants.minusPos = 6;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!check_onwatch1) {
                    Constants.minusPos = 6;
                }
                tab_adap.notifyDataSetChanged();
                tab2_adap.notifyDataSetChanged();
                if (addCheck) {
                    addCheck = false;
                    // After an add, the new watchlist is the last name in the reply, so the last
                    // user tab is selected.
                    tab2Click.onItemClick(0, Constants.eListTemp2.size() - 1);
                } else {
                    if (tabPos == 1) {
                        // On a fixed tab, the previous user watchlist is still tried first; when
                        // there is none at that position, the fixed tab is shown.
                        if (Constants.eListTemp2.size() > Constants.watchListPostion2) {
                            tab2Click.onItemClick(0, Constants.watchListPostion2);
                        } else {
                            tabClick.onItemClick(0, Constants.watchListPostion);
                        }
                    } else {
                        tab2Click.onItemClick(0, Constants.watchListPostion2);
                    }
                }
            } else {
                CommonMethods.displayOKDialogue(activity, EData.getData().getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
    }

    /**
     * Requests preferences only when a stored profile exists; the reply arrives in
     * FensaLioFinished on this fragment, which dismisses the dialog shown here.
     */
    public void callService() {
        Table table = (Table) CommonMethods.retrieveObject(activity, "profile", new Table());
        if (table != null) {
            showProgressDialog();
            Enquiry service = new Enquiry(WatchListFragment.this);
            try {
                service.GetUserPreferenceAsync(table.getEmail(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies an add, delete or edit to keyValuesList, then saves the whole set as "onwatch1". A
     * reply containing "Success" sends -6, which reloads everything from the server; any other
     * reply shows an error toast.
     */
    public void updateSettings(String id, String onwatch, String action) {
        // Each action builds the JSON from keyValuesList, replacing the onwatch argument. An add
        // also sets addCheck and appends a watchlist with no stocks.
        if (action.equals("add")) {
            try {
                addCheck = true;

                Constants.keyValuesList.add(new KeyValues(id, ""));
                onwatch = makeJson();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equals("delete")) {

            // Combined indexes 0 to 4 are fixed tabs and cannot be deleted.
            if (Integer.parseInt(id) <= 4) {
                Snackbar.make(snack_layout,
                        "Cannot be deleted", Snackbar.LENGTH_SHORT).show();
                return;
            }
            // Converts the combined index to a keyValuesList index, for example 8 minus 6 gives 2.
            // tabPos is set to 1 so the reload restores the stored user position only while it
            // still exists, and the fixed tab otherwise.
            int pos = Integer.parseInt(id) - Constants.minusPos;
            Constants.keyValuesList.remove(pos);
            onwatch = makeJson();
            tabPos = 1;
        } else if (action.equals("edit")) {
            onwatch = makeJson();
        }
        Enquiry service = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                // Success is judged by a substring of the raw reply; message -6 rebuilds the tabs
                // and fetches the saved data again.
                if (Data.toString().contains("Success")) {
                    Message msgObj = new Message();
                    msgObj.what = -6;
                    handle.sendMessage(msgObj);
                } else {
                    Toast.makeText(activity, "Error, Please try again later", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void FensaLioEndedRequest() {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }
        });
        showProgressDialog();
        try {
            Table table = (Table) CommonMethods.retrieveObject(activity, "profile", new Table());
            // All watchlists are saved together as one value under the key "onwatch1", replacing
            // the stored set.
            service.SaveUserPreferenceAsync(table.getEmail(), "onwatch1", onwatch);
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgressDialog();
        }


    }

    /**
     * Serializes keyValuesList by turning each pair into its own JSONObject, joining them,
     * stripping every brace and wrapping once. Pairs ("Tech","12,7") and ("Banks","") become
     * {"Tech":"12,7","Banks":""} under "watchlists". Any brace inside a title or value is stripped
     * too, and an empty list gives an empty object.
     */
    public String makeJson() {
        String json = "";
        JSONObject jsonObject;
        for (int i = 0; i < Constants.keyValuesList.size(); i++) {
            Map qmap = new HashMap();
            qmap.put(Constants.keyValuesList.get(i).key, Constants.keyValuesList.get(i).value);
            jsonObject = new JSONObject(qmap);
            if ((i + 1) != Constants.keyValuesList.size()) {
                json = json + jsonObject + ",";
            } else {
                json = json + jsonObject;
            }
        }
        json = "{" + json.replaceAll("\\{", "").replaceAll("\\}", "") + "}";
        json = "{\n" +
                "\t\"watchlists\":\n" +
                json + "}";
        return json;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public WatchListModel getMainTable() {
        // Returns the first stored WatchListModel, or null when none is stored, in which case
        // setMarketWatch does nothing.
        return Realm.getDefaultInstance().where(WatchListModel.class)
                .findFirst();
    }

    public void showDisclaimerPopup() {
        // Not cancelable, so only the OK button closes it.
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_watchlist_flag_popup_nd);
        TextView ok = dialog.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the bright green LED, then the dark green one 1 second later.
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
     * Runs every message on the main thread. -6 rebuilds the fixed tabs and fetches preferences
     * again. -1, -3 and -4 each refresh the market labels, re-read the main table, reselect the
     * current tab without a new dialog and flash the LED after 1 second. 2, -5, 1 and 0 only
     * dismiss the progress dialog.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -6) {
                WatchListFragment.this.dismissProgressDialog();
                // setRVList resets eListTemp to five tabs, and callService then appends the
                // saved-watchlist tab again from the fresh reply.
                setRVList();
                callService();
            } else if (msg.what == -1) {
                WatchListFragment.this.dismissProgressDialog();
                try {
                    setMarketWatch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                watchList = getMainTable();
                // Tells tabClick not to show a dialog for this automatic refresh.
                IsComingBackFromCallBack = true;
                if (tabPos == 1) {
                    tabClick.onItemClick(0, Constants.watchListPostion);
                } else {
                    tab2Click.onItemClick(0, Constants.watchListPostion2);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flashLed();
                    }
                }, 1000);
            } else if (msg.what == -3) {
                WatchListFragment.this.dismissProgressDialog();
                try {
                    setMarketWatch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                watchList = getMainTable();
                IsComingBackFromCallBack = true;
                if (tabPos == 1) {
                    tabClick.onItemClick(0, Constants.watchListPostion);
                } else {
                    tab2Click.onItemClick(0, Constants.watchListPostion2);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flashLed();
                    }
                }, 1000);
            } else if (msg.what == -4) {
                WatchListFragment.this.dismissProgressDialog();
                try {
                    setMarketWatch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                watchList = getMainTable();
                IsComingBackFromCallBack = true;
                if (tabPos == 1) {
                    tabClick.onItemClick(0, Constants.watchListPostion);
                } else {
                    tab2Click.onItemClick(0, Constants.watchListPostion2);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flashLed();
                    }
                }, 1000);
            } else if (msg.what == 2) {
                WatchListFragment.this.dismissProgressDialog();
            }
            if (msg.what == -5) {
                WatchListFragment.this.dismissProgressDialog();
            } else if (msg.what == 1) {
                WatchListFragment.this.dismissProgressDialog();
            } else if (msg.what == 0) {
                WatchListFragment.this.dismissProgressDialog();
            }
        }
    };

    /**
     * Uses the shared progress dialog instance; a failure to show it is only logged.
     */
    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(activity);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void onAttach(Context context) {
        // The activity is stored as soon as the fragment attaches, before any view callback uses
        // it.
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }
}
