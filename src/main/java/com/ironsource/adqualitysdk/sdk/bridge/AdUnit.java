package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// One network in AdRegistry: its status while its connector loads, and the connector once loaded.
final class AdUnit {
    private final String mName;
    private Status mStatus = Status.LOADING;
    private AdData mAdData;
    private final List<LoadListener> mLoadListeners = new ArrayList<>();

    AdUnit(String name) {
        mName = name;
    }

    final String getName() {
        return mName;
    }

    // Still loading: AdRegistry is idle only when no unit is.
    final synchronized boolean isBusy() {
        return mStatus == Status.LOADING;
    }

    final synchronized void setStatus(Status status) {
        mStatus = status;
    }

    final void setAdData(AdData adData) {
        List<LoadListener> listeners;
        // Listeners are copied and cleared under the lock, then called outside it. Each hears
        // exactly once, and may call back into this unit.
        synchronized (this) {
            mAdData = adData;
            mStatus = Status.LOADED;
            listeners = new ArrayList<>(mLoadListeners);
            mLoadListeners.clear();
        }
        for (LoadListener listener : listeners) {
            listener.onLoaded(adData);
        }
    }

    // Hands the listener the unit's connector: at once if loaded, else when it is.
    final void load(LoadListener listener) {
        AdData adData;
        // The null check and the enqueue share setAdData's lock, so a listener added during
        // setAdData is either queued before the copy or served at once, never lost.
        synchronized (this) {
            adData = mAdData;
            if (adData == null) {
                mLoadListeners.add(listener);
                return;
            }
        }
        listener.onLoaded(adData);
    }

    enum Status {
        LOADING,
        LOADED,
        // The connector failed to load (DefaultConnectorTask).
        FAILED,
        // The network's SDK is newer than this SDK supports (TooNewNetworkReport).
        NEW
    }

    interface LoadListener {
        void onLoaded(AdData adData);
    }
}
