/*
 * Wraps a seek-complete callback so that each notice is passed to TaskExecutor as a Task. The
 * wrapped callback's dispatch later gets the same wrapper and MediaPlayer rather than running
 * during the player's notification.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class AsyncSeekCompleteCallback implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    final SeekCompleteListenerWrapper.SeekCompleteCallback callback;
    
    AsyncSeekCompleteCallback(final SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void dispatch(final SeekCompleteListenerWrapper seekCompleteListenerWrapper, final MediaPlayer mediaPlayer) {
        // Both parameters are final so the anonymous Task can capture them for its later run.
        TaskExecutor.execute(new Task() {
        	@Override
            public void run() {
                AsyncSeekCompleteCallback.this.callback.dispatch(seekCompleteListenerWrapper, mediaPlayer);
            }
        });
    }
}
