package com.QUANEVEX;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.QUANEVEX.utils.Constants;

import server.Backend;
import server.BackendSettings;

import java.util.function.BooleanSupplier;

/** The backend stand-in for the entry screens' tests, and waiting for the app's requests. */
public final class EntryTestSupport
{
    private EntryTestSupport()
    {
    }

    /**
     * Starts the stand-in, afresh for each test: its data, and a new price feed that ends the live
     * connections that the last test's screens left open (the API clients keep the first address,
     * which a restart keeps).
     */
    public static void startBackend() throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
    }

    /**
     * Runs the main looper until done holds (the requests run on background threads, behind the
     * work that earlier screens queued there), at most a minute.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean())
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a control as a user can: only while it is shown and enabled. */
    public static void tap(View control)
    {
        assertTrue("tapped while hidden or disabled: " + control, control.isShown() && control.isEnabled());
        control.performClick();
    }
}
