/*
 * Supplies the literal key strings with which event and config JSON objects are written and read,
 * plus the keys and names that carry the data of the public calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Key names of event and config JSON.
public final class JsonKeys {
    /**
     * These are compile-time constants, so each value is copied into every class that uses it, and
     * a changed value reaches those classes only after they are rebuilt; the text itself is the
     * JSON key.
     */
    public static final String AD_TYPE = "adType";
    public static final String AD_NAME = "adName";
    public static final String AD_INFO = "adInfo";
    public static final String TARGET_KEY = "targetKey";
    public static final String TIMESTAMP = "timestamp";
    public static final String NAME = "name";
    public static final String THRESHOLD = "threshold";
    public static final String VALUE = "value";
    public static final String FLAGGED = "flagged";
    public static final String CONFIG = "config";
    // Event names and keys of the public calls (IronSourceAdQuality)
    public static final String CONSENT = "consent";
    public static final String SEGMENT = "segment";
    public static final String SEGMENT_NAME = "segmentName";
    public static final String AGE = "age";
    public static final String GENDER = "gender";
    public static final String LEVEL = "level";
    public static final String IS_PAYING = "isPaying";
    public static final String USER_CREATION_DATE = "userCreationDate";
    public static final String CUSTOM_DATA = "customData";
    public static final String CUSTOM_MEDIATION_REVENUE = "customMediationRevenue";
    public static final String MEDIATION_NETWORK = "mediationNetwork";
    public static final String PLACEMENT = "placement";
    public static final String REVENUE = "revenue";
}
