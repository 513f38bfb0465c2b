/*
 * Wraps a MediaPlayer completion listener so that a CompletionCallback sees each onCompletion call
 * before the original listener does. The constructor passes the original listener, which may be
 * null, to DelegateHolder and keeps the callback. onCompletion calls the callback first, reports
 * anything it throws through ErrorReporter, then forwards the same MediaPlayer to the delegate
 * when one is set. A private decode routine rebuilds strings from cipherTable while holding the
 * BitFlagDecodeState lock, and uses that class's static counter as its loop index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Wrapper for {@link android.media.MediaPlayer.OnCompletionListener} that reports each call to a callback before passing it on.
 */
public final class CompletionListenerWrapper extends DelegateHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static char[] cipherTable = {};

    /**
     * Copies params[1] chars from cipherTable starting at index params[0], then applies up to four
     * steps in a fixed order: the bit-flag pass when encoded is not null, a left rotation by
     * params[3], a reversal when reverse is true, and a subtraction of params[2] from every char.
     * Changing the order of the steps changes the output.
     */
    private static String decode(String encoded, boolean reverse, int[] params) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            String result;
            // The lock is held for the whole routine because BitFlagDecodeState.counter is a
            // static loop index; two threads decoding at once would otherwise move each other's
            // index.
            synchronized (BitFlagDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                // If start plus length runs past the end of cipherTable, arraycopy throws, and the
                // catch below rethrows that exception unchanged.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitFlagDecodeState.counter = 0;
                    char previous = '\0';
                    while (BitFlagDecodeState.counter < length) {
                        // Each output char is twice the table char, plus one when the flag byte is
                        // 1, minus the previous output char. Example: table chars 50 and 60 with
                        // flags 1 and 0 give 2*50+1-0 = 101, then 2*60-101 = 19. The flag array
                        // must hold at least length bytes.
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
                    // Moves the first rotation chars to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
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
                        // Reads params[2] directly; it holds the same value as shift.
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
     * Rethrows any Throwable, checked ones included, without wrapping or declaring it, because T
     * is inferred as an unchecked type at the call site. The RuntimeException return type only
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once by the constructor. If it is null, the call in onCompletion throws
     * NullPointerException, which the catch there reports like any other callback failure.
     */
    private CompletionCallback callback;

    /**
     * @param delegate           original {@link android.media.MediaPlayer.OnCompletionListener} or null
     * @param completionCallback custom wrapper callback
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionCallback completionCallback) {
        super(delegate);
        this.callback = completionCallback;
    }

    /**
     * Callback notified of every {@link android.media.MediaPlayer.OnCompletionListener#onCompletion(MediaPlayer)} call.
     */
    public interface CompletionCallback {
        /**
         * @param wrapper the wrapper that received the call
         * @param mp      the {@link MediaPlayer} that reached the end of the file
         */
        void handleCompletion(final CompletionListenerWrapper wrapper, MediaPlayer mp);
    }

    /**
     * Notifies the callback, logging anything it throws, then passes the call to the delegate if there is one.
     *
     * @param mp the {@link MediaPlayer} that reached the end of the file
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            // The callback runs before the delegate. Its exceptions are caught and reported
            // instead of propagated, so the delegate is still called afterwards; exceptions thrown
            // by the delegate are not caught here.
            callback.handleCompletion(this, mp);
        } catch (Throwable th) {
            ErrorReporter.report("OnCompletionListenerDecorator".intern(), "Error in callback of onCompletion".intern(), th, false);
        }
        // The delegate is optional; when it is null, only the callback sees the event.
        if (getDelegate() != null) {
            int step = primaryCounter + 97;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                getDelegate().onCompletion(mp);
                int quotient = 76 / 0;
            } else {
                getDelegate().onCompletion(mp);
            }
        }
        int nextStep = secondaryCounter + 27;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        ((CompletionListenerWrapper) null).baseHashCode();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
