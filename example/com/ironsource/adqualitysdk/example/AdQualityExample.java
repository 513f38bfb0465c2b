package com.ironsource.adqualitysdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.AdConfig;
import com.ironsource.adqualitysdk.sdk.bridge.ServerConfig;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityInitManager;
import com.ironsource.adqualitysdk.sdk.bridge.BroadcastActions;
import com.ironsource.adqualitysdk.sdk.bridge.LocalBroadcaster;
import com.ironsource.adqualitysdk.sdk.bridge.TimingKeys;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import backend.AdQualityBackend;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The host's part, once as an Android app and once as Unity, on Robolectric. Run with:
//   mvn -q test -Dtest=AdQualityExample -Dsurefire.failIfNoSpecifiedTests=false [-DappKey=... -DuserId=...]
// Each call prints what it returned or threw and what the SDK then holds, every callback the SDK makes, and
// every event it broadcasts (as a script would receive it: LocalBroadcaster, BroadcastActions.AD_EVENT).
@RunWith(RobolectricTestRunner.class)
public class AdQualityExample {
    private static final String APP_KEY = System.getProperty("appKey", "exampleAppKey");
    private static final String USER_ID = System.getProperty("userId", "exampleUser");
    private static final AtomicInteger EVENTS = new AtomicInteger();
    private static final AtomicBoolean INIT_HEARD = new AtomicBoolean();

