/*
 * Keeps one lazily created, process-wide Registry that holds a FieldFinder and a PropertyCache.
 * getInstance and reset both lock the class. After a reset, the next getInstance builds a fresh
 * finder and cache, while earlier callers keep the old ones.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Registry {
    private static Registry instance;
    private final FieldFinder fieldFinder = new FieldFinder();
    private final PropertyCache propertyCache = new PropertyCache();

    private Registry() {
    }

    public static synchronized Registry getInstance() {
        Registry registry;
        synchronized (Registry.class) {
            if (instance == null) {
                instance = new Registry();
            }
            registry = instance;
        }
        return registry;
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final PropertyCache getPropertyCache() {
        return this.propertyCache;
    }

    public static synchronized void reset() {
        synchronized (Registry.class) {
            instance = null;
        }
    }
}
