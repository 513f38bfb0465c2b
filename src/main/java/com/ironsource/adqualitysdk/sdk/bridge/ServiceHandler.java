package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ServiceHandler extends Handler {
    ServiceHandler(final LocalBroadcaster localBroadcaster, final Looper looper) {
        super(looper);
        mOuter = localBroadcaster;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                LocalBroadcaster.access$30200(mOuter);
                break;
            default:
                super.handleMessage(msg);
        }
    }

    private LocalBroadcaster mOuter;
}
