/*
 * Implements ResultCallback by forwarding each reported result to its Scope. It first calls
 * Scope.access$30400 with the name, the flags true and false, and the list. It then makes two
 * Scope.access$30200 calls, each with a DispatchResultPass whose flag matches the flag passed
 * alongside it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DispatchResultCallback implements ResultCallback {
    final Scope scope;

    DispatchResultCallback(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void reportResult(String name, List<Object> list) {
        Scope.access$30400(
                scope,
                name,
                true,
                false,
                list);

        Scope.access$30200(
                scope,
                new DispatchResultPass(this, name, false, list),
                false);

        // The false pass is handed over before the true pass. Both carry the same name and the
        // same list object.
        Scope.access$30200(
                scope,
                new DispatchResultPass(this, name, true, list),
                true);
    }
}
