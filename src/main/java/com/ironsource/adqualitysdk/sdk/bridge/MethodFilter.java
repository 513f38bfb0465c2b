/*
 * Collects the criteria that MethodFinder uses to pick methods by reflection: a return type
 * checked exactly or by assignability, return types to reject, exact parameter types, a parameter
 * count and a number of matches to skip, next to the modifier masks and superclass settings kept
 * by FilterBase. The nested Builder owns one MethodFilter and changes it only through dispatch.
 * Dispatch maps a command name such as "setReturnTypeToFind" or "skipMethods" to a private setter
 * and returns the builder, so calls can be chained. The "build" command hands back that same
 * instance, not a copy, so commands sent afterwards, "reset" included, still change a filter
 * already handed out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields left at their reset defaults switch their check off: a null return type or parameter
 * list, an empty exclusion list, a parameter count of -1 and a skip count of 0 let any method
 * through.
 */
public class MethodFilter extends FilterBase {
    /**
     * Compared with the length of Method.getParameterTypes(); -1 is the only value that turns the
     * comparison off, so any other negative value rejects every method.
     */
    private int paramCount;
    /**
     * When true, the method's return type must equal returnType; when false, any return type
     * assignable to it passes, e.g. a String return satisfies CharSequence.
     */
    private boolean exactReturn;
    private Class returnType;
    /**
     * Compared position by position with equals, and the list length must equal the method's
     * parameter count; this check runs in addition to paramCount, so both must agree when both are
     * set.
     */
    private List<Class> parameterTypes;
    /**
     * Despite the name, this is how many methods that pass every other check are skipped before
     * matches are accepted: with 2, the first two qualifying methods are dropped and the third and
     * every later one is returned.
     */
    private int matchLimit;
    /**
     * Created once per filter and emptied by reset rather than replaced; the getter returns this
     * live list, so types added through the Builder accumulate until the next reset.
     */
    private List<Class> excludedReturnTypes = new ArrayList<>();

    /**
     * Applies the defaults through reset, so a new filter and a reset filter start from the same
     * state.
     */
    public MethodFilter() {
        reset();
    }

