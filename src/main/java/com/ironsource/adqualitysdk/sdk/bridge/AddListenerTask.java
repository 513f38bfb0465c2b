/*
 * Task that adds one listener to the ticker's set and then starts the frame loop if it is idle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AddListenerTask extends Task {
    private CompletionListener completionListener;
    private FrameTicker owner;

    AddListenerTask(FrameTicker frameTicker, CompletionListener completionListener) {
        this.owner = frameTicker;
        this.completionListener = completionListener;
    }

    @Override
    public final void runTask() {
        this.owner.listeners.add(this.completionListener);
        // Adding before the check matters: startLoopIfIdle skips an empty set, so the first
        // listener added is what starts the loop.
        FrameTicker.startLoopIfIdle(this.owner);
    }
}
