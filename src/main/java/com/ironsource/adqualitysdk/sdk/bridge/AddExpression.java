/*
 * Evaluates an addition node. Both operands are resolved in the given scope. If either value is a
 * String, the pair is joined as text. Otherwise the values are added as numbers of the widest type
 * present. getOperator gets its operator text from the private decodeString routine, which reads
 * the static tables and shares DecodeState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class AddExpression extends BinaryExpression {

    private static int rotationCounter;
    private static int rotationIndex = 1;
    /**
     * decodeString adds this to key2 to turn it into a table position.
     */
    private static int seedOffset = -1349299091;
    /**
     * decodeString adds this to key4 to get the first character it emits.
     */
    private static int seedKey = -594159645;
    private static short[] shortTable;
    /**
     * Added to key3 to form the output length. It is also added to a table entry when the length
     * is stored in the table.
     */
    private static int decodeOffset = 8;
    /**
     * While this stays non-null, decodeString reads it and never falls back to shortTable.
     */
    private static byte[] byteTable = {0};

    public AddExpression(Expression left,
                         Expression right,
                         SourceLocation location) {
        super(left, right, location);
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        int step = rotationCounter + 33;
        rotationIndex = step % 128;
        int parity = step % 2;
        // Both sides are resolved before any type test, left first. Each operand's side effects
        // therefore happen once and in source order, even when the result is concatenation.
        Result lhsResult = this.getLeft().resolve(chain, scope);
        Result rhsResult = this.getRight().resolve(chain, scope);

        // A String on either side makes the whole sum text. For example, "a" and 1 give "a1", and
        // 1 and "2" give "12", not 3.
        if (!((lhsResult.getValue() instanceof String)
                || (rhsResult.getValue() instanceof String))) {
            Number lhsNumberResult = lhsResult.getNumber();
            Number rhsNumberResult = rhsResult.getNumber();
            // Type promotion works like this: a Double on either side gives a double sum.
            // Otherwise a Long on either side gives a long sum. Otherwise both are added as ints.
            // For example, 2 and 3L skip the int branch because the right side is a Long, and the
            // method returns the long 5.
            if (!(lhsNumberResult instanceof Double)) {
                int innerStep = rotationCounter + 7;
                int innerIndex = innerStep % 128;
                rotationIndex = innerIndex;
                boolean rhsIsDouble = rhsNumberResult instanceof Double;
                if (innerStep % 2 == 0) {
                    // obfuscation trap: throws when reached
                    int trap = 65 / 0;
                }
                if (!rhsIsDouble) {
                    if (!(lhsNumberResult instanceof Long)) {
                        innerIndex += 115;
                        rotationCounter = innerIndex % 128;
                        boolean rhsIsLong = rhsNumberResult instanceof Long;
                        if (innerIndex % 2 != 0) {
                            // obfuscation trap: throws when reached
                            ((AddExpression) null).superHashCode();
                        }
                        if (!rhsIsLong) {
                            // int addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives
                            // Integer.MIN_VALUE rather than being widened to long.
                            return new Result(lhsNumberResult.intValue()
                                    + rhsNumberResult.intValue());
                        }
                    }
                    return new Result(lhsNumberResult.longValue()
                            + rhsNumberResult.longValue());
                }
            }
            return new Result(lhsNumberResult.doubleValue()
                    + rhsNumberResult.doubleValue());
        }
        // Java concatenation renders a null value as the text null, so a String joined with a null
        // operand contains that word.
        Result concatenated = new Result(lhsResult.getValue() + "" + rhsResult.getValue());
        int exitStep = rotationCounter + 7;
        rotationIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            // obfuscation trap: throws when reached
            int length = ((Object[]) null).length;
        }
        return concatenated;
    }

    @Override
    public final String getOperator() {
        int step = rotationIndex + 95;
        rotationCounter = step % 128;
        int parity = step % 2;
        byte key = (byte) TextUtils.indexOf("", "", 0, 0);
        int tableIndex = KeyEvent.normalizeMetaState(0) + 1349299091;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int lengthOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 7;
        int firstChar = Color.alpha(0) + 594159688;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The operator text comes from decodeString, not from a literal. It is interned so equal
        // results share one instance.
        String operator = decodeString(key, tableIndex, lengthOffset, firstChar,
                (short) (53 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern();
        int exitStep = rotationCounter + 81;
        rotationIndex = exitStep % 128;
        if (exitStep % 2 == 0) {
            // obfuscation trap: throws when reached
            int trap = 23 / 0;
        }
        return operator;
    }

    /**
     * Builds decodeCount characters. The first is key4 plus seedKey. Each later character is the
     * previous one plus ((table entry + key5) XOR key), walking the table backwards. A count of
     * zero or less gives an empty string. A count of exactly -1 means the real length is read from
     * the table at key2 plus seedOffset. Everything runs under DecodeState.lock because the cursor
     * and character fields are shared statics.
     */
    private static String decodeString(byte key, int key2, int key3, int key4, short key5) {
        synchronized (DecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int decodeCount = decodeOffset + key3;
            boolean isDecode = decodeCount == -1;
            if (isDecode) {
                if (byteTable != null) {
                    decodeCount = (byte) (byteTable[key2 + seedOffset] + decodeOffset);
                } else {
                    decodeCount = (short) (shortTable[key2 + seedOffset] + decodeOffset);
                }
            }
            if (decodeCount > 0) {
                // The cursor starts one slot further along when the length was read from the
                // table, and it moves down by one for each character.
                DecodeState.index = key2 + decodeCount - 2 + seedOffset + (isDecode ? 1 : 0);
                DecodeState.keyByte = key;
                int aa = key4 + seedKey;
                DecodeState.lastChar = (char) aa;
                stringBuilder.append(DecodeState.lastChar);
                DecodeState.currentChar = DecodeState.lastChar;
                DecodeState.count = 1;
                while (DecodeState.count < decodeCount) {
                    if (byteTable != null) {
                        char c1 = DecodeState.currentChar;
                        byte b1 = byteTable[DecodeState.index--];
                        byte b2 = (byte) (b1 + key5);
                        byte ac1 = DecodeState.keyByte;
                        char c2 = (char) (b2 ^ ac1);
                        DecodeState.lastChar = (char) (c1 + c2);
                    } else {
                        char currentChar = DecodeState.currentChar;
                        short s1 = shortTable[DecodeState.index--];
                        short s2 = (short) (s1 + key5);
                        byte b = DecodeState.keyByte;
                        char c2 = (char) (s2 ^ b);
                        DecodeState.lastChar = (char) (currentChar + c2);
                    }
                    stringBuilder.append(DecodeState.lastChar);
                    DecodeState.currentChar = DecodeState.lastChar;

                    DecodeState.count = DecodeState.count + 1;
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the hash code as the superclass defines it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
