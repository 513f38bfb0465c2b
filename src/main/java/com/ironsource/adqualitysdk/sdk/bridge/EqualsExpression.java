/*
 * Implements equality for the expression language on top of CompareNode's evaluate, which first
 * tries to read both operands as BigDecimal and, if that throws, falls back to a string test or an
 * object test. Numbers are equal when compareTo returns zero, strings when String.equals holds,
 * and any other pair only when both operands are the same reference. The static counters are
 * rewritten on each call. A private helper builds a string from a slice of the static char table
 * under a shared lock, then expands, rotates, reverses and shifts its characters as its arguments
 * ask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression that tests whether two operands are equal.
 */
public final class EqualsExpression extends CompareNode {
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] table = new char[]{'\u001e', '='};

    public EqualsExpression(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    /**
     * Receives the BigDecimal compareTo result, so zero means numerically equal regardless of
     * scale: 1.0 and 1.00 compare as zero and give true even though their text differs.
     */
    @Override
    final boolean testCompareResult(int compareResult) {
        int next = counterB + 71;
        counterA = next % 128;
        if (next % 2 == 0) {
            ((EqualsExpression) null).superHashCode();
            if (compareResult != 0) {
                return false;
            }
        } else if (compareResult != 0) {
            return false;
        }
        int after = counterB + 95;
        counterA = after % 128;
        return true;
    }

    /**
     * Reached only when at least one operand did not parse as a number and both are strings; the
     * test is case-sensitive, so "a" and "A" are unequal.
     */
    @Override
    final boolean testStrings(String s1, String s2) {
        int next = counterA + 125;
        counterB = next % 128;
        boolean failing = next % 2 != 0;
        boolean equals = s1.equals(s2);
        if (failing) {
            ((EqualsExpression) null).superHashCode();
        }
        int after = counterA + 109;
        counterB = after % 128;
        return equals;
    }

    /**
     * Reference identity only: distinct objects with equal contents give false, and two null
     * operands, which reach here because toString on null throws inside the numeric attempt, give
     * true.
     */
    @Override
    final boolean testObjects(Object o1, Object o2) {
        int current = counterA;
        int next = current + 61;
        counterB = next % 128;
        if (o1 == o2) {
            int after = current + 1;
            counterB = after % 128;
            return true;
        }
        current += 107;
        counterB = current % 128;
        return false;
    }

    /**
     * Returns the interned operator text used when the expression is printed.
     */
    @Override
    public final String getOperator() {
        int next = counterA + 37;
        counterB = next % 128;
        String intern = "==".intern();
        int after = counterA + 15;
        counterB = after % 128;
        if (after % 2 != 0) {
            ((EqualsExpression) null).superHashCode();
            return intern;
        }
        return intern;
    }

    /**
     * The params array is read as start index, length, amount to subtract and rotation count, in
     * that order; start plus length must stay inside the table.
     */
    private static String decodeSymbol(String str, boolean reverse, int[] params) {
        try {
            byte[] bits = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            // BitFlagDecodeState.counter is a static shared loop counter, so every loop that uses
            // it runs inside this lock.
            synchronized (BitFlagDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // Each output char is twice the table char, plus one where the matching byte is 1,
                // minus the previous output char; table chars 5 and 7 with bytes 1, 0 give 11,
                // then 14 - 11 = 3.
                if (bits != null) {
                    char[] expanded = new char[length];
                    BitFlagDecodeState.counter = 0;
                    char previous = '\0';
                    while (BitFlagDecodeState.counter < length) {
                        if (bits[BitFlagDecodeState.counter] == 1) {
                            expanded[BitFlagDecodeState.counter] = (char) (((chars[BitFlagDecodeState.counter] << 1) + 1) - previous);
                        } else {
                            expanded[BitFlagDecodeState.counter] = (char) ((chars[BitFlagDecodeState.counter] << 1) - previous);
                        }
                        previous = expanded[BitFlagDecodeState.counter];
                        BitFlagDecodeState.counter++;
                    }
                    chars = expanded;
                }
                // Rotates left: with length 5 and rotation 2, ABCDE becomes CDEAB, since the first
                // two chars move to the end; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        reversed[BitFlagDecodeState.counter] = chars[(length - BitFlagDecodeState.counter) - 1];
                        BitFlagDecodeState.counter++;
                    }
                    chars = reversed;
                }
                // Subtracts the same amount from every char after any rotation and reversal, so
                // the order of steps changes which chars are shifted.
                if (shift > 0) {
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < length) {
                        chars[BitFlagDecodeState.counter] = (char) (chars[BitFlagDecodeState.counter] - params[2]);
                        BitFlagDecodeState.counter++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked encoding exception, leaves as an unchecked throw.
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets a checked Throwable pass without a throws clause; returning
     * RuntimeException lets callers write throw so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
