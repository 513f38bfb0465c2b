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

        if ((getDelegate() != null ? 36 : 59) != 59) {
            int i = flowSeed + 59;
            flowState = i % 128;
            if ((i % 2 == 0 ? 3 : 4) != 3) {
                getDelegate().onSeekComplete(mp);
            } else {
                getDelegate().onSeekComplete(mp);
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i = flowSeed + 7;
        flowState = i % 128;
        if (i % 2 == 0) {
            try {
                ((SeekCompleteListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string literal with the class key.
    private static String decode(String str, int i) {

        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharShuffler.lock) {
            char[] shuffle = CharShuffler.shuffle(decodeKey, charArray, i);
            CharShuffler.loopIndex = 4;
            while (CharShuffler.loopIndex < shuffle.length) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;
                shuffle[CharShuffler.loopIndex] = (char) (((char) (shuffle[CharShuffler.loopIndex] ^ shuffle[CharShuffler.loopIndex % 4])) ^ (CharShuffler.keyOffset * decodeKey));
                CharShuffler.loopIndex++;
            }
            return new String(shuffle, 4, shuffle.length - 4);
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
