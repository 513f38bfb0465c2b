package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState3
{
    public static final Object lock;
    public static int stateA;
    public static int stateB;
    public static int key;
    public static int localCopy;
    public static int index;
    
    static {
        lock = new Object();
    }
}
