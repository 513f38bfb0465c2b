/*
 * Script-tree node for a var statement that holds a list of expressions. Evaluation walks the list
 * in order. For a bare name or an assignment it first declares the target name in the ScopeChain
 * and then resolves the expression, so the name already exists when the expression runs. toString
 * renders the list back as source text. The static flowState and flowCounter fields are advanced
 * mod 128 without changing results, and the private decode helper rebuilds strings from the static
 * cipherChars table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class VarDeclarationNode extends Node {
    private static int flowCounter = 1;
    private static int flowState;

    private static char[] cipherChars = {};

    /**
     * Each entry is a NameNode, an AssignNode, or some other expression that is resolved without
     * declaring anything.
     */
    private List<Expression> steps;

    public VarDeclarationNode(List<Expression> stmts) {
        steps = stmts;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        int next = flowState + 109;
        flowCounter = next % 128;
        Iterator<Expression> iterator;
        if (next % 2 == 0) {
            iterator = steps.iterator();
            int length = ((Object[]) null).length;
        } else {
            iterator = steps.iterator();
        }
        while (iterator.hasNext()) {
            Expression step = iterator.next();
            NameNode varNameNode;

            // A NameNode declares itself and an AssignNode declares its target; any other
            // expression leaves varNameNode null and skips the declaration.
            if (step instanceof NameNode) {
                int current = flowCounter;
                flowState = (current + 101) % 128;
                varNameNode = (NameNode) step;
                flowState = (current + 109) % 128;
            } else if (step instanceof AssignNode) {
                AssignNode assignStep = (AssignNode) step;
                varNameNode = assignStep.getTarget();
            } else {
                varNameNode = null;
            }
            if (varNameNode != null) {
                // Declares exactly one name per step, wrapped as a single-element list.
                List<String> varNames = Arrays.asList(varNameNode.getText());
                chain.declareNames(varNames);
            }
            // Resolution comes after the declaration so the name is already in the chain; the
            // resolved value is discarded, and the statement always yields an empty Result.
            step.resolve(chain, scope);
        }
        Result result = new Result(null);
        int last = flowCounter + 125;
        flowState = last % 128;
        if (last % 2 != 0) {
            int divisionResult = 2 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        int next = flowCounter + 65;
        flowState = next % 128;
        // Null steps renders as "var ;"; otherwise the entries are joined with ", " using their
        // toString, so two entries that print as a and b give "var a, b;".
        if (steps != null) {
            String open = "var ".intern();
            String close = ", ".intern();
            String joined = TextUtils.join(close, steps);
            String closing = ";".intern();
            String result = open + joined + closing;
            int after = flowState + 107;
            flowCounter = after % 128;
            return result;
        }
        String empty = "var ;".intern();
        return empty;
    }

    /**
     * Decodes an obfuscated string constant from the shared character table.
     */
    private static String decode(String s, boolean reverse, int[] params) {
        try {
            // Holds one flag byte per output char; a value of 1 adds one after doubling, and any
            // other value adds nothing.
            byte[] mask = (s != null) ? s.getBytes("ISO-8859-1") : null;
            String decoded;
            synchronized (BitFlagDecodeState.lock) {
                // params carries, in order, the table offset, the output length, the shift and the
                // rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherChars;
                char[] input = new char[length];
                // Copies length chars starting at offset out of the shared table; the later steps
                // run in a fixed order (mask, rotation, reversal, shift), and reordering them
                // changes the output.
                System.arraycopy(table, offset, input, 0, length);

                if (mask != null) {
                    char[] temp = new char[length];
                    BitFlagDecodeState.index = 0;
                    char prev = 0;
                    while (BitFlagDecodeState.index < length) {
                        // Each char becomes (input << 1) + flag - previous output char, so each
                        // result depends on the one before; input 5, flag 1 and prev 3 give 11 - 3
                        // = 8.
                        if (mask[BitFlagDecodeState.index] == 1) {
                            temp[BitFlagDecodeState.index] = (char) (((input[BitFlagDecodeState.index] << 1) + 1) - prev);
                        } else {
                            temp[BitFlagDecodeState.index] = (char) ((input[BitFlagDecodeState.index] << 1) - prev);
                        }
                        prev = temp[BitFlagDecodeState.index];
                        BitFlagDecodeState.index++;
                    }
                    input = temp;
                }
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(input, 0, temp, 0, length);
                    // Rotates left by rotation: the first rotation chars move to the end, so
                    // "abcde" with rotation 2 becomes "cdeab".
                    System.arraycopy(temp, 0, input, length - rotation, rotation);
                    System.arraycopy(temp, rotation, input, 0, length - rotation);
                }
                if (reverse) {
                    char[] temp = new char[length];
                    BitFlagDecodeState.index = 0;
                    while (BitFlagDecodeState.index < length) {
                        // Reverses the array into a fresh buffer, so index 0 takes the last char.
                        temp[BitFlagDecodeState.index] = input[length - BitFlagDecodeState.index - 1];
                        BitFlagDecodeState.index++;
                    }
                    input = temp;
                }
                if (shift > 0) {
                    BitFlagDecodeState.index = 0;
                    while (BitFlagDecodeState.index < length) {
                        // Lowers every char by the shift value; a shift of zero or less skips this
                        // step.
                        input[BitFlagDecodeState.index] = (char) (input[BitFlagDecodeState.index] - params[2]);
                        BitFlagDecodeState.index++;
                    }
                }
                decoded = new String(input);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, including an unsupported charset, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
