package com.ironsource.adqualitysdk.sdk.bridge;

// Reports errors caught inside the SDK (SdkLogger in some callers was the same class).
// No backend sink for errors is visible in the code, so they go to the Logger. The meaning of the
// flags is not recoverable (callers pass false, or true three times).
public final class ErrorReporter {
    /**
     * Both overloads ignore their flags and log the same way.
     */
    public static void report(String tag, String message, Throwable t, boolean flag) {
        Logger.error(tag, message, t);
    }

    public static void report(String tag, String message, Throwable t, boolean flag1, boolean flag2, boolean flag3) {
        Logger.error(tag, message, t);
    }

    /**
     * A null throwable gives "null" instead of throwing.
     */
    public static String describe(Throwable t) {
        return String.valueOf(t);
    }
}
