package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A callback for native code: each reported result fires, off the reporting thread, the script event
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
        outer.fireEvent(name, list);
    }

    // The scope's background event pass, on the worker thread.
    private void fireEvent(String name, List<Object> list) {
        Scope.access$30400(scope, name, false, false, list);
    }
}
