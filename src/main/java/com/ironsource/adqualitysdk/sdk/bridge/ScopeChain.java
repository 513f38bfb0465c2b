/*
 * Keeps script variables in a chain of scopes, each holding its own HashMap from names to values
 * plus links to a parent scope and a root scope. lookup walks outward from the current scope
 * through the parent links and returns the first binding it finds, or throws if there is none.
 * assign overwrites the nearest existing binding, or else creates one in the current scope.
 * declareNames forces local bindings to null so they hide outer ones. createDefaults builds a top
 * scope that binds short names to Java and Android classes, local bridge classes, modifier bits,
 * view and motion-event constants and ScriptConstants values.
 */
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

    /**
     * Bindings owned by this scope alone. Every constructor gives the scope its own HashMap, so a
     * put here never changes a parent's map or a map the caller passed in. A key may be bound to
     * null, and lookup and assign still treat that key as present.
     */
    private Map<String, Object> values;
    /**
     * Next scope outward, used by lookup and assign when a name is not bound here. It is null for
     * the outermost scope, and that null ends both walks.
     */
    private ScopeChain parent;
    /**
     * Scope reported by getRoot. It is fixed at construction and is never followed by lookup or
     * assign, which use only the parent links. It is null for a scope built with the no-argument
     * constructor, and for any child that inherits from such a scope.
     */
    private ScopeChain root;

    static {
        // Allocates the static table and key that the decrypt helper reads. Any Throwable raised
        // here is rethrown unchecked through sneakyThrow, so it leaves the initializer as a
        // failure of class initialisation rather than being swallowed.
        try {
            char[] cArr = new char[2766];
            decodeTable = cArr;
            decodeKey = -3866720189245194873L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts a standalone scope with an empty map and no parent. Unlike the other constructors, it
     * leaves root null rather than pointing it at this, so getRoot returns null here. A child
     * built with ScopeChain(parent) on top of it inherits that null root.
     */
    public ScopeChain() {
        this.values = new HashMap<>();
        this.parent = null;
        this.root = null;
    }

    /**
     * Makes a child scope with no bindings of its own. Through the three-argument constructor, it
     * becomes its own root when parent is null and otherwise takes parent.root.
     */
    public ScopeChain(ScopeChain parent) {
        this(new HashMap(), parent);
    }

    /**
     * Derives isRoot from whether a parent exists, so only a scope with no parent marks itself as
     * the root here.
     */
    public ScopeChain(Map<String, Object> values, ScopeChain parent) {
        this(values, parent, parent == null);
    }

    /**
     * The values argument is copied into a new HashMap, so later puts on either map do not show up
     * in the other. When isRoot is true, this scope becomes the root reported to its own children
     * while still keeping parent for lookups. For example, new ScopeChain(m, p, true) has root ==
     * this, yet lookup still falls back to p.
     */
    public ScopeChain(Map<String, Object> values, ScopeChain parent, boolean isRoot) {
        // A null map is treated like an empty one, so callers may pass null to start with no
        // bindings.
        if (values != null) {
            this.values = new HashMap<>(values);
        } else {
            this.values = new HashMap<>();
        }
        this.parent = parent;
        // Either flag makes this scope its own root. A parent-less scope therefore never has a
        // null root when it comes through this constructor.
        if (isRoot || parent == null) {
            this.root = this;
        } else {
            // Shares the parent's root instead of walking up to find one. If the parent's root is
            // null, as with the no-argument constructor, this scope's root is null too.
            this.root = parent.root;
        }
    }

    /**
     * Returns the root fixed at construction, not the outermost scope reached by following
     * parents. The two differ when a middle scope was built with isRoot true.
     */
    public final ScopeChain getRoot() {
        int i = ticket + 63;
        index = i % 128;
        ScopeChain root = this.root;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = ticket + 31;
        index = i3 % 128;
        int i4 = i3 % 2;
        return root;
    }

    /**
     * Returns the enclosing scope, or null for the outermost one. Callers walking outward stop at
     * that null.
     */
    public final ScopeChain getParent() {
        int i = index + 91;
        ticket = i % 128;
        int i2 = i % 2;
        ScopeChain parent = this.parent;
        int i3 = ticket + 97;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return parent;
        }
        Object obj = null;
        obj.hashCode();
        return parent;
    }

    /**
     * Resolves name by searching this scope first and then each parent in turn, so an inner
     * binding hides an outer one with the same name. For example, if the root binds x to 1 and a
     * child binds x to 2, child.lookup("x") returns 2 while root.lookup("x") returns 1. The key
     * goes through StringPool.intern before each map access.
     */
    public final Object lookup(String name) {
        int i = index + 33;
        ticket = i % 128;
        int i2 = i % 2;
        ScopeChain chain = this;
        // The walk ends when a scope with the key is found (returning its value) or when the
        // parent link runs out (falling through to the throw).
        while (chain != null) {
            int i3 = index + 87;
            ticket = i3 % 128;
            if (i3 % 2 != 0) {
                boolean containsKey = chain.values.containsKey(StringPool.intern(name));
                Object obj = null;
                obj.hashCode();
                if (!containsKey) {
                    chain = chain.parent;
                    continue;
                }
            } else if (!chain.values.containsKey(StringPool.intern(name))) {
                chain = chain.parent;
                continue;
            }
            // Reads the value from the scope that held the key. That value may be null.
            return chain.values.get(StringPool.intern(name));
        }
        // Reached only when no scope in the chain binds the name. For name "foo" the message reads
        // "Variable foo not found", so callers that need a fallback must catch this rather than
        // test for null.
        throw new RuntimeException(new StringBuilder()
                .append("Variable ".intern()).append(name)
                .append(" not found".intern()).toString());
    }

    /**
     * Writes to the nearest scope that already binds name, so a script assigning an outer variable
     * updates it in place instead of shadowing it. For example, with x bound in the root,
     * child.assign("x", 5) changes the root's entry and leaves the child's map unchanged, and a
     * later root.lookup("x") sees 5.
     */
    public final void assign(String name, Object value) {
        int i = ticket + 69;
        index = i % 128;
        if (i % 2 == 0) {
            int length = (byte) 1 / (byte) 0;
        }
        // Walks outward through parent links exactly as lookup does, so assign and lookup always
        // agree on which scope owns a name.
        for (ScopeChain chain = this; chain != null; chain = chain.parent) {
            int i2 = ticket + 123;
            index = i2 % 128;
            int i3 = i2 % 2;
            // The first scope whose map contains the key, even with a null value, receives the
            // write. Scopes further out keep their own bindings with the same name untouched.
            if (chain.values.containsKey(StringPool.intern(name))) {
                chain.values.put(StringPool.intern(name), value);
                return;
            }
        }
        // No scope in the chain knew the name, so it becomes a new binding in the scope assign was
        // called on, not in the root. A later lookup from an outer scope will not see it.
        this.values.put(StringPool.intern(name), value);
    }

    /**
     * Declares local names in this scope with null values. Any outer binding with the same name is
     * hidden from lookup and assign made through this scope, and a value this scope already held
     * for one of the names is reset to null. Names are stored exactly as given, without going
     * through StringPool.intern. A repeated name simply puts null again.
     */
    public final void declareNames(List<String> names) {
        // A null list declares nothing and leaves the map as it was.
        if (names != null) {
            int i = index + 123;
            ticket = i % 128;
            int i2 = i % 2;
            Iterator<String> it = names.iterator();
            while (it.hasNext()) {
                int i3 = ticket + 41;
                index = i3 % 128;
                String name = it.next();
                this.values.put(name, null);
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
        // Starts from the no-argument constructor, so this scope has no parent and a null root.
        // Each assign below therefore misses in its walk and puts the binding straight into this
        // map, and when a name is assigned twice the later value wins.
        ScopeChain scopeChain = new ScopeChain();
        char key;
        int length;
        long longValue;
        long otherLongValue;
        float floatValue;
        float otherFloatValue;

        floatValue = AudioTrack.getMaxVolume();
        // Binds names to Class objects rather than instances, so a script reaching System or
        // Object through lookup gets the class itself, for example for reflective or static
        // access.
        scopeChain.assign("System"
                .intern(), System.class);
        scopeChain.assign("Object".intern(), Object.class);
        scopeChain.assign("Class".intern(), Class.class);
        key = (char) (30480 - View.MeasureSpec.getSize(0));
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("Field".intern(), Field.class);
        key = (char) (60922 - TextUtils.getTrimmedLength(""));
        length = TextUtils.getTrimmedLength("") + 6;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("String".intern(),
                String.class);
        key = (char) (12487 - (byte) KeyEvent.getModifierMetaStateMask());
        length = 12 - TextUtils.getTrimmedLength("");
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign("CharSequence".intern(),
                CharSequence.class);
        scopeChain.assign("ByteArrayInputStream".intern(),
                ByteArrayInputStream.class);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("GZIPInputStream".intern(),
                GZIPInputStream.class);
        key = (char) (22692 - (KeyEvent.getMaxKeyCode() >> 16));
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("StringWriter".intern(),
                StringWriter.class);
        scopeChain.assign("InputStreamReader".intern(),
                InputStreamReader.class);
        // The org.json types are exposed under their simple names, alongside the stream, reader
        // and writer classes bound just above.
        scopeChain.assign("JSONObject".intern(), JSONObject.class);
        key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        floatValue = TypedValue.complexToFloat(0);
        otherFloatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("JSONArray".intern(), JSONArray.class);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("TextUtils"
                .intern(), TextUtils.class);
        key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("Matcher".intern(), Matcher.class);
        scopeChain.assign("Pattern".intern(), Pattern.class);
        key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        longValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("Boolean".intern(), Boolean.class);
        scopeChain.assign("Character".intern(),
                Character.class);
        scopeChain.assign("Byte".intern(), Byte.class);
        key = (char) (TextUtils.getTrimmedLength("") + 4520);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("Short".intern(), Short.class);
        scopeChain.assign("Integer".intern(), Integer.class);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign("Long".intern(), Long.class);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("Float".intern(), Float.class);
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign("Double".intern(), Double.class);
        // Bindings are case-sensitive, so URI for java.net.URI and Uri for android.net.Uri are
        // separate entries that a script must spell exactly.
        scopeChain.assign("URI".intern(), URI.class);
        scopeChain.assign("Uri".intern(), Uri.class);
        scopeChain.assign("URL".intern(), URL.class);
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        length = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("UrlQuerySanitizer".intern(),
                UrlQuerySanitizer.class);
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign("VideoView".intern(), VideoView.class);
        scopeChain.assign("MediaPlayer".intern(),
                MediaPlayer.class);
        scopeChain.assign("WebView".intern(), WebView.class);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign("FrameLayout".intern(),
                FrameLayout.class);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign("ImageButton".intern(), ImageButton.class);
        key = (char) (View.resolveSize(0, 0) + 15863);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign("URLDecoder".intern(), URLDecoder.class);
        scopeChain.assign("ViewGroup".intern(),
                ViewGroup.class);
        scopeChain.assign("ImageView".intern(), ImageView.class);
        longValue = SystemClock.uptimeMillis();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        otherLongValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign("Arrays".intern(),
                Arrays.class);
        key = (char) TextUtils.getTrimmedLength("");
        length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign("Math".intern(),
                Math.class);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign("ArrayList".intern(), ArrayList.class);
        scopeChain.assign("List".intern(), List.class);
        key = (char) (48956 - TextUtils.getOffsetAfter("", 0));
        length = 7 - TextUtils.getOffsetBefore("", 0);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("HashSet".intern(),
                HashSet.class);
        key = (char) Drawable.resolveOpacity(0, 0);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("Set"
                .intern(), Set.class);
        scopeChain.assign("HashMap".intern(), HashMap.class);
        scopeChain.assign("Map".intern(),
                Map.class);
        scopeChain.assign("WeakHashMap".intern(), WeakHashMap.class);
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("WeakReference".intern(),
                WeakReference.class);
        scopeChain.assign("ConcurrentHashMap".intern(), ConcurrentHashMap.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("Intent"
                .intern(), Intent.class);
        scopeChain.assign("Bundle".intern(), Bundle.class);
        key = (char) (15862 - android.os.Process.getGidForName(""));
        length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        // URLDecoder is bound a second time to the same class. Because the root already holds the
        // key, assign overwrites it in place and the result is unchanged.
        scopeChain.assign("URLDecoder".intern(),
                URLDecoder.class);
        scopeChain.assign("Collections".intern(),
                Collections.class);
        scopeChain.assign("ExecutorService".intern(), ExecutorService.class);
        scopeChain.assign("BroadcastReceiver".intern(), BroadcastReceiver.class);
        scopeChain.assign("IntentFilter".intern(), IntentFilter.class);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("ParameterizedType".intern(),
                ParameterizedType.class);
        key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("Base64".intern(),
                Base64.class);
        scopeChain.assign("View".intern(),
                View.class);
        key = (char) (48 - AndroidCharacter.getMirror('0'));
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("ClassLoader".intern(), ClassLoader.class);
        scopeChain.assign("Enum".intern(), Enum.class);
        scopeChain.assign("Number".intern(), Number.class);
        key = (char) (27141 - TextUtils.indexOf("", '0', 0));
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign("Activity".intern(), Activity.class);
        scopeChain.assign("StringBuffer".intern(), StringBuffer.class);
        scopeChain.assign("StringBuilder"
                .intern(), StringBuilder.class);
        key = (char) (View.resolveSizeAndState(0, 0, 0) + 55485);
        length = Color.alpha(0) + 6;
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("Thread".intern(),
                Thread.class);
        scopeChain.assign("Void".intern(), Void.class);
        scopeChain.assign("Type".intern(), Type.class);
        // Script-facing names need not match the class: Action is bound to BridgeBase.Handler.
        // Searching scripts for the class's own name will not find its uses.
        scopeChain.assign("Action".intern(), BridgeBase.Handler.class);
        scopeChain.assign("Reference".intern(), Reference.class);
        scopeChain.assign("AbstractList".intern(), AbstractList.class);
        key = (char) (TextUtils.indexOf("", '0', 0, 0) + 37135);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("AbstractMap".intern(), AbstractMap.class);
        floatValue = AudioTrack.getMinVolume();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 28456);
        length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("Handler".intern(),
                Handler.class);
        key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28576);
        length = 13 - TextUtils.getOffsetBefore("", 0);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign("HandlerThread".intern(),
                HandlerThread.class);
        key = (char) (Color.alpha(0) + 53909);
        length = 3 - View.getDefaultSize(0, 0);
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign("Log".intern(), Log.class);
        scopeChain.assign("SurfaceView".intern(), SurfaceView.class);
        scopeChain.assign("TextureView"
                .intern(), TextureView.class);
        scopeChain.assign("GestureDetector".intern(),
                GestureDetector.class);
        scopeChain.assign("SimpleOnGestureListener".intern(), GestureDetector.SimpleOnGestureListener.class);
        scopeChain.assign("Context".intern(), Context.class);
        scopeChain.assign("WebChromeClient".intern(), WebChromeClient.class);
        scopeChain.assign("Dialog".intern(), Dialog.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        otherLongValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("Fragment".intern(), Fragment.class);
        scopeChain.assign("DialogFragment".intern(), DialogFragment.class);
        scopeChain.assign("Application".intern(), Application.class);
        key = (char) TextUtils.getOffsetAfter("", 0);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("Resources"
                .intern(), Resources.class);
        key = (char) (MotionEvent.axisFromString("") + 1);
        floatValue = TypedValue.complexToFloat(0);
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("IntentSender".intern(), IntentSender.class);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("Pair"
                .intern(), Pair.class);
        scopeChain.assign("LinkedList".intern(), LinkedList.class);
        key = (char) (63426 - KeyEvent.getDeadChar(0, 0));
        length = 10 - android.os.Process.getGidForName("");
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign("MotionEvent".intern(),
                MotionEvent.class);
        key = (char) (58882 - KeyEvent.keyCodeFromString(""));
        length = 56 - AndroidCharacter.getMirror('0');
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign("Modifier"
                .intern(), Modifier.class);
        key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("AtomicBoolean".intern(), AtomicBoolean.class);
        scopeChain.assign("Window".intern(), Window.class);
        scopeChain.assign("AdapterView".intern(), AdapterView.class);
        scopeChain.assign("Adapter".intern(), Adapter.class);
        key = (char) (16727 - KeyEvent.getDeadChar(0, 0));
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("ScrollView".intern(), ScrollView.class);
        scopeChain.assign("TextView".intern(), TextView.class);
        scopeChain.assign("Button".intern(), Button.class);
        scopeChain.assign("LinearLayout".intern(), LinearLayout.class);
        scopeChain.assign("RelativeLayout".intern(), RelativeLayout.class);
        scopeChain.assign("OnClickListener".intern(), View.OnClickListener.class);
        key = (char) (32117 - TextUtils.indexOf("", ""));
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("OnLayoutChangeListener".intern(), View.OnLayoutChangeListener.class);
        key = (char) KeyEvent.normalizeMetaState(0);
        length = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign("KeyguardManager".intern(),
                KeyguardManager.class);
        scopeChain.assign("AtomicReference".intern(),
                AtomicReference.class);
        scopeChain.assign("PreferenceManager".intern(), PreferenceManager.class);
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        length = 8 - (ViewConfiguration.getTouchSlop() >> 8);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("Executor".intern(),
                Executor.class);
        longValue = SystemClock.elapsedRealtime();
        // HasWrappedDelegate resolves to Delegate, another binding whose script name differs from
        // its Java class.
        scopeChain.assign("HasWrappedDelegate".intern(), Delegate.class);
        scopeChain.assign("Proxy".intern(), Proxy.class);
        key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35589);
        floatValue = ViewConfiguration.getScrollFriction();
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("SharedPreferences".intern(),
                SharedPreferences.class);
        key = (char) (31091 - (ViewConfiguration.getEdgeSlop() >> 16));
        longValue = android.os.Process.getElapsedCpuTime();
        // AdRevenueData is bound to SdkConfig, so scripts using AdRevenueData are working with the
        // SdkConfig class.
        scopeChain.assign("AdRevenueData".intern(), SdkConfig.class);
        scopeChain.assign("WebViewClient".intern(), WebViewClient.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        // The two Forwarder names map to WebViewClientWrapper and DelegatingWebChromeClient, so
        // scripts can work with these classes in place of the plain WebViewClient and
        // WebChromeClient bound around them.
        scopeChain.assign("WebViewClientForwarder".intern(),
                WebViewClientWrapper.class);
        scopeChain.assign("WebChromeClientForwarder".intern(), DelegatingWebChromeClient.class);
        // Exposes the Reflected* bridge types under their own names, next to the reflection
        // classes such as Field, Modifier and Proxy bound earlier.
        scopeChain.assign("ReflectedType".intern(), ReflectedType.class);
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign("ReflectedMember".intern(), ReflectedMember.class);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("ReflectedValue".intern(), ReflectedValue.class);
        key = (char) (TextUtils.getOffsetAfter("", 0) + 20194);
        length = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("Bitmap".intern(),
                Bitmap.class);
        // These integers equal the bit values of java.lang.reflect.Modifier, from PUBLIC at 1
        // through STRICT at 2048. A script can therefore AND them with a modifiers mask, for
        // example 9 & MODIFIER_STATIC gives 8, meaning a public static member.
        scopeChain.assign("MODIFIER_PUBLIC"
                .intern(), 1);
        scopeChain.assign("MODIFIER_PRIVATE".intern(), 2);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("MODIFIER_PROTECTED".intern(), 4);
        scopeChain.assign("MODIFIER_STATIC"
                .intern(), 8);
        scopeChain.assign("MODIFIER_FINAL".intern(), 16);
        key = (char) (22915 - View.MeasureSpec.getMode(0));
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("MODIFIER_SYNCHRONIZED".intern(), 32);
        scopeChain.assign("MODIFIER_VOLATILE"
                .intern(), 64);
        key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 59418);
        length = Color.alpha(0) + 18;
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign("MODIFIER_TRANSIENT".intern(), 128);
        scopeChain.assign("MODIFIER_NATIVE".intern(), 256);
        scopeChain.assign("MODIFIER_INTERFACE".intern(), 512);
        scopeChain.assign("MODIFIER_ABSTRACT".intern(), 1024);
        key = (char) (KeyEvent.normalizeMetaState(0) + 50995);
        length = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("MODIFIER_STRICT".intern(), 2048);
        key = (char) (TextUtils.indexOf("", "") + 28583);
        length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        floatValue = AudioTrack.getMaxVolume();
        // Binds the primitive class literals, which are distinct from their wrappers: int.class is
        // not Integer.class. A script can use them where a primitive type must be named exactly,
        // as in reflective signature matching.
        scopeChain.assign("boolean".intern(), boolean.class);
        scopeChain.assign("char".intern(), char.class);
        key = (char) (15392 - (ViewConfiguration.getLongPressTimeout() >> 16));
        length = 3 - android.os.Process.getGidForName("");
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        scopeChain.assign("byte"
                .intern(), byte.class);
        key = (char) (47689 - TextUtils.indexOf("", ""));
        length = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("short".intern(),
                short.class);
        scopeChain.assign("int"
                .intern(), int.class);
        scopeChain.assign("long".intern(),
                long.class);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (19496 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = MotionEvent.axisFromString("") + 6;
        otherLongValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign("float"
                .intern(), float.class);
        scopeChain.assign("double".intern(), double.class);
        scopeChain.assign("void"
                .intern(), void.class);
        // Captures the device's API level as a boxed Integer when this method runs. The value does
        // not change for a given device, so later changes to the scope cannot drift from it.
        scopeChain.assign("BUILD_VERSION_SDK_INT"
                .intern(), Build.VERSION.SDK_INT);
        floatValue = AudioTrack.getMinVolume();
        // Same numbers as View.VISIBLE, View.INVISIBLE and View.GONE, so a script can compare them
        // against what View.getVisibility returns.
        scopeChain.assign("VIEW_VISIBLE".intern(), 0);
        scopeChain.assign("VIEW_INVISIBLE".intern(),
                4);
        floatValue = PointF.length(0.0F, 0.0F);
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 64703);
        length = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        otherFloatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("VIEW_GONE".intern(), 8);
        floatValue = TypedValue.complexToFloat(0);
        // The values 0 through 12 match the MotionEvent ACTION_* constants of the same names, so a
        // script can compare them with the action code of a MotionEvent.
        scopeChain.assign("MOTION_EVENT_ACTION_DOWN".intern(), 0);
        scopeChain.assign("MOTION_EVENT_ACTION_UP".intern(), 1);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("MOTION_EVENT_ACTION_MOVE".intern(), 2);
        scopeChain.assign("MOTION_EVENT_ACTION_CANCEL".intern(), 3);
        scopeChain.assign("MOTION_EVENT_ACTION_OUTSIDE".intern(), 4);
        scopeChain.assign("MOTION_EVENT_ACTION_POINTER_DOWN".intern(), 5);
        key = (char) (Color.alpha(0) + 8709);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("MOTION_EVENT_ACTION_POINTER_UP".intern(), 6);
        key = (char) View.MeasureSpec.getMode(0);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign("MOTION_EVENT_ACTION_HOVER_MOVE".intern(), 7);
        scopeChain.assign("MOTION_EVENT_ACTION_SCROLL".intern(), 8);
        scopeChain.assign("MOTION_EVENT_ACTION_HOVER_ENTER".intern(), 9);
        scopeChain.assign("MOTION_EVENT_ACTION_HOVER_EXIT".intern(), 10);
        scopeChain.assign("MOTION_EVENT_ACTION_BUTTON_PRESS".intern(), 11);
        key = (char) (57873 - TextUtils.indexOf("", ""));
        length = Color.alpha(0) + 34;
        floatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign("MOTION_EVENT_ACTION_BUTTON_RELEASE".intern(), 12);
        key = (char) (47806 - Color.blue(0));
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        otherLongValue = SystemClock.uptimeMillis();
        // Copies ScriptConstants.SCOPE_VALUE_1 through SCOPE_VALUE_43 into the scope under
        // matching names. The values are read when createDefaults runs, so each new default scope
        // reflects whatever those fields hold at that moment.
        scopeChain.assign("SCOPE_VALUE_1".intern(), ScriptConstants.SCOPE_VALUE_1);
        scopeChain.assign("SCOPE_VALUE_2".intern(),
                ScriptConstants.SCOPE_VALUE_2);
        scopeChain.assign("SCOPE_VALUE_3".intern(), ScriptConstants.SCOPE_VALUE_3);
        scopeChain.assign("SCOPE_VALUE_4"
                .intern(), ScriptConstants.SCOPE_VALUE_4);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("SCOPE_VALUE_5".intern(), ScriptConstants.SCOPE_VALUE_5);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        scopeChain.assign("SCOPE_VALUE_6".intern(), ScriptConstants.SCOPE_VALUE_6);
        scopeChain.assign("SCOPE_VALUE_7".intern(), ScriptConstants.SCOPE_VALUE_7);
        scopeChain.assign("SCOPE_VALUE_8".intern(), ScriptConstants.SCOPE_VALUE_8);
        scopeChain.assign("SCOPE_VALUE_9".intern(), ScriptConstants.SCOPE_VALUE_9);
        scopeChain.assign("SCOPE_VALUE_10".intern(), ScriptConstants.SCOPE_VALUE_10);
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("SCOPE_VALUE_11".intern(), ScriptConstants.SCOPE_VALUE_11);
        scopeChain.assign("SCOPE_VALUE_12".intern(), ScriptConstants.SCOPE_VALUE_12);
        scopeChain.assign("SCOPE_VALUE_13".intern(), ScriptConstants.SCOPE_VALUE_13);
        key = (char) (48944 - (KeyEvent.getMaxKeyCode() >> 16));
        length = (byte) KeyEvent.getModifierMetaStateMask() + 26;
        floatValue = ViewConfiguration.getScrollFriction();
        scopeChain.assign("SCOPE_VALUE_14".intern(),
                ScriptConstants.SCOPE_VALUE_14);
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        floatValue = AudioTrack.getMaxVolume();
        scopeChain.assign("SCOPE_VALUE_15".intern(), ScriptConstants.SCOPE_VALUE_15);
        key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24356);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("SCOPE_VALUE_16".intern(), ScriptConstants.SCOPE_VALUE_16);
        key = (char) Color.argb(0, 0, 0, 0);
        longValue = SystemClock.uptimeMillis();
        otherLongValue = SystemClock.currentThreadTimeMillis();
        scopeChain.assign("SCOPE_VALUE_17".intern(),
                ScriptConstants.SCOPE_VALUE_17);
        longValue = SystemClock.elapsedRealtime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 30;
        otherLongValue = ViewConfiguration.getGlobalActionKeyTimeout();
        scopeChain.assign("SCOPE_VALUE_18"
                .intern(), ScriptConstants.SCOPE_VALUE_18);
        key = (char) TextUtils.indexOf("", "", 0);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("SCOPE_VALUE_19".intern(), ScriptConstants.SCOPE_VALUE_19);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign("SCOPE_VALUE_20".intern(),
                ScriptConstants.SCOPE_VALUE_20);
        floatValue = AudioTrack.getMinVolume();
        key = (char) (11077 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        length = 22 - View.resolveSize(0, 0);
        otherFloatValue = PointF.length(0.0F, 0.0F);
        scopeChain.assign("SCOPE_VALUE_21".intern(),
                ScriptConstants.SCOPE_VALUE_21);
        key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 929);
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23;
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign("SCOPE_VALUE_22".intern(),
                ScriptConstants.SCOPE_VALUE_22);
        scopeChain.assign("SCOPE_VALUE_23".intern(), ScriptConstants.SCOPE_VALUE_23);
        scopeChain.assign("SCOPE_VALUE_24".intern(), ScriptConstants.SCOPE_VALUE_24);
        scopeChain.assign("SCOPE_VALUE_25".intern(), ScriptConstants.SCOPE_VALUE_25);
        key = (char) TextUtils.getCapsMode("", 0, 0);
        length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("SCOPE_VALUE_26".intern(),
                ScriptConstants.SCOPE_VALUE_26);
        scopeChain.assign("SCOPE_VALUE_27".intern(), ScriptConstants.SCOPE_VALUE_27);
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24;
        floatValue = TypedValue.complexToFloat(0);
        scopeChain.assign("SCOPE_VALUE_28".intern(),
                ScriptConstants.SCOPE_VALUE_28);
        key = (char) Color.green(0);
        floatValue = AudioTrack.getMinVolume();
        scopeChain.assign("SCOPE_VALUE_29".intern(), ScriptConstants.SCOPE_VALUE_29);
        scopeChain.assign("SCOPE_VALUE_30".intern(), ScriptConstants.SCOPE_VALUE_30);
        scopeChain.assign("SCOPE_VALUE_31".intern(), ScriptConstants.SCOPE_VALUE_31);
        key = (char) KeyEvent.normalizeMetaState(0);
        length = 23 - View.MeasureSpec.getSize(0);
        longValue = SystemClock.elapsedRealtime();
        scopeChain.assign("SCOPE_VALUE_32".intern(),
                ScriptConstants.SCOPE_VALUE_32);
        scopeChain.assign("SCOPE_VALUE_33".intern(), ScriptConstants.SCOPE_VALUE_33);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (60828 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        length = 30 - View.resolveSize(0, 0);
        otherLongValue = ViewConfiguration.getZoomControlsTimeout();
        scopeChain.assign("SCOPE_VALUE_34".intern(),
                ScriptConstants.SCOPE_VALUE_34);
        scopeChain.assign("SCOPE_VALUE_35".intern(), ScriptConstants.SCOPE_VALUE_35);
        scopeChain.assign("SCOPE_VALUE_36".intern(), ScriptConstants.SCOPE_VALUE_36);
        key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        length = 18 - View.resolveSize(0, 0);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scopeChain.assign("SCOPE_VALUE_37".intern(),
                ScriptConstants.SCOPE_VALUE_37);
        scopeChain.assign("SCOPE_VALUE_38".intern(), ScriptConstants.SCOPE_VALUE_38);
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        otherLongValue = SystemClock.elapsedRealtime();
        length = (otherLongValue < 0L ? -1 : otherLongValue == 0L ? 0 : 1) + 23;
        longValue = android.os.Process.getElapsedCpuTime();
        scopeChain.assign("SCOPE_VALUE_39".intern(), ScriptConstants.SCOPE_VALUE_39);
        scopeChain.assign("SCOPE_VALUE_40"
                .intern(), ScriptConstants.SCOPE_VALUE_40);
        scopeChain.assign("SCOPE_VALUE_41"
                .intern(), ScriptConstants.SCOPE_VALUE_41);
        scopeChain.assign("SCOPE_VALUE_42".intern(), ScriptConstants.SCOPE_VALUE_42);
        key = (char) ((android.os.Process.myTid() >> 22) + 15788);
        longValue = SystemClock.uptimeMillis();
        scopeChain.assign("SCOPE_VALUE_43".intern(), ScriptConstants.SCOPE_VALUE_43);
        int i = index + 63;
        ticket = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
        // Returned as the outermost scope. Children created with ScopeChain(parent) on top of it
        // fall back to these bindings, and their assign calls can overwrite them.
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

    /**
     * Throws the given Throwable without declaring it, because the cast to the type parameter T is
     * erased at runtime and no check happens. The RuntimeException return type lets callers write
     * throw sneakyThrow(e), so the compiler sees a throw. The method itself never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
