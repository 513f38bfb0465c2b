/*
 * Base of typed literals. evaluate ignores the chain and scope and wraps the stored value in a new
 * Result on each call, and toString prints that value. Two instances are equal only when they are
 * of the same concrete subclass and hold equal values, or both hold null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A literal: evaluates to the value it was built with.
public abstract class ConstantOperand<T> extends Expression {
    private T mValue;

    public ConstantOperand(T value, SourceLocation location) {
        super(location);
        mValue = value;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        return new Result(mValue);
    }

    @Override
    public final String toString() {
        return String.valueOf(mValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Object other = ((ConstantOperand<?>) o).mValue;
        return mValue != null ? mValue.equals(other) : other == null;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which matches equals treating two null values as equal.
        return mValue != null ? mValue.hashCode() : 0;
    }
}
