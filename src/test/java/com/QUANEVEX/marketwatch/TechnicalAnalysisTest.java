package com.QUANEVEX.marketwatch;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.loadMarket;
import static com.QUANEVEX.marketwatch.MarketTestSupport.openInApp;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.marketwatch_tablet.MarketWatchActivity_Tab;
import com.QUANEVEX.utils.chart.DataRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Technical analysis draws the candles of the symbol's price history that the server sends. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalAnalysisTest
{
    /** The candles that the technical-analysis screen opened from host draws, once they load, with the last close under them. */
    private static int candles(AppCompatActivity host) throws Exception
    {
        TechnicalAnalysisActivity analysis = Robolectric.buildActivity(TechnicalAnalysisActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TextView price = analysis.findViewById(R.id.tv_price);
        assertTrue(waitFor(() -> price.getText().length() > 0));
        assertTrue(inWindow(analysis.findViewById(R.id.kchart_view), true));
        return DataRequest.getALL(analysis).size();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSymbolsTechnicalAnalysisShowsItsCandles() throws Exception
    {
        signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(list, R.id.tv_title, "DU") != null));
        tap(row(list, R.id.tv_title, "DU"));
        assertTrue(waitFor(() -> home.findViewById(R.id.text_ta) != null));
        TextView analysis = home.findViewById(R.id.text_ta);
        ((ScrollView) home.findViewById(R.id.marketSV)).scrollTo(0, analysis.getBottom());
        tap(analysis);
        assertTrue(candles(home) > 0);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletIndexsTechnicalAnalysisShowsItsCandles() throws Exception
    {
        signIn();
        loadMarket();
        MarketWatchActivity_Tab market = Robolectric.buildActivity(MarketWatchActivity_Tab.class).setup().visible().get();
        assertTrue(waitFor(() -> market.findViewById(R.id.text_ta) != null && market.findViewById(R.id.text_ta).isShown()));
        tap(market.findViewById(R.id.text_ta));
        assertTrue(candles(market) > 0);
    }
}
