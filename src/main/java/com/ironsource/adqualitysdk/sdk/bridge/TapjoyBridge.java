package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.Tapjoy;

// Bridge for Tapjoy (TapjoyInfo hands it out): the SDK class only, as ChartboostBridge.
public final class TapjoyBridge extends ChartboostBridge {

    /**
     * Hands the Tapjoy SDK class to ChartboostBridge as the class this bridge works with.
     */
    public TapjoyBridge(String name) {
        super(name, Tapjoy.class);
    }
}
