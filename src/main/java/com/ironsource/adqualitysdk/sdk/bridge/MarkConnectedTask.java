/*
 * When run, marks the check task's receiver as connected and then calls notifyConnected, so that
 * code it reaches reads the new state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class MarkConnectedTask extends Task {

    private ConnectivityCheckTask checkTask;

    MarkConnectedTask(ConnectivityCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public final void run() {
        NetworkReceiver.updateConnected(checkTask.receiver, true);
        checkTask.receiver.notifyConnected();
    }
}
