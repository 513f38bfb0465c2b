package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of the char-table decoders (doubled chars with flag bits, rotated, reversed, shifted).
 */
public final class BitFlagDecodeState {
    public static int counter;
    /**
     * The fields are shared statics, so a decoder must hold this lock while it reads or writes
     * them.
     */
    public static final Object lock = new Object();
    public static int index;
}
