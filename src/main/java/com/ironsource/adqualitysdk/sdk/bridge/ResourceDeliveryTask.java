/*
 * Delivers a response string to a StringCallback as a posted Task. Only the callback and the
 * response are kept, and execute passes the response to onReceive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResourceDeliveryTask extends Task {
    private StringCallback callback;
    private String value;

    ResourceDeliveryTask(StringCallback stringCallback, String key, String response) {
        this.callback = stringCallback;
        this.value = response;
    }

    @Override
    public final void execute() {
        this.callback.onReceive(this.value);
    }
}
