package com.ironsource.adqualitysdk.sdk.bridge;

// Told when AdConfig3 has a new TimingSnapshot.
public interface TimingManagerCallback {
    void onComplete();
}
