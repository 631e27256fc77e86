/*
 * Stand-in for the channel's SDK (com.gamble.proxy, a sign-in and billing service), not the real one:
 * only the members that the LUODUN plug-in calls, written from its calls.
 */
package com.gamble.proxy.utils;

import android.util.Log;

import com.gamble.proxy.GambleSDK;

public class LogUtil {
    public static void exception(Exception e) {
        Log.e(GambleSDK.TAG, "exception", e);
    }
}
