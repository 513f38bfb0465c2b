/*
 * Evaluates the logical or operator with short-circuiting. The left operand is resolved first, and
 * its Result is returned as is when isTrue reports true. Otherwise the right operand's Result is
 * returned. Neither side is converted to a boolean, so the expression's value is always one of the
 * operand results. A private decodeString can rebuild text from charTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class OrExpression extends BinaryExpression {

    private static int rotationIndex = 1;
    private static int rotationCounter;
    /**
     * Source for decodeString; with two entries, offset plus length can be at most 2.
     */
    private static char[] charTable = {'b', '\u00c5'};

    public OrExpression(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        int step = rotationCounter + 57;
        rotationIndex = step % 128;
        int parity = step % 2;

        Result leftRes;
        if (parity != 0) {
            leftRes = this.getLeft().resolve(chain, scope);
            // A true left result is returned without resolving the right side, so the right
            // operand's side effects do not happen.
            if (leftRes.isTrue()) {
                return leftRes;
            }
        } else {
            leftRes = this.getLeft().resolve(chain, scope);
            final boolean isTrue = leftRes.isTrue();
            // obfuscation trap: throws when reached
            int trap = 27 / 0;
            if (isTrue) {
                return leftRes;
            }
        }
        // The right result is returned whatever its truth value. For example, a left side that is
        // not true and a right side resolving to 5 give the Result holding 5, not false.
        Result rightRes = this.getRight().resolve(chain, scope);
        int exitStep = rotationIndex + 19;
        rotationCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            // obfuscation trap: throws when reached
            int length = ((Object[]) null).length;
        }
        return rightRes;
    }

    @Override
    public final String getOperator() {
        int step = rotationCounter + 9;
        rotationIndex = step % 128;
        int parity = step % 2;
        // Interned, so every call returns the same string instance.
        String operator = "||".intern();
        int exitStep = rotationIndex + 67;
        rotationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return operator;
    }

    /**
     * Rebuilds len characters from charTable at offset, with params ordered offset, length, shift,
     * rotation. When str is given, each character becomes twice the table character plus its bit
     * minus the previous output. The array is then rotated left by rot, reversed when flip is set,
     * and lowered by shift.
     */
    private static String decodeString(String str, boolean flip, int[] params) {
        try {
            byte[] bytes = (str == null) ? null : str.getBytes("ISO-8859-1");
            synchronized (BitFlagDecodeState.lock) {
                int offset = params[0];
                int len = params[1];
                int shift = params[2];
                int rot = params[3];

                char[] encoded = new char[len];
                System.arraycopy(charTable, offset, encoded, 0, len);

                char[] data = encoded;

                if (bytes != null) {
                    char[] result = new char[data.length];
                    char prev = 0;

                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < data.length) {

                        byte currentByte = bytes[BitFlagDecodeState.counter];

                        if (currentByte == 1) {
                            char nChar = data[BitFlagDecodeState.counter];
                            char decoded = (char) (((nChar << 1) + 1) - prev);
                            result[BitFlagDecodeState.counter] = decoded;
                        } else {
                            char nChar1 = data[BitFlagDecodeState.counter];
                            char decoded1 = (char) ((nChar1 << 1) - prev);
                            result[BitFlagDecodeState.counter] = decoded1;
                        }

                        prev = result[BitFlagDecodeState.counter];

                        BitFlagDecodeState.counter = BitFlagDecodeState.counter + 1;
                    }

                    data = result;
                }
                if (rot > 0) {
                    char[] buffer = new char[data.length];

                    System.arraycopy(data, 0, buffer, 0, data.length);

                    // The rotation keeps the length. With xyz and rot 1, part1Len is 2 and the
                    // result is yzx.
                    int part1Len = data.length - rot;

                    System.arraycopy(buffer, 0, data, part1Len, rot);
                    System.arraycopy(buffer, rot, data, 0, part1Len);
                }
                if (flip) {
                    char[] reversed = new char[data.length];

                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < data.length) {
                        reversed[BitFlagDecodeState.counter] = data[data.length - BitFlagDecodeState.counter - 1];
                        BitFlagDecodeState.counter = BitFlagDecodeState.counter + 1;
                    }

                    data = reversed;
                }
                if (shift > 0) {
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < data.length) {
                        data[BitFlagDecodeState.counter] = (char) (data[BitFlagDecodeState.counter] - params[2]);
                        BitFlagDecodeState.counter = BitFlagDecodeState.counter + 1;
                    }
                }
                return new String(data);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws t unchecked through a generic cast, so getBytes failures leave without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
