/*
 * Drives a home-screen widget that shows a market summary: status, timestamp, index, change and
 * traded totals. onReceive routes broadcasts. Action "1001" sets check and redraws from the first
 * WatchListModel stored in Realm. Any other action, including the widget's own refresh action
 * "2002", clears check and starts CallApi 1.5 s later. CallApi posts to the market-watch service
 * off the main thread, stores the parsed result in wList and calls onUpdate, which rebuilds each
 * widget's RemoteViews and fills them through setData from wList or from Realm, depending on
 * check.
 */
package com.QUANEVEX.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.RemoteViews;

import com.QUANEVEX.R;
import com.QUANEVEX.SplashActivity;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of App Widget functionality.
 */
public class DFMWidgetProvider extends AppWidgetProvider {

    /**
     * context and views are reassigned by onUpdate and onReceive, and CallApi.onPostExecute reuses
     * them.
     */
    Context context;
    RemoteViews views;
    /**
     * true makes onUpdate read from Realm; false makes it render the in-memory wList.
     */
    public boolean check;
    /**
     * CallApi replaces this with the parsed response; until then it is a freshly constructed
     * model.
     */
    WatchListModel wList = new WatchListModel();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        this.context = context;
        // There may be multiple widgets active, so update all of them
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId = appWidgetIds[i];
            views = new RemoteViews(context.getPackageName(), R.layout.widget);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Using the widget id as the request code keeps each widget's launch PendingIntent
            // distinct, so each one carries its own EXTRA_APPWIDGET_ID.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.dfmlogo, pendingIntent);

