/*
 * Resolves a static field by class and name once, makes it accessible and keeps it in a two-level
 * map, so that later reads of the same field skip the lookup. Only the lookup runs under the lock;
 * the value read itself happens outside it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

// Reads static fields by name; the fields found are kept for the next read.
public final class PropertyCache {
    private Map<Class<?>, Map<String, Field>> fields = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final <T> T getStaticFieldValue(Class<?> clazz, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field;
        // One lock on the outer map guards both levels, since the inner maps are created and
        // filled inside it.
        synchronized (fields) {
            Map<String, Field> byName = fields.get(clazz);
            if (byName == null) {
                byName = new HashMap<>();
                fields.put(clazz, byName);
            }
            field = byName.get(name);
            if (field == null) {
                // Finds only fields declared on clazz itself, not inherited ones; a missing name
                // throws NoSuchFieldException and nothing is cached.
                field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                byName.put(name, field);
            }
        }
        // A null receiver works only for static fields; an unchecked cast means a wrong T fails
        // later as ClassCastException in the caller.
        return (T) field.get(null);
    }
}
