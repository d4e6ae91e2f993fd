package com.QUANEVEX.marketwatch.sidemenu;

import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class TopStockActivityTest
{
    private static String shown(RecyclerView rv, String symbol)
    {
        View row = MarketTestSupport.row(rv, R.id.tv_title, symbol);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_last)).getText().toString();
    }

    private static Float stored(String symbol)
    {
        return Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", symbol).findFirst().realmGet$lastradeprice();
    }

    @Test
    public void theFullMarketListShowsTheStocksAndFollowsTheLiveFeed() throws Exception
    {
        signIn();
        // The first row of the watch lists: the main market in full.
        Constants.watchListPostion = 0;
        TopStockActivity activity = Robolectric.buildActivity(TopStockActivity.class).setup().visible().get();
        RecyclerView rv = activity.findViewById(R.id.rv);

        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5));
        Float fetched = stored("EMAAR");
        assertEquals(CommonMethods.removethirdZero(fetched.toString()), shown(rv, "EMAAR"));
        // The feed moves the price; the row shows the price it sent.
        assertTrue(waitFor(() -> !fetched.equals(stored("EMAAR"))
                && CommonMethods.removethirdZero(stored("EMAAR").toString()).equals(shown(rv, "EMAAR"))));
    }
}
