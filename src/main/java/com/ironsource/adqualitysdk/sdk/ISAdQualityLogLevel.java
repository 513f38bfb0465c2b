package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs. The first commit names no constant: these are the five levels of the public
 * documentation, INFO the default of {@link ISAdQualityConfig}.
 */
public enum ISAdQualityLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE
}
