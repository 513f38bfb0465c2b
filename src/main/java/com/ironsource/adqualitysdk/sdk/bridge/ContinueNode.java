/*
 * Represents the continue statement. Evaluating it returns a new Result marked as continue;
 * BlockNode stops on that result and passes it up to the enclosing loop. toString prints the
 * statement text. A private decodeString deciphers character pairs using the four key fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class ContinueNode extends Node {
    private static char key0 = 35860;
    private static int rotationCounter = 1;
    private static char key2 = 41038;
    private static char key1 = 56561;
    private static int stateIndex;
    private static char key3 = 13037;

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        final Result result = new Result(null);
        result.markContinue();
        int step = stateIndex + 87;
        rotationCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Decodes the input two characters at a time over 16 rounds. Each round first changes the
     * second character using the first, the running sum, key0 and key3. It then changes the first
     * character using the second, the sum, key2 and key1, and lowers the sum by 0x9e37. The output
     * is cut to length characters.
     */
    private static String decodeString(String encodedString, int length) {
        char[] input = (encodedString != null) ? encodedString.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] output = new char[input.length];
            CharDecodeState.index = 0;
            char[] blockBuffer = new char[2];
            while (CharDecodeState.index < input.length) {
                blockBuffer[0] = input[CharDecodeState.index];
                blockBuffer[1] = input[CharDecodeState.index + 1];
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    blockBuffer[1] = (char) (blockBuffer[1] - (((blockBuffer[0] + sum) ^ ((blockBuffer[0] << 4) + key0)) ^ ((blockBuffer[0] >>> 5) + key3)));
                    blockBuffer[0] = (char) (blockBuffer[0] - (((blockBuffer[1] + sum) ^ ((blockBuffer[1] << 4) + key2)) ^ ((blockBuffer[1] >>> 5) + key1)));
                    sum -= 0x9e37;
                }
                output[CharDecodeState.index] = blockBuffer[0];
                output[CharDecodeState.index + 1] = blockBuffer[1];
                CharDecodeState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    @Override
    public final String toString() {
        int step = stateIndex + 57;
        rotationCounter = step % 128;
        String text = "continue;".intern();
        int exitStep = rotationCounter + 31;
        stateIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return text;
    }
}
