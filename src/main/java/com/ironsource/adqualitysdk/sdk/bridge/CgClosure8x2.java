package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CgClosure8x2 extends Task {
    private CgClosure8 outer;

    private String name;

    private List list;

    CgClosure8x2(CgClosure8 outer, String name, List list) {
        this.outer = outer;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void execute() {
        CgClosure8.access$30200(outer, name, list);
    }
}
