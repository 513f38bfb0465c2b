package com.ironsource.adqualitysdk.sdk.bridge;

// The clocks read at one moment when the SDK config arrived: the server's time (0 when the config
// carried none), the device's wall clock and its uptime clock. TimingTracker turns them into the
// offsets that move event times onto the server's clock (inferred from its arithmetic).
public final class TimingSnapshot {
    private final long mServerMillis;
    private final long mWallMillis;
    private final long mUptimeMillis;

    /**
     * The three values should be read at the same moment, because the offsets come from their
     * differences.
     */
    TimingSnapshot(long serverMillis, long wallMillis, long uptimeMillis) {
        mServerMillis = serverMillis;
        mWallMillis = wallMillis;
        mUptimeMillis = uptimeMillis;
    }

    // The server's time, or 0.
    public final long getServerMillis() {
        // A value of 0 means the config had no server time, so check for it before using it as a
        // base.
        return mServerMillis;
    }

    // The wall clock (Clock.now()) at the same moment.
    public final long getWallMillis() {
        return mWallMillis;
    }

    // The uptime clock (Clock.uptime()) at the same moment.
    public final long getUptimeMillis() {
        return mUptimeMillis;
    }
}
