package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.VASAds;

// Info for the Verizon Ads SDK, whose bridge is VerizonBridge.
public final class VerizonInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // The fully qualified class name, while getSdkName gives the simple one.
        return VASAds.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return VASAds.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("verizonRulesConfig", "vzn");
    }

    @Override
    public final BridgeBase getBridge() {
        // Every call builds a new bridge named with the SDK name.
        return new VerizonBridge(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return VASAds.class.getSimpleName();
    }
}
