// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber;

public class FairBid {
    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
