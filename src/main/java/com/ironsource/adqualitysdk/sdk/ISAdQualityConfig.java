/*
 * Immutable settings object made through the nested Builder. Each setter stores one value and
 * returns the builder, so calls can be chained, and build() copies all six values into the
 * config's final fields. Only the log level starts with a value (INFO). User id, initialization
 * source and both listeners stay null, and test mode stays false, unless they are set. A builder
 * can be reused: each build call takes the builder's values at that moment, and configs built
 * earlier keep the values they were given.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Settings passed to {@link IronSourceAdQuality#initialize}.
 */
public final class ISAdQualityConfig {
    private final String mUserId;
    private final boolean mTestMode;
    private final ISAdQualityLogLevel mLogLevel;
    private final String mInitializationSource;
    private final ISAdQualityInitListener mAdQualityInitListener;
    private final ISAdQualityAdListener mAdQualityAdListener;

    /**
     * Reads the builder's fields once, here, so setter calls made later on the same builder do not
     * change this config.
     */
    private ISAdQualityConfig(final Builder builder) {
        mUserId = builder.mUserId;
        mTestMode = builder.mTestMode;
        mLogLevel = builder.mLogLevel;
        mInitializationSource = builder.mInitializationSource;
        mAdQualityInitListener = builder.mAdQualityInitListener;
        mAdQualityAdListener = builder.mAdQualityAdListener;
    }

    public final String getUserId() {
        return mUserId;
    }

    public final boolean isTestMode() {
        return mTestMode;
    }

    public final ISAdQualityLogLevel getLogLevel() {
        return mLogLevel;
    }

    public final String getInitializationSource() {
        return mInitializationSource;
    }

    public final ISAdQualityInitListener getAdQualityInitListener() {
        return mAdQualityInitListener;
    }

    public final ISAdQualityAdListener getAdQualityAdListener() {
        return mAdQualityAdListener;
    }

    public static final class Builder {
        private String mUserId;
        private boolean mTestMode;
        /**
         * INFO until setLogLevel is called; no setter checks its argument, so setLogLevel(null)
         * stores null.
         */
        private ISAdQualityLogLevel mLogLevel = ISAdQualityLogLevel.INFO;
        private String mInitializationSource;
        private ISAdQualityInitListener mAdQualityInitListener;
        private ISAdQualityAdListener mAdQualityAdListener;

        public Builder() {
        }

        public final Builder setUserId(final String userId) {
            mUserId = userId;
            return this;
        }

        public final Builder setTestMode(final boolean testMode) {
            mTestMode = testMode;
            return this;
        }

        public final Builder setLogLevel(final ISAdQualityLogLevel logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public final Builder setInitializationSource(final String initializationSource) {
            mInitializationSource = initializationSource;
            return this;
        }

        public final Builder setAdQualityInitListener(final ISAdQualityInitListener listener) {
            mAdQualityInitListener = listener;
            return this;
        }

        public final Builder setAdQualityAdListener(final ISAdQualityAdListener listener) {
            mAdQualityAdListener = listener;
            return this;
        }

        /**
         * Every call makes a new object, so building twice gives two separate configs with equal
         * values.
         */
        public final ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
