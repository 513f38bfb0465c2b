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

public final class TimingKeys {
    private static int charShift;
    private static int seedCounter = 1;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int charBase;
    private static int indexBase;
    private static int lengthBase;
    public static String key1;
    public static String key2;
    public static String key3;
    public static String key4;
    public static String key5;
    public static String key6;
    public static String key7;
    public static String key8;
    public static String key9;
    public static String key10;
    public static String key11;
    public static String key12;
    public static String key13;
    public static String key14;
    public static String key15;
    public static String key16;
    public static String key17;
    public static String key18;
    public static String key19;
    public static String key20;
    public static String key21;
    public static String key22;
    public static String key23;
    public static String key24;
    public static String key25;
    public static String key26;
    public static String key27;
    public static String key28;
    public static String key29;
    public static String key30;
    public static String key31;
    public static String key32;
    public static String key33;
    public static String key34;
    public static String key35;
    public static String key36;
    public static String key37;
    public static String key38;
    public static String key39;
    public static String key40;
    public static String key41;
    public static String key42;
    public static String key43;
    public static String key44;
    public static String key45;
    public static String key46;
    public static String key47;
    public static String key48;
    public static String key49;
    public static String key50;
    public static String key51;
    public static String key52;
    public static String key53;
    public static String key54;
    public static String key55;
    private static int flowCounter;

    static {
        initTables();
        byte byteKey1 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int index1 = -1620446440 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptimeMillis = SystemClock.uptimeMillis();
        key1 = "installTime".intern();
        key2 = "info".intern();
        byte byteKey3 = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        int index3 = -1620446427 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int length3 = -27 - MotionEvent.axisFromString("");
        int base3 = 793888000 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        key3 = "path".intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation4 = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset4 = 134 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        key4 = "screen".intern();
        key5 = "window".intern();
        key6 = "fw".intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key7 = "height".intern();
        key8 = "received".intern();
        key9 = "startTime".intern();
        byte byteKey10 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int index10 = TextUtils.indexOf("", '0', 0) - 1620446416;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float length = PointF.length(0.0F, 0.0F);
        key10 = "message".intern();
        int rotation11 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float length1 = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        key11 = "offset".intern();
        key12 = "onlineTime".intern();
        byte byteKey13 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        key13 = "appId".intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        key14 = "width".intern();
        byte byteKey15 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        key15 = "alpha".intern();
        key16 = "visible".intern();
        key17 = "finished".intern();
        key18 = "position".intern();
        int rotation19 = View.resolveSize(0, 0) + 4;
        float minVolume = AudioTrack.getMinVolume();
        key19 = "parent".intern();
        key20 = "clicked".intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key21 = "events".intern();
        float maxVolume2 = AudioTrack.getMaxVolume();
        byte byteKey22 = (byte) (1 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1));
        int index22 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1620446376;
        int length22 = -23 - View.combineMeasuredStates(0, 0);
        int base22 = 793887986 - TextUtils.lastIndexOf("", '0');
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        key22 = "counter".intern();
        int rotation23 = TextUtils.getTrimmedLength("") + 7;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key23 = "content".intern();
        key24 = "version".intern();
        key25 = "display".intern();
        float minVolume1 = AudioTrack.getMinVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        key26 = "elapsed".intern();
        byte byteKey27 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int index27 = -1620446364 - (android.os.Process.myPid() >> 22);
        int length27 = TextUtils.lastIndexOf("", '0') - 23;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        key27 = "errors".intern();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        key28 = "shown".intern();
        key29 = "state".intern();
        key30 = "title".intern();
        key31 = "index".intern();
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        key32 = "item".intern();
        int rotation33 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        int offset33 = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        key33 = "count".intern();
        key34 = "idle".intern();
        int rotation35 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        int offset35 = 140 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        key35 = "interval".intern();
        byte byteKey36 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        float length2 = PointF.length(0.0F, 0.0F);
        int index36 = -1620446348 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
        int length36 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) - 22;
        int base36 = 793887993 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        key36 = "isHidden".intern();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        key37 = "maxLength".intern();
        int rotation38 = 6 - TextUtils.indexOf("", "", 0, 0);
        int offset38 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 133;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        key38 = "viewableRatio".intern();
        key39 = "lastUpdate".intern();
        int rotation40 = 3 - TextUtils.indexOf("", '0', 0);
        float minVolume2 = AudioTrack.getMinVolume();
        key40 = "clickedTime".intern();
        key41 = "displayTime".intern();
        byte byteKey42 = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int index42 = -1620446334 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length42 = Gravity.getAbsoluteGravity(0, 0) - 19;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        key42 = "HttpTimeout".intern();
        key43 = "requestTime".intern();
        key44 = "firstDrawTime".intern();
        byte byteKey45 = (byte) TextUtils.indexOf("", "", 0);
        int index45 = -1620446324 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length45 = TextUtils.indexOf("", "") - 16;
        float maxVolume3 = AudioTrack.getMaxVolume();
        key45 = "HttpStatusCode".intern();
        key46 = "utf8Json".intern();
        byte byteKey47 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int index47 = Color.rgb(0, 0, 0) - 1603669088;
        int length47 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 20;
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        key47 = "openedTime".intern();
        byte byteKey48 = (byte) Color.blue(0);
        int index48 = -1620446295 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        key48 = "rt".intern();
        key49 = "dur".intern();
        byte byteKey50 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int index50 = Drawable.resolveOpacity(0, 0) - 1620446294;
        long uptimeMillis4 = SystemClock.uptimeMillis();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        key50 = "att".intern();
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        key51 = "visibilityTime".intern();
        byte byteKey52 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        key52 = "mediaUrl".intern();
        byte byteKey53 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        float length3f = PointF.length(0.0F, 0.0F);
        key53 = "res".intern();
        key54 = "pos".intern();
        byte byteKey55 = (byte) KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        key55 = "isAd".intern();
        int counter = seedCounter + 55;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }

    // Rebuilds a string from the byte (or short) table, each char derived from the previous one.
    private static String decodeBytes(byte key, int index, int length, int base, short salt) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int lengthOffset = lengthBase;
            int count = length + lengthOffset;
            int zero = 0;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    count = (byte) (table[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthOffset);
                }
            }
            if (count > 0) {
                DecodeState.position = index + count - 2 + indexBase + (lengthFromTable != 0 ? 1 : zero);
                DecodeState.key = key;
                DecodeState.current = (char) (base + charBase);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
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
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (CharDecoderState.lock) {
            char[] decoded = new char[count];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < count) {
                CharDecoderState.current = chars[CharDecoderState.index];
                decoded[CharDecoderState.index] = (char) (CharDecoderState.current + offset);
                decoded[CharDecoderState.index] -= charShift;
                CharDecoderState.index++;
            }
            if (rotation > 0) {
                CharDecoderState.rotation = rotation;
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                System.arraycopy(copy, 0, decoded, count - CharDecoderState.rotation, CharDecoderState.rotation);
                System.arraycopy(copy, CharDecoderState.rotation, decoded, 0, count - CharDecoderState.rotation);
            }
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

    static void initTables() {
        indexBase = 1620446440;
        lengthBase = 30;
        charBase = -793887888;
        byteTable = new byte[]{};
        charShift = 32;
    }
}
