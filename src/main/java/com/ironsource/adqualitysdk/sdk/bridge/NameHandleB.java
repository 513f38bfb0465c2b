package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;

// Bridge for InMobi (InMobiInfo hands it out): the SDK class only, as NameHandleA.
public final class NameHandleB extends NameHandleA {

    public NameHandleB(String name) {
        super(name, InMobiSdk.class);
    }
}
