package com.ironsource.adqualitysdk.sdk.bridge;

// A class ScopeChain.createDefaults() names for scripts; which class it stood for was not kept.
public final class ReflectedType {
}
