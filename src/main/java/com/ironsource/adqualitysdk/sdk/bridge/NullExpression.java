/*
 * Represents the null literal. Evaluating it yields a Result holding null, and toString prints
 * null. The static initializer fills charTable before it creates the shared instance that
 * getInstance returns. decodeString rebuilds text from a slice of charTable through optional bit
 * merging, rotation, reversal and shift steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NullExpression extends Expression {
    private static char[] charTable;
    private static int rotationCounter;
    private static NullExpression instance;
    private static int rotationIndex;

    static {
        rotationIndex = 1;
        // Must run before any decodeString call, because that method copies from charTable.
        initCharTable();
        instance = new NullExpression();
        int step = rotationCounter + 91;
        rotationIndex = step % 128;
        int parity = step % 2;
    }

    public NullExpression() {
        // Each node takes the location that SourceLocation.createIfAllowed returns for an empty
        // name and position -1.
        super(SourceLocation.createIfAllowed("", -1));
    }

    /**
     * Synchronized, and returns the instance made in the static initializer. The public
     * constructor can still create further instances.
     */
    public static synchronized NullExpression getInstance() {
        int step = rotationCounter + 97;
        int index = rotationIndex = step % 128;
        int parity = step % 2;
        NullExpression nullExpression = instance;
        int exitStep = index + 53;
        rotationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return nullExpression;
    }

    @Override
    public final Result evaluate(ScopeChain chain,
                                 Scope scope) {
        final Result result = new Result(null);
        int step = rotationIndex + 101;
        rotationCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = rotationIndex + 47;
        rotationCounter = step % 128;
        int parity = step % 2;
        String text = "null".intern();
        int exitStep = rotationIndex + 83;
        rotationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return text;
    }

    /**
     * params holds offset, length, shift and rotation, in that order. The steps run in a fixed
     * order: bit merge when str is non-null, then left rotation, then reversal when flip is set,
     * then subtraction of shift from every character.
     */
    private static String decodeString(String str, boolean flip, int[] params) {
        try {
            byte[] bytes = (str == null) ? null : str.getBytes("ISO-8859-1");
            synchronized (BitFlagDecodeState.lock) {
                int offset = params[0];
                int len = params[1];
                int shift = params[2];
                int rot = params[3];

                char[] data = new char[len];
                System.arraycopy(charTable, offset, data, 0, len);

                if (bytes != null) {
                    char[] result = new char[len];
                    char prev = 0;
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < len) {
                        if (bytes[BitFlagDecodeState.counter] == 1) {
                            // Each character is doubled, plus one when the matching byte is 1,
                            // minus the previous output. For example, table characters 3 then 5
                            // with bytes 1 then 0 give 7, then 10 minus 7, which is 3.
                            result[BitFlagDecodeState.counter] = (char) (((data[BitFlagDecodeState.counter] << 1) + 1) - prev);
                        } else {
                            result[BitFlagDecodeState.counter] = (char) ((data[BitFlagDecodeState.counter] << 1) - prev);
                        }
                        prev = result[BitFlagDecodeState.counter];
                        BitFlagDecodeState.counter = BitFlagDecodeState.counter + 1;
                    }
                    data = result;
                }
                if (rot > 0) {
                    char[] buffer = new char[len];
                    System.arraycopy(data, 0, buffer, 0, len);
                    // Left rotation by rot: with len 5 and rot 2, abcde becomes cdeab.
                    int part1Len = len - rot;
                    System.arraycopy(buffer, 0, data, part1Len, rot);
                    System.arraycopy(buffer, rot, data, 0, part1Len);
                }
                if (flip) {
                    char[] reversed = new char[len];
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < len) {
                        reversed[BitFlagDecodeState.counter] = data[len - BitFlagDecodeState.counter - 1];
                        BitFlagDecodeState.counter = BitFlagDecodeState.counter + 1;
                    }
                    data = reversed;
                }
                if (shift > 0) {
                    BitFlagDecodeState.counter = 0;
                    while (BitFlagDecodeState.counter < len) {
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

    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Rethrows any failure, including a checked encoding exception, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
