package com.ironsource.adqualitysdk.sdk.bridge;

final class CompletionTask extends Task {
    CompletionTask(KeyValueStore.CompletionCallback completionCallback) {
    }

    @Override
    public final void execute() {
    }
}
