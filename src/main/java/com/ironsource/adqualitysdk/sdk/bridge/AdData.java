package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

// A network's connector: the network's bridge and the rule config its scripts run, read from the
// network's part of the SDK config.
final class AdData {
    private final String mName;
    private final BridgeBase mHandle;
    private String mSource;
    private String mKey;
    /**
     * Replaced by setSettings, but used only at the next load().
     */
    private JSONObject mSettings;
    private NetworkConfig mConfig;
    private ForegroundTracker mForeground;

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

    // Reads the rule config from the settings given last and runs it in a scope of its own: its function
    // "onLoad" gets the network's bridge, "onForeground" and "onBackground" the app's activity (ScriptActivityListener), and
    // each resource the config names (downloaded once, then served from the cache while the SDK config's cache
    // timeout lets it) reaches the function of the resource's name (ScriptEventCallback).
    final synchronized void load() {
        try {
            // With no settings, the config becomes null, the old tracker below is still disposed,
            // and nothing runs.
            mConfig = mSettings != null ? new NetworkConfig(mSource, mKey, mSettings) : null;
        } catch (RuntimeException e) {
            // a config whose scripts don't parse loads nothing, as the connector's own failures (AdQualityTasks)
            ErrorReporter.report(AdData.class.getSimpleName(), mName, e, false);
            mConfig = null;
        }
        // Disposed before any early return, so a reload or a failed reload never leaves the
        // previous config's tracker listening.
        if (mForeground != null) {
            mForeground.dispose();
            mForeground = null;
        }
        if (mConfig == null) {
            return;
        }
        // Each load gets a fresh scope, so nothing from the previous config's scripts carries
        // over.
        Scope scope = new Scope(mName, new MethodFinder(mConfig, null));
        mForeground = new ForegroundTracker(new ScriptActivityListener(scope, "onForeground", "onBackground"));
        final ScriptEventCallback results = new ScriptEventCallback(scope);
        // fired as the other script events are, in a task that reports its failure, but here and now
        new ScriptEventTask(results, "onLoad", Collections.<Object>singletonList(mHandle)).run();
        RequestDispatcher requests = AdQualityInitManager.getInstance().getRequestDispatcher();
        // Without a request dispatcher no resource is requested, though onLoad has already run.
        if (requests == null) {
            return;
        }
        for (final Map.Entry<String, ApiConfig> resource : mConfig.getRoutes().entrySet()) {
            // A non-null return is the cached body and is reported at once. A download reaches the
            // script through the callback.
            String cached = requests.submitRequest(resource.getKey(), resource.getValue().getUrl(), new StringCallback() {
                @Override
                public void onReceive(String result) {
                    results.reportResult(resource.getKey(), Collections.<Object>singletonList(result));
                }
            });
            if (cached != null) {
                results.reportResult(resource.getKey(), Collections.<Object>singletonList(cached));
            }
        }
    }
}
