package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.Fyber;

// Info for the Fyber offerwall, whose bridge is FyberAdapter.
public final class FyberInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // The full name, here "com.fyber.Fyber"; getSdkName gives the simple "Fyber".
        return Fyber.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return Fyber.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("fyberRulesConfig", "fyb");
    }

    @Override
    public final BridgeBase getBridge() {
        // The bridge takes getSdkName, so both report the same label.
        return new FyberAdapter(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return Fyber.class.getSimpleName();
    }
}
