// Stand-in for the Tencent GDT SDK (com.qq.e): compile-only, declares just what this project calls.

package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
