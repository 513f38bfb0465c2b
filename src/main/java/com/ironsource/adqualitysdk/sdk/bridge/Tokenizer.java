/*
 * Scans the text left to right in one pass, producing name, number, string and symbol tokens, each
 * tagged with its start offset. Whitespace only separates tokens. Any character that starts none
 * of these throws IllegalArgumentException carrying the rest of the text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Splits a script's text into tokens.
public final class Tokenizer {
    /**
     * Two-character symbols come first so that "<=" is matched whole rather than as "<" followed
     * by "=".
     */
    private static final String[] SYMBOLS = {"==", "<=", ">=", "&&", "||",
            "(", ")", "{", "}", "[", "]", ",", ";", "=", "<", ">", "+", "-"};

    public static List<Token> tokenize(String text) {
        List<Token> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isJavaIdentifierStart(c)) {
                while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i))) {
                    i++;
                }
                tokens.add(new Token(Token.NAME, text.substring(start, i), start));
            } else if (Character.isDigit(c)) {
                // Dots are accepted anywhere, so "1.2.3" becomes one NUMBER token; no value check
                // happens here.
                while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
                    i++;
                }
                tokens.add(new Token(Token.NUMBER, text.substring(start, i), start));
            } else if (c == '"' || c == '\'') {
                i++;
                // A backslash skips the next character, so an escaped quote does not end the
                // literal; with no closing quote, charAt runs past the end and throws
                // StringIndexOutOfBoundsException.
                while (text.charAt(i) != c) {
                    i += text.charAt(i) == '\\' ? 2 : 1;
                }
                i++;
                // Example: for 'ab' starting at offset 4, i ends just past the closing quote, so
                // the text is "ab'" and the position is 4.
                tokens.add(new Token(Token.STRING, text.substring(start + 1, i), start));
            } else {
                String symbol = null;
                for (String candidate : SYMBOLS) {
                    if (text.startsWith(candidate, i)) {
                        symbol = candidate;
                        break;
                    }
                }
                if (symbol == null) {
                    throw new IllegalArgumentException(text.substring(i));
                }
                i += symbol.length();
                tokens.add(new Token(Token.SYMBOL, symbol, start));
            }
        }
        return tokens;
    }
}
