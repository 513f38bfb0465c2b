package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class CgClosure3x4 extends Task {
    private CgClosure3 outer;

    private String name;

    private Activity activity;

    CgClosure3x4(CgClosure3 outer, String name, Activity activity) {
        this.outer = outer;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        Scope.access$30400(outer.scope, name, false, false, Collections.singletonList(activity));
    }
}
