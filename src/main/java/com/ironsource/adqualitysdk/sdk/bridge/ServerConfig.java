package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

// The SDK config received from the server (ConfigRequestListener hands it to update()), and who waits
// for it. Until it arrives the config is not ready, and waitForConfig() reports a timeout or a missing
// network to the TimeoutListener.
public final class ServerConfig {
    private static final ServerConfig sInstance = new ServerConfig();

    /**
     * Copy-on-write, so listeners can be added while update() iterates. Each loop sees the list as
     * it was when the loop began.
     */
    private final List<ReadyListener> mReadyListeners = new CopyOnWriteArrayList<>();
    private final List<TimingManagerCallback> mTimingListeners = new CopyOnWriteArrayList<>();
    private volatile TimeoutListener mTimeoutListener;
    private volatile JSONObject mState;
    private volatile boolean mEnabled = true;
    private volatile long mTimeout;
    private volatile TimingSnapshot mTimingSnapshot;

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return sInstance;
    }

    // Listeners stay registered: they hear every config that arrives.
    public final void addReadyListener(ReadyListener listener) {
        mReadyListeners.add(listener);
    }

    public final void addListener(TimingManagerCallback listener) {
        mTimingListeners.add(listener);
    }

    final void setTimeoutListener(TimeoutListener listener) {
        mTimeoutListener = listener;
    }

    public final boolean isReady() {
        return mState != null;
    }

    // How long a stored response stays fresh (KeyValueStore.checkExpiryAsync).
    public final long getTimeout() {
        return mTimeout;
    }

    // Whether the config lets the SDK download resources.
    public final boolean isEnabled() {
        return mEnabled;
    }

    // Whether the config holds the given value under the key.
    public final boolean check(String key, String value) {
        JSONObject state = mState;
        // value must not be null. A missing key never matches, because optString with a null
        // fallback returns null.
        return state != null && value.equals(state.optString(key, null));
    }

    // The config itself, or null before it arrived.
    public final JSONObject state() {
        return mState;
    }

    public final TimingSnapshot getTimingSnapshot() {
        return mTimingSnapshot;
    }

    // Takes a config from the server: its values, and the server's time (0 if unknown) to align event times.
    final void update(JSONObject state, boolean enabled, long timeout, double samplingRate, long serverMillis) {
        mEnabled = enabled;
        mTimeout = timeout;
        SamplingSettings.getInstance().setSamplingRate(samplingRate);
        mTimingSnapshot = new TimingSnapshot(serverMillis, Clock.now(), Clock.uptime());
        // Written after the other fields. A thread that sees a non-null state through this
        // volatile read also sees the enabled flag, timeout, sampling rate and timing snapshot
        // from the same update.
        mState = state;
        // A failing ready listener is reported and skipped, so the others still hear the config.
        // An exception from a timing listener is not caught and leaves update().
        for (ReadyListener listener : mReadyListeners) {
            try {
                listener.onReady();
            } catch (Exception e) {
                ErrorReporter.report(ServerConfig.class.getSimpleName(), String.valueOf(e), e, false);
            }
        }
        for (TimingManagerCallback listener : mTimingListeners) {
            listener.onComplete();
        }
    }

    // After timeoutMillis, tells the TimeoutListener if no config has arrived: no network, or a timeout.
    final void waitForConfig(final Context context, long timeoutMillis) {
        TaskExecutor.postDelayed(new Task() {
            @Override
            public final void execute() {
                TimeoutListener listener = mTimeoutListener;
                // Nothing is reported if a config arrived before the delay or no listener is set.
                // Each call checks only once.
                if (isReady() || listener == null) {
                    return;
                }
                if (!NetworkReceiver.isNetworkAvailable(context)) {
                    listener.onNoNetwork();
                } else {
                    listener.onConfigTimeout();
                }
            }
        }, timeoutMillis);
    }

    public interface TimeoutListener {
        void onConfigTimeout();

        void onNoNetwork();
    }
}
