/*
 * Empties the registry's unit map and then sets it to null, after which findAdUnit and
 * getAdUnitName return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdRegistryClearTask extends Task {
    private AdRegistry registry;

    AdRegistryClearTask(AdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        registry.adUnits.clear();
        registry.adUnits = null;
    }
}
