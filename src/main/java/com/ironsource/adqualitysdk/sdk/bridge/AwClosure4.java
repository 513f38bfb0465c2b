package com.ironsource.adqualitysdk.sdk.bridge;

final class AwClosure4 extends Task {
    private AdRegistry registry;
    private String adUnitName;
    private AdUnit.Status listener;

    AwClosure4(AdRegistry registry, String adUnitName,
                AdUnit.Status listener) {
        this.registry = registry;
        this.adUnitName = adUnitName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdUnit adUnit = AdRegistry.access$30300(registry, adUnitName);
        if (adUnit != null) {
            adUnit.setStatus(this.listener);

        }

    }
}
