package com.QUANEVEX;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application under Robolectric (robolectric.properties), set up as a device sets up the app's
 * process. Retrofit decides once, from the VM's name, whether it runs on Android and so hands
 * answers to the main thread; on the JVM it would call back on OkHttp's threads. A device creates
 * the manifest's content providers (Firebase's among them) as the process starts; Robolectric
 * only when one is first asked for, and keeps static state from test to test: ButterKnife's
 * buttons, which ignore taps until a message on the main looper turns them on again, start each
 * test on, as Robolectric clears the looper between tests.
 */
public class DeviceApplication extends Application
{
    static
    {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try
        {
            Class.forName("retrofit2.Platform", true, DeviceApplication.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
        finally
        {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate()
    {
        FirebaseApp.clearInstancesForTest();
        try
        {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers)
            {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        catch (PackageManager.NameNotFoundException | ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
