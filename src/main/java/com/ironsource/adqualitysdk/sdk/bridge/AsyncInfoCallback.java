/*
 * Wraps an info callback so that each info event is queued on TaskExecutor. The wrapped callback
 * later gets the wrapper, the player and both integer codes unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class AsyncInfoCallback implements InfoListenerWrapper.InfoCallback {
    final InfoListenerWrapper.InfoCallback callback;
    
    AsyncInfoCallback(final InfoListenerWrapper.InfoCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean handleInfo(final InfoListenerWrapper infoListenerWrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                AsyncInfoCallback.this.callback.handleInfo(infoListenerWrapper, mediaPlayer, what, extra);
            }
        });
        // The wrapped callback's boolean is lost because it only runs inside the Task, so false is
        // returned right away for every event.
        return false;
    }
}
