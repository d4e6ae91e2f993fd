/*
 * Shows a sector's details in a pane that can be popped off the back stack. The header is bound at
 * once from the argument, while a SectorsData request runs in the background. The answer is parsed
 * into the shared Constants.secObj. Only after that does a handler message fill high and low and
 * attach the quote and chart pager, so those pages never read an unfilled secObj. A socket
 * listener posts a second kind of message that rebinds the header from the stored sector row.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SectorDetailModel;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.marketwatch.detail.SectorDetail_Chart_Fragment;
import com.QUANEVEX.marketwatch.detail.SectorDetail_Quote_Fragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * A sector's details in the tablet's right pane: its value and change, and the quote and chart
 * pages, filled from the SectorsData answer (opening, high and low prices and the chart points,
 * kept in Constants.secObj). The sector comes as SectorsMainModel JSON in the "obj" argument;
 * live values reload the header from the stored row. The tablet twin of Sector_DetailActivity.
 */
public class Sector_DetailFragment_Tab extends Fragment implements IFensaLioEvents {

    View itemView;
    SectorsMainModel obj;
    TextView lastradeprice, changePercentage, highval, lowval, tv_title;
    ViewPager mViewPager;
    TabLayout tab_layout;
    SectionsPagerAdapter mSectionsPagerAdapter;
    String[] arr;

    /**
     * Created on the main thread during fragment construction, so posted messages update views
     * there. -1 means the sector data arrived; -3 means a live update.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages may arrive after the fragment is detached, when its views and child
            // fragment manager are no longer usable.
            if (!isAdded()) return;
            if (msg.what == -1) {
                bindData(obj);
                highval.setText("High : " + Constants.secObj.hiPrice);
                lowval.setText("Low : " + Constants.secObj.lowPrice);
                mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
                mViewPager.setAdapter(mSectionsPagerAdapter);
                tab_layout.setupWithViewPager(mViewPager);
            } else if (msg.what == -3) {
                // The live update carries nothing used here; the row is looked up again by
                // sectorID, and a missing row leaves the header as it was.
                SectorsMainModel stored = Realm.getDefaultInstance().where(SectorsMainModel.class)
                        .equalTo("sectorID", obj.realmGet$sectorID()).findFirst();
                if (stored != null) {
                    bindData(stored);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail, container, false);
        obj = new Gson().fromJson(getArguments().getString("obj"), SectorsMainModel.class);
        arr = new String[]{getString(R.string.MW_Quote), getString(R.string.MW_Chart)};

        ImageView back = (ImageView) itemView.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        // For Arabic the forward arrow is shown, to match right-to-left reading.
        back.setBackground(ContextCompat.getDrawable(getActivity(),
                getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")
                        ? R.drawable.ic_arrow_forward_white_24dp : R.drawable.ic_arrow_back_black_24dp));
        back.setOnClickListener(v -> ((FragmentActivity) v.getContext()).getSupportFragmentManager().popBackStack());

        ((TextView) itemView.findViewById(R.id.symbolTitle)).setText(obj.realmGet$sectorName());
        lastradeprice = (TextView) itemView.findViewById(R.id.lastradeprice);
        changePercentage = (TextView) itemView.findViewById(R.id.changePercentage);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        highval = (TextView) itemView.findViewById(R.id.highval);
        lowval = (TextView) itemView.findViewById(R.id.lowval);
        mViewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        tab_layout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        // The shared detail layout has close price, contract size and expiry rows, which a sector
        // leaves hidden.
        itemView.findViewById(R.id.closePriceLayout).setVisibility(View.GONE);
        itemView.findViewById(R.id.contractSizeLayout).setVisibility(View.GONE);
        itemView.findViewById(R.id.expiryLayout).setVisibility(View.GONE);
        bindData(obj);
        callService();

        // Replaces whatever sector listener was set before; each socket event only posts -3,
        // leaving the view work to the handler.
        Constants.sectormainSocketListner = (s, socketModel) -> {
            Message ms = new Message();
            ms.what = -3;
            handle.sendMessage(ms);
        };
        return itemView;
    }

    /** Value and change of the sector; a fall is red, and the minus signs are left out. */
    void bindData(SectorsMainModel sm) {
        lastradeprice.setText(sm.realmGet$value() + "");
        tv_title.setText(sm.realmGet$shortName());
        String text = CommonMethods.removethirdZero(sm.realmGet$change() + "") + " (" + CommonMethods.DFMGIconversion(sm.realmGet$changepercentage() + "") + "%)";
        // Red or green is chosen by a minus sign in the raw change. All minus signs are then
        // removed from the shown text, so a change of -1.5 with -0.8% shows "1.5 (0.8%)" as
        // formatted by CommonMethods, in red.
        if (sm.realmGet$change().toString().contains("-")) {
            changePercentage.setTextColor(Color.parseColor("#ffff4444"));
            changePercentage.setText(text.replaceAll("-", ""));
        } else {
            changePercentage.setTextColor(Color.parseColor("#ff99cc00"));
            changePercentage.setText(text);
        }
    }

