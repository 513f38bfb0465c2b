package com.ironsource.adqualitysdk.sdk;

/**
 * Ad format. These are the formats the SDK's network bridges
 * handle (banner, interstitial, rewarded; FairBidBridge maps to the same four), numbered in order, with UNKNOWN
 * (0, also what an absent event field reads as) for any other code.
 */
public enum ISAdQualityAdType {
    /**
     * These codes are what events carry (getValue). Renumbering changes what the server reads.
     */
    UNKNOWN(0),
    BANNER(1),
    INTERSTITIAL(2),
    REWARDED(3);

    private final int mValue;

    ISAdQualityAdType(final int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }

    /**
     * An unknown code yields UNKNOWN instead of throwing. For example, fromInt(7) is UNKNOWN.
     */
    public static ISAdQualityAdType fromInt(final int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
