/*
 * Splash screen that sets up shared app state and then routes the user, usually by scheduling
 * splashRunnable to open the welcome or login screen after a two-second delay. onCreate first puts
 * no-op listeners into Constants. It then asks ForegroundCheckTask whether the app's process is in
 * the foreground, and combines that answer with the "body" and "foregroud" extras and the
 * Constants.loginCheck and dashBoardCheck flags. From these it decides whether to store the body
 * as a tracking number, forward it to Constants.TrackInterface, finish at once, or continue the
 * delayed flow. It also sets the resource locale to English or Arabic from a saved preference and
 * publishes a launcher shortcut. onResume, which runs after onCreate, copies deep-link parts of
 * the launching URI into static Constants fields.
 */
package com.QUANEVEX;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.revamp.welcome.WelcomeActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class SplashActivity extends AppCompatActivity
{

    /**
     * Schedules splashRunnable; onBackPressed cancels it through this same instance and then sets
     * the field to null.
     */
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds before splashRunnable runs.
     */
    private int SPLASH_TIMEOUT = 2000;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    /**
     * Result of ForegroundCheckTask; it stays false if the wait for the task is interrupted or the
     * task throws.
     */
    boolean foregroud;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The document-scanning SDK is set up once, at the app's start, before a scan is built.
        io.talbevo.sdk.core.TalbevoSDK.init(getApplicationContext());

        ImageView logo = findViewById(R.id.logo);

        // A separate handler reveals the logo after one second, apart from the splash timer, so
        // onBackPressed does not cancel this post.
        Handler han = new Handler();

        han.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {

               logo.setVisibility(View.VISIBLE);

            }
        },1000);


        // The same preferences file holds the "language" key read below and the "welcome" key read
        // in splashRunnable.
        app_preferences = getSharedPreferences("settingFile", Context.MODE_PRIVATE);

        editor = app_preferences.edit();

        try
        {
            // Each shared listener in Constants gets an empty implementation here, so a call
            // through it does nothing instead of failing on a null field. Each assignment has its
            // own try block, so one failure does not stop the rest.
            Constants.sectormainSocketListner = new Constants.SectorMainSocketListner()
            {
                @Override
                public void onSocketReceived(String event, SocketModel socketSecModel)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.sectorSocketListner = new Constants.SectorSocketListner()
            {
                @Override
                public void onSocketReceived(String event, SocketModel socketSecModel)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.socketListner = new Constants.SocketListner()
            {
                @Override
                public void onSocketReceived(TopStocksMainModel topStocksMainModel, SocketModel socketModel)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.wsocketListner = new Constants.WSocketListner()
            {
                @Override
                public void onSocketReceived(WatchListModel watchListModel)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.wtwosocketListner = new Constants.WTwoSocketListner()
            {
                @Override
                public void onReceive(SocketModel socketModel)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.socketOnOffListner = new Constants.SocketOnOffListner()
            {
                @Override
                public void onSocketReceived(boolean check)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.saveStateListner = new Constants.SaveStateListner()
            {
                @Override
                public void onUpdate(boolean check, Login login)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.finalSaveStateListner = new Constants.FinalSaveStateListner()
            {
                @Override
                public void onUpdate(boolean check, Login login)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Constants.scanApplicationCallBack = new Constants.ScanApplicationCallBack()
            {
                @Override
                public void onUpdate(boolean check, Login login)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            Constants.signListner = new Constants.SignListner()
            {
                @Override
                public void onUpdate(boolean check, Login login)
                {

                }
            };
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // execute(...).get() makes onCreate wait for the background foreground check before it
            // chooses a route.
            foregroud = new ForegroundCheckTask().execute(this).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        try
        {
            // A missing extras bundle or a missing "body" throws here and lands in the final
            // catch. That catch takes the same path as an empty body: it clears the tracking
            // number and schedules the splash flow.
            if (!getIntent().getExtras().getString("body").equals(""))
            {
                // When the live check and the "foregroud" extra both say foreground: if logged in,
                // the body is only stored and the screen closes; if not on the dashboard, it is
                // stored and the splash continues; if on the dashboard, it goes straight to
                // TrackInterface and the screen closes.
                if (foregroud && getIntent().getExtras().getBoolean("foregroud") == true)
                {
                    if (Constants.loginCheck)
                    {
                        Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                        finish();
                    } else if (!Constants.dashBoardCheck)
                    {
                        Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                        handler.postDelayed(splashRunnable, SPLASH_TIMEOUT);
                    } else if (Constants.dashBoardCheck)
                    {
                        Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                        Constants.TrackInterface.onItemReceived(Constants.trackingReqTrackNo);
                        finish();
                    }
                } else if ((!foregroud && getIntent().getExtras().getBoolean("foregroud") == true) ||
                        (foregroud && getIntent().getExtras().getBoolean("foregroud") == false) ||
                        (!foregroud && getIntent().getExtras().getBoolean("foregroud") == false))
                {
                    // With the app in the background and a non-empty body, the body is stored and
                    // the normal splash flow is scheduled.
                    if (foregroud)
                    {
                        // Reached when the process is in the foreground but the extra is false.
                        // The flags are checked in a different order here. With loginCheck and
                        // dashBoardCheck both true, the branch above only stores the body and
                        // finishes, while this one also forwards it to TrackInterface.
                        if (!Constants.dashBoardCheck)
                        {
                            if (Constants.loginCheck)
                            {
                                Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                                finish();
                            } else
                            {
                                Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                                handler.postDelayed(splashRunnable, SPLASH_TIMEOUT);
                            }
                        } else if (Constants.dashBoardCheck)
                        {
                            Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                            Constants.TrackInterface.onItemReceived(Constants.trackingReqTrackNo);
                            finish();
                        }
                    } else
                    {
                        Constants.trackingReqTrackNo = getIntent().getExtras().getString("body");
                        handler.postDelayed(splashRunnable, SPLASH_TIMEOUT);
                    }

                }
            } else
            {
                Constants.trackingReqTrackNo = "";
                handler.postDelayed(splashRunnable, SPLASH_TIMEOUT);
            }

        } catch (Exception e)
        {
            Constants.trackingReqTrackNo = "";
            handler.postDelayed(splashRunnable, SPLASH_TIMEOUT);
        }


        String selectedLanguage = "";
        Configuration config = getResources().getConfiguration();
        // The device's own language is recorded before the configuration is overwritten with the
        // chosen locale.
        Constants.languageCheck = config.locale.getLanguage();
        // Only a saved value of "ar", in any letter case, selects Arabic; an absent or any other
        // value gives English.
        if (!app_preferences.getString("language", "").equalsIgnoreCase("ar"))
        {
            selectedLanguage = "en";
        } else
        {
            selectedLanguage = "ar";
        }
        Locale locale = new Locale(selectedLanguage);

        config.setLocale(locale);
        // Writes the chosen locale into these Resources, so later lookups through them use that
        // language.
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        // The shortcut intent opens LoginActivity with the "stockquote" extra set to "enable".
        // NEW_TASK lets it start from outside an activity, such as the launcher.
        Intent intent = new Intent(
                "android.intent.action.VIEW", null, this,
                LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("stockquote", "enable");
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        ShortcutInfo info = new ShortcutInfo.Builder(this, "id1")
                .setShortLabel(getString(R.string.stock_quotes))
                .setIcon(Icon.createWithResource(this, R.drawable.stock))
                .setIntent(intent)
                .build();

        // setDynamicShortcuts replaces any earlier dynamic shortcuts of the app with this single
        // one, and the next call then disables it by the same id.
        shortcutManager.setDynamicShortcuts(Arrays.asList(info));
        shortcutManager.disableShortcuts(Collections.singletonList("id1"));

    }

    /**
     * Cancels the pending splashRunnable, so leaving with Back does not open the welcome or login
     * screen later. The null check keeps a second call from failing once the handler has been
     * cleared.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        try
        {
            if (handler != null)
            {
                handler.removeCallbacks(splashRunnable);
                handler = null;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs once after SPLASH_TIMEOUT. An empty or absent "welcome" preference opens
     * WelcomeActivity and any stored value opens LoginActivity. The splash always finishes, so
     * Back does not return to it.
     */
    private Runnable splashRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (app_preferences.getString("welcome", "").equals(""))
            {
                Intent mainIntent = new Intent(SplashActivity.this, WelcomeActivity.class);
                SplashActivity.this.startActivity(mainIntent);
            } else
            {
                Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                SplashActivity.this.startActivity(mainIntent);
            }

            SplashActivity.this.finish();
        }
    };

    /**
     * Checks on a background thread whether a running process named after this app's package has
     * foreground importance.
     */
    class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean>
    {

        @Override
        protected Boolean doInBackground(Context... params)
        {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context)
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null. Both that case and a list with no matching
            // foreground entry count as not in the foreground.
            if (appProcesses == null)
            {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
            {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads the launching URI on every resume and rewrites the static deep-link fields. Each check
     * is independent, so one URI can fill several fields. For example ".../kyc/reg?id=7" sets
     * symbolDeepLink to "7" and sets both FATCADeepLink and REGDeepLink to the full URI, while
     * IPODeepLink stays empty.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            Intent intent = getIntent();

            if (intent.getData() != null)
            {
                Uri android_uri = getIntent().getData();
                CommonMethods.largeLog("URI", getIntent().getData() + " ");
                // An absent "id" parameter gives null here, not an empty string.
                Constants.symbolDeepLink = android_uri.getQueryParameter("id");

            } else
            {
                Constants.symbolDeepLink = "";
            }

            Constants.FATCADeepLink = "";
            if (intent.getData() != null)
            {
                Uri android_uri = getIntent().getData();
                CommonMethods.largeLog("URI", getIntent().getData() + " ");
                // Matching is done on the lower-cased URI, so "KYC/" in any case also counts.
                if (android_uri.toString().toLowerCase().contains("kyc/"))
                {
                    Constants.FATCADeepLink = android_uri.toString();
                }
            }

            Constants.REGDeepLink = "";
            if (intent.getData() != null)
            {
                Uri android_uri = getIntent().getData();
                CommonMethods.largeLog("URI", getIntent().getData() + " ");
                if (android_uri.toString().toLowerCase().contains("/reg"))
                {
                    Constants.REGDeepLink = android_uri.toString();
                }
            }

            Constants.IPODeepLink = "";
            if (intent.getData() != null)
            {
                Uri android_uri = getIntent().getData();
                CommonMethods.largeLog("URI", getIntent().getData() + " ");
                if (android_uri.toString().toLowerCase().contains("/mipo"))
                {
                    Constants.IPODeepLink = android_uri.toString();
                }
            }

        } catch (Exception e)
        {
            // Only symbolDeepLink is reset on failure; the other fields keep whatever was assigned
            // before the exception.
            e.printStackTrace();
            Constants.symbolDeepLink = "";
        }
        CommonMethods.largeLog("SPLASSH", Constants.symbolDeepLink + " ");

    }
}
