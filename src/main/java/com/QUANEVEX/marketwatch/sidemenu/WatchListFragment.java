/*
 * Shows the market summary (index, change, up, down and unchanged counts, market state and
 * timestamp) above a list of watchlists made of five fixed rows, an optional website row and the
 * user's custom lists. On creation it builds the fixed rows, fills the summary from stored data
 * and requests the user's preferences through Enquiry; FensaLioFinished parses the XML reply,
 * appends rows, builds a scrolling ticker from local Realm stock records and, two seconds later,
 * opens a socket feed. Socket messages update the single WatchListModel record in Realm and post
 * to the handler, which redraws the summary. Adding, renaming or deleting a custom list rewrites
 * the whole "onwatch1" preference as JSON and, on success, rebuilds the list and reloads the
 * preferences. Row state is shared through static Constants fields and the static keyValuesList.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.ISocketModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MSocketModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.marketwatch.adapter.WatchList_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.SwipeHelper;
import com.QUANEVEX.utils.movinglist.ScrollCustom_RA;
import com.QUANEVEX.utils.movinglist.StockListModel;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchListFragment extends Fragment implements IOCallback, IFensaLioEvents {

    RecyclerView rv;
    LinearLayoutManager layoutManager;
    WatchList_RA adapter;
    View itemView;
    RecyclerView rec_scroll_stock;
    /**
     * Holds the custom lists in the order their rows were appended to Constants.eListTemp, so the
     * custom row at adapter position p is entry p - Constants.minusPos; the key is the list title
     * and the value is its comma-separated stock ids.
     */
    public static List<KeyValues> keyValuesList;
    WatchListModel watchList;
    ImageView led;
    Login EData;
    ImageView settings;
    private SocketIO socket;
    /**
     * Next ticker position to scroll to; autoScrollAnother resets it to 0 and each tick increments
     * it.
     */
    int scrollCount = 0;
    /**
     * One list object shared by the ticker adapter and setTicker, which clears and refills it in
     * place rather than replacing it.
     */
    List<StockListModel> stockListModels = new ArrayList<>();
    private ScrollCustom_RA scrollStockAdapter;
    RelativeLayout snack_layout;
    /**
     * Divided by the screen density in the ticker's smooth scroller to give milliseconds per
     * pixel, so a larger value scrolls more slowly; show() changes it, and being static the
     * setting carries over to later instances.
     */
    private static float SPEED = 1500;
    XStream xstream;
    /**
     * Keeps the swipe helper from being attached a second time when setRVList runs again on a
     * refresh.
     */
    boolean oneTimeCheck;
    String language;
    ImageView add;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView = inflater.inflate(R.layout.frag_watchlist, container, false);
        // The toolbar and its led, settings and add views come from the host activity's layout,
        // not from this fragment's view.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        snack_layout=itemView.findViewById(R.id.snack_layout);
        led = toolbar.findViewById(R.id.led);
        settings = toolbar.findViewById(R.id.settings);
        add = toolbar.findViewById(R.id.add);
        // The language code is passed to the list adapter and decides label placement in
        // setSeekBarAboveValue.
        language = getResources().getConfiguration().locale.getLanguage();
        setRVList();

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is offered only while the list has fewer than 8 rows; for example, five
                // fixed rows, the website row and one custom list make 7, so one more may be
                // added.
                if (Constants.eListTemp.size() < 8) {
                    showPopup(false, 0);
                } else {
                    Snackbar.make(snack_layout, "Maximum 2 custom watchlists are allowed.", Snackbar.LENGTH_SHORT).show();

                }
            }
        });
        // Fills the summary from whatever record is already held; if that fails, setData falls
        // back to fetching the data over HTTP.
        setData();
        // Deserialization of the preference reply is limited to null, primitives, the Login
        // hierarchy and types under com.QUANEVEX; any other type in the XML is rejected.
        xstream = new XStream();
        // Starting from no permitted types means only the types allowed by the following calls can
        // be created from the reply.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        // The request runs asynchronously, and its reply arrives in FensaLioFinished.
        callService();
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Rebuilds the list from scratch each time it is called, starting with the five fixed market
     * rows at positions 0 to 4. FensaLioFinished appends the website row and the custom rows
     * after them.
     */
    private void setRVList() {
        // Builds a new shared list, so any earlier adapter keeps the old list object while the
        // adapter created below gets this one.
        Constants.eListTemp = new ArrayList<>();
        EFormList rec_static = new EFormList("titleID", getString(R.string.MW_DFMFull), getString(R.string.MW_DFMFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(rec_static);
        rec_static = new EFormList("titleID", getString(R.string.MW_CategoryB), getString(R.string.MW_CategoryB), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(rec_static);
        rec_static = new EFormList("titleID", getString(R.string.MW_DFM_Derivatives), getString(R.string.MW_DFM_Derivatives), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(rec_static);
        rec_static = new EFormList("titleID", getString(R.string.MW_NASDAQFull), getString(R.string.MW_NASDAQFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(rec_static);
        rec_static = new EFormList("titleID", getString(R.string.mwatch_wlist_three), getString(R.string.mwatch_wlist_three), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(rec_static);
        // Every tap closes the live socket before leaving the screen, since a new feed is opened
        // after the list reloads.
        OnItemClickListenerWithId rec_listener = new OnItemClickListenerWithId() {
            @Override
            public void onItemClick(int itemId, int position) {
                try {
                    socket.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Taps on the edit and delete views are ignored here; the swipe buttons handle
                // those actions.
                if (itemId != R.id.delete && itemId != R.id.edit) {

                    // Each branch records the tapped position in Constants.watchListPostion before
                    // starting TopStockActivity; onResume later sees a value other than -1 and
                    // refreshes the list on return.
                    if (position == 0) {
                        Constants.watchListPostion = 0;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else if (position == 1) {
                        Constants.watchListPostion = 1;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        Constants.watchListPostion = 2;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        Constants.watchListPostion = 3;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else if (position == 4) {
                        Constants.watchListPostion = 4;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else if (position == 5) {
                        Constants.watchListPostion = 5;
                        Constants.watchListkeyValue = Constants.eListTemp.get(5).enabled;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    } else {
                        Constants.watchListPostion = position;
                        Constants.watchListkeyValue = Constants.eListTemp.get(position).enabled;
                        Constants.watchListTitle = Constants.eListTemp.get(position).title;
                        Intent intent = new Intent(getActivity(), TopStockActivity.class);
                        startActivity(intent);
                    }
                }

            }
        };
        rv = itemView.findViewById(R.id.rv);
        adapter = new WatchList_RA(getContext(), Constants.eListTemp, language, rec_listener);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);


        if (!oneTimeCheck) {
            oneTimeCheck = true;
            // The helper receives the row count at the moment of creation, which is five here
            // because the preference rows are only appended once the reply arrives.
            SwipeHelper swipeHelper = new SwipeHelper(getContext(), rv, Constants.eListTemp.size()) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            getActivity().getString(R.string.MW_DELETE),
                            android.R.drawable.ic_menu_delete,
                            Color.parseColor("#E83223"),
                            new SwipeHelper.UnderlayButtonClickListener() {

                                @Override
                                public void onClick(int pos) {
                                    // The adapter position is sent as text. updateSettings refuses
                                    // to delete the fixed and website rows.
                                    updateSettings(pos + "", "", "delete");
                                }
                            }
                    ));

                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            getActivity().getString(R.string.MW_EDIT),
                            android.R.drawable.ic_menu_edit,
                            Color.parseColor("#A9AAAB"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    showPopup(true, pos);
                                }
                            }
                    ));
                }
            };
        }
    }

    /**
     * Serves both adding (edit false) and renaming (edit true, pos is the swiped adapter
     * position).
     */
    void showPopup(boolean edit, int pos) {
        try {
            View view = getLayoutInflater().inflate(R.layout.edittext_popup, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setMessage(getActivity().getString(R.string.MW_AddPlease));
            final EditText etComments = view.findViewById(R.id.etTitle);
            // Turns an adapter position into a keyValuesList index; with the website row present
            // minusPos is 6, so swiping row 7 edits entry 1, while swiping a fixed row gives a
            // negative index whose failure is caught below.
            pos = pos - Constants.minusPos;
            if (edit) {
                etComments.setText(keyValuesList.get(pos).key);
            }
            // The dialog listener needs an effectively final copy of the shifted index.
            final int finalPos = pos;
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.MW_Done),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (!TextUtils.isEmpty(etComments.getText())) {
                                if (!edit) {
                                    try {
                                        updateSettings(etComments.getText().toString(), "", "add");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // Renaming changes the title in place and keeps the stored
                                        // stock ids, then the whole list is saved again as JSON.
                                        keyValuesList.get(finalPos).key = etComments.getText().toString();
                                        updateSettings("", "", "edit");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else
                                Snackbar.make(snack_layout, "Please add the title", Snackbar.LENGTH_SHORT).show();
                        }
                    });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.MW_Cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });
            alertDialog.setView(view);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the popup cannot be built, including an index outside keyValuesList
            // when a fixed row is swiped.
            Snackbar.make(snack_layout, "Cannot be edited", Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void FensaLioFinished(String s, Object o) {
        dismissProgressDialog();
        try {
            // The Login annotations must be registered before parsing so the XML element names map
            // onto its fields.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(o.toString());

            // Any status other than "valid", compared without case, shows the reply's description
            // in a dialog instead of loading rows.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                boolean website = false, onWatch1 = false, enabled = false;
                int pos = 0, pos2 = 0;
                try {
                    // Scans the preference records for the website key and the custom-list key; if
                    // a key appears twice the later index wins, and an exception mid-scan keeps
                    // the flags found so far.
                    for (int i = 0; i < EData.getData().getGetUserPreferenceModel().recordList.size(); i++) {
                        if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch")) {
                            pos = i;
                            website = true;
                        }
                        if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                            pos2 = i;
                            onWatch1 = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (website) {
                    // The website row's enabled field carries the raw preference value, which
                    // setTicker reads as stock ids.
                    EFormList rec_static = new EFormList("titleID", getString(R.string.MW_WebsiteWatchList), getString(R.string.MW_WebsiteWatchList), "", "", "ic_calender", "", "", EData.getData().getGetUserPreferenceModel().recordList.get(pos).KeyValue);
                    Constants.eListTemp.add(rec_static);
                    // A non-blank website value is enough to show the settings button and start
                    // the ticker even without custom lists.
                    if (!rec_static.enabled.trim().equals(""))
                        enabled = true;
                }

                // Rebuilt on every reply so it matches the rows appended below.
                keyValuesList = new ArrayList<>();
                if (onWatch1) {
                    // The stored value is a JSON object whose "watchlists" member maps each title
                    // to a comma-separated id string, for example {"watchlists":{"Mine":"A,B"}}
                    // gives one row titled Mine with ids A,B.
                    JSONObject jsonObject = new JSONObject(EData.getData().getGetUserPreferenceModel().recordList.get(pos2).KeyValue);
                    JSONObject watchlistsJO = new JSONObject(jsonObject.getString("watchlists"));
                    ArrayList<String> namesList = new ArrayList<String>();
                    for (int ii = 0; ii < watchlistsJO.length(); ++ii) {
                        keyValuesList.add(new KeyValues(watchlistsJO.names().getString(ii), watchlistsJO.get(watchlistsJO.names().getString(ii)).toString()));
                        EFormList rec_static = new EFormList("", watchlistsJO.names().getString(ii), watchlistsJO.names().getString(ii), "", "", "ic_calender", "", "", watchlistsJO.get(watchlistsJO.names().getString(ii)).toString());
                        // Each custom list goes to both keyValuesList and the row list inside the
                        // same loop, keeping their orders aligned for the minusPos offset.
                        Constants.eListTemp.add(rec_static);
                    }

                    // minusPos is the number of rows before the first custom list: five fixed
                    // rows, plus one when the website row exists.
                    if (!website)
                        Constants.minusPos = 5;
                    else
                        Constants.minusPos = 6;
                }
                adapter.notifyDataSetChanged();
                // With no custom-list key minusPos is 6, so any delete position below 6 is
                // refused.
                if (!onWatch1)
                    Constants.minusPos = 6;

                // The settings button and ticker appear only when there is at least one custom
                // list or a non-blank website value.
                if (keyValuesList.size() != 0) {
                    settings.setVisibility(View.VISIBLE);
                    setTicker();
                } else
                    settings.setVisibility(View.GONE);
                if (enabled) {
                    settings.setVisibility(View.VISIBLE);
                    setTicker();
                }
                // Waits two seconds, then drops any existing socket before opening a new one so
                // only one feed stays attached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {// reconnect to the live feed
                        try {
                            if (socket != null)
                                socket.disconnect();
                            socket = null;
                            connectFeed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            } else {
                CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Reads the saved profile to get the e-mail address, shows the progress dialog and starts the
     * preference request; the reply or failure arrives in FensaLioFinished or
     * FensaLioFinishedWithException, both of which dismiss the dialog.
     */
    public void callService() {
        Table eList = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();

        Enquiry enquiry;
        enquiry = new Enquiry(this);
        try {

            enquiry.GetUserPreferenceAsync(eList.getEmail(), "");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies one change to keyValuesList and saves the full custom-list JSON under "onwatch1";
     * key is the new title for "add", the adapter position as text for "delete", and unused for
     * "edit", whose change showPopup has already made.
     */
    public void updateSettings(String key, String value, String action) {

        if (action.equals("add")) {
            try {
                // A new list starts with no stock ids.
                keyValuesList.add(new KeyValues(key, ""));
                value = makeJson();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        } else if (action.equals("delete")) {
            // Rows before minusPos are the fixed and website lists, and these can never be deleted.
            if (Integer.parseInt(key) < Constants.minusPos) {
                Snackbar.make(snack_layout, "Cannot be deleted", Snackbar.LENGTH_SHORT).show();
                return;
            } else {
                // Converts the row to a list index; with minusPos 6, deleting row 7 removes entry
                // 1.
                int pos = Integer.parseInt(key) - Constants.minusPos;
                keyValuesList.remove(pos);
                value = makeJson();
            }
        } else if (action.equals("edit")) {
            value = makeJson();
        }
        // A reply whose text contains "Success" posts -1, so the handler rebuilds the rows and
        // reloads the preferences from the server.
        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                if (Data.toString().contains("Success")) {
                    Message msg = new Message();
                    msg.what = -1;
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
            Table eList = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            // The value replaces the whole stored preference, so every custom list is sent each
            // time.
            enquiry.SaveUserPreferenceAsync(eList.getEmail(), "onwatch1", value);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }


    }

    /**
     * Serializes each entry as its own one-key JSON object, joins them with commas, strips every
     * brace and wraps the result once; for entries ("A","x") and ("B","") this gives
     * {"A":"x","B":""} inside a "watchlists" member, an empty list gives {}, and any brace inside
     * a title or value is also removed.
     */
    public String makeJson() {

        String replaceStr = "";
        for (int i = 0; i < keyValuesList.size(); i++) {
            HashMap<String, String> jsonMap = new HashMap<>();
            jsonMap.put(keyValuesList.get(i).key, keyValuesList.get(i).value);
            JSONObject jsonObject = new JSONObject(jsonMap);
            if (i + 1 != keyValuesList.size()) {
                replaceStr = replaceStr + jsonObject + ",";
            } else
                replaceStr = replaceStr + jsonObject;
        }
        replaceStr = "{" + replaceStr.replaceAll("\\{", "").replaceAll("\\}", "") + "}";
        final String str = "{\n" +
                "\t\"watchlists\":\n" + replaceStr +
                "}";
        return str;
    }

    /**
     * Rebuilds the ticker items from the stock ids in the "enabled" field of each row, starting at
     * index 5, the first row after the fixed ones. With the website row present, that row is the website list. Each
     * id is looked up in TopStocksMainModel, and a missing price, change or percentage is shown as
     * 0; an id missing from that table is left out.
     */
    private void setTicker() {

        try {
            stockListModels.clear();
            Realm realm = Realm.getDefaultInstance();
            for (int i = 5; i < Constants.eListTemp.size(); i++) {

                if (!TextUtils.isEmpty(Constants.eListTemp.get(i).enabled)) {
                    if (Constants.eListTemp.get(i).enabled.contains(",")) {
                        for (int j = 0; j < Constants.eListTemp.get(i).enabled.split(",").length; j++) {
                            // Each comma part is trimmed for the lookup, while the name shown
                            // keeps the part as written.
                            TopStocksMainModel rmResult = realm.where(TopStocksMainModel.class)
                                    .equalTo("id", (Constants.eListTemp.get(i).enabled.split(",")[j].trim()))
                                    .findFirst();
                            if (rmResult == null) continue;

                            StockListModel stockList = new StockListModel();
                            stockList.name = Constants.eListTemp.get(i).enabled.split(",")[j];
                            stockList.price = rmResult.realmGet$lastradeprice() == null ? 0 : rmResult.realmGet$lastradeprice();
                            stockList.netchange = rmResult.realmGet$netchange() == null ? 0 : rmResult.realmGet$netchange();
                            stockList.percentage = rmResult.realmGet$changepercentage() == null ? 0 : rmResult.realmGet$changepercentage();
                            stockListModels.add(stockList);
                        }
                    } else {
                        TopStocksMainModel rmResult = realm.where(TopStocksMainModel.class)
                                .equalTo("id", ((Constants.eListTemp.get(i).enabled.trim())))
                                .findFirst();
                        if (rmResult == null) continue;
                        StockListModel stockList = new StockListModel();
                        stockList.name = Constants.eListTemp.get(i).enabled;
                        stockList.price = rmResult.realmGet$lastradeprice() == null ? 0 : rmResult.realmGet$lastradeprice();
                        stockList.netchange = rmResult.realmGet$netchange() == null ? 0 : rmResult.realmGet$netchange();
                        stockList.percentage = rmResult.realmGet$changepercentage() == null ? 0 : rmResult.realmGet$changepercentage();
                        stockListModels.add(stockList);
                    }
                }
            }
            // Prices are copied into plain StockListModel objects before the Realm instance is
            // closed.
            realm.close();

            try {

                rec_scroll_stock = itemView.findViewById(R.id.rec_scroll_stock);
                // load() appends the list to itself, doubling it, for example 3 items become 6, so
                // the ticker can keep scrolling past the end.
                scrollStockAdapter = new ScrollCustom_RA(getActivity(), stockListModels) {
                    @Override
                    public void load() {
                        stockListModels.addAll(stockListModels);
                    }
                };
                layoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                        try {
                            // Replaces the default scroll speed with SPEED divided by the screen
                            // density; SPEED 1500 at 480 dpi gives about 3.1 ms per pixel.
                            smoothScroller = new LinearSmoothScroller(getContext()) {
                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                    return SPEED / displayMetrics.densityDpi;
                                }
                            };
                            smoothScroller.setTargetPosition(position);
                            startSmoothScroll(smoothScroller);
                        } catch (Exception ex) {

                        }
                    }
                };
                // The first scroll step runs 100 ms later on the main thread, after the adapter
                // and layout manager below are attached.
                autoScrollAnother();
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rec_scroll_stock.setLayoutManager(layoutManager);
                rec_scroll_stock.setHasFixedSize(true);
                rec_scroll_stock.setItemViewCacheSize(10);
                rec_scroll_stock.setDrawingCacheEnabled(true);
                rec_scroll_stock.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_LOW);
                rec_scroll_stock.setAdapter(scrollStockAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    LinearSmoothScroller smoothScroller;
    private final Handler scrollHandler = new Handler();
    private Runnable scrollRunnable;

    /**
     * Every 100 ms, asks the ticker to scroll to the next position. When the counter reaches the
     * item count, the list is extended so the counter never passes the end. Each call replaces
     * the previous runnable chain.
     */
    public void autoScrollAnother() {

        final Handler handler = scrollHandler;
        if (scrollRunnable != null)
            handler.removeCallbacks(scrollRunnable);
        scrollCount = 0;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // When the counter reaches the end, the item list is doubled and the adapter told,
                // so the next target position exists.
                if (scrollCount == scrollStockAdapter.getItemCount()) {
                    scrollStockAdapter.load();
                    scrollStockAdapter.notifyDataSetChanged();
                }
                rec_scroll_stock.smoothScrollToPosition(scrollCount++);
                // Reposts itself until onDestroyView or a later call removes it.
                handler.postDelayed(this, 100);
            }
        };

        scrollRunnable = runnable;
        handler.postDelayed(runnable, 100);
    }

    /**
     * Opens a new connection to the configured socket address with this fragment as the callback;
     * onConnect then subscribes to the feed.
     */
    public void connectFeed() throws Exception {

        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);


    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        // Each string message is acknowledged with fixed arguments and its content is not used.
        ack.ack("argument1", 23.42, "argument3");
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onConnect() {
        socket.emit("replay", "all"); //Emit a message to server with event name "replay" and argument data to be specified
        socket.emit("join", "all");

    }

    @Override
    public void on(String socketEvent, IOAcknowledge ack, Object... args) {
        // Only the first event argument is read and handed to socketData.
        socketData(args[0].toString());
    }

    /**
     * A message may carry an index block "I", a market mode block "M", or both; each one found is
     * written into the first WatchListModel record inside its own transaction and then posts -4 so
     * the summary is redrawn.
     */
    void socketData(String response) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            if (!jsonObject.isNull("I")) {
                Gson gson = new Gson();
                ISocketModel uin = gson.fromJson(jsonObject.getJSONObject("I").toString(), ISocketModel.class);

                Realm realm = Realm.getDefaultInstance();
                WatchListModel rmResult = realm.where(WatchListModel.class)
                        .findFirst();

                realm.beginTransaction();
                // Copies every index figure from the feed model onto the stored record, replacing
                // the previous values.
                rmResult.realmSet$changepercentage(uin.CP);
                rmResult.realmSet$change(uin.C);
                rmResult.realmSet$gained(uin.TG);
                rmResult.realmSet$index(uin.I);
                rmResult.realmSet$lost(uin.TL);
                rmResult.realmSet$stable(uin.TUC);
                rmResult.realmSet$timestamp(uin.TX);
                rmResult.realmSet$traded(uin.TC);
                rmResult.realmSet$trades(uin.TT);
                rmResult.realmSet$volume(uin.TV);
                rmResult.realmSet$value(uin.TU);
                rmResult.realmSet$futurevolume(uin.FVO);
                rmResult.realmSet$futurevalue(uin.FVA);
                rmResult.realmSet$futuretrades(uin.FTR);
                rmResult.realmSet$futureinterest(uin.FOI);
                realm.commitTransaction();
                realm.close();

                Message msg = new Message();
                msg.what = -4;
                handle.sendMessage(msg);
            }
            if (!jsonObject.isNull("M")) {
                Gson gson = new Gson();
                MSocketModel uin = gson.fromJson(jsonObject.getJSONObject("M").toString(), MSocketModel.class);

                Realm realm = Realm.getDefaultInstance();
                WatchListModel rmResult = realm.where(WatchListModel.class)
                        .findFirst();

                realm.beginTransaction();
                // The mode is later parsed by setData as a number from 0 to 5.
                rmResult.realmSet$mode(uin.S);
                realm.commitTransaction();
                realm.close();

                Message msg = new Message();
                msg.what = -4;
                handle.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Created during fragment construction, so it is bound to that thread's looper and socket
     * callbacks reach the views through it; -1 rebuilds rows and reloads preferences, -3 rebuilds
     * the ticker, -4 re-reads the summary record, and 2 shows an error toast, the last three after
     * a one-second delay where posted.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                setRVList();
                callService();
            } else if (msg.what == -3) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTicker();
                        flashLed();
                    }
                }, 1000);
            } else if (msg.what == -4) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        watchList = getMainTable();
                        setData();
                        flashLed();
                    }
                }, 1000);
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * One custom list: the title as key and its comma-separated stock ids as value.
     */
    public class KeyValues {
        public String key = "";
        public String value = "";


        KeyValues(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return "KeyValues{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 marks that no watchlist is open; returning from TopStockActivity resets it and
        // reloads the rows and preferences.
        if (Constants.watchListPostion != -1) {
            Constants.watchListPostion = -1;
            Message msg = new Message();
            msg.what = -1;
            handle.sendMessage(msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker loop so it no longer touches the destroyed views.
        if (scrollRunnable != null)
            scrollHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The socket may still be null when the preference reply never arrived.
            if (socket != null)
                socket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the trimmed source equals any trimmed comma part of subItem ignoring case;
     * for example " abc" against "X, ABC" matches.
     */
    public boolean isContain(String source, String subItem) {
        String[] items = subItem.split(",");
        for (int i = 0; i < items.length; i++) {
            if (source.trim().equalsIgnoreCase(items[i].trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at 1, matching the default SPEED step of the formula below.
     */
    int seekBarProgress = 1;


    public void show() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        alertdialogbuilder.setTitle(getActivity().getString(R.string.MW_TickerSpeed));
        View v = getLayoutInflater().inflate(R.layout.popup_tikcer, null);
        alertdialogbuilder.setView(v);
        final TextView tv_value = v.findViewById(R.id.tv_value);
        final SeekBar seekBar = v.findViewById(R.id.seekbar);
        seekBar.setProgress(seekBarProgress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar,
                                          int progress, boolean arg2) {

                seekBarProgress = progress;

                if (progress > 0) {
                    // Each step makes scrolling faster: progress 1 gives 2700, 2 gives 2100 and 5
                    // gives 300; progress 0 uses a very large value that in effect halts the
                    // ticker.
                    SPEED = 3300 - (progress * 600);
                } else {
                    SPEED = 9999999;

                }
                // Rebuilding the ticker restarts the scroll loop from position 0 with the new
                // speed.
                setTicker();
                setSeekBarAboveValue(tv_value, seekBar, progress);
                seekBarProgress = progress;

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        alertdialogbuilder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertdialogbuilder.show();

    }

    /**
     * Tints each compound drawable present on the view with the given colour using SRC_IN, so the
     * arrow takes the text colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }

    }

    /**
     * Posts a fixed JSON array of command objects to the market service with 15-second timeouts;
     * returns the body lines joined without line breaks, "false" on any non-200 status, or an
     * empty string when an exception occurs.
     */
    public String performPostCall() {
        String response = "";
        try {


            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);

            String str = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\"," +
                    "\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]}," +
                    "{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(str);
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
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
     * Returns the first stored summary record, or null when the table is empty.
     */
    public WatchListModel getMainTable() {
        return Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
    }


    private class CallApi extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
        }

        /**
         * Uses only the "data" object of the first array element; the table is emptied and that
         * one record stored, so the table holds a single summary afterwards.
         */
        @Override
        protected String doInBackground(String... strings) {

            String result = performPostCall();

            if (!result.equalsIgnoreCase("false")) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    Gson gson = new Gson();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 0) {
                            JSONObject jObj = jsonArray.getJSONObject(i);
                            watchList = gson.fromJson(jObj.getJSONObject("data").toString(), WatchListModel.class);
                        }
                    }

                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.delete(WatchListModel.class);
                    realm.insertOrUpdate(watchList);
                    realm.commitTransaction();
                    realm.close();
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                return "false";
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            // Both outcomes redraw the summary from the stored record; a failure also shows a
            // retry message.
            if (result.equalsIgnoreCase("true")) {
                watchList = getMainTable();
                setData();
            } else {
                try {
                    Snackbar.make(snack_layout, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    watchList = getMainTable();
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... voids) {

        }
    }

    public void setData() {
        try {

            // With no record yet, the summary shared by MarketWatchFragment is used instead.
            if (watchList == null) {
                watchList = MarketWatchFragment.watchList;
            }


            String m_State = "Closed";
            try {
                // Maps the numeric mode to a state label; codes 1 to 3 also flash the LED, any
                // other number gives an empty label, and a mode that is not a number leaves
                // "Closed".
                switch (Integer.parseInt(watchList.realmGet$mode())) {
                    case 0:
                        m_State = "Closed";
                        break;
                    case 1:
                        m_State = "Open";
                        flashLed();
                        break;
                    case 2:
                        m_State = "Pre-Open";
                        flashLed();
                        break;
                    case 3:
                        m_State = "Pre-Close";
                        flashLed();

                        break;
                    case 4:
                        m_State = "Pre-Close-Match";
                        break;
                    case 5:
                        m_State = "Trade-At-Last";
                        break;
                    default:
                        m_State = "";

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            TextView time = itemView.findViewById(R.id.text_time);
            TextView status = itemView.findViewById(R.id.text_status);
            time.setText("");
            try {
                // Accepts the timestamp with a 'T' separator first, then with a space, and shows
                // it as day-month-year with the time; if both fail the time text stays empty.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = df.parse(watchList.realmGet$timestamp());
                SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                time.setText(df2.format(date));
            } catch (ParseException e) {
                try {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = df.parse(watchList.realmGet$timestamp());
                    SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                    time.setText(df2.format(date));
                } catch (Exception es) {
                    es.printStackTrace();
                }

            }
            DecimalFormat f = new DecimalFormat("#,###.00");

            status.setText(m_State);
            TextView changeTv = (TextView) itemView.findViewById(R.id.text_two);
            changeTv.setText(CommonMethods.DFMGIconversion(watchList.realmGet$change()) + " (" + CommonMethods.DFMGIconversion(watchList.realmGet$changepercentage()) + "%)");

            try {
                // Zero change is grey with no arrow, negative is red with a down arrow and every
                // minus sign removed from the text, and positive is green with an up arrow.
                if (Float.parseFloat(watchList.realmGet$change()) == 0) {
                    changeTv.setTextColor(getActivity().getResources().getColor(android.R.color.darker_gray));
                    changeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    setTextViewDrawableColor(changeTv, getActivity().getResources().getColor(android.R.color.darker_gray));
                } else if (Float.parseFloat(watchList.realmGet$change()) < 0) {
                    changeTv.setTextColor(getActivity().getResources().getColor(android.R.color.holo_red_dark));
                    changeTv.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                    setTextViewDrawableColor(changeTv, getActivity().getResources().getColor(android.R.color.holo_red_dark));
                    changeTv.setText(changeTv.getText().toString().replaceAll("-", ""));
                } else if (Float.parseFloat(watchList.realmGet$change()) > 0) {
                    changeTv.setTextColor(getActivity().getResources().getColor(android.R.color.holo_green_dark));
                    changeTv.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                    setTextViewDrawableColor(changeTv, getActivity().getResources().getColor(android.R.color.holo_green_dark));
                }
            } catch (Exception e) {

            }

            ((TextView) itemView.findViewById(R.id.text_five)).setText("UP : " + watchList.realmGet$gained());
            ((TextView) itemView.findViewById(R.id.text_seven)).setText("Down : " + watchList.realmGet$lost());
            ((TextView) itemView.findViewById(R.id.text_eight)).setText("Unchanged : " + watchList.realmGet$stable());
            ((TextView) itemView.findViewById(R.id.text_three)).setText(CommonMethods.DFMGIconversion(watchList.realmGet$index()));


        } catch (Exception e) {
            // Any failure while filling the summary, such as a missing record, starts a background
            // fetch whose result calls setData again.
            new CallApi().execute("");
        }


    }

    /**
     * Places the value label 20 pixels past the centre of the seek bar thumb; for Arabic the label
     * is also aligned to the parent's left edge.
     */
    public void setSeekBarAboveValue(TextView txtView, SeekBar seekBar, int progress) {

        txtView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        final Rect thumbRect = seekBar.getThumb().getBounds();

        if (language.equalsIgnoreCase("ar")) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.setMargins(thumbRect.centerX() + 20, 0, 0, 0);
        } else
            params.setMargins(thumbRect.centerX() + 20, 0, 0, 0);
        txtView.setLayoutParams(params);
        txtView.setText(progress + "");

    }

    /**
     * Shows the bright LED image for one second, then returns it to the dark image.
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

}
