package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState4 {
    public static int counter;
    public static final Object lock = new Object();
    public static int index;
}
