package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for view trackers, the view counterpart of {@link AbstractWebViewTracker}: its search task
 * (ViewSearchTask) looks through an activity (or one view in it) for the views of a type and hands the found views
 * to the subclass.
 */
public abstract class AbstractViewTracker extends AbstractEventTracker<View, Activity> {
    private final Class<? extends View> viewType;
    private final Settings settings;
    /**
     * Owned by this tracker and handed to the search task through getFoundViews.
     */
    private final List<View> foundViews = new ArrayList<View>();

    public AbstractViewTracker(Class<? extends View> viewType, Settings settings) {
        this.viewType = viewType;
        this.settings = settings;
    }

    /**
     * Receives the views found by a search, on the main thread when the settings post to main.
     */
    abstract void onViewsFound(List<View> views);

    /**
     * These static accessors are how the search task reaches this tracker's private state.
     */
    static Class getViewType(AbstractViewTracker tracker) {
        return tracker.viewType;
    }

    static void notifyViewsFound(AbstractViewTracker tracker, List views) {
        tracker.onViewsFound(views);
    }

    /**
     * A non-null root limits the search to that view's subtree. A null root searches the whole
     * activity.
     */
    static void findViews(Activity activity, View root, Class type, boolean deep, List<Integer> ids,
                             List<String> excludedClasses, List results) {
        if (root != null) {
            ViewUtils.findAllViewsIn(root, type, false, deep, ids, excludedClasses, results);
        } else {
            ViewUtils.findAllViews(activity, type, deep, ids, excludedClasses, results);
        }
    }

    static Settings getSettings(AbstractViewTracker tracker) {
        return tracker.settings;
    }

    static List<View> getFoundViews(AbstractViewTracker tracker) {
        return tracker.foundViews;
    }

    public static final class Settings {
        private final boolean deep;
        private final List<Integer> ids;
        private final List<String> excludedClasses;
        private final boolean postToMain;

        /**
         * @param deep            also search inside the views that match
         * @param ids             view ids to accept (null or empty: any)
         * @param excludedClasses class names to skip
         * @param postToMain      deliver the found views on the main thread
         */
        public Settings(boolean deep, List<Integer> ids, List<String> excludedClasses, boolean postToMain) {
            // Lists are stored as given, not copied, so later changes to the caller's lists show
            // through.
            this.deep = deep;
            this.ids = ids;
            this.excludedClasses = excludedClasses;
            this.postToMain = postToMain;
        }

        static boolean isPostToMain(Settings settings) {
            return settings.postToMain;
        }

        static boolean isDeep(Settings settings) {
            return settings.deep;
        }

        static List<String> getExcludedClasses(Settings settings) {
            return settings.excludedClasses;
        }

        static List<Integer> getIds(Settings settings) {
            return settings.ids;
        }
    }
}
