/*
 * Tests that the public calls changeUserId with setUserConsent, setSegment (from the app and from
 * the Unity bridge) and sendCustomMediationRevenue each yield one event whose JSON holds the
 * expected fields. Before each test the SDK is initialized again with user "user1", and a receiver
 * collects each event's JSON text into a list. After each test that receiver is unregistered, so a
 * later test's events never land in this test's list. event() polls the list while pumping the
 * main looper, then removes what it returns, so one test can read several events in order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The public calls that make events, after initialize: each event is built by EventBuilder (its values, the
// current user id, the device info) and broadcast on LocalBroadcaster as BroadcastActions.AD_EVENT.
@RunWith(RobolectricTestRunner.class)
public class EventPipelineTest {
    /**
     * Filled by the receiver and drained by event(); a copy-on-write list lets event() read and
     * remove while events are added.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    // Initializes the SDK (app key "key1") with this config, and registers a receiver that adds each SDK event to
    // the list. AdQualityInitManager keeps the first initialize of this sandbox, and ActivityLifecycleRegistry the
    // first test's application; clearing both lets this initialize run and hear this test's activities.
    static BroadcastReceiver initialize(ISAdQualityConfig config, final List<String> events) throws Exception {
        Field context = AdQualityInitManager.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(AdQualityInitManager.getInstance(), null);
        // The init manager and the registry are both static state that outlives one test in the
        // sandbox, so they are reset through reflection on their private fields.
        Field registry = ActivityLifecycleRegistry.class.getDeclaredField("instance");
        registry.setAccessible(true);
        // The first argument is null because instance is a static field.
        registry.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        IronSourceAdQuality.getInstance().initialize(app, "key1", config);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the event's JSON text is kept, read from the TimingKeys.UTF8_JSON extra.
                events.add(intent.getStringExtra(TimingKeys.UTF8_JSON));
            }
        };
        // The filter admits only AD_EVENT, so other local broadcasts never enter the list.
        LocalBroadcaster.getInstance(app).registerReceiver(receiver, new IntentFilter(BroadcastActions.AD_EVENT));
        return receiver;
    }

    @Before
    public void initialize() throws Exception {
        // "user1" is the user the segment and revenue tests expect; the consent test changes it.
        receiver = initialize(new ISAdQualityConfig.Builder().setUserId("user1").build(), received);
    }

    @After
    public void unregister() {
        // LocalBroadcaster is a singleton, so without this an earlier test's receiver would keep
        // adding to a list nobody reads.
        LocalBroadcaster.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
    }

    // Waits for the one event a call makes (the pipeline runs on three threads, then the main thread).
    private JSONObject event() throws Exception {
        // Gives the pipeline up to 10 seconds; each pass sleeps, then idles the main looper so a
        // delivery queued for the main thread runs.
        long deadline = System.currentTimeMillis() + 10000;
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one: none (a timeout) or two events fails the test.
        assertEquals(1, received.size());
        // Removing the event lets the next event() call wait for a new one.
        return new JSONObject(received.remove(0));
    }

    @Test
    public void consentAfterChangeUserIdCarriesTheNewUserIdAndTheDeviceInfo() throws Exception {
        // The user id is changed before consent, so the consent event must carry "user2" and not
        // "user1".
        IronSourceAdQuality.getInstance().changeUserId("user2");
        IronSourceAdQuality.getInstance().setUserConsent(true);
        JSONObject event = event();
        assertEquals("consent", event.getString("name"));
        assertTrue(event.getBoolean("consent"));
        assertEquals("user2", event.getString("user"));
        assertEquals("key1", event.getString("appKey"));
        assertEquals("android", event.getString("platform"));
        assertEquals(Build.MODEL, event.getString("model"));
        assertEquals(1, event.getInt("seq"));
    }

    // Unity's segment JSON names the segment's fields; any other key becomes custom data.
    @Test
    public void segmentFromTheAppAndFromUnityCarryTheSegmentsValues() throws Exception {
        IronSourceAdQuality.getInstance().setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales")
                .setAge(30).setGender("female").setLevel(7).setIsPaying(true).setUserCreationDate(1700000000000L)
                .setCustomData("plan", "gold").build());
        JSONObject app = event();
        assertEquals("segment", app.getString("name"));
        assertEquals("user1", app.getString("user"));
        assertEquals("whales", app.getString("segmentName"));
        assertEquals(30, app.getInt("age"));
        assertEquals("female", app.getString("gender"));
        assertEquals(7, app.getInt("level"));
        assertTrue(app.getBoolean("isPaying"));
        assertEquals(1700000000000L, app.getLong("userCreationDate"));
        assertEquals("gold", app.getJSONObject("customData").getString("plan"));

        // Unity names the segment "name" and sends isPaying as 1; both must come out as the app's
        // segmentName and true.
        UnityAdQualityBridge.setSegmentFromJson("{\"name\":\"whales\",\"age\":30,\"gender\":\"female\",\"level\":7,"
                + "\"isPaying\":1,\"userCreationDate\":1700000000000,\"plan\":\"gold\"}");
        JSONObject unity = event();
        for (String key : new String[]{"name", "segmentName", "age", "gender", "level", "isPaying", "userCreationDate", "customData"}) {
            // Values are compared as text, so 30 and 30L, or the two customData objects, match by
            // content.
            assertEquals(key, app.get(key).toString(), unity.get(key).toString());
        }
    }

    @Test
    public void customMediationRevenueCarriesItsValues() throws Exception {
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.IRONSOURCE).setAdType(ISAdQualityAdType.REWARDED)
                .setPlacement("main").setRevenue(0.02).build());
        JSONObject event = event();
        assertEquals("customMediationRevenue", event.getString("name"));
        // The enums travel as their numeric codes from getValue().
        assertEquals(ISAdQualityMediationNetwork.IRONSOURCE.getValue(), event.getInt("mediationNetwork"));
        assertEquals(ISAdQualityAdType.REWARDED.getValue(), event.getInt("adType"));
        assertEquals("main", event.getString("placement"));
        // A delta of 0 demands the exact double back after the JSON round trip.
        assertEquals(0.02, event.getDouble("revenue"), 0);
        assertEquals("user1", event.getString("user"));
    }
}
