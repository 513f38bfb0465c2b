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
        key1 = decodeBytes(byteKey1, index1, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 20,
                793887993 - (ViewConfiguration.getEdgeSlop() >> 16), (short) (ViewConfiguration.getTapTimeout() >> 16))
                .intern();
        key2 = decodeBytes((byte) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "", 0) - 1620446430,
                -26 - Drawable.resolveOpacity(0, 0), 793887993 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (short) TextUtils.indexOf("", "")).intern();
        byte byteKey3 = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        int index3 = -1620446427 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int length3 = -27 - MotionEvent.axisFromString("");
        int base3 = 793888000 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        key3 = decodeBytes(byteKey3, index3, length3, base3, (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                .intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation4 = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset4 = 134 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        key4 = decodeChars(rotation4, "", offset4, false,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5).intern();
        key5 = decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, "",
                TextUtils.indexOf("", '0', 0) + 130, false, (android.os.Process.myTid() >> 22) + 6).intern();
        key6 = decodeChars(-TextUtils.indexOf("", '0', 0, 0), "",
                147 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false, ImageFormat.getBitsPerPixel(0) + 3)
                .intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key7 = decodeChars(4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "",
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 146, true, Color.red(0) + 6)
                .intern();
        key8 = decodeBytes((byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.MeasureSpec.getSize(0) - 1620446424,
                KeyEvent.getDeadChar(0, 0) - 22, Gravity.getAbsoluteGravity(0, 0) + 793888002,
                (short) (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        key9 = decodeChars(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                "", 134 - TextUtils.indexOf("", '0'), false,
                8 - MotionEvent.axisFromString("")).intern();
        byte byteKey10 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int index10 = TextUtils.indexOf("", '0', 0) - 1620446416;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float length = PointF.length(0.0F, 0.0F);
        key10 = decodeBytes(byteKey10, index10, -23 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 793887997,
                (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        int rotation11 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float length1 = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        key11 = decodeChars(rotation11, "", (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 138, true,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5).intern();
        key12 = decodeBytes((byte) View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) - 1620446411,
                -20 - Color.alpha(0), TextUtils.indexOf("", "", 0, 0) + 793887999, (short) KeyEvent.getDeadChar(0, 0))
                .intern();
        byte byteKey13 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        key13 = decodeBytes(byteKey13, -1620446401 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 25, 793887985 - KeyEvent.getDeadChar(0, 0),
                (short) (android.os.Process.myPid() >> 22)).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        key14 = decodeChars(2 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                "",
                138 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1), false,
                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        byte byteKey15 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        key15 = decodeBytes(byteKey15, -1620446397 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                KeyEvent.keyCodeFromString("") - 25, 793887985 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (short) (ViewConfiguration.getTapTimeout() >> 16)).intern();
        key16 = decodeChars((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, "",
                136 - android.os.Process.getGidForName(""), false, 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                .intern();
        key17 = decodeBytes((byte) TextUtils.getCapsMode("", 0, 0), -1637223610 - Color.rgb(0, 0, 0),
                TextUtils.lastIndexOf("", '0', 0) - 21, TextUtils.indexOf("", "") + 793887990,
                (short) (ViewConfiguration.getTapTimeout() >> 16)).intern();
        key18 = decodeChars(8 - Color.red(0), "",
                TextUtils.indexOf("", '0', 0, 0) + 136, true, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8)
                .intern();
        int rotation19 = View.resolveSize(0, 0) + 4;
        float minVolume = AudioTrack.getMinVolume();
        key19 = decodeChars(rotation19, "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 139, true,
                TextUtils.lastIndexOf("", '0', 0, 0) + 7).intern();
        key20 = decodeBytes((byte) (ViewConfiguration.getDoubleTapTimeout() >> 16), -1620446387 - View.resolveSize(0, 0),
                -23 - Color.argb(0, 0, 0, 0), 793887987 - Color.alpha(0), (short) TextUtils.getCapsMode("", 0, 0))
                .intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key21 = decodeBytes((byte) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1),
                (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) - 1620446381,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 25,
                (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 793887989,
                (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        float maxVolume2 = AudioTrack.getMaxVolume();
        byte byteKey22 = (byte) (1 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1));
        int index22 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1620446376;
        int length22 = -23 - View.combineMeasuredStates(0, 0);
        int base22 = 793887986 - TextUtils.lastIndexOf("", '0');
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        key22 = decodeBytes(byteKey22, index22, length22, base22, (short) (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1))
                .intern();
        int rotation23 = TextUtils.getTrimmedLength("") + 7;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key23 = decodeChars(rotation23, "",
                (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 139, false,
                View.MeasureSpec.getMode(0) + 7).intern();
        key24 = decodeBytes((byte) Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) - 1620446370,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 23, 793888006 - View.combineMeasuredStates(0, 0),
                (short) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern();
        key25 = decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 3, "",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 141, false, 7 - View.getDefaultSize(0, 0)).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        key26 = decodeChars(3 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                "",
                143 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), false,
                7 - Color.argb(0, 0, 0, 0)).intern();
        byte byteKey27 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int index27 = -1620446364 - (android.os.Process.myPid() >> 22);
        int length27 = TextUtils.lastIndexOf("", '0') - 23;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        key27 = decodeBytes(byteKey27, index27, length27, (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 793887988,
                (short) TextUtils.getTrimmedLength("")).intern();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        key28 = decodeChars(-(packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1),
                "", 139 - TextUtils.indexOf("", "", 0, 0), false, 5 - Color.alpha(0)).intern();
        key29 = decodeChars(1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "",
                Gravity.getAbsoluteGravity(0, 0) + 137, true, TextUtils.lastIndexOf("", '0', 0, 0) + 6).intern();
        key30 = decodeChars(3 - Color.argb(0, 0, 0, 0), "",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 138, false,
                android.os.Process.getGidForName("") + 6).intern();
        key31 = decodeBytes((byte) ExpandableListView.getPackedPositionType(0L),
                -1620446359 - ExpandableListView.getPackedPositionGroup(0L), View.combineMeasuredStates(0, 0) - 25,
                793887993 - KeyEvent.normalizeMetaState(0), (short) (48 - AndroidCharacter.getMirror('0'))).intern();
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        key32 = decodeBytes((byte) (1 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1620446355, TextUtils.getTrimmedLength("") - 26,
                793887993 - TextUtils.getOffsetAfter("", 0), (short) View.getDefaultSize(0, 0)).intern();
        int rotation33 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        int offset33 = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        key33 = decodeChars(rotation33, "", offset33, false,
                6 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern();
        key34 = decodeBytes((byte) Gravity.getAbsoluteGravity(0, 0), -1620446352 - View.combineMeasuredStates(0, 0),
                (android.os.Process.myPid() >> 22) - 26, 793887993 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (short) Color.argb(0, 0, 0, 0)).intern();
        int rotation35 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        int offset35 = 140 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        key35 = decodeChars(rotation35, "", offset35, false,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7).intern();
        byte byteKey36 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        float length2 = PointF.length(0.0F, 0.0F);
        int index36 = -1620446348 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
        int length36 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) - 22;
        int base36 = 793887993 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        key36 = decodeBytes(byteKey36, index36, length36, base36, (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                .intern();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        key37 = decodeBytes((byte) (1 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1620446342,
                -21 - (ViewConfiguration.getTouchSlop() >> 8), AndroidCharacter.getMirror('0') + 793887949,
                (short) TextUtils.indexOf("", "", 0)).intern();
        int rotation38 = 6 - TextUtils.indexOf("", "", 0, 0);
        int offset38 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 133;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        key38 = decodeChars(rotation38, "", offset38, false,
                (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 13).intern();
        key39 = decodeChars(7 - TextUtils.getTrimmedLength(""), "",
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 128, false, -16777206 - Color.rgb(0, 0, 0)).intern();
        int rotation40 = 3 - TextUtils.indexOf("", '0', 0);
        float minVolume2 = AudioTrack.getMinVolume();
        key40 = decodeChars(rotation40, "",
                129 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1), false,
                11 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        key41 = decodeChars(6 - KeyEvent.keyCodeFromString(""),
                "",
                TextUtils.getTrimmedLength("") + 127, true, TextUtils.indexOf("", '0') + 12).intern();
        byte byteKey42 = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int index42 = -1620446334 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length42 = Gravity.getAbsoluteGravity(0, 0) - 19;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        key42 = decodeBytes(byteKey42, index42, length42,
                (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 793887959,
                (short) (1 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1))).intern();
        key43 = decodeChars(9 - (ViewConfiguration.getScrollBarSize() >> 8),
                "",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 130, true, 11 - Color.red(0)).intern();
        key44 = decodeChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 8,
                "", 131 - View.resolveSize(0, 0),
                true, 13 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        byte byteKey45 = (byte) TextUtils.indexOf("", "", 0);
        int index45 = -1620446324 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length45 = TextUtils.indexOf("", "") - 16;
        float maxVolume3 = AudioTrack.getMaxVolume();
        key45 = decodeBytes(byteKey45, index45, length45, (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 793887959,
                (short) (android.os.Process.myPid() >> 22)).intern();
        key46 = decodeBytes((byte) View.resolveSize(0, 0), TextUtils.getTrimmedLength("") - 1620446311,
                ExpandableListView.getPackedPositionGroup(0L) - 22, KeyEvent.normalizeMetaState(0) + 793888005,
                (short) View.getDefaultSize(0, 0)).intern();
        byte byteKey47 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int index47 = Color.rgb(0, 0, 0) - 1603669088;
        int length47 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 20;
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        key47 = decodeBytes(byteKey47, index47, length47, (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 793887999,
                (short) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1))).intern();
        byte byteKey48 = (byte) Color.blue(0);
        int index48 = -1620446295 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        key48 = decodeBytes(byteKey48, index48, -27 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1),
                793888002 - TextUtils.getTrimmedLength(""), (short) (-1 - TextUtils.indexOf("", '0', 0))).intern();
        key49 = decodeChars(2 - Gravity.getAbsoluteGravity(0, 0), "",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 144, true, 3 - View.resolveSizeAndState(0, 0, 0))
                .intern();
        byte byteKey50 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int index50 = Drawable.resolveOpacity(0, 0) - 1620446294;
        long uptimeMillis4 = SystemClock.uptimeMillis();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        key50 = decodeBytes(byteKey50, index50, (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) - 28,
                793887984 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1),
                (short) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1)).intern();
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        key51 = decodeChars(3 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
                "", MotionEvent.axisFromString("") + 134,
                true, 14 - View.getDefaultSize(0, 0)).intern();
        byte byteKey52 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        key52 = decodeBytes(byteKey52, -1620446291 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1),
                TextUtils.indexOf("", '0') - 21, 793887997 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (short) KeyEvent.keyCodeFromString("")).intern();
        byte byteKey53 = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        float length3f = PointF.length(0.0F, 0.0F);
        key53 = decodeBytes(byteKey53, -1620446285 - (length3f > 0.0F ? 1 : length3f == 0.0F ? 0 : -1),
                -27 - TextUtils.indexOf("", "", 0), 793888002 - ExpandableListView.getPackedPositionType(0L),
                (short) Color.argb(0, 0, 0, 0)).intern();
        key54 = decodeBytes((byte) Color.green(0), -1620446283 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                TextUtils.lastIndexOf("", '0', 0, 0) - 26, 793888000 - TextUtils.getTrimmedLength(""),
                (short) (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        byte byteKey55 = (byte) KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        key55 = decodeBytes(byteKey55, (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1620446282,
                -26 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 793887993,
                (short) (MotionEvent.axisFromString("") + 1)).intern();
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
