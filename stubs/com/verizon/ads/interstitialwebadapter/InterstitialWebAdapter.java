// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {
    public AdContent getAdContent() {
        return null;
    }
}
