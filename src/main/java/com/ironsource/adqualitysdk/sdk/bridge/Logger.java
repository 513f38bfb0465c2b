/*
 * Forwards to android.util.Log after one check: a call is written only if its level passes
 * isLoggable against the single level shared by all threads. Each method picks its level (ERROR,
 * WARNING, INFO, DEBUG or VERBOSE) and the matching Log method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONObject;

// The SDK's log: android.util.Log, gated by the level the app set at init.
public final class Logger {
    /**
     * Until setLogLevel is called, the DEBUG and VERBOSE calls are dropped if INFO is declared
     * before them, as the level comment gives.
     */
    private static volatile ISAdQualityLogLevel sLevel = ISAdQualityLogLevel.INFO;

    /**
     * Volatile, so a new level is seen at once by logging on any thread; the level must not be
     * null, since isLoggable reads its ordinal.
     */
    public static void setLogLevel(ISAdQualityLogLevel level) {
        sLevel = level;
    }

    // The levels run from ERROR (least logged) to VERBOSE (most).
    private static boolean isLoggable(ISAdQualityLogLevel level) {
        // A call passes when its level's ordinal is at most the set one's, so the set level and
        // every level declared before it are logged; with VERBOSE set, every call passes.
        return level.ordinal() <= sLevel.ordinal();
    }

    public static void error(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable t) {
        if (isLoggable(ISAdQualityLogLevel.ERROR)) {
            Log.e(tag, message, t);
        }
    }

    /**
     * Same gate and output as error with a throwable.
     */
    public static void logException(String tag, String message, Throwable t) {
        if (isLoggable(ISAdQualityLogLevel.ERROR)) {
            Log.e(tag, message, t);
        }
    }

    public static void warn(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.WARNING)) {
            Log.w(tag, message);
        }
    }

    public static void log(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void log(String tag, String message, Throwable t) {
        if (isLoggable(ISAdQualityLogLevel.INFO)) {
            Log.i(tag, message, t);
        }
    }

    public static void log(String tag, String message, JSONObject payload) {
        if (isLoggable(ISAdQualityLogLevel.INFO)) {
            // The payload is appended through its toString, which is compact JSON; a null payload
            // appends the text null.
            Log.i(tag, message + payload);
        }
    }

    public static void debug(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void logVerbose(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /**
     * Same gate and output as logVerbose.
     */
    public static void logWithDetail(String tag, String message) {
        if (isLoggable(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
