/*
 * Wraps a click callback so that each dispatch is queued as a Task on TaskExecutor instead of
 * being handled during the click. The wrapped callback later gets the same wrapper and view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class AsyncClickCallback implements ClickListenerWrapper.ClickCallback {
    final ClickListenerWrapper.ClickCallback callback;
    
    AsyncClickCallback(final ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void dispatch(final ClickListenerWrapper clickListenerWrapper, final View view) {
        // The anonymous Task captures both parameters, so it has them when TaskExecutor runs it.
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                AsyncClickCallback.this.callback.dispatch(clickListenerWrapper, view);
            }
        });
    }
}
