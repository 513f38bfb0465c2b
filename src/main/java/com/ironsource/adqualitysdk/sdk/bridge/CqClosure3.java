package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CqClosure3 implements PreparedListenerWrapper.PreparedCallback {
    final PreparedListenerWrapper.PreparedCallback callback;
    
    CqClosure3(final PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void handlePrepared(final PreparedListenerWrapper preparedListenerWrapper, final MediaPlayer mediaPlayer) {
    	TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                CqClosure3.this.callback.handlePrepared(preparedListenerWrapper, mediaPlayer);
            }
        });
    }
}
