package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of ClickListenerWrapper, LayoutChangeListener and ContinueNode.
 */
public final class CharDecodeState {
    /**
     * The fields are shared statics, so a decoder must hold this lock while it reads or writes
     * them.
     */
    public static final Object lock = new Object();
    public static int index;
}
