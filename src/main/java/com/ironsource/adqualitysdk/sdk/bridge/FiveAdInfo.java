package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

// Info for the Five SDK, whose bridge is FiveAdBridge.
public final class FiveAdInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // The full name, here "com.five_corp.ad.FiveAd"; getSdkName gives the simple "FiveAd".
        return FiveAd.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return FiveAd.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("fiveAdRulesConfig", "fiv");
    }

    @Override
    public final BridgeBase getBridge() {
        // The bridge takes getSdkName, so both report the same label.
        return new FiveAdBridge(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return FiveAd.class.getSimpleName();
    }
}
