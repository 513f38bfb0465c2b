package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fyber.Fyber;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The bridges' joints that run on the stripped string data. ProviderRegistry (the SDK presence check) does not:
// its static initializer throws, and Fyber's and EncodedClassName's handler maps, the only ones built, are empty.
@RunWith(RobolectricTestRunner.class)
public class BridgeBaseTest {

    // A script call whose first argument is a bridge goes to the bridge's handler map: a name it has no handler
    // for answers null instead of failing as an unknown function. (Scope itself can't be built on the stripped
    // data, ScopeChain's static initializer throws, so the invoker gets none.)
    @Test
    public void scriptCallOnABridgeGoesToItsHandlerMap() {
        Object result = new Scope.LibraryInvoker().invoke(null, "onShow",
                Arrays.<Object>asList(new FyberAdapter("Fyber"), "placement"), null);

        assertNull(result);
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
