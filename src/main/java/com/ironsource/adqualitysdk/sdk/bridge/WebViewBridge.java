/*
 * Exposes Android view, media-player, WebView and proxy hooks as plain methods that scripts call
 * with a positional argument list, and turns script Functions into native listeners. Each create
 * method pulls a Function from index 0 and extra values from later indices, then builds a callback
 * that calls the Function with buildArgs, putting the callback object, sender and event data first
 * and the extras after. The matching set method installs such a callback, wrapping it in an Async
 * variant unless the argument at index 2 is true. Almost every method also advances the shared
 * static counters stateIndex and stateCounter modulo 128, and their parity picks between branches.
 * The two decode helpers rebuild strings from the static tables under a class-level lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewBridge extends ArgumentHelper
{
    /**
     * Shared step counters kept in 0..127 by the modulo in every method; reads and writes are
     * unsynchronised, so their values depend on call order across all methods and threads.
     */
    static int stateCounter; static int stateIndex = 1;
    /**
     * Packed source characters that decode copies slices from, selected by the offset and length
     * in its parameter array.
     */
    private static char[] encodedChars = {};
    /**
     * Switches read by decodeLookup, checked byte input first and char input second; when both are
     * false, the int code array is used instead.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every lookupTable entry that decodeLookup picks.
     */
    private static int charOffset = 133;
    /**
     * Table that decodeLookup indexes with each input code adjusted by the caller's offset.
     */
    private static char[] lookupTable = {};

    /**
     * Package-level entry to the private buildArgs, so callers outside this class can build the
     * same argument layout; with stateIndex at its initial 1, the first step is 122, which leaves
     * stateCounter at 122.
     */
    static List accessBuildArgs(List list, Object[] args) {
        int step = stateIndex + 121;
        stateCounter = step % 128;
        int parity = step % 2;
        List<Object> result = buildArgs(list, args);
        int nextStep = stateCounter + 99;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Builds a per-frame listener around the script Function at index 0, returning null when no
     * Function is given there; registerHandler and unregisterHandler take the returned object to
     * start and stop its callbacks.
     */
    public final CompletionListener createHandler(Scope aScope, List<Object> aArgs, ScopeChain aChain) {
        final Function handler = getArg(aArgs, 0, Function.class);
        final List<Object> extra = new ArrayList<>();
        // The second argument is optional and, when present, is read as a List whose items are all
        // copied into extra, so a call with only the Function gets an empty extra list.
        if (aArgs.size() > 1) {
            int step = stateCounter + 63;
            stateIndex = step % 128;
            if (step % 2 == 0) {}
            extra.addAll(getArg(aArgs, 1, List.class));
        }
        if (handler != null) {
            ScriptFrameListener listener = new ScriptFrameListener(extra, handler, aChain, aScope);
            int step = stateIndex + 1;
            stateCounter = step % 128;
            int parity = step % 2;
            return listener;
        }
        return null;
    }

    /**
     * Removes a listener from the FrameTicker singleton; it must be the same object that
     * registerHandler added, normally one returned by createHandler.
     */
    public static Object unregisterHandler(final List<Object> aArgs) {
        int step = stateIndex + 79;
        stateCounter = step % 128;
        if (step % 2 != 0) {}
        final CompletionListener handler = getArg(aArgs, 0, CompletionListener.class);
        FrameTicker.getInstance().removeListener(handler);
        int nextStep = stateCounter + 27;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Adds the listener at index 0 to the FrameTicker singleton, so its callbacks run until
     * unregisterHandler removes that same object.
     */
    public static Object registerHandler(final List<Object> aArgs) {
        int step = stateIndex + 59;
        stateCounter = step % 128;
        int parity = step % 2;
        final CompletionListener handler = getArg(aArgs, 0, CompletionListener.class);
        FrameTicker.getInstance().addListener(handler);
        int nextStep = stateIndex + 19;
        stateCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable aThrowable) {
            throw aThrowable;
        }
    }

    /**
     * Wraps the script Function at index 0 in a click callback and returns it, or returns null
     * after logging under the scope's name if reading the arguments or building the callback
     * throws.
     */
    public final Object createClickListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        ClickListenerWrapper.ClickCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            // Every argument from index 1 on is kept and appended after the callback's own values
            // on each click.
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void dispatch(ClickListenerWrapper sender, View view) {
                    // A click with extras [a, b] calls the Function with [callback, sender, view,
                    // a, b].
                    handler.invoke(aChain, aScope, buildArgs(extra, this, sender, view));
                }
            };
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create click listener".intern(), e);
            return null;
        }
        int step = stateIndex + 13;
        stateCounter = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * Installs the click callback at index 1 on the view at index 0; the two parity branches do
     * the same work.
     */
    public final Object setClickListener(final List<Object> aArgs) {
        int step = stateIndex + 49;
        stateCounter = step % 128;
        View view;
        ClickListenerWrapper.ClickCallback listener;
        if (step % 2 != 0) {
            view = getArg(aArgs, 0, View.class);
            listener = getArg(aArgs, 1, ClickListenerWrapper.ClickCallback.class);
            if (isTrueArg(aArgs, 2)) {
                ListenerUtils.setClickListener(view, listener);
                return null;
            }
        } else {
            view = getArg(aArgs, 0, View.class);
            listener = getArg(aArgs, 1, ClickListenerWrapper.ClickCallback.class);
            if (isTrueArg(aArgs, 2)) {
                ListenerUtils.setClickListener(view, listener);
                return null;
            }
        }
        // Reached only when index 2 is missing or false, so the callback is wrapped in
        // AsyncClickCallback instead of being set as is.
        ListenerUtils.setClickListener(view, new AsyncClickCallback(listener));
        int nextStep = stateIndex + 19;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Reads back whatever click listener ListenerUtils reports for the view at index 0.
     */
    public static View.OnClickListener getClickListener(final List<Object> aArgs) {
        int step = stateCounter + 71;
        stateIndex = step % 128;
        int parity = step % 2;
        final View.OnClickListener listener = ListenerUtils.getClickListener(getArg(aArgs, 0, View.class));
        int nextStep = stateIndex + 53;
        stateCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable aThrowable) {
            throw aThrowable;
        }
    }

    /**
     * Wraps the script Function at index 0 in a touch callback whose boolean result is the
     * Function's result tested with isTrue, and returns null after logging if setup throws.
     */
    public final Object createTouchListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        TouchListenerWrapper.TouchCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean dispatch(TouchListenerWrapper sender, View view, MotionEvent motion) {
                    // For a touch with extras [a], the Function receives [callback, sender, view,
                    // motion, a].
                    return handler.invoke(aChain, aScope, buildArgs(extra, this, sender, view, motion)).isTrue();
                }
            };
        } catch (Exception e) {
            String name = aScope.getName();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Logger.log(name,
                    "failed to create touch listener"
                    .intern(), e);
            return null;
        }
        int step = stateCounter + 15;
        stateIndex = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * Installs the touch callback at index 1 on the view at index 0.
     */
    public final Object setTouchListener(final List<Object> aArgs) {
        final View view = getArg(aArgs, 0, View.class);
        final TouchListenerWrapper.TouchCallback listener = getArg(aArgs, 1, TouchListenerWrapper.TouchCallback.class);
        // Index 2 false or missing wraps the callback in AsyncTouchCallback; true sets it
        // directly.
        if (!isTrueArg(aArgs, 2)) {
            ListenerUtils.setTouchListener(view, new AsyncTouchCallback(listener));
        } else {
            int step = stateCounter + 77;
            stateIndex = step % 128;
            int parity = step % 2 == 0 ? 1 : 0;
            ListenerUtils.setTouchListener(view, listener);
            if (parity == 1) {
                try {
                    ((WebViewBridge) null).superHashCode();
                } catch (Throwable aThrowable) {
                    throw aThrowable;
                }
            }
        }
        int nextStep = stateCounter + 49;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            return null;
        }
        try {
            int quotient = 5 / 0;
            return null;
        } catch (Throwable aThrowable) {
            throw aThrowable;
        }
    }

    /**
     * Returns the touch listener ListenerUtils reports for a view; the view's argument index comes
     * from the step parity, for example stateIndex 1 gives step 12, which is even, so index 0 is
     * used, while an odd step reads index 1.
     */
    public static View.OnTouchListener getTouchListener(final List<Object> aArgs) {
        int step = stateIndex + 11;
        stateCounter = step % 128;
        final View.OnTouchListener listener = ListenerUtils.getTouchListener(step % 2 != 0 ? getArg(aArgs, 1, View.class)
                : getArg(aArgs, 0, View.class));
        int nextStep = stateIndex + 65;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return listener;
    }

    /**
     * Builds a PreparedCallback from the Function at index 0 that passes [callback, sender,
     * player, extras...] on each prepared event; setCompletionListener is the method that installs
     * this type.
     */
    public final Object createCompletionListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        PreparedListenerWrapper.PreparedCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper sender, MediaPlayer player) {
                    handler.invoke(aChain, aScope, buildArgs(extra, this, sender, player));
                }
            };
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create prepared listener".intern(), e);
            return null;
        }
        int step = stateCounter + 57;
        stateIndex = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * Builds an InfoCallback from the Function at index 0 whose result is the Function's result
     * tested with isTrue; setErrorListener installs this type.
     */
    public final Object createErrorListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        InfoListenerWrapper.InfoCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper sender, MediaPlayer player, int what, int infoExtra) {
                    // The what and extra codes from the player go after the sender and player and
                    // before the script extras.
                    return handler.invoke(aChain, aScope, buildArgs(extra, this, sender, player, what, infoExtra)).isTrue();
                }
            };
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create info listener"
                    .intern(), e);
            return null;
        }
        int step = stateCounter + 41;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return listener;
        }
        try {
            int quotient = 65 / 0;
            return listener;
        } catch (Throwable aThrowable) {
            throw aThrowable;
        }
    }

    /**
     * Installs the InfoCallback at index 1 on the MediaPlayer at index 0, both parity branches
     * doing the same work.
     */
    public final Object setErrorListener(final List<Object> aArgs) {
        int step = stateCounter + 15;
        stateIndex = step % 128;
        finish: {
            MediaPlayer player;
            InfoListenerWrapper.InfoCallback listener;
            // Breaking out of this block means index 2 was true, which skips the async wrapping
            // below and falls through to the direct set.
            setDirectly: {
                if (step % 2 == 0) {
                    player = getArg(aArgs, 0, MediaPlayer.class);
                    listener = getArg(aArgs, 1, InfoListenerWrapper.InfoCallback.class);
                    if (isTrueArg(aArgs, 2)) {
                        break setDirectly;
                    }
                } else {
                    player = getArg(aArgs, 0, MediaPlayer.class);
                    listener = getArg(aArgs, 1, InfoListenerWrapper.InfoCallback.class);
                    if (isTrueArg(aArgs, 2)) {
                        break setDirectly;
                    }
                }
                // Default path: the callback is wrapped in AsyncInfoCallback, then the outer block
                // is left so the direct set is skipped.
                ListenerUtils.setInfoListener(player, new AsyncInfoCallback(listener));
                break finish;
            }
            // Only reached from a break above, so the callback is set unwrapped.
            int nextStep = stateIndex + 13;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            ListenerUtils.setInfoListener(player, listener);
        }
        int lastStep = stateCounter + 19;
        stateIndex = lastStep % 128;
        if (lastStep % 2 == 0) {
            try {
                int quotient = 93 / 0;
                return null;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return null;
    }

    /**
     * Builds a CompletionCallback from the Function at index 0, passing [callback, sender, player,
     * extras...]; setStateListener installs this type.
     */
    public final Object createPreparedListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        CompletionListenerWrapper.CompletionCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper sender, MediaPlayer player) {
                    handler.invoke(aChain, aScope, buildArgs(extra, this, sender, player));
                }
            };
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create completion listener".intern(), e);
            return null;
        }
        int step = stateCounter + 21;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            try {
                ((WebViewBridge) null).superHashCode();
                return listener;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return listener;
    }

    /**
     * Builds a SeekCompleteCallback from the Function at index 0 with the same argument layout;
     * setSeekListener installs it.
     */
    public final Object createSeekListener(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        SeekCompleteListenerWrapper.SeekCompleteCallback listener;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            listener = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
                @Override
                public final void dispatch(SeekCompleteListenerWrapper sender, MediaPlayer player) {
                    handler.invoke(aChain, aScope, buildArgs(extra, this, sender, player));
                }
            };
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create seek listener".intern(), e);
            return null;
        }
        int step = stateIndex + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        return listener;
    }

    /**
     * Builds a LayoutChangeObserver with extras from index 1 and the sync flag from index 2, which
     * is false when absent; returns null after logging if setup throws.
     */
    public final Object createPlaybackObserver(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        LayoutChangeObserver observer;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            final boolean sync = isTrueArg(aArgs, 2);
            observer = new LayoutChangeObserver(this, extra, sync, handler, aChain, aScope);
        } catch (Exception e) {
            Logger.log(aScope.getName(), "failed to create layout listener".intern(), e);
            return null;
        }
        int step = stateCounter + 35;
        stateIndex = step % 128;
        int parity = step % 2;
        return observer;
    }

    /**
     * Builds an AttachStateObserver from two Functions, a main one at index 0 and a detach one at
     * index 1, so extras start at index 2 and the sync flag sits at index 3.
     */
    public final Object createTransitionObserver(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        AttachStateObserver observer;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final Function detachHandler = getArg(aArgs, 1, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 2);
            final boolean sync = isTrueArg(aArgs, 3);
            observer = new AttachStateObserver(this, handler, detachHandler, extra, sync, aChain, aScope);
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create attach state listener".intern(), e);
            return null;
        }
        int step = stateIndex + 51;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return observer;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return observer;
    }

    /**
     * Installs the SeekCompleteCallback at index 1 on the MediaPlayer at index 0.
     */
    public final Object setSeekListener(final List<Object> aArgs) {
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        final MediaPlayer player = getArg(aArgs, 0, MediaPlayer.class);
        final SeekCompleteListenerWrapper.SeekCompleteCallback listener = getArg(aArgs, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
        // Index 2 false or missing wraps the callback in AsyncSeekCompleteCallback; true sets it
        // directly.
        if (!isTrueArg(aArgs, 2)) {
            ListenerUtils.setSeekListener(player, new AsyncSeekCompleteCallback(listener));
            int nextStep = stateCounter + 63;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            int nextStep = stateCounter + 23;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2 == 0 ? 47 : 51;
            ListenerUtils.setSeekListener(player, listener);
            if (nextParity == 47) {
                try {
                    int quotient = 63 / 0;
                } catch (Throwable aThrowable) {
                    throw aThrowable;
                }
            }
        }
        return null;
    }

    /**
     * Installs the PreparedCallback at index 1 as the player's prepared listener; both parity
     * branches are the same.
     */
    public final Object setCompletionListener(final List<Object> aArgs) {
        int step = stateCounter + 39;
        stateIndex = step % 128;
        MediaPlayer player;
        PreparedListenerWrapper.PreparedCallback listener;
        if (step % 2 == 0) {
            player = getArg(aArgs, 0, MediaPlayer.class);
            listener = getArg(aArgs, 1, PreparedListenerWrapper.PreparedCallback.class);
            if (isTrueArg(aArgs, 2)) {
                ListenerUtils.setPreparedListener(player, listener);
                int nextStep = stateIndex + 97;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        } else {
            player = getArg(aArgs, 0, MediaPlayer.class);
            listener = getArg(aArgs, 1, PreparedListenerWrapper.PreparedCallback.class);
            if (isTrueArg(aArgs, 2)) {
                ListenerUtils.setPreparedListener(player, listener);
                int nextStep = stateIndex + 97;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        }
        // Reached only when index 2 is false or missing, so the callback is wrapped in
        // AsyncPreparedCallback.
        ListenerUtils.setPreparedListener(player, new AsyncPreparedCallback(listener));
        int nextStep = stateIndex + 97;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Installs the CompletionCallback at index 1 as the player's completion listener, wrapped in
     * AsyncCompletionCallback unless index 2 is true.
     */
    public final Object setStateListener(final List<Object> aArgs) {
        int step = stateCounter + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        final MediaPlayer player = getArg(aArgs, 0, MediaPlayer.class);
        final CompletionListenerWrapper.CompletionCallback listener = getArg(aArgs, 1, CompletionListenerWrapper.CompletionCallback.class);
        if (!isTrueArg(aArgs, 2)) {
            ListenerUtils.setCompletionListener(player, new AsyncCompletionCallback(listener));
        } else {
            ListenerUtils.setCompletionListener(player, listener);
            int nextStep = stateCounter + 105;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return null;
    }

    /**
     * Unwraps a DelegateHolder at index 0 and returns its delegate.
     */
    public static Object getValue(final List<Object> aArgs) {
        final DelegateHolder holder = getArg(aArgs, 0, DelegateHolder.class);
        // A missing holder at index 0 makes the method return null instead of a delegate.
        if (holder != null) {
            int step = stateCounter + 13;
            stateIndex = step % 128;
            int parity = step % 2 == 0 ? 32 : 15;
            Object value = holder.getDelegate();
            if (parity != 32) {
                return value;
            }
            try {
                int quotient = 79 / 0;
                return value;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        int step = stateCounter + 65;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return null;
    }

    /**
     * Builds a ScriptBroadcastReceiver with extras from index 1 and the sync flag from index 2;
     * returns null after logging if setup throws.
     */
    public final Object createStateObserver(final Scope aScope, final List<Object> aArgs, final ScopeChain aChain) {
        ScriptBroadcastReceiver observer;
        try {
            final Function handler = getArg(aArgs, 0, Function.class);
            final List<Object> extra = getArgsFrom(aArgs, 1);
            final boolean sync = isTrueArg(aArgs, 2);
            observer = new ScriptBroadcastReceiver(this, sync, handler, aChain, aScope, extra);
        } catch (Exception e) {
            Logger.log(aScope.getName(),
                    "failed to create broadcast receiver".intern(), e);
            return null;
        }
        int step = stateCounter + 27;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int quotient = 24 / 0;
                return observer;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return observer;
    }

    /**
     * Creates a ProxyFactory proxy of the class at index 0 around the target at index 1, reporting
     * calls through a ProxyCallEventListener tied to this bridge and scope.
     */
    public final Object createProxy(final Scope aScope, final List<Object> aArgs) {
        final Class targetClass = getArg(aArgs, 0, Class.class);
        final Object target = getArg(aArgs, 1, Object.class);
        boolean sync;
        // With only two arguments, sync defaults to false; otherwise index 2 is read as a Boolean,
        // and the two parity branches read it the same way.
        if (aArgs.size() <= 2) {
            sync = false;
        } else {
            int step = stateIndex + 53;
            stateCounter = step % 128;
            sync = step % 2 == 0 ? getArg(aArgs, 2, Boolean.class).booleanValue()
                    : getArg(aArgs, 2, Boolean.class).booleanValue();
            int nextStep = stateCounter + 63;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // The event name is the String at index 3 when given, else the class's simple name; for
        // example [Foo.class, obj] gives sync false and the name "Foo".
        String name = aArgs.size() > 3 ? getArg(aArgs, 3, String.class) : targetClass.getSimpleName();
        return ProxyFactory.create(targetClass, target, new ProxyCallEventListener(this, name, sync, aScope));
    }

    /**
     * Asks ProxyFactory whether an argument is a proxy; an odd step reads index 1 and an even step
     * index 0.
     */
    public static boolean isProxy(final List<Object> aArgs) {
        int step = stateIndex + 45;
        stateCounter = step % 128;
        return ProxyFactory.isProxy(getArg(aArgs, step % 2 != 0 ? 1 : 0, Object.class));
    }

    /**
     * Attaches a WebViewTracker to the WebView at index 0, using the given scheme string and a
     * false flag, and returns it for startBridge and stopBridge.
     */
    public static WebViewTracker createWebViewBridge(final List<Object> aArgs) {
        int step = stateCounter + 41;
        stateIndex = step % 128;
        int parity = step % 2;
        WebViewTracker tracker = WebViewTracker.attach(getArg(aArgs, 0, WebView.class),
                "bridge://".intern(), false);
        int nextStep = stateIndex + 5;
        stateCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return tracker;
        }
        try {
            int quotient = 57 / 0;
            return tracker;
        } catch (Throwable aThrowable) {
            throw aThrowable;
        }
    }

    /**
     * Calls attachWebViewClient on a tracker, read from index 1 when the step is even and index 0
     * when it is odd.
     */
    public static Object startBridge(final List<Object> aArgs) {
        int step = stateCounter + 117;
        stateIndex = step % 128;
        getArg(aArgs, step % 2 == 0 ? 1 : 0, WebViewTracker.class).attachWebViewClient();
        return null;
    }

    /**
     * Calls attachChromeClient on the tracker at index 0.
     */
    public static Object stopBridge(final List<Object> aArgs) {
        int step = stateCounter + 111;
        stateIndex = step % 128;
        if (step % 2 == 0) {}
        getArg(aArgs, 0, WebViewTracker.class).attachChromeClient();
        int nextStep = stateCounter + 105;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Returns the WebViewClient that WebViewUtils reports for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(final List<Object> aArgs) {
        int step = stateIndex + 27;
        stateCounter = step % 128;
        int parity = step % 2;
        final WebViewClient client = WebViewUtils.getWebViewClient(getArg(aArgs, 0, WebView.class));
        int nextStep = stateIndex + 55;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return client;
            } catch (Throwable aThrowable) {
                throw aThrowable;
            }
        }
        return client;
    }

    /**
     * Returns the WebChromeClient that WebViewUtils reports for the WebView at index 0.
     */
    public static WebChromeClient getWebChromeClient(final List<Object> aArgs) {
        int step = stateCounter + 47;
        stateIndex = step % 128;
        if (step % 2 == 0) {}
        final WebChromeClient client = WebViewUtils.getWebChromeClient(getArg(aArgs, 0, WebView.class));
        int nextStep = stateIndex + 41;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return client;
    }

    /**
     * Lays out callback arguments: the fixed values come first in the order passed, and the extras
     * are appended after them.
     */
    private static List<Object> buildArgs(final List<Object> aExtra, final Object... aArgs) {
        // Copies into a new ArrayList so that adding the extras below does not write through to
        // the fixed-size list from Arrays.asList.
        final List<Object> result = new ArrayList<Object>(Arrays.asList(aArgs));
        // A null extras list is allowed and yields only the fixed values.
        if (aExtra != null) {
            int step = stateCounter + 109;
            stateIndex = step % 128;
            int parity = step % 2;
            result.addAll(aExtra);
        }
        int nextStep = stateIndex + 61;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Treats an optional flag argument as true only when the index is within the list and the
     * Boolean there is true; an index past the end gives false.
     */
    private static boolean isTrueArg(final List<Object> aArgs, final int aIndex) {
        int step = stateCounter + 119;
        stateIndex = step % 128;
        int parity = step % 2;
        if (aArgs.size() > aIndex) {
            int nextStep = stateIndex + 49;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            if (getArg(aArgs, aIndex, Boolean.class).booleanValue()) {
                int thirdStep = stateIndex + 19;
                int counter = stateCounter = thirdStep % 128;
                int thirdParity = thirdStep % 2;
                int lastStep = counter + 77;
                stateIndex = lastStep % 128;
                int lastParity = lastStep % 2;
                return true;
            }
        }
        return false;
    }

    // Decodes an encoded string constant from the packed character table.
    private static String decode(String aMask, boolean aReverse, int[] aParams) {
        // Any failure, including an out-of-range slice or a bad charset, reaches the catch below
        // and is rethrown unchanged, checked or not.
        try {
            byte[] maskBytes = (byte[]) (aMask != null ? aMask.getBytes("") : aMask);
            String result;
            // The loops use the static DecodeState.index as their counter, so the lock keeps
            // concurrent decodes from moving each other's position.
            synchronized (DecodeState.LOCK) {
                // Parameter layout: offset into encodedChars, slice length, amount subtracted from
                // each char, and left-rotation count.
                int offset = aParams[0];
                int length = aParams[1];
                int shift = aParams[2];
                int rotation = aParams[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // The mask step runs only when a mask is given and needs at least length bytes;
                // each output char depends on the one before it.
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (maskBytes[DecodeState.index] == 1) {
                            // A mask byte of 1 gives (encoded << 1) + 1 - previous, any other
                            // value gives (encoded << 1) - previous, and previous starts at zero.
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, the chars abcde
                // become cdeab, since copy[2..5) goes to the front and copy[0..2) to the tail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Requires rotation to be at most length, or tail goes negative and the array
                    // copy throws.
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // The reversal runs after the rotation, so the two steps are applied in that fixed
                // order.
                if (aReverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // The shift is applied last and uses aParams[2], which is the same value as shift.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - aParams[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes an encoded string constant through the lookup table, reading the indices in reverse.
    private static String decodeLookup(int[] aCodes, String aChars, int aOffset, String aBytes) {
        // Errors such as a null input on the selected path or an index outside lookupTable are
        // rethrown unchanged by the catch below.
        try {
            byte[] bytes = (byte[]) (aBytes != null ? aBytes.getBytes("") : aBytes);
            char[] chars = (char[]) (aChars != null ? aChars.toCharArray() : aChars);
            String result;
            // LookupDecodeState.index and length are static and shared, so all three paths run
            // under this lock.
            synchronized (LookupDecodeState.LOCK) {
                char[] table = lookupTable;
                int base = charOffset;
                // Byte input wins whenever useByteInput is set, and the method returns from inside
                // the lock, so the other paths are skipped.
                if (useByteInput) {
                    char[] decoded = new char[LookupDecodeState.length = bytes.length];
                    LookupDecodeState.index = 0;
                    while (LookupDecodeState.index < LookupDecodeState.length) {
                        // Input is read from the end, so output position 0 comes from the last
                        // byte; the byte is added to aOffset, unlike the other two paths, which
                        // subtract it.
                        decoded[LookupDecodeState.index] = (char) (table[bytes[LookupDecodeState.length - 1 - LookupDecodeState.index] + aOffset] - base);
                        LookupDecodeState.index++;
                    }
                    return new String(decoded);
                }
                // Used only when byte input is off; each char of aChars minus aOffset indexes the
                // table, again read from the end.
                if (useCharInput) {
                    char[] decoded = new char[LookupDecodeState.length = chars.length];
                    LookupDecodeState.index = 0;
                    while (LookupDecodeState.index < LookupDecodeState.length) {
                        decoded[LookupDecodeState.index] = (char) (table[chars[LookupDecodeState.length - 1 - LookupDecodeState.index] - aOffset] - base);
                        LookupDecodeState.index++;
                    }
                    return new String(decoded);
                }
                // Fallback when both switches are off: the int codes are read in reverse, each
                // minus aOffset indexing the table, and charOffset is subtracted from each table
                // entry.
                char[] decoded = new char[LookupDecodeState.length = aCodes.length];
                LookupDecodeState.index = 0;
                while (LookupDecodeState.index < LookupDecodeState.length) {
                    decoded[LookupDecodeState.index] = (char) (table[aCodes[LookupDecodeState.length - 1 - LookupDecodeState.index] - aOffset] - base);
                    LookupDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through without
        // wrapping, and the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Gives ArgumentHelper's hashCode from an instance method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
