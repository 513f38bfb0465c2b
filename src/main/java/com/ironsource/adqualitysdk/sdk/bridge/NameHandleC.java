package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

// Bridge for HyprMX (HyprmxInfo hands it out): the SDK class only, as NameHandleA.
public final class NameHandleC extends NameHandleA {

    public NameHandleC(String name) {
        super(name, PlacementType.class);
    }
}
