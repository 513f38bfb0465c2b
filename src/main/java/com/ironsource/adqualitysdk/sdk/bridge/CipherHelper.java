/*
 * Holds the shared scratch fields and two helpers for the Feistel decoder: an in-place array
 * reversal and a round function built from four byte-indexed lookup tables. The shown callers
 * touch cursor, left and right only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherHelper {

    public static int cursor;
    public static int left;
    public static final Object lock = new Object();
    public static int right;
    public static int index;

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }

    public static int tableLookup(int i) {
        // Each byte of i, taken high to low, indexes one table, and the results are combined as
        // ((t0 + t1) XOR t2) + t3.
        return ((CipherTables.instance.tables[0][i >>> 24] +
                CipherTables.instance.tables[1][(i >>> 16) & 255]) ^ CipherTables.instance.tables[2][(i >>> 8) & 255]) +
                CipherTables.instance.tables[3][i & 255];
    }
}
