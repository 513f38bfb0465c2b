package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BcClosure implements BridgeBase.Handler2 {
    private BridgeBase owner;

    BcClosure(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        this.owner.setTarget((String) BridgeBase.access$30200(list, String.class));
        return BridgeBase.access$30400(this.owner);
    }
}
