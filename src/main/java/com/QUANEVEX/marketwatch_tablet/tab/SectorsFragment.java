/*
 * Loads stock-market sector data, stores it in Realm and shows it in a RecyclerView, with a status
 * light that flashes on each live update. CallApi posts one HTTP request in the background and
 * parses the reply into a list of names and a list of values. It then replaces those two Realm
 * tables, and setMainTable joins them into a main table sorted by volume, largest first. Live
 * socket updates go through handle, which reloads that main table into mainlList and refreshes the
 * adapter. mainlList is shared with the adapter, so every refresh changes it in place.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.SectorsNamesModel;
import com.QUANEVEX.dto.SectorsValuesModel;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.SectorsRecyclerAdapter;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.socket.SocketIO;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectorsFragment extends Fragment {


    RelativeLayout parent;
    ImageView back;

    View itemView;
    Typeface tfLight;
    public String language;
    ImageView led;
    SectorsRecyclerAdapter adapter;
    /**
     * Both lists get fresh instances on the background thread in doInBackground, and the delayed
     * runnable in onPostExecute reads them later on the main thread.
     */
    List<SectorsNamesModel> nameList;
    List<SectorsValuesModel> valList;
    /**
     * This is the single list handed to the adapter; refreshes clear and refill it rather than
     * reassign it, so the adapter always sees the current rows.
     */
    List<SectorsMainModel> mainlList = new ArrayList<>();
    private SocketIO socket;

    public SectorsFragment() {

    }

    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        itemView = inflater.inflate(R.layout.frag_mwatch_sectors, container, false);
        led = itemView.findViewById(R.id.led);
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));

        ButterKnife.bind(itemView);
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        init();


        // Clearing the adapter makes the first setRV call for this view build a new adapter and
        // attach it to this view's RecyclerView.
        adapter = null;

        // Live updates are switched off while the initial fetch runs, and onPostExecute switches
        // them back on whether the fetch succeeds or fails.
        Constants.socketOnOffListner.onSocketReceived(false);

        new CallApi().execute("");
        // Each socket update only posts message -1; reloading rows and touching views happen in
        // handle, on the thread its Handler is bound to.
        Constants.wsocketListner = model -> {
            Message m = new Message();
            m.what = -1;
            handle.sendMessage(m);
        };

        return itemView;
    }


    void init() {
        parent = itemView.findViewById(R.id.parent);
    }

    /**
     * The first call creates the adapter over mainlList with the current language and attaches a
     * linear layout; later calls only notify, so a language read afterwards does not reach an
     * existing adapter. Any exception is printed and swallowed.
     */
    void setRV() {
        try {


            language = getResources().getConfiguration().locale.getLanguage();

            // Initialize recycler view
            RecyclerView recyclerView = itemView.findViewById(R.id.rv);
            if (adapter == null) {
                adapter = new SectorsRecyclerAdapter(getActivity(), mainlList, language);
                // Initialize linear layout manager
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

                // Set layout manager
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);

                // Set adapter
                recyclerView.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Returns the raw reply text: the body lines joined with no separators on HTTP 200, "false"
     * for any other status, and "" if anything throws, including the 15-second connect or read
     * timeout.
     */
    public String performPostCall() {
        String response = "";
        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection client = (HttpURLConnection) url.openConnection();
            client.setReadTimeout(15000);
            client.setConnectTimeout(15000);
            client.setRequestMethod("POST");
            client.setRequestProperty("Content-Type", "application/json");
            client.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            client.setDoInput(true);
            client.setDoOutput(true);

            OutputStream outputStream = client.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
            // The reply is read by array position, so the order of the commands in this body
            // decides which element CallApi parses as values and which as names.
            writer.write("[{\"id\":\"f2bd2d76-7325-f0e1-193b-98828a64ecbf\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"8438dfcb-3e29-c6ff-d880-b4561c9e530e\",\"command\":\"sectors\",\"data\":[]},{\"id\":\"4444f5c0-bcf9-b514-3f09-8c1eba1768eb\",\"command\":\"sitefinity_sectors\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]}]");


            writer.flush();
            writer.close();
            outputStream.close();
            int responseCode = client.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(client.getInputStream()));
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
     * Builds the displayed rows. It reads names sorted by sectorName, attaches each name's
     * matching values row, orders the result by volume and saves it as the main table. It clears
     * mainlList before refilling it.
     */
    boolean setMainTable() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SectorsNamesModel> object = realm.where(SectorsNamesModel.class).findAll();
        object = object.sort("sectorName", Sort.ASCENDING);
        // The list is emptied in place, so an adapter created earlier on it shows the rebuilt rows.
        mainlList.clear();
        for (int i = 0; i < object.size(); i++) {
            SectorsMainModel mainModel = new SectorsMainModel();
            mainModel.realmSet$id(object.get(i).realmGet$id());
            mainModel.realmSet$sectorName(object.get(i).realmGet$sectorName());
            mainModel.realmSet$showOnIndices(object.get(i).realmGet$showOnIndices());
            mainModel.realmSet$shortName(object.get(i).realmGet$shortName());
            mainModel.realmSet$sectorID(object.get(i).realmGet$sectorID());

            // Name ids are trimmed before matching, and a name with no values row is dropped. For
            // example, names "A " and "B" with only a values row "A" give a single row.
            SectorsValuesModel valueModal = Realm.getDefaultInstance().where(SectorsValuesModel.class).equalTo("id", object.get(i).realmGet$id().trim()).findFirst();
            if (valueModal != null) {
                // Null strings become "" and null numbers become 0, so every row has a non-null
                // volume for the comparator below.
                mainModel.realmSet$timestamp(valueModal.realmGet$timestamp() == null ? "" : valueModal.realmGet$timestamp());
                mainModel.realmSet$englishname(valueModal.realmGet$englishname() == null ? "" : valueModal.realmGet$englishname());
                mainModel.realmSet$arabicname(valueModal.realmGet$arabicname() == null ? "" : valueModal.realmGet$arabicname());
                mainModel.realmSet$value(valueModal.realmGet$value() == null ? "" : valueModal.realmGet$value());
                mainModel.realmSet$change(valueModal.realmGet$change() == null ? 0 : valueModal.realmGet$change());
                mainModel.realmSet$changepercentage(valueModal.realmGet$changepercentage() == null ? 0 : valueModal.realmGet$changepercentage());
                mainModel.realmSet$volume(valueModal.realmGet$volume() == null ? 0 : valueModal.realmGet$volume());

                mainlList.add(mainModel);
            }

        }


        // Sorts ascending and then reverses, giving descending volume: volumes 5, 20, 12 become 5,
        // 12, 20 and then 20, 12, 5.
        Collections.sort(mainlList, new Comparator<SectorsMainModel>() {
            @Override
            public int compare(SectorsMainModel p1, SectorsMainModel p2) {
                return p1.realmGet$volume().compareTo(p2.realmGet$volume()); // Ascending
            }
        });
        Collections.reverse(mainlList);


        // Deleting and inserting in one transaction replaces the whole main table at once, and
        // getSectorsMainTable later reads that table back.
        Realm realm1 = Realm.getDefaultInstance();
        realm1.beginTransaction();
        realm1.delete(SectorsMainModel.class);
        realm1.insertOrUpdate(mainlList);
        realm1.commitTransaction();
        realm1.close();

        // Always returns true, so callers' checks on this value always go on to setRV.
        return true;
    }

    private Handler handle = new Handler() {

        public void handleMessage(android.os.Message msg) {

            // A socket update rebuilds the rows from the stored main table, not from the network,
            // and then refreshes the list and flashes the light.
            if (msg.what == -1) {
                mainlList.clear();
                mainlList.addAll(getSectorsMainTable());

                try {
                    setRV();
                    flashLed();

                    try {
                        // These listeners get "update" with no payload so other screens can
                        // reload. A failure here is printed and does not stop the rest of the
                        // update.
                        Constants.sectorSocketListner.onSocketReceived("update", null);
                        Constants.sectormainSocketListner.onSocketReceived("update", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        socket.disconnect();

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Runs performPostCall off the main thread and parses the reply into nameList and valList. It
     * reports "true" or "false" back to onPostExecute, which stores the data and updates the UI.
     */
    private class CallApi extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            showProgressDialog();

        }


        @Override
        protected String doInBackground(String... params) {
            String response = performPostCall();
            // An empty reply passes this check, but new JSONArray("") throws JSONException, so it
            // also ends as "false".
            if (!response.equalsIgnoreCase("false")) {

                try {
                    JSONArray json = new JSONArray(response);
                    Gson gson = new Gson();
                    nameList = new ArrayList<>();
                    valList = new ArrayList<>();
                    for (int i = 0; i < json.length(); i++) {
                        // Only elements 1 (values) and 2 (names) are parsed; element 0 and
                        // anything past index 2 are skipped.
                        if (i == 1) {
                            JSONObject object = json.getJSONObject(i);
                            for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                SectorsValuesModel valuesModel = gson.
                                        fromJson(object.getJSONArray("data").
                                                getJSONObject(j).toString(), SectorsValuesModel.class);
                                valList.add(valuesModel);

                            }
                        }
                        if (i == 2) {
                            JSONObject object = json.getJSONObject(i);
                            for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                SectorsNamesModel namesModel = gson.
                                        fromJson(object.getJSONArray("data").getJSONObject(j).toString(), SectorsNamesModel.class);
                                nameList.add(namesModel);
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
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {

            dismissProgressDialog();
            // On success, the progress dialog is already gone and live updates stay off until the
            // delayed work has finished storing data.
            if (result.equalsIgnoreCase("true")) {

                Constants.socketOnOffListner.onSocketReceived(false);

                // After 1500 ms the names table and then the values table are each replaced in a
                // separate transaction. The main table is rebuilt only after both are stored,
                // because setMainTable reads them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        realm.delete(SectorsNamesModel.class);
                        realm.insertOrUpdate(nameList);
                        realm.commitTransaction();

                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        realm.delete(SectorsValuesModel.class);
                        realm.insertOrUpdate(valList);
                        realm.commitTransaction();

                        if (setMainTable()) {
                            setRV();
                        }


                        Constants.socketOnOffListner.onSocketReceived(true);
                    }
                }, 1500);


            } else {
                // On failure, the list is still rebuilt from whatever Realm already holds, so rows
                // from an earlier load stay visible.
                Snackbar snackbar = Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT);
                snackbar.show();

                if (setMainTable()) {
                    setRV();
                }

                Constants.socketOnOffListner.onSocketReceived(true);
            }
        }
    }

    /**
     * copyFromRealm returns unmanaged in-memory copies, so the handler can keep them in mainlList
     * apart from any Realm instance.
     */
    public List<SectorsMainModel> getSectorsMainTable() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SectorsMainModel> object = realm.where(SectorsMainModel.class).findAll();
        return Realm.getDefaultInstance().copyFromRealm(object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (socket != null && socket.isConnected()) {
                socket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the green light and switches it to dark green 1000 ms later; overlapping updates each
     * post their own reset.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        led.setBackgroundResource(R.drawable.darkgreenled);
                    }
                },
                1000);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
