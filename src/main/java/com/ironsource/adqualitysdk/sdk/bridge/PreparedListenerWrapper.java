/*
 * Wraps a MediaPlayer prepared listener so that a PreparedCallback hears each onPrepared call
 * before the original listener does. The constructor passes the original listener, which may be
 * null, to DelegateHolder and keeps the callback. onPrepared calls the callback, reports anything
 * it throws through ErrorReporter, and then forwards the player to the delegate if one is set. A
 * private decode routine builds strings char by char from byteTable, or from shortTable when
 * byteTable is null, under the DecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Wrapper for {@link android.media.MediaPlayer.OnPreparedListener} that reports each call to a callback before passing it on.
 */
public final class PreparedListenerWrapper extends DelegateHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private static short[] shortTable;
    private static int tableOffset = -707579773;
    private static int lengthOffset = 81;
    private static int charOffset = -2142649241;
    private static byte[] byteTable = {};

    /**
     * Each char after the first is the previous char plus ((table value + delta) XOR key), with
     * table values read backwards. The first char is start + charOffset. Example: previous 97,
     * table value 3, delta 0, key 1 gives 97 + (3 ^ 1) = 99. A count of zero or less returns an
     * empty string.
     */
    private static String decode(byte key, int position, int length, int start, short delta) {
        String result;
        // DecodeState's static fields hold the running position, key and chars, so the whole
        // routine must run under its lock.
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            // A computed count of -1 means the real length is stored in the table itself, at index
            // tableOffset + position, plus lengthOffset.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + position] + offset);
                } else {
                    count = (short) (shortTable[tableOffset + position] + offset);
                }
            }
            if (count > 0) {
                // Reading starts at the last of count - 1 entries and moves down. When the length
                // came from the table, the extra 1 shifts the start so that the length entry
                // itself is never read as a char.
                DecodeState.position = position + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                DecodeState.key = key;
                DecodeState.current = (char) (start + charOffset);
                sb.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < count) {
                    byte[] bytes = byteTable;
                    // byteTable takes priority; shortTable is used only when byteTable is null.
                    if (bytes != null) {
                        byte value = bytes[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + delta) ^ DecodeState.key));
                    } else {
                        short value = shortTable[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + delta) ^ DecodeState.key));
                    }
                    sb.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Set once in the constructor. If it is null, handlePrepared throws NullPointerException,
     * which the catch in onPrepared reports.
     */
    private PreparedCallback callback;

    /**
     * @param delegate         original {@link android.media.MediaPlayer.OnPreparedListener} or null
     * @param preparedCallback custom wrapper callback
     */
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate, PreparedCallback preparedCallback) {
        super(delegate);
        this.callback = preparedCallback;
    }

    /**
     * Callback notified of every {@link android.media.MediaPlayer.OnPreparedListener#onPrepared(MediaPlayer)} call.
     */
    public interface PreparedCallback {
        /**
         * @param wrapper the wrapper that received the call
         * @param mp      the MediaPlayer that is ready for playback
         */
        void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mp);
    }

    /**
     * Notifies the callback, logging anything it throws, then passes the call to the delegate if there is one.
     *
     * @param mp the MediaPlayer that is ready for playback
     */
    @Override
    public final void onPrepared(final MediaPlayer mp) {
        secondaryCounter = (primaryCounter + 43) % 128;
        try {
            // The callback always runs first. Its exceptions are reported rather than propagated,
            // so the delegate is still notified.
            callback.handlePrepared(this, mp);
        } catch (Throwable th) {
            String first = "OnPreparedListenerDecorator".intern();
            float maxVolume = AudioTrack.getMaxVolume();
            byte key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42);
            int position = TextUtils.lastIndexOf("", '0', 0) + 707579800;
            int length = -50 - TextUtils.indexOf("", "");
            int start = TextUtils.getOffsetAfter("", 0) + 2142649310;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(first, "Error in callback of onPrepared".intern(), th, false);
        }
        // The delegate is optional. Exceptions it throws are not caught here and reach the
        // MediaPlayer's caller.
        if (getDelegate() != null) {
            secondaryCounter = (primaryCounter + 125) % 128;
            getDelegate().onPrepared(mp);
        }
    }
}
