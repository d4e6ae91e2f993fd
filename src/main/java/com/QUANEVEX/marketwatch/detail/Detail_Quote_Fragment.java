/*
 * Shows a detailed quote for one security, passed in as a JSON "obj" argument, and keeps it
 * current while the screen is open. onCreateView parses the security into the static obj, renders
 * it through init, starts the disclosure request and registers a socket listener. Each socket
 * message makes the handler reload the row from Realm and render it again. Disclosures arrive
 * through getDisclosuresData, are bound by setRV, and row taps come back through onItemClick to
 * open attachment URLs. Adding to a watchlist runs callService, then FensaLioFinished and its
 * choice dialog, then updateSettings and makeJson; these share keyValuesList and eListTemp, which
 * updateSettings needs filled by the latest preference reply.
 */
package com.QUANEVEX.marketwatch.detail;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.SubDisclouserRecyclerAdapter;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.marketwatch.sidemenu.PortfolioFragment;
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

import java.math.BigDecimal;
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
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.QUANEVEX.utils.CommonMethods.displayOKDialogue;
import static com.QUANEVEX.utils.CommonMethods.removethirdZero;
import static com.QUANEVEX.utils.CommonMethods.retrieveObject;

public class Detail_Quote_Fragment extends Fragment implements IFensaLioEvents, OnItemClickListener {

