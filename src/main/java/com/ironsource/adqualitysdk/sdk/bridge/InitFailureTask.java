/*
 * Delivers one init failure, with its error code and message, to an ISAdQualityInitListener when
 * it runs as a Task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Task that reports an init failure to the listener.
 */
final class InitFailureTask extends Task {

    private ISAdQualityInitListener listener;
    private ISAdQualityInitError error;
    private String message;

    InitFailureTask(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        this.listener = listener;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        // With a null listener the task does nothing, so the failure is dropped without any error.
        if (listener != null) {
            listener.adQualitySdkInitFailed(error, message);
        }
    }
}
