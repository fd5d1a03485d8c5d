/*
 * Debug logging that prints through android.util.Log only while Utils reports debug mode; the
 * one-argument form uses a fixed tag.
 */
package ink.itwo.common.util;

import android.util.Log;

public class ILog {
    private static final String TAG = "ink.itwo";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Utils.isDebug()) {
            Log.d(tag, msg);
        }
    }
}
