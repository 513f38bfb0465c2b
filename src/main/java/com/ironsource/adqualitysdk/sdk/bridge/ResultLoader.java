package com.ironsource.adqualitysdk.sdk.bridge;

// Reads entries stored under one key prefix (IntResultLoader counts them, ListResultLoader loads them).
public final class ResultLoader {
    private KeyValueStore mStore;
    private String mPrefix;

    public ResultLoader(KeyValueStore store, String prefix) {
        mStore = store;
        mPrefix = prefix;
    }

    static KeyValueStore storeOf(ResultLoader loader) {
        return loader.mStore;
    }

    /**
     * Keys are the prefix plus the suffix with no separator: prefix "ev_" and suffix "3" give
     * "ev_3".
     */
    static String keyFor(ResultLoader loader, String suffix) {
        return loader.mPrefix + suffix;
    }

    public interface ResultCallback {
        void onResult(int result);
    }
}
