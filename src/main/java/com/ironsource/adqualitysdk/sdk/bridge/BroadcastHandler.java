/*
 * Runs queued local broadcasts on the thread of the given Looper: a message whose what equals
 * MSG_EXEC_PENDING_BROADCASTS makes LocalBroadcaster.executePending run for the owning
 * broadcaster, and any other message gets Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class BroadcastHandler extends Handler {
    BroadcastHandler(final LocalBroadcaster localBroadcaster, final Looper looper) {
        super(looper);
        mBroadcaster = localBroadcaster;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case LocalBroadcaster.MSG_EXEC_PENDING_BROADCASTS:
                LocalBroadcaster.executePending(mBroadcaster);
                break;
            default:
                super.handleMessage(msg);
        }
    }

    private LocalBroadcaster mBroadcaster;
}
