package com.ironsource.adqualitysdk.sdk.bridge;

final class AwClosure3 extends Task {
    private AdRegistry registry;

    AwClosure3(AdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        registry.adUnits.clear();
        registry.adUnits = null;
    }
}
