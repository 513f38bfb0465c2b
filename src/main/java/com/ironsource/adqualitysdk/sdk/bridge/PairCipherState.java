package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of the pair decoders (two chars at a time through a square table: rows, columns) and a lock.
 */
public final class PairCipherState {
    /**
     * A decoder holds this lock while it uses the shared fields below, which track one decode at a
     * time.
     */
    public static final Object lock = new Object();
    public static int countA;

    public static int countB;
    public static int indexA;
    public static int indexC;
    public static char keyA;
    public static char keyB;
    public static int indexB;

    public static int position;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
