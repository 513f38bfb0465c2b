/*
 * Relays the SDK init outcome to the owning AdQualityInitManager. Success goes to onInitSuccess,
 * and failure goes to onInitFailure with the error and message unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * ISAdQualityInitListener implementation
 */
final class InitResultListener implements ISAdQualityInitListener {

    /**
     * Holds the manager instance through its outer field.
     */
    private InitManagerCallbacks owner;

    InitResultListener(InitManagerCallbacks owner) {
        this.owner = owner;
    }


    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualityInitManager.onInitSuccess(owner.outer);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMessage) {
        AdQualityInitManager.onInitFailure(owner.outer, error, errorMessage);
    }
}
