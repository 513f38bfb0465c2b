package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A chain of variable scopes: names are looked up in this scope first, then in its parents.
 */
public final class ScopeChain {

    // Counters driving the opaque branch predicates.
    private static int ticket;
    private static int index = 1;

    private static char[] decodeTable;
    private static long decodeKey;

    private Map<String, Object> values;
    private ScopeChain parent;
    private ScopeChain root;

    static {
        try {
            char[] cArr = new char[2766];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2766);
            decodeTable = cArr;
            decodeKey = -3866720189245194873L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ScopeChain() {
        this.values = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    public ScopeChain(ScopeChain scopeChain) {
        this(new HashMap(), scopeChain);
    }

    public ScopeChain(Map<String, Object> map, ScopeChain scopeChain) {
        this(map, scopeChain, scopeChain == null);
    }

    public ScopeChain(Map<String, Object> map, ScopeChain scopeChain, boolean z) {
        if (map != null) {
            this.values = new HashMap<>(map);
        } else {
            this.values = new HashMap<>();
        }
        this.parent = scopeChain;
        if (z || scopeChain == null) {
            this.root = this;
        } else {
            this.root = scopeChain.root;
        }
    }

    public final ScopeChain getRoot() {
        int i = ticket + 63;
        index = i % 128;
        ScopeChain scopeChain = this.root;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = ticket + 31;
        index = i3 % 128;
        int i4 = i3 % 2;
        return scopeChain;
    }

    public final ScopeChain getParent() {
        int i = index + 91;
        ticket = i % 128;
        int i2 = i % 2;
        ScopeChain scopeChain = this.parent;
        int i3 = ticket + 97;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return scopeChain;
        }
        Object obj = null;
        obj.hashCode();
        return scopeChain;
    }

    public final Object lookup(String str) {
        int i = index + 33;
        ticket = i % 128;
        int i2 = i % 2;
        ScopeChain scopeChain = this;
        while (scopeChain != null) {
            int i3 = index + 87;
            ticket = i3 % 128;
            if (i3 % 2 != 0) {
                boolean containsKey = scopeChain.values.containsKey(StringPool.intern(str));
                Object obj = null;
                obj.hashCode();
                if (!containsKey) {
                    scopeChain = scopeChain.parent;
                    continue;
                }
            } else if (!scopeChain.values.containsKey(StringPool.intern(str))) {
                scopeChain = scopeChain.parent;
                continue;
            }
            return scopeChain.values.get(StringPool.intern(str));
        }
        throw new RuntimeException(new StringBuilder()
                .append(decrypt((char) (10564 - ExpandableListView.getPackedPositionChild(0L)),
                        9 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSizeAndState(0, 0, 0)).intern()).append(str)
                .append(decrypt((char) (Color.green(0) + 61771), 10 - TextUtils.getOffsetAfter("", 0),
                        57 - AndroidCharacter.getMirror('0')).intern()).toString());
    }

    public final void assign(String str, Object obj) {
        int i = ticket + 69;
        index = i % 128;
        if (i % 2 == 0) {
            int length = (byte) 1 / (byte) 0;
        }
        for (ScopeChain scopeChain = this; scopeChain != null; scopeChain = scopeChain.parent) {
            int i2 = ticket + 123;
            index = i2 % 128;
            int i3 = i2 % 2;
            if (scopeChain.values.containsKey(StringPool.intern(str))) {
                scopeChain.values.put(StringPool.intern(str), obj);
                return;
            }
        }
        this.values.put(StringPool.intern(str), obj);
    }

    public final void declareNames(List<String> list) {
        if (list != null) {
            int i = index + 123;
            ticket = i % 128;
            int i2 = i % 2;
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                int i3 = ticket + 41;
                index = i3 % 128;
                String next = it.next();
                this.values.put(next, null);
                if (i3 % 2 == 0) {
                    Object[] array = null;
                    int length = array.length;
                }
            }
        }
    }

