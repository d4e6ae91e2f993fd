/*
 * Robolectric UI tests that open the technical-analysis chart, once from a symbol's screen on a
 * phone and once from the tablet market watch, and check the candles it loads. On the phone, the
 * candle count from DataRequest.getALL is compared with the count of coloured pixel-column runs
 * that drawn finds in the rendered chart. That check runs for the default span and again after the
 * second span is picked in the filter dialog. The helpers analysis and candles build a
 * TechnicalAnalysisActivity from the intent the host last started, so they must run after the tap
 * that starts it.
 */
package com.QUANEVEX.marketwatch;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.loadMarket;
import static com.QUANEVEX.marketwatch.MarketTestSupport.openInApp;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Technical analysis draws the candles of the symbol's price history that the server sends. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalAnalysisTest
{
    /** The technical-analysis screen opened from host, once its candles load, with the last close under them. */
    private static TechnicalAnalysisActivity analysis(AppCompatActivity host) throws Exception
    {
        // getNextStartedActivity takes the host's recorded intent off its queue, so a second call
        // for the same tap finds no intent.
        TechnicalAnalysisActivity analysis = Robolectric.buildActivity(TechnicalAnalysisActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TextView price = analysis.findViewById(R.id.tv_price);
        // Filled price text is taken as the sign that the data has arrived; the chart must then
        // lie inside the window.
        assertTrue(waitFor(() -> price.getText().length() > 0));
        assertTrue(inWindow(analysis.findViewById(R.id.kchart_view), true));
        return analysis;
    }

    /** The candles that the technical-analysis screen opened from host loads. */
    private static int candles(AppCompatActivity host) throws Exception
    {
        return DataRequest.getALL(analysis(host)).size();
    }

    /** The candles that chart draws: the runs of pixel columns that show a candle's green or red. */
    private static int drawn(View chart)
    {
        // The chart must already be laid out, since a bitmap of zero width or height cannot be
        // created; ARGB_8888 gives red and green 8 bits each for the test below.
        Bitmap picture = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(picture));
        int candles = 0;
        boolean in = false;
        for (int x = 0; x < picture.getWidth(); x++)
        {
            boolean coloured = false;
            // The scan of a column stops at its first coloured pixel.
            for (int y = 0; y < picture.getHeight() && !coloured; y++)
            {
                int pixel = picture.getPixel(x, y);
                // Grey, white and black have equal channels and differ by 0, so only a strongly
                // tinted pixel counts: red 200 and green 50 differ by 150 and count, while 120 and
                // 100 differ by 20 and do not.
                coloured = Math.abs(Color.red(pixel) - Color.green(pixel)) > 100;
            }
            // A candle is counted where a coloured column follows an uncoloured one, so columns
            // 10–14 coloured, 15 blank and 16–20 coloured give 2. Candles with no blank column
            // between them count as one.
            candles += coloured && !in ? 1 : 0;
            in = coloured;
        }
        return candles;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSymbolsTechnicalAnalysisShowsItsCandles() throws Exception
    {
        signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(list, R.id.tv_title, "DU") != null));
        tap(row(list, R.id.tv_title, "DU"));
        assertTrue(waitFor(() -> home.findViewById(R.id.text_ta) != null));
        // The link is scrolled into view before the tap so that the tap reaches it.
        TextView analysis = home.findViewById(R.id.text_ta);
        ((ScrollView) home.findViewById(R.id.marketSV)).scrollTo(0, analysis.getBottom());
        tap(analysis);
        TechnicalAnalysisActivity screen = analysis(home);
        View chart = screen.findViewById(R.id.kchart_view);
        assertTrue(DataRequest.getALL(screen).size() > 0);
        // Each loaded candle must show as its own coloured run.
        assertEquals(DataRequest.getALL(screen).size(), drawn(chart));

        // another span, 1 week: the chart shows that span's candles alone
        tap(screen.findViewById(R.id.filter_time));
        AlertDialog spans = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the dialog's second span; the label checked below confirms it is "1 week".
        shadowOf(spans.getListView()).performItemClick(1);
        tap(spans.getButton(DialogInterface.BUTTON_POSITIVE));
        // The test waits for the dialog to close before it reads the label and redraws the same
        // chart view.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("1 week", ((TextView) screen.findViewById(R.id.filter_time)).getText().toString());
        assertEquals(DataRequest.getALL(screen).size(), drawn(chart));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletIndexsTechnicalAnalysisShowsItsCandles() throws Exception
    {
        signIn();
        loadMarket();
        // The tablet screen shows the technical-analysis link without a row being picked first.
        MarketWatchActivity_Tab market = Robolectric.buildActivity(MarketWatchActivity_Tab.class).setup().visible().get();
        assertTrue(waitFor(() -> market.findViewById(R.id.text_ta) != null && market.findViewById(R.id.text_ta).isShown()));
        tap(market.findViewById(R.id.text_ta));
        // Without the native graphics mode the phone test sets, only the loaded count is checked
        // here, not the drawn pixels.
        assertTrue(candles(market) > 0);
    }
}
