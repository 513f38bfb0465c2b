package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BcClosure5 implements BridgeBase.Handler2 {
    private BridgeBase owner;

    BcClosure5(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        return this.owner.call();
    }
}
