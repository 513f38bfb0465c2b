/*
 * Deferred call: when executed, it forwards the callback's scope, the stored name, a fixed false,
 * the onMain flag and the list to Scope.access$30400.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DispatchResultPass extends AbstractTask {
    private DispatchResultCallback callback;

    private String name;

    private boolean onMain;

    private List list;

    DispatchResultPass(DispatchResultCallback callback, String name, boolean onMain, List list) {
        this.callback = callback;
        this.name = name;
        this.onMain = onMain;
        this.list = list;
    }

    @Override
    public final void execute() {
        Scope.access$30400(callback.scope, name, false, onMain, list);
    }
}
