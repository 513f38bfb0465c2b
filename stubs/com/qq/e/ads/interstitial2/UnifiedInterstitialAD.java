// Stand-in for the Tencent GDT SDK (com.qq.e): compile-only, declares just what this project calls.

package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map getExt() {
        return null;
    }
}
