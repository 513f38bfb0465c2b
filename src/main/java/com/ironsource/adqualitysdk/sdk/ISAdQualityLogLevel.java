package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs: the five levels of the public
 * documentation, INFO the default of {@link ISAdQualityConfig}.
 */
public enum ISAdQualityLogLevel {
    /**
     * No explicit codes: the ordinal follows this order, from least to most verbose.
     */
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE
}
