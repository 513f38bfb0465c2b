package com.ironsource.adqualitysdk.sdk;

/**
 * Mediation platform of a custom revenue report. These are
 * the mediation SDKs the SDK's code hooks (ironSource: IronSourceInfo; Fyber FairBid: FairBidBridge; AppLovin: AppLovinSubscriber's
 * communicator subscriber), numbered in order, with UNKNOWN (0) for any other code.
 */
public enum ISAdQualityMediationNetwork {
    /**
     * Codes are sent in revenue events. UNKNOWN stays 0 so that fromInt's fallback matches it.
     */
    UNKNOWN(0),
    IRONSOURCE(1),
    FAIRBID(2),
    APPLOVIN(3);

    private final int mValue;

    ISAdQualityMediationNetwork(final int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }

    /**
     * Any code other than 1 to 3 yields UNKNOWN rather than an exception.
     */
    public static ISAdQualityMediationNetwork fromInt(final int value) {
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.mValue == value) {
                return network;
            }
        }
        return UNKNOWN;
    }
}
