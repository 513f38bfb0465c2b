/*
 * Stores the delegate given at construction and returns it unchanged; the private field is never
 * reassigned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class DelegateHolder<T> implements Delegate<T> {
    private T delegate;

    public DelegateHolder(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T getDelegate() {
        return delegate;
    }
}
