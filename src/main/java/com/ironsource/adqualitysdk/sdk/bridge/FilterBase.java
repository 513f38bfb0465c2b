/*
 * Base for reflection filters, holding the required and excluded modifier masks and the superclass
 * search settings that FieldFinder reads. Subclasses extend reset(). The masks use
 * java.lang.reflect.Modifier bits, and a mask of 0 disables that check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class FilterBase extends ArgumentHelper {
    protected int requiredModifiers;
    protected boolean includeSuperclasses;
    protected int depthLimit;
    protected int excludedModifiers;

    /**
     * After this runs, no modifiers are required or excluded and the superclass search is off with
     * a depth of 0.
     */
    protected void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        includeSuperclasses = false;
        depthLimit = 0;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final boolean includesSuperclasses() {
        return includeSuperclasses;
    }

    public final int getDepthLimit() {
        return depthLimit;
    }

    public abstract static class Builder extends ArgumentHelper {
    }
}
