/*
 * Decides whether a FieldValue passes a filter made of an optional type test and an optional
 * script Function. The Builder keeps at most one TypeMatcher, because each type method replaces
 * the one before it. build returns the very instance the Builder holds, so later Builder calls
 * still change a filter already built. matches runs the type test first and consults the handler
 * only when that test passes or is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class InvocationFilter {
    private TypeMatcher matcher;

    private Function handler;

    /**
     * Holds the class that each subclass compares against either the field's declared type or its
     * current value.
     */
    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(FieldValue fieldValue);
    }

    /**
     * Passes when the field's declared type equals the stored class or is a subclass or
     * implementation of it. For example, a stored Object accepts a String field.
     */
    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldValue fieldValue) {
            return getType().isAssignableFrom(fieldValue.getField().getType());
        }
    }

    /**
     * Passes only when the declared field type is exactly the stored class, so a String field
     * fails against a stored Object.
     */
    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldValue fieldValue) {
            return getType().equals(fieldValue.getField().getType());
        }
    }

    /**
     * Tests the field's runtime value rather than its declared type. A null value never matches,
     * because Class.isInstance returns false for null.
     */
    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(FieldValue fieldValue) {
            return getType().isInstance(fieldValue.getValue());
        }
    }

    public final boolean matches(FieldValue fieldValue, ScopeChain chain, Scope scope,
                                 List<Object> args)
    {
        // With no matcher set, the type test is skipped and the handler decides.
        if (matcher != null && !matcher.matches(fieldValue)) {
            return false;
        } else if (handler != null) {
            // The handler receives the FieldValue as its first argument, followed by the caller's
            // args. These are copied into a new list, so the caller's list is left unchanged.
            List allArgs = new ArrayList(args);
            allArgs.add(0, fieldValue);
            return handler.invoke(chain, scope, allArgs).isTrue();
        } else {
            // A filter with neither a matcher nor a handler accepts every field.
            return true;
        }
    }

    public static final class Builder {
        private InvocationFilter filter;
        public Builder() {
            filter = new InvocationFilter();
        }

        public final Builder assignableType(Class type) {
            filter.matcher = new AssignableTypeMatcher(type);
            return this;
        }

        public final Builder exactType(Class type) {
            filter.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class type) {
            filter.matcher = new InstanceMatcher(type);
            return this;
        }

        public final Builder handler(Function handler) {
            filter.handler = handler;
            return this;
        }

        public final InvocationFilter build() {
            return filter;
        }
    }
}
