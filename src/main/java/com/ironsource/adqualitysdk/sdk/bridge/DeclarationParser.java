/*
 * Adapts an ExpressionBuilder into a result handler that parses a token list with that builder.
 * The parse result is kept only when it is a NameNode or an AssignNode. Any other result is
 * reported through the builder's error hook and replaced by null, so callers must handle a null
 * declaration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.List;

final class DeclarationParser implements ExpressionBuilder.ResultHandler {
    // Seed and multiplier for decoding string literals
    private static long xorKey = 5272009983254044785L;
    private ExpressionBuilder builder;

    DeclarationParser(ExpressionBuilder expressionBuilder) {
        this.builder = expressionBuilder;
    }

    /**
     * The raw List from the handler interface is passed straight on, and handleResult treats its
     * elements as Token instances.
     */
    @Override
    public final Object apply(List list) {
        return handleResult(list);
    }

    // Accepts only text or assignment nodes; anything else is reported and dropped
    private Expression handleResult(List<Token> tokens) {
        Expression result = builder.parse(tokens);
        if (!(result instanceof NameNode)) {
            if (!(result instanceof AssignNode)) {
                // A null parse result also fails both instanceof checks, so it is reported as "Not
                // a declaration: null".
                ExpressionBuilder.access$30400(builder, "Not a declaration: ".intern() + result);
                return null;
            }
        }
        return result;
    }

    /**
     * CharShuffler.shuffle runs first, and its first four characters then act as a repeating key.
     * Character i, from index 4 on, is XORed with character i % 4 and with (i - 4) * xorKey. Those
     * four leading characters are left out of the returned string, so the result is four
     * characters shorter than the shuffled array.
     */
    private static String decryptString(String input, int offset) {
        char[] chars = input != null ? input.toCharArray() : (char[]) null;
        synchronized (CharShuffler.lock) {
            char[] shuffledChars = CharShuffler.shuffle(xorKey, chars, offset);
            CharShuffler.localCopy = 4;
            while (CharShuffler.localCopy < shuffledChars.length) {
                CharShuffler.index = CharShuffler.localCopy - 4;
                shuffledChars[CharShuffler.localCopy] = (char) ((int) ((((long) shuffledChars[CharShuffler.localCopy]) ^ ((long) shuffledChars[CharShuffler.localCopy % 4])) ^ (((long) CharShuffler.index) * xorKey)));
                CharShuffler.localCopy++;
            }
            return new String(shuffledChars, 4, shuffledChars.length - 4);
        }
    }

}
