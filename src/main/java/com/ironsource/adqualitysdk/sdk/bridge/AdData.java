package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

import org.json.JSONObject;

// A network's connector: the network's bridge and the rule config its scripts run, read from the
// network's part of the SDK config. What runs the config against the bridge is not in the first commit.
final class AdData {
    private final String mName;
    private final BridgeBase mHandle;
    private String mSource;
    private String mKey;
    private JSONObject mSettings;
    private NetworkConfig mConfig;

    AdData(String name, BridgeBase handle) {
        mName = name;
        mHandle = handle;
    }

    // The network's key in AdRegistry.
    final String getName() {
        return mName;
    }

    // Where the config comes from, and the key of the network's part in the SDK config.
    final synchronized void setSource(String source, String key) {
        mSource = source;
        mKey = key;
    }

    final synchronized String getKey() {
        return mKey;
    }

    final synchronized void setSettings(JSONObject settings) {
        mSettings = settings;
    }

    // Reads the rule config from the settings given last, and asks for the resources it names: each is
    // downloaded once and then served from the cache while the SDK config's cache timeout lets it.
    final synchronized void load() {
        mConfig = mSettings != null ? new NetworkConfig(mSource, mKey, mSettings) : null;
        RequestDispatcher requests = AdQualityInitManager.getInstance().getRequestDispatcher();
        if (mConfig == null || requests == null) {
            return;
        }
        for (final Map.Entry<String, ApiConfig> resource : mConfig.getDetails().entrySet()) {
            String cached = requests.submitRequest(resource.getKey(), resource.getValue().getUrl(), new StringCallback() {
                @Override
                public void onReceive(String result) {
                    Logger.log(mName, "resource " + resource.getKey() + " downloaded: " + result.length() + " chars");
                }
            });
            if (cached != null) {
                Logger.log(mName, "resource " + resource.getKey() + " from the cache: " + cached.length() + " chars");
            }
        }
    }
}
