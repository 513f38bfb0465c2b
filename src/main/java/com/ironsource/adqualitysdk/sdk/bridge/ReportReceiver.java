/*
 * Passes every broadcast Intent it receives to ActivityUtils.handleIntent, which does the actual
 * handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver implementation
 */
final class ReportReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        ActivityUtils.handleIntent(intent);
    }
}
