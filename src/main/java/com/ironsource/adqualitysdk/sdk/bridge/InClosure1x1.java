package com.ironsource.adqualitysdk.sdk.bridge;

final class InClosure1x1 extends Task {

    private InClosure owner;

    InClosure1x1(InClosure owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        NetworkReceiver.access$30300(owner.receiver, false);
        owner.receiver.notifyDisconnected();
    }
}
