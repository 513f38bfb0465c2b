/*
 * Declares one call that runs a named operation with its arguments and a result callback, and
 * returns an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Dispatcher {
    Object dispatch(String name, List<Object> args, ResultCallback callback);
}
