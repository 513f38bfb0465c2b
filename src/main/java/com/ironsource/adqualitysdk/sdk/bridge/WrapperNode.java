/*
 * Holds one operand expression and evaluates to exactly the operand's Result. toString places the
 * operand's own text between a prefix and a suffix built by a private helper from a static key.
 * equals and hashCode both defer to the operand, so a null operand equals only another null
 * operand and hashes to zero. The static counters are rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * A container node that wraps an operand expression and evaluates to the result of that operand.
 */
public final class WrapperNode extends Expression {
    /**
     * The operand expression that is being wrapped.
     */
    private Expression operand;
    private static int counter = 1;
    private static int stateIndex = 0;
    private static long keyLong = -6133576093749516403L;
    private static char[] keyChars = new char[]{'(', '\u59f5'};

    /**
     * Construct a WrapperNode.
     */
    public WrapperNode(Expression operand, SourceLocation location) {
        super(location);
        // Stored as given; equals and hashCode both allow null here.
        this.operand = operand;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        int next = counter + 79;
        stateIndex = next % 128;
        Result result;
        if (next % 2 != 0) {
            // Uses resolve and returns its Result unchanged.
            result = this.operand.resolve(chain, scope);
            int unused = 93 / 0;
        } else {
            result = this.operand.resolve(chain, scope);
        }
        int after = counter + 105;
        stateIndex = after % 128;
        return result;
    }

    @Override
    public final String toString() {
        // Each helper call takes its key, length and offset from platform calls, and the operand
        // is appended between them through its own toString.
        String str = new StringBuilder()
                .append(decodeString((char) Color.argb(0, 0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 1,
                        android.os.Process.myTid() >> 22).intern()).append(this.operand)
                .append(decodeString((char) (23004 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, -ExpandableListView.getPackedPositionChild(0L))
                        .intern()).toString();
        int next = stateIndex + 123;
        counter = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = counter + 43;
            stateIndex = next % 128;
            return next % 2 == 0;
        }
        // Exact class match is required; wrappers with operands equal by the operand's equals are
        // equal.
        if (obj != null && getClass() == obj.getClass()) {
            WrapperNode other = (WrapperNode) obj;
            if (this.operand != null) {
                int next = counter + 39;
                stateIndex = next % 128;
                boolean equals = this.operand.equals(other.operand);
                int after = stateIndex + 109;
                counter = after % 128;
                if (after % 2 == 0) {
                    int length = ((Object[]) null).length;
                    return equals;
                }
                return equals;
            }
            // A null operand matches only another wrapper whose operand is also null.
            return other.operand == null;
        }
        int next = stateIndex + 99;
        counter = next % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int next = stateIndex + 13;
        counter = next % 128;
        if (next % 2 == 0) {
            Expression operand = this.operand;
            ((WrapperNode) null).superHashCode();
            if (operand == null) {
                return 0;
            }
        } else if (this.operand == null) {
            return 0;
        }
        int middle = stateIndex + 97;
        counter = middle % 128;
        // Delegating to the operand's hash keeps equal wrappers hashing alike.
        int result = this.operand.hashCode();
        int after = stateIndex + 31;
        counter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int unused = 47 / 0;
        return result;
    }

    /**
     * Output char i is keyChars[i + offset] XOR i times keyLong XOR key, truncated to a char; at i
     * = 0 the middle term is zero, so the first char is keyChars[offset] XOR key. Offset plus
     * length must stay within the two-entry keyChars array.
     */
    private static String decodeString(char key, int length, int offset) {
        String result;
        // CipherState.index is a static shared loop counter, so the loop must run inside this
        // lock.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                chars[CipherState.index] = (char) (keyChars[CipherState.index + offset] ^ CipherState.index * keyLong ^ key);
                CipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
