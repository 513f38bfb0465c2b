package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class CqClosure13 implements TouchListenerWrapper.TouchCallback {
    final TouchListenerWrapper.TouchCallback callback;
    
    CqClosure13(final TouchListenerWrapper.TouchCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean dispatch(final TouchListenerWrapper touchListenerWrapper, final View view, final MotionEvent motionEvent) {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                CqClosure13.this.callback.dispatch(touchListenerWrapper, view, motionEvent);
            }
        });
        return false;
    }
}