    /** SectorsData of this sector; ids up to 10 are sent wrapped in zeros, as the phone sends them. */
    public void callService() {
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String sectorID = "";
        try {
            int i = Integer.parseInt(obj.realmGet$id());
            // Ids above 10 go as they are. Smaller ones get a zero on each side: "7" becomes "070"
            // and "10" becomes "0100". A non-numeric id leaves sectorID as "", and the request is
            // still sent.
            sectorID = i > 10 ? obj.realmGet$id() : "0" + obj.realmGet$id() + "0";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The progress dialog is closed by whichever callback ends the request, or right here
            // if starting the call throws.
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
            new MiscFunctions(this).SectorsDataAsync(login.getData().getSession(), "YOUR_SERVICE_KEY", sectorID, obj.realmGet$sectorName(), "en");
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialog.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        ProgressDialog.getInstance().dismissProgressDialog();
        try {
            // Only a VALID answer is parsed; anything else just clears the progress dialog and
            // leaves the pages unbuilt.
            if (Data.toString().contains("<Status>VALID</Status>")) {
                // Piece 0 holds the price and date tags; each later piece is one chart point. For
                // example "…<chartData>A</chartData><chartData>B</chartData></Data></XML>" gives
                // chartList ["A", "B"], with the closing tags stripped from the last piece too.
                String[] chartData = Data.toString().split("<chartData>");
                Constants.secObj = new SectorDetailModel();
                // A missing tag makes the [1] index throw, so the handler is never told and the
                // pager stays empty.
                Constants.secObj.openPrice = chartData[0].split("<openPrice>")[1].split("</openPrice>")[0];
                Constants.secObj.hiPrice = chartData[0].split("<hiPrice>")[1].split("</hiPrice>")[0];
                Constants.secObj.lowPrice = chartData[0].split("<lowPrice>")[1].split("</lowPrice>")[0];
                Constants.secObj.hiDate = chartData[0].split("<hiDate>")[1].split("</hiDate>")[0];
                Constants.secObj.lowDate = chartData[0].split("<lowDate>")[1].split("</lowDate>")[0];
                ArrayList<String> chartDetail = new ArrayList<String>();
                for (int i = 1; i < chartData.length; i++) {
                    chartDetail.add(chartData[i].replace("</chartData>", "").replace("</Data></XML>", ""));
                }
                Constants.secObj.chartList = chartDetail;
                Message ms = new Message();
                ms.what = -1;
                handle.sendMessage(ms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    /** The quote and chart pages, each given the sector as JSON under "obj". */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("obj", new Gson().toJson(obj));
            Fragment fr = position == 0 ? new SectorDetail_Quote_Fragment() : new SectorDetail_Chart_Fragment();
            fr.setArguments(args);
            return fr;
        }

        @Override
        public int getCount() {
            // Two pages, one per title in arr.
            return arr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are shown with a leading space.
            return " " + arr[position];
        }
    }
}
