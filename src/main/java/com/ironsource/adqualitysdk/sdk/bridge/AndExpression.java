package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 * An expression that evaluates to the logical AND of its two operands.
 */
public final class AndExpression extends BinaryExpression {
    private static int counter = 1;
    private static int stateIndex = 0;
    private static char separator = '\u0001';
    private static char[] table = new char[]{'&'};

    public AndExpression(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        return new Result(getLeft().resolve(chain, scope).isTrue() && getRight().resolve(chain, scope).isTrue());
    }

    @Override
    public final String getOperator() {
        int next = counter + 51;
        stateIndex = next % 128;
        String symbol = decodeSymbol((ViewConfiguration.getFadingEdgeLength() >> 16) + 2,
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 125), "\u00a3\u00a3").intern();
        int after = counter + 5;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((AndExpression) null).superHashCode();
            return symbol;
        }
        return symbol;
    }

    private static String decodeSymbol(int size, byte offset, String symbols) {
        char[] symbolChars = symbols != null ? symbols.toCharArray() : null;
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] innerTable = table;
            char separatorChar = separator;
            char[] result = new char[size];
            if (size % 2 != 0) {
                size--;
                result[size] = (char) (symbolChars[size] - offset);
            }
            if (size > 1) {
                PairCipherState.indexC = 0;
                while (PairCipherState.indexC < size) {
                    PairCipherState.keyA = symbolChars[PairCipherState.indexC];
                    PairCipherState.keyB = symbolChars[PairCipherState.indexC + 1];
                    if (PairCipherState.keyA == PairCipherState.keyB) {
                        result[PairCipherState.indexC] = (char) (PairCipherState.keyA - offset);
                        result[PairCipherState.indexC + 1] = (char) (PairCipherState.keyB - offset);
                    } else {
                        PairCipherState.indexA = PairCipherState.keyA / separatorChar;
                        PairCipherState.countA = PairCipherState.keyA % separatorChar;

                        PairCipherState.indexB = PairCipherState.keyB / separatorChar;
                        PairCipherState.countB = PairCipherState.keyB % separatorChar;

                        if (PairCipherState.countA == PairCipherState.countB) {
                            PairCipherState.indexA = ((PairCipherState.indexA + separatorChar) - 1) % separatorChar;
                            PairCipherState.indexB = ((PairCipherState.indexB + separatorChar) - 1) % separatorChar;

                            int first = (PairCipherState.indexA * separatorChar) + PairCipherState.countA;
                            int second = (PairCipherState.indexB * separatorChar) + PairCipherState.countB;
                            result[PairCipherState.indexC] = innerTable[first];
                            result[PairCipherState.indexC + 1] = innerTable[second];
                        } else if (PairCipherState.indexA == PairCipherState.indexB) {
                            PairCipherState.countA = ((PairCipherState.countA + separatorChar) - 1) % separatorChar;
                            PairCipherState.countB = ((PairCipherState.countB + separatorChar) - 1) % separatorChar;

                            int first = (PairCipherState.indexA * separatorChar) + PairCipherState.countA;
                            int second = (PairCipherState.indexB * separatorChar) + PairCipherState.countB;
                            result[PairCipherState.indexC] = innerTable[first];
                            result[PairCipherState.indexC + 1] = innerTable[second];
                        } else {
                            int first = (PairCipherState.indexA * separatorChar) + PairCipherState.countB;
                            int second = (PairCipherState.indexB * separatorChar) + PairCipherState.countA;
                            result[PairCipherState.indexC] = innerTable[first];
                            result[PairCipherState.indexC + 1] = innerTable[second];
                        }
                    }
                    PairCipherState.indexC += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
