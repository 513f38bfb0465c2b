package com.ironsource.adqualitysdk.sdk.bridge;

// Reports a network whose SDK is newer than this SDK supports (the work is in AxClosure6x2).
final class AxClosure6 extends Task {
    final AdQualityTasks outer;
    final Network network;

    AxClosure6(AdQualityTasks outer, Network network) {
        this.outer = outer;
        this.network = network;
    }

    @Override
    public final void run() {
        TaskExecutor.execute(new AxClosure6x2(this));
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

        // The network's key in AdRegistry (AxClosure6x2 asks for it under this name).
        final String getTargetClass() {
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
