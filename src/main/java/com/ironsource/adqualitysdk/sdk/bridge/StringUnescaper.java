/*
 * Scans the text once, copying plain characters and replacing each backslash pair: n, t and r
 * become control characters, u reads four hex digits, and any other escaped character stands for
 * itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Turns the text of a string literal, as written between its quotes, into its value.
public final class StringUnescaper {

    public final Object unescape(String text) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                value.append(c);
                continue;
            }
            // The text must not end in a single backslash, since charAt then throws
            // StringIndexOutOfBoundsException.
            c = text.charAt(++i);
            switch (c) {
                case 'n':
                    value.append('\n');
                    break;
                case 't':
                    value.append('\t');
                    break;
                case 'r':
                    value.append('\r');
                    break;
                case 'u':
                    // Example: with the digits 0041 this appends 'A' (65), and i += 4 skips those
                    // digits so the loop's i++ lands after them; fewer than four characters left
                    // makes substring throw, and non-hex digits make parseInt throw.
                    value.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                // An escaped backslash or quote thus yields the character itself.
                default:
                    value.append(c);
                    break;
            }
        }
        return value.toString();
    }
}
