/*
 * When run, finds the named unit and starts its load with the stored listener. If the name is
 * unknown or the registry has been cleared, nothing happens.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitLoadTask extends Task {

    private AdRegistry registry;
    private String adUnitName;
    private AdUnit.LoadListener listener;

    AdUnitLoadTask(AdRegistry registry, String adUnitName, AdUnit.LoadListener listener) {
        this.registry = registry;
        this.adUnitName = adUnitName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdUnit adUnit = AdRegistry.findAdUnit(registry, adUnitName);
        if (adUnit != null) {
            adUnit.load(this.listener);

        }

    }
}
