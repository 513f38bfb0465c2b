/*
 * Holds a set of public string constants naming timing, layout, event and request fields, which
 * the class's static initializer fills in, along with two private routines that rebuild strings
 * from numeric input. The initializer first calls initTables to set the shared bases, the char
 * shift and the byte table. It then assigns each constant from an interned literal and finally
 * derives flowCounter from seedCounter. decodeBytes reads the tables and bases that initTables
 * sets, so initTables must run before it. Each decoder locks its own static state holder for the
 * whole call, so two calls to the same decoder never interleave their counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * A final class with only static members; the key constants are public and non-final, so other
 * code can reassign them after the initializer runs.
 */
public final class TimingKeys {
    /**
     * Amount subtracted from every char in decodeChars after the offset is added; initTables sets
     * it to 32.
     */
    private static int charShift;
    /**
     * Starts at 1; the initializer adds 55 to it to derive flowCounter.
     */
    private static int seedCounter = 1;
    /**
     * Fallback table that decodeBytes reads only when byteTable is null; nothing in this class
     * assigns it.
     */
    private static short[] shortTable;
    /**
     * Primary table for decodeBytes, read backwards from a computed position; initTables assigns
     * it.
     */
    private static byte[] byteTable;
    /**
     * Added to the base argument of decodeBytes to form the first char of each result.
     */
    private static int charBase;
    /**
     * Added to every table index that decodeBytes uses, so callers pass offsets relative to it.
     */
    private static int indexBase;
    /**
     * Added to the length argument of decodeBytes; a sum of exactly -1 means the length is read
     * from the table instead.
     */
    private static int lengthBase;
    /**
     * Each key constant below starts null and gets its value only in the static initializer.
     */
    public static String INSTALL_TIME;
    public static String INFO;
    public static String PATH;
    public static String SCREEN;
    public static String WINDOW;
    public static String FW;
    public static String HEIGHT;
    public static String RECEIVED;
    public static String START_TIME;
    public static String MESSAGE;
    public static String OFFSET;
    public static String ONLINE_TIME;
    public static String APP_ID;
    public static String WIDTH;
    public static String ALPHA;
    public static String VISIBLE;
    public static String FINISHED;
    public static String POSITION;
    public static String PARENT;
    public static String CLICKED;
    public static String EVENTS;
    public static String COUNTER;
    public static String CONTENT;
    public static String VERSION;
    public static String DISPLAY;
    public static String ELAPSED;
    public static String ERRORS;
    public static String SHOWN;
    public static String STATE;
    public static String TITLE;
    public static String INDEX;
    public static String ITEM;
    public static String COUNT;
    public static String IDLE;
    public static String INTERVAL;
    public static String IS_HIDDEN;
    public static String MAX_LENGTH;
    public static String VIEWABLE_RATIO;
    public static String LAST_UPDATE;
    public static String CLICKED_TIME;
    public static String DISPLAY_TIME;
    public static String HTTP_TIMEOUT;
    public static String REQUEST_TIME;
    public static String FIRST_DRAW_TIME;
    public static String HTTP_STATUS_CODE;
    public static String UTF8_JSON;
    public static String OPENED_TIME;
    public static String RT;
    public static String DUR;
    public static String ATT;
    public static String VISIBILITY_TIME;
    public static String MEDIA_URL;
    public static String RES;
    public static String POS;
    public static String IS_AD;
    /**
     * Set once, at the end of the initializer, to (seedCounter + 55) % 128.
     */
    private static int flowCounter;

