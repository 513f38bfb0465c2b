/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek completion goes first to a
 * SeekCompleteCallback and then to the delegate returned by getDelegate(). Exceptions from the
 * callback are reported through ErrorReporter and swallowed, so the delegate is still called
 * afterwards. The static flowSeed and flowState counters, shared by all instances, are stepped
 * modulo 128 on each call. A private decoder guarded by CharShuffler.lock rebuilds text from a
 * char string using the class's long key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;

public final class SeekCompleteListenerWrapper extends DelegateHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int flowSeed;
    private static int flowState = 1;
    private static long decodeKey = 2922801085168097449L;
    public interface SeekCompleteCallback {
        void dispatch(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener original, SeekCompleteCallback callback) {
        super(original);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            callback.dispatch(this, mp);
        } catch (Throwable throwable) {
            ErrorReporter.report("OnSeekCompleteListenerDecorator".intern(), "Error in callback of onSeekComplete".intern(), throwable, false);
        }

        // The delegate is called only when it is non-null, and both parity branches pass it the
        // same player.
        if ((getDelegate() != null ? 36 : 59) != 59) {
            int step = flowSeed + 59;
            flowState = step % 128;
            if ((step % 2 == 0 ? 3 : 4) != 3) {
                getDelegate().onSeekComplete(mp);
            } else {
                getDelegate().onSeekComplete(mp);
                try {
                    Object[] nullArray = null;
                    int length = nullArray.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int nextStep = flowSeed + 7;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                ((SeekCompleteListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string literal with the class key.
    private static String decode(String s, int expectedBit) {

        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (CharShuffler.lock) {
            // shuffle receives the key, the chars and expectedBit. The first four chars of its
            // result then serve as a repeating mask for the remaining chars.
            char[] chars = CharShuffler.shuffle(decodeKey, input, expectedBit);
            CharShuffler.loopIndex = 4;
            while (CharShuffler.loopIndex < chars.length) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;
                // For example, index 6 is XORed with mask char 2 and with 2 times decodeKey, and
                // the result is truncated to a char.
                chars[CharShuffler.loopIndex] = (char) (((char) (chars[CharShuffler.loopIndex] ^ chars[CharShuffler.loopIndex % 4])) ^ (CharShuffler.keyOffset * decodeKey));
                CharShuffler.loopIndex++;
            }
            // The four mask chars are left out of the returned text.
            return new String(chars, 4, chars.length - 4);
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
