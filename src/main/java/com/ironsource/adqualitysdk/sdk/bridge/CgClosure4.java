package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CgClosure4 implements ResultCallback {
    final Scope scope;

    CgClosure4(Scope scope) {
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
                new CgClosure4x1(this, name, false, list),
                false);

        Scope.access$30200(
                scope,
                new CgClosure4x1(this, name, true, list),
                true);
    }
}
