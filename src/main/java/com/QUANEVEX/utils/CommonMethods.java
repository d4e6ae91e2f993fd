package com.QUANEVEX.utils;

import android.util.Log;

/**
 * Helpers shared by the screens.
 */
public class CommonMethods
{
    private static final int LOG_CHUNK = 4000;

    /** Logs a message of any length, in chunks that logcat keeps whole. */
    public static void largeLog(String tag, String content)
    {
        if (content == null)
        {
            content = "null";
        }
        for (int start = 0; start < content.length(); start += LOG_CHUNK)
        {
            Log.d(tag, content.substring(start, Math.min(content.length(), start + LOG_CHUNK)));
        }
    }
}
