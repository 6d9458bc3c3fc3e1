/*
 * Writes to the Android log, where level 0 maps to ASSERT and level 2 to WARN.
 */
package com.inmobi.media;

import android.util.Log;

public class Logger {
    public static void log(byte level, String tag, String message) {
        Log.println(Log.ASSERT - level, tag, message);
    }
}
