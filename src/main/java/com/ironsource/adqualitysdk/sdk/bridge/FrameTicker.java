/*
 * Process-wide singleton that repeatedly notifies registered listeners from a loop driven by
 * display frames. The public methods only submit tasks to TaskExecutor, and those tasks change the
 * listener set, the running flag and the frame callback. start() creates an activity lifecycle
 * watcher once and registers it from the main-thread handler. After that, backgrounding clears the
 * running flag, and foregrounding restarts the loop when listeners exist.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    private static FrameTicker instance;
    Choreographer.FrameCallback frameCallback;
    ActivityLifecycleAdapter lifecycleWatcher;
    Set<CompletionListener> listeners;
    Handler handler;
    /**
     * Set true only by startLoopIfIdle and false only by stopLoop, so a second loop is never
     * started while one is running.
     */
    boolean running;

    /**
     * Always returns false.
     */
    static boolean stopLoop(FrameTicker frameTicker) {
        frameTicker.running = false;
        return false;
    }

    private FrameTicker() {
        // A HashSet makes adding the same listener twice a no-op, so one removal fully unregisters
        // it.
        this.listeners = new HashSet();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized FrameTicker getInstance() {
        FrameTicker frameTicker;
        synchronized (FrameTicker.class) {
            if (FrameTicker.instance == null) {
                FrameTicker.instance = new FrameTicker();
            }
            frameTicker = FrameTicker.instance;
        }
        return frameTicker;
    }

    public final synchronized void start() {
        TaskExecutor.execute(new StartWatcherTask(this));
    }

    public final void addListener(CompletionListener completionListener) {
        TaskExecutor.execute(new AddListenerTask(this, completionListener));
    }

    public final void removeListener(CompletionListener completionListener) {
        TaskExecutor.execute(new RemoveListenerTask(this, completionListener));
    }

    // Starts the frame loop when it is idle and someone is listening.
    static void startLoopIfIdle(FrameTicker frameTicker) {
        // For example, with running false and an empty set, nothing starts; the loop stays idle
        // until AddListenerTask adds a listener.
        if (!frameTicker.running && !new HashSet<>(frameTicker.listeners).isEmpty()) {
            frameTicker.running = true;
            TaskExecutor.execute(new FrameLoopTask(frameTicker));
        }
    }

    static Set<CompletionListener> copyListeners(FrameTicker frameTicker) {
        return new HashSet<>(frameTicker.listeners);
    }
}
