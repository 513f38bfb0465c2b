/*
 * Holds only static state behind one lock: a position, a pair of characters, and a row and column
 * for each.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of TapjoyInfo (pairwise key-table decoder).
 */
public final class DigraphDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