    @Test
    public void run() throws Exception {
        // the SDK's server: the backend stand-in on this machine, named by the SDK's setting; and the system's
        // sticky connectivity broadcast, which the SDK's network receiver gets as it registers
        AdQualityBackend backend = new AdQualityBackend(AdQualityBackend.DATA);
        // Set before the SDK is first touched, so every request it makes goes to the local
        // backend.
        System.setProperty(AdQualityInitManager.SERVER_URL_PROPERTY, backend.getUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sticky, so a receiver that registers later, like the SDK's network receiver, still gets
        // this intent at once.
        activity.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        final IronSourceAdQuality adQuality = IronSourceAdQuality.getInstance();
        System.out.println("Ad Quality SDK " + IronSourceAdQuality.getSDKVersion()
                + ", app key " + APP_KEY + ", user id " + USER_ID);

        // Registered before initialize so no event is missed. The count is what call() watches to
        // see that a call's event has arrived.
        LocalBroadcaster.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EVENTS.incrementAndGet();
                System.out.println("event " + intent.getStringExtra(TimingKeys.UTF8_JSON));
            }
        }, new IntentFilter(BroadcastActions.AD_EVENT));

        System.out.println("-- as an app");
        final ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setUserId(USER_ID)
                .setTestMode(true)
                .setLogLevel(ISAdQualityLogLevel.VERBOSE)
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        // Both outcomes set the flag, so the wait below also ends when
                        // initialization fails.
                        INIT_HEARD.set(true);
                        System.out.println("callback adQualitySdkInitSuccess");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        INIT_HEARD.set(true);
                        System.out.println("callback adQualitySdkInitFailed " + error + ": " + message);
                    }
                })
                .setAdQualityAdListener(new ISAdQualityAdListener() {
                    @Override
                    public void adDisplayed(String adId, ISAdQualityAdType adType) {
                        System.out.println("callback adDisplayed " + adId + " " + adType);
                    }

                    @Override
                    public void adClosed(String adId, ISAdQualityAdType adType) {
                        System.out.println("callback adClosed " + adId + " " + adType);
                    }
                })
                .build();
        // The call returns before initialization is done. The results arrive through the listener
        // above.
        call("initialize", () -> adQuality.initialize(activity, APP_KEY, config));
        // the connectors load and the SDK config arrives on the SDK's threads; the Audience Network connector then
        // runs its config's script and asks the server for the resource that config names
        waitFor(() -> INIT_HEARD.get() && backend.getRequests().contains("/facebook-ad-views.json"));
        System.out.println("SDK config from the server: " + ServerConfig.getInstance().isReady());

        // an Audience Network banner whose content is a WebView, in an activity of its own, then closed: the
        // network's script in the SDK config tracks its ad views, the SDK tells the app's ad listener and gives the
        // banner's WebView the control script of the SDK config
        ActivityController<Activity> adActivity = Robolectric.buildActivity(Activity.class).create();
        AdView banner = new AdView(adActivity.get());
        WebView creative = new WebView(adActivity.get());
        banner.addView(creative);
        adActivity.get().setContentView(banner);
        call("show an Audience Network banner", true, () -> adActivity.start().resume());
        System.out.println("the banner's WebView evaluated: " + shadowOf(creative).getLastEvaluatedJavascript());
        // the WebView engine's part: the page finishes loading, then the control script sends its message
        call("the banner's page finishes loading", true,
                () -> creative.getWebViewClient().onPageFinished(creative, "https://ad.example/banner.html"));
        // The URL carries a percent-encoded JSON object whose "ready" field is true.
        call("the control script sends a message", true,
                () -> creative.getWebViewClient().shouldOverrideUrlLoading(creative, "bridge://%7B%22ready%22%3Atrue%7D"));
        call("close it", true, () -> adActivity.pause().stop().destroy());
        // A user id change makes no event, so nothing is waited for.
        call("changeUserId", () -> adQuality.changeUserId(USER_ID + "-2"));
        call("setUserConsent", true, () -> adQuality.setUserConsent(true));
        call("setSegment", true, () -> adQuality.setSegment(new ISAdQualitySegment.Builder()
                .setSegmentName("whales").setAge(30).setLevel(7).setIsPaying(true)
                .setCustomData("plan", "gold").build()));
        call("sendCustomMediationRevenue", true, () -> adQuality.sendCustomMediationRevenue(
                new ISAdQualityCustomMediationRevenue.Builder()
                        .setMediationNetwork(ISAdQualityMediationNetwork.IRONSOURCE)
                        .setAdType(ISAdQualityAdType.REWARDED)
                        .setPlacement("main")
                        .setRevenue(0.02)
                        .build()));

        System.out.println("-- as Unity");
        // initialize2 takes no context, so the activity is set where a Unity player would hold it.
        UnityPlayer.currentActivity = activity;
        call("setInitListener", () -> UnityAdQualityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                System.out.println("callback (Unity) adQualitySdkInitSuccess");
            }

            @Override
            public void adQualitySdkInitFailed(int errorCode, String message) {
                System.out.println("callback (Unity) adQualitySdkInitFailed " + errorCode + ": " + message);
            }
        }));
        // The same singleton is initialized a second time, now through the Unity bridge.
        call("initialize2", () -> UnityAdQualityBridge.initialize2(APP_KEY, USER_ID, true, true,
                ISAdQualityLogLevel.VERBOSE, "unity", true));
        call("changeUserId2", () -> UnityAdQualityBridge.changeUserId2(USER_ID + "-3"));
        call("setUserConsent2", true, () -> UnityAdQualityBridge.setUserConsent2(false));
        // In the codes of ISAdQualityMediationNetwork and ISAdQualityAdType, 1 is IRONSOURCE and 3
        // is REWARDED.
        call("sendMediationRevenue", true, () -> UnityAdQualityBridge.sendMediationRevenue(1, 3, "main", 0.02));
        call("setSegmentFromJson", true, () -> UnityAdQualityBridge.setSegmentFromJson("{\"age\":30,\"plan\":\"gold\"}"));
        System.out.println("server requests: " + backend.getRequests());
        // Stopped last, so the request list printed above is complete.
        backend.stop();
    }

    // Lets the main thread run until the condition holds, up to 10 seconds.
    private static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, because the SDK's own threads run in real time. Idling the looper does
        // not give them time to run.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            pause();
            // Runs what is due on the main looper, so callbacks the SDK's threads posted there get
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void call(String name, Runnable call) {
        call(name, false, call);
    }

    // Runs one call, lets the main thread deliver what it posted, and says how the call ended and what the
    // SDK holds after it (consent, segment and revenue become events only where there is an event dispatcher;
    // such a call's event comes through the SDK's threads, so it is waited for, up to 10 seconds).
    private static void call(String name, boolean makesEvent, Runnable call) {
        String outcome = "returned";
        // Taken before the call, so any event this call causes shows up as a change in the count.
        int events = EVENTS.get();
        long deadline = System.currentTimeMillis() + 10000;
        try {
            call.run();
        } catch (RuntimeException | Error e) {
            outcome = "threw " + e;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Without a dispatcher no event can come, so the loop ends at once instead of waiting the
        // full 10 seconds.
        while (makesEvent && AdQualityInitManager.getInstance().getAdEventDispatcher() != null
                && EVENTS.get() == events && System.currentTimeMillis() < deadline) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Read after the call and the wait, so the line shows what the SDK holds afterwards.
        AdQualityInitManager manager = AdQualityInitManager.getInstance();
        AdConfig config = manager.getConfig();
        System.out.println(name + ": " + outcome + "  [SDK config: " + (config == null ? "none"
                : "app key " + config.getAppKey() + ", user id " + config.getUserId() + ", test mode " + config.isDebugMode())
                + "; event dispatcher: " + (manager.getAdEventDispatcher() == null ? "none" : "running") + "]");
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared, so the caller can still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
