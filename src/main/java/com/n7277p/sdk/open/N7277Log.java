/*
 * Static shorthands for android.util.Log warning and debug messages.
 */
package com.n7277p.sdk.open;

import android.util.Log;

public class N7277Log {

    public static void wLog(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void dLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
