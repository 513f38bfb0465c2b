/*
 * Script handler that sets the owning bridge's target from the first argument, read as a String,
 * then returns the bridge's target class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SetTargetClassHandler implements BridgeBase.Handler {
    private BridgeBase owner;

    SetTargetClassHandler(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        // setTarget must run before accessTargetClass so that the returned class reflects the new
        // target name.
        this.owner.setTarget((String) BridgeBase.accessFirstArg(list, String.class));
        return BridgeBase.accessTargetClass(this.owner);
    }
}
