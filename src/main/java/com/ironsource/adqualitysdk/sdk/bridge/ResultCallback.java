/*
 * Declares a receiver for a named result together with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResultCallback {
    void reportResult(String name, List<Object> args);
}
