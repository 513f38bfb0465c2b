package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static int count = 0;
    public static char currentChar;
    public static int index = 0;
    public static byte keyByte = 0;
    public static char lastChar;
    public static final Object lock = new Object();
}
