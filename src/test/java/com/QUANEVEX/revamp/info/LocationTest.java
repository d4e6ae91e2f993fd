/*
 * Robolectric test of the map screen's floating menu. After sign-in, it waits until the broker
 * data is stored in shared preferences. It then opens the menu, clicks the third sub-button, and
 * checks the brokers dialog's list and search filter. The menu buttons are found by a depth-first
 * walk of the window's view tree.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.LocationActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationTest
{
    /**
     * Walks depth-first, root before children and children in index order, adding every view of
     * the given type to found and returning that same list; the get(0) and get(2) calls below rely
     * on this order.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> found)
    {
        if (type.isInstance(root))
        {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
        {
            find(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void theMapMenuListsTheBrokersAndSearchesThem() throws Exception
    {
        signIn("investor1", "Pass@1234");
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The stored preference contains the broker's name only after the broker answer has been
        // saved, so the menu is used only once data exists.
        waitFor(() -> CommonMethods.getSharedPreference(map, "broker_data").contains("Alpha Securities"));

        View window = map.getWindow().getDecorView();
        // The first FloatingActionButton in the tree opens the circular menu, and idling runs the
        // posts that show its sub-buttons.
        find(window, FloatingActionButton.class, new ArrayList<>()).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the third SubActionButton in tree order; its first child is the view that receives
        // the click.
        ViewGroup brokersButton = find(window, SubActionButton.class, new ArrayList<>()).get(2);
        brokersButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is a framework DialogFragment, so it is looked up by its "dialog" tag in the
        // activity's framework FragmentManager, not the support one.
        View dialog = ((DialogFragment) map.getFragmentManager().findFragmentByTag("dialog")).getView();
        RecyclerView brokers = dialog.findViewById(R.id.brokersRecycler);
        waitFor(() -> brokers.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Beta Brokerage", ((TextView) brokers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());

        ((EditText) dialog.findViewById(R.id.searchEditor)).setText("alpha");
        // Setting the text filters the list without further looper work; the lowercase "alpha"
        // leaves one row, so the search ignores case.
        assertEquals(1, brokers.getAdapter().getItemCount());
    }
}
