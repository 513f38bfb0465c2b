/*
 * Callback that receives one JSONObject per event from whoever calls it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonEventListener {
    void onEventReceived(JSONObject event);
}
