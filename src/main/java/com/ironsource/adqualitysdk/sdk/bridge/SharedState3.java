package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedState3
{
    public static final Object lock;
    public static int stateA;
    public static int stateB;
    
    static {
        lock = new Object();
    }
}
