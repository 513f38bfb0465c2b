package com.ironsource.adqualitysdk.sdk.bridge;

// What a resource request is made for: a name and a value (e.g. a network and its version).
// The name keys the stored response, the value is the URL suffix.
public abstract class Credentials {
    private String mName;
    private String mValue;

    Credentials(String name, String value) {
        mName = name;
        mValue = value;
    }

    public final String getName() {
        return mName;
    }

    public final String getValue() {
        return mValue;
    }

    /**
     * getKey and getSuffix return the same fields as getName and getValue.
     */
    public final String getKey() {
        return mName;
    }

    public final String getSuffix() {
        return mValue;
    }

    /**
     * This is the only concrete form, since the base constructor is package-private.
     */
    public static final class KeyPair extends Credentials {
        public KeyPair(String name, String value) {
            super(name, value);
        }
    }
}
