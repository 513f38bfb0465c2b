/*
 * Task that creates the ticker's lifecycle watcher only once and posts its registration to the
 * main-thread handler; later start() calls find the watcher already set and do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartWatcherTask extends Task {
    final FrameTicker ticker;

    StartWatcherTask(FrameTicker frameTicker) {
        this.ticker = frameTicker;
    }

    @Override
    public final void runTask() {
        if (this.ticker.lifecycleWatcher == null) {
            this.ticker.lifecycleWatcher = new ActivityLifecycleWatcher(this);
            this.ticker.handler.post(new RegisterWatcherTask(this));
        }
    }
}
