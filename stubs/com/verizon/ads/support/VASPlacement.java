// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    public CreativeInfo getCreativeInfo() {
        return null;
    }
}
