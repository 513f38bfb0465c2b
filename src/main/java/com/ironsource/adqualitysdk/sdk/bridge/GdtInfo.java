package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

// Info for Tencent GDT, whose bridge is GdtAdapter.
public final class GdtInfo implements AdNetworkInfo {

    @Override
    public final String getName() {
        // The full name, here "com.qq.e.comm.managers.GDTAdSdk"; getSdkName gives "GDTAdSdk".
        return GDTAdSdk.class.getName();
    }

    @Override
    public final Class getTargetClass() {
        return GDTAdSdk.class;
    }

    // The key of this network's part of the SDK config, and the source label of its scripts.
    @Override
    public final Credentials.KeyPair getKeyPair() {
        return new Credentials.KeyPair("gdtRulesConfig", "gdt");
    }

    @Override
    public final BridgeBase getBridge() {
        // The bridge takes getSdkName, so both report the same label.
        return new GdtAdapter(getSdkName());
    }

    // Named after the SDK's entry class, as IronSourceInfo's and TapjoyInfo's names match theirs in length.
    @Override
    public final String getSdkName() {
        return GDTAdSdk.class.getSimpleName();
    }
}
