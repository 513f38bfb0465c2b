package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Fires a script event in the background each time the app comes to the foreground or goes to the background.
final class ScriptActivityListener implements ActivityListener {
    /**
     * Package visible so ActivityEventTask can reach the scope.
     */
    final Scope scope;
    private String foregroundEvent;
    private String backgroundEvent;

    ScriptActivityListener(Scope scope, String foregroundEvent, String backgroundEvent) {
        this.scope = scope;
        this.foregroundEvent = foregroundEvent;
        this.backgroundEvent = backgroundEvent;
    }

    @Override
    public final void onForeground(Activity foreground) {
        // The event runs on the executor, not inside the lifecycle callback, and the activity is
        // passed along with it.
        TaskExecutor.execute(new ActivityEventTask(this, foregroundEvent, foreground));
    }

    @Override
    public final void onBackground(Activity background) {
        TaskExecutor.execute(new ActivityEventTask(this, backgroundEvent, background));
    }
}
