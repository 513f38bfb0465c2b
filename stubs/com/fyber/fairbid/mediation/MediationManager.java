// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static class Companion {
        public static MediationManager getInstance() {
            return null;
        }
    }
}
