/*
 * Task that removes one listener from the ticker's set. It does not stop the loop, which keeps
 * ticking with an empty set until the running flag is cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RemoveListenerTask extends Task {
    private CompletionListener completionListener;
    private FrameTicker owner;

    RemoveListenerTask(FrameTicker frameTicker, CompletionListener completionListener) {
        this.owner = frameTicker;
        this.completionListener = completionListener;
    }

    @Override
    public final void runTask() {
        this.owner.listeners.remove(this.completionListener);
    }
}
