package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.Presage;

// Info for Ogury Presage, whose bridge is PresageBridge.
public final class PresageInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // getName is the fully qualified class name, while getSdkName below is the simple one.
        return Presage.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return Presage.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("presageRulesConfig", "prs");
    }

    @Override
    public final BridgeBase getBridge() {
        // Each call makes a new bridge.
        return new PresageBridge(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return Presage.class.getSimpleName();
    }
}
