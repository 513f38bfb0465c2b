/*
 * Task that clears the ticker's running flag, so the frame loop ends at its next tick instead of
 * rescheduling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ClearRunningTask extends Task {
    private FrameTicker owner;

    ClearRunningTask(FrameTicker frameTicker) {
        this.owner = frameTicker;
    }

    @Override
    public final void runTask() {
        FrameTicker.stopLoop(this.owner);
    }
}
