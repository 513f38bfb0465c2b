package com.ironsource.adqualitysdk.sdk.bridge;

final class ResumeLoopTask extends Task {
    private ActivityLifecycleWatcher owner;

    ResumeLoopTask(ActivityLifecycleWatcher activityLifecycleWatcher) {
        this.owner = activityLifecycleWatcher;
    }

    @Override
    public final void runTask() {
        FrameTicker.access$31100(this.owner.starter.ticker);
    }
}
