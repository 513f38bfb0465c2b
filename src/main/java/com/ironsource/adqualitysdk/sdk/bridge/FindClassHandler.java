/*
 * Script handler that resolves a class by name by delegating to its owning bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FindClassHandler implements BridgeBase.Handler {
    private BridgeBase owner;

    FindClassHandler(BridgeBase bridgeBase) {
        this.owner = bridgeBase;
    }

    @Override
    public final Object handle(List<Object> list, ResultCallback resultCallback) {
        // Reads only list element 0, which must be a String or the cast throws; the callback is
        // not used.
        return BridgeBase.accessFindClass(this.owner, (String) list.get(0));
    }
}
