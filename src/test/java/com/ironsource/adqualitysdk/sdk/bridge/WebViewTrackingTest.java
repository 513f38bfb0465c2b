package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Looper;
import android.webkit.WebView;

import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// A loaded network's rule script tracks its ad views: the app's ad listener hears them, and the SDK's WebView tracker
// (AdWebViewTracker, which AdViewTracker starts) injects the control script of the SDK config into the WebView an ad
// view holds; the WebView's page events and the control script's bridge messages become SDK events.
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    /**
     * Copy-on-write lists, because SDK threads add to them while the test thread iterates.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    @Before
    public void initialize() throws Exception {
        // The returned receiver is unregistered after each test so later tests get no events from
        // this one.
        receiver = EventPipelineTest.initialize(new ISAdQualityConfig.Builder()
                .setAdQualityAdListener(new ISAdQualityAdListener() {
                    @Override
                    public void adDisplayed(String adId, ISAdQualityAdType adType) {
                        heard.add("displayed " + adId + " " + adType);
                    }

                    @Override
                    public void adClosed(String adId, ISAdQualityAdType adType) {
                        heard.add("closed " + adId + " " + adType);
                    }
                }).build(), events);
        // The test below expects these placeholders to become, in order, the session ID, "key-2",
        // an empty string and the network's name.
        WebViewInjector.setControlSettings(new ControlSettings(new JSONObject()
                .put("primaryKey", "run('%AD_QUALITY_SESSION_ID%', '%SECONDARY_VALUE%', '%SETTINGS_TOKEN%', '%TRACKER_OPTION_TAG%')")
                .put("secondaryKey", "key-2").put("token", "token-3")));
    }

    @After
    public void unregister() {
        LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
    }

    // Loads the Audience Network connector with this onLoad (its config also holds webViewsOf(view), which returns
    // the view, and failingWebViewsOf(view), which calls a library function without its argument), and creates an
    // activity for the ad.
    private static ActivityController<Activity> load(String onLoad) throws Exception {
        AdData connector = new AdData("facebook", new FacebookInfo().getBridge());
        connector.setSource("fbk", "facebookRulesConfig");
        connector.setSettings(new JSONObject().put("scripts", new JSONObject()
                .put("onLoad", new JSONObject().put("params", new JSONArray().put("bridge")).put("body", onLoad))
                .put("webViewsOf", new JSONObject().put("params", new JSONArray().put("view")).put("body", "return [view];"))
                .put("failingWebViewsOf", new JSONObject().put("params", new JSONArray().put("view"))
                        .put("body", "var w = getAppContext(); return [w];"))));
        connector.load();
        // Only created here. Callers set the content view first, then start and resume, so the
        // tracked view is present on resume.
        return Robolectric.buildActivity(Activity.class).create();
    }

    // The connector's script tracks its AdView class; the activity shows an AdView holding a WebView.
    private static WebView showBannerWithAWebView() throws Exception {
        return showBannerWithAWebView("var t = trackViews(findClass(bridge, 'AdView'), 1);");
    }

    private static WebView showBannerWithAWebView(String onLoad) throws Exception {
        ActivityController<Activity> ad = load(onLoad);
        AdView banner = new AdView(ad.get());
        WebView webView = new WebView(ad.get());
        banner.addView(webView);
        ad.get().setContentView(banner);
        ad.start().resume();
        return webView;
    }

    // Waits for the SDK event of that name (the pipeline runs on three threads, then the main thread).
    private JSONObject event(String name) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            for (String event : events) {
                // getString throws if any event lacks a name.
                if (new JSONObject(event).getString("name").equals(name)) {
                    return new JSONObject(event);
                }
            }
            Thread.sleep(10);
            // The pipeline's last step runs on the main looper, which runs on this test thread
            // only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + name + " event in " + events);
    }

    // The script asks the Audience Network bridge for its AdView class (a handler every bridge offers) and tracks
    // it: an activity holding such a view resumes, then is destroyed. The listener hears the banner displayed and
    // closed, and each report becomes an SDK event.
    @Test
    public void scriptTrackedAdViewReachesTheAdListenerAndBecomesEvents() throws Exception {
        ActivityController<Activity> ad = load("var t = trackViews(findClass(bridge, 'AdView'), 1);");
        ad.get().setContentView(new AdView(ad.get()));
        ad.start().resume();
        // The closed report comes from the destroy.
        ad.pause().stop().destroy();
        assertEquals(Arrays.asList("displayed facebook BANNER", "closed facebook BANNER"), heard);

        JSONObject displayed = event("adDisplayed");
        assertEquals("facebook", displayed.getString(JsonKeys.AD_NAME));
        // A banner travels as ad type 1.
        assertEquals(1, displayed.getInt(JsonKeys.AD_TYPE));
        event("adClosed");
    }

    @Test
    public void injectsTheControlScriptAndAPageLoadBecomesAnEvent() throws Exception {
        WebView webView = showBannerWithAWebView();
        assertEquals("run('" + AdQualityInitManager.getInstance().getConfig().getSessionId() + "', 'key-2', '', 'facebook')",
                shadowOf(webView).getLastEvaluatedJavascript());

        webView.getWebViewClient().onPageFinished(webView, "https://ad.test/");
        JSONObject loaded = event("webViewLoaded");
        assertEquals("facebook", loaded.getString(JsonKeys.TARGET_KEY));
    }

    // Without the SDK config's control settings nothing is injected, and the failure is logged.
    @Test
    public void injectsNothingWithoutControlSettings() throws Exception {
        WebViewInjector.setControlSettings(null);
        assertNull(shadowOf(showBannerWithAWebView()).getLastEvaluatedJavascript());
        // get(0) assumes the injection failure is the first log under this tag in this test.
        assertTrue(ShadowLog.getLogsForTag("AdWebViewInjector").get(0).msg.startsWith("Error injecting tracking code: "));
    }

    // A script function given to trackViews hands the WebViews of each view: here the tracked view is itself a
    // WebView, which the search of its tree doesn't find.
    @Test
    public void aScriptFunctionHandsTheWebViews() throws Exception {
        ActivityController<Activity> ad = load("var t = trackViews(WebView, 1, webViewsOf);");
        WebView webView = new WebView(ad.get());
        ad.get().setContentView(webView);
        ad.start().resume();
        // This is non-null only if the script function's WebViews were used, because a tree search
        // from the WebView itself finds none.
        assertNotNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    // A script function that fails is logged, and the WebViews of the view's own tree are still injected.
    @Test
    public void aFailingScriptFunctionLeavesTheTreesWebViewsInjected() throws Exception {
        WebView webView = showBannerWithAWebView("var t = trackViews(findClass(bridge, 'AdView'), 1, failingWebViewsOf);");
        // The log names the network whose script function failed.
        assertEquals("Failed to get the web views of facebook", ShadowLog.getLogsForTag("WebViewProvider").get(0).msg);
        assertNotNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    // A URL of the bridge prefix carries the control script's URL-encoded JSON: it is not loaded, and its data becomes
    // an event. A script's own bridge on another WebView intercepts the same prefix.
    @Test
    public void aBridgeMessageBecomesAnEvent() throws Exception {
        WebView webView = showBannerWithAWebView();
        // True means the URL is not loaded. The message's fields, "ready" among them, end up in
        // the event.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "bridge://%7B%22ready%22%3Atrue%7D"));
        JSONObject shown = event("webViewShown");
        assertTrue(shown.getBoolean("ready"));
        assertEquals("facebook", shown.getString(JsonKeys.TARGET_KEY));

        WebView other = new WebView(RuntimeEnvironment.getApplication());
        JSONObject scripts = new JSONObject().put("bridge", new JSONObject().put("params", new JSONArray().put("w"))
                .put("body", "var b = createWebViewBridge(w); var s = startBridge(b); var t = stopBridge(b);"));
        Scope scope = new Scope("net", new MethodFinder(new NetworkConfig("src", "net", new JSONObject().put("scripts", scripts)), null));
        // Calls the script function "bridge" with the other WebView as its only argument.
        Scope.access$30400(scope, "bridge", false, false, Collections.<Object>singletonList(other));
        assertTrue(other.getWebViewClient().shouldOverrideUrlLoading(other, "bridge://%7B%7D"));
    }
}
