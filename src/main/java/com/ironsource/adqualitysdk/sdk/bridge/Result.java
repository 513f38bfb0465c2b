package com.ironsource.adqualitysdk.sdk.bridge;

// The value of an evaluated node, with the flags that end a block early.
public final class Result {
    private Object mValue;
    private boolean mBreak;
    private boolean mContinue;
    private boolean mReturn;

    // A Result passed in is unwrapped: its value is kept, its flags are dropped (FunctionCall).
    public Result(Object value) {
        if (value instanceof Result) {
            value = ((Result) value).mValue;
        }
        mValue = value;
    }

    public final Object getValue() {
        return mValue;
    }

    public final Number getNumber() {
        // Throws ClassCastException for a non-number value and returns null for a null value.
        return (Number) mValue;
    }

    // Script truthiness: null, false, zero and "" are false.
    public final boolean isTrue() {
        if (mValue == null) {
            return false;
        }
        if (mValue instanceof Boolean) {
            return (Boolean) mValue;
        }
        if (mValue instanceof Number) {
            // Numbers are compared as doubles, so 0.0 and -0.0 are false while NaN is true.
            return ((Number) mValue).doubleValue() != 0;
        }
        if (mValue instanceof String) {
            return ((String) mValue).length() > 0;
        }
        // Any other object, even an empty collection, counts as true.
        return true;
    }

    public final boolean isBreak() {
        return mBreak;
    }

    public final boolean isContinue() {
        return mContinue;
    }

    public final boolean isReturn() {
        return mReturn;
    }

    // The flag a `continue` statement (ContinueNode) sets: the block ends, the loop goes on.
    public final void markContinue() {
        mContinue = true;
    }

    // Sets or clears the return flag; a function call clears it so it stops at the caller.
    public final Result setReturn(boolean terminal) {
        mReturn = terminal;
        return this;
    }
}
