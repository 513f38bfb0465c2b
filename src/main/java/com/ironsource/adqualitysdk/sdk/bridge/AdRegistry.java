/*
 * Keeps ad units in a map keyed by the name given to addAdUnit, which the unit tasks in this
 * package read through findAdUnit. Once the clear task has run, the map is null, and getAdUnitName
 * and findAdUnit then return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/* Keeps the ad units by name. */
public final class AdRegistry {
    /**
     * Package-visible so the clear task can empty it and set it to null.
     */
    Map<String, AdUnit> adUnits;

    public AdRegistry() {
        adUnits = new HashMap<>();
        // A main-looper handler is created here but not kept.
        new Handler(Looper.getMainLooper());

    }

    final void addAdUnit(String name) {
        // Adding the same name again replaces its unit with a fresh one.
        adUnits.put(name, new AdUnit(name));

    }

    public final synchronized boolean isIdle() {
        // Checks a copy of the units and stops at the first busy one; an empty registry counts as
        // idle.
        for (AdUnit adUnit : new ArrayList<>(adUnits.values())) {
            if (adUnit.isBusy()) {
                return false;
            }

        }
        return true;
    }

    final String getAdUnitName(String adUnitId) {
        AdUnit adUnit = adUnits != null ? adUnits.get(adUnitId) : null;
        return adUnit != null ? adUnit.getName() : null;

    }

    static AdUnit findAdUnit(AdRegistry registry, String adUnitName) {
        Map<String, AdUnit> map = registry.adUnits;
        if (map != null) {
            return map.get(adUnitName);
        }
        return null;
    }

    public interface ResultCallback extends Callback {}
}
