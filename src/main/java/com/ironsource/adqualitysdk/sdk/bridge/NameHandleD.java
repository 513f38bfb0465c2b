package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;

// Bridge for ironSource mediation (IronSourceInfo hands it out): the SDK class only, as NameHandleA.
public final class NameHandleD extends NameHandleA {

    public NameHandleD(String name) {
        super(name, IronSource.class);
    }
}
