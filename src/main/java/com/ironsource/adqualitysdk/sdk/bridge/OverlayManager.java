package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts a full-size, non-consuming {@link TouchInterceptLayout} on top of each resumed activity's content
 * and remembers the last touch it saw, which every SDK event carries ({@link #getLastTouch()}).
 */
public final class OverlayManager {
    private static OverlayManager instance;

    // no touch yet: buildPayload writes -1 for every value
    private TouchRecord mLastTouch = new TouchRecord(-1, -1, -1L, -1L);
    // the overlay is held weakly: as the container's child it references the container, which must stay collectable
    private final Map<ViewGroup, WeakReference<TouchInterceptLayout>> mOverlays = new WeakHashMap<ViewGroup, WeakReference<TouchInterceptLayout>>();
    private boolean mStarted;

    private OverlayManager() {
    }

    /**
     * Created lazily. The method is synchronized so that concurrent first calls still share one
     * instance.
     */
    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    /**
     * The last touch: x, y (px, on screen), down time and event time (uptime ms); all -1 before the first touch.
     */
    public final synchronized TouchRecord getLastTouch() {
        return mLastTouch;
    }

    /**
     * Attaches the overlay to the given activity (if it is one) and to every activity resumed from now on.
     * Needs {@link ActivityLifecycleRegistry#init(Context)}.
     */
    public final synchronized void start(Context context) {
        // Later calls do nothing, so the lifecycle callback is registered only once and a later
        // context is never attached here.
        if (mStarted) {
            return;
        }
        mStarted = true;
        ActivityLifecycleRegistry.getInstance().register(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                attach(activity);
            }
        });
        // A non-activity context, such as the application, gets an overlay only from the next
        // resumed activity.
        if (context instanceof Activity) {
            attach((Activity) context);
        }
    }

    private synchronized void attach(Activity activity) {
        ViewGroup container = (ViewGroup) ViewUtils.getContentView(activity);
        // There is at most one overlay per content container, so resuming the same activity again
        // adds nothing. A null container is skipped.
        if (container != null && !mOverlays.containsKey(container)) {
            TouchInterceptLayout overlay = new TouchInterceptLayout(this, activity);
            mOverlays.put(container, new WeakReference<TouchInterceptLayout>(overlay));
            // The view is added on the main thread. The map entry is made first, so a second
            // attach before that runs still sees the container.
            TaskExecutor.runOnMain(new AttachLayoutTask(container, overlay, new LayoutChangeListener(this, container)));
        }
    }

    private synchronized void recordTouch(MotionEvent event) {
        // Raw coordinates are screen-relative and truncated toward zero, so 120.7 becomes 120.
        mLastTouch = new TouchRecord((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(), event.getEventTime());
    }

    // Views laid out above the overlay would hide it: put it back on top of the container, after the layout pass.
    private synchronized void bringToFront(final ViewGroup container, final View.OnLayoutChangeListener listener) {
        WeakReference<TouchInterceptLayout> ref = mOverlays.get(container);
        final TouchInterceptLayout overlay = ref != null ? ref.get() : null;
        // Does nothing if the overlay was collected or is already the top child.
        if (overlay == null || isOnTop(container, overlay)) {
            return;
        }
        TaskExecutor.enqueue(new Runnable() {
            @Override
            public void run() {
                // Checked again when the task runs, because the children may have changed since it
                // was queued.
                if (!isOnTop(container, overlay)) {
                    container.removeView(overlay);
                    new AttachLayoutTask(container, overlay, listener).run();
                }
            }
        });
    }

    private static boolean isOnTop(ViewGroup container, View overlay) {
        // The last child is drawn on top. An empty container asks for index -1, gets null and
        // counts as not on top.
        return container.getChildAt(container.getChildCount() - 1) == overlay;
    }

    static void bringOverlayToFront(OverlayManager overlayManager, ViewGroup container, View.OnLayoutChangeListener listener) {
        overlayManager.bringToFront(container, listener);
    }

    static void onOverlayTouched(OverlayManager overlayManager, MotionEvent event) {
        overlayManager.recordTouch(event);
    }
}
