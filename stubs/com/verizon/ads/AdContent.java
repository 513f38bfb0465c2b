// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads;

import java.util.Map;

public class AdContent {
    public String getContent() {
        return null;
    }

    public Map<String, Object> getMetadata() {
        return null;
    }
}
