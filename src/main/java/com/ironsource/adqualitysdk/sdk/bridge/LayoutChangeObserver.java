package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * Layout observer made by WebViewBridge.createPlaybackObserver: calls the script function with
 * (this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, extra...) on each layout change,
 * directly when sync, else as a task.
 */
final class LayoutChangeObserver implements View.OnLayoutChangeListener {

    LayoutChangeObserver(final WebViewBridge webViewBridge, final List args, final boolean sync, final Function function,
               final ScopeChain scopeChain, final Scope scope) {
        this.webViewBridge = webViewBridge;
        this.args = args;
        this.sync = sync;
        this.function = function;
        this.scopeChain = scopeChain;
        this.scope = scope;
    }

    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
                               final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Each call builds a fresh argument list: the stored extra args joined with this change's
        // fixed values.
        final List handlerArgs = WebViewBridge.accessBuildArgs(this.args, new Object[] { this, view, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom });
        // When sync is set, the function runs inside the layout callback. Otherwise
        // LayoutChangeTask runs it later with the arguments captured now.
        if (this.sync) {
            this.function.invoke(this.scopeChain, this.scope, handlerArgs);
        } else {
            TaskExecutor.execute(new LayoutChangeTask(this, handlerArgs));
        }
    }

    private final WebViewBridge webViewBridge;
    private final List args;
    private final boolean sync;
    /**
     * Package-visible so LayoutChangeTask can invoke the same function in the same scope chain and
     * scope.
     */
    final Function function;
    final ScopeChain scopeChain;
    final Scope scope;
}
