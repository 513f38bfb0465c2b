package com.ironsource.adqualitysdk.sdk;

/**
 * Why initialization failed, as reported to {@link ISAdQualityInitListener}.
 * The codes number the constants in order.
 */
public enum ISAdQualityInitError {
    /**
     * Codes follow declaration order, 0 to 3. A new constant must keep that numbering.
     */
    CONFIG_LOAD_TIMEOUT(0),
    NO_NETWORK_CONNECTION(1),
    CONNECTOR_LOAD_TIMEOUT(2),
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK(3);

    private final int mValue;

    ISAdQualityInitError(final int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }
}
