package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Keeps the ad units by name. */
public final class AdRegistry {
    Map<String, AdUnit> adUnits;

    public AdRegistry() {
        adUnits = new HashMap<>();
        // A main-looper handler is created here but not kept.
        new Handler(Looper.getMainLooper());

    }

    final void addAdUnit(String name) {
        AdUnit adUnit = new AdUnit(name);
        adUnits.put(name, adUnit);

    }

    public final synchronized boolean isIdle() {
        List<AdUnit> retrievalUnits = new ArrayList<>(adUnits.values());
        for (AdUnit adUnit : retrievalUnits) {
            if (adUnit.isBusy()) {
                return false;
            }

        }
        return true;
    }

    final String getAdUnitName(String adUnitId) {
        AdUnit adUnit;
        adUnit = adUnits != null ? adUnits.get(adUnitId) : null;
        String adUnitName =  (adUnit != null) ?  adUnit.getName() : null;
        return adUnitName;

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
