package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

public final class ByteEncoder {
    // Encodes bytes (the request HMAC) as one line of Base64.
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
