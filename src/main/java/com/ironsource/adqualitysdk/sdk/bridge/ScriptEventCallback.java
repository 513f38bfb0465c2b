package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A callback for native code: each reported result fires, off the reporting thread, the script event
// of the same name with the reported values.
final class ScriptEventCallback implements ResultCallback {
    private Scope scope;

    ScriptEventCallback(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void reportResult(String name, List<Object> list) {
        // Returns at once, so the reporting thread never runs script code.
        TaskExecutor.execute(new ScriptEventTask(this, name, list));
    }

    /**
     * Lets ScriptEventTask reach the private fireEvent.
     */
    static void access$30200(ScriptEventCallback callback, String name, List list) {
        callback.fireEvent(name, list);
    }

    // The scope's background event pass, on the worker thread.
    private void fireEvent(String name, List<Object> list) {
        Scope.access$30400(scope, name, false, false, list);
    }
}
