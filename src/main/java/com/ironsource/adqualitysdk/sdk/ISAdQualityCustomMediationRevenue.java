/*
 * Immutable revenue record made through its nested Builder. The builder starts the network and ad
 * type at UNKNOWN, the placement at null and the revenue at 0.0. build() copies those four values
 * into final fields, and later builder changes do not affect records already built.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Revenue of an impression served by a mediation the SDK does not track itself,
 * passed to {@link IronSourceAdQuality#sendCustomMediationRevenue}.
 */
public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mMediationNetwork;
    private final ISAdQualityAdType mAdType;
    private final String mPlacement;
    /**
     * No setter checks its value, so a negative revenue or NaN is stored as given.
     */
    private final double mRevenue;

    private ISAdQualityCustomMediationRevenue(final Builder builder) {
        mMediationNetwork = builder.mMediationNetwork;
        mAdType = builder.mAdType;
        mPlacement = builder.mPlacement;
        mRevenue = builder.mRevenue;
    }

    public final ISAdQualityMediationNetwork getMediationNetwork() {
        return mMediationNetwork;
    }

    public final ISAdQualityAdType getAdType() {
        return mAdType;
    }

    public final String getPlacement() {
        return mPlacement;
    }

    public final double getRevenue() {
        return mRevenue;
    }

    public static final class Builder {
        /**
         * UNKNOWN until set; calling the setter with null replaces it with null.
         */
        private ISAdQualityMediationNetwork mMediationNetwork = ISAdQualityMediationNetwork.UNKNOWN;
        private ISAdQualityAdType mAdType = ISAdQualityAdType.UNKNOWN;
        private String mPlacement;
        /**
         * A primitive that defaults to 0.0, so a revenue that was never set reads the same as an
         * explicit zero.
         */
        private double mRevenue;

        public Builder() {
        }

        public final Builder setMediationNetwork(final ISAdQualityMediationNetwork mediationNetwork) {
            mMediationNetwork = mediationNetwork;
            return this;
        }

        public final Builder setAdType(final ISAdQualityAdType adType) {
            mAdType = adType;
            return this;
        }

        public final Builder setPlacement(final String placement) {
            mPlacement = placement;
            return this;
        }

        public final Builder setRevenue(final double revenue) {
            mRevenue = revenue;
            return this;
        }

        /**
         * Each call returns a new record that holds the builder's current values.
         */
        public final ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
