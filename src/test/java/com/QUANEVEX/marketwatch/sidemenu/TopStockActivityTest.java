package com.QUANEVEX.marketwatch.sidemenu;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.loadMarket;
import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.marketwatch.MarketWatchActivity;
import com.QUANEVEX.marketwatch.detail.MarketWatch_Detail;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.movinglist.ScrollCustom_RA;
import com.QUANEVEX.utils.movinglist.StockListModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.realm.Realm;

import server.Backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theFullMarketListShowsTheStocksAndFollowsTheLiveFeed() throws Exception
    {
        signIn();
        // The first row of the watch lists: the main market in full.
        Constants.watchListPostion = 0;
        TopStockActivity activity = Robolectric.buildActivity(TopStockActivity.class).setup().visible().get();
        RecyclerView rv = activity.findViewById(R.id.rv);

        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5));
        // The toolbar, with the list's name, heads the window; the list fills the rest of it.
        assertTrue(inWindow(activity.toolbar, true) && inWindow(rv, true));
        Float fetched = stored("EMAAR");
        assertEquals(CommonMethods.removethirdZero(fetched.toString()), shown(rv, "EMAAR"));
        // The feed moves the price; the row shows the price it sent.
        assertTrue(waitFor(() -> !fetched.equals(stored("EMAAR"))
                && CommonMethods.removethirdZero(stored("EMAAR").toString()).equals(shown(rv, "EMAAR"))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSymbolsDetailChartLetsGoOfItsTradesOnceLeft() throws Exception
    {
        signIn();
        Constants.watchListPostion = 0;
        TopStockActivity activity = Robolectric.buildActivity(TopStockActivity.class).setup().visible().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(waitFor(() -> MarketTestSupport.row(rv, R.id.tv_title, "EMAAR") != null));
        tap(MarketTestSupport.row(rv, R.id.tv_title, "EMAAR"));
        ActivityController<MarketWatch_Detail> detail = Robolectric.buildActivity(MarketWatch_Detail.class, shadowOf(activity).getNextStartedActivity()).setup().visible();

        // The Chart tab follows EMAAR's trades on the live feed; Back leaves the screen, and the feed has it no more.
        int before = Backend.feedJoined("EMAAR.trades");
        tap(((TabLayout) detail.get().findViewById(R.id.tab_layout)).getTabAt(2).view);
        assertTrue(waitFor(() -> Backend.feedJoined("EMAAR.trades") == before + 1));
        tap(detail.get().findViewById(R.id.back));
        assertTrue(detail.get().isFinishing());
        detail.pause().stop().destroy();
        assertTrue(waitFor(() -> Backend.feedJoined("EMAAR.trades") == before));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSymbolPickedForTheUsersOwnListIsSavedWithTheSaveAtThePickersFoot() throws Exception
    {
        Login login = signIn();
        loadMarket();
        // The investor's own list, Favourites (DU), the first after the fixed lists, as the watch lists leave it.
        WatchListFragment.keyValuesList = new ArrayList<>(Collections.singletonList(new WatchListFragment().new KeyValues("Favourites", "DU")));
        Constants.eListTemp = new ArrayList<>(Collections.nCopies(Constants.minusPos + 1, new EFormList()));
        Constants.watchListPostion = Constants.minusPos;
        Constants.watchListkeyValue = "DU";
        ActivityController<TopStockActivity> list = Robolectric.buildActivity(TopStockActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));

        // Its toolbar's list button opens the symbol picker: Back on top, Save at the window's foot, the symbols between.
        tap(list.get().toolbar.findViewById(R.id.selectAllpopup));
        TopStockSymbolPopupActivity picker = Robolectric.buildActivity(TopStockSymbolPopupActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        View save = picker.findViewById(R.id.save);
        RecyclerView symbols = picker.findViewById(R.id.rv);
        assertTrue(inWindow(picker.findViewById(R.id.toolbar), true) && inWindow(symbols, true) && inWindow(save, true) && symbols.getBottom() <= save.getTop());
        tap(MarketTestSupport.row(symbols, R.id.headline, "EMAAR"));
        tap(save);
        assertTrue(picker.isFinishing());

        // Back on the list, it and the server hold the picked symbol.
        list.pause().resume();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(waitFor(() -> new Enquiry().GetUserPreference(login.getEmail(), "onwatch1").contains("DU,EMAAR")));
        // The stand-in's data file again, for the tests after this one.
        Backend.start(0);
    }

    /** The phone market watch's Watch list: its ticker runs the symbols of the user's lists, leaving out one that the market no longer lists. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWatchListsTickerLeavesOutASymbolTheMarketNoLongerLists() throws Exception
    {
        Login login = signIn();
        loadMarket();
        // the website's list, saved there while the market still listed GONE; the app's own list holds DU
        new Enquiry().SaveUserPreference(login.getEmail(), "onwatch", "EMAAR,GONE,DIB");
        ActivityController<MarketWatchActivity> controller = Robolectric.buildActivity(MarketWatchActivity.class).setup().visible();
        MarketWatchActivity market = controller.get();
        Toolbar bar = market.findViewById(R.id.toolbar);
        ImageButton drawer = MarketTestSupport.drawerButton(bar);
        tap(drawer);
        DrawerLayout drawers = market.findViewById(R.id.navigationDrawer);
        ListView menu = market.findViewById(R.id.navigationListView);
        assertTrue(MarketTestSupport.waitDrawn(market, () -> drawers.isDrawerOpen(menu)));
        assertTrue(inWindow(menu.getChildAt(1), true));
        shadowOf(menu).performItemClick(1);
        assertTrue(waitFor(() -> market.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WatchListFragment));
        RecyclerView ticker = market.findViewById(R.id.rec_scroll_stock);
        assertTrue(waitFor(() -> ticker.getAdapter() != null && ticker.getAdapter().getItemCount() >= 3));
        List<String> names = new ArrayList<>();
        for (StockListModel stock : ((ScrollCustom_RA) ticker.getAdapter()).stockListModels.subList(0, 3))
        {
            names.add(stock.name);
        }
        assertEquals(List.of("EMAAR", "DIB", "DU"), names);
        assertTrue(MarketTestSupport.row(ticker, R.id.txt_stock_name, "DU") != null);
        // closed, so that its ticker's scrolling ends with it
        controller.pause().stop().destroy();
        // The stand-in's data file again, for the tests after this one.
        Backend.start(0);
    }
}
