/*
 * Keeps a stack of field lists, where depth is the index of the top list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor pushes the first scope at index 0. add and remove act only on the top list, and
 * remove drops the first equal entry. pop discards the top list together with its fields.
 * getScopes returns the live list, with the outermost scope first.
 */
public final class FieldScopeStack {
    private List<List<Field>> scopes;
    private int depth;

    public FieldScopeStack() {
        scopes = new ArrayList<>();
        depth = -1;
        scopes.add(++depth, new ArrayList<Field>());
    }

    final void add(Field field) {
        scopes.get(depth).add(field);
    }

    final void remove(Field field) {
        scopes.get(depth).remove(field);
    }

    final void push() {
        scopes.add(++depth, new ArrayList<Field>());
    }

    final void pop() {
        scopes.remove(depth);
        --depth;
    }

    final List<List<Field>> getScopes() {
        return scopes;
    }
}
