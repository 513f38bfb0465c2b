/*
 * Groups mutable static fields (offset, total, index, current char, rotation) with one lock
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharDecoderState {
    public static int offset = 0;
    public static final Object lock = new Object();
    public static int total = 0;
    public static int index;
    public static char current;
    public static int rotation;
}
