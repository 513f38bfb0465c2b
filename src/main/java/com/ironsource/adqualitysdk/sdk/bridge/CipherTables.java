package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The four 256-entry tables read by CipherHelper.tableLookup. Their contents were lost with the
 * string data, so they hold zeros: lookups succeed but decode to garbage.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] tables = new int[4][256];
}
