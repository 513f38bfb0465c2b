package com.ironsource.adqualitysdk.sdk.bridge;

final class InClosure1x4 extends Task {

    private InClosure owner;

    InClosure1x4(InClosure owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        NetworkReceiver.access$30300(owner.receiver, true);
        owner.receiver.notifyConnected();
    }
}