    @Override
    protected final void reset() {
        // Lets FilterBase restore its own state first.
        super.reset();
        returnType = null;
        matchLimit = 0;
        // Exact comparison is the default, so a return type set without also sending
        // "searchForExactReturnType" must match exactly.
        exactReturn = true;
        excludedReturnTypes.clear();
        parameterTypes = null;
        // -1 is the value MethodMatcher reads as any parameter count; 0 would instead require
        // methods with no parameters.
        paramCount = -1;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final int getMatchLimit() {
        return matchLimit;
    }

    public final boolean isExactReturn() {
        return exactReturn;
    }

    public final List<Class> getExcludedReturnTypes() {
        return excludedReturnTypes;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getParamCount() {
        return paramCount;
    }

    /**
     * Every setter below is private and reachable only through dispatch; each writes into the
     * single filter field and returns this. Because a Builder keeps one filter for its whole life,
     * a fresh Builder is needed to get an independent filter.
     */
    public static final class Builder extends FilterBase.Builder implements Dispatcher {
        // Guard counters updated on every call; their parity selects the trap branches.
        private static int guardState;
        private static short[] shortTable;
        private static int guardSeed = 1;
        private static long xorKey = 900288189788659961L;
        private static int charBase = -442663530;
        private static int lengthBias = 90;
        private static int tableBase = 1690839679;
        private static byte[] byteTable = {};
        /**
         * Created with the builder and never replaced; resetFilter resets it in place.
         */
        private MethodFilter filter = new MethodFilter();

        private Builder withReturnType(Class<?> returnType) {
            int step = guardSeed + 101;
            guardState = step % 128;
            int parity = step % 2;
            // Passing null removes the return-type check; it does not ask for a void method.
            filter.returnType = returnType;
            int nextStep = guardSeed + 61;
            guardState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Sets the skip count that MethodMatcher copies once per search. The value is not checked:
         * a negative count never reaches 0 by decrementing, so no method is ever accepted.
         */
        private Builder withMatchLimit(int limit) {
            int step = guardSeed + 77;
            guardState = step % 128;
            if (step % 2 != 0) {
                filter.matchLimit = limit;
                Object obj = null;
                obj.hashCode();
            } else {
                filter.matchLimit = limit;
            }
            return this;
        }

        private Builder withExactReturn(boolean exactReturn) {
            int step = guardState + 49;
            guardSeed = step % 128;
            int parity = step % 2;
            filter.exactReturn = exactReturn;
            int nextStep = guardSeed + 5;
            guardState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private Builder withExcludedModifiers(int excludedModifiers) {
            int step = guardState + 107;
            guardSeed = step % 128;
            int parity = step % 2;
            // ORs into the mask, so repeated calls add bits rather than replace them:
            // Modifier.STATIC (8) then Modifier.PRIVATE (2) leaves 10, and a method carrying
            // either bit is rejected; only a reset clears the mask.
            filter.excludedModifiers |= excludedModifiers;
            int nextStep = guardSeed + 51;
            guardState = nextStep % 128;
            if (nextStep % 2 == 0) {
                return this;
            }
            Object obj = null;
            obj.hashCode();
            return this;
        }

        private Builder withRequiredModifiers(int requiredModifiers) {
            int step = guardState + 81;
            guardSeed = step % 128;
            int parity = step % 2;
            // Also accumulated with OR, but MethodMatcher demands every bit: after PUBLIC (1) and
            // STATIC (8) the mask is 9, and only public static methods pass.
            filter.requiredModifiers |= requiredModifiers;
            int nextStep = guardState + 93;
            guardSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                return this;
            }
            Object obj = null;
            obj.hashCode();
            return this;
        }

        /**
         * Stores whether candidate methods come from superclasses and how many superclass levels
         * to climb. Dispatch passes -1 when no depth argument is given; MethodFinder never reaches
         * -1 while counting up from 0, so the walk runs to the root class.
         */
        private Builder withRecursion(boolean recursive, int depthLimit) {
            int step = guardSeed + 97;
            guardState = step % 128;
            if (step % 2 != 0) {
                filter.includeSuperclasses = recursive;
                filter.depthLimit = depthLimit;
                Object obj = null;
                obj.hashCode();
            } else {
                filter.includeSuperclasses = recursive;
                filter.depthLimit = depthLimit;
            }
            return this;
        }

        private Builder excludeReturnType(Class<?> returnType) {
            int step = guardState + 21;
            guardSeed = step % 128;
            int parity = step % 2;
            // Appends without checking for duplicates; a repeated type does no harm, because
            // matching only asks whether the list contains the return type.
            filter.excludedReturnTypes.add(returnType);
            int nextStep = guardState + 77;
            guardSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                return this;
            }
            Object obj = null;
            obj.hashCode();
            return this;
        }

        /**
         * Keeps the caller's list object, so later edits to that list change what the filter
         * matches.
         */
        private Builder withParameterTypes(List<Class> parameterTypes) {
            int step = guardState + 107;
            guardSeed = step % 128;
            if (step % 2 != 0) {
                filter.parameterTypes = parameterTypes;
            } else {
                filter.parameterTypes = parameterTypes;
                Object obj = null;
                obj.hashCode();
            }
            int nextStep = guardState + 31;
            guardSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private Builder withParamCount(int paramCount) {
            int step = guardSeed + 37;
            guardState = step % 128;
            int parity = step % 2;
            filter.paramCount = paramCount;
            int nextStep = guardSeed + 75;
            guardState = nextStep % 128;
            if (nextStep % 2 == 0) {
                return this;
            }
            Object obj = null;
            obj.hashCode();
            return this;
        }

        /**
         * Resets the same filter object, so any filter obtained earlier from build is reset too.
         */
        private Builder resetFilter() {
            int step = guardSeed + 63;
            guardState = step % 128;
            if (step % 2 != 0) {
                filter.reset();
                int trap = 29 / 0;
            } else {
                filter.reset();
            }
            return this;
        }

        /**
         * Returns the builder's own filter rather than a snapshot.
         */
        private MethodFilter build() {
            int current = guardState;
            int step = current + 89;
            guardSeed = step % 128;
            MethodFilter built;
            if (step % 2 != 0) {
                built = filter;
            } else {
                built = filter;
                int trap = 18 / 0;
            }
            current += 119;
            guardSeed = current % 128;
            if (current % 2 != 0) {
                return built;
            }
            Object obj = null;
            obj.hashCode();
            return built;
        }

        /**
         * Resolves a command name in two steps. The first switch narrows by String.hashCode and
         * confirms with equals, so a different name that shares a hash code falls to -1. The
         * second switch maps the chosen action number to a setter. Unknown names end in the
         * default branch and return null; every branch of the second switch returns, so the loop
         * body runs only once.
         */
        @Override
        public final Object dispatch(String name, List<Object> args, ResultCallback callback) {
            while (true) {
                int hashCode = name.hashCode();
                // Only read for action 7: any value other than 70 makes the depth argument default
                // to -1.
                int sizeFallback = 41;
                int action = 7;
                switch (hashCode) {
                    case -2020212392:
                        if (name.equals("addReturnTypeToIgnore".intern())) {
                            int step = guardSeed + 23;
                            guardState = step % 128;
                            int parity = step % 2;
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781:
                        if (name.equals("skipMethods".intern())) {
                            // The skip command feeds matchLimit, which MethodMatcher uses as a
                            // count of matches to pass over.
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if ((name.equals("build".intern()) ? 99 : 59)
                                    != 59) {
                                int step = guardSeed + 57;
                                guardState = step % 128;
                                action = step % 2 != 0 ? 86 : 10;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 108404047:
                        if (name.equals("reset".intern())) {
                            // Maps to resetFilter, which clears the existing filter instead of
                            // creating a new one.
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        {
                            int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                            int matched = 26;
                            byte key = (byte) (edgeSlop + 26);
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1690839662;
                            int lengthArg = (byte) KeyEvent.getModifierMetaStateMask() - 68;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals("setNumberOfParameters".intern())) {
                                // matched becomes 34 only on an exact name match; any other value
                                // sends the name down the unknown path.
                                matched = 34;
                            }
                            if (matched != 34) {
                                action = -1;
                                break;
                            }
                            int step = guardState + 67;
                            guardSeed = step % 128;
                            int parity = step % 2;
                            action = 2;
                            break;
                        }
                    case 200590504:
                        if (name.equals("searchForExactReturnType".intern())) {
                            int step = guardSeed + 27;
                            guardState = step % 128;
                            if (step % 2 != 0) {
                                action = 5;
                                break;
                            }
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    case 387034026:
                        if (name.equals("searchInSuperclass".intern())) {
                            // Leaves action at its initial 7, which routes this command to
                            // withRecursion.
                            break;
                        }
                        action = -1;
                        break;
                    case 391966482:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if ((name.equals("addModifiersToInclude".intern()) ? 65 : 12)
                                    != 12) {
                                // Included modifiers go to the required mask, so every included
                                // bit must be present on a method.
                                action = 6;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 393987200:
                        // The ternary yields 45 only when the name matches, so any other name is
                        // treated as unknown.
                        if ((name.equals("setReturnTypeToFind".intern()) ? 45 : 93) != 45) {
                            action = -1;
                            break;
                        }
                        action = 0;
                        break;
                    case 1423210564:
                        {
                            if ((name.equals("addModifiersToExclude".intern()) ? 41 : 32) != 41) {
                                action = -1;
                                break;
                            }
                            int step = guardState + 53;
                            guardSeed = step % 128;
                            action = step % 2 == 0 ? 72 : 5;
                            break;
                        }
                    case 1773646829:
                        {
                            byte key = (byte) (-62 - TextUtils.getTrimmedLength(""));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = -1690839678
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int lengthArg = -71 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int charArg = TextUtils.lastIndexOf("", '0', 0, 0) + 442663646;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals("setParametersTypes"
                                    .intern())) {
                                int step = guardSeed + 61;
                                guardState = step % 128;
                                int parity = step % 2;
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        // Each setter takes argument index 0, converted by getArg to the type its
                        // field expects; the returned builder lets the caller chain the next
                        // command.
                        return withReturnType(getArg(args, 0, Class.class));
                    case 1:
                        // The List is stored as it arrives, and its elements are compared with
                        // each method's parameter classes by position.
                        return withParameterTypes(getArg(args, 0, List.class));
                    case 2:
                        return withParamCount(getArg(args, 0, Integer.class).intValue());
                    case 3:
                        return withMatchLimit(getArg(args, 0, Integer.class).intValue());
                    case 4:
                        return withExactReturn(getArg(args, 0, Boolean.class).booleanValue());
                    case 5:
                        return withExcludedModifiers(getArg(args, 0, Integer.class).intValue());
                    case 6:
                        return withRequiredModifiers(getArg(args, 0, Integer.class).intValue());
                    case 7:
                        // The depth argument is optional. With one argument the size test yields
                        // 41, which is not 70, so depth -1 is passed. With two or more, the second
                        // argument is read as the depth, e.g. [true, 2] searches two superclass
                        // levels.
                        return withRecursion(getArg(args, 0, Boolean.class).booleanValue(),
                                (args.size() > 1 ? 70 : sizeFallback) != 70 ? -1
                                        : getArg(args, 1, Integer.class).intValue());
                    case 8:
                        return excludeReturnType(getArg(args, 0, Class.class));
                    case 9:
                        // resetFilter returns the builder, whereas build returns the filter
                        // itself.
                        return resetFilter();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        private static String xorDecode(String encoded, int seed) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (CharCipher.lock) {
                char[] decoded = CharShuffler.shuffle(xorKey, chars, seed);
                CharCipher.index = 4;
                while (CharCipher.index < decoded.length) {
                    CharCipher.offset = CharCipher.index - 4;
                    decoded[CharCipher.index] = (char) (int) (decoded[CharCipher.index]
                            ^ decoded[CharCipher.index % 4] ^ CharCipher.offset * xorKey);
                    CharCipher.index++;
                }
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }

        private static String tableDecode(byte key, int offset, int lengthArg, int charArg, short shift) {
            String result;
            synchronized (DecodeState.lock) {
                StringBuilder builder = new StringBuilder();
                int bias = Builder.lengthBias;
                int length = lengthArg + bias;
                int noExtra = 0;
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[tableBase + offset] + bias);
                    } else {
                        length = (short) (shortTable[tableBase + offset] + bias);
                    }
                }
                if (length > 0) {
                    DecodeState.position = offset + length - 2 + tableBase + (fromTable != 0 ? 1 : noExtra);
                    DecodeState.key = key;
                    DecodeState.current = (char) (charArg + charBase);
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count = 1;
                    while (DecodeState.count < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[DecodeState.position--];
                            DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ DecodeState.key));
                        } else {
                            short value = shortTable[DecodeState.position--];
                            DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ DecodeState.key));
                        }
                        builder.append(DecodeState.current);
                        DecodeState.previous = DecodeState.current;
                        DecodeState.count++;
                    }
                }
                result = builder.toString();
            }
            return result;
        }
    }
}
