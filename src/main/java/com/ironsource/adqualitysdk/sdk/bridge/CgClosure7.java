package com.ironsource.adqualitysdk.sdk.bridge;

final class CgClosure7 extends Task {
    private AbstractTask task;

    CgClosure7(AbstractTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        TaskExecutor.submit(task);
    }
}
