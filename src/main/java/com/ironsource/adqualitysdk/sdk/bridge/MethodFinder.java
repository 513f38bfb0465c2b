/*
 * Finds the methods of a class that satisfy a MethodFilter and, separately, resolves named entries
 * through a chain of NetworkConfig objects. A search builds a fresh MethodMatcher from the filter
 * and picks either the class's declared methods or a wider list that reaches into superclasses. It
 * keeps each method the matcher accepts, in the order of that list. Instances link to a parent
 * MethodFinder: lookups check this instance's config first and then climb the parents, while the
 * list getters join this level's entries with every ancestor's.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class MethodFinder {
    private NetworkConfig config;
    private MethodFinder parent;

    /**
     * Returns the first accepted method in candidate order, or null when none passes; with a skip
     * count set, that is the first method after the skipped ones.
     */
    public static Method findFirstMethod(Class<?> targetClass, MethodFilter filter) {
        List<Method> results = new ArrayList<>();
        collectMethods(targetClass, filter, results);
        return !results.isEmpty() ? results.get(0) : null;
    }

    public static List<Method> findAllMethods(Class<?> targetClass, MethodFilter filter) {
        List<Method> results = new ArrayList<>();
        collectMethods(targetClass, filter, results);
        return results;
    }

    /**
     * A new matcher per search restarts the skip counter at the filter's value, so repeated
     * searches with the same filter give the same result.
     */
    private static void collectMethods(Class<?> targetClass, MethodFilter filter, List<Method> results) {
        MethodMatcher matcher = new MethodMatcher();
        matcher.setFilter(filter);
        collectMatchingMethods(targetClass, matcher, results);
    }

    private static void collectMatchingMethods(Class<?> targetClass, MethodMatcher matcher, List<Method> results) {
        FilterBase filter = matcher.getFilter();
        // Without the superclass flag, only methods declared by the class itself are tried,
        // including non-public ones but none that are inherited.
        List<Method> methods = (filter != null && filter.includesSuperclasses())
                ? candidateMethods(targetClass, filter.includesSuperclasses(), filter.getDepthLimit())
                : Arrays.asList(targetClass.getDeclaredMethods());
        for (Method method : methods) {
            if (matcher.matches(method)) {
                results.add(method);
            }
        }
    }

    /**
     * Joins the declared and public methods of the class, then of each superclass, counting levels
     * from 0 until depth equals depthLimit. For C extends B extends A, a limit of 2 adds B and A
     * and a limit of 0 adds none. A limit of -1 never equals the counter, so the walk goes through
     * Object until getSuperclass returns null. A null class yields an empty list. Duplicates are
     * dropped in first-seen order, so the class's own declared methods come first; an override and
     * the method it overrides have different declaring classes, so both remain.
     */
    private static List<Method> candidateMethods(Class<?> targetClass, boolean includeInheritance, int depthLimit) {
        Method[] methods = new Method[0];
        if (targetClass != null) {
            methods = ReflectUtils.concat(targetClass.getDeclaredMethods(), targetClass.getMethods());
            if (!includeInheritance) {
                return Arrays.asList(methods);
            }
            Class<?> superClass = targetClass.getSuperclass();
            int depth = 0;
            while (superClass != null && depth != depthLimit) {
                methods = ReflectUtils.concat(ReflectUtils.concat(methods, superClass.getDeclaredMethods()), superClass.getMethods());
                superClass = superClass.getSuperclass();
                depth++;
            }
        }
        // a public method stands in both getDeclaredMethods and getMethods: each is listed once
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(methods)));
    }

    public MethodFinder() {
    }

    public MethodFinder(NetworkConfig config, MethodFinder parent) {
        this.config = config;
        this.parent = parent;
    }

    public final String getName() {
        return this.config.getName();
    }

    public final MethodFinder getParent() {
        return this.parent;
    }

    /**
     * Own tags come before every ancestor's, and duplicates across levels are kept.
     */
    public final List<String> getNames() {
        List<String> names = new ArrayList(this.config.getTags());
        if (this.parent != null) {
            names.addAll(this.parent.getNames());
        }
        return names;
    }

    public final List<ConfigItem> getProperties() {
        List<ConfigItem> properties = new ArrayList(this.config.getItems());
        if (this.parent != null) {
            properties.addAll(this.parent.getProperties());
        }
        return properties;
    }

    /**
     * The nearest level that defines the name wins, so a child's route hides a parent's route of
     * the same name; null means no level has it.
     */
    public final ApiConfig getMethod(String name) {
        MethodFinder current = this;
        do {
            ApiConfig route = current.config.getRoutes().get(name);
            if (route != null) {
                return route;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    /**
     * Same rule as getMethod, applied to scripts.
     */
    public final Function find(String name) {
        MethodFinder current = this;
        do {
            Function function = current.config.getScripts().get(name);
            if (function != null) {
                return function;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    /**
     * Holds the remaining skip count for one search, so a matcher gives the same results again
     * only after setFilter reloads the count.
     */
    static final class MethodMatcher {
        private int remaining;
        private MethodFilter filter;

        private MethodMatcher() {
        }

        public final void setFilter(MethodFilter filter) {
            this.filter = filter;
            this.remaining = filter.getMatchLimit();
        }

        public final MethodFilter getFilter() {
            return this.filter;
        }

        /**
         * Every rule is checked before the skip counter is touched, and any failure returns false
         * at once, so only methods that pass every rule count toward the skip.
         */
        public final boolean matches(Method method) {
            if (this.filter == null) {
                return false;
            }
            // Every required bit must be set: with a mask of 9 (PUBLIC|STATIC), a method whose
            // modifiers are 1 gives 1, not 9, and is rejected.
            if ((method.getModifiers() & this.filter.getRequiredModifiers()) != this.filter.getRequiredModifiers()) {
                return false;
            }
            if ((method.getModifiers() & this.filter.getExcludedModifiers()) != 0) {
                return false;
            }
            if (this.filter.getExcludedReturnTypes().contains(method.getReturnType())) {
                return false;
            }
            Class[] params = method.getParameterTypes();
            if (this.filter.getParamCount() != -1 && this.filter.getParamCount() != params.length) {
                return false;
            }
            List<Class> parameterTypes = this.filter.getParameterTypes();
            if (parameterTypes != null) {
                if (parameterTypes.size() != params.length) {
                    return false;
                }
                for (int i = 0; i < parameterTypes.size(); i++) {
                    // equals means int.class and Integer.class differ, and a parameter declared as
                    // a subclass does not match its superclass.
                    if (!parameterTypes.get(i).equals(params[i])) {
                        return false;
                    }
                }
            }
            if (this.filter.getReturnType() != null) {
                if ((this.filter.isExactReturn()
                        ? method.getReturnType().equals(this.filter.getReturnType())
                        : this.filter.getReturnType().isAssignableFrom(method.getReturnType())) == false) {
                    return false;
                }
            }
            // Skips the first matches until the configured index is reached.
            if (this.remaining == 0) {
                return true;
            }
            // With a skip count of 1, the first fully matching method lowers the counter to 0 and
            // is rejected; the second and every later one returns true.
            this.remaining--;
            return false;
        }
    }
}
