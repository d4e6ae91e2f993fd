package com.QUANEVEX;

import android.app.Application;

/**
 * The application under Robolectric (robolectric.properties). Retrofit decides once, from the VM's
 * name, whether it runs on Android and so hands answers to the main thread; on the JVM it would
 * call back on OkHttp's threads, which a device never does. It is set up here as on a device.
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
}
