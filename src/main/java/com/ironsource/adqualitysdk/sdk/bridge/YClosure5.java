package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class YClosure5 extends Task {
    final ViewTracker2 outer;
    private Activity activity;
    private View view;

    YClosure5(ViewTracker2 viewTracker2, Activity activity, View view) {
        outer = viewTracker2;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        ViewTracker2.access$30800(outer).clear();
        ViewTracker2.access$30500(activity, view, ViewTracker2.access$30200(outer),
                ViewTracker2.Settings2.access$31400(ViewTracker2.access$30600(outer)),
                ViewTracker2.Settings2.access$31800(ViewTracker2.access$30600(outer)),
                ViewTracker2.Settings2.access$31500(ViewTracker2.access$30600(outer)),
                ViewTracker2.access$30800(outer));
        // the view itself is collected too when it matches
        if (ViewUtils.matchesView(view, ViewTracker2.access$30200(outer), null,
                ViewTracker2.Settings2.access$31800(ViewTracker2.access$30600(outer)),
                ViewTracker2.Settings2.access$31500(ViewTracker2.access$30600(outer)))) {
            ViewTracker2.access$30800(outer).add(view);
        }

        final List views = new ArrayList(ViewTracker2.access$30800(outer));
        if (ViewTracker2.Settings2.access$30900(ViewTracker2.access$30600(outer))) {
            TaskExecutor.runOnMain(new Task() {
                @Override
                public final void execute() {
                    ViewTracker2.access$30300(outer, views);
                }
            });
            return;
        }
        ViewTracker2.access$30300(outer, views);
    }
}
