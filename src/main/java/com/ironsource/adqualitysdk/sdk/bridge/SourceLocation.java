/*
 * Stores a source label and a position, and objects can only be made through createIfAllowed. It
 * returns null while AdQualityInitManager reports that it is disabled. toString joins the two
 * parts with a colon.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class SourceLocation {
    // Mixed into every character while decoding string literals
    private static long xorKey = -6997470971826668130L;
    private String label;
    private int position;

    /**
     * Callers must handle null, which comes back whenever the init manager is disabled.
     */
    public static SourceLocation createIfAllowed(String source, int position) {
        if (!AdQualityInitManager.getInstance().isEnabled()) {
            return null;
        }
        return new SourceLocation(source, position);
    }

    private SourceLocation(String source, int position) {
        label = source;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public final String toString() {
        // For example, label "main" with position 12 gives "main:12", and a null label gives
        // "null:12".
        return label + ":".intern() + position;
    }

    /**
     * Uses the same index-XOR loop as ControlSettings with this class's own xorKey, and it shares
     * the IndexXorState lock and counters with that class.
     */
    private static String decryptString(String input, int offset) {
        char[] chars = input != null ? input.toCharArray() : (char[]) null;
        synchronized (IndexXorState.lock) {
            IndexXorState.key = offset;
            char[] localCopy = new char[chars.length];
            IndexXorState.localCopy = 0;
            while (IndexXorState.localCopy < chars.length) {
                localCopy[IndexXorState.localCopy] = (char) ((int) (((long) chars[IndexXorState.localCopy]) ^ ((((long) IndexXorState.localCopy) * IndexXorState.key) ^ xorKey)));
                IndexXorState.localCopy++;
            }
            return new String(localCopy);
        }
    }

}
