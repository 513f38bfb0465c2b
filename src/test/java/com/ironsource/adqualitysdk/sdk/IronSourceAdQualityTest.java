package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.bridge.AdConfig;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityInitManager;
import com.ironsource.adqualitysdk.sdk.bridge.BroadcastActions;
import com.ironsource.adqualitysdk.sdk.bridge.LocalBroadcaster;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// AdQualityInitManager keeps the first initialize for the life of its class loader, and Robolectric shares one
// class loader among all tests of the same configuration. An instrumentedPackages entry that names no real
// package gives the app's initialize and the Unity one each a class loader of their own.
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdQualityTest {
    /**
     * Names no real package; it only keys a class loader separate from UNITY_LOADER's.
     */
    private static final String APP_LOADER = "com.ironsource.adqualitysdk.sdk.IronSourceAdQualityTest.app";
    private static final String UNITY_LOADER = "com.ironsource.adqualitysdk.sdk.IronSourceAdQualityTest.unity";
    private static final String APP_KEY = "appKey1";
    private static final String USER_ID = "user1";

    /**
     * A fresh, set-up activity on each call, as initialize is given a live activity.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    @Config(instrumentedPackages = APP_LOADER)
    public void changeUserIdReachesAdConfig() {
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId(USER_ID).build();
        IronSourceAdQuality.getInstance().initialize(activity(), APP_KEY, config);
        // Called after initialize, so it changes the AdConfig that initialize kept.
        IronSourceAdQuality.getInstance().changeUserId("user2");
        assertEquals("user2", AdQualityInitManager.getInstance().getConfig().getUserId());
    }

    // Consent, segment and revenue become events only through the event dispatcher that initialize makes:
    // before it nothing is broadcast, also for codes Unity may send that no ad type or network has.
    @Test
    public void nothingIsBroadcastBeforeInitialize() throws Exception {
        // this sandbox may hold another test's initialize: back to no dispatcher, as before one
        Field dispatcher = AdQualityInitManager.class.getDeclaredField("mAdEventDispatcher");
        dispatcher.setAccessible(true);
        dispatcher.set(AdQualityInitManager.getInstance(), null);
        List<Intent> received = new CopyOnWriteArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication());
        broadcaster.registerReceiver(receiver, new IntentFilter(BroadcastActions.AD_EVENT));

        IronSourceAdQuality adQuality = IronSourceAdQuality.getInstance();
        adQuality.setUserConsent(true);
        adQuality.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").setAge(30)
                .setCustomData("plan", "gold").build());
        adQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder().setRevenue(0.5).build());
        // Codes no ad type or network has must not broadcast either.
        UnityAdQualityBridge.sendMediationRevenue(-1, 99, null, 0.5);
        // Gives work posted from other threads time to reach the main looper, so a late broadcast
        // is caught by idle.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered before asserting, so the receiver doesn't outlive this test.
        broadcaster.unregisterReceiver(receiver);
        assertTrue(received.isEmpty());
    }

    @Test
    @Config(instrumentedPackages = UNITY_LOADER)
    public void unityCallsReachIronSourceAdQuality() {
        // Set first: initialize2 takes no context argument.
        UnityPlayer.currentActivity = activity();
        UnityAdQualityBridge.initialize2("unityKey", "unityUser", true, true, ISAdQualityLogLevel.DEBUG, "unity", true);
        AdConfig config = AdQualityInitManager.getInstance().getConfig();
        assertEquals("unityKey", config.getAppKey());
        assertEquals("unityUser", config.getUserId());
        // Every boolean passed is true, so this holds whichever of them sets debug mode.
        assertTrue(config.isDebugMode());
    }
}
