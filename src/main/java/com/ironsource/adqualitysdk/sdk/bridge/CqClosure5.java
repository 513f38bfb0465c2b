package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CqClosure5 implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    final SeekCompleteListenerWrapper.SeekCompleteCallback callback;
    
    CqClosure5(final SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void dispatch(final SeekCompleteListenerWrapper seekCompleteListenerWrapper, final MediaPlayer mediaPlayer) {
        TaskExecutor.execute(new Task() {
        	@Override
            public void run() {
                CqClosure5.this.callback.dispatch(seekCompleteListenerWrapper, mediaPlayer);
            }
        });
    }
}
