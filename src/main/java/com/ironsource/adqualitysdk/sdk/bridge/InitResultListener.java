package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * ISAdQualityInitListener implementation
 */
final class InitResultListener implements ISAdQualityInitListener {

    private InitManagerCallbacks owner;

    InitResultListener(InitManagerCallbacks owner) {
        this.owner = owner;
    }


    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualityInitManager.access$31200(owner.outer);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError e, String errorMessage) {
        AdQualityInitManager.access$32200(owner.outer, e, errorMessage);
    }
}
