package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Receives the SDK config that AdQualityInitManager asks the server for, and hands it to ServerConfig (and its
// control settings to WebViewInjector). The config's own keys are this SDK's and its backend's.
final class ConfigRequestListener implements ResultListener {
    @Override
    public final void onResponse(HttpResponse result) {
        if (!result.getStatus().isSuccessful()) {
            onError(result, result.getStatus().getMessage());
            return;
        }
        try {
            JSONObject config = result.toJsonObject();
            // The control settings are applied before ServerConfig is updated. A config without
            // them leaves WebViewInjector's current settings as they are.
            JSONObject controlSettings = config.optJSONObject("controlSettings");
            if (controlSettings != null) {
                WebViewInjector.setControlSettings(new ControlSettings(controlSettings));
            }
            // Defaults when a key is missing: enabled true, cacheTimeout 0, samplingRate 100,
            // serverTime 0.
            ServerConfig.getInstance().update(config, config.optBoolean("enabled", true), config.optLong("cacheTimeout"),
                    config.optDouble("samplingRate", 100), config.optLong("serverTime"));
        } catch (JSONException e) {
            // A JSON failure is handled like an HTTP error: it is passed to onError with the
            // exception's text.
            onError(result, String.valueOf(e));
        }
    }

    // Without a config, ServerConfig's timeout tells the app's init listener.
    @Override
    public final void onError(HttpResponse result, String error) {
        Logger.warn(ServerConfig.class.getSimpleName(), error);
    }
}
