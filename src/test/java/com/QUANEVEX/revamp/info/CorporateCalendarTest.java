/*
 * Robolectric tests of the corporate calendar on phone and tablet layouts, all working from test
 * data whose event dates are relative to today. month opens the CorpCalendar_ND destination on the
 * home host with a year-month-day obj argument and waits for its list. events turns a
 * CopCalendar_RA's items into "name | status" strings that tests compare whole. tapDay turns a
 * date into a touch at that day's cell on a CompactCalendarView. Tablet tests build
 * CalendarDashboard and pass the intents it records to buildActivity for CalendarActivity or
 * ListCalendarActivity, then check which events load and where views sit on screen.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.info.InfoTestSupport.home;
import static com.QUANEVEX.revamp.info.InfoTestSupport.phoneHome;
import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.CalanderRecyclerAdapter;
import com.QUANEVEX.corporatecalendar.CalendarActivity;
import com.QUANEVEX.corporatecalendar.CalendarDashboard;
import com.QUANEVEX.corporatecalendar.ListCalendarActivity;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.revamp.adapters.CopCalendar_RA;
import com.QUANEVEX.revamp.corporatecalander.CorpCalendar_ND;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CorporateCalendarTest
{
    /** The month calendar opened on day, as the home screen's calendar opens it. */
    private static RecyclerView month(LocalDate day)
    {
        Bundle args = new Bundle();
        // Month and day are not zero-padded, so 7 March gives year-3-7.
        args.putString("obj", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        InfoTestSupport.Home host = home(R.id.corpCalendar_ND, args);
        RecyclerView rv = host.shown().getView().findViewById(R.id.rv);
        // The adapter is set and filled only after loading, so the wait needs at least one row; a
        // month without events never satisfies it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static List<String> events(RecyclerView rv)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            // The cast requires the list to be backed by CopCalendar_RA; appending the status lets
            // tests tell "... | true" from "... | false".
            CopCalendar e = ((CopCalendar_RA) rv.getAdapter()).getItem(i);
            names.add(e.getCop_cal_event_name() + " | " + e.getCop_cal_status());
        }
        return names;
    }

    /** Taps day on the month grid, drawn as on the screen: seven columns, the weekday names' row, then the month's weeks from Sunday. */
    private static void tapDay(CompactCalendarView calendar, LocalDate day)
    {
        // Drawing once onto a throwaway bitmap of the view's own size lays the grid out as on
        // screen before cell sizes are read from it.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        // getValue runs from Monday 1 to Sunday 7, so % 7 makes Sunday column 0; in a month whose
        // 1st is a Wednesday (3), day 10 lands in cell 3 + 10 - 1 = 12.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        int width = calendar.getWidth() / 7;
        int height = calendar.getHeightPerDay();
        // Cell 12 lies in column 12 % 7 = 5 and week 12 / 7 = 1, and the + 1 skips the weekday
        // names' row, so the touch lands at the centre of column 5, row 2.
        float x = cell % 7 * width + width / 2;
        float y = (cell / 7 + 1) * height + height / 2;
        assertTrue(calendar.isShown() && calendar.isEnabled());
        // A down and an up at the same point, 50 ms apart, reach the view as a tap; idling
        // afterwards runs the work the tap posted.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theMonthShowsItsEventsAndOneIsAddedToTheDeviceCalendar() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // The helper comment below places an event five days from today, so opening that day's
        // month is expected to list the general assembly meeting.
        LocalDate meeting = LocalDate.now().plusDays(5);
        RecyclerView rv = month(meeting);
        List<String> events = events(rv);
        assertTrue(events.toString(), events.contains("EMAAR - General assembly meeting | true"));

        int row = events.indexOf("EMAAR - General assembly meeting | true");
        // Scrolling and then idling makes the list bind a view holder for that row; for a row off
        // screen, findViewHolderForAdapterPosition would otherwise return null.
        rv.scrollToPosition(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View add = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cop_cal_img_add_to_calendar);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // The confirmation dialog comes after the insert, so once it shows, the shadow content
        // resolver already holds the inserted event.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ContentValues inserted = shadowOf(rv.getContext().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("EMAAR", inserted.getAsString(CalendarContract.Events.TITLE));
        assertEquals("EMAAR - General assembly meeting", inserted.getAsString(CalendarContract.Events.DESCRIPTION));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The confirmation writes the date as dd-MM-yyyy, so day 7 of month 3 appears as 07-03
        // followed by the year.
        assertTrue(message.getText().toString().contains(String.format("%02d-%02d-%d", meeting.getDayOfMonth(), meeting.getMonthValue(), meeting.getYear())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theUpcomingListFiltersByCategoryAndAnEventOpensItsDocuments() throws Exception
    {
        signIn("investor1", "Pass@1234");
        View list = home(R.id.frag_corporate_cal_detail, null).shown().getView();
        RecyclerView rv = list.findViewById(R.id.rc_corporateEvents);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<String> events = events(rv);
        assertTrue(events.toString(), events.get(0).startsWith("EMAAR - General assembly meeting"));
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.contains("Resolutions")));

        // on a phone the filters' row and the search head the screen and the events fill the rest of it, several rows shown
        View search = list.findViewById(R.id.cop_cal_searchView);
        // The messages in these assertions carry the measured positions, so a failing layout check
        // reports where the views actually are.
        assertTrue(top(rv) + "+" + rv.getHeight(), inWindow(rv, true) && inWindow(search, true) && top(search) + search.getHeight() <= top(rv));
        assertTrue(rv.getHeight() + " high, rows " + rv.getChildCount(), rv.getHeight() > rv.getResources().getDisplayMetrics().heightPixels / 2 && rv.getChildCount() >= 3);
        View proposed = list.findViewById(R.id.cop_cal_proposed);
        assertTrue(inWindow(proposed, true) && proposed.isEnabled() && top(proposed) + proposed.getHeight() <= top(search));
        // The proposed filter leaves only the false-status events, and the expected string fixes
        // their order as well.
        proposed.performClick();
        assertEquals("[DIB - Board of directors meeting | false, EMAAR - Earnings call | false]", events(rv).toString());

        // Switching back to all, the idle lets the list rebind before its first row's holder is
        // fetched and clicked.
        list.findViewById(R.id.cop_cal_all).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog documents = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the second document starts an ACTION_VIEW intent whose data is that document's
        // address.
        documents.getListView().performItemClick(null, 1, 1);
        Intent open = shadowOf((android.app.Activity) rv.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().endsWith("/emaar/gam-agenda.pdf"));
    }

    /** A day of this month with an EMAAR event (data.json's calendar: 5 days on, 10 days back). */
    private static LocalDate eventDayThisMonth()
    {
        LocalDate today = LocalDate.now();
        // Five days on crosses into the next month only when today is at least the fourth-last day
        // of the month, and ten days back then stays in the month; on the 28th of a 30-day month
        // it returns the 18th.
        return today.plusDays(5).getMonth() == today.getMonth() ? today.plusDays(5) : today.minusDays(10);
    }

    /** The tablet's month calendar, from the calendar's start page, opens on the month's events. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletMonthCalendarOpensOnTheMonthsEvents() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before positions are compared.
        Activity start = Robolectric.buildActivity(CalendarDashboard.class).setup().get();
        View bar = start.findViewById(R.id.toolbar);
        assertTrue(top(bar) + bar.getHeight() <= top(start.findViewById(R.id.cc_rl)));
        InfoTestSupport.tap(start.findViewById(R.id.cc_rl));
        // The dashboard only records the intent it starts, so that intent is handed to
        // buildActivity to create the month screen the way the app would.
        Activity month = Robolectric.buildActivity(CalendarActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        CompactCalendarView calendar = month.findViewById(R.id.compactcalendar_view);
        Date day = Date.from(eventDayThisMonth().atStartOfDay(ZoneId.systemDefault()).toInstant());
        // Events reach the grid after the screen is set up, so the test polls before requiring
        // exactly one event on that day.
        waitFor(() -> !calendar.getEvents(day).isEmpty());
        assertEquals(1, calendar.getEvents(day).size());

        // a tap on that day lists its event on the screen, below the month grid
        tapDay(calendar, eventDayThisMonth());
        RecyclerView rv = month.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The day's list must have a height and must end inside the display.
        assertTrue(top(rv) + "+" + rv.getHeight(), rv.getHeight() > 0 && top(rv) + rv.getHeight() <= month.getResources().getDisplayMetrics().heightPixels);

        // the list view: its toolbar heads it, then the date and type filters, then the events, on the screen
        InfoTestSupport.tap(start.findViewById(R.id.list_rl));
        // The list screen is built from the dashboard's second recorded intent, which the list_rl
        // tap produced.
        Activity list = Robolectric.buildActivity(ListCalendarActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView events = list.findViewById(R.id.rv);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        View filter = list.findViewById(R.id.selectType);
        assertTrue(top(list.findViewById(R.id.toolbar)) < top(list.findViewById(R.id.selectDate)) && top(filter) + filter.getHeight() <= top(events));
        assertTrue(events.getChildCount() > 0 && top(events) + events.getHeight() <= list.getResources().getDisplayMetrics().heightPixels);
    }

    /** The tablet's list from a day picked in November runs to the month's end, not on to 1 December (Commemoration Day). */
    @Test
    @Config(qualifiers = "xlarge")
    public void aDayPickedOnTheListLoadsUntilItsMonthsEnd() throws Exception
    {
        signIn("investor1", "Pass@1234");
        Activity start = Robolectric.buildActivity(CalendarDashboard.class).setup().get();
        InfoTestSupport.tap(start.findViewById(R.id.list_rl));
        Activity list = Robolectric.buildActivity(ListCalendarActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView events = list.findViewById(R.id.rv);
        waitFor(() -> events.getAdapter() != null);
        RecyclerView.Adapter<?> upcoming = events.getAdapter();
        InfoTestSupport.tap(list.findViewById(R.id.selectDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 20 November of the current year and confirmed, which is expected to
        // load events up to 30 November.
        picker.updateDate(LocalDate.now().getYear(), Calendar.NOVEMBER, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking a day replaces the upcoming list's adapter, so the wait compares adapter
        // identity rather than row counts.
        waitFor(() -> events.getAdapter() != upcoming);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < events.getAdapter().getItemCount(); i++)
        {
            // The cast requires the list to be backed by CalanderRecyclerAdapter, whose rows carry
            // a headline.
            rows.add(((CalanderRecyclerAdapter) events.getAdapter()).getItem(i).getHeadline());
        }
        assertFalse(rows.toString(), rows.stream().anyMatch(r -> r.contains("Commemoration Day")));
    }

    /** The phone home's month calendar marks the month's events; a tap on an event's day opens the calendar there, with its event. */
    @Test
    public void aDayTappedOnTheHomeCalendarListsThatDaysEvents() throws Exception
    {
        AppCompatActivity home = (AppCompatActivity) phoneHome();
        LocalDate day = eventDayThisMonth();
        CompactCalendarView calendar = home.findViewById(R.id.compactcalendar_view);
        Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        waitFor(() -> !calendar.getEvents(date).isEmpty());
        tapDay(calendar, day);

        // The screen the tap opens is the primary navigation fragment of the child manager of the
        // fragment in R.id.container.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof CorpCalendar_ND);
        // Here the argument is expected in LocalDate.toString form, zero-padded, such as
        // year-03-07.
        assertEquals(day.toString(), shown.getArguments().getString("obj"));
        RecyclerView rv = shown.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Row dates are matched by prefix against the MMM dd, yyyy form in the default locale,
        // such as Mar 07 followed by the year.
        String dayShown = new SimpleDateFormat("MMM dd, yyyy").format(date);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            dates.add(((CopCalendar_RA) rv.getAdapter()).getItem(i).getCop_cal_date());
        }
        assertTrue(dates.toString(), dates.stream().anyMatch(d -> d.startsWith(dayShown)));
    }

    @Test
    public void theMarketHolidaysAreInTheirMonth() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // December 1 of the current year opens December's month list.
        RecyclerView rv = month(LocalDate.of(LocalDate.now().getYear(), 12, 1));
        List<String> events = events(rv);
        // The holiday is counted by exact string with status true, and two such rows are required.
        assertEquals(2, events.stream().filter(e -> e.equals("DFM - National Day | true")).count());

        // the week strip shows in the week view only, as wide as the screen, above the day's list
        View screen = rv.getRootView();
        View strip = screen.findViewById(R.id.calendar_view_single);
        assertFalse(strip.isShown());
        // Tapping collapse switches to the week view, where the week strip appears inside
        // R.id.parentWeek.
        InfoTestSupport.tap(screen.findViewById(R.id.collapse));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(strip.isShown() && strip.getParent() == screen.findViewById(R.id.parentWeek));
        assertEquals(screen.getWidth(), strip.getWidth());
        int[] stripAt = new int[2];
        int[] listAt = new int[2];
        strip.getLocationOnScreen(stripAt);
        rv.getLocationOnScreen(listAt);
        // Index 1 of getLocationOnScreen is the y coordinate, so the list must start at or below
        // the strip's bottom edge.
        assertTrue(listAt[1] >= stripAt[1] + strip.getHeight());
    }
}
