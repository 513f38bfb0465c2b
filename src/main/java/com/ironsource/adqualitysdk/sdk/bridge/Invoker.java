package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invoker {
    Object invoke(Scope scope, String str, List<Object> list, ScopeChain scopeChain);
}
