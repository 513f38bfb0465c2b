package com.ironsource.adqualitysdk.sdk.bridge;

final class IntResultTask extends Task {
    private IntResultLoader owner;
    private int value;

    IntResultTask(IntResultLoader intResultLoader, int count) {
        this.owner = intResultLoader;
        this.value = count;
    }

    @Override
    public final void runTask() {
        this.owner.callback.onResult(this.value);
    }
}
