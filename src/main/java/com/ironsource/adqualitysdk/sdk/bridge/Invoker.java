/*
 * Declares one call that runs a named operation within a scope and scope chain and returns its
 * result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invoker {
    Object invoke(Scope scope, String name, List<Object> args, ScopeChain chain);
}
