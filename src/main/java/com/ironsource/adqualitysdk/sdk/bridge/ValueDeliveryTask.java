/*
 * Runs through TaskExecutor after ValueLookupTask has read a value on the storage worker, passing
 * that value to the lookup's callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ValueDeliveryTask extends Task {
    private ValueLookupTask lookupTask;
    private String value;

    ValueDeliveryTask(ValueLookupTask lookupTask, String value) {
        this.lookupTask = lookupTask;
        this.value = value;
    }

    @Override
    public final void execute() {
        this.lookupTask.callback.onValue(this.value);
    }
}
