package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CqClosure7 implements CompletionListenerWrapper.CompletionCallback {
    final CompletionListenerWrapper.CompletionCallback callback;
    
    CqClosure7(final CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void handleCompletion(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
    	TaskExecutor.execute(new Task() {
    		@Override
            public void run() {
                CqClosure7.this.callback.handleCompletion(completionListenerWrapper, mediaPlayer);
            }
        });
    }
}
