package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

// NetworkReceiver's connectivity worker: checks the network and marks the receiver connected or not.
final class ConnectivityCheckTask extends Task {
    final NetworkReceiver receiver;
    private Intent intent;
    private Context context;

    ConnectivityCheckTask(NetworkReceiver networkReceiver, Intent intent, Context context) {
        this.receiver = networkReceiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        // Logs the intent that triggered this check, or "null" when none was given.
        Logger.logWithDetail(NetworkReceiver.getTag(), String.valueOf(this.intent));
        // A reachable network always marks the receiver connected. Otherwise the lost-connection
        // task runs only if the receiver was connected, so each drop is announced once.
        if (NetworkReceiver.checkNetwork(this.receiver, this.context)) {
            TaskExecutor.execute(new MarkConnectedTask(this));
        } else if (this.receiver.isConnected()) {
            // Inferred order: a lost connection is announced before it is cleared.
            TaskExecutor.execute(new ConnectionLostTask(this));
        } else {
            TaskExecutor.execute(new MarkDisconnectedTask(this));
        }
    }
}
