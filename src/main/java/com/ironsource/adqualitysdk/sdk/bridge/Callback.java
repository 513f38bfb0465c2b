package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the reports of an event tracker: the event data, the view that sent it and the tracked target.
 */
public interface Callback<K, T> {
    void reportReady(JSONObject data, K sender, T target);

    void reportLoaded(JSONObject data, K sender, T target);

    void reportShown(JSONObject data, K sender, T target);

    void reportShownWithData(JSONObject data, K sender, Object event, T target);

    void reportClicked(JSONObject data, K sender, T target);

    void reportClickedWithData(JSONObject data, K sender, Object event, T target);

    void reportClosed(JSONObject data, K sender, T target);

    void reportClosedWithData(JSONObject data, K sender, Object event, T target);
}
