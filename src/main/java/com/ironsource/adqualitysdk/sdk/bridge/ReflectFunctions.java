package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectFunctions extends ArgumentHelper {
    public static Field getField(List<Object> args) {
        Class<?> kls = getArg(args, 0, Class.class);
        FieldFilter filter = getArg(args, 1, FieldFilter.class);

        FieldFinder cache = Registry.getInstance().getMethodCache();
        return cache.findFirstField(kls, filter);
    }

    public static List<Field> getFields(List<Object> args) {
        if (args.get(0) instanceof Class<?>) {
            if (args.size() > 1) {
                Class<?> kls = getArg(args, 0, Class.class);
                FieldFilter filter = getArg(args, 1, FieldFilter.class);

                FieldFinder cache = Registry.getInstance().getMethodCache();
                return cache.findFields(kls, filter);
            }
        } else {
            Object obj = getArg(args, 0, Object.class);

            boolean inherit = false;
            if (args.size() > 1) {
                inherit = getArg(args, 1, Boolean.class);
            }

            Registry.getInstance().getMethodCache();
            Field[] fields = FieldFinder.getAllFields(obj.getClass(), inherit, -1, null);
            if (fields != null) {
                return Arrays.asList(fields);
            }
        }
        return new ArrayList<>();
    }

    public static Field getDeclaredField(List<Object> args) {
        if (args.get(0) instanceof Class<?>) {
            Class<?> kls = getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class<?>) {
                Class<?> type = getArg(args, 1, Class.class);

                FieldFinder cache = Registry.getInstance().getMethodCache();
                return cache.findFieldByType(kls, type);
            } else {
                FieldFilter filter = getArg(args, 1, FieldFilter.class);

                FieldFinder cache = Registry.getInstance().getMethodCache();
                return cache.findFirstField(kls, filter);
            }
        }

        Object obj = getArg(args, 0, Object.class);
        Class<?> type = getArg(args, 1, Class.class);

        FieldFinder cache = Registry.getInstance().getMethodCache();
        return cache.findFieldByType(obj.getClass(), type);
    }

    public static Field getFieldByName(List<Object> args) {
        Class<?> kls = getArg(args, 0, Class.class);
        String name = getArg(args, 1, String.class);

        FieldFinder cache = Registry.getInstance().getMethodCache();
        return cache.findFieldByTypeName(kls, name);
    }

    public static FieldFilter.Builder getFieldCache() {
        Registry.getInstance().getMethodCache();
        return FieldFinder.newBuilder();
    }
}
