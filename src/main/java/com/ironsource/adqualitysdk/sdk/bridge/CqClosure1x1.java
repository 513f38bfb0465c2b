package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CqClosure1x1 extends Task {
    private CqClosure1 parent;
    private List args;
    
    CqClosure1x1(final CqClosure1 parent, final List args) {
        this.parent = parent;
        this.args = args;
    }
    
    @Override
    public void run() {
        this.parent.function.invoke(this.parent.scopeChain, this.parent.scope, this.args);
    }
}
