package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;

// Bridge for ironSource mediation (IronSourceInfo hands it out): the SDK class only, as ChartboostBridge.
public final class IronSourceBridge extends ChartboostBridge {

    public IronSourceBridge(String name) {
        super(name, IronSource.class);
    }
}
