package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Init through IronSourceAdQuality.initialize as far as the stripped string data lets it run (EventBuilder's
// constructor stops it), and the connectors' timeout check (AxClosure8) reaching the app's init listener.
@RunWith(RobolectricTestRunner.class)
public class AdQualityInitManagerTest {

    // What the app's init listener hears, and whether on the main thread.
    static final class Outcomes implements ISAdQualityInitListener {
        final List<String> heard = new CopyOnWriteArrayList<>();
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
        }
    }

    // The singletons keep earlier tests' state in this sandbox and offer no reset.
    @Before
    public void resetSingletons() throws Exception {
        AdQualityInitManager manager = AdQualityInitManager.getInstance();
        set(AdQualityInitManager.class, manager, "mContext", null);
        set(AdQualityInitManager.class, manager, "mReady", false);
        set(AdQualityInitManager.class, manager, "mReported", false);
        set(OverlayManager.class, null, "instance", null);
        set(ActivityLifecycleRegistry.class, null, "instance", null);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void initialize(Context context, Outcomes listener) {
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId("user-1").setTestMode(true)
                .setAdQualityInitListener(listener).build();
        try {
            IronSourceAdQuality.getInstance().initialize(context, "app-key", config);
        } catch (RuntimeException stopsOnStrippedData) {
            // what ran before the stop is tested
        }
    }

    // The connectors' tasks as the manager creates them, reporting through InitResultListener.
    private static AdQualityTasks connectors() {
        return new AdQualityTasks(new InitResultListener(new InitManagerCallbacks(AdQualityInitManager.getInstance())));
    }

    // Runs the timeout check as AdQualityTasks does (on the SDK worker) and delivers what it posts to the main thread.
    private static void runTimeoutCheck(AdQualityTasks tasks) throws InterruptedException {
        new AxClosure8(tasks).run();
        CountDownLatch workerDone = new CountDownLatch(1);
        TaskExecutor.post(workerDone::countDown);
        assertTrue(workerDone.await(5, TimeUnit.SECONDS));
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
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof TouchInterceptLayout);

        initialize(activity, new Outcomes());
        assertSame(config, AdQualityInitManager.getInstance().getConfig());
    }

    @Test
    public void everyConnectorLoadedReachesTheInitListenerAsSuccess() throws Exception {
        Outcomes outcomes = new Outcomes();
        initialize(RuntimeEnvironment.getApplication(), outcomes);
        AdQualityTasks tasks = connectors();
        AdRegistry registry = AdQualityTasks.access$32400(tasks);
        registry.addAdUnit("network");
        new AwClosure5(registry, "network", new AdData("network", null), true).run();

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
        AdQualityTasks.access$32400(tasks).addAdUnit("network");

        runTimeoutCheck(tasks);
        tasks.getListener().adQualitySdkInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT.name()), outcomes.heard);
        assertEquals(List.of(true), outcomes.onMain);
    }
}
