/*
 * Wraps a touch callback so that each touch is queued on TaskExecutor. The wrapped callback later
 * gets the wrapper, view and MotionEvent, and this wrapper answers the touch at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class AsyncTouchCallback implements TouchListenerWrapper.TouchCallback {
    final TouchListenerWrapper.TouchCallback callback;
    
    AsyncTouchCallback(final TouchListenerWrapper.TouchCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean dispatch(final TouchListenerWrapper touchListenerWrapper, final View view, final MotionEvent motionEvent) {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                AsyncTouchCallback.this.callback.dispatch(touchListenerWrapper, view, motionEvent);
            }
        });
        // The wrapped callback's boolean result only exists once the Task runs, so false is
        // returned for every touch.
        return false;
    }
}
