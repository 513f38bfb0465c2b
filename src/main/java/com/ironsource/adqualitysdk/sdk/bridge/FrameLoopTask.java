/*
 * One iteration of the ticker's loop: while the running flag is set, it posts a NotifyListenerTask
 * per listener to the main-thread handler and then schedules its own next run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

final class FrameLoopTask extends Task {
    private FrameTicker owner;

    FrameLoopTask(FrameTicker frameTicker) {
        this.owner = frameTicker;
    }

    @Override
    public final void runTask() {
        if (this.owner.running) {
            // Iterating a copy means listeners added or removed by other tasks during dispatch
            // cannot disturb this pass.
            for (CompletionListener completionListener : FrameTicker.copyListeners(this.owner)) {
                this.owner.handler.post(new NotifyListenerTask(completionListener));
            }
            // Schedule the next tick on the next frame, or after a delay on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The callback is created once per run of the loop and reused for every later
                // frame.
                if (this.owner.frameCallback == null) {
                    this.owner.frameCallback = new FrameCallbackImpl(this);
                }
                // Choreographer frame callbacks need API 16, which is why this branch is gated on
                // that level; each post covers exactly one frame.
                Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
                return;
            }
            // The fallback tick interval is 50 ms, submitted through TaskExecutor.
            TaskExecutor.postDelayed(this, 50L);
            return;
        }
        // Clearing the callback when stopped means the next start builds a fresh one wrapping the
        // new FrameLoopTask instance.
        this.owner.frameCallback = null;
    }
}
