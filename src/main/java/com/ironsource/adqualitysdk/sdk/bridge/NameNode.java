/*
 * Resolves a name in the expression language: evaluate asks the scope chain for a variable and, if
 * that lookup throws, takes a function of the same name from the scope; when neither exists it
 * logs and returns a Result holding null. Equality and hashing use only the stored name, so two
 * nodes with the same name at different locations are equal, and toString prints the bare name. A
 * private helper builds text under a shared lock by summing values read backwards from static
 * tables.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

/**
 * An expression that resolves to the value of a referenced variable, or to a function of that name.
 * It holds only the name of the target variable or function.
 */
public final class NameNode extends Expression {
    /**
     * The only state used by equals, hashCode and toString.
     */
    private String text;
    private static int counterA = 1;
    private static int counterB = 0;
    private static int keyA = -976263576;
    private static int keyB = 64;
    private static int keyC = -1501752767;
    private static byte[] byteTable = new byte[0];
    private static short[] shortTable;

    public NameNode(String name, SourceLocation location) {
        super(location);
        this.text = StringPool.intern(name);
    }

    public final String getText() {
        int next = counterA + 115;
        int index = counterB = next % 128;
        String str = this.text;
        int after = index + 79;
        counterA = after % 128;
        if (after % 2 != 0) {
            return str;
        }
        int unused = 60 / 0;
        return str;
    }

    @Override
    public final Result evaluate(ScopeChain chain, Scope scope) {
        Result result;
        try {
            // Any exception from the chain lookup, not only an unknown name, sends control to the
            // function fallback.
            result = new Result(chain.lookup(getText()));
        } catch (Exception e) {
            // No such variable: fall back to a function of the same name
            Function function = scope.getFunctions().find(getText());
            // Functions are tried only after the variable lookup fails, so a variable hides a
            // function of the same name.
            if (function != null) {
                return new Result(function);
            }
            // Logs under the scope's name, joining this node's name with describe() output, and
            // passes the caught exception along.
            Logger.log(scope.getName(),
                    new StringBuilder()
                    .append("Error resolving "
                    .intern()).append(this).append(describe()).toString(), e);
            // An unresolved name yields a Result wrapping null instead of propagating the
            // exception.
            Result empty = new Result(null);
            int next = counterB + 111;
            counterA = next % 128;
            if (next % 2 != 0) {
                return empty;
            }
            ((NameNode) null).superHashCode();
            return empty;
        }
        int next = counterB + 115;
        counterA = next % 128;
        return result;
    }

    @Override
    public final String toString() {
        int next = counterB + 111;
        counterA = next % 128;
        String str = getText();
        int after = counterA + 77;
        counterB = after % 128;
        if (after % 2 != 0) {
            ((NameNode) null).superHashCode();
            return str;
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        int next = counterA + 89;
        counterB = next % 128;
        if (next % 2 != 0) {
            ((NameNode) null).superHashCode();
            if (this == obj) {
                int after = counterA + 49;
                counterB = after % 128;
                return true;
            }
        } else if (this == obj) {
            int after = counterA + 49;
            counterB = after % 128;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            NameNode other = (NameNode) obj;
            return this.text.equals(other.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = counterA + 25;
        int index = next % 128;
        counterB = index;
        String str = this.text;
        // A null name hashes to zero; otherwise the String hash is used, in line with equals
        // comparing names.
        if (str == null) {
            return 0;
        }
        index += 19;
        counterA = index % 128;
        boolean failing = index % 2 == 0;
        int result = str.hashCode();
        if (failing) {
            int unused = 43 / 0;
        }
        return result;
    }

    /**
     * Size is length plus keyB, and a sum of -1 means the size is read from the table at keyC plus
     * start. The first char is firstChar plus keyA; each later char is the previous one plus
     * ((table value + shift) XOR key), walking the table backwards. With previous 65, value 3,
     * shift 0 and key 1, 3 XOR 1 is 2, giving 67. The short table is read only when byteTable is
     * null.
     */
    private static String decodeText(byte key, int start, int length, int firstChar, short shift) {
        String result;
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = keyB;
            int size = length + base;
            // A size of -1 means the real size is stored in the table
            boolean sizeFromTable = size == -1;
            if (sizeFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    size = (byte) (bytes[keyC + start] + base);
                } else {
                    size = (short) (shortTable[keyC + start] + base);
                }
            }
            // A size of zero or less returns an empty string.
            if (size > 0) {
                DecodeState.index = start + size - 2 + keyC + (sizeFromTable ? 1 : 0);
                DecodeState.keyByte = key;
                DecodeState.lastChar = (char) (firstChar + keyA);
                sb.append(DecodeState.lastChar);
                DecodeState.currentChar = DecodeState.lastChar;
                DecodeState.count = 1;
                while (DecodeState.count < size) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecodeState.index--];
                        DecodeState.lastChar = (char) (DecodeState.currentChar + ((byte) (value + shift) ^ DecodeState.keyByte));
                    } else {
                        short value = shortTable[DecodeState.index--];
                        DecodeState.lastChar = (char) (DecodeState.currentChar + ((short) (value + shift) ^ DecodeState.keyByte));
                    }
                    sb.append(DecodeState.lastChar);
                    DecodeState.currentChar = DecodeState.lastChar;
                    DecodeState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
