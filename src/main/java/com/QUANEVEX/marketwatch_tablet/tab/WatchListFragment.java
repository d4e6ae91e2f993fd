/*
 * Shows the user's watchlists as a list with a horizontally scrolling price ticker, and keeps the
 * custom watchlists in a user preference. Five fixed rows are built first. callService then
 * fetches the preferences, and FensaLioFinished appends the website row and the custom lists
 * parsed from the onwatch1 JSON, so that Constants.eListTemp, keyValuesList and Constants.minusPos
 * agree on row positions. Adding, editing or deleting a list rewrites keyValuesList, serialises it
 * with makeJson and saves it; a successful save posts message -1 to handle, which rebuilds the
 * rows and fetches again. Socket listeners and background tasks also post codes to handle, which
 * rebuilds the ticker from the Realm TopStocksMainModel table, reloads watchList or flashes the
 * LED.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.interfaces.OnTopStockSocketListner;
import com.QUANEVEX.interfaces.OnWatchListListner;
import com.QUANEVEX.marketwatch.adapter.WatchList_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.SwipeHelper;
import com.QUANEVEX.utils.movinglist.ScrollCustom_RA;
import com.QUANEVEX.utils.movinglist.StockListModel;
import com.QUANEVEX.utils.socket.SocketIO;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the preference fetch through FensaLioFinished and FensaLioFinishedWithException. Its
 * own onClick is empty, so the toolbar buttons rely on the separate listeners set in onCreateView.
 */
public class WatchListFragment extends Fragment implements IFensaLioEvents, View.OnClickListener {

    WatchList_RA adapter;
    View itemView;
    String language;
    /**
     * Next ticker position to scroll to. autoScrollAnother resets it to 0, and its runnable
     * increments it on every 500 ms step.
     */
    int scrollCount = 0;
    ImageView settings, led, add;
    /**
     * Configured once in onCreateView and reused for every preference response.
     */
    XStream xstream;
    RecyclerView rv;
    LinearLayoutManager layoutManager;
    RelativeLayout snack_layout;
    /**
     * Custom watchlists in row order: the entry for list row p is at index p - Constants.minusPos.
     * It is static, so every instance of this fragment shares it, and each preference response
     * replaces it.
     */
    public static List<KeyValues> keyValuesList;
    List<TopStocksModel> topList;
    List<TopStocksDetailModel> detailList;
    TopStocksMainModel topstockObj;
    /**
     * Filled by setMainTable with one merged row per stock, in ascending id order, before the rows
     * are written to Realm.
     */
    public static List<TopStocksMainModel> mainlList;
    /**
     * Drives the ticker's auto-scroll and is distinct from handle, which dispatches message codes.
     * It stays null until setTicker has run once.
     */
    Handler handler;
    boolean oneTimeCheck;
    LinearSmoothScroller smoothScroller;
    /**
     * Last ticker speed step, restored when the speed dialog is opened again.
     */
    int seekBarProgress = 1;
    /**
     * Reloaded from Realm by getMainTable on message -4 and at the end of CallApi.
     */
    WatchListModel watchList;
    Login EData;
    List<StockListModel> stockListModels;
    ScrollCustom_RA scrollStockAdapter;
    RecyclerView rec_scroll_stock;
    private SocketIO socket;

    /**
     * The ticker list is created here, so setTicker, onPause and onDestroyView can clear it before
     * any view exists.
     */
    public WatchListFragment() {
        stockListModels = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_watchlist, container, false);
        Toolbar toolbar = itemView.findViewById(R.id.toolbar);
        snack_layout = itemView.findViewById(R.id.snack_layout);
        ((TextView) toolbar.findViewById(R.id.title)).setText(getActivity().getString(R.string.MW_Watchlist));

