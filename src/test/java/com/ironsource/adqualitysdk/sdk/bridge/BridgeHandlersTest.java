package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.AdView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The bridges' handler maps are keyed by the names the SDK's backend scripts call.
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    // A script's call on the Audience Network bridge, built through its info as AdQualityTasks builds it, reaches
    // the handler of that name, which reads the ad view's placement id.
    @Test
    public void scriptCallOnTheAudienceNetworkBridgeReadsTheAdViewsPlacementId() {
        BridgeBase bridge = new FacebookInfo().getBridge();
        // The override makes the result come from the handler reading the view.
        AdView adView = new AdView(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPlacementId() {
                return "banner_home";
            }
        };

        assertEquals("banner_home", bridge.dispatch("getPlacementIdFromAdView",
                Collections.<Object>singletonList(adView), (event, values) -> { }));
    }
}
