package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResultSupplier implements ApiRequestManager.ResultSupplier {
    private JSONObject json;
    private String key;

    JsonResultSupplier(JSONObject obj, String str) {
        this.json = obj;
        this.key = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ApiRequestManager.ResultSupplier
    public final HttpResponse getResult() {
        return AdResultParser.parse(this.json, this.key);
    }
}
