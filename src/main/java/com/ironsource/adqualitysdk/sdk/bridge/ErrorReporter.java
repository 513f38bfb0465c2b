package com.ironsource.adqualitysdk.sdk.bridge;

// Reports errors caught inside the SDK (SdkLogger in some callers was the same class).
// No backend sink for errors is visible in the code, so they go to the Logger.
public final class ErrorReporter {
    // Inferred: the flag marks a severe error (logged as an error, else as a warning).
    public static void report(String tag, String message, Throwable t, boolean severe) {
        if (severe) {
            Logger.error(tag, message, t);
        } else {
            Logger.warn(tag, message, t);
        }
    }

    // The meaning of the two further flags is not recoverable (both callers pass true).
    public static void report(String tag, String message, Throwable t, boolean severe, boolean flag2, boolean flag3) {
        report(tag, message, t, severe);
    }

    public static String describe(Throwable t) {
        return String.valueOf(t);
    }
}
