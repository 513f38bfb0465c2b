/*
 * When run, finds the named unit and sets the stored status on it. Nothing happens if the name is
 * unknown or the registry has been cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitStatusTask extends Task {
    private AdRegistry registry;
    private String adUnitName;
    private AdUnit.Status status;

    AdUnitStatusTask(AdRegistry registry, String adUnitName,
                AdUnit.Status status) {
        this.registry = registry;
        this.adUnitName = adUnitName;
        this.status = status;
    }

    @Override
    public final void run() {
        AdUnit adUnit = AdRegistry.findAdUnit(registry, adUnitName);
        if (adUnit != null) {
            adUnit.setStatus(this.status);

        }

    }
}
