package com.ironsource.adqualitysdk.sdk.bridge;

import jp.maio.sdk.android.MaioAds;

// Info for maio, whose bridge is MaioAdapter.
public final class MaioInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        return MaioAds.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return MaioAds.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        // The first string keys this network's config section, and the second labels its scripts.
        return new Credentials.KeyPair("maioRulesConfig", "mai");
    }

    @Override
    public final BridgeBase getBridge() {
        // Every call returns a new adapter, named by getSdkName.
        return new MaioAdapter(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        // The simple name "MaioAds", unlike the fully qualified name from getName.
        return MaioAds.class.getSimpleName();
    }
}
