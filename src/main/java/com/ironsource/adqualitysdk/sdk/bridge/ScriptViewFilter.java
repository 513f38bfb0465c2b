/*
 * Adapts a script Function to ViewFilter. accept invokes the handler with the value from
 * Scope.access$30500, the scope, and the view as its only argument, and uses the result's isTrue
 * as the verdict.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ScriptViewFilter implements ViewFilter {
    private Scope scope;

    private Function handler;

    ScriptViewFilter(Scope scope, Function handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final boolean accept(View view) {
        return
                handler.invoke(
                        Scope.access$30500(scope),
                        scope,
                        Collections.singletonList(view))
                        .isTrue();
    }
}
