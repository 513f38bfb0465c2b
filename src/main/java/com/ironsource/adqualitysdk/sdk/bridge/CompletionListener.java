/*
 * Callback with a single no-argument method, called when an operation finishes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface CompletionListener {
    void onComplete();
}
