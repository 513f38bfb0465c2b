package com.ironsource.adqualitysdk.sdk.bridge;

// Actions of the SDK's local broadcasts.
public final class BroadcastActions {
    /**
     * Senders and receivers match on this exact string, so changing it here changes both ends.
     */
    public static final String AD_EVENT = "adEvent";
}
