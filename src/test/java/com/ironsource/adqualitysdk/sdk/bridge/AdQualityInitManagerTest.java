package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Init through IronSourceAdQuality.initialize, and the outcomes that reach the app's init listener: the
// config timeout (no network / no config), the connectors' timeout check (InitOutcomeTask) and a network whose
// SDK is too new (TooNewNetworkReport).
@RunWith(RobolectricTestRunner.class)
public class AdQualityInitManagerTest {

    // What the app's init listener hears, and whether on the main thread.
    static final class Outcomes implements ISAdQualityInitListener {
        /**
         * One entry per callback in heard and onMain; lists that can be written from other
         * threads.
         */
        final List<String> heard = new CopyOnWriteArrayList<>();
        /**
         * Filled only by failures, so its index matches heard only when every outcome is a
         * failure.
         */
        final List<String> messages = new CopyOnWriteArrayList<>();
        final List<Boolean> onMain = new CopyOnWriteArrayList<>();

        @Override
        public void adQualitySdkInitSuccess() {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            heard.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            heard.add(error.name());
            messages.add(message);
        }
    }

    // The singletons keep earlier tests' state in this sandbox and offer no reset.
    @Before
    public void resetSingletons() throws Exception {
        // With these cleared, each test's initialize and its outcome count as the first.
        AdQualityInitManager manager = AdQualityInitManager.getInstance();
        set(AdQualityInitManager.class, manager, "mContext", null);
        set(AdQualityInitManager.class, manager, "mReady", false);
        set(AdQualityInitManager.class, manager, "mReported", false);
        set(OverlayManager.class, null, "instance", null);
        set(ActivityLifecycleRegistry.class, null, "instance", null);
    }

    // Holds the store's worker, where the connectors' start waits for the stored app key (DelayedStartTask),
    // so that only what a test drives reports to the init listener; its queue is dropped when released.
    private final CountDownLatch storeHeld = new CountDownLatch(1);

