package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CgClosure4x1 extends AbstractTask {
    private CgClosure4 outer;

    private String name;

    private boolean secondPass;

    private List list;

    CgClosure4x1(CgClosure4 outer, String name, boolean secondPass, List list) {
        this.outer = outer;
        this.name = name;
        this.secondPass = secondPass;
        this.list = list;
    }

    @Override
    public final void execute() {
        Scope.access$30400(outer.scope, name, false, secondPass, list);
    }
}
