/*
 * Represents a braced statement block. The child nodes are held in a fixed array and evaluated in
 * order against a new ScopeChain built from the caller's chain. The block returns the Result of
 * the last child that ran. A break, continue or return result stops the loop early and is passed
 * up unchanged, so enclosing loops and calls can act on it. equals and hashCode compare the child
 * arrays element by element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

public final class BlockNode extends Node {
    /**
     * Checked only when the byte path is off; it then selects the string path over the int array
     * path.
     */
    private static boolean useStringSource = true;
    /**
     * Subtracted from every charTable entry that decodeString reads.
     */
    private static int charOffset = 127;
    /**
     * When true, decodeString takes the byte path and ignores the other two inputs. This flag is
     * checked before useStringSource.
     */
    private static boolean useBytesSource = true;
    private static char[] charTable = new char[]{};
    private static int rotationIndex;
    private static int rotationCounter = 1;
    private Node[] children;

    /**
     * Copies the list into a new array, so later additions to or removals from the caller's list
     * do not change this block. An empty list gives an empty block.
     */
    public BlockNode(List<Node> children) {
        this.children = new Node[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        // This is the value returned when there are no children, so an empty block evaluates to a
        // Result holding null.
        Result latestResult = new Result(null);
        // Children run against this derived chain rather than the caller's chain, and each
        // evaluation builds a fresh one.
        ScopeChain blockChain = new ScopeChain(chain);

        final Node[] childs = children;
        final int max = childs.length;

        int step = rotationIndex + 121;
        rotationCounter = step % 128;
        int parity = step % 2;

        for (int i = 0; i < max; i++) {
            int loopStep = rotationCounter + 93;
            rotationIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each child's result replaces the previous one, so the block's value is that of the
            // last child that ran.
            Result result = childs[i].evaluate(blockChain, scope);
            latestResult = result;
            // The control-flow result is returned as is and the remaining children are skipped.
            // For example, children [x, continue, y] never evaluate y.
            if (result.isBreak() || result.isContinue()) {
                break;
            }
            int checkStep = rotationIndex + 91;
            rotationCounter = checkStep % 128;
            int checkParity = checkStep % 2;
            if (result.isReturn()) {
                break;
            }
        }
        return latestResult;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // Output shape: two children printing a and b give {\n    a\n    b\n}. Only the first line
        // of a multi-line child gets the four-space indent.
        builder.append("{\n".intern());
        final Node[] childs = children;
        final int max = childs.length;
        int step = rotationCounter + 121;
        rotationIndex = step % 128;
        int parity = step % 2;
        for (int i = 0; (i < max); i++) {
            int loopStep = rotationCounter + 1;
            rotationIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            final Node child = childs[i];
            builder.append("    ".intern());
            builder.append(child.toString());
            builder.append("\n".intern());
        }

        return builder.append("}".intern()).toString();
    }

    @Override
    public final boolean equals(Object otherObj) {
        int step = rotationIndex + 27;
        rotationCounter = step % 128;
        if (step % 2 == 0) {
            // obfuscation trap: throws when reached
            int trap = 17 / 0;
            if (this == otherObj) {
                return true;
            }
        } else if (this == otherObj) {
            return true;
        }
        // Only another BlockNode can compare equal.
        if (otherObj == null || getClass() != otherObj.getClass()) {
            int exitStep = rotationIndex + 85;
            rotationCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return false;
        }
        BlockNode that = (BlockNode) otherObj;

        if (children != null) {
            int compareStep = rotationIndex + 85;
            rotationCounter = compareStep % 128;
            boolean equals;
            if (compareStep % 2 == 0) {
                // Arrays.equals compares the children pairwise with their own equals. Blocks with
                // equal children in the same order are therefore equal.
                equals = Arrays.equals(children, that.children);
                // obfuscation trap: throws when reached
                ((BlockNode) null).superHashCode();
            } else {
                equals = Arrays.equals(children, that.children);
            }
            return equals;
        }
        return that.children == null;
    }

    /**
     * Throws t through an unchecked generic cast. Checked exceptions pass up without wrapping or a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final int hashCode() {
        if (children != null) {
            int step = rotationIndex + 99;
            rotationCounter = step % 128;
            // Hashing the same array that equals compares keeps hashCode consistent with equals.
            int hashCode = Arrays.hashCode(children);
            if (step % 2 == 0) {
                // obfuscation trap: throws when reached
                int length = ((Object[]) null).length;
            }
            int exitStep = rotationCounter + 7;
            rotationIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return hashCode;
        }
        return 0;
    }

    /**
     * Turns a sequence of codes into text. Codes are read from last to first. Each code is shifted
     * by offset (added for bytes, subtracted for chars and ints) and used as an index into
     * charTable. That entry minus charOffset becomes the next output character. Checked encoding
     * exceptions are rethrown unwrapped.
     */
    private static String decodeString(int[] bytes, String string, int offset, String base64Input) {
        try {
            byte[] baseBytes = (base64Input != null) ? base64Input.getBytes("ISO-8859-1") : null;
            char[] inputChars = (string != null) ? string.toCharArray() : null;
            synchronized (DecodeCounters.lock) {


                char[] bytesTable = charTable;
                int offsetShared = charOffset;
                // Handle byte array mode
                if (useBytesSource) {
                    DecodeCounters.offset = baseBytes.length;
                    char[] byteResult = new char[DecodeCounters.offset];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {

                        // Reading from the end reverses the order: input codes c0 c1 c2 produce
                        // the characters for c2, c1, c0.
                        int idx = baseBytes[DecodeCounters.offset - 1 - DecodeCounters.total] + offset;
                        int chr = (char) (bytesTable[idx] - offsetShared);
                        byteResult[DecodeCounters.total] = (char) chr;
                        DecodeCounters.total++;
                    }
                    return new String(byteResult);
                }

                // Handle string/char array mode
                if (useStringSource) {
                    DecodeCounters.offset = inputChars.length;
                    char[] stringResult = new char[DecodeCounters.offset];
                    DecodeCounters.total = 0;
                    while (DecodeCounters.total < DecodeCounters.offset) {
                        int idx = inputChars[DecodeCounters.offset - 1 - DecodeCounters.total] - offset;
                        int chr = (char) (bytesTable[idx] - offsetShared);
                        stringResult[DecodeCounters.total] = (char) chr;
                        DecodeCounters.total++;
                    }
                    return new String(stringResult);
                }

                // Handle int array mode
                DecodeCounters.offset = bytes.length;
                char[] intResult = new char[DecodeCounters.offset];
                DecodeCounters.total = 0;
                while (DecodeCounters.total < DecodeCounters.offset) {
                    int idx = bytes[DecodeCounters.offset - 1 - DecodeCounters.total] - offset;
                    int chr = (char) (bytesTable[idx] - offsetShared);
                    intResult[DecodeCounters.total] = (char) chr;
                    DecodeCounters.total++;
                }
                return new String(intResult);

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
