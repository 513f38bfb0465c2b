/*
 * Runs one view search for a tracker. It clears the tracker's shared found-views list, fills it
 * with the matching views under the given view, then adds the view itself if it matches. It then
 * passes a copy to notifyViewsFound, on the main thread when the settings ask for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewSearchTask extends Task {
    final AbstractViewTracker tracker;
    private Activity activity;
    private View view;

    ViewSearchTask(AbstractViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        AbstractViewTracker.getFoundViews(tracker).clear();
        AbstractViewTracker.findViews(activity, view, AbstractViewTracker.getViewType(tracker),
                AbstractViewTracker.Settings.isDeep(AbstractViewTracker.getSettings(tracker)),
                AbstractViewTracker.Settings.getIds(AbstractViewTracker.getSettings(tracker)),
                AbstractViewTracker.Settings.getExcludedClasses(AbstractViewTracker.getSettings(tracker)),
                AbstractViewTracker.getFoundViews(tracker));
        // the view itself is collected too when it matches
        if (ViewUtils.matchesView(view, AbstractViewTracker.getViewType(tracker), null,
                AbstractViewTracker.Settings.getIds(AbstractViewTracker.getSettings(tracker)),
                AbstractViewTracker.Settings.getExcludedClasses(AbstractViewTracker.getSettings(tracker)))) {
            AbstractViewTracker.getFoundViews(tracker).add(view);
        }

        // The tracker's list is cleared and refilled by each search, so the posted main-thread
        // task gets a copy that keeps this search's result.
        final List views = new ArrayList(AbstractViewTracker.getFoundViews(tracker));
        if (AbstractViewTracker.Settings.isPostToMain(AbstractViewTracker.getSettings(tracker))) {
            TaskExecutor.runOnMain(new Task() {
                @Override
                public final void execute() {
                    AbstractViewTracker.notifyViewsFound(tracker, views);
                }
            });
            // Returning here keeps the notification to once, on the main thread only.
            return;
        }
        AbstractViewTracker.notifyViewsFound(tracker, views);
    }
}