    static {
        // Runs first so the bases, charShift and byteTable are set before the rest of the class
        // uses them.
        initTables();
        byte byteKey1 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int index1 = -1620446440 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Calling intern on a literal returns the canonical instance the literal already refers
        // to, so each constant is the same reference as that literal used elsewhere.
        INSTALL_TIME = "installTime".intern();
        INFO = "info".intern();
        byte byteKey3 = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        int index3 = -1620446427 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int length3 = -27 - MotionEvent.axisFromString("");
        int base3 = 793888000 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        PATH = "path".intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation4 = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset4 = 134 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        SCREEN = "screen".intern();
        WINDOW = "window".intern();
        FW = "fw".intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        HEIGHT = "height".intern();
        RECEIVED = "received".intern();
        START_TIME = "startTime".intern();
        byte byteKey10 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int index10 = TextUtils.indexOf("", '0', 0) - 1620446416;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float length = PointF.length(0.0F, 0.0F);
        MESSAGE = "message".intern();
        int rotation11 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float length1 = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        OFFSET = "offset".intern();
        ONLINE_TIME = "onlineTime".intern();
        byte byteKey13 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        APP_ID = "appId".intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        WIDTH = "width".intern();
        byte byteKey15 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        ALPHA = "alpha".intern();
        VISIBLE = "visible".intern();
        FINISHED = "finished".intern();
        POSITION = "position".intern();
        int rotation19 = View.resolveSize(0, 0) + 4;
        float minVolume = AudioTrack.getMinVolume();
        PARENT = "parent".intern();
        CLICKED = "clicked".intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        EVENTS = "events".intern();
        float maxVolume2 = AudioTrack.getMaxVolume();
        byte byteKey22 = (byte) (1 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1));
        int index22 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1620446376;
        int length22 = -23 - View.combineMeasuredStates(0, 0);
        int base22 = 793887986 - TextUtils.lastIndexOf("", '0');
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        COUNTER = "counter".intern();
        int rotation23 = TextUtils.getTrimmedLength("") + 7;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        CONTENT = "content".intern();
        VERSION = "version".intern();
        DISPLAY = "display".intern();
        float minVolume1 = AudioTrack.getMinVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        ELAPSED = "elapsed".intern();
        byte byteKey27 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int index27 = -1620446364 - (android.os.Process.myPid() >> 22);
        int length27 = TextUtils.lastIndexOf("", '0') - 23;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        ERRORS = "errors".intern();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        SHOWN = "shown".intern();
        STATE = "state".intern();
        TITLE = "title".intern();
        INDEX = "index".intern();
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        ITEM = "item".intern();
        int rotation33 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        int offset33 = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        COUNT = "count".intern();
        IDLE = "idle".intern();
        int rotation35 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        int offset35 = 140 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        INTERVAL = "interval".intern();
        byte byteKey36 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        float length2 = PointF.length(0.0F, 0.0F);
        int index36 = -1620446348 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
        int length36 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) - 22;
        int base36 = 793887993 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        IS_HIDDEN = "isHidden".intern();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        MAX_LENGTH = "maxLength".intern();
        int rotation38 = 6 - TextUtils.indexOf("", "", 0, 0);
        int offset38 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 133;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        VIEWABLE_RATIO = "viewableRatio".intern();
        LAST_UPDATE = "lastUpdate".intern();
        int rotation40 = 3 - TextUtils.indexOf("", '0', 0);
        float minVolume2 = AudioTrack.getMinVolume();
        CLICKED_TIME = "clickedTime".intern();
        DISPLAY_TIME = "displayTime".intern();
        byte byteKey42 = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int index42 = -1620446334 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length42 = Gravity.getAbsoluteGravity(0, 0) - 19;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        // Unlike most keys here, this one and HttpStatusCode start with an upper-case letter, and
        // that casing is part of the value.
        HTTP_TIMEOUT = "HttpTimeout".intern();
        REQUEST_TIME = "requestTime".intern();
        FIRST_DRAW_TIME = "firstDrawTime".intern();
        byte byteKey45 = (byte) TextUtils.indexOf("", "", 0);
        int index45 = -1620446324 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length45 = TextUtils.indexOf("", "") - 16;
        float maxVolume3 = AudioTrack.getMaxVolume();
        HTTP_STATUS_CODE = "HttpStatusCode".intern();
        UTF8_JSON = "utf8Json".intern();
        byte byteKey47 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int index47 = Color.rgb(0, 0, 0) - 1603669088;
        int length47 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 20;
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        OPENED_TIME = "openedTime".intern();
        byte byteKey48 = (byte) Color.blue(0);
        int index48 = -1620446295 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        RT = "rt".intern();
        DUR = "dur".intern();
        byte byteKey50 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int index50 = Drawable.resolveOpacity(0, 0) - 1620446294;
        long uptimeMillis4 = SystemClock.uptimeMillis();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        ATT = "att".intern();
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        VISIBILITY_TIME = "visibilityTime".intern();
        byte byteKey52 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        MEDIA_URL = "mediaUrl".intern();
        byte byteKey53 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        float length3f = PointF.length(0.0F, 0.0F);
        RES = "res".intern();
        POS = "pos".intern();
        byte byteKey55 = (byte) KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        IS_AD = "isAd".intern();
        // With seedCounter still at its starting value of 1, counter is 56.
        int counter = seedCounter + 55;
        // 56 % 128 leaves flowCounter at 56; for a non-negative counter the remainder keeps it
        // within 0..127.
        flowCounter = counter % 128;
        int parity = counter % 2;
    }

    // Rebuilds a string from the byte (or short) table, each char derived from the previous one.
    private static String decodeBytes(byte key, int index, int length, int base, short salt) {
        String result;
        // All per-call progress lives in static fields of DecodeState, so the whole decode holds
        // DecodeState.lock; without it, two threads would overwrite each other's position and
        // previous char.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int lengthOffset = lengthBase;
            // Example: with lengthBase 30, a length of -27 gives count 3, so three chars are
            // produced, while a length of -31 gives -1 and selects the table-length path.
            int count = length + lengthOffset;
            int zero = 0;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // On the table-length path, the entry at indexBase + index is the length itself.
            // lengthBase is added again and the sum is narrowed to a byte or short, so with the
            // byte table the count lies between -128 and 127.
            if (lengthFromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    count = (byte) (table[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthOffset);
                }
            }
            // A zero or negative count skips the loop and returns an empty string.
            if (count > 0) {
                // The position points at the last table entry for this string, and the loop walks
                // it down by one per char; the extra 1 steps past the length entry when the length
                // came from the table. Example: index 4 and count 3 with no table length read
                // indexBase + 5, then indexBase + 4.
                DecodeState.position = index + count - 2 + indexBase + (lengthFromTable != 0 ? 1 : zero);
                DecodeState.key = key;
                // The first char comes from base plus charBase rather than from the table, so a
                // count of 1 reads no table entry.
                DecodeState.current = (char) (base + charBase);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                // Each later char is the previous char plus the salted table value XORed with key.
                // The salted value is narrowed before the XOR and the sum wraps to a char.
                // Example: previous 'a' (97), table byte 5, salt 0 and key 2 give 5 XOR 2 = 7, so
                // the next char is 'h' (104).
                while (DecodeState.count < count) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte tableByte = table[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (tableByte + salt) ^ DecodeState.key));
                    } else {
                        short tableShort = shortTable[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (tableShort + salt) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Shifts each char of the source, then optionally rotates and reverses the result.
    private static String decodeChars(int rotation, String source, int offset, boolean reverse, int count) {
        // The first count chars of source are read, so count must not exceed its length or the
        // loop throws ArrayIndexOutOfBoundsException; a null source throws NullPointerException
        // once the loop reads from it.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        // Index and rotation live in static fields of CharDecoderState, a lock separate from the
        // one decodeBytes uses, so only one decodeChars call runs at a time.
        synchronized (CharDecoderState.lock) {
            char[] decoded = new char[count];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < count) {
                CharDecoderState.current = chars[CharDecoderState.index];
                // Each char becomes c + offset - charShift, wrapping modulo 65536. Example: an
                // offset of 134 with charShift 32 moves 'A' (65) to 167.
                decoded[CharDecoderState.index] = (char) (CharDecoderState.current + offset);
                decoded[CharDecoderState.index] -= charShift;
                CharDecoderState.index++;
            }
            // Rotates left by rotation places, so the first rotation chars move to the end.
            // Example: count 5 and rotation 2 turn abcde into cdeab. If rotation exceeds count,
            // arraycopy throws.
            if (rotation > 0) {
                CharDecoderState.rotation = rotation;
                // A separate copy is needed because both arraycopy calls write into decoded while
                // they still read the chars from before the rotation.
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                System.arraycopy(copy, 0, decoded, count - CharDecoderState.rotation, CharDecoderState.rotation);
                System.arraycopy(copy, CharDecoderState.rotation, decoded, 0, count - CharDecoderState.rotation);
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                char[] reversed = new char[count];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < count) {
                    reversed[CharDecoderState.index] = decoded[count - CharDecoderState.index - 1];
                    CharDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Package-private and only sets fields; calling it again restores these same values and
     * replaces byteTable with a new array.
     */
    static void initTables() {
        indexBase = 1620446440;
        lengthBase = 30;
        // charBase offsets the first decoded char and lengthBase offsets the length, while
        // indexBase offsets every table index in decodeBytes.
        charBase = -793887888;
        byteTable = new byte[]{};
        charShift = 32;
    }
}
