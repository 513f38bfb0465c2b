package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// A loaded network's rule script tracks its ad views, and the app's ad listener hears them.
@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.add(intent.getStringExtra(TimingKeys.key46));
        }
    };

    // AdQualityInitManager keeps the first initialize of this sandbox; clearing its context lets this one run.
    @Before
    public void initialize() throws Exception {
        Field context = AdQualityInitManager.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(AdQualityInitManager.getInstance(), null);
        Context app = RuntimeEnvironment.getApplication();
        IronSourceAdQuality.getInstance().initialize(app, "key1", new ISAdQualityConfig.Builder()
                .setAdQualityAdListener(new ISAdQualityAdListener() {
                    @Override
                    public void adDisplayed(String adId, ISAdQualityAdType adType) {
                        heard.add("displayed " + adId + " " + adType);
                    }

                    @Override
                    public void adClosed(String adId, ISAdQualityAdType adType) {
                        heard.add("closed " + adId + " " + adType);
                    }
                }).build());
        LocalBroadcaster.getInstance(app).registerReceiver(receiver, new IntentFilter(BroadcastActions.AD_EVENT));
    }

    @After
    public void unregister() {
        LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
    }

    // The script asks the Audience Network bridge for its AdView class (a handler every bridge offers) and tracks
    // it: an activity holding such a view resumes, then is destroyed. The listener hears the banner displayed and
    // closed, and each report becomes an SDK event.
    @Test
    public void scriptTrackedAdViewReachesTheAdListenerAndBecomesEvents() throws Exception {
        AdData connector = new AdData("facebook", new AdNetworkProvider().getAdapterHandle());
        connector.setSource("fbk", "facebookRulesConfig");
        connector.setSettings(new JSONObject("{\"scripts\": {\"onLoad\": {\"params\": [\"bridge\"],"
                + " \"body\": \"var t = trackViews(findClass(bridge, 'AdView'), 1);\"}}}"));
        connector.load();

        ActivityController<Activity> ad = Robolectric.buildActivity(Activity.class).create();
        ad.get().setContentView(new AdView(ad.get()));
        ad.start().resume();
        ad.pause().stop().destroy();
        assertEquals(Arrays.asList("displayed facebook BANNER", "closed facebook BANNER"), heard);

        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject displayed = new JSONObject(events.get(0));
        assertEquals("adDisplayed", displayed.getString("name"));
        assertEquals("facebook", displayed.getString(JsonKeys.AD_NAME));
        assertEquals(1, displayed.getInt(JsonKeys.AD_TYPE));
        assertEquals("adClosed", new JSONObject(events.get(1)).getString("name"));
    }
}
