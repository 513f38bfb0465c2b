/*
 * Receives an HTTP outcome: onResponse with the response, or onError with a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {
    void onError(HttpResponse result, String error);

    void onResponse(HttpResponse result);
}
