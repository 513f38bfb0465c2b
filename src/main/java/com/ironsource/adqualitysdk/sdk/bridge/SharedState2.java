package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState2 {
    public static int sharedIndex;
    public static char sharedChar;
    public static final Object lock = new Object();
    public static int index;
    public static char state;
}