        led = toolbar.findViewById(R.id.led);
        settings = toolbar.findViewById(R.id.settings);
        add = toolbar.findViewById(R.id.add);
        // Language code of the current locale. It is passed to the list adapter and checked for
        // "ar" when the speed label is placed.
        language = getActivity().getResources().getConfiguration().locale.getLanguage();

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is allowed while the shared list holds fewer than eight rows. With the
                // five fixed rows, that leaves room for three more, counting the website row when
                // it is present.
                if (Constants.eListTemp.size() < 8) {
                    showPopup(false, 0);
                    try {
                        // This runs as soon as showPopup returns, so the ticker is rebuilt while
                        // the dialog is still open, not after a title is saved.
                        setTicker();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Snackbar.make(snack_layout, "Maximum 2 custom watchlists are allowed.", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        xstream = new XStream();
        // The permissions must be in place before fromXML runs in FensaLioFinished. XStream
        // rejects types outside them during parsing, and the catch there prints the error.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        // The adapter must exist before callService, because the response handler appends rows to
        // the same shared list and then calls adapter.notifyDataSetChanged.
        setRVList();
        callService();


        // Registers a shared listener for live stock updates. Only rows from Constants.minusPos
        // onward, the custom lists, are checked. The first list that contains the updated symbol
        // posts -3 and the loop stops, so each update refreshes the ticker at most once.
        Constants.socketListner = new OnTopStockSocketListner() {
            @Override
            public void onSocketReceived(final TopStocksMainModel mainObj, final SocketModel socketObj) {
                if (socketObj != null) {
                    for (int i = Constants.minusPos; i < Constants.eListTemp.size(); i++) {
                        if (isContain(socketObj.S, Constants.eListTemp.get(i).enabled)) {

                            // Posting through handle runs the ticker rebuild on the looper of the
                            // thread that created this fragment.
                            Message msg = new Message();
                            msg.what = -3;
                            handle.sendMessage(msg);
                            break;
                        }
                    }

                }
            }
        };
        // Every watchlist socket update posts -4 without its contents being inspected; handle then
        // reloads watchList from Realm and flashes the LED.
        Constants.wsocketListner = new OnWatchListListner() {
            @Override
            public void onSocketReceived(WatchListModel watchSocket) {

                Message msg = new Message();
                msg.what = -4;
                handle.sendMessage(msg);
            }
        };
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setRVList() {
        // Resets the shared list to the five fixed entries. Custom rows are added later by
        // FensaLioFinished, so the two must run in that order.
        Constants.eListTemp = new ArrayList<>();
        // Each fixed row uses the same string for both language titles and the literal "enabled"
        // as its symbol field. setTicker starts at index 5, so these placeholders are never looked
        // up as symbols.
        EFormList element = new EFormList("titleID", getString(R.string.MW_DFMFull), getString(R.string.MW_DFMFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(element);
        element = new EFormList("titleID", getString(R.string.MW_CategoryB), getString(R.string.MW_CategoryB), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(element);
        element = new EFormList("titleID", getString(R.string.MW_DFM_Derivatives), getString(R.string.MW_DFM_Derivatives), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(element);
        element = new EFormList("titleID", getString(R.string.MW_NASDAQFull), getString(R.string.MW_NASDAQFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(element);
        element = new EFormList("titleID", getString(R.string.mwatch_wlist_three), getString(R.string.mwatch_wlist_three), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(element);
        // Rows 0 to 4 only set the position, so the opened list is chosen by index alone. Row 5
        // and later also pass the row's symbol string, and rows past 5 pass their title as well.
        // Taps whose view id is delete or edit are ignored here, because the swipe buttons handle
        // those actions.
        OnItemClickListenerWithId listenerWithId = new OnItemClickListenerWithId() {
            @Override
            public void onItemClick(int id, int position) {
                try {
                    // Stops the ticker before leaving the screen. Until setTicker has run, handler
                    // is null, and the resulting exception is caught.
                    handler.removeCallbacksAndMessages(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (id != R.id.delete && id != R.id.edit) {
                    if (position == 0) {
                        Constants.watchListPostion = 0;
                        Constants.TopStockCheck = true;
                        // Replaces the detail container and records the change on the back stack,
                        // so Back returns to this list.
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else if (position == 1) {
                        Constants.watchListPostion = 1;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else if (position == 2) {
                        Constants.watchListPostion = 2;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else if (position == 3) {
                        Constants.watchListPostion = 3;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else if (position == 4) {
                        Constants.watchListPostion = 4;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else if (position == 5) {
                        Constants.watchListPostion = 5;
                        Constants.watchListkeyValue = Constants.eListTemp.get(5).enabled;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    } else {

                        Constants.watchListPostion = position;
                        Constants.watchListkeyValue = Constants.eListTemp.get(position).enabled;
                        Constants.watchListTitle = Constants.eListTemp.get(position).title;
                        Constants.TopStockCheck = true;
                        goToFragment(new TopStocksFragment(), R.id.container2, true);
                    }
                }
            }
        };

        rv = itemView.findViewById(R.id.rv);
        adapter = new WatchList_RA(getContext(), Constants.eListTemp, language, listenerWithId);

        LinearLayoutManager layoutManagerBasic = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManagerBasic);
        rv.setAdapter(adapter);
        oneTimeCheck = true;

        // The row count given here is taken at this moment, when only the five fixed rows exist.
        // Delete passes the swiped position to updateSettings, which refuses rows before
        // Constants.minusPos; Edit opens the title dialog for that row.
        new SwipeHelper(getContext(), rv, Constants.eListTemp.size()) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(getActivity().getString(R.string.MW_DELETE), android.R.drawable.ic_menu_delete,
                        Color.parseColor("#E83223"), new UnderlayButtonClickListener() {
                    @Override
                    public void onClick(int pos) {
                        updateSettings("" + pos, "", "delete");
                    }
                }));
                underlayButtons.add(new UnderlayButton(getActivity().getString(R.string.MW_EDIT), android.R.drawable.ic_menu_edit,
                        Color.parseColor("#A9AAAB"), new UnderlayButtonClickListener() {
                    @Override
                    public void onClick(int pos) {
                        showPopup(true, pos);
                    }
                }));
            }
        };
    }

    /**
     * Shows a title dialog for a new list when isEdit is false, or for renaming the list at row
     * pos2. Any exception while building the dialog, including a row outside keyValuesList, ends
     * in the "Cannot be edited" message.
     */
    void showPopup(boolean isEdit, int pos2) {
        try {
            View addView = getLayoutInflater().inflate(R.layout.edittext_popup, null);
            final AlertDialog builder = new AlertDialog.Builder(getContext())
                    .create();
            builder.setMessage(getActivity().getString(R.string.MW_AddPlease));
            final EditText etComments = addView.findViewById(R.id.etTitle);
            final int pos;
            // Converts the row position to an index in keyValuesList. For example, editing row 7
            // with minusPos 6 gives index 1. Editing fixed row 2 gives -4, the get below throws,
            // and the outer catch reports it. In add mode pos2 is 0, and pos is not used.
            pos = pos2 - Constants.minusPos;
            if (isEdit) {
                etComments.setText(keyValuesList.get(pos).key);
            }
            builder.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.MW_Done),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                setTicker();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty title saves nothing and only shows a message. A rename
                            // changes the key in place first, so makeJson in updateSettings picks
                            // up the new name while the symbols stay the same.
                            if (!TextUtils.isEmpty(etComments.getText())) {
                                if (!isEdit) {
                                    updateSettings(etComments.getText().toString(), "", "add");
                                } else {
                                    keyValuesList.get(pos).key = etComments.getText().toString();
                                    updateSettings("", "", "edit");
                                }
                            } else {
                                Snackbar.make(snack_layout, "Please add title", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    });

            // Cancel rebuilds the ticker just as Done does, then closes the dialog.
            builder.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.MW_Cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                setTicker();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            builder.dismiss();
                        }
                    });

            builder.setView(addView);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar.make(snack_layout, "Cannot be edited", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();
        try {
            xstream.processAnnotations(Login.class);
            // This XStream is limited to primitives, null, the Login hierarchy and com.QUANEVEX types,
            // as configured in onCreateView.
            EData = (Login) xstream.fromXML(Data.toString());
            // Only a status of "valid", in any letter case, is processed. Any other status shows
            // the response's description in a dialog.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                boolean checkWebsiteList = false, checkWebsiteList1 = false, check = false;
                int websiteList = 0;
                int websiteList1 = 0;
                try {
                    // Finds the record used for the website row (onwatch) and the record holding
                    // the custom lists JSON (onwatch1). If a name repeats, the last match wins. An
                    // exception inside the loop keeps whatever was found before it.
                    for (int j = 0; j < EData.getData().getGetUserPreferenceModel().recordList.size(); j++) {

                        if (EData.getData().getGetUserPreferenceModel().recordList.get(j).KeyName.equalsIgnoreCase("onwatch")) {
                            websiteList = j;
                            checkWebsiteList = true;
                        }
                        if (EData.getData().getGetUserPreferenceModel().recordList.get(j).KeyName.equalsIgnoreCase("onwatch1")) {
                            websiteList1 = j;
                            checkWebsiteList1 = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (checkWebsiteList) {
                    // The website row is appended at index 5, right after the fixed rows, and the
                    // record's value becomes its symbol string. check becomes true only when that
                    // value is not blank, and later it shows the speed button and builds the
                    // ticker.
                    EFormList element = new EFormList("titleID", getString(R.string.MW_WebsiteWatchList), getString(R.string.MW_WebsiteWatchList), "", "", "ic_calender", "", "", EData.getData().getGetUserPreferenceModel().recordList.get(websiteList).KeyValue);
                    Constants.eListTemp.add(element);
                    if (element.enabled.trim().equals(""))
                        check = false;
                    else {
                        check = true;
                    }
                }
                // Rebuilt on every response, so its order always matches the rows appended below.
                keyValuesList = new ArrayList<>();

                if (checkWebsiteList1) {
                    // The value is JSON whose watchlists field holds an object mapping names to
                    // symbols, which is the shape makeJson writes. Each name becomes a row titled
                    // with that name, its symbols go into the row's enabled field, and a matching
                    // KeyValues entry is added. For example, {"watchlists":{"Banks":"ABC,XYZ"}}
                    // after a website row gives row 6 titled Banks and minusPos 6.
                    JSONObject obj = new JSONObject(EData.getData().getGetUserPreferenceModel().recordList.get(websiteList1).KeyValue);
                    JSONObject jsonObject1 = new JSONObject(obj.getString("watchlists"));

                    ArrayList<EFormList> myList = new ArrayList<EFormList>();
                    for (int i = 0; i < jsonObject1.length(); i++) {
                        keyValuesList.add(new KeyValues(jsonObject1.names().getString(i).toString(), jsonObject1.get(jsonObject1.names().getString(i)).toString()));
                        EFormList element = new EFormList("", jsonObject1.names().getString(i), jsonObject1.names().getString(i), "", "", "ic_calender", "", "", jsonObject1.get(jsonObject1.names().getString(i)).toString());
                        Constants.eListTemp.add(element);
                    }
                    // minusPos is the row index of the first custom list: 5 when no website row
                    // was added, and 6 when one was.
                    if (checkWebsiteList == false) {
                        Constants.minusPos = 5;
                    } else {
                        Constants.minusPos = 6;
                    }

                }
                // Runs after all rows are appended, so the list redraws the fixed, website and
                // custom rows in one pass.
                adapter.notifyDataSetChanged();
                if (!checkWebsiteList1) {
                    Constants.minusPos = 6;
                }

                // The speed button is shown when at least one custom list exists, or when the
                // website row has symbols. The ticker is rebuilt in either case.
                if (keyValuesList.size() != 0) {
                    settings.setVisibility(View.VISIBLE);
                    try {
                        setTicker();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    settings.setVisibility(View.GONE);
                }
                if (check) {
                    settings.setVisibility(View.VISIBLE);
                    setTicker();
                }
            } else {
                CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
    }

    /**
     * Fetches the preferences for the email stored in the saved profile. The reply arrives in
     * FensaLioFinished or FensaLioFinishedWithException, and both hide the progress dialog shown
     * here.
     */
    public void callService() {
        Table user = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        Enquiry enquiry = new Enquiry(this);
        try {
            enquiry.GetUserPreferenceAsync(user.getEmail(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one change to keyValuesList and saves the whole set as the onwatch1 preference. For
     * add, value is the new title and it starts with no symbols. For delete, value is the row
     * position as text. For edit, the caller has already changed the list. Any other type saves
     * value1 unchanged.
     */
    public void updateSettings(String value, String value1, String type) {
        String clientid = value1;
        if (type.equals("edit")) {

            clientid = makeJson();
        } else {
            if (type.equals("add")) {
                keyValuesList.add(new KeyValues(value, ""));
                clientid = makeJson();
            } else {
                if (type.equals("delete")) {
                    // Positions before minusPos are the fixed lists and the website watchlist, so
                    // they cannot be removed. Custom entries map back to keyValuesList through
                    // minusPos.
                    if (Integer.parseInt(value) < Constants.minusPos) {
                        Snackbar.make(snack_layout,"Cannot be deleted",Snackbar.LENGTH_SHORT).show();
                        return;
                    } else {
                        // For example, deleting row 8 with minusPos 6 removes keyValuesList index
                        // 2, and the rebuilt JSON no longer contains that list.
                        int pos = Integer.parseInt(value) - (Constants.minusPos);
                        keyValuesList.remove(pos);
                        clientid = makeJson();
                    }
                }

            }

        }
        // The save callback only looks for "Success" in the reply. When it finds it, it posts -1
        // so that handle rebuilds the rows and fetches the preferences again. Any other reply or
        // an exception changes nothing on screen, while keyValuesList already holds the change.
        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String s, Object o) {
                if (o.toString().contains("Success")) {
                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                }
            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinishedWithException(Exception e) {

            }
        });
        try {
            Table user = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            // This key matches the onwatch1 record that FensaLioFinished reads back.
            enquiry.SaveUserPreferenceAsync(user.getEmail(), "onwatch1", clientid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the onwatch1 value from keyValuesList. Each entry becomes a one-pair JSONObject, and
     * the objects are joined with commas. Their braces are then removed and replaced by a single
     * outer pair. For example, Banks→"ABC" and Tech→"" give {"Banks":"ABC","Tech":""}, which is
     * wrapped as {"watchlists": ...} with a newline and a tab. An empty list gives
     * {"watchlists":{}}.
     */
    public String makeJson() {
        int pos = 0;
        String pairs = "";
        while (pos < keyValuesList.size()) {
            HashMap<String, String> keys = new HashMap<>();
            keys.put(keyValuesList.get(pos).key, keyValuesList.get(pos).value);
            JSONObject jsonObject = new JSONObject(keys);
            pos++;
            if (pos != keyValuesList.size()) {
                pairs += jsonObject + ",";
            } else {
                pairs += jsonObject;
            }
        }
        // Merge the single-entry objects into one object
        String json = "{" + pairs.replaceAll("\\{", "").
                replaceAll("\\}", "")
                + "}";
        json = "{\n" +
                "\t\"watchlists\":\n" +
                json +
                "}";
        return json;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Checks whether val equals one item of a comma-separated list, ignoring letter case and
     * surrounding spaces. For example, "abc" against "XYZ, ABC" is true, while a partial match
     * such as "AB" is false.
     */
    public boolean isContain(String val, String source) {
        boolean exist = false;
        String s[] = source.split(",");
        for (int i = 0; i < s.length; i++) {

            if (val.trim().equalsIgnoreCase(s[i].trim())) {
                return true;
            }
        }
        return exist;
    }


    /**
     * Opens the ticker speed dialog. The seek bar starts at the last chosen step, and each change
     * rebuilds the ticker so the new SPEED takes effect at once.
     */
    public void show() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getString(R.string.MW_TickerSpeed));
        View feesView = getLayoutInflater().inflate(R.layout.popup_tikcer, null);
        alertDialogBuilder.setView(feesView);

        final TextView tv_value = feesView.findViewById(R.id.tv_value);
        final SeekBar seekBar = feesView.findViewById(R.id.seekbar);

        seekBar.setProgress(seekBarProgress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarProgress = progress;
                if (progress > 0) {
                    // Higher steps scroll faster because SPEED is milliseconds per inch: step 1
                    // gives 2700, and step 3 gives 1500. Step 0 uses a very large value, which
                    // slows the scroll almost to a stop.
                    SPEED = 3300 - (progress * 600);
                } else {
                    SPEED = 9999999;
                }
                try {
                    setTicker();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setSeekBarAboveValue(tv_value, seekBar, progress);
                seekBarProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        alertDialogBuilder.setNegativeButton(getActivity().getString(R.string.MW_Close), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();

    }

    /**
     * Posts a fixed JSON array of five requests to the market watch endpoint and returns the
     * response body joined without line breaks. It returns "false" for any non-200 status, and an
     * empty string if anything throws, such as a timeout after 15 seconds.
     */
    public String performPostCall() {

        HttpURLConnection connection;
        OutputStream outputStream;
        BufferedReader bufferedReader;

        int HttpResult;
        String result = "";


        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Content-Type",
                    "application/json");
            connection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            connection.setDoInput(true);
            connection.setDoOutput(true);

            outputStream = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write("[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]");
            writer.flush();
            writer.close();
            outputStream.close();


            // getResponseCode sends the request and blocks until the reply arrives, so this method
            // has to run off the main thread, as it does inside CallApi.
            HttpResult = connection.getResponseCode();
            if (HttpResult == HttpURLConnection.HTTP_OK) {

                bufferedReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));

                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    result += line;
                }

            } else {
                result = "false";
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * One custom watchlist: key is its title, and value holds its comma-separated symbols as
     * stored in the onwatch1 JSON.
     */
    public class KeyValues {
        public String key;
        public String value;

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


    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }


    /**
     * Fetches market data on a worker thread and reads only the first element of the response
     * array, mapping its data object to WatchListModel with Gson. A "false" body returns "false".
     * An empty body fails in the JSONArray constructor, and the catch also returns "false".
     */
    private class CallApi extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = performPostCall();
            if (!result.equalsIgnoreCase("false")) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 0) {
                            JSONObject job = jsonArray.getJSONObject(i);
                            watchList = gson.fromJson(job.getJSONObject("data").toString(), WatchListModel.class);

                        }
                    }
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            } else {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Both outcomes end by reloading watchList from Realm, so the object parsed in
            // doInBackground is replaced by the stored row. A failure also shows a message.
            if (result.equalsIgnoreCase("true")) {
                watchList = getMainTable();
            } else {
                try {
                    Snackbar.make(snack_layout, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    watchList = getMainTable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Returns the first WatchListModel stored in the default Realm, or null when that table is
     * empty.
     */
    public WatchListModel getMainTable() {
        Realm realm = Realm.getDefaultInstance();
        WatchListModel mianResult = realm.where(WatchListModel.class).findFirst();
        return mianResult;
    }


    /**
     * Moves the value label so it sits 20 pixels to the right of the thumb's centre. For Arabic,
     * the label is also aligned to the parent's left edge; the margin is the same in both cases.
     */
    public void setSeekBarAboveValue(TextView tv_value, SeekBar seekBar, int progress) {
        tv_value.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Rect rect = seekBar.getThumb().getBounds();
        if (language.equalsIgnoreCase("ar")) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.setMargins(rect.centerX() + 20, 0, 0, 0);
        } else {
            params.setMargins(rect.centerX() + 20, 0, 0, 0);

        }
        tv_value.setLayoutParams(params);

        tv_value.setText("" + progress);

    }

    /**
     * Shows the green LED, then posts the dark one back after 1000 ms. Each call posts its own
     * reset.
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
     * Dispatches message codes on the looper of the thread that created the fragment. Code -1
     * rebuilds the rows and fetches the preferences, -3 rebuilds the ticker and flashes the LED,
     * -4 reloads watchList and flashes, -5 rebuilds the ticker, and 2 shows an error toast. Other
     * codes are ignored.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                setRVList();
                callService();
            } else {
                if (msg.what == -3) {
                    try {
                        setTicker();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    flashLed();
                } else {
                    if (msg.what == -4) {
                        watchList = getMainTable();
                        flashLed();
                    } else {
                        if (msg.what == -5) {
                            try {
                                setTicker();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (msg.what == 2) {
                                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Sends the same request and uses the same failure values as performPostCall; CallApiTopStock
     * parses its reply.
     */
    public String postCallTopStock() {
        HttpURLConnection connection;
        OutputStream outputStream;
        BufferedReader bufferedReader;

        int HttpResult;
        String result = "";


        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Content-Type",
                    "application/json");
            connection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            connection.setDoInput(true);
            connection.setDoOutput(true);

            outputStream = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write("[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]");
            writer.flush();
            writer.close();
            outputStream.close();


            HttpResult = connection.getResponseCode();
            if (HttpResult == HttpURLConnection.HTTP_OK) {

                bufferedReader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream()));

                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    result += line;
                }

            } else {
                result = "false";
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Parses the reply on a worker thread: the data array of element 1 becomes topList, and the
     * data array of element 4 becomes detailList. Any JSON error, including one caused by an empty
     * body, returns "false" and leaves the stored Realm tables as they were.
     */
    private class CallApiTopStock extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = postCallTopStock();
            if (!result.equalsIgnoreCase("false")) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    Gson gson = new Gson();
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 1) {
                            JSONObject job = jsonArray.getJSONObject(i);

                            for (int j = 0; j < job.getJSONArray("data").length(); j++) {
                                topList.add(gson.fromJson(job.getJSONArray("data").getJSONObject(j).toString(),
                                        TopStocksModel.class));
                            }
                        }
                        if (i == 4) {
                            JSONObject job = jsonArray.getJSONObject(i);
                            for (int j = 0; j < job.getJSONArray("data").length(); j++) {
                                detailList.add(gson.fromJson(job.getJSONArray("data").getJSONObject(j).toString(),
                                        TopStocksDetailModel.class));
                                // Multiplies the total value by the rate to store a converted
                                // total. For example, "1000" with rate 3.67 gives 3670. A
                                // missing or non-numeric total leaves the converted total unset.
                                try {
                                    detailList.get(j).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(j).realmGet$totalvalue()) * detailList.get(j).realmGet$rate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            } else {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // On success, both tables are cleared and refilled from the new lists before
            // setMainTable merges them, and -5 then asks handle to rebuild the ticker. On failure,
            // the merge and the rebuild run on the tables already stored.
            if (result.equalsIgnoreCase("true")) {
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.delete(TopStocksModel.class);
                realm.insertOrUpdate(topList);
                realm.commitTransaction();

                Realm realm1 = Realm.getDefaultInstance();
                realm1.beginTransaction();
                realm1.delete(TopStocksDetailModel.class);
                realm1.insertOrUpdate(detailList);
                realm1.commitTransaction();
                realm1.close();
                setMainTable();
                Message msgTemp = new Message();
                msgTemp.what = -5;
                handle.sendMessage(msgTemp);
            } else {
                try {
                    setMainTable();
                    Message msgTemp = new Message();
                    msgTemp.what = -5;
                    handle.sendMessage(msgTemp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Joins each TopStocksModel, in ascending id order, with the TopStocksDetailModel of the same
     * trimmed id to make one TopStocksMainModel. Null strings become "" and null numbers become 0.
     * A detail row is required for every id: a missing one leaves result null, and the next line
     * throws.
     */
    boolean setMainTable() {
        boolean check = false;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksModel> mainResult = realm.where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);
        mainlList = new ArrayList<>();
        for (int p = 0; p < mainResult.size(); p++) {
            TopStocksMainModel topstockObj = new TopStocksMainModel();
            topstockObj.realmSet$id(mainResult.get(p).realmGet$id());
            topstockObj.realmSet$securitySymbol(mainResult.get(p).realmGet$securitySymbol());
            topstockObj.realmSet$exchange(mainResult.get(p).realmGet$exchange());
            topstockObj.realmSet$securityType(mainResult.get(p).realmGet$securityType());
            topstockObj.realmSet$sector(mainResult.get(p).realmGet$sector());
            topstockObj.realmSet$listingDate(mainResult.get(p).realmGet$listingDate());
            topstockObj.realmSet$indexedSymbol(mainResult.get(p).realmGet$indexedSymbol());
            topstockObj.realmSet$securityName(mainResult.get(p).realmGet$securityName());
            topstockObj.realmSet$tradable(mainResult.get(p).realmGet$tradable());
            topstockObj.realmSet$fullName(mainResult.get(p).realmGet$fullName());
            topstockObj.realmSet$corporateAction(mainResult.get(p).realmGet$corporateAction());
            topstockObj.realmSet$corporateActionFrom(mainResult.get(p).realmGet$corporateActionFrom());
            topstockObj.realmSet$corporateActionTo(mainResult.get(p).realmGet$corporateActionTo());
            topstockObj.realmSet$corporateActionText(mainResult.get(p).realmGet$corporateActionText());
            topstockObj.realmSet$isPrivate(mainResult.get(p).realmGet$isPrivate());
            topstockObj.realmSet$isLinked(mainResult.get(p).realmGet$isLinked());
            topstockObj.realmSet$currency(mainResult.get(p).realmGet$currency());
            topstockObj.realmSet$board(mainResult.get(p).realmGet$board());
            topstockObj.realmSet$shariah(mainResult.get(p).realmGet$shariah());
            topstockObj.realmSet$classification(mainResult.get(p).realmGet$classification());
            topstockObj.realmSet$categoryB(mainResult.get(p).realmGet$categoryB());
            topstockObj.realmSet$previousclosedate(mainResult.get(p).realmGet$previousclosedate());

            Realm realm2 = Realm.getDefaultInstance();
            TopStocksDetailModel result = realm2.where(TopStocksDetailModel.class).equalTo("id", mainResult.get(p).realmGet$id().trim()).findFirst();

            topstockObj.realmSet$openingprice(result.realmGet$openingprice() == null ? "" : result.realmGet$openingprice());
            topstockObj.realmSet$closingprice(result.realmGet$closingprice() == null ? "" : result.realmGet$closingprice());
            topstockObj.realmSet$previousclosingprice(result.realmGet$previousclosingprice() == null ? "" : result.realmGet$previousclosingprice());
            topstockObj.realmSet$averageprice(result.realmGet$averageprice() == null ? "" : result.realmGet$averageprice());
            topstockObj.realmSet$lastradeprice(result.realmGet$lastradeprice() == null ? 0.0f : result.realmGet$lastradeprice());
            topstockObj.realmSet$lastradevolume(result.realmGet$lastradevolume() == null ? "" : result.realmGet$lastradevolume());
            topstockObj.realmSet$lastradetime(result.realmGet$lastradetime() == null ? "" : result.realmGet$lastradetime());
            topstockObj.realmSet$highestprice(result.realmGet$highestprice() == null ? "" : result.realmGet$highestprice());
            topstockObj.realmSet$lowestprice(result.realmGet$lowestprice() == null ? "" : result.realmGet$lowestprice());
            topstockObj.realmSet$highestpricetime(result.realmGet$highestpricetime() == null ? "" : result.realmGet$highestpricetime());
            topstockObj.realmSet$lowestpricetime(result.realmGet$lowestpricetime() == null ? "" : result.realmGet$lowestpricetime());
            topstockObj.realmSet$highestin52weeks(result.realmGet$highestin52weeks() == null ? "" : result.realmGet$highestin52weeks());
            topstockObj.realmSet$lowestin52weeks(result.realmGet$lowestin52weeks() == null ? "" : result.realmGet$lowestin52weeks());
            topstockObj.realmSet$bidprice(result.realmGet$bidprice() == null ? "" : result.realmGet$bidprice());
            topstockObj.realmSet$bidvolume(result.realmGet$bidvolume() == null ? "" : result.realmGet$bidvolume());
            topstockObj.realmSet$offerprice(result.realmGet$offerprice() == null ? "" : result.realmGet$offerprice());
            topstockObj.realmSet$offervolume(result.realmGet$offervolume() == null ? "" : result.realmGet$offervolume());
            topstockObj.realmSet$totalvolume(result.realmGet$totalvolume() == 0 ? 0 : result.realmGet$totalvolume());
            topstockObj.realmSet$totalvalue(result.realmGet$totalvalue() == null ? "" : result.realmGet$totalvalue());
            topstockObj.realmSet$netchange(result.realmGet$netchange() == null ? 0.0f : result.realmGet$netchange());
            topstockObj.realmSet$changepercentage(result.realmGet$changepercentage() == null ? 0.0f : result.realmGet$changepercentage());
            topstockObj.realmSet$totaltrades(result.realmGet$totaltrades() == null ? "" : result.realmGet$totaltrades());
            topstockObj.realmSet$capital(result.realmGet$capital() == null ? "" : result.realmGet$capital());
            topstockObj.realmSet$creationdate(result.realmGet$creationdate() == null ? "" : result.realmGet$creationdate());
            topstockObj.realmSet$modificationdate(result.realmGet$modificationdate() == null ? "" : result.realmGet$modificationdate());
            topstockObj.realmSet$market(result.realmGet$market() == null ? "" : result.realmGet$market());
            topstockObj.realmSet$yield(result.realmGet$yield() == null ? "" : result.realmGet$yield());
            topstockObj.realmSet$name(result.realmGet$name() == null ? "" : result.realmGet$name());
            topstockObj.realmSet$suspended(result.realmGet$suspended() == null ? "" : result.realmGet$suspended());
            topstockObj.realmSet$adjusted(result.realmGet$adjusted() == null ? "" : result.realmGet$adjusted());
            topstockObj.realmSet$disclosures(result.realmGet$disclosures() == null ? "" : result.realmGet$disclosures());
            topstockObj.realmSet$lastraded(result.realmGet$lastraded() == null ? "" : result.realmGet$lastraded());
            topstockObj.realmSet$rate(result.realmGet$rate() == null ? 0.0f : result.realmGet$rate());
            topstockObj.realmSet$indicative_volume(result.realmGet$indicative_volume() == null ? "" : result.realmGet$indicative_volume());
            topstockObj.realmSet$indicativeprice(result.realmGet$indicativeprice() == null ? "" : result.realmGet$indicativeprice());
            topstockObj.realmSet$indicativevolume(result.realmGet$indicativevolume() == null ? "" : result.realmGet$indicativevolume());
            topstockObj.realmSet$lastsessionprice(result.realmGet$lastsessionprice() == null ? "" : result.realmGet$lastsessionprice());
            topstockObj.realmSet$totalvalueconverted(result.realmGet$totalvalueconverted() == null ? 0 : result.realmGet$totalvalueconverted());
            topstockObj.realmSet$open_interest(result.realmGet$open_interest() == null ? "" : result.realmGet$open_interest());
            topstockObj.realmSet$maturitydate(result.realmGet$maturitydate() == null ? "" : result.realmGet$maturitydate());
            topstockObj.realmSet$contractsize(result.realmGet$contractsize() == null ? "" : result.realmGet$contractsize());
            topstockObj.realmSet$underlyingcode(result.realmGet$underlyingcode() == null ? "" : result.realmGet$underlyingcode());
            mainlList.add(topstockObj);
        }

        // The delete and the insert share one transaction, so readers see either the whole old
        // table or the whole new one that setTicker reads.
        Realm realmMain = Realm.getDefaultInstance();
        realmMain.beginTransaction();
        realmMain.delete(TopStocksMainModel.class);
        realmMain.insertOrUpdate(mainlList);
        realmMain.commitTransaction();
        realmMain.close();

        // Returns true whenever execution reaches this point; an exception above propagates to the
        // caller instead.
        check = true;

        return check;
    }


    /**
     * Replaces whatever is in containerId with fragment. With addToBackStack set, Back can undo
     * the change.
     */
    public void goToFragment(Fragment fragment, int containerId, boolean addToBackStack) {

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.replace(containerId, fragment).commit();
    }

    /**
     * Rebuilds the ticker from the Realm TopStocksMainModel table and restarts its scroll. Each
     * row's enabled field is split on commas, and each symbol is looked up by id. Found symbols
     * are added with their last price, net change and percentage, and null numbers become 0. Any
     * exception is printed.
     */
    private void setTicker() {
        try{
            // Clearing first stops repeated calls from piling up old entries.
            stockListModels.clear();
            StockListModel stockModel;
            Realm realm = Realm.getDefaultInstance();
            // Starts right after the five fixed lists, so that the website watchlist at index 5
            // is included when present, and the custom lists otherwise.
            for (int i = 5; i < Constants.eListTemp.size(); i++) {
                if (!TextUtils.isEmpty(Constants.eListTemp.get(i).enabled)) {


                    if (Constants.eListTemp.get(i).enabled.contains(",")) {

                        for (int j = 0; j < Constants.eListTemp.get(i).enabled.split(",").length; j++) {
                            // This reads from the TopStocksMainModel table that setMainTable
                            // fills. A symbol missing from that table makes findFirst return null,
                            // and the symbol is left out of the ticker.
                            TopStocksMainModel mainTable = realm.where(TopStocksMainModel.class)
                                    .equalTo("id", Constants.eListTemp.get(i).enabled.split(",")[j].trim()).findFirst();
                            if (mainTable == null) continue;
                            stockModel = new StockListModel();
                            // The name keeps the raw split text, including any space after a
                            // comma; only the lookup uses the trimmed id.
                            stockModel.name = Constants.eListTemp.get(i).enabled.split(",")[j];
                            stockModel.price = mainTable.realmGet$lastradeprice() == null ? 0.0f : mainTable.realmGet$lastradeprice();
                            stockModel.netchange = mainTable.realmGet$netchange() == null ? 0.0f : mainTable.realmGet$netchange();
                            stockModel.percentage = mainTable.realmGet$changepercentage() == null ? 0.0f : mainTable.realmGet$changepercentage();
                            stockListModels.add(stockModel);
                        }

                    } else {

                        // A row holding one symbol and no comma is looked up directly, after
                        // trimming.
                        TopStocksMainModel mainTable = realm.where(TopStocksMainModel.class)
                                .equalTo("id", Constants.eListTemp.get(i).enabled.trim()).findFirst();
                        if (mainTable == null) continue;
                        stockModel = new StockListModel();
                        stockModel.name = Constants.eListTemp.get(i).enabled;
                        stockModel.price = mainTable.realmGet$lastradeprice() == null ? 0.0f : mainTable.realmGet$lastradeprice();
                        stockModel.netchange = mainTable.realmGet$netchange() == null ? 0.0f : mainTable.realmGet$netchange();
                        stockModel.percentage = mainTable.realmGet$changepercentage() == null ? 0.0f : mainTable.realmGet$changepercentage();
                        stockListModels.add(stockModel);

                    }

                }
            }
            realm.close();

            rec_scroll_stock = itemView.findViewById(R.id.rec_scroll_stock);
            // load doubles stockListModels by appending the list to itself. The scroll runnable
            // calls it when the position reaches the adapter's item count, so the ticker keeps
            // moving past its last item.
            scrollStockAdapter = new ScrollCustom_RA(getActivity(), stockListModels) {
                @Override
                public void load() {
                    stockListModels.addAll(stockListModels);
                }
            };
            // Horizontal layout. Its smooth scrolls read SPEED, so a change in the speed dialog
            // applies from the next step.
            SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rec_scroll_stock.setLayoutManager(layoutManager);

            // A new Handler replaces the field each time this runs, after the callbacks queued on
            // the earlier handler are cancelled, so only one scroll loop runs at a time.
            autoScrollAnother();
            rec_scroll_stock.setHasFixedSize(true);
            rec_scroll_stock.setItemViewCacheSize(10);
            rec_scroll_stock.setDrawingCacheEnabled(true);
            rec_scroll_stock.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            rec_scroll_stock.setAdapter(scrollStockAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Scrolls the ticker one position every 500 ms, starting at position 0. If a step throws, for
     * example because no ticker adapter exists yet, the loop cancels itself.
     */
    public void autoScrollAnother() {
        scrollCount = 0;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Once every item has been scrolled to, the list is doubled before the next
                    // scroll, so the target position stays in range.
                    if (scrollCount == scrollStockAdapter.getItemCount()) {

                        scrollStockAdapter.load();
                        scrollStockAdapter.notifyDataSetChanged();
                    }
                    rec_scroll_stock.smoothScrollToPosition(scrollCount++);
                    // Reposts itself, so the loop runs until this handler's callbacks are removed
                    // or a step throws.
                    handler.postDelayed(this, 500);
                }catch (Exception e){
                    handler.removeCallbacksAndMessages(null);
                }

            }
        };
        handler.postDelayed(runnable, 500);
    }

    /**
     * Stops the ticker and empties its list while the fragment is not visible. Exceptions, for
     * example when setTicker never ran, are caught. adapter here is the watchlist adapter, not the
     * ticker's.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            stockListModels.clear();
            rec_scroll_stock.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
            handler.removeCallbacksAndMessages(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the onPause cleanup when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            stockListModels.clear();
            rec_scroll_stock.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
            handler.removeCallbacksAndMessages(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Constants.onRestartActivity is set, this posts -1 so the rows and preferences are
     * rebuilt. The flag is not cleared here, so the rebuild repeats on every resume while it stays
     * set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Constants.onRestartActivity) {
            Message msg = new Message();
            msg.what = -1;
            handle.sendMessage(msg);
        }
    }

    /**
     * Ticker scroll speed in milliseconds per inch, set by the speed dialog. It is static, so all
     * instances share it and it lasts as long as the process.
     */
    private static float SPEED = 1500;

    /**
     * Linear layout manager whose smooth scrolls take their speed from SPEED, so the ticker speed
     * can change without a new manager.
     */
    public class SpeedyLinearLayoutManager extends LinearLayoutManager {
        private static final float MILLISECONDS_PER_INCH = 1500f;

        public SpeedyLinearLayoutManager(Context context) {
            super(context);
        }

        public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            // A new scroller is built for each call, so SPEED is read again on every step.
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {

                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            return super.computeScrollVectorForPosition(targetPosition);
                        }

                        // Scroll speed follows the ticker speed chosen by the user
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return SPEED / displayMetrics.densityDpi;
                        }
                    };

            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }

        /**
         * Prints an IndexOutOfBoundsException raised during a layout pass instead of letting it
         * propagate.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
