package com.QUANEVEX.revamp;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.adapters.TopFiveSecurities_TS_RA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This fragment shows market performance figures for the equity, direct deal, traded and futures
 * tabs, taken from watchList. It also fetches the index and trade chart data.
 */
public class MarketWatchFragment extends Fragment implements View.OnClickListener,RecyclerViewClickListener,
        MonthYearClickListener,AddToCalendarListner {

    View itemView;

    WatchListModel watchList;
    TopFiveSecurities_TS_RA adapter_topStock;

    String mPerformance_type;


    /**
     * This wires the four tab labels and styles the one that matches mPerformance_type. Each click
     * restyles the tabs, stores the new type and redraws the figures. itemView must already be
     * inflated and the fragment attached, because getActivity() is used.
     */
    public void setMarketPerformance(){

        final TextView tv_equity=(TextView)itemView.findViewById(R.id.tv_totalEquity);
        final TextView tv_deal=(TextView)itemView.findViewById(R.id.tv_directDeal);
        final TextView tv_traded=(TextView)itemView.findViewById(R.id.tv_traded);
        final TextView tv_future=(TextView)itemView.findViewById(R.id.tv_futures);

        tv_equity.setOnClickListener((View view)->{

            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.BOLD);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.NORMAL);

            // The adapter is dropped on every tab switch so that it is rebuilt for the newly
            // selected type.
            adapter_topStock=null;
            mPerformance_type="equity";
            setMarketPerformanceData();
        });

        tv_deal.setOnClickListener((View view)->{

            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.BOLD);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.NORMAL);

            adapter_topStock=null;
            mPerformance_type="deal";
            setMarketPerformanceData();
        });

        tv_traded.setOnClickListener((View view)->{

            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.BOLD);
            tv_future.setTypeface(null, Typeface.NORMAL);

            adapter_topStock=null;
            mPerformance_type="traded";
            setMarketPerformanceData();
        });

        tv_future.setOnClickListener((View view)->{

            tv_future.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.BOLD);

            adapter_topStock=null;
            mPerformance_type="future";
            setMarketPerformanceData();
        });

        try {

            // If mPerformance_type is null, equals throws and the catch leaves every tab unstyled.
            // The data call below then fails in its own catch as well.
            if (mPerformance_type.equals("equity")) {

                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.BOLD);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("deal")) {

                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.BOLD);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("traded")) {

                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.BOLD);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("future")) {

                tv_future.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.BOLD);
            }
        }catch (Exception e){}


        try {

            // This is wrapped separately so that a failure in the styling block above does not
            // stop the data from loading.
            setMarketPerformanceData();

        }catch (Exception e){}

    }

    /**
     * This fills the figure rows from watchList for the current mPerformance_type. Each field is
     * set in its own try, so one bad value only leaves that field unchanged.
     */
    public void setMarketPerformanceData(){

        final TextView tv_deal=(TextView)itemView.findViewById(R.id.text_directdeal_info);
        final TextView text_volume=(TextView)itemView.findViewById(R.id.text_volume_info);
        final TextView text_value=(TextView)itemView.findViewById(R.id.text_value_info);
        final TextView text_trade=(TextView)itemView.findViewById(R.id.text_trades_info);
        final TextView text_symbol=(TextView)itemView.findViewById(R.id.text_symbols_info);
        final TextView text_open_interest=(TextView)itemView.findViewById(R.id.text_open_interest_info);
        final TextView text_as_of=(TextView)itemView.findViewById(R.id.text_as_of);

        final LinearLayout ll_1 = (LinearLayout) itemView.findViewById(R.id.ll1);
        final LinearLayout ll_2 = (LinearLayout) itemView.findViewById(R.id.ll2);
        final LinearLayout ll_3 = (LinearLayout) itemView.findViewById(R.id.ll3);
        final LinearLayout ll_4 = (LinearLayout) itemView.findViewById(R.id.ll4);
        final LinearLayout ll_5 = (LinearLayout) itemView.findViewById(R.id.ll5);
        final LinearLayout ll_6 = (LinearLayout) itemView.findViewById(R.id.ll6);

        final TextView market_head1 = (TextView) itemView.findViewById(R.id.s1);
        final TextView market_head2 = (TextView) itemView.findViewById(R.id.s2);
        final TextView market_head3 = (TextView) itemView.findViewById(R.id.s3);
        final TextView market_head4 = (TextView) itemView.findViewById(R.id.s4);
        final TextView market_head5 = (TextView) itemView.findViewById(R.id.s5);

        try {

            DecimalFormat dec = new DecimalFormat("#,###.00");

            final NumberFormat formatter = NumberFormat.getInstance(Locale.US);
            formatter.setMinimumFractionDigits(2);

            // Only "equity", "deal" and "future" have branches here. For "traded", the fields and
            // row visibility keep whatever the last tab set.
            if (mPerformance_type.equals("equity")) {

                try{

                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
                    // Both values must parse. If either throws, the volume text keeps its previous
                    // content, e.g. "1000" and "250" give "1,250".
                    double volume= Double.parseDouble(watchList.realmGet$volume());
                    double blockvolue= Double.parseDouble(watchList.realmGet$blockvolume());
                    double blokcPlusVOlume=volume+blockvolue;
                    text_volume.setText(format.format(blokcPlusVOlume));

                }catch (Exception e){}

                try{

                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);

                    // This is the regular value plus the block value. The US number instance
                    // groups thousands and rounds to at most three fraction digits.
                    double totalValue= Double.parseDouble(watchList.realmGet$value());
                    double blockTotalValue= Double.parseDouble(watchList.realmGet$blockvalue());
                    double totalPlusAllUsdValue=totalValue+blockTotalValue;

                    text_value.setText(format.format(totalPlusAllUsdValue));

                }catch (Exception e){}

                try{

                    // The text set just above is read back, passed through removethirdZero, then
                    // reparsed as a BigDecimal and re-rendered with at least two fraction digits.
                    // If any step throws, the text keeps its earlier value, so this must run after
                    // the value has been set.
                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){}

                try{

                    // Integer.parseInt rejects decimal or grouped text such as "1,200", which
                    // leaves the previous trade count on screen.
                    int tradeTotal= Integer.parseInt(watchList.realmGet$trades());
                    int blockTotalTrade= Integer.parseInt(watchList.realmGet$totalblock());
                    int tradePlusTotal=tradeTotal+blockTotalTrade;
                    // Concatenating with "" makes this the String overload of setText, not the int
                    // resource-id overload.
                    text_trade.setText("" + (tradePlusTotal));

                }catch (Exception e){}

                try{

                    text_symbol.setText(watchList.realmGet$traded());
                }catch (Exception e){}

                // Row visibility per tab: equity shows rows 1, 2, 3 and 5; deal shows rows 1 to 3;
                // future shows rows 1 to 3 and 6.
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.VISIBLE);
                ll_6.setVisibility(View.GONE);

                // Heading visibility per tab: equity shows headings 1, 2 and 4; deal and future
                // show headings 1 to 3.
                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.GONE);
                market_head4.setVisibility(View.VISIBLE);
                market_head5.setVisibility(View.GONE);


            } else if (mPerformance_type.equals("deal")) {

                try{

                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
                    // On the deal tab, only the block volume is shown, not the regular volume.
                    text_volume.setText(format.format(Double.parseDouble(watchList.realmGet$blockvolume())));

                }catch (Exception e){}

                try{

                    // "#,###.00" always prints two decimals but no leading zero, e.g. 0.5 becomes
                    // ".50".
                    text_value.setText(dec.format(Double.parseDouble(watchList.realmGet$blockvalue())));
                }catch (Exception e){}

                try{

                    // Same normalisation as the equity tab, applied to the block value that dec
                    // formatted just above.
                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){}

                try{

                    // The block trade count is shown exactly as received, with no number parsing.
                    text_trade.setText(watchList.realmGet$totalblock());
                }catch (Exception e){}

                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);


                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.VISIBLE);
                market_head4.setVisibility(View.GONE);
                market_head5.setVisibility(View.GONE);


            } else if (mPerformance_type.equals("future")) {

                try{

                    // The future tab shows the sum of the regular and block volumes, the same
                    // total as the equity tab.
                    text_volume.setText(NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchList.realmGet$volume())+Double.parseDouble(watchList.realmGet$blockvolume())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{

                    text_value.setText(dec.format(Double.parseDouble(watchList.realmGet$futurevalue())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{

                    text_trade.setText(watchList.realmGet$futuretrades());
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    // This must follow the value assignment above, because it rewrites whatever
                    // text that step left. If the future value failed to parse, it works on the
                    // previous tab's text.
                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){
                    e.printStackTrace();
                }

                try{

                    // The raw open-interest string is shown first, so a non-numeric value still
                    // appears even when the grouped reformat below throws.
                    text_open_interest.setText(watchList.realmGet$futureinterest());
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{

                    // This regroups the number with no fraction digits, e.g. "12345.0" becomes
                    // "12,345".
                    text_open_interest.setText(new DecimalFormat("#,###").format(Double.parseDouble(watchList.realmGet$futureinterest())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

                try {
                    // A null close date shows " (As of )" with no date, and an unparsable one
                    // takes the same text through the catch below.
                    if (watchList.realmGet$previousclosedate()!=null){

                        // The date is parsed with sdf2 and shown in the "dd MMM yyyy" form, e.g.
                        // "2020-03-05T10:00:00" is shown as "05 Mar 2020".
                        text_as_of.setText(" (As of " + sdf1.format(sdf2.parse(watchList.realmGet$previousclosedate())) + ")");

                    }else {

                        text_as_of.setText(" (As of )");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    text_as_of.setText(" (As of )");
                }

                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.VISIBLE);

                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.VISIBLE);
                market_head4.setVisibility(View.GONE);
                market_head5.setVisibility(View.GONE);

            }

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * This posts one batched request for index and trade data and returns the raw response text.
     * It blocks on the network, so it must not run on the main thread.
     */
    public String performPostChartCall() {

        HttpURLConnection conn = null;
        String response = "";

        try {

            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            conn = (HttpURLConnection) url.openConnection();
            // Both the connect and read timeouts are 15 seconds. A timeout lands in the outer
            // catch, and the method then returns the empty or partial response.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            conn.setDoInput(true);
            conn.setDoOutput(true);

            // The dates use yyyy-MM-dd in the device's default locale and time zone, counted back
            // from the current moment.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // Start dates for the 1 week, 1 month, 3 month, 1 year and 2 year index trade ranges
            Calendar c2 = Calendar.getInstance();
            c2.setTime(Calendar.getInstance().getTime());
            // Each range start is a fixed number of days back: 7, 30, 90, 365 and 730.
            c2.add(Calendar.DATE,-7);
            String c1=sdf.format(c2.getTime());

            Calendar c3 = Calendar.getInstance();
            c3.setTime(Calendar.getInstance().getTime());
            c3.add(Calendar.DATE,-30);
            String c4=sdf.format(c3.getTime());

            Calendar c5 = Calendar.getInstance();
            c5.setTime(Calendar.getInstance().getTime());
            c5.add(Calendar.DATE,-90);
            String c6=sdf.format(c5.getTime());

            Calendar c7 = Calendar.getInstance();
            c7.setTime(Calendar.getInstance().getTime());
            c7.add(Calendar.DATE,-365);
            String c8=sdf.format(c7.getTime());

            Calendar c9 = Calendar.getInstance();
            c9.setTime(Calendar.getInstance().getTime());
            c9.add(Calendar.DATE,-730);
            String c10=sdf.format(c9.getTime());

            // The body is a JSON array of seven commands sent in one POST. The two "indices"
            // commands pass an empty arg2, and the five "trades" commands pass the start dates c1,
            // c4, c6, c8 and c10 in that order. Keep each id paired with its date, because the
            // reply is presumably matched back by id.
            String postPrams = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + c1 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + c4 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + c6 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + c8 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+c10+"\"}]}]";

            OutputStream os = conn.getOutputStream();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(postPrams);

            // The writer is flushed and closed before getResponseCode, which sends the request and
            // waits for the reply.
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            // Only HTTP 200 reads a body. Any other status returns the literal "false", and an
            // exception returns "" or whatever lines were read so far.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    // Lines are joined with no separator, so the line breaks in the reply are
                    // lost.
                    response += line;
                }
            } else {
                response = "false";

            }

        }catch (Exception e){
        }
        return response;
    }




}
