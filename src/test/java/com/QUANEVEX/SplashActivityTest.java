/*
 * Checks which screen SplashActivity opens depending on the "welcome" entry in the settingFile
 * shared preferences: the welcome screen while it is unset, the login once it is set. nextScreen
 * builds a fresh splash for each check, runs it and returns the intent it started.
 */
package com.QUANEVEX;

import static com.QUANEVEX.EntryTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.QUANEVEX.revamp.auth.SignupActivity;
import com.QUANEVEX.revamp.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
    private Intent nextScreen()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();
        // Moves Robolectric's main-looper clock three seconds ahead without real waiting, so any
        // start the splash posts with a delay of up to three seconds runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensWelcomeThenLogin()
    {
        assertEquals(WelcomeActivity.class.getName(), nextScreen().getComponent().getClassName());

        // commit writes synchronously, so the next splash already reads "done".
        RuntimeEnvironment.getApplication().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
                .edit().putString("welcome", "done").commit();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Sign up on the welcome, like its login, leaves it for good: the next start opens the login. */
    @Test
    public void welcomesSignUpOpensSignUpAndTheNextStartTheLogin()
    {
        // The welcome screen is built with the intent the splash produced, as it would be on a
        // first run.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, nextScreen()).setup().get();
        View signUp = welcome.findViewById(R.id.signup);
        tap(signUp);

        assertEquals(SignupActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Sign-up finishes the welcome screen, and the next start skips straight to the login.
        assertTrue(welcome.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
