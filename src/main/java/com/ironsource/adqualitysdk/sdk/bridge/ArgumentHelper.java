package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Reads the arguments a script passed to a native function.
public abstract class ArgumentHelper {

    // Script numbers are Integer, Long or Double; callers ask for Integer or Double.
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        Object value = args.get(index);
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            }
        }
        return type.cast(value);
    }

    public static List<Object> getArgsFrom(List<Object> args, int from) {
        return new ArrayList<>(args.subList(from, args.size()));
    }

    public static boolean hasArgOfType(List<Object> args, int index, Class<?> type) {
        return type.isInstance(args.get(index));
    }
}
