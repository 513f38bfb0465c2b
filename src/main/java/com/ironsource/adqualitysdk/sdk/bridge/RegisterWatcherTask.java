/*
 * Task posted to the main-thread handler that registers the ticker's lifecycle watcher with
 * ActivityLifecycleRegistry, then submits ResumeFrameLoopTask so a ticker that already has
 * listeners starts looping.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RegisterWatcherTask extends Task {
    final StartWatcherTask starter;

    RegisterWatcherTask(StartWatcherTask startWatcherTask) {
        this.starter = startWatcherTask;
    }

    @Override
    public final void runTask() {
        ActivityLifecycleRegistry.getInstance().register(this.starter.ticker.lifecycleWatcher);
        TaskExecutor.execute(new ResumeFrameLoopTask(this));
    }
}
