package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class FilterBase extends ArgumentHelper {
    protected int requiredModifiers;
    protected boolean flag;
    protected int limit;
    protected int excludedModifiers;

    protected void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        flag = false;
        limit = 0;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final int getLimit() {
        return limit;
    }

    public abstract static class Builder extends ArgumentHelper {
    }
}
