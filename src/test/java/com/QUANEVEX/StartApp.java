package com.QUANEVEX;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.QUANEVEX.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;
import server.BackendSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the backend stand-in in this process, runs the app from
 * SplashActivity under Robolectric and follows the screens that it opens (welcome, login as
 * investor1 of stubs/server/data.json, home), printing each screen's class and visible texts and
 * saving a PNG of each under target/screens/; the last one again after its 10 s wait, when the
 * live feed has moved the home's prices. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void start() throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        screens.mkdirs();
        Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.QUANEVEX", SplashActivity.class.getName());
        Activity screen = null;
        for (int step = 0; step < 10 && next != null; step++)
        {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(screen);
            leave(screen);
            next = null;
            // The screens' requests run on background threads: wait up to 10 s for the next one.
            for (int wait = 0; wait < 100 && next == null; wait++)
            {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        show(screen);
    }

    /** What a user does on each screen to move on: welcome's login button, login's sign in. */
    private void leave(Activity screen)
    {
        View login = screen.findViewById(R.id.loginbtn);
        if (login != null)
        {
            login.performClick();
        }
        if (screen instanceof LoginActivity)
        {
            ((EditText) screen.findViewById(R.id.userName)).setText("investor1");
            ((EditText) screen.findViewById(R.id.password)).setText("Pass@1234");
            screen.findViewById(R.id.signIn).performClick();
        }
    }

    private void show(Activity screen) throws Exception
    {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getName() + " " + texts);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(screens, String.format("%02d-%s.png", ++shown, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
