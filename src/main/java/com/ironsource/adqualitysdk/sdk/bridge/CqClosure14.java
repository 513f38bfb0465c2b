package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class CqClosure14 implements ClickListenerWrapper.ClickCallback {
    final ClickListenerWrapper.ClickCallback callback;
    
    CqClosure14(final ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void dispatch(final ClickListenerWrapper clickListenerWrapper, final View view) {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                CqClosure14.this.callback.dispatch(clickListenerWrapper, view);
            }
        });
    }
}
