package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Wraps the listener a View or a MediaPlayer currently has in the matching *ListenerWrapper, so that a
 * callback sees each call before the original listener gets it. Android has no getters for these
 * listeners, so the current ones are read from the framework's private fields.
 */
public final class ListenerUtils {

    private ListenerUtils() {
    }

    static void setClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        // setOnClickListener makes the view clickable; keep the view's own setting
        boolean clickable = view.isClickable();
        view.setOnClickListener(new ClickListenerWrapper(getClickListener(view), callback));
        view.setClickable(clickable);
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) readListenerInfo(view, "mOnClickListener");
    }

    static void setTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        view.setOnTouchListener(new TouchListenerWrapper(getTouchListener(view), callback));
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readListenerInfo(view, "mOnTouchListener");
    }

    static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) readField(MediaPlayer.class, player, "mOnPreparedListener");
        player.setOnPreparedListener(new PreparedListenerWrapper(current, callback));
    }

    static void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        MediaPlayer.OnInfoListener current = (MediaPlayer.OnInfoListener) readField(MediaPlayer.class, player, "mOnInfoListener");
        player.setOnInfoListener(new InfoListenerWrapper(current, callback));
    }

    static void setSeekListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        MediaPlayer.OnSeekCompleteListener current = (MediaPlayer.OnSeekCompleteListener) readField(MediaPlayer.class, player, "mOnSeekCompleteListener");
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(current, callback));
    }

    static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) readField(MediaPlayer.class, player, "mOnCompletionListener");
        player.setOnCompletionListener(new CompletionListenerWrapper(current, callback));
    }

    // View keeps its listeners in a lazily created View.ListenerInfo (null until a listener is set)
    private static Object readListenerInfo(View view, String name) {
        Object info = readField(View.class, view, "mListenerInfo");
        return info != null ? readField(info.getClass(), info, name) : null;
    }

    // A failed read throws, so that no listener gets replaced without its original
    private static Object readField(Class<?> owner, Object instance, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
