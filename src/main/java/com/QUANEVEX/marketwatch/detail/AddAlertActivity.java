/*
 * Lets the user create or change a price alert on one stock symbol and sends it to the server as a
 * SOAP XML request. onCreate reads the "action" extra: "add" starts with nothing bound, while
 * "edit" and "addedit" load the stored stock through geSymbolData and show it with bindData.
 * "edit" also restores the price, alert type and operator from extras. The user picks a symbol
 * from every stock in the local Realm store, a type (by) and an operator (criteria), and Save
 * starts CallApi. CallApi calls AddApi or EditApi off the main thread, parses the reply, and
 * reports success through the Handler, which sets AlertsFragment.RefreshCheck and closes the
 * screen.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Screen state lives in a few fields: by and criteria hold the current toggle choices and go out
 * as AlertType and AlertCriteria, symbolPos remembers the picker row, and the symbol text field is
 * what Save validates and sends.
 */
public class AddAlertActivity extends BaseActivity {

    @BindView(R.id.choose_symbol)
    EditText choose_symbol;
    @BindView(R.id.alertPrice)
    EditText alertPrice;
    @BindView(R.id.last)
    TextView last;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parentLayout)
    LinearLayout parent;

    /**
     * Unlike the ButterKnife fields above, these are looked up with findViewById inside bindData,
     * so they stay null until a stock has been bound; initFor602 writes to them and must only run
     * after that lookup.
     */
    ImageView icon;
    TextView lastradeprice, changePercentage, tv_title, highval, lowval;

    TopStocksMainModel stock;
    public static Login EData;
    /**
     * Defaults match the first button of each group: type "Last" and operator "&gt;". The operator
     * is kept already escaped because it is pasted into the XML body without encoding, so a raw
     * ">" or "<" is never written there. iconUrl ends in "symbol=" and bindData appends the symbol
     * to it.
     */
    String by = "Last", criteria = "&gt;", iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";

    XStream xstream;

    /**
     * Row pre-checked when the symbol picker opens. It starts at 0, so the first stored stock is
     * pre-checked on a new alert, and it changes only when Done confirms a valid row.
     */
    int symbolPos = 0;

    // handles the results of the add and edit calls
    private Handler handle = new Handler() {
        // Runs on the main thread, because the no-argument Handler binds to the looper of the
        // thread that creates the activity. That is why doInBackground can post success here and
        // have the Snackbar and finish() happen safely on the UI thread. A what of -1 comes from a
        // successful add, -3 from a successful edit, 2 shows a generic toast, and any other code
        // is ignored.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                Snackbar.make(parent, getString(R.string.MW_AlertsMsg), BaseTransientBottomBar.LENGTH_SHORT).show();
                // The static flag is set before finish() so the signal outlives this activity once
                // it closes.
                AlertsFragment.RefreshCheck = true;
                finish();
            } else if (msg.what == -3) {
                Snackbar.make(parent, getString(R.string.MW_AlertsMsg), BaseTransientBottomBar.LENGTH_SHORT).show();
                AlertsFragment.RefreshCheck = true;
                finish();
            } else if (msg.what == 2) {
                Toast.makeText(AddAlertActivity.this, "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addalerts);
        // Must follow setContentView, because the @BindView fields resolve against the inflated
        // layout and every listener below uses them.
        ButterKnife.bind(this);

        // Toolbar and status bar theming
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.MW_Alerts));

        // Relies on the home-as-up setting above having given the toolbar a navigation icon;
        // without it getNavigationIcon() has nothing to tint.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(Color.WHITE);

        Window window = getWindow();
        // Clearing the translucent flag and drawing the system bar background are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.jet_black));


        // XStream starts denying all types, then allows null, primitives, Login and anything under
        // com.QUANEVEX.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        Gson gson = new Gson();
        // The "object" extra is JSON for one stock model. If the extra is absent, Gson returns
        // null for the null string and stock stays null until a symbol is picked.
        stock = gson.fromJson(getIntent().getStringExtra("object"), TopStocksMainModel.class);
        choose_symbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queried again on every open, so the picker reflects what is stored now. The
                // models are detached copies, so they remain readable inside the dialog callbacks.
                final List<TopStocksMainModel> list = getAllSymbols();

                // symbol names for the picker
                String symbols[] = new String[list.size()];
                for (int a = 0; a < list.size(); a++) {
                    symbols[a] = list.get(a).realmGet$securitySymbol();
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddAlertActivity.this);
                alertDialogBuilder
                        .setTitle(getString(R.string.MW_PortfolioChooseSymbol))
                        .setSingleChoiceItems(symbols, symbolPos, null)
                        .setPositiveButton(getString(R.string.MW_Done), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // getCheckedItemPosition gives -1 when nothing is checked, for
                                // example with an empty store, and the range test then returns
                                // without changing symbol, stock or symbolPos.
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (selectedPosition < 0 || selectedPosition >= list.size()) {
                                    return;
                                }
                                symbolPos = selectedPosition;
                                stock = list.get(selectedPosition);
                                bindData(list.get(selectedPosition));
                            }
                        })
                        .setNegativeButton(getString(R.string.MW_Cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // process based on Add and Edit actions
                if (TextUtils.isEmpty(choose_symbol.getText().toString())) {
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), BaseTransientBottomBar.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(alertPrice.getText().toString())) {
                    Snackbar.make(parent, getString(R.string.MW_Alerts_Fields_Validations), BaseTransientBottomBar.LENGTH_SHORT).show();
                } else {
                    Intent i = getIntent();
                    // "addedit" opens with a preloaded symbol but still creates a new alert, so it
                    // shares the add request.
                    if (i.getStringExtra("action").equals("add") || i.getStringExtra("action").equals("addedit")) {
                        new CallApi().execute("add");
                    } else if (i.getStringExtra("action").equals("edit")) {
                        new CallApi().execute("edit");
                    }
                }
            }
        });
        // The three type buttons act as a hand-made radio group: the chosen one turns gray, the
        // others black, and by takes the server's value "Last", "Change" or "Percent".
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last.setBackgroundColor(getResources().getColor(R.color.gray));
                change.setBackgroundColor(getResources().getColor(R.color.black));
                percentage.setBackgroundColor(getResources().getColor(R.color.black));
                by = "Last";
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last.setBackgroundColor(getResources().getColor(R.color.black));
                change.setBackgroundColor(getResources().getColor(R.color.gray));
                percentage.setBackgroundColor(getResources().getColor(R.color.black));
                by = "Change";
            }
        });
        percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last.setBackgroundColor(getResources().getColor(R.color.black));
                change.setBackgroundColor(getResources().getColor(R.color.black));
                percentage.setBackgroundColor(getResources().getColor(R.color.gray));
                by = "Percent";
            }
        });
        // The five operator buttons work the same way. criteria gets the escaped forms "&gt;",
        // "&lt;", "&gt;=", "&lt;=" or "=", and only "=" needs no escape.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(R.color.gray));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
                criteria = "&gt;";
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.gray));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
                criteria = "&lt;";
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.gray));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
                criteria = "&gt;=";
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.gray));
                five.setBackgroundColor(getResources().getColor(R.color.black));
                criteria = "&lt;=";
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.gray));
                criteria = "=";
            }
        });
        Intent i = getIntent();
        if (i.getStringExtra("action").equals("add")) {
            // a new alert starts with nothing bound
        } else if (i.getStringExtra("action").equals("edit")) {
            // The "ID" extra is matched against securitySymbol, so it carries the symbol text
            // rather than a row id.
            bindData(geSymbolData(i.getStringExtra("ID")));
            alertPrice.setText(i.getStringExtra("alertprice"));
            // If the "by" extra is absent, equalsIgnoreCase on null throws, and the catch keeps
            // the default "Last" with no button recoloured. The match ignores case, so "LAST" and
            // "last" both select Last.
            try {
                if (i.getStringExtra("by").equalsIgnoreCase("last")) {
                    by = "Last";
                    last.setBackgroundColor(getResources().getColor(R.color.gray));
                    change.setBackgroundColor(getResources().getColor(R.color.black));
                    percentage.setBackgroundColor(getResources().getColor(R.color.black));
                } else if (i.getStringExtra("by").equalsIgnoreCase("change")) {
                    by = "Change";
                    last.setBackgroundColor(getResources().getColor(R.color.black));
                    change.setBackgroundColor(getResources().getColor(R.color.gray));
                    percentage.setBackgroundColor(getResources().getColor(R.color.black));
                } else if (i.getStringExtra("by").equalsIgnoreCase("percent")) {
                    by = "Percent";
                    last.setBackgroundColor(getResources().getColor(R.color.black));
                    change.setBackgroundColor(getResources().getColor(R.color.black));
                    percentage.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The edit intent supplies raw operators such as ">" or "<=", and they are mapped back
            // to the escaped form used in requests. An unrecognised or missing value leaves the
            // default "&gt;" with no button highlighted.
            if (i.getStringExtra("criteria").trim().equals(">")) {
                criteria = "&gt;";
                one.setBackgroundColor(getResources().getColor(R.color.gray));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
            } else if (i.getStringExtra("criteria").trim().equals("<")) {
                criteria = "&lt;";
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.gray));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
            } else if (i.getStringExtra("criteria").trim().equals(">=")) {
                criteria = "&gt;=";
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.gray));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.black));
            } else if (i.getStringExtra("criteria").trim().equals("<=")) {
                criteria = "&lt;=";
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.gray));
                five.setBackgroundColor(getResources().getColor(R.color.black));
            } else if (i.getStringExtra("criteria").trim().equals("=")) {
                criteria = "=";
                one.setBackgroundColor(getResources().getColor(R.color.black));
                two.setBackgroundColor(getResources().getColor(R.color.black));
                three.setBackgroundColor(getResources().getColor(R.color.black));
                four.setBackgroundColor(getResources().getColor(R.color.black));
                five.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        } else if (i.getStringExtra("action").equals("addedit")) {
            bindData(geSymbolData(i.getStringExtra("ID")));
        }
    }

    /**
     * Looks up the first stored stock whose securitySymbol equals the argument and returns a
     * detached copy. The symbol must exist locally: findFirst yields null for no match, and
     * copyFromRealm throws on null.
     */
    public TopStocksMainModel geSymbolData(String symbol) {
        Realm realm = Realm.getDefaultInstance();
        TopStocksMainModel result = realm.where(TopStocksMainModel.class).equalTo("securitySymbol", symbol).findFirst();
        TopStocksMainModel alertsMainModel = realm.copyFromRealm(result);
        return alertsMainModel;
    }

    /**
     * Returns every stored stock in query order as detached copies. That order fixes the picker
     * rows, so symbolPos is an index into this list.
     */
    public List<TopStocksMainModel> getAllSymbols() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksMainModel> results = realm.where(TopStocksMainModel.class).findAll();
        List<TopStocksMainModel> list = realm.copyFromRealm(results);
        return list;
    }

    /**
     * The base class declares this click hook; this screen wires its clicks in onCreate instead.
     */
    @Override
    public void onViewClicks(View view) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the quote card, the badges and the logo for one stock, and writes its symbol into the
     * field that Save validates and sends. It is called from the picker and from onCreate, so
     * every view it touches must be reset on each call.
     */
    public void bindData(final TopStocksMainModel stok) {
        icon = (ImageView) findViewById(R.id.icon);
        lastradeprice = (TextView) findViewById(R.id.lastradeprice);
        changePercentage = (TextView) findViewById(R.id.changePercentage);
        tv_title = (TextView) findViewById(R.id.tv_title);
        highval = (TextView) findViewById(R.id.highval);
        lowval = (TextView) findViewById(R.id.lowval);
        // show the selected stock's quote
        lastradeprice.setText(CommonMethods.removethirdZero("" + stok.realmGet$lastradeprice()));
        // Produces text shaped like "net (pct%)", for example a net change of 0.25 and 1.2 percent
        // give "0.25 (1.2%)" before any rounding the helper applies.
        changePercentage.setText(CommonMethods.removethirdZero("" + stok.realmGet$netchange()) + " (" + CommonMethods.DFMGIconversion("" + stok.realmGet$changepercentage()) + "%)");
        tv_title.setText(stok.realmGet$fullName());
        // High and low are stored as text. Keeping them in their own try means a formatting
        // failure still lets the symbol, logo and badges bind below.
        try {
            highval.setText("High : " + CommonMethods.removethirdZero(stok.realmGet$highestprice()));
            lowval.setText("Low : " + CommonMethods.removethirdZero(stok.realmGet$lowestprice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        choose_symbol.setText(stok.realmGet$securitySymbol());

        // load the symbol logo, falling back to a placeholder
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // Caches in memory and on disk, so a second bind of the same symbol can show the logo
        // without a new download. Only a failure is handled, by showing the placeholder; the other
        // callbacks do nothing.
        ImageLoader.getInstance().displayImage(iconUrl + stok.realmGet$securitySymbol(), icon, options, new ImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                icon.setImageResource(R.drawable.no_image_placeholder);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {

            }
        });

        final ImageView classification = (ImageView) findViewById(R.id.classification),
                corporateAction = (ImageView) findViewById(R.id.corporateAction),
                suspended = (ImageView) findViewById(R.id.suspended),
                categoryB = (ImageView) findViewById(R.id.categoryB);


        // Each badge changes only when its field is non-null. A null field leaves the view as it
        // was, including a state set by a stock picked earlier.
        if (stok.realmGet$classification() != null) {
            // Classification "2" shows the badge tinted yellow, "3" tinted dark red, and any other
            // value hides it.
            if (stok.realmGet$classification().equalsIgnoreCase("2")) {
                classification.setVisibility(View.VISIBLE);
                classification.setBackgroundTintList(getResources().getColorStateList(R.color.yellow));

            } else if (stok.realmGet$classification().equalsIgnoreCase("3")) {
                classification.setVisibility(View.VISIBLE);
                classification.setBackgroundTintList(getResources().getColorStateList(R.color.dark_red));
            } else {
                classification.setVisibility(View.GONE);
            }
        }

        if (stok.realmGet$corporateAction() != null) {
            if (stok.realmGet$corporateAction().equalsIgnoreCase("2")) {
                corporateAction.setVisibility(View.VISIBLE);
            } else {
                corporateAction.setVisibility(View.GONE);
            }
        }


        if (stok.realmGet$suspended() != null) {
            // Suspension is marked by "S", after trimming and ignoring case; any other value hides
            // the badge.
            if (stok.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                suspended.setVisibility(View.VISIBLE);
            } else {
                suspended.setVisibility(View.GONE);
            }
        }

        if (stok.realmGet$categoryB() != null) {
            // The category B badge shows only for the text "true", after trimming and ignoring
            // case.
            if (stok.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
                categoryB.setVisibility(View.VISIBLE);
            } else {
                categoryB.setVisibility(View.GONE);
            }
        }

        // boards 602 and 605 show prices with three decimals
        if (stok.realmGet$board().equals("602") || stok.realmGet$board().equals("605")) {
            // Runs after the generic formatting above and overwrites the price, change, high and
            // low texts with three-decimal versions.
            initFor602(stok);

        }


    }

    /**
     * Reformats the quote with three decimals, for example 1.5 becomes "1.500". When the last
     * trade price is 0 or lower, the previous close is shown instead. If that does not parse, it
     * is shown as stored. An unparsable high or low keeps the text already shown.
     */
    public void initFor602(TopStocksMainModel data) {
        // show prices with three decimal places
        try {
            // For example, a last trade price of 0 with a previous close of "12.5" shows "12.500".
            // String.format uses the device locale, so the separator may be a comma.
            if (data.realmGet$lastradeprice() > 0)
                lastradeprice.setText(String.format("%.3f", data.realmGet$lastradeprice()));
            else {
                Double n = Double.parseDouble(data.realmGet$previousclosingprice());
                lastradeprice.setText(String.format("%.3f", n));
            }
        } catch (Exception ex) {
            // An unparsable previous close falls through to here and is shown exactly as stored.
            lastradeprice.setText(data.realmGet$previousclosingprice());
        }
        // Only the net change is padded, and the percentage is appended raw: 0.25 and 1.2 give
        // "0.250 (1.2%)".
        changePercentage.setText(String.format("%.3f", data.realmGet$netchange()) + " (" + data.realmGet$changepercentage() + "%)");
        try {
            // High is parsed first. If it fails, low is skipped as well, because both share one
            // try.
            Double high = Double.parseDouble(data.realmGet$highestprice());
            highval.setText("High : " + String.format("%.3f", high));
            Double low = Double.parseDouble(data.realmGet$lowestprice());
            lowval.setText("Low : " + String.format("%.3f", low));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds and posts the add request and returns the raw reply body. Session and email come from
     * the stored "login" and "profile" objects and go in unescaped. Symbol and price are escaped
     * with htmlEncode, and by and criteria are already XML-safe. It does network I/O, so it is
     * called only from CallApi.doInBackground. It returns "false" on a non-200 status and whatever
     * was collected, usually "", after an exception.
     */
    public String AddApi() {

        Login login = (Login) CommonMethods.retrieveObject(AddAlertActivity.this, "login", new Login());
        Table table = (Table) CommonMethods.retrieveObject(AddAlertActivity.this, "profile", new Table());
        String output = "", outputStr = "";

        try {

            String Msg = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Mobile_AlertsAdd xmlns=\"http://tempuri.org/\">\n" +
                    "            <Session>" + login.getData().getSession() + "</Session>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserEmail>" + table.getEmail() + "</UserEmail>\n" +
                    "            <Symbol>" + TextUtils.htmlEncode(choose_symbol.getText().toString()) + "</Symbol>\n" +
                    "            <AlertPrice>" + TextUtils.htmlEncode(alertPrice.getText().toString()) + "</AlertPrice>\n" +
                    "            <AlertType>" + by + "</AlertType>\n" +
                    "            <AlertCriteria>" + criteria + "</AlertCriteria>\n" +
                    "        </Mobile_AlertsAdd>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // 15000 ms gives both the connect and the read phases 15 seconds before a timeout
            // exception ends the call.
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "text/xml");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(Msg);
            writer.flush();
            // The body is flushed and closed before getResponseCode, which completes the request
            // and waits for the status.
            writer.close();
            os.close();

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                // readLine drops line breaks, so the reply is joined into one line, which lets the
                // tag splits in doInBackground work on a single string.
                while ((output = br.readLine()) != null) {
                    outputStr += output;
                }

            } else {

                outputStr = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputStr;
    }

    /**
     * Same request flow as AddApi, but it targets Mobile_AlertsEdit and also sends TableID, taken
     * from the "TableId" extra. The extra key differs in case from the XML element, so callers
     * must use "TableId". The return values are the same: the body, "false" on a non-200 status,
     * or partial or empty text after an exception.
     */
    public String EditApi() {

        Login login = (Login) CommonMethods.retrieveObject(AddAlertActivity.this, "login", new Login());
        Table table = (Table) CommonMethods.retrieveObject(AddAlertActivity.this, "profile", new Table());
        Intent i = getIntent();
        String output = "", outputStr = "";

        try {

            String Msg = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Mobile_AlertsEdit xmlns=\"http://tempuri.org/\">\n" +
                    "            <Session>" + login.getData().getSession() + "</Session>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserEmail>" + table.getEmail() + "</UserEmail>\n" +
                    "            <Symbol>" + TextUtils.htmlEncode(choose_symbol.getText().toString()) + "</Symbol>\n" +
                    "            <AlertPrice>" + TextUtils.htmlEncode(alertPrice.getText().toString()) + "</AlertPrice>\n" +
                    "            <AlertType>" + by + "</AlertType>\n" +
                    "            <AlertCriteria>" + criteria + "</AlertCriteria>\n" +
                    "            <TableID>" + i.getStringExtra("TableId") + "</TableID>\n" +
                    "        </Mobile_AlertsEdit>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "text/xml");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(Msg);
            writer.flush();
            writer.close();
            os.close();

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                while ((output = br.readLine()) != null) {
                    outputStr += output;
                }

            } else {
                outputStr = "false";


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputStr;
    }

    /**
     * Called as execute("add") or execute("edit"). onPreExecute shows the progress dialog on the
     * main thread, doInBackground does the network call and parsing, and onPostExecute dismisses
     * the dialog.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        /**
         * Runs the add or edit request and parses the reply off the main thread. Success is posted
         * to the handler, which finishes the activity. The failure snackbars are shown on the main
         * thread.
         */
        @Override
        protected String doInBackground(String... params) {
            // result turns "true" only on the add path when the reply contains VALID; the edit
            // path always returns "false". Status is assigned once per branch so the lambdas below
            // can capture it.
            String result = "false";
            String Status;

            try {
                if (params[0].equals("add")) {

                    String resXML = AddApi();

                    // A reply of "" or "false" has no result tag, so split yields one element and
                    // [1] throws. The catch below turns that into the temporarily-disabled
                    // message.
                    resXML = resXML.trim().split("<Mobile_AlertsAddResult>")[1].split("</Mobile_AlertsAddResult>")[0];
                    resXML = resXML.replace(" xmlns=\"\"", "");
                    // The payload arrives escaped inside the SOAP result element. For example,
                    // "&lt;Mobile_Alerts&gt;success&lt;/Mobile_Alerts&gt;" becomes
                    // "<Mobile_Alerts>success</Mobile_Alerts>". These patterns hold no regex
                    // metacharacters, so replaceAll acts as a plain replace.
                    resXML = resXML.replaceAll("&lt;", "<");
                    resXML = resXML.replaceAll("&gt;", ">");
                    // Every "?" is removed, which also strips it from any status text shown to the
                    // user.
                    resXML = resXML.replace("?", "");
                    if (resXML.contains("VALID")) {
                        // "success" is matched ignoring case and posts what = -1 to the handler.
                        // Any other inner text is shown as-is in a Snackbar, and the screen stays
                        // open for another try.
                        if (resXML.split("<Mobile_Alerts>")[1].split("</Mobile_Alerts>")[0].equalsIgnoreCase("success")) {
                            Message msg = new Message();
                            msg.what = -1;
                            handle.sendMessage(msg);

                        } else {
                            Status = resXML.split("<Mobile_Alerts>")[1].split("</Mobile_Alerts>")[0];
                            // Snackbars must be shown on the UI thread, so failures are marshalled
                            // with runOnUiThread while success goes through the handler; both end
                            // on the main thread.
                            runOnUiThread(() -> Snackbar.make(parent, Status, BaseTransientBottomBar.LENGTH_SHORT).show());
                        }
                        result = "true";
                    } else {
                        runOnUiThread(() -> Snackbar.make(parent, "Please try again later", BaseTransientBottomBar.LENGTH_SHORT).show());
                    }
                } else if (params[0].equals("edit")) {
                    String resXML = EditApi();

                    // Edit replies use the Mobile_AlertsEditResult wrapper and the
                    // Mobile_Alerts_Edit status tag, and a successful edit posts what = -3.
                    resXML = resXML.trim().split("<Mobile_AlertsEditResult>")[1].split("</Mobile_AlertsEditResult>")[0];
                    resXML = resXML.replace(" xmlns=\"\"", "");
                    resXML = resXML.replaceAll("&lt;", "<");
                    resXML = resXML.replaceAll("&gt;", ">");
                    resXML = resXML.replace("?", "");
                    if (resXML.contains("VALID")) {
                        if (resXML.split("<Mobile_Alerts_Edit>")[1].split("</Mobile_Alerts_Edit>")[0].equalsIgnoreCase("success")) {
                            Message msg = new Message();
                            msg.what = -3;
                            handle.sendMessage(msg);
                        } else {
                            Status = resXML.split("<Mobile_Alerts_Edit>")[1].split("</Mobile_Alerts_Edit>")[0];
                            runOnUiThread(() -> Snackbar.make(parent, Status, BaseTransientBottomBar.LENGTH_SHORT).show());
                        }
                    } else {
                        runOnUiThread(() -> Snackbar.make(parent, "Please try again later", BaseTransientBottomBar.LENGTH_SHORT).show());
                    }
                }

            } catch (Exception e) {
                // Any failure here, from the network or from a missing tag, ends in the same
                // temporarily-disabled Snackbar, and no retry is attempted.
                e.printStackTrace();
                runOnUiThread(() -> Snackbar.make(parent, getString(R.string.MW_Alerts_Temp_Disabled), BaseTransientBottomBar.LENGTH_SHORT).show());

            }

            return result;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // The success message was queued on the main looper before this callback, so finish()
            // may already have run when the dialog is dismissed.
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")) {

            }

        }
    }

}
