package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

// Array and class helpers for the reflective field and method finders.
public final class ReflectUtils {

    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    // False for a class whose name is in the skip list: the search goes on with its superclass.
    public static boolean isAllowed(Class<?> clazz, List<String> skip) {
        return skip == null || !skip.contains(clazz.getName());
    }
}
