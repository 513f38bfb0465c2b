package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResultCallback {
    void reportResult(String str, List<Object> list);
}
