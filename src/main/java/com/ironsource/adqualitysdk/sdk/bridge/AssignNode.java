/*
 * Represents an assignment: evaluating it resolves the right-hand expression against the scope
 * chain, binds the resulting value to the target name's text, and returns that same Result, so an
 * assignment can itself serve as a value. Equality and hashing are built from the target and value
 * nodes, with two null fields counting as equal, and toString renders the pair as target, " = ",
 * value. Static counters are rewritten by most methods and shared by every instance, but no
 * returned value is computed from them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class AssignNode extends Expression {

    private static boolean decodeFromBytes = true;
    // Counters driving the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private static boolean decodeFromChars = true;
    private static int alphabetShift = 16;
    private static char[] alphabet = {'0', 'M'};

    /**
     * Only the name's text reaches the scope chain; the node itself is kept for equality, hashing
     * and getTarget.
     */
    private NameNode target;
    /**
     * Right-hand side, resolved anew on every evaluate call, so side effects inside it repeat each
     * time the assignment runs.
     */
    private Expression value;

    /**
     * Stores both references as given without checks; equals and hashCode accept null fields, but
     * evaluate calls methods on both and so needs them non-null.
     */
    public AssignNode(NameNode target, Expression value, SourceLocation location) {
        super(location);
        this.target = target;
        this.value = value;
    }

    /**
     * The value is resolved before chain.assign runs, so if the right-hand side reads the target
     * name it sees the binding that existed before this assignment. The caller gets the resolved
     * Result itself, not a new wrapper.
     */
    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        int i = branchSeed + 61;
        branchState = i % 128;
        Result result;
        if (i % 2 == 0) {
            // chain.assign receives the unwrapped value from getValue, so the binding holds the
            // plain value rather than the Result.
            result = value.resolve(chain, scope);
            chain.assign(this.target.getText(), result.getValue());
        } else {
            result = value.resolve(chain, scope);
            chain.assign(this.target.getText(), result.getValue());
            int i1 = 18 / 0;
        }
        branchSeed = (branchState + 95) % 128;
        return result;
    }

    /**
     * The concatenation calls toString on both fields, so rendering recurses through the
     * expression tree; a target printing as x and a value printing as 5 give "x = 5", and a null
     * field prints as "null".
     */
    @Override
    public final String toString() {
        int i = ViewConfiguration.getTouchSlop() >> 8;
        String str = target + " = ".intern() + value;
        branchSeed = (branchState + 71) % 128;
        int i2 = branchSeed % 2;
        return str;
    }

    /**
     * Two nodes match when they are the same object, or exact same class with equal targets and
     * equal values; getClass is compared instead of instanceof, so a different Expression subtype
     * never matches.
     */
    @Override
    public final boolean equals(Object o) {
        int i = branchState + 33;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 62 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssignNode that = (AssignNode) o;
        boolean targetsEqual;
        // Null-safe comparison: a null target equals only another null target, otherwise
        // NameNode.equals decides.
        if (target != null) {
            branchState = (branchSeed + 25) % 128;
            targetsEqual = target.equals(that.target);
        } else {
            targetsEqual = that.target == null;
        }
        if (!targetsEqual) {
            int i1 = branchState + 81;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                ((AssignNode) null).superHashCode();
                return false;
            }
            return false;
        }
        // Reached only once the targets matched; the value uses the same null-safe rule, so the
        // result is true only when both fields agree.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    /**
     * Mirrors equals by hashing the same two fields, using 0 for a null field: target hash 7 and
     * value hash 2 give 7 * 31 + 2 = 219.
     */
    @Override
    public final int hashCode() {
        int i = branchState + 55;
        branchSeed = i % 128;
        int result;
        if (target != null) {
            int i1 = branchSeed + 109;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                result = target.hashCode();
                int length = ((Object[]) null).length;
            } else {
                result = target.hashCode();
            }
        } else {
            // A null target contributes 0, so the hash reduces to the value's hash alone.
            result = 0;
        }
        result = result * 31 + (value != null ? value.hashCode() : 0);
        branchState = (branchSeed + 27) % 128;
        return result;
    }

    /**
     * Returns the stored NameNode reference itself, so callers share it with this node.
     */
    public final NameNode getTarget() {
        int i = branchSeed + 23;
        branchState = i % 128;
        int i1 = branchState + 17;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 58 / 0;
        }
        return this.target;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string by reverse lookup in the alphabet.
    private static String decryptString(int[] codes, String text, int base, String bytesText) {
        try {
            byte[] bytes = null;
            char[] chars = null;
            if (bytesText != null) {
                bytes = bytesText.getBytes("ISO-8859-1");
            }
            if (text != null) {
                chars = text.toCharArray();
            }
            synchronized (CharDecoderState.lock) {
                char[] table = alphabet;
                int shift = alphabetShift;
                if (decodeFromBytes) {
                    CharDecoderState.offset = bytes.length;
                    char[] decoded = new char[CharDecoderState.offset];

                    CharDecoderState.total = 0;
                    for (; CharDecoderState.total < CharDecoderState.offset; ) {
                        CharDecoderState.total += 1;
                        decoded[(CharDecoderState.total - 1)] =
                                ((char) (table[(bytes[(CharDecoderState.offset - 1 - (CharDecoderState.total - 1))] + base)] - shift));
                    }
                    return new String(decoded);
                }
                if (decodeFromChars) {
                    CharDecoderState.offset = chars.length;
                    char[] decoded = new char[CharDecoderState.offset];

                    CharDecoderState.total = 0;
                    for (; CharDecoderState.total < CharDecoderState.offset; ) {
                        CharDecoderState.total += 1;
                        decoded[(CharDecoderState.total - 1)] =
                                ((char) (table[(chars[(CharDecoderState.offset - 1 - (CharDecoderState.total - 1))] - base)] - shift));
                    }
                    return new String(decoded);
                }
                CharDecoderState.offset = codes.length;
                char[] decoded = new char[CharDecoderState.offset];

                CharDecoderState.total = 0;
                for (; CharDecoderState.total < CharDecoderState.offset; ) {
                    CharDecoderState.total += 1;
                    decoded[(CharDecoderState.total - 1)] =
                            ((char) (table[(codes[(CharDecoderState.offset - 1 - (CharDecoderState.total - 1))] - base)] - shift));
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
