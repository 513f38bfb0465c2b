// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    /**
     * Ignores the listener; the SDK registers it.
     */
    public static void setRewardedListener(RewardedListener listener) {
    }
}
