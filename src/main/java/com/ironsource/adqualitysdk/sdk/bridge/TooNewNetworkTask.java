package com.ironsource.adqualitysdk.sdk.bridge;

// Reports a network whose SDK is newer than this SDK supports (the work is in TooNewNetworkReport).
final class TooNewNetworkTask extends Task {
    final AdQualityTasks outer;
    /**
     * Key, name, version and package are kept as given without a null check; the last three end up
     * in the failure message.
     */
    final Network network;

    TooNewNetworkTask(AdQualityTasks outer, Network network) {
        this.outer = outer;
        this.network = network;
    }

    @Override
    public final void run() {
        // This only queues the report; the check and all the reporting happen later in
        // TooNewNetworkReport.
        TaskExecutor.execute(new TooNewNetworkReport(this));
    }

    // What is known of the network's SDK.
    static final class Network {
        private final String key;
        private final String name;
        private final String version;
        private final String packageName;

        Network(String key, String name, String version, String packageName) {
            this.key = key;
            this.name = name;
            this.version = version;
            this.packageName = packageName;
        }

        // The network's key in AdRegistry.
        final String getKey() {
            return key;
        }

        final String getName() {
            return name;
        }

        final String getVersion() {
            return version;
        }

        final String getPackageName() {
            return packageName;
        }
    }
}
