/*
 * Shows a quote screen for one security, built from a model passed in the fragment arguments as
 * JSON. The init method writes that model's prices, volumes and times into the text views. Each
 * later socket event reloads the matching Realm row on the handler's thread and runs init again.
 * The disclosure list is fetched through Retrofit from an endpoint and key chosen by the board
 * code, then bound to a RecyclerView whose row taps open attachment URLs. The watchlist button
 * fetches user preferences, lets the user pick a watchlist in a dialog, adds the symbol to that
 * watchlist's comma list and saves every watchlist back as one JSON payload.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.SubDisclouserRecyclerAdapter;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.interfaces.OnTopStockSocketListner;
import com.QUANEVEX.marketwatch_tablet.tab.PortfolioFragment;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives the results of the preference requests it starts and the row taps of the disclosure
 * adapter it creates, so both flows call back into this instance.
 */
public class Detail_Quote_Fragment extends Fragment implements IFensaLioEvents,OnItemClickListener {

    /**
     * Most of these views are filled by init on every refresh, while alerts, watchlist and
     * portfolio are action labels wired once in onCreateView.
     */
    TextView trade, vol, value, high, low, open, preclose, min, max, lastTime, bitPrice, qtyPrice, offerPrice, marketCap,
            qtyOffer, high52, low52, alerts, watchlist, portfolio, text_as_of;
    Login EData;
    XStream xstream;
    /**
     * Static, so every instance shares one model and each onCreateView overwrites it; the handler,
     * click listeners, board checks and URL building all read this field rather than a
     * per-instance copy.
     */
    public static TopStocksMainModel obj;
    /**
     * Filled in the same loop as keyValuesList, so index i of both lists refers to the same
     * watchlist and the dialog's checked position indexes both.
     */
    List<EFormList> eListTemp;
    LinearLayout parent, ll_closeprice, ll_open;
    ImageView led;
    /**
     * Holds one name and comma-separated symbol string per watchlist; updateSettings edits an
     * entry in place and makeJson serializes the whole list.
     */
    List<KeyValues> keyValuesList;
    TextView tv_close_price, tv_open_intrest;
    SubDisclouserRecyclerAdapter adapter;
    private APIInterface apiService, newsService;
    /**
     * Device language code, sent with the disclosure requests that use the server's own endpoint.
     */
    String language;
    /**
     * Kept as a field because setRV looks up the RecyclerView in it after the asynchronous
     * disclosure reply arrives.
     */
    View itemView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_quote, container, false);
        // The arguments must carry the model under the key "obj"; without arguments getArguments
        // returns null and the view cannot be built.
        obj = new Gson().fromJson(getArguments().getString("obj"), TopStocksMainModel.class);
        language = getResources().getConfiguration().locale.getLanguage();

        // The LED lives in the host activity's toolbar, not in this layout, so the activity must
        // provide a toolbar containing that view before this runs.
        led = ((Toolbar) getActivity().findViewById(R.id.toolbar)).findViewById(R.id.led);
        parent = (LinearLayout) itemView.findViewById(R.id.parentLinearLayout);
        high = (TextView) itemView.findViewById(R.id.high);
        low = (TextView) itemView.findViewById(R.id.low);

        high52 = (TextView) itemView.findViewById(R.id.high52);
        low52 = (TextView) itemView.findViewById(R.id.low52);

        min = (TextView) itemView.findViewById(R.id.min);
        max = (TextView) itemView.findViewById(R.id.max);

        open = (TextView) itemView.findViewById(R.id.open);
        vol = (TextView) itemView.findViewById(R.id.vol);
        marketCap = (TextView) itemView.findViewById(R.id.marketCap);
        open = (TextView) itemView.findViewById(R.id.open);
        preclose = (TextView) itemView.findViewById(R.id.preclose);
        value = (TextView) itemView.findViewById(R.id.value);
        bitPrice = (TextView) itemView.findViewById(R.id.bitPrice);
        offerPrice = (TextView) itemView.findViewById(R.id.offerPrice);
        qtyPrice = (TextView) itemView.findViewById(R.id.qtyPrice);
        qtyOffer = (TextView) itemView.findViewById(R.id.qtyOffer);
        trade = (TextView) itemView.findViewById(R.id.trade);
        lastTime = (TextView) itemView.findViewById(R.id.lastTime);
        ll_closeprice = (LinearLayout) itemView.findViewById(R.id.ll_closeprice);
        ll_open = (LinearLayout) itemView.findViewById(R.id.ll_open);
        // Both rows start hidden and init makes them visible only for boards 600, 602 and 605.
        ll_closeprice.setVisibility(View.GONE);
        ll_open.setVisibility(View.GONE);
        tv_close_price = (TextView) itemView.findViewById(R.id.tv_close_price);
        tv_open_intrest = (TextView) itemView.findViewById(R.id.tv_open_intrest);
        text_as_of = (TextView) itemView.findViewById(R.id.text_as_of);

        // Runs after every view it writes has been looked up; a number it cannot parse in the
        // board-specific block escapes init and stops onCreateView here.
        init(obj);
        ((TextView) itemView.findViewById(R.id.title_disclouser)).setText(obj.realmGet$securitySymbol() + " " + getActivity().getString(R.string.MW_Disclosures));
        // Offset 0 requests the first page, which always passes the offset guard in
        // getDisclosuresData.
        getDisclosuresData(0);
        alerts = (TextView) itemView.findViewById(R.id.alerts);
        alerts.setText("+ " + getActivity().getString(R.string.MW_Alerts));
        alerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alert screen receives the symbol under "ID" together with an "addedit"
                // action.
                Intent intent = new Intent(getActivity(), AddAlertActivity_Tab.class);
                intent.putExtra("action", "addedit")
                        .putExtra("ID", obj.realmGet$securitySymbol());
                startActivity(intent);
            }
        });
        portfolio = (TextView) itemView.findViewById(R.id.portfolio);
        portfolio.setText("+ " + getActivity().getString(R.string.MW_Portfolio));
        portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 and an empty selected portfolio go with the "add" action to the
                // portfolio screen.
                Intent intent = new Intent(getActivity(), AddPortfolioActivity_Tab.class);
                intent.putExtra("action", "add")
                        .putExtra("ID", obj.realmGet$securitySymbol())
                        .putExtra("pos", -1)
                        .putExtra("selectedportfolio", "");
                startActivity(intent);
            }
        });
        watchlist = (TextView) itemView.findViewById(R.id.watchlist);
        watchlist.setText("+ " + getActivity().getString(R.string.MW_Watchlist));
        watchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the watchlist flow, which continues asynchronously in FensaLioFinished.
                callService();
            }
        });

        // This XStream is deny-by-default. Only null, primitives, the Login hierarchy and types
        // under com.QUANEVEX may be created from the XML.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        // Replaces whatever listener the static field held before, so only the most recently
        // created instance is refreshed. The socket payload is ignored; the message only triggers
        // a reload from Realm.
        Constants.socketListner = new OnTopStockSocketListner() {
            @Override
            public void onSocketReceived(TopStocksMainModel topStocksMainModel, SocketModel socketModel) {

                // Posting through the handler moves the refresh onto the handler's thread, since
                // the socket callback may arrive on another thread.
                final Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
        };
        return itemView;
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * fragment. Code -1 means refresh from the socket and code 2 means a failed watchlist save.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    // Any failure while reloading or redrawing, such as a missing Realm row or an
                    // unparsable value, is swallowed and the screen keeps its previous values.
                    init(getMainTable());
                    flashLed();
                } catch (Exception ex) {
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    public void init(TopStocksMainModel model) {
        open.setText(CommonMethods.removethirdZero(model.realmGet$openingprice()));
        preclose.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));

        // Total value is rounded to a whole number and grouped with US separators, so 1234567.6
        // becomes 1234568 and shows as "1,234,568".
        value.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(model.realmGet$totalvalue())))));

        // High and low are shown as raw strings, without the trailing-zero handling the other
        // prices get.
        high.setText(model.realmGet$highestprice());
        low.setText(model.realmGet$lowestprice());

        low52.setText(CommonMethods.removethirdZero(model.realmGet$lowestin52weeks()));
        high52.setText(CommonMethods.removethirdZero(model.realmGet$highestin52weeks()));

        // Min and max show the same 52-week low and high as low52 and high52.
        min.setText(CommonMethods.removethirdZero(model.realmGet$lowestin52weeks()));
        max.setText(CommonMethods.removethirdZero(model.realmGet$highestin52weeks()));

        vol.setText(NumberFormat.getNumberInstance(Locale.US).format(model.realmGet$totalvolume()));
        marketCap.setText(model.realmGet$market());

        // If removethirdZero throws on a value, both bid and offer fall back to their raw text.
        try {
            bitPrice.setText(CommonMethods.removethirdZero(model.realmGet$bidprice()));
            offerPrice.setText(CommonMethods.removethirdZero(model.realmGet$offerprice()));
        } catch (Exception ex) {
            bitPrice.setText(model.realmGet$bidprice());
            offerPrice.setText(model.realmGet$offerprice());
        }

        // A first parse that fails on grouped text such as "1,200.0" is retried with commas
        // removed, giving 1200 and the text "1,200".
        try {
            qtyPrice.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(model.realmGet$bidvolume())))));
        } catch (Exception ex) {
            qtyPrice.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(model.realmGet$bidvolume().replaceAll(",", ""))))));
        }

        try {
            qtyOffer.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(model.realmGet$offervolume())))));
        } catch (Exception ex) {
            qtyOffer.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(model.realmGet$offervolume().replaceAll(",", ""))))));
        }

        trade.setText(model.realmGet$totaltrades());

        // The trade time is tried first as an ISO timestamp with a literal 'T' and then as
        // space-separated date and time. Both are rewritten as day-month-year. A null time makes
        // both parses throw, and the final catch leaves lastTime with its previous text.
        try {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
            Date date = inputFormat.parse(model.realmGet$lastradetime());

            String outputPattern = "dd-MM-yyyy HH:mm:ss";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
            String str = outputFormat.format(date);
            lastTime.setText(str);
        } catch (ParseException | NullPointerException logEx) {
            try {
                String inputPattern = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                Date date = inputFormat.parse(model.realmGet$lastradetime());

                String outputPattern = "dd-MM-yyyy HH:mm:ss";
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
                String str = outputFormat.format(date);
                lastTime.setText(str);
            } catch (Exception ex) {
            }
        }

        // A positive bid volume with a zero bid price is shown as "MKT". For example, volume "500"
        // with price "0.000" passes both tests. Unparsable values leave the text already set
        // above.
        try {
            if (Float.parseFloat(model.realmGet$bidvolume().replaceAll(",", "")) > 0 && Float.parseFloat(model.realmGet$bidprice().replaceAll(",", "")) == 0) {
                bitPrice.setText("MKT");
            }
        } catch (Exception exb) {
        }
        try {
            if (Float.parseFloat(model.realmGet$offervolume().replaceAll(",", "")) > 0 && Float.parseFloat(model.realmGet$offerprice().replaceAll(",", "")) == 0) {
                offerPrice.setText("MKT");
            }
        } catch (Exception exb) {
        }
        // The board is read from the static obj, not from the model passed in, so a refresh keeps
        // the board of the first model.
        if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            initFor602(model);
        }
        // Boards 600, 602 and 605 show the closing-price and open-interest rows and an "As of"
        // date taken from the previous close date.
        if (obj.realmGet$board().equals("600") || obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            ll_closeprice.setVisibility(View.VISIBLE);
            ll_open.setVisibility(View.VISIBLE);

            // The parser expects an ISO-style timestamp, and the formatter writes day, English
            // month abbreviation and year. A null or unparsable date leaves "(As of )".
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);
            Date release_date = null;
            try {
                if (obj.realmGet$previousclosedate() != null) {
                    release_date = dateParser.parse(obj.realmGet$previousclosedate());
                    text_as_of.setText("(As of "+dateFormatter.format(release_date)+")");
                } else {
                    text_as_of.setText("(As of )");
                }
            } catch (ParseException e) {
                e.printStackTrace();
                text_as_of.setText("(As of )");
            }
            if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
                // Boards 602 and 605 always show three decimals, so "12.5" becomes "12.500". The
                // decimal separator follows the default locale because String.format is called
                // without one.
                tv_close_price.setText(String.format("%.3f", Double.parseDouble(model.realmGet$closingprice())));
            } else {
                tv_close_price.setText(CommonMethods.removethirdZero(model.realmGet$closingprice()));
            }
            // Open interest is rounded to a whole number with grouping, so 12345.6 shows as
            // "12,346". A non-numeric value throws out of init because nothing here catches it.
            DecimalFormat formatter1 = new DecimalFormat("#,###");
            tv_open_intrest.setText(formatter1.format(Double.parseDouble(obj.realmGet$open_interest())));
        }
    }

    /**
     * Overwrites the main prices for boards 602 and 605 with exactly three decimals, so "7.25"
     * shows as "7.250". Every field must parse as a plain number with no commas; the first one
     * that does not throws out to init's caller.
     */
    public void initFor602(TopStocksMainModel model) {
        bitPrice.setText(String.format("%.3f", Double.parseDouble(model.realmGet$bidprice())));
        offerPrice.setText(String.format("%.3f", Double.parseDouble(model.realmGet$offerprice())));
        open.setText(String.format("%.3f", Double.parseDouble(model.realmGet$openingprice())));
        preclose.setText(String.format("%.3f", Double.parseDouble(model.realmGet$previousclosingprice())));
        low52.setText(String.format("%.3f", Double.parseDouble(model.realmGet$lowestin52weeks())));
        high52.setText(String.format("%.3f", Double.parseDouble(model.realmGet$highestin52weeks())));
        min.setText(String.format("%.3f", Double.parseDouble(model.realmGet$lowestin52weeks())));
        max.setText(String.format("%.3f", Double.parseDouble(model.realmGet$highestin52weeks())));
    }

    /**
     * Rebuilds apiService with 30-second timeouts against the server root, resets the list and
     * requests the first disclosure page.
     */
    private void callDisclouser() {
        language = getResources().getConfiguration().locale.getLanguage();
        /** Set Retrofit **/
        OkHttpClient httpclient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.SERVER + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpclient)
                .build();

        /** Create Instance of Retrofit Interface **/
        apiService = retrofit.create(APIInterface.class);
        disclosureList = new ArrayList<>();
        getDisclosuresData(0);
    }

    /**
     * Replaced on each request and reply; setRV hands the current list to a new adapter.
     */
    private List<Disclosure> disclosureList;
    /**
     * Page size sent as the count parameter of every disclosure request.
     */
    private int symbolCount = 20;

    /**
     * APiCall for getting Disclouser
     **/
    private void getDisclosuresData(final int offset) {

        // Three request shapes depend on the board. Boards 200 and 210 use the separate disclosure
        // client keyed by full name, boards 600, 602 and 605 are keyed by underlying code, and all
        // others are keyed by security symbol.
        if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {
            // Offsets of 200 and above send no request; the only caller passes 0.
            if (offset < 200) {
                OkHttpClient httpclient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpclient)
                        .build();
                // This branch sends its request through the disclosure client from APIClient.
                newsService = APIClient.getClientInstanceForDisclouser().create(APIInterface.class);
                disclosureList = new ArrayList<>();
                showProgressDialog();
                // This request sends its language as "en" whatever the device language, with the
                // page size and the security's full name.
                newsService.NASDAQ_News_Symbol(obj.realmGet$fullName(), "en", symbolCount + "", "true", "MMM dd, yyyy hh:mm tt", "json", "Disclosure")
                        .enqueue(new Callback<Disclosures>() {
                            @Override
                            public void onResponse(Call<Disclosures> call, Response<Disclosures> rawResponse) {
                                dismissProgressDialog();
                                // A null body becomes an empty list, so the adapter always
                                // receives a list object and the RecyclerView is still rebuilt.
                                disclosureList = rawResponse.body() != null ? rawResponse.body().getDisclosures() : new ArrayList<Disclosure>();
                                setRV("nasdaq");
                            }

                            @Override
                            public void onFailure(Call<Disclosures> call, Throwable throwable) {
                                // On failure only the dialog is closed, and the list keeps
                                // whatever it last displayed.
                                dismissProgressDialog();
                            }
                        });
            }
        } else if (obj.realmGet$board().equals("600") || obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            if (offset < 200) {

                OkHttpClient httpclient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();
                // This branch builds its own client with 30-second timeouts for the server root
                // and replaces apiService.
                apiService = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpclient)
                        .build().create(APIInterface.class);

                disclosureList = new ArrayList<>();

                showProgressDialog();
                // Keyed by the underlying code, with the device language and the page offset.
                apiService.getDisclosuresSymbol("YOUR_APP_ID", language, "Disclosure", symbolCount + " ", "MMM dd, yyyy hh:mm tt", "json", "true", offset + "", obj.realmGet$underlyingcode())
                        .enqueue(new Callback<Disclosures>() {
                            @Override
                            public void onResponse(Call<Disclosures> call, Response<Disclosures> rawResponse) {
                                dismissProgressDialog();
                                disclosureList = rawResponse.body() != null ? rawResponse.body().getDisclosures() : new ArrayList<Disclosure>();
                                // The "futures" tag makes setRV give the adapter the underlying
                                // code instead of the symbol.
                                setRV("futures");

                            }

                            @Override
                            public void onFailure(Call<Disclosures> call, Throwable throwable) {
                                Log.e("error", throwable.getMessage() + " ");
                                dismissProgressDialog();
                            }
                        });
            }
        } else {
            if (offset < 200) {

                OkHttpClient httpclient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpclient)
                        .build();

                /** Create Instance of Retrofit Interface **/
                apiService = retrofit.create(APIInterface.class);

                disclosureList = new ArrayList<>();

                showProgressDialog();
                // Same request as the futures branch, but keyed by the security symbol; the empty
                // tag in setRV selects the default adapter behavior.
                apiService.getDisclosuresSymbol("YOUR_APP_ID", language, "Disclosure", symbolCount + " ", "MMM dd, yyyy hh:mm tt", "json", "true", offset + "", obj.realmGet$securitySymbol())
                        .enqueue(new Callback<Disclosures>() {
                            @Override
                            public void onResponse(Call<Disclosures> call, Response<Disclosures> rawResponse) {
                                dismissProgressDialog();
                                disclosureList = rawResponse.body() != null ? rawResponse.body().getDisclosures() : new ArrayList<Disclosure>();
                                setRV("");

                            }

                            @Override
                            public void onFailure(Call<Disclosures> call, Throwable throwable) {
                                dismissProgressDialog();
                            }
                        });
            }
        }
    }

    /**
     * The dialog is a shared singleton, and each request path shown here dismisses it on both
     * success and failure.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Builds a fresh adapter on each reply with this fragment as the click listener. Nested
     * scrolling is turned off and fixed size is set. Any exception is printed and the list keeps
     * its previous contents.
     */
    void setRV(String board) {
        try {
            RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.rv);
            if (board.equals("futures")) {
                // Futures rows are keyed by the underlying code; every other tag uses the security
                // symbol.
                adapter = new SubDisclouserRecyclerAdapter(getActivity(), disclosureList, board, obj.realmGet$underlyingcode(), this);
            } else {
                adapter = new SubDisclouserRecyclerAdapter(getActivity(), disclosureList, board, obj.realmGet$securitySymbol(), this);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setNestedScrollingEnabled(false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a static flag owned by the portfolio screen each time this screen becomes
        // visible.
        PortfolioFragment.RefreshCheck = false;
    }

    public void callService() {
        // The watchlist flow starts by fetching user preferences. The result arrives in
        // FensaLioFinished, which dismisses the dialog shown here.
        Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        // This fragment is the listener, so the reply lands in FensaLioFinished or
        // FensaLioFinishedWithException.
        Enquiry client = new Enquiry(Detail_Quote_Fragment.this);
        try {
            // The profile's email identifies whose preferences are read.
            client.GetUserPreferenceAsync(table.getEmail(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();
        try {
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                boolean watchlist = false;
                int pos = 0;// this is positon for watchlist1
                // Scans every preference record. If several are named "onwatch1", ignoring case,
                // the last one wins.
                for (int i = 0; i < EData.getData().getGetUserPreferenceModel().recordList.size(); i++) {
                    if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                        watchlist = true;
                        pos = i;
                    }
                }
                eListTemp = new ArrayList<>();
                keyValuesList = new ArrayList<>();

                // open dialog box
                if (watchlist) {
                    // The record value is JSON whose "watchlists" member maps each watchlist name
                    // to its symbol string.
                    JSONObject jObject = new JSONObject(EData.getData().getGetUserPreferenceModel().recordList.get(pos).KeyValue);
                    // getString returns the nested object's JSON text, which is parsed again into
                    // its own object.
                    JSONObject subJObject = new JSONObject(jObject.getString("watchlists"));

                    String[] options = new String[subJObject.length()];

                    // Each watchlist gives one dialog label, one KeyValues entry and one EFormList
                    // entry at the same index i; the local obj shadows the static model only
                    // inside this loop.
                    for (int i = 0; i < subJObject.length(); i++) {
                        keyValuesList.add(new KeyValues(subJObject.names().getString(i), subJObject.get(subJObject.names().getString(i)).toString()));
                        EFormList obj = new EFormList("", subJObject.names().getString(i), subJObject.names().getString(i), "", "", "ic_calender", "", "", subJObject.get(subJObject.names().getString(i)).toString());
                        options[i] = obj.title;
                        eListTemp.add(obj);
                    }

                    // With no watchlists, no dialog appears and the user gets no message.
                    if (options.length > 0) {
                        try {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(getActivity().getString(R.string.MW_AddtoWatchlist))
                                    .setSingleChoiceItems(options, 0, null)
                                    .setPositiveButton(getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // The checked row index picks the matching entry in
                                            // both keyValuesList and eListTemp.
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                            updateSettings(selectedPosition);
                                        }
                                    })
                                    .setNegativeButton(getActivity().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Any status other than "valid" shows the reply's description in an OK dialog.
                CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // Only the dialog is closed; the user sees no error.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    /**
     * Adds the current symbol to the watchlist at the given index and saves all watchlists, or
     * reports that the symbol is already there.
     */
    public void updateSettings(int position) {
        // A watchlist value is a comma-separated string of symbols. The symbol is added only when
        // that list does not already hold it as an entry; otherwise the user is told it is already
        // present.
        if (!Arrays.asList(keyValuesList.get(position).value.split("\\s*,\\s*")).contains(obj.realmGet$securitySymbol())) {
            // When the parallel form entry's enabled field is blank after trimming, the value is
            // replaced by the symbol alone instead of appended.
            if (eListTemp.get(position).enabled.trim().equals("")) {
                keyValuesList.get(position).value = obj.realmGet$securitySymbol();
            } else {
                keyValuesList.get(position).value = keyValuesList.get(position).value + "," + obj.realmGet$securitySymbol();
            }

            // A separate listener handles the save reply, so FensaLioFinished on this fragment is
            // not reused for it.
            Enquiry client = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    dismissProgressDialog();
                    String response = Data.toString();
                    // Success is detected only by the substring "Success" in the raw response
                    // text. Any other reply shows an error toast.
                    if (response.contains("Success")) {
                        try {
                            Snackbar.make(parent, obj.realmGet$securitySymbol() + " has been added to watchlist.", Snackbar.LENGTH_SHORT).show();
                        } catch (Exception excName) {
                        }
                    } else {
                        // A failed save reaches the handler as code 2, which shows the error
                        // toast.
                        Message msg = new Message();
                        msg.what = 2;
                        handle.sendMessage(msg);
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {
                    // The dialog is also dismissed when the request ends, in addition to the
                    // finished and exception callbacks.
                    dismissProgressDialog();
                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });

            showProgressDialog();

            try {
                Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                // The whole watchlist map from makeJson is saved under the "onwatch1" key,
                // replacing the stored value with the edited list.
                client.SaveUserPreferenceAsync(table.getEmail(), "onwatch1", makeJson());
            } catch (Exception e) {
                e.printStackTrace();
                // If the request cannot be started, the dialog is closed here because no callback
                // will do it.
                dismissProgressDialog();
            }
        } else {
            try {
                // The snackbar names the chosen watchlist; failures to show it, such as a missing
                // parent view, are ignored.
                Snackbar.make(parent, obj.realmGet$securitySymbol() + " has already been added to " + keyValuesList.get(position).key + " watchlist.", Snackbar.LENGTH_SHORT).show();
            } catch (Exception excName) {
            }
        }
    }

    /**
     * Builds the watchlists JSON payload from keyValuesList.
     */
    public String makeJson() {
        // Each entry becomes a one-key JSON object. For [("W1","AAA"),("W2","")], the loop builds
        // {"W1":"AAA"},{"W2":""}. Removing every brace and wrapping once gives
        // {"W1":"AAA","W2":""}.
        String json = "";
        for (int i = 0; i < keyValuesList.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(keyValuesList.get(i).key, keyValuesList.get(i).value);
            JSONObject jsonObject = new JSONObject(map);
            if ((i + 1) != keyValuesList.size()) {
                json = json + jsonObject + ",";
            } else {
                json = json + jsonObject;
            }
        }
        // Brace removal applies to the whole text, so braces inside a name or value are removed as
        // well.
        json = "{" + json.replaceAll("\\{", "").replaceAll("\\}", "") + "}";
        // The merged object is nested under "watchlists", matching the shape FensaLioFinished
        // reads back.
        return "{\n\t\"watchlists\":\n" + json + "}";
    }

    /**
     * Mutable name and value pair for one watchlist; updateSettings rewrites value in place before
     * makeJson serializes it.
     */
    public class KeyValues {
        public String key, value;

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

    /**
     * Opens a disclosure's attachment. A row with more than one resource offers a choice first,
     * while a single resource opens directly in a viewer. Every exception is printed and nothing
     * opens.
     */
    @Override
    public void onItemClick(final int position, String type) {
        try {
            if (adapter.getItem(position).getResources().size() > 1) {
                /** If Disclosure tab have more than one attachments then show popup **/
                showAttachmentListingPopup(position);
            } else {
                /** If Disclosure tab have only one attachment then no need to show popup **/
                Uri uri = null;
                // The URL is the server base plus the resource postfix. Boards 200 and 210 append
                // the postfix directly, while others insert "/documents" first. A null postfix
                // opens nothing.
                if (adapter.getItem(position).getResources() != null) {
                    if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {
                        if (adapter.getItem(position).getResources().get(0).getPostfix() != null) {

                            uri = Uri.parse(Constants.SERVER + adapter.getItem(position).getResources().get(0).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    } else {

                        if (adapter.getItem(position).getResources().get(0).getPostfix() != null) {
                            uri = Uri.parse(Constants.SERVER + "/documents" + adapter.getItem(position).getResources().get(0).getPostfix());

                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the green LED for one second, then switches it to the dark variant. Frequent events
     * start overlapping timers, and the last timer leaves the LED dark.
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
     * Looks up the first stored row with the static model's symbol in the default Realm. findFirst
     * yields null when no row matches.
     */
    public TopStocksMainModel getMainTable() {
        Realm realm = Realm.getDefaultInstance();
        TopStocksMainModel d = realm.where(TopStocksMainModel.class).equalTo("securitySymbol", obj.realmGet$securitySymbol()).findFirst();
        return d;
    }

    /**
     * Attachement Listing
     **/

    public void showAttachmentListingPopup(final int position) {
        // Offers two fixed attachment labels. The tapped row index picks the resource at that
        // index, so the first label opens resource 0 and the second opens resource 1.
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle(getString(R.string.Corp_Listing_heading));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.Corp_Attachment1));
        arrayAdapter.add(getString(R.string.Corp_Attachment2));
        alert.setNegativeButton(getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alert.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Uri uri = null;
                        // The URL follows the same board rule as a single-attachment tap, with
                        // "/documents" inserted only for boards other than 200 and 210.
                        if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {
                            if (adapter.getItem(position).getResources().get(which).getPostfix() != null) {
                                uri = Uri.parse(Constants.SERVER + adapter.getItem(position).getResources().get(which).getPostfix());

                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                        } else {

                            if (adapter.getItem(position).getResources().get(which).getPostfix() != null) {
                                uri = Uri.parse(Constants.SERVER + "/documents" + adapter.getItem(position).getResources().get(which).getPostfix());

                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    }
                });
        alert.show();
    }
}
