package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A callback for native code: each reported result calls, off the reporting thread, the script function
// of the same name with the reported values.
final class CgClosure8 implements ResultCallback {
    private Scope scope;

    CgClosure8(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void reportResult(String name, List<Object> list) {
        TaskExecutor.execute(new CgClosure8x2(this, name, list));
    }

    static void access$30200(CgClosure8 outer, String name, List list) {
        outer.callFunction(name, list);
    }

    private void callFunction(String name, List<Object> list) {
        Function function = scope.getFunctions().find(name);
        if (function != null) {
            function.invoke(Scope.access$30500(scope), scope, list);
        }
    }
}
