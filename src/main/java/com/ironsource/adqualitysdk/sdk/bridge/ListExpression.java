/*
 * Represents a list literal: the element expressions are held in a fixed array, and evaluation
 * resolves each one in order against the scope chain, collecting the unwrapped values into a fresh
 * ArrayList wrapped in a Result. toString places the joinArgs rendering of the elements between
 * square brackets. Equality and hashing work element by element over the array, so two lists match
 * only when they have the same length and equal elements in the same positions. Static counters
 * are rewritten by several methods and shared by all instances, yet never feed a returned value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {

    // Counters driving the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private static char key = 2;

    private static char[] table = {};
    /**
     * Owned by this node; its length fixes the number of elements every evaluation produces.
     */
    private Expression[] children;

    /**
     * The list must be non-null, since its size is read at once; null elements are copied through
     * unchecked, and evaluate would then fail on them.
     */
    public ListExpression(List<Expression> children, SourceLocation location) {
        super(location);

        // Copying into an exactly sized array detaches the node from the caller's list: later
        // additions or removals there do not change it, though the element expressions themselves
        // stay shared.
        this.children = new Expression[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // A new list is built on each call, so Results from separate evaluations never share or
        // alias one another.
        List<Object> list = new ArrayList<>();
        // Elements are resolved left to right. Children resolving to 1 and "x" yield a Result
        // holding [1, "x"], and an empty array yields an empty list. If any child's resolve
        // throws, no Result is produced and earlier side effects remain.
        for (Expression child : children) {
            int i = branchState + 1;
            branchSeed = i % 128;
            list.add(child.resolve(chain, scope).getValue());
            branchSeed = (branchState + 47) % 128;
        }
        return new Result(list);
    }

    /**
     * The separator and the rendering of each element come from joinArgs; this method only adds
     * the surrounding brackets.
     */
    @Override
    public final String toString() {
        String str = "[".intern()
                + joinArgs(children)
                + "]".intern();
        branchSeed = (branchState + 43) % 128;
        if (branchSeed % 2 != 0) {
            return str;
        }
        int i = 73 / 0;
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        branchSeed = (branchState + 1) % 128;
        if (this == o) {
            return true;
        }
        // The exact class is required, so only another ListExpression can match.
        if (o == null || getClass() != o.getClass()) return false;
        ListExpression that = (ListExpression) o;
        // Arrays.equals compares lengths first, then each pair of positions with equals, treating
        // two null entries as equal.
        boolean equals = Arrays.equals(children, that.children);
        int i = branchSeed + 53;
        branchState = i % 128;
        if (i % 2 == 0) {
            return equals;
        }
        ((ListExpression) null).superHashCode();
        return equals;
    }

    @Override
    public final int hashCode() {
        int i = branchSeed + 107;
        branchState = i % 128;
        // Arrays.hashCode starts from 1 and folds each element as 31 * h + elementHash, matching
        // the Arrays.equals rule above: an empty array hashes to 1, and a single element with hash
        // 5 gives 31 * 1 + 5 = 36.
        int hash = Arrays.hashCode(children);
        if (i % 2 != 0) {
            ((ListExpression) null).superHashCode();
        }
        int i1 = branchState + 83;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            return hash;
        }
        int i2 = 99 / 0;
        return hash;
    }

    // Decodes an obfuscated string pairwise through the substitution table.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] alphabet = table;
            char size = key;
            char[] decoded = new char[length];

            if (length % 2 != 0) {
                length -= 1;
                decoded[length] = (char) (chars[length] - shift);
            }

            if (length > 1) {
                PairCipherState.indexC = 0;
                for (; PairCipherState.indexC < length; PairCipherState.indexC++) {
                    PairCipherState.keyA = chars[PairCipherState.indexC];
                    PairCipherState.keyB = chars[PairCipherState.indexC + 1];

                    if (PairCipherState.keyA == PairCipherState.keyB) {
                        decoded[PairCipherState.indexC] = (char) (PairCipherState.keyA - shift);
                        decoded[PairCipherState.indexC + 1] = (char) (PairCipherState.keyB - shift);
                    } else {
                        PairCipherState.indexA = PairCipherState.keyA / size;
                        PairCipherState.countA = PairCipherState.keyA % size;
                        PairCipherState.indexB = PairCipherState.keyB / size;
                        PairCipherState.countB = PairCipherState.keyB % size;

                        if (PairCipherState.countA == PairCipherState.countB) {
                            PairCipherState.indexA = (PairCipherState.indexA + size - 1) % size;
                            PairCipherState.indexB = (PairCipherState.indexB + size - 1) % size;

                            int num1 = (PairCipherState.indexA * size) +
                                    PairCipherState.countA;
                            int num2 = (PairCipherState.indexB * size) +
                                    PairCipherState.countB;

                            decoded[PairCipherState.indexC] = alphabet[num1];
                            decoded[PairCipherState.indexC + 1] = alphabet[num2];
                        } else if (PairCipherState.indexA == PairCipherState.indexB) {
                            PairCipherState.countA = (PairCipherState.countA + size - 1) % size;
                            PairCipherState.countB = (PairCipherState.countB + size - 1) % size;

                            decoded[PairCipherState.indexC] = alphabet[PairCipherState.indexA * size +
                                    PairCipherState.countA];
                            decoded[PairCipherState.indexC + 1] = alphabet[PairCipherState.indexB * size +
                                    PairCipherState.countB];
                        } else {
                            decoded[PairCipherState.indexC] = alphabet[PairCipherState.indexA * size +
                                    PairCipherState.countB];
                            decoded[PairCipherState.indexC + 1] = alphabet[PairCipherState.indexB * size +
                                    PairCipherState.countA];
                        }
                    }
                    PairCipherState.indexC++;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
