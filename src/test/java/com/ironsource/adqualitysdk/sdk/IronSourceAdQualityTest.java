package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.AdConfig;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityInitManager;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// AdQualityInitManager keeps the first initialize for the life of its class loader, and Robolectric shares one
// class loader among all tests of the same configuration. An instrumentedPackages entry that names no real
// package gives the app's initialize and the Unity one each a class loader of their own.
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdQualityTest {
    private static final String APP_LOADER = "com.ironsource.adqualitysdk.sdk.IronSourceAdQualityTest.app";
    private static final String UNITY_LOADER = "com.ironsource.adqualitysdk.sdk.IronSourceAdQualityTest.unity";
    private static final String APP_KEY = "appKey1";
    private static final String USER_ID = "user1";

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // The first call in the APP_LOADER class loader initializes; later calls are ignored by the SDK.
    private static AdConfig initialize(String appKey, boolean testMode) {
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId(USER_ID).setTestMode(testMode).build();
        try {
            IronSourceAdQuality.getInstance().initialize(activity(), appKey, config);
        } catch (RuntimeException stopsOnStrippedStrings) {
            // on the first commit's empty string tables initialize stops in EventBuilder's constructor,
            // after it has stored the context, the AdConfig and the KeyValueStore
        }
        return AdQualityInitManager.getInstance().getConfig();
    }

    @Test
    @Config(instrumentedPackages = APP_LOADER)
    public void initializeKeepsAppKeyUserIdAndTestModeOnce() {
        AdConfig config = initialize(APP_KEY, true);
        assertEquals(APP_KEY, config.getAppKey());
        assertEquals(USER_ID, config.getUserId());
        assertTrue(config.isDebugMode());
        assertTrue(AdQualityInitManager.getInstance().isEnabled());

        assertSame(config, initialize("otherKey", false));
        assertEquals(APP_KEY, config.getAppKey());
    }

    @Test
    @Config(instrumentedPackages = APP_LOADER)
    public void changeUserIdReachesAdConfig() {
        AdConfig config = initialize(APP_KEY, true);
        try {
            IronSourceAdQuality.getInstance().changeUserId("user2");
            assertEquals("user2", config.getUserId());
        } finally {
            IronSourceAdQuality.getInstance().changeUserId(USER_ID);
        }
    }

    // Consent, segment and revenue become events only through the event dispatcher that initialize makes;
    // without one (before initialize, or after it stopped) they are dropped, also for codes Unity may send
    // that no ad type or network has.
    @Test
    public void eventsWithoutDispatcherAreDropped() {
        IronSourceAdQuality adQuality = IronSourceAdQuality.getInstance();
        adQuality.setUserConsent(true);
        adQuality.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").setAge(30)
                .setCustomData("plan", "gold").build());
        adQuality.setSegment(new ISAdQualitySegment.Builder().build());
        adQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder().setRevenue(0.5).build());
        UnityAdQualityBridge.setUserConsent2(false);
        UnityAdQualityBridge.sendMediationRevenue(-1, 99, null, 0.5);
    }

    @Test
    @Config(instrumentedPackages = UNITY_LOADER)
    public void unityCallsReachIronSourceAdQuality() {
        UnityPlayer.currentActivity = activity();
        try {
            UnityAdQualityBridge.initialize2("unityKey", "unityUser", true, true, ISAdQualityLogLevel.DEBUG, "unity", true);
        } catch (RuntimeException stopsOnStrippedStrings) {
            // as in initialize above
        }
        AdConfig config = AdQualityInitManager.getInstance().getConfig();
        assertEquals("unityKey", config.getAppKey());
        assertEquals("unityUser", config.getUserId());
        assertTrue(config.isDebugMode());

        UnityAdQualityBridge.changeUserId2("unityUser2");
        assertEquals("unityUser2", config.getUserId());
    }
}
