// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    public enum AdType {
        UNKNOWN, BANNER, INTERSTITIAL, REWARDED;

        public PlacementType getPlacementType() {
            return null;
        }
    }
}
