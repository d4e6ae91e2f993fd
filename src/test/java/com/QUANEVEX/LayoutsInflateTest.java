/*
 * Finds every generated view binding class under com/QUANEVEX/databinding on the system class path
 * and calls its static inflate with an activity's inflater, so a layout that fails to inflate or
 * bind fails this one test, named by its binding class.
 */
package com.QUANEVEX;

import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inflates every layout through its view binding class, so a layout that lacks a bound view or
 * holds one of another type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest
{
    @Test
    public void everyBindingInflatesItsLayout() throws Exception
    {
        // An inflater taken from a set-up activity builds views in an activity context.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get()
                .getLayoutInflater();
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("com/QUANEVEX/databinding")))
        {
            // Each class-path root must be a directory on disk, since new File(URI) rejects a jar
            // URL; the Binding.class suffix leaves out nested classes such as Binding$1.class.
            names.addAll(Arrays.asList(new File(url.toURI()).list((d, n) -> n.endsWith("Binding.class"))));
        }
        // Keeps the test from passing with nothing checked when the directory isn't found.
        assertFalse(names.isEmpty());
        for (String name : names)
        {
            Class<?> type = Class.forName("com.QUANEVEX.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try
            {
                // The receiver is null because inflate is static; no parent and no attaching.
                inflate.invoke(null, inflater, null, false);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the reflection wrapper so the failure shows the layout's own error.
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
        }
    }
}
