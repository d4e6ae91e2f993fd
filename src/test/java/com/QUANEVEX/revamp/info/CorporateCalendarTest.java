package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.revamp.info.InfoTestSupport.home;
import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.revamp.adapters.CopCalendar_RA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CorporateCalendarTest
{
    /** The month calendar opened on day, as the home screen's calendar opens it. */
    private static RecyclerView month(LocalDate day)
    {
        Bundle args = new Bundle();
        args.putString("obj", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        InfoTestSupport.Home host = home(R.id.corpCalendar_ND, args);
        RecyclerView rv = host.shown().getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static List<String> events(RecyclerView rv)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            CopCalendar e = ((CopCalendar_RA) rv.getAdapter()).getItem(i);
            names.add(e.getCop_cal_event_name() + " | " + e.getCop_cal_status());
        }
        return names;
    }

    @Test
    public void theMonthShowsItsEventsAndOneIsAddedToTheDeviceCalendar() throws Exception
    {
        signIn("investor1", "Pass@1234");
        LocalDate meeting = LocalDate.now().plusDays(5);
        RecyclerView rv = month(meeting);
        List<String> events = events(rv);
        assertTrue(events.toString(), events.contains("EMAAR - General assembly meeting | true"));

        int row = events.indexOf("EMAAR - General assembly meeting | true");
        rv.scrollToPosition(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View add = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cop_cal_img_add_to_calendar);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ContentValues inserted = shadowOf(rv.getContext().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("EMAAR", inserted.getAsString(CalendarContract.Events.TITLE));
        assertEquals("EMAAR - General assembly meeting", inserted.getAsString(CalendarContract.Events.DESCRIPTION));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains(String.format("%02d-%02d-%d", meeting.getDayOfMonth(), meeting.getMonthValue(), meeting.getYear())));
    }

    @Test
    public void theUpcomingListFiltersByCategoryAndAnEventOpensItsDocuments() throws Exception
    {
        signIn("investor1", "Pass@1234");
        View list = home(R.id.frag_corporate_cal_detail, null).shown().getView();
        RecyclerView rv = list.findViewById(R.id.rc_corporateEvents);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<String> events = events(rv);
        assertTrue(events.toString(), events.get(0).startsWith("EMAAR - General assembly meeting"));
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.contains("Resolutions")));

        list.findViewById(R.id.cop_cal_proposed).performClick();
        assertEquals("[DIB - Board of directors meeting | false, EMAAR - Earnings call | false]", events(rv).toString());

        list.findViewById(R.id.cop_cal_all).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog documents = (AlertDialog) ShadowDialog.getLatestDialog();
        documents.getListView().performItemClick(null, 1, 1);
        Intent open = shadowOf((android.app.Activity) rv.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().endsWith("/emaar/gam-agenda.pdf"));
    }

    @Test
    public void theMarketHolidaysAreInTheirMonth() throws Exception
    {
        signIn("investor1", "Pass@1234");
        List<String> events = events(month(LocalDate.of(LocalDate.now().getYear(), 12, 1)));
        assertEquals(2, events.stream().filter(e -> e.equals("DFM - National Day | true")).count());
    }
}
