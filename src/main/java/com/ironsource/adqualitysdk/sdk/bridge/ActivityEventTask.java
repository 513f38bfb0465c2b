/*
 * Queued task that carries one named activity event from a ScriptActivityListener into that
 * listener's scope, passing the activity as the only argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask extends Task {
    private ScriptActivityListener listener;

    private String name;

    private Activity activity;

    ActivityEventTask(ScriptActivityListener listener, String name, Activity activity) {
        this.listener = listener;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        // The list always has exactly one element, the activity.
        Scope.access$30400(listener.scope, name, false, false, Collections.singletonList(activity));
    }
}
