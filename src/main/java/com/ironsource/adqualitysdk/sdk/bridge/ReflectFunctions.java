/*
 * Exposes Java reflection to script code: each static method takes the script's argument list,
 * reads typed arguments by position through getArg, and then either finds a member or uses one.
 * Field lookups go to the FieldFinder held by the Registry singleton, and method lookups go to
 * MethodFinder. A script first builds a filter with getFieldCache or newMethodFilter and passes
 * it, with a class, to a lookup. It then hands the Field or Method it gets back to getFieldValue
 * or invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectFunctions extends ArgumentHelper {
    public static Field getField(List<Object> args) {
        Class<?> clazz = getArg(args, 0, Class.class);
        FieldFilter filter = getArg(args, 1, FieldFilter.class);

        FieldFinder finder = Registry.getInstance().getFieldFinder();
        return finder.findFirstField(clazz, filter);
    }

    public static List<Field> getFields(List<Object> args) {
        // The first argument picks the path: a Class with a filter delegates to findFields, and a
        // Class alone falls through to an empty list. Any other object lists the fields of its
        // runtime class.
        if (args.get(0) instanceof Class<?>) {
            if (args.size() > 1) {
                Class<?> clazz = getArg(args, 0, Class.class);
                FieldFilter filter = getArg(args, 1, FieldFilter.class);

                FieldFinder finder = Registry.getInstance().getFieldFinder();
                return finder.findFields(clazz, filter);
            }
        } else {
            Object obj = getArg(args, 0, Object.class);

            // The optional second argument, a Boolean, is passed to getAllFields as its flag and
            // defaults to false.
            boolean inherit = false;
            if (args.size() > 1) {
                inherit = getArg(args, 1, Boolean.class);
            }

            Registry.getInstance().getFieldFinder();
            Field[] fields = FieldFinder.getAllFields(obj.getClass(), inherit, -1, null);
            // A null array becomes an empty list, so callers never receive null from this path.
            if (fields != null) {
                return Arrays.asList(fields);
            }
        }
        return new ArrayList<>();
    }

    public static Field getDeclaredField(List<Object> args) {
        // Argument kinds choose the lookup: (Class, Class) matches by field type, (Class, filter)
        // takes the first match, and (object, Class) matches by type on the object's runtime
        // class.
        if (args.get(0) instanceof Class<?>) {
            Class<?> clazz = getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class<?>) {
                Class<?> type = getArg(args, 1, Class.class);

                FieldFinder finder = Registry.getInstance().getFieldFinder();
                return finder.findFieldByType(clazz, type);
            } else {
                FieldFilter filter = getArg(args, 1, FieldFilter.class);

                FieldFinder finder = Registry.getInstance().getFieldFinder();
                return finder.findFirstField(clazz, filter);
            }
        }

        Object obj = getArg(args, 0, Object.class);
        Class<?> type = getArg(args, 1, Class.class);

        FieldFinder finder = Registry.getInstance().getFieldFinder();
        return finder.findFieldByType(obj.getClass(), type);
    }

    public static Field getFieldByName(List<Object> args) {
        Class<?> clazz = getArg(args, 0, Class.class);
        String name = getArg(args, 1, String.class);

        FieldFinder finder = Registry.getInstance().getFieldFinder();
        return finder.findFieldByTypeName(clazz, name);
    }

    public static FieldFilter.Builder getFieldCache() {
        Registry.getInstance().getFieldFinder();
        return FieldFinder.newBuilder();
    }

    // A script calls a class's methods and constructors and reads fields through these: getMethod(class, filter)
    // finds a method as getField finds a field, with a filter from newMethodFilter().
    public static Method getMethod(List<Object> args) {
        return MethodFinder.findFirstMethod(getArg(args, 0, Class.class), getArg(args, 1, MethodFilter.class));
    }

    public static MethodFilter.Builder newMethodFilter() {
        return new MethodFilter.Builder();
    }

    // invoke(method, target, args...): the target is null for a static method.
    public static Object invoke(List<Object> args) throws Exception {
        Method method = getArg(args, 0, Method.class);
        // This lets non-public methods be called; an exception thrown inside the method arrives
        // wrapped in InvocationTargetException.
        method.setAccessible(true);
        return method.invoke(args.get(1), getArgsFrom(args, 2).toArray());
    }

    // getFieldValue(field, target): without a target, a static field's value.
    public static Object getFieldValue(List<Object> args) throws Exception {
        Field field = getArg(args, 0, Field.class);
        field.setAccessible(true);
        // With only the field given, the target is null, which works only for a static field.
        return field.get(args.size() > 1 ? args.get(1) : null);
    }

    // newInstance(class, args...): a public constructor that takes the arguments.
    public static Object newInstance(List<Object> args) throws Exception {
        Class<?> clazz = getArg(args, 0, Class.class);
        Object[] values = getArgsFrom(args, 1).toArray();
        // Only public constructors are tried, in the order reflection returns them. For example,
        // given [5] with (String) and (Integer) constructors, the String one throws
        // IllegalArgumentException and the Integer one is used.
        for (Constructor<?> constructor : clazz.getConstructors()) {
            if (constructor.getParameterTypes().length == values.length) {
                try {
                    return constructor.newInstance(values);
                } catch (IllegalArgumentException e) {
                    // another constructor may take them
                }
            }
        }
        // Reached when no public constructor has that many parameters or every match rejected the
        // values; other exceptions from a constructor propagate at once.
        throw new NoSuchMethodException(clazz.getName());
    }
}
