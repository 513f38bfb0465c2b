/*
 * Task that, when run, passes the activity given at construction to
 * ActivityUtils.isPermittedActivity; any value that call returns is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityCheckTask extends Task {

    private Activity activity;

    ActivityCheckTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void runTask() throws Exception {
        ActivityUtils.isPermittedActivity(this.activity);
    }
}
