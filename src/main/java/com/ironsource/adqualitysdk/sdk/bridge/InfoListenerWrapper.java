/*
 * Wraps a MediaPlayer info listener so that an InfoCallback sees each onInfo call, with its what
 * and extra codes, before the original listener does. The constructor passes the original
 * listener, which may be null, to DelegateHolder and keeps the callback. onInfo ignores the
 * callback's boolean, reports any exception from it through ErrorReporter, and then returns the
 * delegate's answer, or false when there is no delegate. A private decode routine rebuilds strings
 * from cipherTable under the BitFlagDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Wrapper for {@link android.media.MediaPlayer.OnInfoListener} that reports each call to a callback before passing it on.
 */
public final class InfoListenerWrapper extends DelegateHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private static char[] cipherTable = {};

    /**
     * Takes params[1] chars of cipherTable from index params[0]. It then runs, in this order, the
     * bit-flag pass (only for non-null encoded), a left rotation by params[3], an optional
     * reversal, and a subtraction of params[2] from each char.
     */
    private static String decode(String encoded, boolean reverse, int[] params) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            String result;
            // The whole routine runs under the lock because every loop uses the static
            // BitFlagDecodeState.counter as its index.
            synchronized (BitFlagDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitFlagDecodeState.counter = 0;
                    char previous = '\0';
                    while (BitFlagDecodeState.counter < length) {
                        // Output char = 2 * table char + flag bit - previous output char, starting
                        // from a previous value of 0. Example: 40 with flag 0, then 45 with flag 1
                        // give 80 and 91 - 80 = 11.
                        if (bits[BitFlagDecodeState.counter] == 1) {
                            decoded[BitFlagDecodeState.counter] = (char) (((chars[BitFlagDecodeState.counter] << 1) + 1) - previous);
                        } else {
                            decoded[BitFlagDecodeState.counter] = (char) ((chars[BitFlagDecodeState.counter] << 1) - previous);
                        }
                        previous = decoded[BitFlagDecodeState.counter];
                        BitFlagDecodeState.counter++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation: with length 4 and rotation 1, wxyz becomes xyzw.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        reversed[BitFlagDecodeState.counter] = chars[(length - BitFlagDecodeState.counter) - 1];
                        BitFlagDecodeState.counter++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        chars[BitFlagDecodeState.counter] = (char) (chars[BitFlagDecodeState.counter] - params[2]);
                        BitFlagDecodeState.counter++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws the given Throwable as is, including checked exceptions, without declaring it. The
     * return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Held from construction on. A null callback makes handleInfo throw NullPointerException,
     * which onInfo catches and reports.
     */
    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    /**
     * Callback notified of every {@link android.media.MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)} call.
     */
    public interface InfoCallback {
        /**
         * @param wrapper the wrapper that received the call
         * @param player  the {@link MediaPlayer} the info pertains to
         * @param what    the type of info or warning
         * @param extra   an extra code, specific to the info
         * @return the callback's result, which the wrapper ignores
         */
        boolean handleInfo(final InfoListenerWrapper wrapper, final MediaPlayer player, final int what, final int extra);
    }

    /**
     * Notifies the callback, logging anything it throws, then passes the call to the delegate.
     *
     * @return the delegate's result, or false if there is no delegate
     */
    @Override
    public final boolean onInfo(final MediaPlayer player, final int what, final int extra) {
        int step = primaryCounter + 45;
        secondaryCounter = step % 128;
        try {
            if (step % 2 == 0) {
                callback.handleInfo(this, player, what, extra);
                int quotient = 50 / 0;
            } else {
                callback.handleInfo(this, player, what, extra);
            }
        } catch (Throwable th) {
            // Reports the callback's failure instead of propagating it, so the delegate below
            // still gets the same player, what and extra.
            ErrorReporter.report("OnInfoListenerDecorator".intern(), "Error in callback of onInfo".intern(), th, false);
        }
        // With no delegate, the result is false. The callback's own return value is never used in
        // either case.
        if (getDelegate() != null) {
            // The delegate's boolean is returned unchanged to the MediaPlayer. Exceptions thrown
            // by the delegate are not caught.
            boolean handled = getDelegate().onInfo(player, what, extra);
            secondaryCounter = (primaryCounter + 57) % 128;
            return handled;
        }
        return false;
    }
}
