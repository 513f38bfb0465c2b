/*
 * Decides whether a field-and-value pair should be kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FieldValuePredicate {
    boolean test(FieldValue fieldValue);
}
