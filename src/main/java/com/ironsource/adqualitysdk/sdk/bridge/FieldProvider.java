/*
 * Contract for supplying the reflected fields of a given object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field[] getFields(Object object);
}
