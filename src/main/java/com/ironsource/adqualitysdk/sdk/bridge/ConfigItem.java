package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// One entry of a network config's item list, kept as read.
public final class ConfigItem {
    private JSONObject json;

    public ConfigItem(JSONObject json) {
        this.json = json;
    }
}
