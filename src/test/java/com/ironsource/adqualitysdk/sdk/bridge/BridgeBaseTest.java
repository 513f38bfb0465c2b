package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The bridges' joints: a script call reaching a bridge's handler, and the rule of which bridge is valid.
@RunWith(RobolectricTestRunner.class)
public class BridgeBaseTest {

    // A script call whose first argument is a bridge goes to the handler of that name in the bridge's map, with
    // the other arguments; a name it has no handler for answers null instead of failing as an unknown function.
    // The bridge here has its own map, so the test doesn't depend on any network's handlers.
    @Test
    public void scriptCallOnABridgeReachesTheHandlerOfItsName() {
        BridgeBase bridge = new BridgeBase("network") {
            @Override
            Class resolveClass(String simpleName) {
                return null;
            }

            @Override
            Map<String, Handler> getHandlers() {
                // The handler returns what it was given, so the result shows which arguments
                // arrived.
                return Collections.<String, Handler>singletonMap("onShow", (args, callback) -> args);
            }

            @Override
            String getSdkVersion() {
                return null;
            }
        };
        Scope.LibraryInvoker invoker = new Scope.LibraryInvoker();

        // The bridge itself is not among them: the handler gets only the arguments after it.
        assertEquals(Collections.singletonList("placement"),
                invoker.invoke(null, "onShow", Arrays.<Object>asList(bridge, "placement"), null));
        // No handler named onHide: the answer is null.
        assertNull(invoker.invoke(null, "onHide", Arrays.<Object>asList(bridge, "placement"), null));
    }

    // AdQualityTasks loads a network's connector unless its bridge says it does not support the SDK: a bridge whose
    // SDK reports no version (FairBid's version field is not in the stand-in), or with no version source, is valid.
    @Test
    public void bridgeIsValidWhetherOrNotItsSdkReportsAVersion() {
        FairBidBridge bridge = new FairBidBridge("FairBid");
        assertNull(bridge.getSdkVersion());
        assertTrue(bridge.isValid());
        // A bridge with no version source is valid too.
        assertTrue(new ChartboostBridge("Chartboost").isValid());
    }
}
