/*
 * Script-tree node for a while loop: it resolves the condition before each pass and evaluates the
 * body while the condition is true. A break result ends the loop with an empty Result, and a
 * return result is handed straight back to the caller. toString, equals and hashCode work on the
 * condition and the body. The static flowState and flowCounter fields are advanced mod 128 without
 * changing results, and decode recovers strings using cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class WhileNode extends Node {
    private static int flowCounter = 1;
    private static int flowState;
    private static long cipherKey = -4292879736837972220L;
    private Expression condition;
    private Node body;

    public WhileNode(Expression cond, Node node) {
        condition = cond;
        body = node;
    }

    @Override
    public final Result evaluate(ScopeChain chain, final Scope scope) {
        // The condition is resolved again on every pass; if it is false at the start the body
        // never runs and an empty Result comes back.
        while (condition.resolve(chain, scope).isTrue()) {
            int step = flowCounter + 71;
            flowState = step % 128;
            Result res;
            if (step % 2 != 0) {
                res = body.evaluate(chain, scope);
                boolean isBreak = res.isBreak();
                ((WhileNode) null).superHashCode();
                if (isBreak) {
                    break;
                }
            } else {
                res = body.evaluate(chain, scope);
                if (res.isBreak()) {
                    break;
                }
            }
            // A result that is neither a break nor a return is dropped and the loop goes on to the
            // next condition check.
            if (res.isReturn()) {
                int after = flowState + 77;
                flowCounter = after % 128;
                return res;
            }
        }
        return new Result(null);
    }

    @Override
    public final String toString() {
        // Text is built as "while (" + condition + ") " + body, relying on each child's toString.
        String condResult = new StringBuilder()
            .append("while (".intern()).append(condition)
            .append(") ".intern()).append(body).toString();
        int step = flowCounter + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            return condResult;
        }
        try {
            ((WhileNode) null).superHashCode();
            return condResult;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int step = flowState + 1;
            flowCounter = step % 128;
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WhileNode other = (WhileNode) obj;

        // Compares the condition first, treating two nulls as equal, and then compares the body in
        // the same null-safe way.
        if (condition != null) {
            if (!condition.equals(other.condition)) return false;
        } else if (other.condition != null) {
            return false;
        }

        if (body != null) {
            int step = flowCounter + 97;
            flowState = step % 128;
            return body.equals(other.body);
        }
        if (other.body != null) {
            return false;
        }
        int step = flowState + 51;
        flowCounter = step % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int step = flowCounter + 107;
        flowState = step % 128;

        // The hash is the condition hash times 31 plus the body hash, with null parts counting 0;
        // a condition hash of 2 and a body hash of 5 give 67.
        int result = (condition != null ? condition.hashCode() : 0) * 31;

        int bodyHash = 0;
        if (body != null) {
            int after = flowState + 89;
            flowCounter = after % 128;
            bodyHash = body.hashCode();
        }
        return result + bodyHash;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(String input, int seed) {
        char[] chars = input != null ? input.toCharArray() : null;
        String decoded;
        // shuffle builds a working array from cipherKey and seed; its first four chars serve as
        // key material and are left out of the result.
        synchronized (CharShuffler.lock) {
            char[] shuffled = CharShuffler.shuffle(cipherKey, chars, seed);

            CharShuffler.index = 4;
            while (CharShuffler.index < shuffled.length) {
                CharShuffler.position = CharShuffler.index - 4;
                // For each i from 4 on, the char is XORed with shuffled[i % 4] and with
                // (i-4)*cipherKey, so the first four chars repeat as a cycle while the position
                // term grows.
                shuffled[CharShuffler.index] = (char) (int) (shuffled[CharShuffler.index]
                        ^ shuffled[CharShuffler.index % 4] ^ CharShuffler.position * cipherKey);
                CharShuffler.index++;
            }
            // The string skips the four leading key chars, so its length is the input length minus
            // 4.
            decoded = new String(shuffled, 4, shuffled.length - 4);
        }
        return decoded;
    }

    /**
     * Calls Object.hashCode directly, bypassing the hashCode override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
