package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

// Told when ServerConfig has received the SDK config. AppKeyCheck decodes a key in onReady,
// hence the checked exception.
public interface ReadyListener {
    /**
     * Implementations may throw, so every caller of onReady must handle
     * UnsupportedEncodingException.
     */
    void onReady() throws UnsupportedEncodingException;
}
