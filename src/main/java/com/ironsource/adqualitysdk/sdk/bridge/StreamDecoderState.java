package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of the key-stream decoders (a char key stream XORed over the text).
 */
public final class StreamDecoderState {
    public static int sharedIndex;
    public static char sharedChar;
    /**
     * Held while decoding, so the static index and state are not shared across threads.
     */
    public static final Object lock = new Object();
    public static int index;
    public static char state;
}
