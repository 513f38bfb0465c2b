package com.ironsource.adqualitysdk.sdk.bridge;

final class InClosure1x5 extends Task {

    private InClosure owner;

    InClosure1x5(InClosure owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.receiver.notifyDisconnected();
        NetworkReceiver.access$30300(owner.receiver, false);
    }
}