    /**
     * Builds a root scope pre-populated with classes and constant values.
     */
    public static ScopeChain createDefaults() {
        ScopeChain scopeChain = new ScopeChain();
        char key;
        int length;
        long longValue;
        long otherLongValue;
        float floatValue;
        float otherFloatValue;

        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt((char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 1),
                (ViewConfiguration.getScrollBarSize() >> 8) + 6, (ViewConfiguration.getScrollBarSize() >> 8) + 19)
                .intern(), System.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 6 - View.getDefaultSize(0, 0),
                25 - View.MeasureSpec.getSize(0)).intern(), Object.class);
        scopeChain.assign(decrypt((char) Color.red(0), 5 - View.getDefaultSize(0, 0),
                31 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), Class.class);
        key = (char) (30480 - View.MeasureSpec.getSize(0));
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt(key, 6 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1),
                36 - KeyEvent.normalizeMetaState(0)).intern(), Field.class);
        key = (char) (60922 - TextUtils.getTrimmedLength(""));
        length = TextUtils.getTrimmedLength("") + 6;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 41).intern(),
                String.class);
        key = (char) (12487 - (byte) KeyEvent.getModifierMetaStateMask());
        length = 12 - TextUtils.getTrimmedLength("");
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 46).intern(),
                CharSequence.class);
        scopeChain.assign(decrypt((char) (55640 - (byte) KeyEvent.getModifierMetaStateMask()),
                (android.os.Process.myTid() >> 22) + 20, 58 - ImageFormat.getBitsPerPixel(0)).intern(),
                ByteArrayInputStream.class);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt((char) (20222 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1)),
                KeyEvent.keyCodeFromString("") + 15, 78 - MotionEvent.axisFromString("")).intern(),
                GZIPInputStream.class);
        key = (char) (22692 - (KeyEvent.getMaxKeyCode() >> 16));
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt(key, 12 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 93).intern(),
                StringWriter.class);
        scopeChain.assign(decrypt((char) (35771 - (ViewConfiguration.getEdgeSlop() >> 16)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17, KeyEvent.normalizeMetaState(0) + 106).intern(),
                InputStreamReader.class);
        scopeChain.assign(decrypt((char) View.resolveSizeAndState(0, 0, 0), 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                View.resolveSizeAndState(0, 0, 0) + 123).intern(), JSONObject.class);
        key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        floatValue = TypedValue.complexToFloat(0);
        otherFloatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt(key, 9 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1) + 132).intern(), JSONArray.class);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt((char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ImageFormat.getBitsPerPixel(0) + 143)
                .intern(), TextUtils.class);
        key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt(key, (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 6,
                151 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Matcher.class);
        scopeChain.assign(decrypt((char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 7,
                158 - TextUtils.getOffsetAfter("", 0)).intern(), Pattern.class);
        key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt(key, (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 6,
                KeyEvent.keyCodeFromString("") + 165).intern(), Boolean.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.getTrimmedLength("") + 172).intern(),
                Character.class);
        scopeChain.assign(decrypt((char) (45234 - Color.red(0)), TextUtils.indexOf("", '0', 0, 0) + 5,
                TextUtils.getOffsetAfter("", 0) + 181).intern(), Byte.class);
        key = (char) (TextUtils.getTrimmedLength("") + 4520);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt(key, 6 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                184 - TextUtils.indexOf("", '0', 0, 0)).intern(), Short.class);
        scopeChain.assign(decrypt((char) View.MeasureSpec.getSize(0), 7 - View.MeasureSpec.makeMeasureSpec(0, 0),
                189 - ImageFormat.getBitsPerPixel(0)).intern(), Integer.class);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt((char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 16657),
                TextUtils.lastIndexOf("", '0', 0) + 5, Color.green(0) + 197).intern(), Long.class);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt((char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                android.os.Process.getGidForName("") + 6, 201 - Color.blue(0)).intern(), Float.class);
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt((char) (47466 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 6, Color.argb(0, 0, 0, 0) + 206).intern(), Double.class);
        scopeChain.assign(decrypt((char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", "", 0) + 3,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 212).intern(), URI.class);
        scopeChain.assign(decrypt((char) TextUtils.getCapsMode("", 0, 0), 2 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215).intern(), Uri.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), KeyEvent.normalizeMetaState(0) + 3,
                KeyEvent.keyCodeFromString("") + 218).intern(), URL.class);
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        length = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, length, 222 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(),
                UrlQuerySanitizer.class);
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign(decrypt((char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1), 9 - TextUtils.indexOf("", "", 0),
                TextUtils.indexOf("", "", 0) + 238).intern(), VideoView.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getScrollBarSize() >> 8) + 11, 247 - TextUtils.getTrimmedLength("")).intern(),
                MediaPlayer.class);
        scopeChain.assign(decrypt((char) (KeyEvent.normalizeMetaState(0) + 8700), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7,
                258 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), WebView.class);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt((char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 17503),
                11 - View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 265).intern(),
                FrameLayout.class);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign(decrypt((char) (-1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                TextUtils.indexOf("", "", 0, 0) + 11, View.getDefaultSize(0, 0) + 276).intern(), ImageButton.class);
        key = (char) (View.resolveSize(0, 0) + 15863);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign(decrypt(key, 9 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 287).intern(), URLDecoder.class);
        scopeChain.assign(decrypt((char) (android.os.Process.getGidForName("") + 20481),
                9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Drawable.resolveOpacity(0, 0) + 297).intern(),
                ViewGroup.class);
        scopeChain.assign(decrypt((char) ((KeyEvent.getMaxKeyCode() >> 16) + 46594), 9 - (ViewConfiguration.getScrollBarSize() >> 8),
                306 - View.MeasureSpec.getMode(0)).intern(), ImageView.class);
        longValue = SystemClock.uptimeMillis();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        otherLongValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt(key, length, 315 - (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1)).intern(),
                Arrays.class);
        key = (char) TextUtils.getTrimmedLength("");
        length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign(decrypt(key, length, 320 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(),
                Math.class);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign(decrypt((char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                9 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                (android.os.Process.myPid() >> 22) + 325).intern(), ArrayList.class);
        scopeChain.assign(decrypt((char) Color.alpha(0), 4 - (KeyEvent.getMaxKeyCode() >> 16),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 334).intern(), List.class);
        key = (char) (48956 - TextUtils.getOffsetAfter("", 0));
        length = 7 - TextUtils.getOffsetBefore("", 0);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 337).intern(),
                HashSet.class);
        key = (char) Drawable.resolveOpacity(0, 0);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt(key, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 3, 345 - View.getDefaultSize(0, 0))
                .intern(), Set.class);
        scopeChain.assign(decrypt((char) ExpandableListView.getPackedPositionType(0L), 6 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 348).intern(), HashMap.class);
        scopeChain.assign(decrypt((char) (TextUtils.indexOf("", "", 0) + 27566), 3 - Color.blue(0), 355 - Color.green(0)).intern(),
                Map.class);
        scopeChain.assign(decrypt((char) (61594 - TextUtils.lastIndexOf("", '0', 0)), 11 - View.combineMeasuredStates(0, 0),
                KeyEvent.keyCodeFromString("") + 358).intern(), WeakHashMap.class);
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt((char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 1),
                13 - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 370).intern(),
                WeakReference.class);
        scopeChain.assign(decrypt((char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - MotionEvent.axisFromString(""),
                TextUtils.indexOf("", "", 0, 0) + 382).intern(), ConcurrentHashMap.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt((char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                54 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getPressedStateDuration() >> 16) + 399)
                .intern(), Intent.class);
        scopeChain.assign(decrypt((char) (TextUtils.lastIndexOf("", '0', 0) + 1), (android.os.Process.myPid() >> 22) + 6,
                405 - Drawable.resolveOpacity(0, 0)).intern(), Bundle.class);
        key = (char) (15862 - android.os.Process.getGidForName(""));
        length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt(key, length, 287 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(),
                URLDecoder.class);
        scopeChain.assign(decrypt((char) (40633 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                11 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 411 - View.getDefaultSize(0, 0)).intern(),
                Collections.class);
        scopeChain.assign(decrypt((char) (65085 - TextUtils.indexOf("", '0')), (ViewConfiguration.getTouchSlop() >> 8) + 15,
                422 - Color.blue(0)).intern(), ExecutorService.class);
        scopeChain.assign(decrypt((char) (33219 - TextUtils.lastIndexOf("", '0')), 17 - View.MeasureSpec.getMode(0),
                436 - TextUtils.indexOf("", '0')).intern(), BroadcastReceiver.class);
        scopeChain.assign(decrypt((char) (ImageFormat.getBitsPerPixel(0) + 1), 12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                ExpandableListView.getPackedPositionGroup(0L) + 454).intern(), IntentFilter.class);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt((char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 4098),
                17 - View.MeasureSpec.getSize(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 466).intern(),
                ParameterizedType.class);
        key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, length, 484 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(),
                Base64.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 4, View.MeasureSpec.makeMeasureSpec(0, 0) + 489).intern(),
                View.class);
        key = (char) (48 - AndroidCharacter.getMirror('0'));
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt(key, 12 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 493).intern(), ClassLoader.class);
        scopeChain.assign(decrypt((char) (28699 - (android.os.Process.myPid() >> 22)), MotionEvent.axisFromString("") + 5,
                504 - View.resolveSizeAndState(0, 0, 0)).intern(), Enum.class);
        scopeChain.assign(decrypt((char) Color.green(0), 6 - Color.argb(0, 0, 0, 0),
                508 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), Number.class);
        key = (char) (27141 - TextUtils.indexOf("", '0', 0));
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign(decrypt(key, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 8,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 514).intern(), Activity.class);
        scopeChain.assign(decrypt((char) View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionGroup(0L) + 12,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 522).intern(), StringBuffer.class);
        scopeChain.assign(decrypt((char) (42846 - View.resolveSize(0, 0)), Color.red(0) + 13, 534 - TextUtils.getCapsMode("", 0, 0))
                .intern(), StringBuilder.class);
        key = (char) (View.resolveSizeAndState(0, 0, 0) + 55485);
        length = Color.alpha(0) + 6;
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 546).intern(),
                Thread.class);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62772),
                4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.green(0) + 553).intern(), Void.class);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25440),
                4 - View.resolveSizeAndState(0, 0, 0), 557 - Color.blue(0)).intern(), Type.class);
        scopeChain.assign(decrypt((char) (-1 - TextUtils.indexOf("", '0')), View.MeasureSpec.getSize(0) + 6,
                AndroidCharacter.getMirror('0') + 513).intern(), BridgeBase.Handler2.class);
        scopeChain.assign(decrypt((char) (25247 - TextUtils.indexOf("", "", 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 9,
                567 - (android.os.Process.myPid() >> 22)).intern(), Reference.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", '0', 0) + 13,
                576 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), AbstractList.class);
        key = (char) (TextUtils.indexOf("", '0', 0, 0) + 37135);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, 11 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                MotionEvent.axisFromString("") + 589).intern(), AbstractMap.class);
        floatValue = AudioTrack.getMinVolume();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 28456);
        length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 598).intern(),
                Handler.class);
        key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28576);
        length = 13 - TextUtils.getOffsetBefore("", 0);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, 606 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(),
                HandlerThread.class);
        key = (char) (Color.alpha(0) + 53909);
        length = 3 - View.getDefaultSize(0, 0);
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt(key, length, 620 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(), Log.class);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17639), 11 - TextUtils.getTrimmedLength(""),
                622 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), SurfaceView.class);
        scopeChain.assign(decrypt((char) ((KeyEvent.getMaxKeyCode() >> 16) + 10843),
                11 - ExpandableListView.getPackedPositionGroup(0L), ExpandableListView.getPackedPositionType(0L) + 633)
                .intern(), TextureView.class);
        scopeChain.assign(decrypt((char) ExpandableListView.getPackedPositionType(0L),
                15 - (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 644).intern(),
                GestureDetector.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 23,
                659 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), GestureDetector.SimpleOnGestureListener.class);
        scopeChain.assign(decrypt((char) (android.os.Process.getGidForName("") + 1), 7 - KeyEvent.normalizeMetaState(0),
                681 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), Context.class);
        scopeChain.assign(decrypt((char) (TextUtils.lastIndexOf("", '0') + 1), 15 - TextUtils.indexOf("", "", 0),
                688 - TextUtils.lastIndexOf("", '0')).intern(), WebChromeClient.class);
        scopeChain.assign(decrypt((char) (Drawable.resolveOpacity(0, 0) + 3735), TextUtils.getTrimmedLength("") + 6,
                (KeyEvent.getMaxKeyCode() >> 16) + 704).intern(), Dialog.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        otherLongValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt((char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1),
                (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 7,
                710 - Gravity.getAbsoluteGravity(0, 0)).intern(), Fragment.class);
        scopeChain.assign(decrypt((char) (9337 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 14 - View.resolveSize(0, 0),
                718 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), DialogFragment.class);
        scopeChain.assign(decrypt((char) (Color.alpha(0) + 7855), 10 - ImageFormat.getBitsPerPixel(0),
                TextUtils.indexOf("", "", 0, 0) + 732).intern(), Application.class);
        key = (char) TextUtils.getOffsetAfter("", 0);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt(key, 10 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 743)
                .intern(), Resources.class);
        key = (char) (MotionEvent.axisFromString("") + 1);
        floatValue = TypedValue.complexToFloat(0);
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, 12 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                753 - (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1)).intern(), IntentSender.class);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt((char) (56635 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                ExpandableListView.getPackedPositionType(0L) + 4, (ViewConfiguration.getEdgeSlop() >> 16) + 764)
                .intern(), Pair.class);
        scopeChain.assign(decrypt((char) TextUtils.getOffsetBefore("", 0), 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                767 - ExpandableListView.getPackedPositionChild(0L)).intern(), LinkedList.class);
        key = (char) (63426 - KeyEvent.getDeadChar(0, 0));
        length = 10 - android.os.Process.getGidForName("");
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 777).intern(),
                MotionEvent.class);
        key = (char) (58882 - KeyEvent.keyCodeFromString(""));
        length = 56 - AndroidCharacter.getMirror('0');
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign(decrypt(key, length, 788 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1))
                .intern(), Modifier.class);
        key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt(key, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 12,
                797 - Color.alpha(0)).intern(), AtomicBoolean.class);
        scopeChain.assign(decrypt((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetBefore("", 0) + 6,
                809 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), Window.class);
        scopeChain.assign(decrypt((char) (TextUtils.indexOf("", '0', 0) + 41951), (ViewConfiguration.getScrollBarSize() >> 8) + 11,
                -16776400 - Color.rgb(0, 0, 0)).intern(), AdapterView.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 7,
                826 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), Adapter.class);
        key = (char) (16727 - KeyEvent.getDeadChar(0, 0));
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt(key, 11 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 834).intern(), ScrollView.class);
        scopeChain.assign(decrypt((char) TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 8,
                (ViewConfiguration.getTapTimeout() >> 16) + 844).intern(), TextView.class);
        scopeChain.assign(decrypt((char) (51450 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                KeyEvent.getDeadChar(0, 0) + 6, 851 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), Button.class);
        scopeChain.assign(decrypt((char) (54792 - View.resolveSizeAndState(0, 0, 0)), 12 - View.getDefaultSize(0, 0),
                ExpandableListView.getPackedPositionType(0L) + 858).intern(), LinearLayout.class);
        scopeChain.assign(decrypt((char) View.combineMeasuredStates(0, 0), KeyEvent.normalizeMetaState(0) + 14,
                TextUtils.getCapsMode("", 0, 0) + 870).intern(), RelativeLayout.class);
        scopeChain.assign(decrypt((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 15 - Gravity.getAbsoluteGravity(0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 884).intern(), View.OnClickListener.class);
        key = (char) (32117 - TextUtils.indexOf("", ""));
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 21,
                899 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), View.OnLayoutChangeListener.class);
        key = (char) KeyEvent.normalizeMetaState(0);
        length = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 921).intern(),
                KeyguardManager.class);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40845),
                15 - TextUtils.getCapsMode("", 0, 0), 936 - TextUtils.getOffsetBefore("", 0)).intern(),
                AtomicReference.class);
        scopeChain.assign(decrypt((char) (48 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 951).intern(), PreferenceManager.class);
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        length = 8 - (ViewConfiguration.getTouchSlop() >> 8);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 968).intern(),
                Executor.class);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt((char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 41628), Color.blue(0) + 18,
                976 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Delegate.class);
        scopeChain.assign(decrypt((char) Color.green(0), TextUtils.indexOf("", '0', 0, 0) + 6,
                994 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), Proxy.class);
        key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35589);
        floatValue = ViewConfiguration.getScrollFriction();
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, 18 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                1000 - (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1)).intern(),
                SharedPreferences.class);
        key = (char) (31091 - (ViewConfiguration.getEdgeSlop() >> 16));
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt(key, 14 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                1016 - TextUtils.getOffsetBefore("", 0)).intern(), SdkConfig.class);
        scopeChain.assign(decrypt((char) (39342 - (ViewConfiguration.getScrollBarSize() >> 8)),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 13,
                1029 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), WebViewClient.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt((char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0', 0, 0) + 23, 1042 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                WebViewClientWrapper.class);
        scopeChain.assign(decrypt((char) (31672 - ExpandableListView.getPackedPositionType(0L)), View.MeasureSpec.getMode(0) + 24,
                Drawable.resolveOpacity(0, 0) + 1064).intern(), DelegatingWebChromeClient.class);
        scopeChain.assign(decrypt((char) (150 - ImageFormat.getBitsPerPixel(0)), 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1088).intern(), ReflectedType.class);
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt(key, 13 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionType(0L) + 1102).intern(), ReflectedMember.class);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt((char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 19883),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11,
                1114 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), ReflectedValue.class);
        key = (char) (TextUtils.getOffsetAfter("", 0) + 20194);
        length = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, length, 1126 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(),
                Bitmap.class);
        scopeChain.assign(decrypt((char) Color.alpha(0), 15 - View.MeasureSpec.getSize(0), Gravity.getAbsoluteGravity(0, 0) + 1131)
                .intern(), 1);
        scopeChain.assign(decrypt((char) TextUtils.indexOf("", ""), 16 - Color.blue(0),
                1146 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), 2);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt((char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1162).intern(), 4);
        scopeChain.assign(decrypt((char) Color.blue(0), (android.os.Process.myPid() >> 22) + 15, View.MeasureSpec.getMode(0) + 1180)
                .intern(), 8);
        scopeChain.assign(decrypt((char) (TextUtils.indexOf("", "", 0) + 14611), 14 - Color.alpha(0),
                1194 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), 16);
        key = (char) (22915 - View.MeasureSpec.getMode(0));
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt(key, 21 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                TextUtils.indexOf("", '0', 0, 0) + 1210).intern(), 32);
        scopeChain.assign(decrypt((char) (TextUtils.indexOf("", '0') + 1), Color.alpha(0) + 17, View.MeasureSpec.getSize(0) + 1230)
                .intern(), 64);
        key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 59418);
        length = Color.alpha(0) + 18;
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1246).intern(), 128);
        scopeChain.assign(decrypt((char) (AndroidCharacter.getMirror('0') - 48), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1265).intern(), 256);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getTapTimeout() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 19,
                ExpandableListView.getPackedPositionGroup(0L) + 1280).intern(), 512);
        scopeChain.assign(decrypt((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 16 - TextUtils.indexOf("", '0'),
                View.resolveSizeAndState(0, 0, 0) + 1298).intern(), 1024);
        key = (char) (KeyEvent.normalizeMetaState(0) + 50995);
        length = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1315).intern(), 2048);
        key = (char) (TextUtils.indexOf("", "") + 28583);
        length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1329).intern(), boolean.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getOffsetBefore("", 0) + 4,
                1336 - android.os.Process.getGidForName("")).intern(), char.class);
        key = (char) (15392 - (ViewConfiguration.getLongPressTimeout() >> 16));
        length = 3 - android.os.Process.getGidForName("");
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1342)
                .intern(), byte.class);
        key = (char) (47689 - TextUtils.indexOf("", ""));
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, length, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1344).intern(),
                short.class);
        scopeChain.assign(decrypt((char) (36702 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0') + 1351)
                .intern(), int.class);
        scopeChain.assign(decrypt((char) (13703 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                3 - ExpandableListView.getPackedPositionChild(0L), 1353 - View.MeasureSpec.getSize(0)).intern(),
                long.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (19496 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = MotionEvent.axisFromString("") + 6;
        otherLongValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt(key, length, (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 1357)
                .intern(), float.class);
        scopeChain.assign(decrypt((char) Color.blue(0), (android.os.Process.myTid() >> 22) + 6,
                1362 - ExpandableListView.getPackedPositionGroup(0L)).intern(), double.class);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, TextUtils.getCapsMode("", 0, 0) + 1368)
                .intern(), void.class);
        scopeChain.assign(decrypt((char) (33544 - TextUtils.getOffsetAfter("", 0)),
                21 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1372 - TextUtils.getOffsetBefore("", 0))
                .intern(), Build.VERSION.SDK_INT);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt((char) (25310 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)),
                TextUtils.getCapsMode("", 0, 0) + 12, 1393 - TextUtils.indexOf("", "")).intern(), 0);
        scopeChain.assign(decrypt((char) (56067 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                14 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1405).intern(),
                4);
        floatValue = PointF.length(0.0F, 0.0F);
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 64703);
        length = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, length, 1420 - (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1)).intern(), 8);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt((char) (39130 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)),
                Color.alpha(0) + 24, 1428 - TextUtils.indexOf("", "", 0)).intern(), 0);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), ImageFormat.getBitsPerPixel(0) + 23,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1452).intern(), 1);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt((char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 24, 1474 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), 2);
        scopeChain.assign(decrypt((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1498).intern(), 3);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getTapTimeout() >> 16), android.os.Process.getGidForName("") + 28,
                Color.red(0) + 1524).intern(), 4);
        scopeChain.assign(decrypt((char) Drawable.resolveOpacity(0, 0), 32 - TextUtils.indexOf("", "", 0),
                1550 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), 5);
        key = (char) (Color.alpha(0) + 8709);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt(key, 30 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                1583 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), 6);
        key = (char) View.MeasureSpec.getMode(0);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt(key, 30 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                View.resolveSize(0, 0) + 1613).intern(), 7);
        scopeChain.assign(decrypt((char) (15528 - (android.os.Process.myTid() >> 22)), 26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1643).intern(), 8);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getScrollBarSize() >> 8) + 31, 1669 - KeyEvent.getDeadChar(0, 0)).intern(), 9);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6655), 30 - TextUtils.indexOf("", ""),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1700).intern(), 10);
        scopeChain.assign(decrypt((char) (MotionEvent.axisFromString("") + 51200), 32 - (ViewConfiguration.getTapTimeout() >> 16),
                TextUtils.indexOf("", "") + 1730).intern(), 11);
        key = (char) (57873 - TextUtils.indexOf("", ""));
        length = Color.alpha(0) + 34;
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, 1762 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(), 12);
        key = (char) (47806 - Color.blue(0));
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        otherLongValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt(key, 20 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                1797 - (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1)).intern(), ScriptConstants.SCOPE_VALUE_1);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 14, 1816 - TextUtils.indexOf("", '0', 0)).intern(),
                ScriptConstants.SCOPE_VALUE_2);
        scopeChain.assign(decrypt((char) ((ViewConfiguration.getTouchSlop() >> 8) + 17933), 14 - TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1831).intern(), ScriptConstants.SCOPE_VALUE_3);
        scopeChain.assign(decrypt((char) (13830 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                12 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1845)
                .intern(), ScriptConstants.SCOPE_VALUE_4);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt((char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1),
                View.getDefaultSize(0, 0) + 13, TextUtils.getCapsMode("", 0, 0) + 1857).intern(), ScriptConstants.SCOPE_VALUE_5);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign(decrypt((char) (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 17, TextUtils.indexOf("", "", 0) + 1870).intern(), ScriptConstants.SCOPE_VALUE_6);
        scopeChain.assign(decrypt((char) ((KeyEvent.getMaxKeyCode() >> 16) + 17648), -16777199 - Color.rgb(0, 0, 0),
                1887 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), ScriptConstants.SCOPE_VALUE_7);
        scopeChain.assign(decrypt((char) View.getDefaultSize(0, 0), 27 - View.resolveSize(0, 0),
                AndroidCharacter.getMirror('0') + 1856).intern(), ScriptConstants.SCOPE_VALUE_8);
        scopeChain.assign(decrypt((char) ((android.os.Process.myTid() >> 22) + 51051), View.MeasureSpec.getSize(0) + 19,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1931).intern(), ScriptConstants.SCOPE_VALUE_9);
        scopeChain.assign(decrypt((char) (ExpandableListView.getPackedPositionGroup(0L) + 2324), 22 - TextUtils.indexOf("", "", 0),
                TextUtils.lastIndexOf("", '0', 0) + 1951).intern(), ScriptConstants.SCOPE_VALUE_10);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt((char) (1 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)),
                ExpandableListView.getPackedPositionChild(0L) + 19,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1972).intern(), ScriptConstants.SCOPE_VALUE_11);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 20,
                (KeyEvent.getMaxKeyCode() >> 16) + 1990).intern(), ScriptConstants.SCOPE_VALUE_12);
        scopeChain.assign(decrypt((char) (9204 - TextUtils.getOffsetBefore("", 0)), 20 - TextUtils.indexOf("", '0'),
                TextUtils.getOffsetBefore("", 0) + 2010).intern(), ScriptConstants.SCOPE_VALUE_13);
        key = (char) (48944 - (KeyEvent.getMaxKeyCode() >> 16));
        length = (byte) KeyEvent.getModifierMetaStateMask() + 26;
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign(decrypt(key, length, 2032 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(),
                ScriptConstants.SCOPE_VALUE_14);
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign(decrypt(key, 24 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                2055 - android.os.Process.getGidForName("")).intern(), ScriptConstants.SCOPE_VALUE_15);
        key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24356);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, 39 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                TextUtils.getTrimmedLength("") + 2079).intern(), ScriptConstants.SCOPE_VALUE_16);
        key = (char) Color.argb(0, 0, 0, 0);
        longValue = SystemClock.uptimeMillis();
        otherLongValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign(decrypt(key, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 18,
                2118 - (otherLongValue < -1L ? -1 : otherLongValue == -1L ? 0 : 1)).intern(),
                ScriptConstants.SCOPE_VALUE_17);
        longValue = SystemClock.elapsedRealtime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 30;
        otherLongValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign(decrypt(key, length, (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 2135)
                .intern(), ScriptConstants.SCOPE_VALUE_18);
        key = (char) TextUtils.indexOf("", "", 0);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt(key, 33 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                KeyEvent.getDeadChar(0, 0) + 2166).intern(), ScriptConstants.SCOPE_VALUE_19);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt((char) (921 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19, 2198 - TextUtils.indexOf("", "", 0)).intern(),
                ScriptConstants.SCOPE_VALUE_20);
        floatValue = AudioTrack.getMinVolume();
        key = (char) (11077 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        length = 22 - View.resolveSize(0, 0);
        otherFloatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1) + 2217).intern(),
                ScriptConstants.SCOPE_VALUE_21);
        key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 929);
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23;
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, 2239 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(),
                ScriptConstants.SCOPE_VALUE_22);
        scopeChain.assign(decrypt((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                28 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                2262 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), ScriptConstants.SCOPE_VALUE_23);
        scopeChain.assign(decrypt((char) (Color.red(0) + 46208), TextUtils.lastIndexOf("", '0', 0) + 31,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2290).intern(), ScriptConstants.SCOPE_VALUE_24);
        scopeChain.assign(decrypt((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 25,
                2320 - View.resolveSizeAndState(0, 0, 0)).intern(), ScriptConstants.SCOPE_VALUE_25);
        key = (char) TextUtils.getCapsMode("", 0, 0);
        length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 2345).intern(),
                ScriptConstants.SCOPE_VALUE_26);
        scopeChain.assign(decrypt((char) (7350 - (KeyEvent.getMaxKeyCode() >> 16)), 25 - TextUtils.getOffsetAfter("", 0),
                View.resolveSize(0, 0) + 2364).intern(), ScriptConstants.SCOPE_VALUE_27);
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign(decrypt(key, length, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 2389).intern(),
                ScriptConstants.SCOPE_VALUE_28);
        key = (char) Color.green(0);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign(decrypt(key, 23 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                2413 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), ScriptConstants.SCOPE_VALUE_29);
        scopeChain.assign(decrypt((char) View.MeasureSpec.makeMeasureSpec(0, 0), 24 - (android.os.Process.myPid() >> 22),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2436).intern(), ScriptConstants.SCOPE_VALUE_30);
        scopeChain.assign(decrypt((char) (KeyEvent.getMaxKeyCode() >> 16), 27 - ExpandableListView.getPackedPositionType(0L),
                2459 - ExpandableListView.getPackedPositionChild(0L)).intern(), ScriptConstants.SCOPE_VALUE_31);
        key = (char) KeyEvent.normalizeMetaState(0);
        length = 23 - View.MeasureSpec.getSize(0);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign(decrypt(key, length, 2488 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(),
                ScriptConstants.SCOPE_VALUE_32);
        scopeChain.assign(decrypt((char) (65400 - Color.green(0)), 31 - TextUtils.indexOf("", '0', 0),
                View.MeasureSpec.getSize(0) + 2510).intern(), ScriptConstants.SCOPE_VALUE_33);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (60828 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = 30 - View.resolveSize(0, 0);
        otherLongValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign(decrypt(key, length, (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 2541).intern(),
                ScriptConstants.SCOPE_VALUE_34);
        scopeChain.assign(decrypt((char) View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 21,
                TextUtils.indexOf("", "") + 2572).intern(), ScriptConstants.SCOPE_VALUE_35);
        scopeChain.assign(decrypt((char) View.getDefaultSize(0, 0), Color.argb(0, 0, 0, 0) + 21,
                2592 - TextUtils.lastIndexOf("", '0', 0)).intern(), ScriptConstants.SCOPE_VALUE_36);
        key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        length = 18 - View.resolveSize(0, 0);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign(decrypt(key, length, 2614 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)).intern(),
                ScriptConstants.SCOPE_VALUE_37);
        scopeChain.assign(decrypt((char) (44906 - Gravity.getAbsoluteGravity(0, 0)),
                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2632).intern(), ScriptConstants.SCOPE_VALUE_38);
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        otherLongValue = SystemClock.elapsedRealtime();
        length = (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 23;
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign(decrypt(key, length,
                2653 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1)).intern(), ScriptConstants.SCOPE_VALUE_39);
        scopeChain.assign(decrypt((char) (View.getDefaultSize(0, 0) + 21945),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, View.resolveSizeAndState(0, 0, 0) + 2676)
                .intern(), ScriptConstants.SCOPE_VALUE_40);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                23 - TextUtils.lastIndexOf("", '0', 0, 0), 2691 - ExpandableListView.getPackedPositionChild(0L))
                .intern(), ScriptConstants.SCOPE_VALUE_41);
        scopeChain.assign(decrypt((char) (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.keyCodeFromString("") + 25,
                Color.argb(0, 0, 0, 0) + 2716).intern(), ScriptConstants.SCOPE_VALUE_42);
        key = (char) ((android.os.Process.myTid() >> 22) + 15788);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign(decrypt(key, 26 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1),
                (ViewConfiguration.getEdgeSlop() >> 16) + 2741).intern(), ScriptConstants.SCOPE_VALUE_43);
        int i = index + 63;
        ticket = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
        return scopeChain;
    }

    // Decodes a string from the encoded table using the given key, length and offset.
    private static String decrypt(char c, int i, int i2) {
        char[] cArr;
        String str;
        synchronized (CipherState.lock) {
            cArr = new char[i];
            CipherState.index = 0;
            while (CipherState.index < i) {
                cArr[CipherState.index] = (char) (decodeTable[CipherState.index + i2] ^ (((long) CipherState.index) * decodeKey) ^ c);
                CipherState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
