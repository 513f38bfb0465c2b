package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CqClosure10 implements InfoListenerWrapper.InfoCallback {
    final InfoListenerWrapper.InfoCallback callback;
    
    CqClosure10(final InfoListenerWrapper.InfoCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean handleInfo(final InfoListenerWrapper infoListenerWrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                CqClosure10.this.callback.handleInfo(infoListenerWrapper, mediaPlayer, what, extra);
            }
        });
        return false;
    }
}
