// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads;

import java.util.Map;

public class AdContent {
    public String getContent() {
        return null;
    }

    public Map<String, Object> getMetadata() {
        return null;
    }
}
