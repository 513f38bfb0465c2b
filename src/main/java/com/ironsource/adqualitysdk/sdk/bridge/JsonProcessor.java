/*
 * Takes a method name and JSON input and returns a JSON result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonProcessor {
    JSONObject process(String methodName, JSONObject jsonObject);
}
