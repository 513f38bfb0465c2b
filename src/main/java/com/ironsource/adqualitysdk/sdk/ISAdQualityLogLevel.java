package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs. INFO is the default of {@link ISAdQualityConfig}.
 */
public enum ISAdQualityLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE
}
