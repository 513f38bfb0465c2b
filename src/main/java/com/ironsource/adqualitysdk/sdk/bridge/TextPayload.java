package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.Tapjoy;

// Bridge for Tapjoy (SdkInfoProvider hands it out): the SDK class only, as NameHandleA.
public final class TextPayload extends NameHandleA {

    public TextPayload(String name) {
        super(name, Tapjoy.class);
    }
}
