package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

// Small static helpers: wall and uptime clocks, a list merge, and the download of one stored resource.
public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long uptime() {
        return SystemClock.uptimeMillis();
    }

    // The items of the first list, then those of the second that the first lacks (a null second list has none).
    public static <T> List<T> merge(List<T> first, List<T> second) {
        // The result is a copy, so neither input list is changed. A null first list throws.
        List<T> merged = new ArrayList<>(first);
        if (second == null) {
            return merged;
        }
        for (T item : second) {
            // Each check scans the list, so the merge is quadratic. Duplicates already within
            // first are kept: [a,a] merged with [a,b] gives [a,a,b].
            if (!merged.contains(item)) {
                merged.add(item);
            }
        }
        return merged;
    }

    // Downloads the resource at url for the given credentials; the listener stores the response under
    // storageKey and hands it to the callback.
    public static void fetchResource(ResourceDownloadListener listener, String url, Credentials credentials, String storageKey, StringCallback callback) {
        // These fields are set before the request is sent, so the listener holds them when the
        // response comes in.
        listener.credentials = credentials;
        listener.storageKey = storageKey;
        listener.callback = callback;
        RequestDispatcher.requestManagerOf(listener.refreshCallback.dispatcher).sendRequest(url, null, listener);
    }
}
