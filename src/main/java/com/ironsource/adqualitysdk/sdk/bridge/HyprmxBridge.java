package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

// Bridge for HyprMX (HyprmxInfo hands it out): the SDK class only, as ChartboostBridge.
public final class HyprmxBridge extends ChartboostBridge {

    public HyprmxBridge(String name) {
        // Passing PlacementType.class means loading this bridge needs the HyprMX SDK on the
        // classpath.
        super(name, PlacementType.class);
    }
}
