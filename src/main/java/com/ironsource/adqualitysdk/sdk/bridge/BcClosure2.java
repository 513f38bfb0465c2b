package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BcClosure2 implements BridgeBase.Handler2 {
    private BridgeBase owner;

    BcClosure2(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        return BridgeBase.access$30300(this.owner, (String) list.get(0));
    }
}
