package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fyber.Fyber;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The bridges' joints that run on the stripped string data. ProviderRegistry (the SDK presence check) does not:
// its static initializer throws, and Fyber's and EncodedClassName's handler maps, the only ones built, are empty.
@RunWith(RobolectricTestRunner.class)
public class BridgeBaseTest {

    // A script call whose first argument is a bridge goes to the handler of that name in the bridge's map, with
    // the other arguments; a name it has no handler for answers null instead of failing as an unknown function.
    // The real bridges' handler names are stripped (or their maps empty), so the bridge here has its own map.
    // (Scope itself can't be built on the stripped data, ScopeChain's static initializer throws.)
    @Test
    public void scriptCallOnABridgeReachesTheHandlerOfItsName() {
        BridgeBase bridge = new BridgeBase("network") {
            @Override
            Class resolveClass(String simpleName) {
                return null;
            }

            @Override
            Map<String, Handler2> getHandlers() {
                return Collections.<String, Handler2>singletonMap("onShow", (args, callback) -> args);
            }

            @Override
            String getSdkVersion() {
                return null;
            }
        };
        Scope.LibraryInvoker invoker = new Scope.LibraryInvoker();

        assertEquals(Collections.singletonList("placement"),
                invoker.invoke(null, "onShow", Arrays.<Object>asList(bridge, "placement"), null));
        assertNull(invoker.invoke(null, "onHide", Arrays.<Object>asList(bridge, "placement"), null));
    }

    // AdQualityTasks loads a network's connector only when its bridge is valid, i.e. its SDK reports a version.
    @Test
    public void bridgeIsValidOnlyOnceItsSdkReportsAVersion() {
        FyberAdapter bridge = new FyberAdapter("Fyber");
        assertFalse(bridge.isValid());

        Fyber.RELEASE_VERSION_STRING = "9.2.0";
        try {
            assertTrue(bridge.isValid());
        } finally {
            Fyber.RELEASE_VERSION_STRING = null;
        }
    }
}
