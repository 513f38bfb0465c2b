/*
 * Task that, after the watcher is registered, starts the ticker's frame loop if it is idle and has
 * at least one listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumeFrameLoopTask extends Task {
    private RegisterWatcherTask owner;

    ResumeFrameLoopTask(RegisterWatcherTask registerWatcherTask) {
        this.owner = registerWatcherTask;
    }

    @Override
    public final void runTask() {
        FrameTicker.startLoopIfIdle(this.owner.starter.ticker);
    }
}
