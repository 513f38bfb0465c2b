/*
 * Finds fields on a class by reflection and makes each match accessible. Searches go through
 * FieldMatcher, which applies a FieldFilter's checks to the candidates that
 * getDeclaredFieldsFiltered produces. findFieldByTypeName swaps in a matcher that checks type-name
 * prefixes instead. The results list, the cached filter and the cached matcher are reused across
 * calls and guarded by locks on Clock.class and FieldFinder.class. findFields fills a fresh list
 * on each call, so its result is never shared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class FieldFinder {
    private List<Field> results;

    /**
     * The comparison is case-insensitive on the start of the fully qualified type name. A prefix
     * of "java.util" matches fields of type java.util.List or java.util.Map. This matcher has no
     * filter, so getDeclaredFieldsFiltered searches only the class's own declared fields.
     */
    public final Field findFieldByTypeName(Class clazz, final String typeName) {
        FieldMatcher matcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        // results is shared, so it is cleared and read inside the lock, and the first match is
        // taken before another caller can clear it.
        synchronized (Clock.class) {
            if (results == null) {
                results = new ArrayList<>();
            }
            results.clear();
            collectMatching(clazz, matcher, results);
            if (results.isEmpty()) return null;
            return results.get(0);
        }
    }

    private FieldFilter filter;

    /**
     * Reuses one cached filter and changes only its type. Every other setting keeps the defaults
     * from reset(), so the search is an exact-type match over declared fields.
     */
    public final <T> Field findFieldByType(Class clazz, Class<T> type) {
        synchronized (Clock.class) {
            if (filter == null) filter = new FieldFilter();
            filter.setType(type);
            return findFirstField(clazz, filter);
        }
    }

    private FieldMatcher matcher;

    public final Field findFirstField(Class clazz, FieldFilter filter) {
        synchronized (Clock.class) {
            if (results == null) {
                results = new ArrayList<>();
            }
            results.clear();
            collectFields(clazz, filter, results);
            if (results.isEmpty()) return null;
            return results.get(0);
        }
    }

    public final List<Field> findFields(Class clazz, FieldFilter filter) {
        List<Field> fields = new ArrayList<>();
        collectFields(clazz, filter, fields);
        return fields;
    }

    /**
     * setFilter reloads the skip countdown from the filter's match limit, so each search starts
     * its skipping afresh.
     */
    private void collectFields(Class clazz, FieldFilter filter, List<Field> results) {
        synchronized (FieldFinder.class) {
            if (matcher == null) {
                matcher = new FieldMatcher();
            }
            matcher.setFilter(filter);
            collectMatching(clazz, matcher, results);
        }
    }

    public static FieldFilter.Builder newBuilder() {
        return new FieldFilter.Builder();
    }

    /**
     * Climbs first past any classes that ReflectUtils.isAllowed rejects, then collects declared
     * and public fields. An Error thrown while reflecting leaves that class's fields out instead
     * of ending the search. With depthLimit 1, the result holds the start class plus one
     * superclass. With depthLimit 0, only the start class is included even when
     * includeAncestorClasses is true.
     */
    public static Field[] getAllFields(Class clazz, boolean includeAncestorClasses,
                                               int depthLimit, List<String> ancestorsToSkip) {
        Field[] publicFields, declaredFields;
        Field[] result = new Field[0];
        while (clazz != null && !ReflectUtils.isAllowed(clazz, ancestorsToSkip))
            clazz = clazz.getSuperclass();
        if (clazz != null) {
            declaredFields = new Field[0];
            publicFields = new Field[0];
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = clazz.getFields();
            } catch (Error ignored) {
            }
            result = ReflectUtils.concat(declaredFields, publicFields);
            if (includeAncestorClasses) {
                clazz = clazz.getSuperclass();
                int depth = 0;
                while (clazz != null && depth != depthLimit) {
                    try {
                        result = ReflectUtils.concat(result, clazz.getDeclaredFields());
                    } catch (Error ignored) {
                    }
                    try {
                        result = ReflectUtils.concat(result, clazz.getFields());
                    } catch (Error ignored) {
                    }
                    clazz = clazz.getSuperclass();
                    depth++;
                }
            }
        }
        // a public field stands in both getDeclaredFields and getFields: each is listed once
        return new LinkedHashSet<>(Arrays.asList(result)).toArray(new Field[0]);
    }

    /**
     * Only fields that pass the matcher are made accessible. They are added in the order the
     * reflected arrays list them, which is why the first element is what the single-field finders
     * return.
     */
    private void collectMatching(Class clazz, FieldMatcher matcher, List<Field> results) {
        Field[] fields = getDeclaredFieldsFiltered(clazz, matcher.getFilter());
        for (Field field : fields)
            if (matcher.matches(field)) {
                field.setAccessible(true);
                results.add(field);
            }
    }

    /**
     * With no filter, or with superclass search off, only the class's own declared fields are
     * used. If getDeclaredFields throws an Error, the code falls through to getFields, which
     * returns public fields including inherited ones.
     */
    private static Field[] getDeclaredFieldsFiltered(Class clazz, FieldFilter filter) {
        if (filter == null || !filter.includesSuperclasses())
            try {
                return clazz.getDeclaredFields();
            } catch (Error ignore) {
            }
        else if (filter.includesSuperclasses())
            return getAllFields(clazz, filter.includesSuperclasses(), filter.getDepthLimit(), null);
        return clazz.getFields();
    }

    class FieldMatcher {
        private FieldFilter filter;

        // number of matching fields still to skip
        private int remaining;

        private FieldMatcher() {
        }

        public final void setFilter(FieldFilter filter) {
            this.filter = filter;
            remaining = filter.getMatchLimit();
        }

        public final FieldFilter getFilter() {
            return filter;
        }

        /**
         * The cheap checks run first: every required modifier bit must be present and no excluded
         * bit may be. In non-exact mode a field passes when its type can be assigned to the filter
         * type, so a filter type of CharSequence accepts a String field. The skip countdown only
         * decreases for fields that pass every other check.
         */
        public boolean matches(Field field) {
            if (filter == null) return false;
            if ((field.getModifiers() & filter.getRequiredModifiers()) != filter
                    .getRequiredModifiers()) return false;
            if ((field.getModifiers() & filter.getExcludedModifiers()) != 0) return false;
            if (filter.getExcludedTypes().contains(field.getType())) return false;
            if (filter.isExactType()) {
                if (!field.getType().equals(filter.getType())) return false;
            } else {
                if (!filter.getType().isAssignableFrom(field.getType())) return false;
            }
            if (remaining == 0) return true;
            remaining--;
            return false;
        }
    }
}
