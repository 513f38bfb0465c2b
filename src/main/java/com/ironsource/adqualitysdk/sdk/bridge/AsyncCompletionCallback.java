/*
 * Wraps a media completion callback so that each completion is handed to TaskExecutor as a Task
 * instead of being handled where the player reports it. The wrapped callback later gets the same
 * wrapper and MediaPlayer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class AsyncCompletionCallback implements CompletionListenerWrapper.CompletionCallback {
    final CompletionListenerWrapper.CompletionCallback callback;
    
    AsyncCompletionCallback(final CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void handleCompletion(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
    	// No exception from the wrapped callback reaches this caller, because that callback runs
    	// inside the queued Task.
    	TaskExecutor.execute(new Task() {
    		@Override
            public void run() {
                AsyncCompletionCallback.this.callback.handleCompletion(completionListenerWrapper, mediaPlayer);
            }
        });
    }
}
