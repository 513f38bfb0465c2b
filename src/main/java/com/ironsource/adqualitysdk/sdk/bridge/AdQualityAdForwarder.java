/*
 * Forwards ad displayed and ad closed events to the ad listener currently held by the owning
 * AdQualityInitManager, if one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * ISAdQualityAdListener implementation
 */
final class AdQualityAdForwarder implements ISAdQualityAdListener {

    /**
     * Gives access to the manager instance through its outer field.
     */
    private InitManagerCallbacks owner;

    AdQualityAdForwarder(InitManagerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void adDisplayed(String adId, ISAdQualityAdType adType) {
        // The listener is looked up on every call, so setting it later takes effect at once. When
        // it is null the event is dropped.
        if (AdQualityInitManager.adListenerOf(owner.outer) != null) {
            AdQualityInitManager.adListenerOf(owner.outer).adDisplayed(adId, adType);
        }
    }

    @Override
    public final void adClosed(String adId, ISAdQualityAdType adType) {

        if (AdQualityInitManager.adListenerOf(owner.outer) != null) {
            AdQualityInitManager.adListenerOf(owner.outer).adClosed(adId, adType);
        }
    }
}
