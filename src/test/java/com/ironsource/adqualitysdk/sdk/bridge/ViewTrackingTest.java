package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

// View, media-player, WebView and activity tracking, as far as the stripped string data lets it run: the
// wrappers' callbacks and the reports of the event trackers stop on it (see the issue notes).
@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // MediaPlayer's own setter: ShadowMediaPlayer keeps listeners set through the public one in the shadow.
    @ForType(MediaPlayer.class)
    interface MediaPlayerReflector {
        @Direct
        void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);
    }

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
        // sync flag set: the callback runs in the listener call
        bridge.setClickListener(Arrays.<Object>asList(view,
                (ClickListenerWrapper.ClickCallback) (wrapper, v) -> calls.add("callback click"), true));
        // no sync flag: the callback runs as a task on the SDK worker thread
        AtomicReference<Looper> touchLooper = new AtomicReference<>();
        CountDownLatch touched = new CountDownLatch(1);
        bridge.setTouchListener(Arrays.<Object>asList(view, (TouchListenerWrapper.TouchCallback) (wrapper, v, event) -> {
            touchLooper.set(Looper.myLooper());
            touched.countDown();
            return false;
        }));

        assertTrue(view.performClick());
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        assertEquals(Arrays.asList("callback click", "app click", "app touch"), calls);
        assertTrue(touched.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper(), touchLooper.get());
    }

    @Test
    public void wrappedMediaPlayerListenerCallsItsCallbackThenTheAppsListener() {
        MediaPlayer player = new MediaPlayer();
        List<String> calls = new ArrayList<>();
        reflector(MediaPlayerReflector.class, player).setOnPreparedListener(mp -> calls.add("app prepared"));
        // the renamer swapped the names: setCompletionListener wraps the prepared listener
        new WebViewBridge().setCompletionListener(Arrays.<Object>asList(player,
                (PreparedListenerWrapper.PreparedCallback) (wrapper, mp) -> calls.add("callback prepared"), true));

        shadowOf(player).invokePreparedListener();

        assertEquals(Arrays.asList("callback prepared", "app prepared"), calls);
    }

    @Test
    public void trackedWebViewClientsReachTheTrackerThenTheAppsClients() {
        WebView webView = new WebView(context);
        List<String> calls = new ArrayList<>();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("app finished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("app url " + url);
                return true;
            }
        });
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
            }
        });

        WebViewClient client = webView.getWebViewClient();
        client.onPageFinished(webView, "https://ad.test/");
        // a bridge message stops at the tracker; any other URL is the app's client's to answer
        assertTrue(client.shouldOverrideUrlLoading(webView, "bridge:hello"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://landing.test/"));
        WebChromeClient chromeClient = webView.getWebChromeClient();
        chromeClient.onProgressChanged(webView, 100);
        assertTrue(chromeClient.onJsPrompt(webView, "https://ad.test/", "ping", "", null));

        assertEquals(Arrays.asList("page", "app finished", "bridge hello", "url https://landing.test/",
                "app url https://landing.test/", "page", "app progress 100", "prompt ping", "app prompt"), calls);
    }

    @Test
    public void activityPauseAndResumeReachTheForegroundTracker() throws Exception {
        // the singleton may still hold the Application of an earlier test in this sandbox
        clearSingleton(ActivityLifecycleRegistry.class);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new ArrayList<String>(), heard);

        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.resume();
        tracker.dispose();

        assertEquals(Arrays.asList("background true", "foreground true"), heard);
    }

    @Test
    public void overlayKeepsTheLastTouchOnAnActivity() throws Exception {
        clearSingleton(OverlayManager.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayManager.getInstance().start(activity);
        shadowOf(Looper.getMainLooper()).idle();

        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(1000, 1040, MotionEvent.ACTION_DOWN, 30, 60, 0));

        // TimeWindow's names are the renamer's: x, y, down time, event time of the touch
        TimeWindow touch = OverlayManager.getInstance().getWindow();
        assertEquals(Arrays.asList(30L, 60L, 1000L, 1040L),
                Arrays.asList((long) touch.getCount(), (long) touch.getLimit(), touch.getStartTime(), touch.getEndTime()));
    }

    private static void clearSingleton(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
