package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Gives access to a wrapped delegate.
 *
 * @param <T> delegate class
 */
public interface Delegate<T> {
    /**
     * @return the wrapped delegate
     */
    T getDelegate();
}
