package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;

// Bridge for InMobi (InMobiInfo hands it out): the SDK class only, as ChartboostBridge.
public final class InMobiBridge extends ChartboostBridge {

    public InMobiBridge(String name) {
        // Passing InMobiSdk.class means loading this bridge needs the InMobi SDK on the classpath.
        super(name, InMobiSdk.class);
    }
}
