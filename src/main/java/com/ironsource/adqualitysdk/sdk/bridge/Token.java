package com.ironsource.adqualitysdk.sdk.bridge;

// One lexical unit of a script: a name (or keyword), a number, a string literal or a symbol.
public final class Token {
    static final int NAME = 0;
    static final int NUMBER = 1;
    static final int STRING = 2;
    static final int SYMBOL = 3;

    private int mKind;
    private String mText;
    private int mPosition;

    Token(int kind, String text, int position) {
        mKind = kind;
        mText = text;
        mPosition = position;
    }

    final int getKind() {
        return mKind;
    }

    // A string literal's text is as written, without its opening quote and with its closing one.
    final String getText() {
        return mText;
    }

    final int getPosition() {
        return mPosition;
    }

    // True for the symbol or keyword of that text.
    final boolean is(String text) {
        return (mKind == SYMBOL || mKind == NAME) && mText.equals(text);
    }

    @Override
    public final String toString() {
        return mText;
    }
}
