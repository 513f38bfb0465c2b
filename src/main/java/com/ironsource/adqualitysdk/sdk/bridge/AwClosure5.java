package com.ironsource.adqualitysdk.sdk.bridge;

final class AwClosure5 extends Task {
    private AdRegistry registry;
    private String adUnitName;
    private AdData adData;
    private boolean flag;

    AwClosure5(AdRegistry registry, String adUnitName, AdData adData, boolean shouldStrip) {
        this.registry = registry;
        this.adUnitName = adUnitName;
        this.adData = adData;
        this.flag = shouldStrip;
    }

    @Override
    public final void run() {
        AdUnit adUnit = AdRegistry.access$30300(registry, adUnitName);
        if (adUnit != null) {
            adUnit.setAdData(adData);

        }

    }
}
