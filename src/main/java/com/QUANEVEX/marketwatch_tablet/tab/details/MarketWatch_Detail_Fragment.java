/*
 * Shows the detail screen for one security: a header with price, change, high and low, status
 * badges and a logo, over a four-tab pager. onCreateView rebuilds the security from the "obj"
 * argument JSON, binds the views and calls init to fill the header. It then installs a listener in
 * Constants.socketListner that posts a message to the Handler, which reloads the row with the same
 * symbol from the default Realm and calls init again. init fills the common fields first, then
 * lets initFor602 and setValuesBoard override or add fields for derivative boards.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnTopStockSocketListner;
import com.QUANEVEX.marketwatch.detail.Detail_Chart_Fragment;
import com.QUANEVEX.marketwatch.detail.Detail_Depth_Fragment;
import com.QUANEVEX.marketwatch.detail.Detail_Ratio_Fragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MarketWatch_Detail_Fragment extends Fragment {

    View itemView;
    Typeface tfLight;
    TextView lastradeprice, changePercentage, highval, lowval, tv_title, text_aed;
    ImageView icon;
    DisplayImageOptions options;
    /**
     * Tab titles in pager order (Quote, Depth, Chart, Ratios); its length is the tab count and its
     * index must match the switch in getItem.
     */
    String[] arr;
    SectionsPagerAdapter mSectionsPagerAdapter;
    String language;
    ImageView classification, corporateAction, suspended, categoryB;
    /**
     * The logo URL is finished by appending either the security symbol or, for boards 600/602/605,
     * the underlying code.
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";
    TextView tv_subtitle;
    /**
     * Set once from the arguments and never replaced. Socket refreshes pass a fresh Realm row to
     * init instead, so the tabs keep getting this first copy while its symbol drives every Realm
     * lookup.
     */
    TopStocksMainModel obj;
    LinearLayout closePriceLayout, contractSizeLayout, expiryLayout;

    // OnReceiveSocket
    private Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Sent by the socket listener. Any exception from the refresh is logged and dropped,
            // for example init getting null when no Realm row has this symbol.
            if (msg.what == -1) {
                try {
                    init(getMainTable());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                // A message with what equal to 2 shows a generic error toast; any other value is
                // ignored.
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail, container, false);
        Bundle extras = getArguments();
        // The caller must set arguments holding a Gson JSON TopStocksMainModel under "obj";
        // without arguments getArguments() returns null and this line throws.
        String mystring = extras.getString("obj");

        Gson gson = new Gson();
        obj = gson.fromJson(mystring, TopStocksMainModel.class);

        // Resource strings are read here, so this must run while the fragment is attached.
        arr = new String[]{
                getString(R.string.MW_Quote),
                getString(R.string.MW_Depth),
                getString(R.string.MW_Chart),
                getString(R.string.MW_Ratios)
        };

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // The language code only picks the back arrow drawable below.
        language = getActivity().getResources().getConfiguration().locale.getLanguage();

        ImageView back = (ImageView) itemView.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        // For Arabic the forward arrow is used, so the arrow points the right way in right-to-left
        // layout.
        if (language.equalsIgnoreCase("ar")) {
            back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_forward_white_24dp));
        } else {
            back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_back_black_24dp));
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the view's context is a FragmentActivity; popping its back stack leaves
                // this screen.
                FragmentManager fragmentManager = ((FragmentActivity) v.getContext())
                        .getSupportFragmentManager();
                fragmentManager.popBackStack();
            }
        });

        Toolbar mToolbar = (Toolbar) itemView.findViewById(R.id.toolbar);
        TabLayout mTabLayout = (TabLayout) itemView.findViewById(R.id.tab_layout);

        ViewPager mViewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        TextView symboltitle = (TextView) itemView.findViewById(R.id.symbolTitle);
        TextView titleTwo = (TextView) itemView.findViewById(R.id.titletwo);

        symboltitle.setText(obj.realmGet$securitySymbol());

        // When Constants.watchListPostion is set (not -1), the subtitle comes from
        // Constants.subTitle; otherwise setSubTitle derives it from the board and category B flag.
        if (Constants.watchListPostion != -1) {
            titleTwo.setVisibility(View.VISIBLE);
            titleTwo.setText(Constants.subTitle);
        } else {
            titleTwo.setVisibility(View.VISIBLE);
            titleTwo.setText(setSubTitle());
        }

        // The child fragment manager makes the tab fragments belong to this fragment, not to the
        // activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(mSectionsPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        icon = (ImageView) itemView.findViewById(R.id.icon);
        text_aed = (TextView) itemView.findViewById(R.id.text_aed);
        lastradeprice = (TextView) itemView.findViewById(R.id.lastradeprice);
        changePercentage = (TextView) itemView.findViewById(R.id.changePercentage);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);

        highval = (TextView) itemView.findViewById(R.id.highval);
        lowval = (TextView) itemView.findViewById(R.id.lowval);

        classification = (ImageView) itemView.findViewById(R.id.classification);
        corporateAction = (ImageView) itemView.findViewById(R.id.corporateAction);
        suspended = (ImageView) itemView.findViewById(R.id.suspended);
        categoryB = (ImageView) itemView.findViewById(R.id.categoryB);       // CATEGORY B STATUS

        // These rows start hidden and only setValuesBoard shows them, for boards 600, 602 and 605.
        closePriceLayout = (LinearLayout) itemView.findViewById(R.id.closePriceLayout);
        contractSizeLayout = (LinearLayout) itemView.findViewById(R.id.closePriceLayout);
        expiryLayout = (LinearLayout) itemView.findViewById(R.id.closePriceLayout);

        /*For Board 602*/
        closePriceLayout.setVisibility(View.GONE);
        contractSizeLayout.setVisibility(View.GONE);
        expiryLayout.setVisibility(View.GONE);

        // The image loader singleton must be configured before init calls displayImage. Memory and
        // disk caching let the logo, requested again on each socket refresh, come from cache.
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(getActivity());
        ImageLoader.getInstance().init(configuration);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // The first paint uses the argument data; live updates only start once the listener below
        // is installed.
        init(obj);

        // From OnSocketReceive method
        Constants.socketListner = new OnTopStockSocketListner() {
            @Override
            public void onSocketReceived(TopStocksMainModel topStocksMainModel, SocketModel socket) {

                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
        };
        return itemView;
    }

    /**
     * Called with the argument model and then with Realm rows. Each badge, text and logo is set
     * from the model. Fields that are null mostly leave the view as it was, so earlier values can
     * stay on screen.
     */
    public void init(TopStocksMainModel obj) {

        text_aed.setVisibility(View.VISIBLE);
        text_aed.setText(obj.realmGet$currency());

        try {
            // If the last trade price is missing, unboxing it throws and the catch shows the raw
            // previous closing price. A price of 0 or below falls back to the previous close
            // instead.
            if (obj.realmGet$lastradeprice() > 0) {
                lastradeprice.setText(CommonMethods.removethirdZero(obj.realmGet$lastradeprice().toString()));
            } else {
                lastradeprice.setText(CommonMethods.removethirdZero(obj.realmGet$previousclosingprice()));
            }
        } catch (Exception e) {
            lastradeprice.setText(obj.realmGet$previousclosingprice());
        }
        // Produces text of the form "<net change> (<percent>%)".
        changePercentage.setText(CommonMethods
                .removethirdZero(obj.realmGet$netchange() + "")
                + " ("
                + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "")
                + "%)");

        try {
            // A negative percentage gives red text with a down arrow; zero or positive gives green
            // with an up arrow, so -0.5 is red and 0 is green.
            if (obj.realmGet$changepercentage() < 0) {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                changePercentage.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                // The arrow must be set before tinting, because setTextViewDrawableColor filters
                // the drawables the view holds at the time of the call.
                setTextViewDrawableColor(changePercentage, getResources().getColor(android.R.color.holo_red_dark));

            } else {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                changePercentage.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                setTextViewDrawableColor(changePercentage, getResources().getColor(android.R.color.holo_green_dark));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If formatting fails, the exception is logged and the text from the last update
            // stays.
            highval.setText("High : " + CommonMethods.removethirdZero(obj.realmGet$highestprice()));
            lowval.setText("Low : " + CommonMethods.removethirdZero(obj.realmGet$lowestprice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Classification "2" shows a yellow badge, "3" a dark red one, and any other value hides
        // it. A null value leaves the badge as it was.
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
        // Only the value "2" shows the corporate action badge.
        if (obj.realmGet$corporateAction() != null) {
            if (obj.realmGet$corporateAction().equalsIgnoreCase("2")) {
                corporateAction.setVisibility(View.VISIBLE);
            } else {
                corporateAction.setVisibility(View.GONE);
            }
        }
        // The suspended flag is trimmed and compared without case, so " s " counts as suspended.
        if (obj.realmGet$suspended() != null) {
            if (obj.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                suspended.setVisibility(View.VISIBLE);
            } else {
                suspended.setVisibility(View.GONE);
            }
        }

        // Category B shows only for the text "true", ignoring case and surrounding spaces.
        if (obj.realmGet$categoryB() != null) {
            if (obj.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
                categoryB.setVisibility(View.VISIBLE);
            } else {
                categoryB.setVisibility(View.GONE);
            }
        }

        // Board 602 desc text change
        if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("600") || obj.realmGet$board().equals("605")) {

            // The input pattern is yyyy-MM-dd'T'hh:mm:ss and the output is day, short month name
            // and year; Locale.US keeps month names and parsing independent of the device
            // language.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

            try {

                // A null or unparsable date still gives the open interest line, but with an empty
                // "(As of )".
                if (obj.realmGet$previousclosedate() != null) {
                    Date date2 = sdf1.parse(obj.realmGet$previousclosedate());
                    tv_title.setText(getString(R.string.MW_OpenInterest) + ": " + obj.realmGet$open_interest() + " (As of " + sdf.format(date2) + ")");
                } else {
                    tv_title.setText(getString(R.string.MW_OpenInterest) + ": " + obj.realmGet$open_interest() + " (As of " + "" + ")");
                }

            } catch (ParseException e) {
                e.printStackTrace();
                tv_title.setText(getString(R.string.MW_OpenInterest) + ": " + obj.realmGet$open_interest() + " (As of " + "" + ")");
            }

            // The open interest text is built but the title row is hidden on these boards.
            tv_title.setVisibility(View.GONE);
            // Derivative logos are fetched by underlying code. On failure the placeholder is
            // shown, and the other listener callbacks do nothing.
            ImageLoader.getInstance().displayImage(iconUrl + obj.realmGet$underlyingcode(), icon, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    icon.setImageResource(R.drawable.no_image_placeholder);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }

            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                }
            });

        } else {
            // Other boards show the full name and fetch the logo by the security's own symbol.
            tv_title.setText(obj.realmGet$fullName());
            ImageLoader.getInstance().displayImage(iconUrl + obj.realmGet$securitySymbol(), icon, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    icon.setImageResource(R.drawable.no_image_placeholder);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                }
            });
        }

        // Must run after the common fill above, because it overwrites price, change and high/low
        // with fixed three-decimal text for boards 602 and 605. Board 600 keeps the common
        // formatting.
        if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            initFor602(obj);
        }

        // Boards 600, 602 and 605 also show close price, contract size and expiry.
        if (obj.realmGet$board().equals("602") || obj.realmGet$board().equals("600") || obj.realmGet$board().equals("605")) {
            setValuesBoard(obj);
        }
    }

    /**
     * Prices get exactly three decimals. For example, a last trade of 12.5 shows "12.500", and a
     * last trade of 0 with previous close "7.1" shows "7.100".
     */
    public void initFor602(TopStocksMainModel obj) {
        try {
            if (obj.realmGet$lastradeprice() > 0) {
                lastradeprice.setText(String.format("%.3f",obj.realmGet$lastradeprice()));
            } else {

                lastradeprice.setText(String.format("%.3f",Double.parseDouble(
                        obj.realmGet$previousclosingprice())));
            }
        } catch (Exception e) {
            // A null last trade price, or a previous close that is not a number, lands here and
            // shows the previous close string unformatted.
            lastradeprice.setText(obj.realmGet$previousclosingprice());
        }
        // Net change is formatted to three decimals, and the percentage goes through the same
        // conversion as in init.
        changePercentage.setText(String.format("%.3f",obj.realmGet$netchange()) + " ("
                + CommonMethods.DFMGIconversion(obj.realmGet$changepercentage() + "") + "%)");

        // A null or non-numeric high or low price keeps the text already shown.
        try {
            highval.setText("High : " + String.format("%.3f",Double.parseDouble(obj.realmGet$highestprice())));
            lowval.setText("Low : " + String.format("%.3f",Double.parseDouble(obj.realmGet$lowestprice())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*For Board 602 - Get Text Values*/
    private void setValuesBoard(TopStocksMainModel obj) {

        // All three rows are made visible, and the text views are looked up again on every call.
        closePriceLayout.setVisibility(View.VISIBLE);
        contractSizeLayout.setVisibility(View.VISIBLE);
        expiryLayout.setVisibility(View.VISIBLE);

        OpenSansLightTextView tv_closePrice = (OpenSansLightTextView) itemView.findViewById(R.id.tv_closePrice);
        OpenSansLightTextView tv_contractSize = (OpenSansLightTextView) itemView.findViewById(R.id.tv_contractSize);
        OpenSansLightTextView tv_expiry = (OpenSansLightTextView) itemView.findViewById(R.id.tv_expiry);

        // A null or non-numeric closing price throws here. It is not caught in this method or in
        // init, so it reaches the caller: the Handler logs it, while the first call from
        // onCreateView does not catch it. The close price row is filled but then hidden.
        tv_closePrice.setText(getActivity().getString(R.string.MW_ClosePrice) + ": " + String.format("%.3f",Double.parseDouble(obj.realmGet$closingprice())));
        tv_closePrice.setVisibility(View.GONE);
        tv_contractSize.setText(getActivity().getString(R.string.MW_ContractSize) + ": " + obj.realmGet$contractsize());

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

        try {

            // The maturity date uses the same input and output patterns as the open interest date;
            // a null or unparsable value leaves the expiry empty.
            if (obj.realmGet$maturitydate() != null) {
                Date date2 = sdf1.parse(obj.realmGet$maturitydate());
                tv_expiry.setText(getString(R.string.MW_ExpirtDate) + ": " + sdf.format(date2));
            } else {
                tv_expiry.setText(getString(R.string.MW_ExpirtDate) + ": " + "");
            }

        } catch (ParseException e) {
            e.printStackTrace();
            tv_expiry.setText(getString(R.string.MW_ExpirtDate) + ": " + "");
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when a tab's fragment does not already exist in the
     * child fragment manager.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Sent Bundle Data
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // Every tab gets the JSON of obj as it came from the arguments, not the newer Realm
            // data.
            String obj1 = gson.toJson(obj);
            bundle.putString("obj", obj1);

            // Positions 0 to 3 match the order of arr; any other position returns null.
            switch (position) {
                case 0:
                    fragment = new Detail_Quote_Fragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    fragment = new Detail_Depth_Fragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 2:
                    fragment = new Detail_Chart_Fragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 3:
                    fragment = new Detail_Ratio_Fragment();
                    fragment.setArguments(bundle);
                    return fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Four, from the title array.
            return arr.length;
        }

        @Override
        public int getItemPosition(Object object) {
            mSectionsPagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the label at the same index with a leading space.
            return " " + arr[position];
        }

    }

    /**
     * Applies the colour with SRC_IN to every compound drawable on the text view (left, top,
     * right, bottom). Empty slots are skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the first Realm row whose securitySymbol matches obj, or null if there is none.
     */
    public TopStocksMainModel getMainTable() {
        Realm Mrealm = Realm.getDefaultInstance();
        TopStocksMainModel code = Mrealm.where(TopStocksMainModel.class)
                .equalTo("securitySymbol", obj.realmGet$securitySymbol()).findFirst();
        return code;
    }

    /**
     * Checks are in priority order: a category B value of exactly "true" (case-sensitive here,
     * unlike the badge check in init), then the board groups; any other board gives an empty
     * string. For example, board "602" with categoryB "false" gives the derivatives text.
     */
    private String setSubTitle() {
        if (obj.realmGet$categoryB() != null && obj.realmGet$categoryB().equals("true")) {
            return getString(R.string.MW_CategoryB);
        } else if (obj.realmGet$board().equals("510") || obj.realmGet$board().equals("520") || obj.realmGet$board().equals("530")) {
            return getString(R.string.MW_DFMFull);
        } else if (obj.realmGet$board().equals("200") || obj.realmGet$board().equals("210")) {
            return getString(R.string.MW_NASDAQFull);
        } else if (obj.realmGet$board().equals("600") || obj.realmGet$board().equals("602") || obj.realmGet$board().equals("605")) {
            return getString(R.string.MW_DFM_Derivatives);
        } else {
            return "";
        }
    }

}
