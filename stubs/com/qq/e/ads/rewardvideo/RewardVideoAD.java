// Stand-in for the Tencent GDT SDK (com.qq.e): compile-only, declares just what this project calls.

package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public int getRewardAdType() {
        return 0;
    }

    public Map<String, String> getExts() {
        return null;
    }

    public static class ADListenerAdapter {
    }
}
