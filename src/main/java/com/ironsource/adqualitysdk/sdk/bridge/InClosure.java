package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

// NetworkReceiver's connectivity worker: checks the network and marks the receiver connected or not.
final class InClosure extends Task {
    final NetworkReceiver receiver;
    private Intent intent;
    private Context context;

    InClosure(NetworkReceiver networkReceiver, Intent intent, Context context) {
        this.receiver = networkReceiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        Logger.logWithDetail(NetworkReceiver.access$30200(), String.valueOf(this.intent));
        if (NetworkReceiver.access$30400(this.receiver, this.context)) {
            TaskExecutor.execute(new InClosure1x4(this));
        } else if (this.receiver.isConnected()) {
            // Inferred order: a lost connection is announced before it is cleared.
            TaskExecutor.execute(new InClosure1x5(this));
        } else {
            TaskExecutor.execute(new InClosure1x1(this));
        }
    }
}
