/*
 * Delays an HTTP request by holding its JSON body and URL and calling HttpRequester.request only
 * when getResult runs, which happens on BackgroundRequestTask's worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResultSupplier implements ApiRequestManager.ResultSupplier {
    private JSONObject body;
    private String url;

    JsonResultSupplier(JSONObject body, String url) {
        this.body = body;
        this.url = url;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ApiRequestManager.ResultSupplier
    public final HttpResponse getResult() {
        return HttpRequester.request(this.body, this.url);
    }
}
