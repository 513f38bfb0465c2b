package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Call listener of a proxy made by WebViewBridge.createProxy: fires the script event named after the proxy
 * (by default the interface's simple name) with (proxy, method name, [call arguments]) on each call.
 */
final class ProxyCallEventListener implements ProxyFactory.CallListener {

    ProxyCallEventListener(final WebViewBridge webViewBridge, final String name, final boolean sync, final Scope scope) {
        this.webViewBridge = webViewBridge;
        this.name = name;
        this.sync = sync;
        this.scope = scope;
    }

    @Override
    public void onCall(final Object proxy, final Method method, final Object[] args) {
        // A method with no arguments gets null from the proxy, so it becomes an empty list.
        // Scripts always receive a list.
        final List<Object> callArgs = args != null ? new ArrayList<Object>(Arrays.asList(args)) : new ArrayList<Object>();
        final List<Object> eventArgs = new ArrayList<Object>(Arrays.asList(proxy, method.getName(), callArgs));
        // This runs before the target method does, because ProxyFactory reports a call first.
        Scope.access$30400(this.scope, this.name, this.sync, false, eventArgs);
    }

    private final WebViewBridge webViewBridge;
    private final String name;
    private final boolean sync;
    private final Scope scope;
}
