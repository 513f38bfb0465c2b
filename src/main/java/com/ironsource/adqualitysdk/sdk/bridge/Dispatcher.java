package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Dispatcher {
    Object dispatch(String str, List<Object> list, ResultCallback resultCallback);
}
