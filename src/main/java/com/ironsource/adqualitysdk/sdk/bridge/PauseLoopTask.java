/*
 * Task run on backgrounding that submits a ClearRunningTask for the watcher's ticker, so the frame
 * loop stops at its next tick.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PauseLoopTask extends Task {
    private ActivityLifecycleWatcher owner;

    PauseLoopTask(ActivityLifecycleWatcher activityLifecycleWatcher) {
        this.owner = activityLifecycleWatcher;
    }

    @Override
    public final void runTask() {
        FrameTicker frameTicker = this.owner.starter.ticker;
        TaskExecutor.execute(new ClearRunningTask(frameTicker));
    }
}
