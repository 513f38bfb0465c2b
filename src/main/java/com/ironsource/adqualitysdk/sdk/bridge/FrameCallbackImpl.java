/*
 * Choreographer frame callback that ignores the frame time and reruns its FrameLoopTask, giving
 * one loop iteration per posted frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

final class FrameCallbackImpl implements Choreographer.FrameCallback {

    private FrameLoopTask owner;

    FrameCallbackImpl(FrameLoopTask frameLoopTask) {
        this.owner = frameLoopTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.owner.run();
    }
}
