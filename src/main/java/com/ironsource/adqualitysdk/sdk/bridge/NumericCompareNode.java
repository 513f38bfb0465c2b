/*
 * Base for comparisons defined only on numbers: subclasses supply testCompareResult, while the
 * string and object fallbacks inherited from CompareNode throw a RuntimeException naming both
 * operands. An ordering test on non-numeric operands therefore fails evaluation instead of
 * returning false. A private helper turns a shuffled char array into a string by XOR with a long
 * key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * A comparison whose string and object comparisons throw runtime exceptions.
 */
public abstract class NumericCompareNode extends CompareNode {
    private static long keyLong = -2787160624589548129L;

    public NumericCompareNode(Expression left, Expression right, SourceLocation location) {
        super(left, right, location);
    }

    /**
     * Operands "a" and "b" give the message "Cannot compare a with b".
     */
    @Override
    final boolean testStrings(String s1, String s2) {
        throw new RuntimeException(new StringBuilder()
                .append("Cannot compare ".intern()).append(s1)
                .append(" with ".intern()).append(s2).toString());
    }

    /**
     * Uses each operand's toString, so a null operand appears as "null" in the message.
     */
    @Override
    final boolean testObjects(Object o1, Object o2) {
        throw new RuntimeException(new StringBuilder()
                .append("Cannot compare ".intern()).append(o1)
                .append(" with ".intern()).append(o2).toString());
    }

    /**
     * The first four shuffled chars act as a repeating key and are dropped from the result; each
     * later char at position i is XORed with shuffled char i % 4 and with (i - 4) times keyLong,
     * truncated to a char.
     */
    private static String decryptSymbol(String str, int count) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CharShuffler.lock) {
            char[] shuffle = CharShuffler.shuffle(keyLong, chars, count);
            CharShuffler.loopIndex = 4;
            while (CharShuffler.loopIndex < shuffle.length) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;
                shuffle[CharShuffler.loopIndex] = (char) (shuffle[CharShuffler.loopIndex] ^ shuffle[CharShuffler.loopIndex % 4] ^ CharShuffler.keyOffset * keyLong);
                CharShuffler.loopIndex++;
            }
            result = new String(shuffle, 4, shuffle.length - 4);
        }
        return result;
    }
}
