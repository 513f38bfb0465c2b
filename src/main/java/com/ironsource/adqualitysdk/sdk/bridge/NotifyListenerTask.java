/*
 * Task wrapping one listener; FrameLoopTask posts one per listener on each tick, and running it
 * calls onComplete once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NotifyListenerTask extends Task {
    private CompletionListener completionListener;

    NotifyListenerTask(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public final void runTask() {
        this.completionListener.onComplete();
    }
}
