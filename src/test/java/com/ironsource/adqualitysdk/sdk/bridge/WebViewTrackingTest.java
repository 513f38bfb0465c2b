package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// A WebView tracker session (WebViewTracker2) as AbstractWebViewTracker runs it: it injects the control script
// into the tracked WebView and turns the WebView's page events into reports. No concrete tracker exists yet, so a
// minimal one is written here.
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private final List<String> reports = new ArrayList<>();
    private final Object target = new Object();
    private AdConfig config;

    private final class Tracker extends AbstractWebViewTracker<Object> {
        Tracker() {
            super(null);
        }

        @Override
        WebViewTracker2 createSession() {
            return new WebViewTracker2<Object>() {
                @Override
                Object inspect(WebView view) {
                    return null;
                }
            };
        }

        @Override
        void collectWebViews(Object target, List<WebView> collected) {
            collected.add(webView);
        }

        @Override
        Callback<WebView, Object> createReporter() {
            return new Recorder();
        }

        @Override
        View findContainerView(Object target) {
            return null;
        }
    }

    // Records the reports that reach a tracker's delegate
    private final class Recorder implements Callback<WebView, Object> {
        private void add(String event, JSONObject data, WebView sender) {
            reports.add(event + " " + data.optString(JsonKeys.TARGET_KEY) + " " + (sender == webView));
        }

        public void reportReady(JSONObject data, WebView sender, Object target) { add("ready", data, sender); }
        public void reportLoaded(JSONObject data, WebView sender, Object target) { add("loaded", data, sender); }
        public void reportShown(JSONObject data, WebView sender, Object target) { add("shown", data, sender); }
        public void reportShownWithData(JSONObject data, WebView sender, Object event, Object target) { add("shown+", data, sender); }
        public void reportClicked(JSONObject data, WebView sender, Object target) { add("clicked", data, sender); }
        public void reportClickedWithData(JSONObject data, WebView sender, Object event, Object target) { add("clicked+", data, sender); }
        public void reportClosed(JSONObject data, WebView sender, Object target) { add("closed", data, sender); }
        public void reportClosedWithData(JSONObject data, WebView sender, Object event, Object target) { add("closed+", data, sender); }
    }

    // The injector reads the session id of the SDK's config, which only initialize sets
    @Before
    public void setConfig() throws Exception {
        config = new AdConfig(RuntimeEnvironment.getApplication(), "app-key", null, false);
        setConfig(config);
        Logger.setLogLevel(ISAdQualityLogLevel.INFO);
    }

    @After
    public void clearConfig() throws Exception {
        setConfig(null);
    }

    private static void setConfig(AdConfig config) throws Exception {
        Field field = AdQualityInitManager.class.getDeclaredField("mConfig");
        field.setAccessible(true);
        field.set(AdQualityInitManager.getInstance(), config);
    }

    private Tracker track() {
        Tracker tracker = new Tracker();
        tracker.options.setCollectViews(true).setSendWithTag(true).setTag("banner").setCompactMode(true);
        tracker.setDelegate(new Recorder());
        tracker.trackTarget(target, "ad-1");
        return tracker;
    }

    @Test
    public void injectsTheControlScriptOnceItHasControlSettings() throws Exception {
        WebViewInjector.setControlSettings(null);
        Tracker tracker = track();
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        assertTrue(ShadowLog.getLogsForTag("AdWebViewInjector").get(0).msg.startsWith("Error injecting tracking code: "));

        WebViewInjector.setControlSettings(new ControlSettings(new JSONObject()
                .put("primaryKey", "run('%AD_QUALITY_SESSION_ID%', '%SECONDARY_VALUE%', '%SETTINGS_TOKEN%', '%TRACKER_OPTION_TAG%')")
                .put("secondaryKey", "key-2").put("token", "token-3")));
        tracker.trackTarget(target, "ad-1");

        assertEquals("run('" + config.getSessionId() + "', 'key-2', 'token-3', 'banner')",
                shadowOf(webView).getLastEvaluatedJavascript());
        // without the compact option the token's placeholder is dropped
        tracker.options.setCompactMode(false);
        tracker.trackTarget(target, "ad-1");
        assertEquals("run('" + config.getSessionId() + "', 'key-2', '', 'banner')",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageEventsOfATrackedWebViewReachTheSessionsReporter() {
        track();
        webView.getWebViewClient().onPageFinished(webView, "https://ad.test/");

        // the tracker reports the target shown with its first WebView; the session reports the page loaded
        assertEquals(List.of("shown ad-1 true", "loaded ad-1 true"), reports);
    }
}
