/*
 * Carries a reported result to the script: ScriptEventCallback queues it with
 * TaskExecutor.execute, and execute() fires the scope's background event pass for that name on the
 * worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptEventTask extends Task {
    private ScriptEventCallback callback;

    private String name;

    private List list;

    ScriptEventTask(ScriptEventCallback callback, String name, List list) {
        this.callback = callback;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void execute() {
        ScriptEventCallback.access$30200(callback, name, list);
    }
}
