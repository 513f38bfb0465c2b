package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks when view are added and removed from the app.
 */
public final class ViewTracker {

    private static ViewTracker instance;

    private List<View> views = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    private List<View> staleViews = new ArrayList<>();
    private CompletionListener scanCallback;

    private ViewTracker() {
        final ViewTracker tracker = this;
        scanCallback = new CompletionListener() {
            @Override public void onComplete() {
                // Get the current views on screen.
                List<View> current = ViewFinder.findViews();
                // Start from all known views; the ones still on screen are removed below.
                tracker.staleViews.clear();
                tracker.staleViews.addAll(tracker.views);
                // Check all views currently found.
                for (int i = 0; i < current.size(); i++) {
                    View view = current.get(i);
                    // If the view is still here, we'll keep it away from removed views.
                    tracker.staleViews.remove(view);
                    // If the view was not there previously, notify it was added.
                    if (!tracker.views.contains(view)) {
                        tracker.views.add(view);
                        tracker.notifyViewAdded(view);
                    }
                }
                // All the views that are no longer on screen are stale, notify about it.
                for (int i = 0; i < tracker.staleViews.size(); i++) {
                    View view = tracker.staleViews.get(i);
                    tracker.views.remove(view);
                    tracker.notifyViewRemoved(view);
                }
                tracker.staleViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    /**
     * Register a listener for added and removed views.
     */
    public void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Start checking the frames.
        TaskExecutor.execute(new AddListenerTask(FrameTicker.getInstance(), scanCallback));
        // Notify the listener about all currently tracked views.
        final ViewTracker tracker = this;
        TaskExecutor.enqueue(new Task() {
            @Override public void run() {
                for (View view : tracker.views) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    /**
     * Removes an attached view listener.
     */
    public void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // If no listeners are attached, stop checking the views.
            if (listeners.size() == 0) {
                TaskExecutor.execute(new RemoveListenerTask(FrameTicker.getInstance(), scanCallback));
            }
        }
    }

    private synchronized void notifyViewAdded(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
