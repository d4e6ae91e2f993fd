/*
 * Shows one security on the phone: a header with the price, change, high and low, status icons and
 * logo, above four tab pages built by SectionsPagerAdapter. onCreate parses the security from the
 * intent JSON, fills the header with init and installs the shared socket listener. Each live
 * update posts a message to the handler, which rereads the security's row from Realm through
 * getMainTable, redraws the header with init and flashes the toolbar LED. Boards 602 and 605 show
 * prices to three decimals. Derivative boards hide the full name, take the logo from the
 * underlying code and add contract size and expiry.
 */
package com.QUANEVEX.marketwatch.detail;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One security's details on the phone: the price header and the quote, depth, chart and ratio
 * pages. The security comes as TopStocksMainModel JSON in the "obj" extra; live prices reload the
 * header from the stored row. The phone twin of MarketWatch_Detail_Fragment.
 */
public class MarketWatch_Detail extends BaseActivity {

    TextView lastradeprice, changePercentage, highval, lowval, tv_title, text_aed;
    ImageView icon, led;
    ImageView classification, corporateAction, suspended, categoryB;
    LinearLayout closePriceLayout, contractSizeLayout, expiryLayout;
    /**
     * Logo loading options, cached in memory and on disk, built once in onCreate before the first
     * init.
     */
    DisplayImageOptions options;
    /**
     * Tab titles; their count also sets the number of pages.
     */
    String[] arr;
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Logo request address; init appends the symbol, or the underlying code for a derivative.
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";
    /**
     * The security as parsed from the intent. The tab pages always receive this copy, while live
     * updates redraw the header from the Realm row instead.
     */
    TopStocksMainModel obj;

