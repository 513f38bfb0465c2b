package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Base of the per-SDK bridges: a bridge hands the scripts the SDK's classes by simple name and a table of
// named handlers. The scripts reach the handlers through dispatch (the handler signature is Dispatcher's tail).
public abstract class BridgeBase implements Dispatcher {

    public interface Handler {
        Object handle(List<Object> args, ResultCallback callback);
    }

    // Simple name of the SDK class the script currently works on (set through SetTargetClassHandler).
    private String mTarget;
    private Map<String, Handler> mHandlers;

    // The name is the network id the info class passes in; nothing reads it.
    public BridgeBase(String name) {
    }

    // The SDK class with the given simple name, or null.
    abstract Class resolveClass(String simpleName);

    abstract Map<String, Handler> getHandlers();

    abstract String getSdkVersion();

    // By default the whole version string; PresageBridge narrows it to its first component.
    String getMajorVersion() {
        return getSdkVersion();
    }

    // A bridge is usable unless it knows its SDK is newer than it supports (TooNewNetworkReport reports that SDK's version);
    // no bridge holds such a bound, and one whose SDK reports no version is still usable.
    boolean isValid() {
        return true;
    }

    @Override
    public final Object dispatch(String name, List<Object> args, ResultCallback callback) {
        // The table is built once, on first dispatch. The common handlers are put after the
        // bridge's own, so they replace any bridge handler with the same name.
        if (mHandlers == null) {
            // the bridge's own handlers, and those every bridge offers: the class to work on, a class by simple
            // name, the SDK's version
            mHandlers = new HashMap<>(getHandlers());
            mHandlers.put("setTargetClass", new SetTargetClassHandler(this));
            mHandlers.put("findClass", new FindClassHandler(this));
            mHandlers.put("getSdkVersion", new SdkVersionHandler(this));
        }
        Handler handler = mHandlers.get(name);
        // An unknown handler name returns null rather than throwing.
        if (handler == null) {
            return null;
        }
        return handler.handle(args, callback);
    }

    final void setTarget(String target) {
        mTarget = target;
    }

    // The SDK's version, as the scripts ask for it (SdkVersionHandler).
    final Object sdkVersionForScripts() {
        return getSdkVersion();
    }

    // Reports a put into a wrapped SDK map to the script: the map first, then the put's arguments.
    final void recordPut(Object source, ResultCallback callback, String event, Object... args) {
        List<Object> values = new ArrayList<>();
        values.add(source);
        Collections.addAll(values, args);
        callback.reportResult(event, values);
    }

    // Looks a class up by simple name; an SDK class that fails to load counts as absent.
    private Class findClass(String simpleName) {
        // Catches Throwable, not just Exception, so linkage errors from an SDK class that cannot
        // load also count as absent.
        try {
            return resolveClass(simpleName);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Before setTarget is called, the lookup is made with a null name.
     */
    private Class targetClass() {
        return findClass(mTarget);
    }

    private static Object firstArg(List<Object> args, Class<?> type) {
        // Throws if args is empty, and ClassCastException if the first argument is not of the
        // given type. A null first argument passes through as null.
        return type.cast(args.get(0));
    }

    /**
     * Package-level entry points to the private helpers, for the handler classes.
     */
    static Object accessFirstArg(List<Object> args, Class<?> type) {
        return firstArg(args, type);
    }

    static Object accessFindClass(BridgeBase bridge, String simpleName) {
        return bridge.findClass(simpleName);
    }

    static Object accessTargetClass(BridgeBase bridge) {
        return bridge.targetClass();
    }
}