    @Before
    public void holdTheStore() {
        // Posted before anything the test queues, so the store's worker is blocked from the start.
        KeyValueStore.getWorker().post(() -> {
            try {
                storeHeld.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    @After
    public void releaseTheStore() {
        // Dropped before releasing: released first, the queued tasks would run after the test.
        KeyValueStore.getWorker().removeCallbacksAndMessages(null);
        storeHeld.countDown();
    }

    /**
     * For a static field, target is null.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void initialize(Context context, Outcomes listener) {
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId("user-1").setTestMode(true)
                .setAdQualityInitListener(listener).build();
        IronSourceAdQuality.getInstance().initialize(context, "app-key", config);
    }

    // The connectors' tasks as the manager creates them, reporting through InitResultListener.
    private static AdQualityTasks connectors() {
        // A new set of tasks each time, so no earlier test's ad units are in its registry.
        return new AdQualityTasks(new InitResultListener(new InitManagerCallbacks(AdQualityInitManager.getInstance())));
    }

    // Runs the timeout check as AdQualityTasks does (on the SDK worker) and delivers what it posts to the main thread.
    private static void runTimeoutCheck(AdQualityTasks tasks) throws InterruptedException {
        new InitOutcomeTask(tasks).run();
        deliver();
    }

    // Waits for what the SDK worker has queued, then delivers what it posted to the main thread.
    private static void deliver() throws InterruptedException {
        CountDownLatch workerDone = new CountDownLatch(1);
        // Runs after what was queued before it; the 5 s bound fails a stuck worker instead of
        // hanging.
        TaskExecutor.post(workerDone::countDown);
        assertTrue(workerDone.await(5, TimeUnit.SECONDS));
        // The worker posts the listener call to the main thread, so the main looper is drained
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The app's settings reach AdConfig once (a second initialize is ignored) and the overlay is on the activity.
    @Test
    public void initializeKeepsTheSettingsOnceAndPutsTheTouchOverlayOnTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        initialize(activity, new Outcomes());
        AdConfig config = AdQualityInitManager.getInstance().getConfig();
        assertEquals("app-key", config.getAppKey());
        assertEquals("user-1", config.getUserId());
        assertTrue(config.isDebugMode());
        assertTrue(AdQualityInitManager.getInstance().isEnabled());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is the last child, so it is drawn over the activity's content.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof TouchInterceptLayout);

        initialize(activity, new Outcomes());
        // The same object, not just equal values: the second initialize left AdConfig untouched.
        assertSame(config, AdQualityInitManager.getInstance().getConfig());
    }

    @Test
    public void everyConnectorLoadedReachesTheInitListenerAsSuccess() throws Exception {
        Outcomes outcomes = new Outcomes();
        initialize(RuntimeEnvironment.getApplication(), outcomes);
        AdQualityTasks tasks = connectors();
        AdRegistry registry = AdQualityTasks.registryOf(tasks);
        registry.addAdUnit("network");
        // The only ad unit is attached as loaded, so every connector has loaded when the check
        // runs.
        new AdUnitAttachTask(registry, "network", new AdData("network", null), true).run();

        runTimeoutCheck(tasks);

        assertEquals(List.of("success"), outcomes.heard);
        assertEquals(List.of(true), outcomes.onMain);
        assertTrue(AdQualityInitManager.getInstance().isReady());
    }

    @Test
    public void aConnectorStillLoadingReachesTheInitListenerAsConnectorLoadTimeoutOnce() throws Exception {
        Outcomes outcomes = new Outcomes();
        initialize(RuntimeEnvironment.getApplication(), outcomes);
        AdQualityTasks tasks = connectors();
        // Added but never attached, so it is still loading when the check runs.
        AdQualityTasks.registryOf(tasks).addAdUnit("network");

        runTimeoutCheck(tasks);
        // A success after the timeout report is not passed on: the listener hears one outcome.
        tasks.getListener().adQualitySdkInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT.name()), outcomes.heard);
        assertEquals(List.of(true), outcomes.onMain);
    }

    // No config within the timeout (ServerConfig.waitForConfig, 15 s on Robolectric's clock): the listener hears
    // why, once, on the main thread.
    @Test
    public void noConfigWithoutActiveNetworkReachesTheInitListenerAsNoNetworkConnection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No active network, which turns the config timeout into NO_NETWORK_CONNECTION.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Outcomes outcomes = new Outcomes();
        initialize(context, outcomes);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        deliver();

        assertEquals(List.of(ISAdQualityInitError.NO_NETWORK_CONNECTION.name()), outcomes.heard);
        assertEquals(List.of(true), outcomes.onMain);
    }

    @Test
    public void noConfigWithANetworkReachesTheInitListenerAsConfigLoadTimeout() throws Exception {
        Outcomes outcomes = new Outcomes();
        initialize(RuntimeEnvironment.getApplication(), outcomes);

        // 14999 ms is one short of the 15000 ms timeout: nothing may be heard yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14999));
        deliver();
        assertTrue(outcomes.heard.isEmpty());
        // One more millisecond reaches 15000 ms exactly, and the timeout fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        deliver();

        assertEquals(List.of(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT.name()), outcomes.heard);
    }

    // A network whose bridge handle is not valid is reported as too new for this SDK (TooNewNetworkTask -> TooNewNetworkReport).
    @Test
    public void anInvalidHandleReachesTheInitListenerAsRequiringANewerAdQualitySdk() throws Exception {
        Outcomes outcomes = new Outcomes();
        initialize(RuntimeEnvironment.getApplication(), outcomes);
        // Only isValid matters here; no class resolves and no handler exists, so nothing else
        // runs.
        final BridgeBase handle = new BridgeBase("network") {
            @Override
            Class resolveClass(String simpleName) {
                return null;
            }

            @Override
            Map<String, Handler> getHandlers() {
                return Collections.emptyMap();
            }

            @Override
            String getSdkVersion() {
                return "9.0";
            }

            @Override
            boolean isValid() {
                return false;
            }
        };
        AdNetworkInfo network = new AdNetworkInfo() {
            public String getName() {
                return "Network";
            }

            public Credentials.KeyPair getKeyPair() {
                return null;
            }

            public BridgeBase getBridge() {
                return handle;
            }

            public String getSdkName() {
                return "Network";
            }

            public Class getTargetClass() {
                // Its package, java.util, is the one named in the message.
                return java.util.UUID.class;
            }
        };
        AdQualityTasks tasks = connectors();
        CountDownLatch done = new CountDownLatch(1);

        // The last argument is called when the check ends; the await below bounds it at 5 s.
        AdQualityTasks.access$30600(tasks, RuntimeEnvironment.getApplication(), "Network", "network", network, done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        deliver();

        assertEquals(List.of(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK.name()), outcomes.heard);
        // Built from the name, the bridge's version and the target class's package.
        assertEquals(List.of("Network version 9.0 in package java.util is newer than this SDK supports"), outcomes.messages);
    }
}
