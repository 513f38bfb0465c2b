/*
 * When run, looks up the named unit in the registry and hands it the ad data. If the name is
 * unknown or the registry has been cleared, the run does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitAttachTask extends Task {
    private AdRegistry registry;
    private String adUnitName;
    private AdData adData;
    private boolean attach;

    AdUnitAttachTask(AdRegistry registry, String adUnitName, AdData adData, boolean attach) {
        this.registry = registry;
        this.adUnitName = adUnitName;
        this.adData = adData;
        this.attach = attach;
    }

    @Override
    public final void run() {
        AdUnit adUnit = AdRegistry.findAdUnit(registry, adUnitName);
        if (adUnit != null) {
            adUnit.setAdData(adData);

        }

    }
}
