/*
 * Script handler that ignores its arguments and callback and returns its owning bridge's
 * sdkVersionForScripts value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SdkVersionHandler implements BridgeBase.Handler {
    private BridgeBase owner;

    SdkVersionHandler(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        return this.owner.sdkVersionForScripts();
    }
}
