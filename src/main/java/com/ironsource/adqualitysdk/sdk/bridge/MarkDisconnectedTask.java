/*
 * When run, marks the check task's receiver as disconnected and then calls notifyDisconnected, so
 * that code it reaches reads the new state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class MarkDisconnectedTask extends Task {

    private ConnectivityCheckTask checkTask;

    MarkDisconnectedTask(ConnectivityCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public final void run() {
        NetworkReceiver.updateConnected(checkTask.receiver, false);
        checkTask.receiver.notifyDisconnected();
    }
}
