/*
 * Drives the SDK's tracking wrappers under Robolectric and checks the order of the calls they make
 * and the error logs they leave. Each test sets the app's own listeners or clients and installs
 * the SDK's wrappers through WebViewBridge, WebViewTracker, ForegroundTracker, OverlayManager or
 * the Callback adapters. It then fires events through a view, the media player shadow, the WebView
 * clients or an ActivityController, and compares a list of recorded call names. errors() collects
 * the ERROR entries ShadowLog captured. clearSingleton nulls a singleton's static field so that a
 * test does not get an object left by an earlier test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

// View, media-player, WebView and activity tracking: each wrapper reports a call to its callback, logs what the
// callback throws, then passes the call on to the app's listener or client.
@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {
    /**
     * The Robolectric application; views and WebViews are built on it and the lifecycle registry
     * is initialised with it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // MediaPlayer's own setter: ShadowMediaPlayer keeps listeners set through the public one in the shadow.
    @ForType(MediaPlayer.class)
    interface MediaPlayerReflector {
        @Direct
        void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);
    }

    /**
     * The same direct access for the completion, info and seek-complete listeners that the bridge
     * later wraps.
     */
    @ForType(MediaPlayer.class)
    interface MediaPlayerListeners {
        @Direct
        void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

        @Direct
        void setOnInfoListener(MediaPlayer.OnInfoListener listener);

        @Direct
        void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);
    }

    /**
     * Click and touch are wrapped in two modes. The click callback runs inside performClick, and
     * its exception is caught and logged. The touch callback is handed off to another thread, so
     * the test waits for it on a latch.
     */
    @Test
    public void wrappedViewListenersCallTheirCallbackThenTheAppsListener() throws Exception {
        WebViewBridge bridge = new WebViewBridge();
        View view = new View(context);
        List<String> calls = new ArrayList<>();
        view.setOnClickListener(v -> calls.add("app click"));
        view.setOnTouchListener((v, event) -> {
            calls.add("app touch");
            return true;
        });
        // sync flag set: the callback runs in the listener call; what it throws is logged, and the app's listener still runs
        bridge.setClickListener(Arrays.<Object>asList(view, (ClickListenerWrapper.ClickCallback) (wrapper, v) -> {
            calls.add("callback click");
            throw new IllegalStateException("script failed");
        }, true));
        // no sync flag: the callback runs as a task on the SDK worker thread
        AtomicReference<Looper> touchLooper = new AtomicReference<>();
        CountDownLatch touched = new CountDownLatch(1);
        // No trailing true, so this callback is not run inside the touch dispatch.
        bridge.setTouchListener(Arrays.<Object>asList(view, (TouchListenerWrapper.TouchCallback) (wrapper, v, event) -> {
            touchLooper.set(Looper.myLooper());
            touched.countDown();
            return false;
        }));

        // Returns true because a click listener is set; the click callback has already run and
        // thrown by then.
        assertTrue(view.performClick());
        // A single ACTION_DOWN at (1, 1) with times of 0 is enough to reach the touch listener.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        // The touch callback writes only to the latch and the looper reference, not to this list;
        // the order shows the click callback ran before the app's click listener.
        assertEquals(Arrays.asList("callback click", "app click", "app touch"), calls);
        // Exactly one error, because the touch callback returns normally.
        assertEquals(Arrays.asList("OnClickListenerDecorator: Error in callback of onClick"), errors());
        assertTrue(touched.await(5, TimeUnit.SECONDS));
        // The callback ran on a Looper thread other than the main one.
        assertNotSame(Looper.getMainLooper(), touchLooper.get());
    }

    /**
     * The four media events are fired through the shadow. For each one, the expected list has the
     * callback's entry just before the app's, and one logged error per wrapper in the order the
     * events were fired.
     */
    @Test
    public void wrappedMediaPlayerListenersCallTheirCallbackThenTheAppsListener() throws Exception {
        // the shadow's seek and completion need a known medium
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        // The same name as the media info registered above, so the shadow knows this medium's
        // duration.
        player.setDataSource("ad.mp4");
        List<String> calls = new ArrayList<>();
        reflector(MediaPlayerReflector.class, player).setOnPreparedListener(mp -> calls.add("app prepared"));
        MediaPlayerListeners app = reflector(MediaPlayerListeners.class, player);
        app.setOnCompletionListener(mp -> calls.add("app completion"));
        app.setOnInfoListener((mp, what, extra) -> calls.add("app info " + what));
        app.setOnSeekCompleteListener(mp -> calls.add("app seek"));
        WebViewBridge bridge = new WebViewBridge();
        // the renamer swapped the names (setCompletionListener wraps the prepared listener, setStateListener the
        // completion one, setErrorListener the info one); every callback throws, and each wrapper logs it
        bridge.setCompletionListener(Arrays.<Object>asList(player,
                (PreparedListenerWrapper.PreparedCallback) (wrapper, mp) -> fail(calls, "callback prepared"), true));
        bridge.setStateListener(Arrays.<Object>asList(player,
                (CompletionListenerWrapper.CompletionCallback) (wrapper, mp) -> fail(calls, "callback completion"), true));
        bridge.setErrorListener(Arrays.<Object>asList(player,
                (InfoListenerWrapper.InfoCallback) (wrapper, mp, what, extra) -> fail(calls, "callback info " + what), true));
        bridge.setSeekListener(Arrays.<Object>asList(player,
                (SeekCompleteListenerWrapper.SeekCompleteCallback) (wrapper, mp) -> fail(calls, "callback seek"), true));

        // Fired in this order: prepared, info, seek, completion. Both expected lists below follow
        // it.
        shadowOf(player).invokePreparedListener();
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        shadowOf(player).invokeSeekCompleteListener();
        shadowOf(player).invokeCompletionListener();

        // 701 is the value of MEDIA_INFO_BUFFERING_START; the info wrapper passes the same what to
        // its callback and to the app's listener.
        assertEquals(Arrays.asList("callback prepared", "app prepared", "callback info 701", "app info 701",
                "callback seek", "app seek", "callback completion", "app completion"), calls);
        assertEquals(Arrays.asList("OnPreparedListenerDecorator: Error in callback of onPrepared",
                "OnInfoListenerDecorator: Error in callback of onInfo",
                "OnSeekCompleteListenerDecorator: Error in callback of onSeekComplete",
                "OnCompletionListenerDecorator: Error in callback of onCompletion"), errors());
    }

    /**
     * Its boolean return type lets it be the body of any of the callback lambdas; it always throws
     * after recording the call.
     */
    private static boolean fail(List<String> calls, String call) {
        calls.add(call);
        throw new IllegalStateException("script failed");
    }

    // "tag: message" of each error logged in this test
    static List<String> errors() {
        List<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only ERROR entries count, so other log levels the wrappers write don't change the
            // expected lists.
            if (item.type == android.util.Log.ERROR) {
                errors.add(item.tag + ": " + item.msg);
            }
        }
        return errors;
    }

    /**
     * The app's clients are set before WebViewTracker.attach. Afterwards getWebViewClient and
     * getWebChromeClient return the tracker's wrappers, which report to the tracker's listener
     * before calling the app's client.
     */
    @Test
    public void trackedWebViewClientsReachTheTrackerThenTheAppsClients() {
        WebView webView = new WebView(context);
        List<String> calls = new ArrayList<>();
        WebViewClient appClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("app finished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("app url " + url);
                return true;
            }
        };
        webView.setWebViewClient(appClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                calls.add("app progress " + newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                calls.add("app prompt");
                return true;
            }
        });
        // This listener's onUrlLoading throws, to show that a failure on the tracker's side still
        // leaves the app's client to answer.
        WebViewTracker.attach(webView, "bridge:", false).addListener(new WebViewListener() {
            @Override
            public void onJsPrompt(WebView view, String js) {
                calls.add("prompt " + js);
            }

            @Override
            public void onBridgeMessage(WebView view, String bridge, String message) {
                calls.add("bridge " + message);
            }

            @Override
            public void onPageUpdated(WebView view) {
                calls.add("page");
            }

            @Override
            public void onUrlLoading(WebView view, String url, boolean changed) {
                calls.add("url " + url);
                throw new IllegalStateException("listener failed");
            }
        });

        WebViewClient client = webView.getWebViewClient();
        // Gives one page entry to the listener, then the app's onPageFinished runs.
        client.onPageFinished(webView, "https://ad.test/");
        // a bridge message stops at the tracker; any other URL is the app's client's to answer, also when the
        // tracker's side throws (logged)
        assertTrue(client.shouldOverrideUrlLoading(webView, "bridge:hello"));
        // Reported to onUrlLoading, which throws and is logged; then the app's client answers, and
        // its true is returned.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://landing.test/"));
        WebChromeClient chromeClient = webView.getWebChromeClient();
        // A progress change also reports a page update, which is why page appears twice in the
        // expected list.
        chromeClient.onProgressChanged(webView, 100);
        // A null JsPromptResult is passed through unused by the app's onJsPrompt; the listener
        // first receives the prompt message as js.
        assertTrue(chromeClient.onJsPrompt(webView, "https://ad.test/", "ping", "", null));

        assertEquals(Arrays.asList("page", "app finished", "bridge hello", "url https://landing.test/",
                "app url https://landing.test/", "page", "app progress 100", "prompt ping", "app prompt"), calls);
        // Only one error, because onBridgeMessage doesn't throw.
        assertEquals(Arrays.asList("WebViewClientDecorator: Error in callback of shouldOverrideUrlLoading(url)"), errors());
        // what a script asks the wrapper for by name
        assertSame(appClient, ((WebViewClientWrapper) client).dispatch("getWrappedWebViewClient", null, null));
    }

    @Test
    public void activityPauseAndResumeReachTheForegroundTracker() throws Exception {
        // the singleton may still hold the Application of an earlier test in this sandbox
        clearSingleton(ActivityLifecycleRegistry.class);
        // Initialised with the application before the activity is built, so the registry is set up
        // when the controller's lifecycle calls begin.
        ActivityLifecycleRegistry.getInstance().init(context);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        List<String> heard = new ArrayList<>();
        ForegroundTracker tracker = new ForegroundTracker(new ActivityListener() {
            @Override
            public void onForeground(Activity foreground) {
                heard.add("foreground " + (foreground == activity));
            }

            @Override
            public void onBackground(Activity background) {
                heard.add("background " + (background == activity));
            }
        });

        // resumed again within 500 ms: still in foreground
        controller.pause();
        // 200 ms falls inside the 500 ms window, so resuming leaves nothing reported. Idling a
        // full second afterwards shows that nothing fires late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new ArrayList<String>(), heard);

        // paused, stopped and its state saved: in background after 500 ms
        controller.pause().stop().saveInstanceState(new Bundle());
        // After 500 ms in the background, one background report arrives. The restart and resume
        // then give one foreground report, both for this activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.restart().resume();
        // Disposed only after the last lifecycle step, so both reports are already in the list.
        tracker.dispose();

        assertEquals(Arrays.asList("background true", "foreground true"), heard);
    }

    // Each report of the trackers' adapters reaches the handler of its own name, and a WebView tracker's own
    // reportShown is a shown report.
    @Test
    public void reportsReachTheHandlerOfTheirName() throws Exception {
        List<String> heard = new ArrayList<>();
        // Passed as a Callback of Object types, so each generic report method must route to the on
        // method of the same name.
        reportAll(new ActivityBridge() {
            @Override public void onShown(JSONObject o, View v, Activity a) { heard.add("shown"); }
            @Override public void onShownWithData(JSONObject o, View v, Object e, Activity a) { heard.add("shown+"); }
            @Override public void onClicked(JSONObject o, View v, Activity a) { heard.add("clicked"); }
            @Override public void onClickedWithData(JSONObject o, View v, Object e, Activity a) { heard.add("clicked+"); }
            @Override public void onLoaded(JSONObject o, View v, Activity a) { heard.add("loaded"); }
            @Override public void onClosed(JSONObject o, View v, Activity a) { heard.add("closed"); }
            @Override public void onClosedWithData(JSONObject o, View v, Object e, Activity a) { heard.add("closed+"); }
        });
        WebViewCallbackAdapter webViews = new WebViewCallbackAdapter() {
            @Override public void onShown(JSONObject o, WebView w, View v) { heard.add("shown"); }
            @Override public void onShownWithData(JSONObject o, WebView w, Object e, View v) { heard.add("shown+"); }
            @Override public void onClicked(JSONObject o, WebView w, View v) { heard.add("clicked"); }
            @Override public void onClickedWithData(JSONObject o, WebView w, Object e, View v) { heard.add("clicked+"); }
            @Override public void onLoaded(JSONObject o, WebView w, View v) { heard.add("loaded"); }
            @Override public void onClosed(JSONObject o, WebView w, View v) { heard.add("closed"); }
            @Override public void onClosedWithData(JSONObject o, WebView w, Object e, View v) { heard.add("closed+"); }
        };
        reportAll(webViews);
        List<String> each = Arrays.asList("shown", "shown+", "clicked", "clicked+", "loaded", "closed", "closed+");
        List<String> twice = new ArrayList<>(each);
        twice.addAll(each);
        // Fourteen entries: the seven names from the activity adapter, then the same seven from
        // the WebView adapter, in call order.
        assertEquals(twice, heard);

        heard.clear();
        // Its target name net matches the TARGET_KEY in the report below, and the report is
        // expected to reach the delegate's onShown once.
        AdWebViewTracker tracker = new AdWebViewTracker("net", null);
        tracker.setDelegate(webViews);
        tracker.reportShown(new JSONObject().put(JsonKeys.TARGET_KEY, "net"), null, null);
        assertEquals(Arrays.asList("shown"), heard);
    }

    /**
     * Calls each of the seven report methods once, in the order of the expected list, with empty
     * JSON and null views.
     */
    private static void reportAll(Callback<Object, Object> callback) {
        callback.reportShown(new JSONObject(), null, null);
        callback.reportShownWithData(new JSONObject(), null, null, null);
        callback.reportClicked(new JSONObject(), null, null);
        callback.reportClickedWithData(new JSONObject(), null, null, null);
        callback.reportLoaded(new JSONObject(), null, null);
        callback.reportClosed(new JSONObject(), null, null);
        callback.reportClosedWithData(new JSONObject(), null, null, null);
    }

    @Test
    public void overlayKeepsTheLastTouchOnAnActivity() throws Exception {
        // Nulled so that getInstance below doesn't return a manager started on an earlier test's
        // activity.
        clearSingleton(OverlayManager.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayManager.getInstance().start(activity);
        // Runs what start posted to the main thread before the touch is dispatched.
        shadowOf(Looper.getMainLooper()).idle();

        // Down time 1000, event time 1040, at (30, 60); the record must keep all four values
        // unchanged.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(1000, 1040, MotionEvent.ACTION_DOWN, 30, 60, 0));

        TouchRecord touch = OverlayManager.getInstance().getLastTouch();
        // The coordinates are cast to long so all four values compare as one list.
        assertEquals(Arrays.asList(30L, 60L, 1000L, 1040L),
                Arrays.asList((long) touch.getX(), (long) touch.getY(), touch.getDownTime(), touch.getEventTime()));
    }

    private static void clearSingleton(Class<?> type) throws Exception {
        // The type must have a static field named instance; a non-static or missing field makes
        // this throw and fails the test.
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
