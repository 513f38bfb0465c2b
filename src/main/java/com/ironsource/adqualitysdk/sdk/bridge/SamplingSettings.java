package com.ironsource.adqualitysdk.sdk.bridge;

// Event sampling settings: the test-mode flag the app set at init and the sampling rate (percent)
// from the SDK config.
public final class SamplingSettings {
    private static final SamplingSettings sInstance = new SamplingSettings();

    private volatile boolean mDebugMode;
    /**
     * Boxed so that null can mean no rate yet. It is volatile because it is written and read on
     * different threads.
     */
    private volatile Double mSamplingRate;

    private SamplingSettings() {
    }

    public static SamplingSettings getInstance() {
        return sInstance;
    }

    final void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    final void setSamplingRate(double samplingRate) {
        mSamplingRate = samplingRate;
    }

    public final boolean isDebugMode() {
        return mDebugMode;
    }

    // True once the config has given a rate; until then no sampling applies (AdEventDispatcher uses 100).
    public final boolean hasSamplingRate() {
        return mSamplingRate != null;
    }

    /**
     * Call this only after hasSamplingRate() is true, because unboxing a null rate throws
     * NullPointerException.
     */
    public final double readSamplingRate() {
        return mSamplingRate;
    }
}
