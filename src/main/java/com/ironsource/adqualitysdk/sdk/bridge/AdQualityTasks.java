package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

// Loads the connectors: first the SDK's own (ProviderRegistry's default provider, DefaultConnectorTask), then one
// for every network whose SDK is in the app (NetworkConnectorsTask). When the last has loaded, InitOutcomeTask reports
// the outcome to the listener.
final class AdQualityTasks {
    private final ISAdQualityInitListener mListener;
    private final AdRegistry mRegistry = new AdRegistry();
    // network -> why it is not loaded (the error, or its unit's name)
    private final Map<String, String> mErrors = Collections.synchronizedMap(new HashMap<String, String>());
    // network -> what is known of its SDK
    private final Map<String, JSONObject> mNetworks = Collections.synchronizedMap(new HashMap<String, JSONObject>());
    private final Map<String, AdData> mConnectors = Collections.synchronizedMap(new HashMap<String, AdData>());
    // the SDK config the connectors read their settings from (ServerConfig.state())
    private volatile JSONObject mState;

    AdQualityTasks(ISAdQualityInitListener listener) {
        mListener = listener;
    }

    final ISAdQualityInitListener getListener() {
        return mListener;
    }

    final void start(Context context) {
        // The order is: the default connector, then the network connectors, then the outcome
        // report once all have loaded.
        Runnable report = new RelayTask(new InitOutcomeTask(this));
        TaskExecutor.execute(new DefaultConnectorTask(this, context, new NetworkConnectorsTask(this, context, report)));
    }

    static void setState(AdQualityTasks tasks, JSONObject state) {
        tasks.mState = state;
    }

    // Loads a connector for the first available SDK of each network, then runs onDone.
    static void loadNetworkConnectors(final AdQualityTasks tasks, final Context context, List<String> keys, final Runnable onDone) {
        final List<String> names = new ArrayList<>();
        final List<AdNetworkInfo> networks = new ArrayList<>();
        for (String key : keys) {
            // Only the first available SDK of each key is used. Keys with none are skipped and get
            // no unit.
            List<AdNetworkInfo> available = ProviderRegistry.getAvailable(key);
            if (!available.isEmpty()) {
                names.add(key);
                networks.add(available.get(0));
            }
        }
        // With no network to load, onDone still runs, posted rather than called inline.
        if (networks.isEmpty()) {
            TaskExecutor.execute(new RunnableTask(onDone));
            return;
        }
        // onDone runs once, on the last countdown. With 3 networks it runs on the third call. Each
        // network must count down exactly once, or onDone runs early or never.
        final AtomicInteger remaining = new AtomicInteger(networks.size());
        final Runnable countDown = new Runnable() {
            @Override
            public void run() {
                if (remaining.decrementAndGet() == 0) {
                    onDone.run();
                }
            }
        };
        for (int i = 0; i < networks.size(); i++) {
            final String name = names.get(i);
            final String lowerName = name.toLowerCase();
            final AdNetworkInfo network = networks.get(i);
            // The registry and connectors are keyed by the lower-cased name, while errors are
            // keyed by the name as given. The unit is added before its task is submitted, so it is
            // LOADING from the start.
            tasks.mRegistry.addAdUnit(lowerName);
            TaskExecutor.submit(new Task() {
                @Override
                public final void run() {
                    try {
                        access$30600(tasks, context, name, lowerName, network, countDown);
                    } catch (Throwable th) {
                        TaskExecutor.execute(new AdUnitStatusTask(tasks.mRegistry, lowerName, AdUnit.Status.FAILED));
                        tasks.mErrors.put(name, ErrorReporter.describe(th).toString());
                        ErrorReporter.report(AdQualityTasks.class.getSimpleName(), lowerName, th, true, true, true);
                        countDown.run();
                    }
                }
            });
        }
    }

    // The config changed: every connector reads its settings again.
    static void reloadSettings(AdQualityTasks tasks) {
        List<AdData> connectors;
        // Iterating a synchronized map requires holding its lock. The copy lets settings be
        // applied outside it.
        synchronized (tasks.mConnectors) {
            connectors = new ArrayList<>(tasks.mConnectors.values());
        }
        for (AdData adData : connectors) {
            // The state is read per connector, so a concurrent setState can give connectors
            // different configs.
            JSONObject state = tasks.mState;
            adData.setSettings(state != null ? state.optJSONObject(adData.getKey()) : null);
            TaskExecutor.execute(new ConnectorLoadTask(adData));
        }
    }

    static AdRegistry registryOf(AdQualityTasks tasks) {
        return tasks.mRegistry;
    }

    // Loads one network's connector. A bridge that does not support the network's SDK is reported as
    // too new (TooNewNetworkTask).
    static void access$30600(AdQualityTasks tasks, Context context, String name, String lowerName, AdNetworkInfo network, Runnable onDone) {
        BridgeBase handle = network.getBridge();
        // An invalid bridge gets no connector and is reported as too new. onDone is still posted,
        // so the countdown completes.
        if (!handle.isValid()) {
            TaskExecutor.execute(new TooNewNetworkTask(tasks, new TooNewNetworkTask.Network(lowerName, name, handle.getSdkVersion(),
                    packageOf(network.getTargetClass()))));
            TaskExecutor.execute(new RunnableTask(onDone));
            return;
        }
        Credentials.KeyPair keyPair = network.getKeyPair();
        TaskExecutor.execute(new ConnectorSetupTask(tasks, context, lowerName, handle, keyPair.getValue(), keyPair.getName(), network, onDone));
    }

    private static String packageOf(Class<?> type) {
        String className = type.getName();
        int dot = className.lastIndexOf('.');
        // "a.b.C" gives "a.b". A name with no dot, or only a leading one, gives "".
        return dot > 0 ? className.substring(0, dot) : "";
    }

    static Map<String, String> access$32000(AdQualityTasks tasks) {
        return tasks.mErrors;
    }

    static Map<String, JSONObject> networksOf(AdQualityTasks tasks) {
        return tasks.mNetworks;
    }

    static JSONObject describeNetwork(AdQualityTasks tasks, TooNewNetworkTask.Network network) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.TARGET_KEY, network.getKey());
            json.put(JsonKeys.NAME, network.getName());
            // putOpt leaves the value out when the version is null.
            json.putOpt(JsonKeys.VALUE, network.getVersion());
        } catch (JSONException e) {
            // the entry stays short of that value
        }
        return json;
    }

    static AdData newAdData(AdQualityTasks tasks, Context context, String name, BridgeBase handle) {
        return new AdData(name, handle);
    }

    // Attaches the connector to its unit (which marks it loaded), gives it its part of the config and loads it.
    static void attachConnector(AdQualityTasks tasks, Context context, String url, String key, AdNetworkInfo network, AdData adData,
                             boolean attach, BridgeBase handle, Runnable onDone) {
        adData.setSource(url, key);
        JSONObject state = tasks.mState;
        adData.setSettings(state != null ? state.optJSONObject(key) : null);
        // The connector is stored before it loads, so a reloadSettings racing with this load still
        // reaches it.
        tasks.mConnectors.put(adData.getName(), adData);
        TaskExecutor.execute(new AdUnitAttachTask(tasks.mRegistry, adData.getName(), adData, attach));
        TaskExecutor.execute(new ConnectorLoadTask(adData));
        // onDone is queued after the attach and load tasks.
        TaskExecutor.execute(new RunnableTask(onDone));
    }
}