    /**
     * Static, so every instance of this fragment reads the security last opened by any of them.
     * onCreateView replaces it from the arguments, and the board checks in init, the disclosure
     * requests and all click handlers read it from here.
     */
    public static TopStocksMainModel obj;
    TextView high, low, high52, low52, min, max, vol, marketCap, open, preclose, value, bitPrice, offerPrice, qtyPrice, qtyOffer, trade, lastTime, alerts ,portfolio ,watchlist;
    LinearLayout ll_open, ll_closeprice;
    TextView tv_open_intrest, tv_close_price, text_as_of;
    ImageView led;
    SubDisclouserRecyclerAdapter adapter;
    /**
     * The most recent preference reply parsed by FensaLioFinished; each new reply replaces it.
     */
    Login EData;
    XStream xstream;
    /**
     * eListTemp and keyValuesList are filled together, one entry per watchlist name, in the same
     * order as the dialog titles, so one checked dialog position indexes both lists.
     */
    List<EFormList> eListTemp;
    List<KeyValues> keyValuesList;
    NestedScrollView parent;
    View itemView;
    private List<Disclosure> disclosureList;
    private APIInterface apiService;
    private APIInterface newsService;
    /**
     * Runs messages on the looper of the thread that created the fragment, so socket pushes and
     * the save callback can update views through it. A what of -1 reloads and redraws the quote; a
     * what of 2 shows the failure toast.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {

            if (msg.what == -1) {
                try {
                    // If no Realm row matches the symbol, findFirst returns null and init throws;
                    // the catch below prints it and the screen keeps its last values.
                    TopStocksMainModel list = getMainTable();
                    init(list);
                    flashLed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };
    String language;

    /**
     * Parses the "obj" argument with Gson before anything else, because init, the disclosure title
     * and every click handler read the static obj. The LED lives in the host activity's toolbar,
     * not in this layout, so the activity must already have that toolbar inflated when this runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_quote, container, false);
        obj = new Gson().fromJson(getArguments().getString("obj"), TopStocksMainModel.class);
        language = getResources().getConfiguration().locale.getLanguage();
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        led = (ImageView) toolbar.findViewById(R.id.led);
        parent = (NestedScrollView) itemView.findViewById(R.id.parent);

        high = (TextView) itemView.findViewById(R.id.high);
        low = (TextView) itemView.findViewById(R.id.low);
        high52 = (TextView) itemView.findViewById(R.id.high52);
        low52 = (TextView) itemView.findViewById(R.id.low52);
        min = (TextView) itemView.findViewById(R.id.min);
        max = (TextView) itemView.findViewById(R.id.max);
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
        ((TextView) itemView.findViewById(R.id.title_disclouser)).setText(obj.realmGet$securitySymbol() + " " + getActivity().getString(R.string.MW_Disclosures));
        ll_closeprice = (LinearLayout) itemView.findViewById(R.id.ll_closeprice);
        ll_open = (LinearLayout) itemView.findViewById(R.id.ll_open);
        // Both rows start hidden; init shows them only for boards 600, 602 and 605.
        ll_closeprice.setVisibility(View.GONE);
        ll_open.setVisibility(View.GONE);

        tv_close_price = (TextView) itemView.findViewById(R.id.tv_close_price);
        tv_open_intrest = (TextView) itemView.findViewById(R.id.tv_open_intrest);
        text_as_of = (TextView) itemView.findViewById(R.id.text_as_of);

        // Every view must be bound before this call, since init writes into all of them and
        // reveals the hidden rows for the matching boards.
        init(obj);
        // skip starts at 0; getDisclosuresData sends a request only while skip is below 200.
        getDisclosuresData(0);

        alerts = (TextView) itemView.findViewById(R.id.alerts);
        alerts.setText("+ " + getActivity().getString(R.string.MW_Alerts));
        alerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), AddAlertActivity.class);
                i.putExtra("action", "addedit");
                i.putExtra("ID", obj.realmGet$securitySymbol());
                startActivity(i);
            }
        });
        portfolio = (TextView) itemView.findViewById(R.id.portfolio);
        portfolio.setText("+ " + getActivity().getString(R.string.MW_Portfolio));
        portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), AddPortfolioActivity.class);
                i.putExtra("action", "add");
                i.putExtra("ID", obj.realmGet$securitySymbol());
                i.putExtra("pos", -1);
                i.putExtra("selectedportfolio", "");
                startActivity(i);
            }
        });

        watchlist = (TextView) itemView.findViewById(R.id.watchlist);
        watchlist.setText("+ " + getActivity().getString(R.string.MW_Watchlist));
        watchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the saved watchlists first; choosing a list and saving happen later, in
                // FensaLioFinished and updateSettings.
                callService();
            }
        });

        // Deny all types by default, then allow null, primitives, Login and everything under
        // com.QUANEVEX for parsing preference replies.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        // Refresh the quote from the database whenever the socket pushes an update
        Constants.socketListner = (type, data) -> {
            android.os.Message msg = new android.os.Message();
            msg.what = -1;
            handle.sendMessage(msg);
        };

        return itemView;
    }

    /**
     * Writes every quote field from the given model into the bound views. Most formatting steps
     * sit in their own try block, so an unparsable field leaves that view with its earlier text
     * while later fields still update. The board section at the end is not wrapped, so a failure
     * there reaches the caller.
     */
    public void init(TopStocksMainModel obj) {
        high.setText(obj.realmGet$highestprice());
        low.setText(obj.realmGet$lowestprice());
        low52.setText(removethirdZero(obj.realmGet$lowestin52weeks()));
        high52.setText(removethirdZero(obj.realmGet$highestin52weeks()));
        min.setText(removethirdZero(obj.realmGet$lowestin52weeks()));
        max.setText(removethirdZero(obj.realmGet$highestin52weeks()));
        // Groups the volume with US separators, e.g. 1234567 becomes "1,234,567".
        vol.setText(NumberFormat.getNumberInstance(Locale.US).format(obj.realmGet$totalvolume()));
        marketCap.setText(obj.realmGet$market());
        open.setText(removethirdZero(obj.realmGet$openingprice()));
        preclose.setText(removethirdZero(obj.realmGet$previousclosingprice()));
        // Two fixed decimals with US grouping, used only for the traded value below.
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);

