package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.navHost;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.shown;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PortfolioTest
{
    @Before
    public void logInAsInvestor()
    {
        logIn("investor1", "Pass@1234");
    }

    @Test
    public void portfolioShowsEachHoldingByBrokerAndTheirTotalValue()
    {
        NavHostFragment host = navHost(R.id.action_portfolio);
        RecyclerView holdings = shown(host).getView().findViewById(R.id.accountRecycler);
        waitFor(() -> holdings.getAdapter() != null);

        List<String> symbols = new ArrayList<>();
        double total = 0;
        for (ExpandableGroup<?> group : ((ExpandableRecyclerViewAdapter<?, ?>) holdings.getAdapter()).getGroups())
        {
            symbols.add(group.getTitle());
            for (Object holding : group.getItems())
            {
                total += ((BrokerStatementPortfolioNew) holding).getAEDVALUE();
            }
        }
        assertEquals(Arrays.asList("DIB", "DU", "EMAAR"), symbols);
        TextView amount = shown(host).getView().findViewById(R.id.tv_amount);
        assertEquals(new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(total), amount.getText().toString());
    }
}
