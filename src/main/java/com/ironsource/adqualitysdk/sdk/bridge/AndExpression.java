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
        synchronized (Constants2.lock) {
            char[] innerTable = table;
            char separatorChar = separator;
            char[] result = new char[size];
            if (size % 2 != 0) {
                size--;
                result[size] = (char) (symbolChars[size] - offset);
            }
            if (size > 1) {
                Constants2.indexC = 0;
                while (Constants2.indexC < size) {
                    Constants2.keyA = symbolChars[Constants2.indexC];
                    Constants2.keyB = symbolChars[Constants2.indexC + 1];
                    if (Constants2.keyA == Constants2.keyB) {
                        result[Constants2.indexC] = (char) (Constants2.keyA - offset);
                        result[Constants2.indexC + 1] = (char) (Constants2.keyB - offset);
                    } else {
                        Constants2.indexA = Constants2.keyA / separatorChar;
                        Constants2.countA = Constants2.keyA % separatorChar;

                        Constants2.indexB = Constants2.keyB / separatorChar;
                        Constants2.countB = Constants2.keyB % separatorChar;

                        if (Constants2.countA == Constants2.countB) {
                            Constants2.indexA = ((Constants2.indexA + separatorChar) - 1) % separatorChar;
                            Constants2.indexB = ((Constants2.indexB + separatorChar) - 1) % separatorChar;

                            int first = (Constants2.indexA * separatorChar) + Constants2.countA;
                            int second = (Constants2.indexB * separatorChar) + Constants2.countB;
                            result[Constants2.indexC] = innerTable[first];
                            result[Constants2.indexC + 1] = innerTable[second];
                        } else if (Constants2.indexA == Constants2.indexB) {
                            Constants2.countA = ((Constants2.countA + separatorChar) - 1) % separatorChar;
                            Constants2.countB = ((Constants2.countB + separatorChar) - 1) % separatorChar;

                            int first = (Constants2.indexA * separatorChar) + Constants2.countA;
                            int second = (Constants2.indexB * separatorChar) + Constants2.countB;
                            result[Constants2.indexC] = innerTable[first];
                            result[Constants2.indexC + 1] = innerTable[second];
                        } else {
                            int first = (Constants2.indexA * separatorChar) + Constants2.countB;
                            int second = (Constants2.indexB * separatorChar) + Constants2.countA;
                            result[Constants2.indexC] = innerTable[first];
                            result[Constants2.indexC + 1] = innerTable[second];
                        }
                    }
                    Constants2.indexC += 2;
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
