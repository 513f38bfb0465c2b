/*
 * Wraps a prepared callback so that each prepared notice is queued as a Task on TaskExecutor. The
 * wrapped callback later gets the same wrapper and MediaPlayer instead of running during the
 * notice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class AsyncPreparedCallback implements PreparedListenerWrapper.PreparedCallback {
    final PreparedListenerWrapper.PreparedCallback callback;
    
    AsyncPreparedCallback(final PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void handlePrepared(final PreparedListenerWrapper preparedListenerWrapper, final MediaPlayer mediaPlayer) {
    	// The Task reads the callback field when it runs, so it uses whatever callback this
    	// wrapper holds then.
    	TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                AsyncPreparedCallback.this.callback.handlePrepared(preparedListenerWrapper, mediaPlayer);
            }
        });
    }
}
