package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverResultTask extends Task {
    private ResultListener listener;
    private Result2 result;

    DeliverResultTask(ResultListener resultListener, Result2 res) {
        this.listener = resultListener;
        this.result = res;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void execute() throws Exception {
        this.listener.onFailure(this.result);
    }
}
