package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.VideoView;

import java.util.List;

// Finds views and the objects inside them.
public final class ViewFinder {

    // The root views of all the windows on screen.
    public static List<View> findViews() {
        // WindowManagerGlobal is a hidden platform class, so this call depends on it being
        // reachable on the running Android version.
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    // The MediaPlayer a VideoView plays with.
    public static Object find(VideoView view) {
        try {
            // The field is found by its MediaPlayer type, not by name. An access failure is
            // rethrown unchecked as IllegalStateException.
            return Registry.getInstance().getFieldFinder().findFieldByType(VideoView.class, MediaPlayer.class).get(view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