        // The raw value is written first so it stays visible if the parsing below fails, and each
        // later step reads the text back from the view. Example: a cleaned text of "12345.678"
        // parses as a BigDecimal and shows as "12,345.68".
        value.setText(obj.realmGet$totalvalue());
        try {
            value.setText(removethirdZero(value.getText().toString()));
            BigDecimal originalValue = new BigDecimal(value.getText().toString());
            value.setText(format.format(originalValue));
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {
            bitPrice.setText(removethirdZero(obj.realmGet$bidprice()));
            offerPrice.setText(removethirdZero(obj.realmGet$offerprice()));
        } catch (Exception e) {
            bitPrice.setText(obj.realmGet$bidprice());
            offerPrice.setText(obj.realmGet$offerprice());
        }

        try {

            // A plain number such as "1500.6" rounds to 1501 and shows as "1,501". A grouped one
            // such as "1,500" fails to parse here, and the catch strips the commas first, giving
            // "1,500".
            qtyPrice.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(obj.realmGet$bidvolume())))));
        } catch (Exception e) {
            qtyPrice.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(obj.realmGet$bidvolume().replaceAll(",", ""))))));
        }
        try {

            qtyOffer.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(obj.realmGet$offervolume())))));
        } catch (Exception e) {
            qtyOffer.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(obj.realmGet$offervolume().replaceAll(",", ""))))));
        }
        trade.setText(obj.realmGet$totaltrades());
        try {
            // Tries the timestamp with a 'T' separator first and falls back to a space separator;
            // either way it is shown day first as dd-MM-yyyy HH:mm:ss. A NullPointerException also
            // drops into the fallback, and if both parses fail the view keeps its earlier text.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(obj.realmGet$lastradetime());
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
            lastTime.setText(format1.format(date));
        } catch (ParseException | NullPointerException e) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(obj.realmGet$lastradetime());
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                lastTime.setText(format1.format(date));
            } catch (Exception ex) {
            }
        }

        try {
            // A positive bid volume with a zero bid price shows "MKT" in place of the price.
            // Commas are stripped first, so "1,000" parses as 1000. The offer side below follows
            // the same rule.
            if (Float.parseFloat(obj.realmGet$bidvolume().replaceAll(",", "")) > 0 && Float.parseFloat(obj.realmGet$bidprice().replaceAll(",", "")) == 0) {
                bitPrice.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Float.parseFloat(obj.realmGet$offervolume().replaceAll(",", "")) > 0 && Float.parseFloat(obj.realmGet$offerprice().replaceAll(",", "")) == 0) {
                offerPrice.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Board, close date and open interest come from the security this screen was opened with
        if (Detail_Quote_Fragment.obj.realmGet$board().equals("602") || Detail_Quote_Fragment.obj.realmGet$board().equals("605")) {
            // Runs after the MKT checks, so for boards 602 and 605 the bid and offer fields are
            // rewritten as three-decimal numbers.
            initFor602(obj);
        }

        // Boards 600, 602 and 605 reveal the close price and open interest rows hidden in
        // onCreateView and fill them below.
        if (Detail_Quote_Fragment.obj.realmGet$board().equals("600") || Detail_Quote_Fragment.obj.realmGet$board().equals("602") || Detail_Quote_Fragment.obj.realmGet$board().equals("605")) {
            ll_closeprice.setVisibility(View.VISIBLE);
            ll_open.setVisibility(View.VISIBLE);
            // The previous close date is parsed with outputFormat and shown through dateFormat, as
            // a day, a short US month name and a four-digit year, inside the "(As of …)" label. A
            // null date or a parse failure leaves the label as "(As of )".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);
            Date date = null;
            try {
                if (Detail_Quote_Fragment.obj.realmGet$previousclosedate() != null) {
                    date = outputFormat.parse(Detail_Quote_Fragment.obj.realmGet$previousclosedate());
                    String formatedDate = String.valueOf(dateFormat.format(date));
                    text_as_of.setText("(As of " + formatedDate + ")");
                } else {
                    text_as_of.setText("(As of )");
                }
            } catch (ParseException e) {
                e.printStackTrace();
                text_as_of.setText("(As of )");
            }
            if (Detail_Quote_Fragment.obj.realmGet$board().equals("602") || Detail_Quote_Fragment.obj.realmGet$board().equals("605")) {
                // Boards 602 and 605 show the close with exactly three decimals, e.g. "12.5"
                // becomes "12.500"; board 600 goes through removethirdZero instead.
                tv_close_price.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$closingprice())));
            } else {
                tv_close_price.setText(removethirdZero(obj.realmGet$closingprice()));
            }

            // Open interest is grouped with no decimals, e.g. "12345.0" shows as "12,345".
            DecimalFormat myFormatter = new DecimalFormat("#,###");
            double val = Double.parseDouble(Detail_Quote_Fragment.obj.realmGet$open_interest());
            tv_open_intrest.setText(myFormatter.format(val));
        }

    }

    /**
     * Reformats the bid, offer, open, previous close and 52-week bounds with exactly three
     * decimals, overwriting what init wrote to those views. Each value must parse as a double; a
     * bad value throws out of init, since this call is not wrapped there.
     */
    public void initFor602(TopStocksMainModel obj) {
        bitPrice.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$bidprice())));
        offerPrice.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$offerprice())));
        open.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$openingprice())));
        preclose.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$previousclosingprice())));
        low52.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$lowestin52weeks())));
        high52.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$highestin52weeks())));
        min.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$lowestin52weeks())));
        max.setText(String.format("%.3f", Double.parseDouble(obj.realmGet$highestin52weeks())));
    }

    /**
     * Picks the disclosure source by board. Boards 200 and 210 query the disclosure client by a
     * rewritten company name, boards 600, 602 and 605 query the main server by underlying code,
     * and every other board queries it by security symbol. Each branch clears disclosureList,
     * shows the progress dialog and binds the list through setRV when a body arrives; a failure or
     * null body only dismisses the dialog. skip is forwarded as the offset in the last two
     * branches, and no request is made once it reaches 200.
     */
    private void getDisclosuresData(int skip) {

        if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {

            if (skip < 200) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();

                newsService = APIClient.getClientInstanceForDisclouser().create(APIInterface.class);

                disclosureList = new ArrayList<>();
                showProgressDialog();
                // Rewrites the company name before the query: each of "limited", "Limited",
                // "gdpr", "GDPR", "GDR" and "gdr" is replaced by "PLC", e.g. "Example Limited"
                // becomes "Example PLC". Matching is case-exact, so only these six spellings
                // change.
                String name = obj.realmGet$fullName();
                if (name.contains("limited")) {
                    name = name.replace("limited", "PLC");
                }
                if (name.contains("Limited")) {
                    name = name.replace("Limited", "PLC");
                }
                if (name.contains("gdpr")) {
                    name = name.replace("gdpr", "PLC");
                }
                if (name.contains("GDPR")) {
                    name = name.replace("GDPR", "PLC");
                }
                if (name.contains("GDR")) {
                    name = name.replace("GDR", "PLC");
                }
                if (name.contains("gdr")) {
                    name = name.replace("gdr", "PLC");
                }
                newsService.NASDAQ_News_Symbol(name, "en", "20", "true",
                        "MMM dd, yyyy hh:mm tt", "json", "Disclosure").enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {

                        // The dialog is dismissed before the body is read; a null body leaves
                        // the list empty.
                        dismissProgressDialog();
                        if (response.body() == null) return;
                        disclosureList = response.body().getDisclosures();
                        setRV("nasdaq");

                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {

                        dismissProgressDialog();
                    }
                });
            }

        } else if (obj.realmGet$board().equals("600") || obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {

            if (skip < 200) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();

                apiService = retrofit.create(APIInterface.class);
                disclosureList = new ArrayList<>();
                showProgressDialog();

                // Keyed by underlying code, which matches setRV: the "futures" tag makes the
                // adapter use the underlying code as well. skip is sent as a decimal string, so 0
                // becomes "0".
                apiService.getDisclosuresSymbol("YOUR_API_KEY",language, "Disclosure", "20 ", "MMM dd, yyyy hh:mm tt", "json", "true", "" + skip + "", obj.realmGet$underlyingcode()).enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {

                        dismissProgressDialog();
                        if (response.body() == null) return;
                        disclosureList = response.body().getDisclosures();
                        setRV("futures");

                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        Log.e("error", t.getMessage() + " ");
                        dismissProgressDialog();
                    }
                });
            }

        } else {

            if (skip < 200) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();

                apiService = retrofit.create(APIInterface.class);
                disclosureList = new ArrayList<>();
                showProgressDialog();

                // Same request as the branch for boards 600, 602 and 605, but keyed by security
                // symbol, and the list is bound with an empty tag.
                apiService.getDisclosuresSymbol("YOUR_API_KEY",language, "Disclosure", "20 ", "MMM dd, yyyy hh:mm tt", "json", "true", "" + skip + "", obj.realmGet$securitySymbol()).enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {

                        dismissProgressDialog();
                        if (response.body() == null) return;
                        disclosureList = response.body().getDisclosures();
                        setRV("");
                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        dismissProgressDialog();
                    }
                });
            }
        }
    }


    /**
     * Uses the shared ProgressDialog singleton; each show here is paired with a dismiss in the
     * matching callback.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Builds a new adapter over the current disclosureList each time and attaches it to the list
     * view. The "futures" tag pairs the adapter with the underlying code; any other tag pairs it
     * with the security symbol. Nested scrolling is turned off so the outer NestedScrollView
     * scrolls the list together with the rest of the quote. Errors are printed and the list keeps
     * whatever it showed.
     */
    void setRV(String lang) {

        try {
            RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.rv);
            if (lang.equals("futures")) {
                adapter = new SubDisclouserRecyclerAdapter(getActivity(), disclosureList, lang, obj.realmGet$underlyingcode(),this);
            } else {
                adapter = new SubDisclouserRecyclerAdapter(getActivity(), disclosureList, lang, obj.realmGet$securitySymbol(),this);
            }
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv.setNestedScrollingEnabled(false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a static flag shared with PortfolioFragment each time this screen comes to the
        // front.
        PortfolioFragment.RefreshCheck = false;

    }

    /**
     * Requests the user's stored preferences so a watchlist can be chosen; the reply arrives in
     * FensaLioFinished on this fragment.
     */
    public void callService() {

        // The saved "profile" Table supplies the email used as the account key. The progress
        // dialog shown here is dismissed in FensaLioFinished or FensaLioFinishedWithException.
        Table profileData = (Table) retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        Enquiry enquiry = new Enquiry(this);
        try {
            enquiry.GetUserPreferenceAsync(profileData.getEmail(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the preference reply requested by callService. It parses the XML into Login and
     * finds the record named "onwatch1". It reads that record's "watchlists" JSON object and fills
     * keyValuesList and eListTemp with one entry per watchlist name. It then offers those names in
     * a single-choice dialog whose OK button passes the checked position to updateSettings. A
     * status other than "valid" shows the reply's description instead, and any parse or JSON error
     * is printed with nothing shown.
     */
    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();

        try {
            // The XStream instance only permits types in com.QUANEVEX, null and primitives, so the
            // reply must map onto Login and its nested com.QUANEVEX types.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());

            if (EData.getStatus().equalsIgnoreCase("valid")) {

                int positive = 0;
                int pos = 0;
                // Keeps the last record whose KeyName matches "onwatch1", ignoring case. positive
                // marks that one was found, since pos alone stays 0 either way.
                for (int i = 0; i < EData.getData().getGetUserPreferenceModel().recordList.size(); i++) {

                    if (EData.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                        positive = 1;
                        pos = i;
                    }
                }

                eListTemp = new ArrayList<>();
                keyValuesList = new ArrayList<>();

                if (positive != 0) {

                    // The "watchlists" entry of KeyValue is read as a string and parsed again,
                    // e.g. {"watchlists":{"Main":"AAA,BBB"}} yields one list named Main holding
                    // "AAA,BBB".
                    JSONObject jsonObject = new JSONObject(EData.getData().getGetUserPreferenceModel().recordList.get(pos).KeyValue);
                    JSONObject watchlist = new JSONObject(jsonObject.getString("watchlists"));
                    // titles, keyValuesList and eListTemp are written at the same index on each
                    // pass, so a dialog position lines up with both lists.
                    String titles[] = new String[watchlist.length()];
                    for (int i = 0; i < watchlist.length(); i++) {

                        keyValuesList.add(new KeyValues(watchlist.names().getString(i), watchlist.get(watchlist.names().getString(i)).toString()));

                        EFormList eFormTemp = new EFormList("", watchlist.names().getString(i), watchlist.names().getString(i), "", "", "ic_calender", "", "", watchlist.get(watchlist.names().getString(i)).toString());

                        titles[i] = eFormTemp.title;
                        eListTemp.add(eFormTemp);

                    }

                    // An empty watchlists object gives no titles, and then no dialog appears.
                    if (titles.length > 0) {

                        try {

                            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                    .setTitle(getActivity().getString(R.string.MW_AddtoWatchlist))
                                    .setSingleChoiceItems(titles, 0, null)
                                    .setPositiveButton(getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // Item 0 is preselected, so a position is checked even
                                            // if the user taps OK at once.
                                            int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                            updateSettings(selectedPosition);
                                        }
                                    })
                                    .setNegativeButton(getActivity().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

            } else {
                displayOKDialogue(getActivity(), EData.getData().getDescription());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Holds one watchlist as its name and its comma-separated symbols. value is rewritten in place
     * by updateSettings before makeJson serializes the whole list.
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

    /**
     * Appends the symbol to the chosen list unless the list already holds it as an entry, then
     * saves every list back under "onwatch1".
     */
    public void updateSettings(int position) {
        // Membership is tested on whole entries split at commas with any surrounding spaces, e.g.
        // "AAA , BBB" gives AAA and BBB. A symbol that only appears inside a longer entry counts
        // as absent.
        if (!Arrays.asList(keyValuesList.get(position).value.split("\\s*,\\s*")).contains(obj.realmGet$securitySymbol())) {

            // When the chosen list's EFormList enabled field is blank, the symbol replaces the
            // value; otherwise it is appended after a comma, e.g. "AAA,BBB" becomes "AAA,BBB,CCC".
            // The change is made in keyValuesList before the save, so it stays in memory even if
            // the save fails.
            if (eListTemp.get(position).enabled.trim().equals(""))
                keyValuesList.get(position).value = obj.realmGet$securitySymbol();
            else
                keyValuesList.get(position).value = keyValuesList.get(position).value + "," + obj.realmGet$securitySymbol();

            // A separate listener handles the save reply. Reply text containing "Success" shows a
            // confirmation snackbar; anything else posts what 2 to the handler for the error
            // toast. The dialog is dismissed on finish, on exception and when the request ends.
            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    dismissProgressDialog();
                    if (Data.toString().contains("Success")) {

                        Snackbar.make(parent, obj.realmGet$securitySymbol() + " has been added to watchlist.", Snackbar.LENGTH_SHORT).show();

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
                Table profileData = (Table) retrieveObject(getActivity(), "profile", new Table());
                // makeJson serializes every list, not just the changed one, so the saved
                // "onwatch1" value carries all watchlists.
                enquiry.SaveUserPreferenceAsync(profileData.getEmail(), "onwatch1", makeJson());
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        } else {
            // Nothing is saved when the symbol is already present.
            Snackbar.make(parent, obj.realmGet$securitySymbol() + " has already been added to " + keyValuesList.get(position).key + " watchlist.", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * Serializes keyValuesList into the shape FensaLioFinished reads back: a "watchlists" object
     * mapping each list name to its symbol string. Each pair becomes a one-entry JSONObject, the
     * pairs are joined with commas, all braces are stripped, and one pair of braces is put back
     * around the result. Example: Main holding "AAA,BBB" and Tech holding "" give
     * {\n\t"watchlists":\n{"Main":"AAA,BBB","Tech":""}}. An empty list gives an empty watchlists
     * object.
     */
    public String makeJson() {

        String temp = "";

        for (int i = 0; i < keyValuesList.size(); i++) {

            if (i + 1 != keyValuesList.size()) {
                HashMap<String, String> map = new HashMap<>();
                map.put(keyValuesList.get(i).key, keyValuesList.get(i).value);
                JSONObject object = new JSONObject(map);
                temp = temp + object + ",";
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put(keyValuesList.get(i).key, keyValuesList.get(i).value);
                JSONObject object = new JSONObject(map);
                temp = temp + object;
            }
        }
        String withoutOpenBraces = temp.replaceAll("\\{", "");
        String withoutBraces = withoutOpenBraces.replaceAll("\\}", "");
        String wrap = "{" + withoutBraces + "}";
        String json = "{" +
                "\n" +
                "\t\"watchlists\":" +
                "\n" +
                "" +
                wrap +
                "" +
                "}";

        return json;
    }

    /**
     * Called by the adapter with the tapped row position as type; tag is not read. A row with more
     * than one attachment opens the chooser popup, and a row with exactly one opens its URL
     * through ACTION_VIEW. Boards 200 and 210 join the server address directly to the attachment
     * postfix; other boards insert "/documents" between them, e.g. postfix "/a.pdf" gives SERVER +
     * "/documents/a.pdf". A row with no attachments or a null postfix does nothing, and any
     * exception is printed.
     */
    @Override
    public void onItemClick(int type, String tag) {

        try {
            if (adapter.getItem(type).getResources().size() > 1) {
                showAttachmentListingPopup(type);
            } else {

                if (adapter.getItem(type).getResources() != null && adapter.getItem(type).getResources().size() > 0) {
                    if (!obj.realmGet$board().equals("200") && !obj.realmGet$board().equals("210")) {

                        if (adapter.getItem(type).getResources().get(0).getPostfix() != null) {
                            Uri uri = Uri.parse(Constants.SERVER + "/documents" + adapter.getItem(type).getResources().get(0).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }

                    } else {
                        if (adapter.getItem(type).getResources().get(0).getPostfix() != null) {
                            Uri uri = Uri.parse(Constants.SERVER + adapter.getItem(type).getResources().get(0).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                        }
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Lights the toolbar LED green and switches it to dark green after 1000 ms, so each socket
     * update shows a one-second flash.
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
     * Looks up the Realm row for the current symbol in the default Realm, which is where the
     * refresh after a socket push reads from. findFirst returns null when no row matches.
     */
    public TopStocksMainModel getMainTable() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(TopStocksMainModel.class).equalTo("securitySymbol", obj.realmGet$securitySymbol()).findFirst();
    }

    /**
     * Offers exactly two attachment choices, so which is 0 or 1 and only the first two resources
     * of the row can be opened from here. The chosen resource's URL follows the same board rule as
     * onItemClick, and a null postfix does nothing.
     */
    public void showAttachmentListingPopup(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.Corp_Listing_heading));


        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add(getString(R.string.Corp_Attachment1));
        arrayAdapter.add(getString(R.string.Corp_Attachment2));

        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                if (!obj.realmGet$board().equals("200") && !obj.realmGet$board().equals("210")) {
                    if (adapter.getItem(position).getResources().get(which).getPostfix() != null) {
                        Uri uri = Uri.parse(Constants.SERVER + "/documents" + adapter.getItem(position).getResources().get(which).getPostfix());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } else {
                    if (adapter.getItem(position).getResources().get(which).getPostfix() != null) {
                        Uri uri = Uri.parse(Constants.SERVER + adapter.getItem(position).getResources().get(which).getPostfix());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    }
                }


            }
        });
        builder.show();
    }
}
