/*
 * Task run on foregrounding that restarts the ticker's frame loop if it is not running and
 * listeners are registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumeLoopTask extends Task {
    private ActivityLifecycleWatcher owner;

    ResumeLoopTask(ActivityLifecycleWatcher activityLifecycleWatcher) {
        this.owner = activityLifecycleWatcher;
    }

    @Override
    public final void runTask() {
        FrameTicker.startLoopIfIdle(this.owner.starter.ticker);
    }
}
