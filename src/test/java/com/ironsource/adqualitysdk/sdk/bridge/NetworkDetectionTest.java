/*
 * Runs AdQualityTasks.start on the Robolectric application and checks that the listener hears
 * success alone, that the registry holds an ad unit for the SDK itself and one per stubbed
 * network, and that each unit loads an AdData named as its registry key. The test polls for up to
 * 10 seconds, idling the main looper, until the listener hears something.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Network detection as AdQualityInitManager.startConnectors runs it: every SDK in stubs/ is on the test classpath.
@RunWith(RobolectricTestRunner.class)
public class NetworkDetectionTest {

    // The SDK's own connector and one per present network load, and the listener hears success once.
    @Test
    public void startLoadsTheConnectorOfEveryPresentNetworkAndReportsSuccess() throws Exception {
        final List<String> heard = new CopyOnWriteArrayList<>();
        // Records "success" or the error's name, so a failure shows up in the assertion as its
        // error.
        AdQualityTasks tasks = new AdQualityTasks(new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                heard.add(error.name());
            }
        });

        tasks.start(RuntimeEnvironment.getApplication());
        for (long end = System.currentTimeMillis() + 10000; heard.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Exactly one success and no failure by the time polling stops.
        assertEquals(List.of("success"), heard);
        Map<String, AdUnit> units = AdQualityTasks.registryOf(tasks).adUnits;
        assertEquals(Set.of("adquality", "facebook", "chart", "hyprmxsdk", "inmobiad", "five", "ironsource", "gdtadsdk",
                "maioads", "ogury", "yahoo_ads", "tapjoy", "fyberads"), units.keySet());
        Set<String> loaded = new HashSet<>();
        for (AdUnit unit : units.values()) {
            // Each unit's load callback adds its AdData's name; matching the key set means every
            // unit loads data named as its key.
            unit.load(adData -> loaded.add(adData.getName()));
        }
        assertEquals(units.keySet(), loaded);
        // The collection that tasks exposes through access$32000 must be empty once start has
        // succeeded.
        assertTrue(AdQualityTasks.access$32000(tasks).isEmpty());
    }
}