    /**
     * Created with the activity on the main thread, so it uses the main looper. It acts only on
     * what == -1. A failure while reloading, for example a symbol with no stored row, so that
     * findFirst gives null, is printed and the header keeps its last values.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    init(getMainTable());
                    flashLed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketwatch_detail);
        obj = new Gson().fromJson(getIntent().getStringExtra("obj"), TopStocksMainModel.class);
        arr = new String[]{
                getString(R.string.MW_Quote),
                getString(R.string.MW_Depth),
                getString(R.string.MW_Chart),
                getString(R.string.MW_Ratios)
        };

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        led = (ImageView) toolbar.findViewById(R.id.led);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        // For Arabic the forward-pointing arrow serves as back; every other language gets the
        // back-pointing one.
        back.setBackground(ContextCompat.getDrawable(this, language.equalsIgnoreCase("ar")
                ? R.drawable.ic_arrow_forward_white_24dp : R.drawable.ic_arrow_back_black_24dp));
        back.setOnClickListener(this::onViewClicks);

        ((TextView) findViewById(R.id.symbolTitle)).setText(obj.realmGet$securitySymbol());
        TextView titleTwo = (TextView) findViewById(R.id.titletwo);
        titleTwo.setVisibility(View.VISIBLE);
        // If Constants.watchListPostion is not -1, the shared Constants.subTitle is shown; with -1
        // the subtitle comes from the security's category or board through setSubTitle.
        titleTwo.setText(Constants.watchListPostion != -1 ? Constants.subTitle : setSubTitle());

        icon = (ImageView) findViewById(R.id.icon);
        text_aed = (TextView) findViewById(R.id.text_aed);
        lastradeprice = (TextView) findViewById(R.id.lastradeprice);
        changePercentage = (TextView) findViewById(R.id.changePercentage);
        tv_title = (TextView) findViewById(R.id.tv_title);
        highval = (TextView) findViewById(R.id.highval);
        lowval = (TextView) findViewById(R.id.lowval);
        classification = (ImageView) findViewById(R.id.classification);
        corporateAction = (ImageView) findViewById(R.id.corporateAction);
        suspended = (ImageView) findViewById(R.id.suspended);
        categoryB = (ImageView) findViewById(R.id.categoryB);
        closePriceLayout = (LinearLayout) findViewById(R.id.closePriceLayout);
        contractSizeLayout = (LinearLayout) findViewById(R.id.contractSizeLayout);
        expiryLayout = (LinearLayout) findViewById(R.id.expiryLayout);
        // The contract size and expiry rows start hidden and setValuesBoard shows them for
        // derivatives; nothing here shows the close price row.
        closePriceLayout.setVisibility(View.GONE);
        contractSizeLayout.setVisibility(View.GONE);
        expiryLayout.setVisibility(View.GONE);

        // The image loader singleton must be set up before init, because init uses it to fetch the
        // logo.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        init(obj);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);

        // Posted to the handler, so the header is redrawn on the main thread.
        Constants.socketListner = (topStocksMainModel, socket) -> {
            Message msg = new Message();
            // -1 is the only code the handler acts on.
            msg.what = -1;
            handle.sendMessage(msg);
        };
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /** The price header and the status icons; boards 600, 602 and 605 are derivatives. */
    public void init(TopStocksMainModel obj) {
        text_aed.setVisibility(View.VISIBLE);
        text_aed.setText(obj.realmGet$currency());
        try {
            // A last trade price of 0 or less shows the previous close instead. A null price
            // throws on unboxing, and the catch then shows the previous close without formatting.
            if (obj.realmGet$lastradeprice() > 0) {
                lastradeprice.setText(CommonMethods.removethirdZero(obj.realmGet$lastradeprice().toString()));
            } else {
                lastradeprice.setText(CommonMethods.removethirdZero(obj.realmGet$previousclosingprice()));
            }
        } catch (Exception e) {
            lastradeprice.setText(obj.realmGet$previousclosingprice());
        }
        // The change line is the net change followed by the percentage in brackets, each passed
        // through a CommonMethods formatter.
        changePercentage.setText(CommonMethods.removethirdZero(obj.realmGet$netchange() + "")
                + " (" + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "") + "%)");
        try {
            // Zero counts as up: green with an up arrow. A negative change gives red with a down
            // arrow, and the arrow is tinted the same colour as the text.
            boolean down = obj.realmGet$changepercentage() < 0;
            int colour = getResources().getColor(down ? android.R.color.holo_red_dark : android.R.color.holo_green_dark);
            changePercentage.setTextColor(colour);
            changePercentage.setCompoundDrawablesWithIntrinsicBounds(down ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float, 0, 0, 0);
            for (Drawable drawable : changePercentage.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            highval.setText("High : " + CommonMethods.removethirdZero(obj.realmGet$highestprice()));
            lowval.setText("Low : " + CommonMethods.removethirdZero(obj.realmGet$lowestprice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A classification of 2 shows a yellow marker, 3 a dark red one, and any other value hides
        // it. A null value leaves the icon as the layout or the previous update left it, and the
        // same holds for the three flags below.
        if (obj.realmGet$classification() != null) {
            if (obj.realmGet$classification().equalsIgnoreCase("2")) {
                classification.setVisibility(View.VISIBLE);
                classification.setBackgroundTintList(getResources().getColorStateList(R.color.yellow));
            } else if (obj.realmGet$classification().equalsIgnoreCase("3")) {
                classification.setVisibility(View.VISIBLE);
                classification.setBackgroundTintList(getResources().getColorStateList(R.color.dark_red));
            } else {
                classification.setVisibility(View.GONE);
            }
        }
        if (obj.realmGet$corporateAction() != null) {
            corporateAction.setVisibility(obj.realmGet$corporateAction().equalsIgnoreCase("2") ? View.VISIBLE : View.GONE);
        }
        if (obj.realmGet$suspended() != null) {
            // The suspended flag "S" and category B "true" are compared after trimming and without
            // regard to case.
            suspended.setVisibility(obj.realmGet$suspended().trim().equalsIgnoreCase("S") ? View.VISIBLE : View.GONE);
        }
        if (obj.realmGet$categoryB() != null) {
            categoryB.setVisibility(obj.realmGet$categoryB().trim().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
        }

        // board must be non-null here, since equals is called on it.
        boolean derivative = obj.realmGet$board().equals("602") || obj.realmGet$board().equals("600") || obj.realmGet$board().equals("605");
        if (derivative) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(obj.realmGet$fullName());
        }
        // Derivatives show the logo of their underlying code. If the load fails, the placeholder
        // image is shown.
        ImageLoader.getInstance().displayImage(iconUrl + (derivative ? obj.realmGet$underlyingcode() : obj.realmGet$securitySymbol()), icon, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                icon.setImageResource(R.drawable.no_image_placeholder);
            }
        });

        // Boards 602 and 605 overwrite the values set above with three decimals, e.g. 1.5 becomes
        // "1.500"; board 600 keeps the common formatting. String.format uses the default locale
        // for the decimal sign.
        if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            try {
                // Falls back to parsing the previous close. If that string is not a number, the
                // catch shows it unformatted.
                lastradeprice.setText(String.format("%.3f", obj.realmGet$lastradeprice() > 0 ? obj.realmGet$lastradeprice()
                        : Double.parseDouble(obj.realmGet$previousclosingprice())));
            } catch (Exception e) {
                lastradeprice.setText(obj.realmGet$previousclosingprice());
            }
            changePercentage.setText(String.format("%.3f", obj.realmGet$netchange()) + " ("
                    + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "") + "%)");
            try {
                highval.setText("High : " + String.format("%.3f", Double.parseDouble(obj.realmGet$highestprice())));
                lowval.setText("Low : " + String.format("%.3f", Double.parseDouble(obj.realmGet$lowestprice())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only derivatives fill and show the contract size and expiry rows; for other boards they
        // stay hidden from onCreate.
        if (derivative) {
            setValuesBoard(obj);
        }
    }

    /** Contract size and expiry of a derivative. */
    private void setValuesBoard(TopStocksMainModel obj) {
        contractSizeLayout.setVisibility(View.VISIBLE);
        expiryLayout.setVisibility(View.VISIBLE);
        ((OpenSansLightTextView) findViewById(R.id.tv_contractSize)).setText(getString(R.string.MW_ContractSize) + ": " + obj.realmGet$contractsize());
        String expiry = "";
        try {
            if (obj.realmGet$maturitydate() != null) {
                // The maturity date is read as date, 'T' and time with a 12-hour hour field, and
                // shown as day, short month name and year. A null date or a parse failure leaves
                // expiry empty, so only the label is shown.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US).parse(obj.realmGet$maturitydate());
                expiry = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ((OpenSansLightTextView) findViewById(R.id.tv_expiry)).setText(getString(R.string.MW_ExpirtDate) + ": " + expiry);
    }

    private String setSubTitle() {
        // Category B is checked before the board, and a board not listed gives an empty subtitle.
        if (obj.realmGet$categoryB() != null && obj.realmGet$categoryB().equals("true")) {
            return getString(R.string.MW_CategoryB);
        } else if (obj.realmGet$board().equals("510") || obj.realmGet$board().equals("520") || obj.realmGet$board().equals("530")) {
            return getString(R.string.MW_DFMFull);
        } else if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {
            return getString(R.string.MW_NASDAQFull);
        } else if (obj.realmGet$board().equals("600") || obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            return getString(R.string.MW_DFM_Derivatives);
        }
        return "";
    }

    /** The stored row of this security, which the live prices keep current. */
    public TopStocksMainModel getMainTable() {
        // findFirst returns null when the symbol has no stored row; the handler's catch absorbs
        // the failure that follows in init.
        return Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("securitySymbol", obj.realmGet$securitySymbol()).findFirst();
    }

    /** Flashes the toolbar LED on a price update. */
    public void flashLed() {
        // Turns the LED bright green, then back to dark green one second later. The new Handler
        // uses the calling thread's looper, which is the main thread when called from handle.
        led.setBackgroundResource(R.drawable.greenled);
        new Handler().postDelayed(() -> led.setBackgroundResource(R.drawable.darkgreenled), 1000);
    }

    /** Quote, depth, chart and ratios, each given the security as JSON under "obj". */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 are quote, depth and chart, and every other position gets ratios,
            // so the four titles in arr must stay in this order.
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new Detail_Quote_Fragment();
                    break;
                case 1:
                    fragment = new Detail_Depth_Fragment();
                    break;
                case 2:
                    fragment = new Detail_Chart_Fragment();
                    break;
                default:
                    fragment = new Detail_Ratio_Fragment();
                    break;
            }
            Bundle bundle = new Bundle();
            // Each page gets obj serialized afresh, meaning the security as it came in, not the
            // live Realm row.
            bundle.putString("obj", new Gson().toJson(obj));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Four pages, one per title built in onCreate.
            return arr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The leading space is part of every tab label.
            return " " + arr[position];
        }
    }
}
