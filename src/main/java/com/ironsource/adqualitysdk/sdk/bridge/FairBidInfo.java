package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

// Info for Fyber FairBid, whose bridge is FairBidBridge.
public final class FairBidInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // The full name, here "com.fyber.FairBid"; getSdkName gives the simple "FairBid".
        return FairBid.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return FairBid.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("fairBidRulesConfig", "fbd");
    }

    @Override
    public final BridgeBase getBridge() {
        // The bridge takes getSdkName, so both report the same label.
        return new FairBidBridge(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return FairBid.class.getSimpleName();
    }
}
