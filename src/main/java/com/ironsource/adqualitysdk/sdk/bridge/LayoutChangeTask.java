/*
 * A Task that invokes its LayoutChangeObserver's function with that observer's scope chain and
 * scope, using the argument list given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LayoutChangeTask extends Task {
    private LayoutChangeObserver parent;
    private List args;
    
    LayoutChangeTask(final LayoutChangeObserver parent, final List args) {
        this.parent = parent;
        this.args = args;
    }
    
    @Override
    public void run() {
        // The function, scope chain and scope are read from the parent when the task runs, not
        // when it is built.
        this.parent.function.invoke(this.parent.scopeChain, this.parent.scope, this.args);
    }
}
