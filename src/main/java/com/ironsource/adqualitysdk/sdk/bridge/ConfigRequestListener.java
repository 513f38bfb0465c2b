package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Receives the SDK config that AdQualityInitManager asks the server for, and hands it to AdConfig3 (and its
// control settings to WebViewInjector). ResultListener's names are swapped in meaning: onFailure receives the
// response, onSuccess an error. The config's own keys are this SDK's and its backend's.
final class ConfigRequestListener implements ResultListener {
    @Override
    public final void onFailure(Result2 result) {
        if (!result.getStatus().isSuccessful()) {
            onSuccess(result, result.getStatus().getMessage());
            return;
        }
        try {
            JSONObject config = result.toJsonObject();
            JSONObject controlSettings = config.optJSONObject("controlSettings");
            if (controlSettings != null) {
                WebViewInjector.setControlSettings(new ControlSettings(controlSettings));
            }
            AdConfig3.getInstance().update(config, config.optBoolean("enabled", true), config.optLong("cacheTimeout"),
                    config.optDouble("samplingRate", 100), config.optLong("serverTime"));
        } catch (JSONException e) {
            onSuccess(result, String.valueOf(e));
        }
    }

    // Without a config, AdConfig3's timeout tells the app's init listener.
    @Override
    public final void onSuccess(Result2 result, String error) {
        Logger.warn(AdConfig3.class.getSimpleName(), error);
    }
}
