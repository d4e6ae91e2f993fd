/*
 * Reads and writes booleans, integers and longs in one private shared-preferences file named by
 * PREFERENCES. Each write opens its own editor, puts one value and applies it; each read returns
 * the given default when the key is absent.
 */
package com.QUANEVEX.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values in the app's shared preferences ("settingFile", the file CommonMethods keeps its
 * text values in): clearing the editor forgets everything stored there.
 */
public class PreferenceConnector
{
    private static final String PREFERENCES = "settingFile";

    private static SharedPreferences getPreferences(Context context)
    {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context)
    {
        return getPreferences(context).edit();
    }

    public static void writeBoolean(Context context, String key, boolean value)
    {
        // apply() changes the in-memory values at once and writes the file in the background, so a
        // read right after already sees the new value.
        getEditor(context).putBoolean(key, value).apply();
    }

    public static void writeInteger(Context context, String key, int value)
    {
        getEditor(context).putInt(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue)
    {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void writeLong(Context context, String key, long value)
    {
        getEditor(context).putLong(key, value).apply();
    }

    public static long readLong(Context context, String key, long defValue)
    {
        return getPreferences(context).getLong(key, defValue);
    }
}
