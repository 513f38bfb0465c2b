/*
 * Runs when a check finds no network but the receiver still counts as connected: it announces the
 * disconnect first, then stores the receiver as disconnected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionLostTask extends Task {

    private ConnectivityCheckTask checkTask;

    ConnectionLostTask(ConnectivityCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public final void run() {
        checkTask.receiver.notifyDisconnected();
        NetworkReceiver.updateConnected(checkTask.receiver, false);
    }
}