            Intent intentUpdate = new Intent(context, DFMWidgetProvider.class);
            // Tapping refresh broadcasts this action back to the provider, where onReceive treats
            // it as a non-"1001" action and schedules a fetch.
            intentUpdate.setAction("2002");
            PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, intentUpdate, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.iv_refresh, pendingUpdate);

            if (!check) {
                setData(views, context, wList);
            } else if (check) {
                WatchListModel realmWatch = getMainTable();
                setData(views, context, realmWatch);
            }
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }


    /**
     * Returns the first WatchListModel in the default Realm, or null when none is stored; setData
     * ignores null.
     */
    public WatchListModel getMainTable() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(WatchListModel.class).findFirst();
    }

    /**
     * POSTs a fixed JSON command body with 15-second connect and read timeouts. It returns the
     * response lines joined without line breaks on HTTP 200, "false" on any other status, and ""
     * if an exception occurs.
     */
    public String performPostCall() {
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
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));

            String requestBody = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]}]";
            bufferedWriter.write(requestBody);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            int httpResponceCode = httpURLConnection.getResponseCode();
            if (httpResponceCode == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    response = response + line;
                }
            } else {
                response = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private class CallApi extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            String result = performPostCall();
            // An empty string from a failed connection is not "false", but new JSONArray("")
            // throws JSONException, so the result is still "false".
            if (!result.equalsIgnoreCase("false")) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    Gson gson = new Gson();
                    // Only the first array element is used: Gson maps its "data" object into
                    // wList. An empty array leaves wList unchanged yet still returns "true", and a
                    // missing "data" key throws JSONException.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object;
                        if (i == 0) {
                            object = jsonArray.getJSONObject(i);
                            JSONObject o = object.getJSONObject("data");
                            WatchListModel wItem = gson.fromJson(o.toString(), WatchListModel.class);
                            wList = wItem;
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
        protected void onPreExecute() {

        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String string) {
            // Runs on the main thread. On success onUpdate redraws every widget of this provider,
            // and because onReceive cleared check before the fetch, they render wList.
            if (string.equalsIgnoreCase("true")) {
                setData(views, context, wList);
                // Instruct the widget manager to update the widget
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), DFMWidgetProvider.class.getName()));

                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // super.onReceive dispatches standard widget broadcasts such as APPWIDGET_UPDATE to
        // onUpdate first; that action then also falls into the else branch below and starts a
        // fetch.
        super.onReceive(context, intent);

        this.context = context;
        views = new RemoteViews(context.getPackageName(), R.layout.widget);

        // The Realm copy is drawn once here, with failures only logged, and again for each widget
        // in onUpdate, since check is now true.
        if (intent.getAction().equals("1001")) {
            check = true;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context.getPackageName(), DFMWidgetProvider.class.getName());

            int appWidgetId[] = appWidgetManager.getAppWidgetIds(componentName);
            try {
                WatchListModel preObj = getMainTable();
                setData(views, context, preObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onUpdate(context, appWidgetManager, appWidgetId);
        } else {
            check = false;
            Handler handler = new Handler();
            // The fetch starts 1.5 s later on the thread that called onReceive, because the
            // Handler is built with that thread's Looper.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new CallApi().execute();
                }
            }, 1500);
        }

    }

    public void setData(RemoteViews views, Context context, WatchListModel data) {
        // Nothing is drawn unless the model and its id are both non-null, which covers
        // getMainTable returning null.
        if (data != null && data.realmGet$id() != null) {

            // set marketMode
            String mode;
            // A missing mode is treated as "0" without writing it back to the object.
            String modeValue = data.realmGet$mode();
            if (modeValue == null) {
                modeValue = "0";
            }
            // Mode codes 0 to 5 map to market phases, so "2" shows Pre-Open; a non-numeric mode
            // throws NumberFormatException out of setData.
            switch (Integer.parseInt(modeValue)) {
                case 0:
                    mode = "Closed";
                    break;
                case 1:
                    mode = "Open";
                    break;
                case 2:
                    mode = "Pre-Open";
                    break;
                case 3:
                    mode = "Pre-Close";
                    break;
                case 4:
                    mode = "Pre-Close-Match";
                    break;
                case 5:
                    mode = "Trade-At-Last";
                    break;
                default:
                    // Unknown modes show an empty status.
                    mode = "";
            }
            views.setTextViewText(R.id.text_status, mode.toString());

            // Cleared first, so a timestamp that matches neither pattern leaves the time blank.
            views.setTextViewText(R.id.text_time, "");

            try { // timestamp with a 'T' separator, else retried with a space separator
                // Both patterns are parsed in Locale.US and reformatted to day-month-year with a
                // 24-hour time.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date d = f.parse(data.realmGet$timestamp());
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                views.setTextViewText(R.id.text_time, formatter.format(d));

            } catch (ParseException e) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date d = f.parse(data.realmGet$timestamp());
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                    views.setTextViewText(R.id.text_time, formatter.format(d));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            String chn = data.realmGet$change();
            String chng = CommonMethods.DFMGIconversion(chn);
            String chper = CommonMethods.DFMGIconversion(data.realmGet$changepercentage());
            String h = chng + " (" + chper + "%)";

            // Every minus sign is stripped, so direction shows only through colour and arrow: if
            // the conversions give "-1.5" and "-0.3", the text reads "1.5 (0.3%)".
            views.setTextViewText(R.id.text_two, h.replaceAll("-", ""));
            try {
                // A change of 0 shows grey with no arrow, a negative one red with a down arrow, a
                // positive one green with an up arrow, and setColorFilter tints the arrow to
                // match. An unparsable change skips the styling, and the exception is swallowed.
                if (Float.parseFloat(data.realmGet$change()) == 0)
                {
                    views.setTextColor(R.id.text_two, context.getResources().getColor(android.R.color.darker_gray));
                    views.setTextViewCompoundDrawables(R.id.text_two, 0, 0, 0, 0);
                    views.setImageViewBitmap(R.id.iv_one, null);
                } else if (Float.parseFloat(data.realmGet$change()) < 0)
                {
                    views.setTextColor(R.id.text_two, context.getResources().getColor(android.R.color.holo_red_dark));
                    views.setImageViewBitmap(R.id.iv_one, null);
                    views.setImageViewResource(R.id.iv_one, android.R.drawable.arrow_down_float);
                    views.setInt(R.id.iv_one, "setColorFilter", context.getResources().getColor(android.R.color.holo_red_dark));
                } else if (Float.parseFloat(data.realmGet$change()) > 0)
                {
                    views.setTextColor(R.id.text_two, context.getResources().getColor(android.R.color.holo_green_dark));
                    views.setImageViewBitmap(R.id.iv_one, null);
                    views.setImageViewResource(R.id.iv_one, android.R.drawable.arrow_up_float);
                    views.setInt(R.id.iv_one, "setColorFilter", context.getResources().getColor(android.R.color.holo_green_dark));
                }
            } catch (Exception ex) {

            }


            try {

                // All fields below share one try block, so the first parse failure skips every
                // later line; for example, a bad volume leaves value, trades and symbols unset,
                // while Up, Down, Unchanged and the index are already drawn.
                views.setTextViewText(R.id.text_five, "Up : " + data.realmGet$gained());
                views.setTextViewText(R.id.text_seven, "Down : " + data.realmGet$lost());
                views.setTextViewText(R.id.text_eight, "Unchanged : " + data.realmGet$stable());

                views.setTextViewText(R.id.text_three, CommonMethods.DFMGIconversion(data.realmGet$index()));

                // Volume includes block volume and is rounded to a whole number with US grouping,
                // so 1200.4 + 300.2 = 1500.6 shows "1,501".
                views.setTextViewText(R.id.text_volume_info, NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(data.realmGet$volume()) + Double.parseDouble(data.realmGet$blockvolume()))));
                // Value is not rounded; the default number format keeps up to three decimals, so
                // 10.5 + 2.25 shows "12.75".
                views.setTextViewText(R.id.text_value_info, NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(data.realmGet$value()) + Double.parseDouble(data.realmGet$blockvalue())));
                // Trades and totalblock are added as integers, so "40" and "2" give "42"; a
                // decimal string throws and ends the block.
                views.setTextViewText(R.id.text_trades_info, "" + (Integer.parseInt(data.realmGet$trades()) + Integer.parseInt(data.realmGet$totalblock())));


                views.setTextViewText(R.id.text_symbols_info, data.realmGet$traded());
            } catch (Exception ex) {

            }
        }
    }

}
